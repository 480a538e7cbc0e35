/*
 * Keys and touches change state only through g_Set, which g_SetKey and g_SetTouch share.
 */
package com.RenveRex.GaryGrub;

import java.util.ArrayDeque;
import java.util.Arrays;

// Stand-in for the engine's input module (Monkey X mojo, input). Key codes are the engine's
// (Windows virtual keys, 416 Android back, 432 the window's close button). The launcher, or a
// test, feeds it with g_SetKey, g_SetTouch and g_PushChar (touch 0 is the mouse); g_EndUpdate
// forgets the hits once an update has seen them. A key or touch let go before any update saw it
// down stays down for that update. There is no joystick or accelerometer here:
// g_JoyButton, g_JoyStick and g_Accel stay 0 unless a test sets them.
class bb_input{
	static int[] g_KeyIsDown=new int[512];
	static int[] g_KeyHits=new int[512];
	static int[] g_KeyLetGo=new int[512];
	static int[] g_TouchIsDown=new int[10];
	static int[] g_TouchHits=new int[10];
	static int[] g_TouchLetGo=new int[10];
	static float[] g_TouchPosX=new float[10];
	static float[] g_TouchPosY=new float[10];
	static ArrayDeque<Integer> g_Chars=new ArrayDeque<Integer>();
	// 32 buttons a unit, and x,y of two sticks a unit, for four units
	static int[] g_JoyButton=new int[128];
	static int[] g_JoyHits=new int[128];
	static float[] g_JoyStick=new float[16];
	static float[] g_Accel=new float[2];
	// A press counts a hit; a let-go that no update has seen yet waits for g_EndUpdate.
	static void g_Set(int[] t_isDown,int[] t_hits,int[] t_letGo,int t_index,int t_down){
		if(t_down!=0 && t_isDown[t_index]==0){
			t_hits[t_index]+=1;
		}
		t_letGo[t_index]=t_down==0 && t_hits[t_index]>0?1:0;
		if(t_letGo[t_index]==0){
			t_isDown[t_index]=t_down;
		}
	}
	static void g_LetGo(int[] t_isDown,int[] t_letGo){
		for(int t_index=0;t_index<t_letGo.length;t_index++){
			if(t_letGo[t_index]!=0){
				t_isDown[t_index]=0;
				t_letGo[t_index]=0;
			}
		}
	}
	static int g_SetKey(int t_key,int t_down){
		g_Set(g_KeyIsDown,g_KeyHits,g_KeyLetGo,t_key,t_down);
		return 0;
	}
	static int g_SetTouch(int t_index,int t_down,float t_x,float t_y){
		g_Set(g_TouchIsDown,g_TouchHits,g_TouchLetGo,t_index,t_down);
		g_TouchPosX[t_index]=t_x;
		g_TouchPosY[t_index]=t_y;
		return 0;
	}
	static int g_PushChar(int t_char){
		g_Chars.add(t_char);
		return 0;
	}
	static int g_EndUpdate(){
		g_LetGo(g_KeyIsDown,g_KeyLetGo);
		g_LetGo(g_TouchIsDown,g_TouchLetGo);
		Arrays.fill(g_KeyHits,0);
		Arrays.fill(g_TouchHits,0);
		Arrays.fill(g_JoyHits,0);
		return 0;
	}
	public static int g_KeyDown(int t_key){
		return g_KeyIsDown[t_key];
	}
	public static int g_KeyHit(int t_key){
		return g_KeyHits[t_key];
	}
	public static float g_MouseX(){
		return g_TouchPosX[0];
	}
	public static float g_MouseY(){
		return g_TouchPosY[0];
	}
	/**
	 * The button is ignored and every button reads touch 0, unlike mojo, whose MouseDown tells
	 * left, right and middle apart.
	 */
	public static int g_MouseDown(int t_button){
		return g_TouchIsDown[0];
	}
	public static int g_MouseHit(int t_button){
		return g_TouchHits[0];
	}
	public static int g_TouchDown(int t_index){
		return g_TouchIsDown[t_index];
	}
	public static float g_TouchX(int t_index){
		return g_TouchPosX[t_index];
	}
	public static float g_TouchY(int t_index){
		return g_TouchPosY[t_index];
	}
	// On a desktop the keyboard is always there: nothing to show or hide.
	public static int g_EnableKeyboard(){
		return 0;
	}
	public static int g_DisableKeyboard(){
		return 0;
	}
	public static int g_GetChar(){
		Integer t_char=g_Chars.poll();
		return t_char==null?0:t_char;
	}
	public static int g_JoyDown(int t_button,int t_unit){
		return g_JoyButton[t_unit*32+t_button];
	}
	/**
	 * Nothing here counts joystick presses, so this stays 0 even when a test sets g_JoyButton,
	 * unlike mojo's JoyHit.
	 */
	public static int g_JoyHit(int t_button,int t_unit){
		return g_JoyHits[t_unit*32+t_button];
	}
	public static float g_JoyX(int t_stick,int t_unit){
		return g_JoyStick[(t_unit*2+t_stick)*2];
	}
	public static float g_JoyY(int t_stick,int t_unit){
		return g_JoyStick[(t_unit*2+t_stick)*2+1];
	}
	public static float g_AccelX(){
		return g_Accel[0];
	}
	public static float g_AccelY(){
		return g_Accel[1];
	}
}
