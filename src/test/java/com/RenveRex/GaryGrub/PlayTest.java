/*
 * Plays games started from the menu and checks movement, scoring, pause, death, game over, path
 * making, the touch pad and tilt. The player and objects are often placed by writing into m_plr,
 * m_obj and m_grid directly, then ticking once to see the outcome.
 */
package com.RenveRex.GaryGrub;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

class PlayTest extends GameTest{
	static c_MyApp g_Game(int t_type) throws Exception{
		c_MyApp t_app=g_Menu();
		g_PlayType(t_app,t_type);
		assertEquals(10,t_app.m_GameMode);
		return t_app;
	}

	@Test
	void playerRunsJumpsAndScoresWhileThePathMovesOn() throws Exception{
		c_MyApp t_app=g_Game(1);
		assertEquals(50.0F,t_app.m_plr[30]);
		assertEquals("sfx/worm.ogg",bb_audio.g_Music);
		bb_input.g_SetKey(39,1);
		g_Tick(t_app,10);
		bb_input.g_SetKey(39,0);
		assertTrue(t_app.m_plr[1]>10.0F);
		g_Tick(t_app,20);
		g_Press(t_app,32);
		assertTrue(t_app.m_plr[4]<0.0F);
		g_Tick(t_app,60);
		// Ticks until m_plr[13] reaches 24; while the player is alive (m_plr[22] 0) the score is
		// m_plr[13] less 20, so 4 at 24.0.
		for(int t_n=0;t_n<400 && t_app.m_plr[13]<24.0F;t_n++){
			g_Tick(t_app,1);
		}
		assertEquals(0.0F,t_app.m_plr[22]);
		assertEquals((int)t_app.m_plr[13]-20,t_app.m_Score);
		int t_score=t_app.m_Score;
		// An object of kind 1 at the player's x,y is worth at least 50 points within one tick.
		t_app.m_obj[0]=1.0F;
		t_app.m_obj[1]=t_app.m_plr[1];
		t_app.m_obj[2]=t_app.m_plr[2];
		g_Tick(t_app,1);
		assertTrue(t_app.m_Score>=t_score+50);
	}

	@Test
	void pauseResumesWithFireAndQuitsFromItsMenu() throws Exception{
		c_MyApp t_app=g_Game(1);
		g_Press(t_app,27);
		assertEquals(1,t_app.m_Paused);
		assertEquals(2,bb_audio.g_MusicState);
		g_Tick(t_app,20);
		g_Press(t_app,13);
		g_Tick(t_app,20);
		assertEquals(0,t_app.m_Paused);
		g_Click(t_app,16,16);
		assertEquals(1,t_app.m_Paused);
		g_Tick(t_app,20);
		// Up in the pause menu reaches entry -1, and Enter there ends the game with m_EndReason -1
		// instead of resuming.
		g_Press(t_app,38);
		assertEquals(-1,t_app.m_PausedMenu);
		g_Press(t_app,13);
		assertEquals(0,t_app.m_Paused);
		assertEquals(1,t_app.m_EndofGame);
		assertEquals(-1,t_app.m_EndReason);
	}

	@Test
	void gameOverFadesBackToTheMenuAndSavesTheScore() throws Exception{
		c_MyApp t_app=g_Game(3);
		t_app.m_Score=1234;
		t_app.m_plr[22]=1.0F;
		for(int t_n=0;t_n<200 && t_app.m_GameMode!=1;t_n++){
			g_Tick(t_app,1);
		}
		assertEquals(1,t_app.m_GameMode);
		// Type 3 keeps its top ten from m_High[20] and its newest scores from m_High[80]: (3-1)*10
		// and 60+(3-1)*10.
		assertEquals(1234,t_app.m_High[20]);
		assertEquals(1234,t_app.m_High[80]);
		assertTrue(Files.readString(g_State).contains("|1234|"));
		g_Tick(t_app,60);
		assertEquals(0,t_app.m_Ending);
	}

	@Test
	void fallingSpikesAndTheNewestCagedBlocksKill() throws Exception{
		c_MyApp t_app=g_Game(1);
		bb_input.g_SetKey(37,1);
		for(int t_n=0;t_n<200 && t_app.m_plr[22]==0.0F;t_n++){
			g_Tick(t_app,1);
		}
		bb_input.g_SetKey(37,0);
		assertTrue(t_app.m_plr[1]<-64.0F);
		assertEquals("sfx/005.wav",g_LastSound(t_app));
		t_app=g_Game(1);
		t_app.m_obj[0]=2.0F;
		t_app.m_obj[1]=t_app.m_plr[1];
		t_app.m_obj[2]=t_app.m_plr[2];
		g_Tick(t_app,1);
		assertEquals("sfx/004.wav",g_LastSound(t_app));
		assertTrue(t_app.m_plr[22]>0.0F);
		t_app=g_Game(1);
		g_Tick(t_app,5);
		assertEquals(0.0F,t_app.m_plr[22]);
		// A player placed 16 above the point at m_grid[41], m_grid[42] dies within a tick, with
		// the same sound 004 as an object of kind 2.
		t_app.m_plr[1]=t_app.m_grid[41];
		t_app.m_plr[2]=t_app.m_grid[42]-16.0F;
		g_Tick(t_app,1);
		assertTrue(t_app.m_plr[22]>0.0F);
		assertEquals("sfx/004.wav",g_LastSound(t_app));
	}

	// The head's places over 60 steps of a new game of the type given
	static String g_Path(c_MyApp t_app,int t_type) throws InterruptedException{
		// The 5 ms sleep makes bb_app.g_Millisecs move on between the two paths of one type.
		Thread.sleep(5);
		t_app.m_GameType=t_type;
		t_app.p_LoadGame();
		StringBuilder t_path=new StringBuilder();
		for(int t_n=0;t_n<60;t_n++){
			t_app.p_NextPos();
			t_path.append(t_app.m_grid[21]).append(',').append(t_app.m_grid[22]).append(' ');
		}
		return t_path.toString();
	}

	@Test
	void pathLengthByTypeAndOddTypesRepeatTheirPath() throws Exception{
		c_MyApp t_app=g_Menu();
		// Types 1-2 get m_plr[30] 50, types 3-4 get 32 and types 5-6 get 20; odd types give the
		// same 60 head positions twice, even types differ.
		float[] t_long=new float[]{50,50,32,32,20,20};
		for(int t_type=1;t_type<=6;t_type++){
			String t_first=g_Path(t_app,t_type);
			assertEquals(t_long[t_type-1],t_app.m_plr[30]);
			assertEquals(t_type%2==1,t_first.equals(g_Path(t_app,t_type)),"type "+t_type);
		}
	}

	@Test
	void onScreenPadPressesAndWhilePausedPinchesLarger() throws Exception{
		c_MyApp t_app=g_Game(1);
		bb_input.g_SetTouch(0,1,96,416);
		g_Tick(t_app,1);
		assertEquals(1,t_app.m_but[5]);
		bb_input.g_SetTouch(0,0,96,416);
		g_Tick(t_app,2);
		assertEquals(0,t_app.m_but[5]);
		g_Press(t_app,27);
		g_Tick(t_app,20);
		// Two touches while paused, the second moving from x 300 to 400, grow m_Set[12] past 10
		// and leave m_Set[10] at 64.
		bb_input.g_SetTouch(0,1,64,416);
		bb_input.g_SetTouch(1,1,300,416);
		g_Tick(t_app,2);
		bb_input.g_SetTouch(1,1,400,416);
		g_Tick(t_app,2);
		assertTrue(t_app.m_Set[12]>10,"pad size "+t_app.m_Set[12]);
		assertEquals(64,t_app.m_Set[10]);
	}

	@Test
	void tiltDotFollowsTheAccelerometerAgainstTheStoredLevel() throws Exception{
		bb_.g_AccelerometerControls=1;
		c_MyApp t_app=g_Menu();
		bb_input.g_Accel[0]=0.5F;
		g_Tick(t_app,40);
		assertEquals(0.5F,t_app.m_J_AXU,0.001F);
		// The click stores the current tilt as m_J_AX_Level, so the same 0.5 tilt then reads as 0.
		g_Click(t_app,24,456);
		g_Tick(t_app,40);
		assertEquals(0.5F,t_app.m_J_AX_Level);
		assertEquals(0.0F,t_app.m_J_AXU,0.001F);
	}
}
