package com.RenveRex.GaryGrub;

// Stand-in for Monkey X's random module (monkey.random): a linear congruential generator whose
// whole state is g_Seed, so the same seed always gives the same sequence.
class bb_random{
	static int g_Seed=1234;
	public static float g_Rnd2(float t_low,float t_high){
		g_Seed=g_Seed*1664525+1013904223;
		float t_unit=(g_Seed>>>8)/16777216.0F;
		return t_low+(t_high-t_low)*t_unit;
	}
}
