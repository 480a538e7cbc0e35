package com.RenveRex.GaryGrub;

// Stand-in for Monkey X's math module (monkey.math).
class bb_math{
	public static int g_Abs(int t_x){
		return Math.abs(t_x);
	}
	public static float g_Abs2(float t_x){
		return Math.abs(t_x);
	}
}
