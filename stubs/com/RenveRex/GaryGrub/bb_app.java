/*
 * g_SetUpdateRate only records the rate; nothing in this stub paces updates with it, whereas
 * mojo's SetUpdateRate sets how often OnUpdate runs.
 */
package com.RenveRex.GaryGrub;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

// Stand-in for the engine's app module (Monkey X mojo, app). The device is the launcher's window:
// its drawing area is g_Width x g_Height (the launcher keeps them up to date; without a window
// they stay 640x480). The saved state is the file at g_StatePath.
class bb_app{
	static c_App g_App=null;
	static int g_Width=640;
	static int g_Height=480;
	static int g_UpdateRate=60;
	static String g_StatePath="savedstate.txt";
	static long g_Start=System.nanoTime();
	public static int g_DeviceWidth(){
		return g_Width;
	}
	public static int g_DeviceHeight(){
		return g_Height;
	}
	public static int g_Millisecs(){
		return (int)((System.nanoTime()-g_Start)/1000000L);
	}
	public static int g_SetUpdateRate(int t_hertz){
		g_UpdateRate=t_hertz;
		return 0;
	}
	public static int g_SaveState(String t_state){
		try{
			Files.writeString(Path.of(g_StatePath),t_state,StandardCharsets.UTF_8);
		}catch(IOException t_ex){
			System.err.println("SaveState failed: "+t_ex);
		}
		return 0;
	}
	public static String g_LoadState(){
		try{
			return Files.readString(Path.of(g_StatePath),StandardCharsets.UTF_8);
		}catch(IOException t_ex){
			return "";
		}
	}
}
