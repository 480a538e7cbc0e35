/*
 * Base for the game tests: each test starts c_MyApp through bbMain on a state file and then moves
 * it only through bb_launcher.g_Step, setting bb_input between ticks. The stubs keep their state
 * in static fields, so g_Defaults and g_Start put globals, input and music back first; otherwise a
 * held key or a playing tune would carry into the next test.
 */
package com.RenveRex.GaryGrub;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import org.junit.jupiter.api.BeforeEach;

// Drives the game the way bb_launcher does: input into the stand-in, then one tick at a time.
abstract class GameTest{
	/**
	 * The state file of the latest g_Start; tests read it after a save or start again on it.
	 */
	static Path g_State;
	// The globals the tests change, back to the values the game ships with.
	@BeforeEach
	void g_Defaults(){
		bb_.g_isOuya=0;
		bb_.g_overscan=0.0F;
		bb_.g_DebugMode=0;
		bb_.g_J_On_Able=0;
		bb_.g_iCadeControls=0;
		bb_.g_FadeOutStyle=2;
		bb_.g_AccelerometerControls=0;
		bb_app.g_Width=640;
		bb_app.g_Height=480;
	}
	// A fresh start, with nothing held, on the state file given (null: a new, empty one).
	static c_MyApp g_Start(Path t_state) throws Exception{
		Arrays.fill(bb_input.g_KeyIsDown,0);
		Arrays.fill(bb_input.g_TouchIsDown,0);
		Arrays.fill(bb_input.g_Accel,0.0F);
		bb_input.g_Chars.clear();
		// With the down arrays emptied, g_EndUpdate drops hits and pending let-gos left by an
		// earlier test.
		bb_input.g_EndUpdate();
		bb_audio.g_MusicState=0;
		bb_audio.g_Music="";
		if(t_state==null){
			// Deleted at once so the path names no file: the game starts with no saved state, and
			// nothing exists there until the app saves.
			t_state=Files.createTempFile("state",".txt");
			Files.delete(t_state);
			t_state.toFile().deleteOnExit();
		}
		g_State=t_state;
		bb_app.g_StatePath=t_state.toString();
		bb_.bbMain();
		c_MyApp t_app=(c_MyApp)bb_app.g_App;
		t_app.p_OnCreate();
		return t_app;
	}
	// Started and loaded: the menu.
	static c_MyApp g_Menu() throws Exception{
		c_MyApp t_app=g_Start(null);
		g_Tick(t_app,20);
		return t_app;
	}
	static void g_Tick(c_MyApp t_app,int t_times){
		for(int t_n=0;t_n<t_times;t_n++){
			bb_launcher.g_Step(t_app);
		}
	}
	// A key held for one tick, then let go for a few more.
	static void g_Press(c_MyApp t_app,int t_key){
		bb_input.g_SetKey(t_key,1);
		g_Tick(t_app,1);
		bb_input.g_SetKey(t_key,0);
		g_Tick(t_app,3);
	}
	static void g_Click(c_MyApp t_app,float t_x,float t_y){
		bb_input.g_SetTouch(0,1,t_x,t_y);
		g_Tick(t_app,1);
		bb_input.g_SetTouch(0,0,t_x,t_y);
		g_Tick(t_app,3);
	}
	// From the menu into a game of the type given (1 to 6).
	static void g_PlayType(c_MyApp t_app,int t_type){
		while(t_app.m_MenuSelect<t_type-1){
			g_Press(t_app,40);
		}
		while(t_app.m_MenuSelect>t_type-1){
			g_Press(t_app,38);
		}
		g_Press(t_app,13);
	}
	static String g_LastSound(c_MyApp t_app){
		c_Sound t_sound=bb_audio.g_ChannelSound[t_app.m_chan[t_app.m_LChan]];
		return t_sound==null?"":t_sound.m_path;
	}
	// The key given quits the game: error("") ends the program.
	static void g_Quits(c_MyApp t_app,int t_key){
		bb_input.g_SetKey(t_key,1);
		RuntimeException t_quit=assertThrows(RuntimeException.class,()->g_Tick(t_app,1));
		assertEquals("",t_quit.getMessage());
		bb_input.g_SetKey(t_key,0);
	}
}
