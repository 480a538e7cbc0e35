/*
 * Saves settings, badges and scores, changes one field of the state file and starts again on it.
 * The saved text is |-separated fields with checksums over separate blocks: a bad checksum resets
 * only its own block and is reported on System.out. Also checks entry into the top ten and what
 * p_OnSuspend and p_OnResume do.
 */
package com.RenveRex.GaryGrub;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;

class StateTest extends GameTest{
	static c_MyApp g_Saved() throws Exception{
		c_MyApp t_app=g_Start(null);
		t_app.m_Set[5]=3;
		t_app.m_Badge[33]=true;
		t_app.m_High[0]=900;
		t_app.m_High[10]=700;
		t_app.m_High[70]=650;
		t_app.p_Save();
		return t_app;
	}

	@Test
	void savedSettingsBadgesAndScoresComeBackAtTheNextStart() throws Exception{
		g_Saved();
		c_MyApp t_next=g_Start(g_State);
		assertEquals(3,t_next.m_Set[5]);
		assertTrue(t_next.m_Badge[33]);
		assertEquals(900,t_next.m_High[0]);
		assertEquals(700,t_next.m_High[10]);
		assertEquals(650,t_next.m_High[70]);
	}

	// Starts on the saved state with one more added to the field given; what the start printed.
	static String g_StartWithWrongField(int t_field) throws Exception{
		g_Saved();
		String[] t_fields=bb_std_lang.split(Files.readString(g_State),"|");
		// Adding 1 to a field is enough to make its block's checksum fail.
		t_fields[t_field]=String.valueOf(Integer.parseInt(t_fields[t_field])+1);
		Files.writeString(g_State,String.join("|",t_fields));
		PrintStream t_out=System.out;
		ByteArrayOutputStream t_printed=new ByteArrayOutputStream();
		// The checksum messages go to System.out, so it is swapped for a buffer during the start
		// and put back after.
		System.setOut(new PrintStream(t_printed,true));
		try{
			g_Start(g_State);
		}finally{
			System.setOut(t_out);
		}
		return t_printed.toString();
	}

	@Test
	void aWrongChecksumResetsOnlyItsOwnBlock() throws Exception{
		// Field 25 is the settings checksum: m_Set[5] returns to 1 while badges survive; field 34
		// does the same for badges only.
		assertTrue(g_StartWithWrongField(25).contains("Settings Checksum Invalid"));
		c_MyApp t_app=(c_MyApp)bb_app.g_App;
		assertEquals(1,t_app.m_Set[5]);
		assertTrue(t_app.m_Badge[33]);
		assertTrue(g_StartWithWrongField(34).contains("Badge Checksum Invalid"));
		t_app=(c_MyApp)bb_app.g_App;
		assertFalse(t_app.m_Badge[33]);
		assertEquals(3,t_app.m_Set[5]);
		// Field 76 resets the scores at 10 and 70 but keeps m_High[0].
		g_StartWithWrongField(76);
		t_app=(c_MyApp)bb_app.g_App;
		assertEquals(0,t_app.m_High[10]);
		assertEquals(0,t_app.m_High[70]);
		assertEquals(900,t_app.m_High[0]);
	}

	@Test
	void onlyAStrictlyHigherScoreEntersTheTopTen() throws Exception{
		c_MyApp t_app=g_Start(null);
		t_app.m_GameType=1;
		for(int t_n=0;t_n<10;t_n++){
			t_app.m_High[t_n]=100-t_n*10;
		}
		// Scores start at 100 and go down to 10. A score of 10 only ties the last, so the list
		// stays as it is, though m_High[60] still records it. A score of 55 then goes in at 5 and
		// pushes the 10 out.
		t_app.m_Score=10;
		t_app.p_LoadMenu();
		assertEquals(10,t_app.m_High[9]);
		assertEquals(20,t_app.m_High[8]);
		assertEquals(10,t_app.m_High[60]);
		t_app.m_Score=55;
		t_app.p_LoadMenu();
		assertEquals(55,t_app.m_High[5]);
		assertEquals(50,t_app.m_High[6]);
		assertEquals(20,t_app.m_High[9]);
		assertEquals(55,t_app.m_High[60]);
		assertEquals(10,t_app.m_High[61]);
	}

	@Test
	void suspendPausesARunningGameSlowsAndSaves() throws Exception{
		c_MyApp t_app=PlayTest.g_Game(1);
		assertFalse(Files.exists(g_State));
		t_app.p_OnSuspend();
		assertEquals(1,t_app.m_Paused);
		assertEquals(5,bb_app.g_UpdateRate);
		assertTrue(Files.exists(g_State));
		t_app.p_OnResume();
		assertEquals(60,bb_app.g_UpdateRate);
		g_Tick(t_app,1);
		assertEquals(1,t_app.m_Paused);
	}
}
