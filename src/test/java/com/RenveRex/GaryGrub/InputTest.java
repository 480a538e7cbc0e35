/*
 * Pins down how the app turns bb_input state into play input: p_PlayKey across its set-ups and the
 * iCade, joystick and Ouya cases, iCade letters that set and clear m_but entries, and the debug
 * keys and close button in a running game. p_PlayKey is called directly, with no tick, right after
 * the arrays are set.
 */
package com.RenveRex.GaryGrub;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class InputTest extends GameTest{
	@Test
	void playKeyReadsKeysSticksAndButtonsForEachSetUp() throws Exception{
		c_MyApp t_app=g_Start(null);
		bb_input.g_KeyIsDown[87]=1;
		assertEquals(1,t_app.p_PlayKey(0,1,-1));
		assertEquals(1,t_app.p_PlayKey(0,1,0));
		assertEquals(4,t_app.p_PlayKeyAll(0,1));
		assertEquals(0,t_app.p_PlayKey(0,1,-2));
		bb_.g_iCadeControls=1;
		assertEquals(0,t_app.p_PlayKey(0,1,-1));
		assertEquals(0,t_app.p_PlayKey(0,1,0));
		bb_input.g_KeyIsDown[87]=0;
		t_app.m_but[13]=2;
		assertEquals(2,t_app.p_PlayKey(13,1,-1));
		t_app.m_but[13]=0;
		bb_.g_iCadeControls=0;
		bb_input.g_JoyStick[0]=0.5F;
		assertEquals(1,t_app.p_PlayKey(5,1,0));
		assertEquals(0,t_app.p_PlayKey(5,0,0));
		bb_input.g_JoyStick[0]=0.0F;
		bb_input.g_KeyIsDown[192]=1;
		assertEquals(1,t_app.p_PlayKey(99,1,0));
		bb_.g_isOuya=1;
		assertEquals(0,t_app.p_PlayKey(99,1,0));
		assertEquals(0,t_app.p_PlayKey(99,1,-1));
		t_app.m_but[19]=1;
		assertEquals(1,t_app.p_PlayKey(99,1,-1));
	}

	@Test
	void iCadeLettersPressAndReleaseButtons() throws Exception{
		c_MyApp t_app=g_Menu();
		bb_input.g_PushChar('h');
		g_Tick(t_app,1);
		assertEquals(0,t_app.m_but[10]);
		// Letters count only after p_iCade(1): the 'h' pushed before it left m_but[10] at 0.
		t_app.p_iCade(1);
		bb_input.g_PushChar('h');
		g_Tick(t_app,3);
		assertEquals(2,t_app.m_but[10]);
		assertEquals(1,t_app.p_PlayKey(10,1,0));
		bb_input.g_PushChar('r');
		g_Tick(t_app,1);
		assertEquals(0,t_app.m_but[10]);
	}

	@Test
	void debugKeysScreenshotModeAndTheCloseButton() throws Exception{
		c_MyApp t_app=PlayTest.g_Game(1);
		g_Press(t_app,112);
		assertEquals(1,bb_.g_DebugMode);
		g_Press(t_app,122);
		g_Press(t_app,113);
		assertEquals(1,t_app.m_ScreenshotMode);
		// In screenshot mode the click at 16,16 leaves the game running; after key 113 again, the
		// same click pauses it.
		g_Click(t_app,16,16);
		assertEquals(0,t_app.m_Paused);
		g_Press(t_app,113);
		g_Click(t_app,16,16);
		assertEquals(1,t_app.m_Paused);
		g_Quits(t_app,432);
	}
}
