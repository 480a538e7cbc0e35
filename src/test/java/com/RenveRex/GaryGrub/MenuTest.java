/*
 * Drives the menu with keys and clicks: the game wheel, the side bar under it, the options and
 * credits panels, and the Ouya quit screen and overscan keys. Selections are read from c_MyApp
 * fields, and sounds and tunes from the bb_audio stub; the options test also reads the saved state
 * file back.
 */
package com.RenveRex.GaryGrub;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import org.junit.jupiter.api.Test;

class MenuTest extends GameTest{
	@Test
	void menuWheelAndSideBarMoveWithTheKeysAndEscapeQuits() throws Exception{
		c_MyApp t_app=g_Menu();
		// g_Menu leaves the wheel on entry 2; m_GameType follows as entry plus one, so entry 3
		// gives type 4.
		assertEquals(2,t_app.m_MenuSelect);
		g_Press(t_app,40);
		assertEquals(3,t_app.m_MenuSelect);
		assertEquals(4,t_app.m_GameType);
		assertEquals("sfx/099.wav",g_LastSound(t_app));
		g_Tick(t_app,40);
		g_Click(t_app,167,393);
		assertEquals(4,t_app.m_MenuSelect);
		assertEquals(1,t_app.m_GameMode);
		g_Press(t_app,39);
		assertEquals(2,t_app.m_CogOpt);
		g_Press(t_app,37);
		g_Press(t_app,37);
		assertEquals(0,t_app.m_CogOpt);
		g_Quits(t_app,27);
	}

	@Test
	void wheelKeyRepeatComesFasterWhileHeld() throws Exception{
		c_MyApp t_app=g_Menu();
		g_Press(t_app,38);
		g_Press(t_app,38);
		assertEquals(0,t_app.m_MenuSelect);
		bb_input.g_SetKey(40,1);
		StringBuilder t_steps=new StringBuilder();
		for(int t_tick=1;t_tick<=80;t_tick++){
			int t_was=t_app.m_MenuSelect;
			g_Tick(t_app,1);
			if(t_app.m_MenuSelect!=t_was){
				t_steps.append(t_tick).append(' ');
			}
		}
		// Held from entry 0, the selection moves on ticks 1, 32, 51, 58 and 62: gaps of 31, 19, 7
		// and 4.
		assertEquals("1 32 51 58 62 ",t_steps.toString());
	}

	@Test
	void playButtonClickStartsTheChosenGame() throws Exception{
		c_MyApp t_app=g_Menu();
		g_Tick(t_app,40);
		g_Click(t_app,570,432);
		assertEquals(10,t_app.m_GameMode);
		assertEquals(3,t_app.m_GameType);
	}

	@Test
	void optionsSoundRowCyclesTheTuneAndBackSaves() throws Exception{
		c_MyApp t_app=g_Menu();
		g_PlayType(t_app,1);
		assertEquals("sfx/worm.ogg",bb_audio.g_Music);
		assertEquals(1,bb_audio.g_MusicState);
		g_Press(t_app,27);
		g_Press(t_app,40);
		g_Press(t_app,13);
		assertEquals(1,t_app.m_OptionsOn);
		g_Tick(t_app,32);
		g_Press(t_app,40);
		// Enter on this row steps m_Set[5] through 2, 3 and 0; the tune is stopped at 2 and 0 and
		// running at 3.
		g_Press(t_app,13);
		assertEquals(2,t_app.m_Set[5]);
		assertEquals(0,bb_audio.g_MusicState);
		g_Press(t_app,13);
		assertEquals(3,t_app.m_Set[5]);
		assertNotEquals(0,bb_audio.g_MusicState);
		g_Press(t_app,13);
		assertEquals(0,t_app.m_Set[5]);
		assertEquals(0,bb_audio.g_MusicState);
		g_Press(t_app,27);
		assertEquals(0,t_app.m_OptionsOn);
		// Escape from options saves, with m_Set[5] as field 5 of the |-separated state.
		assertEquals("0",bb_std_lang.split(Files.readString(g_State),"|")[5]);
	}

	@Test
	void iCadeRowTogglesOncePerPress() throws Exception{
		c_MyApp t_app=g_Menu();
		g_Press(t_app,37);
		g_Press(t_app,13);
		g_Tick(t_app,32);
		g_Press(t_app,40);
		g_Press(t_app,40);
		// Enter held for 8 ticks toggles the row once, not once a tick.
		bb_input.g_SetKey(13,1);
		g_Tick(t_app,8);
		bb_input.g_SetKey(13,0);
		g_Tick(t_app,2);
		assertEquals(1,bb_.g_iCadeControls);
		g_Press(t_app,13);
		assertEquals(0,bb_.g_iCadeControls);
	}

	@Test
	void creditsPanelScrollsAndFireClosesIt() throws Exception{
		c_MyApp t_app=g_Menu();
		g_Press(t_app,39);
		g_Press(t_app,13);
		assertEquals(1,t_app.m_BadgesOn);
		g_Tick(t_app,60);
		assertTrue(t_app.m_credscrB>0);
		g_Press(t_app,13);
		assertEquals(0,t_app.m_BadgesOn);
	}

	@Test
	void ouyaQuitScreenOverscanSlidersAndQuitRow() throws Exception{
		bb_.g_isOuya=1;
		c_MyApp t_app=g_Menu();
		// With g_isOuya the menu starts at 64 overscan; key 85 in options lowers it to 48, and key
		// 79 in the pause raises it to 80.
		assertEquals(64.0F,bb_.g_overscan);
		g_Press(t_app,27);
		assertEquals(4,t_app.m_GameMode);
		g_Press(t_app,74);
		assertEquals(1,t_app.m_GameMode);
		g_Press(t_app,27);
		g_Quits(t_app,75);
		t_app=g_Menu();
		g_Press(t_app,37);
		g_Press(t_app,13);
		g_Tick(t_app,32);
		g_Press(t_app,85);
		assertEquals(48.0F,bb_.g_overscan);
		g_Press(t_app,40);
		g_Press(t_app,40);
		g_Quits(t_app,13);
		t_app=g_Menu();
		g_PlayType(t_app,1);
		g_Press(t_app,27);
		assertEquals(1,t_app.m_Paused);
		g_Press(t_app,79);
		assertEquals(80.0F,bb_.g_overscan);
	}
}
