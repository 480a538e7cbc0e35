/*
 * Holds the game's process-wide settings as static fields that the app and the tests share and
 * that outlive any one app, which is why GameTest resets several of them before each start. bbMain
 * only builds a c_MyApp and returns 0; the tests then take the app from bb_app.g_App and call
 * p_OnCreate themselves.
 */
package com.RenveRex.GaryGrub;

// The game's globals module: its settings, the menu and credit texts, and bbMain, which makes the app.
class bb_{
	static int g_isOuya=0;
	static float g_overscan=0.0F;
	static int g_UseHDImages=0;
	static int g_DebugMode=0;
	static int g_J_On_Allow=1;
	/**
	 * StartTest sees this turn 1 once the house call is answered, and stay 0 when nobody answers.
	 */
	static int g_J_On_Able=0;
	static int g_GameNum=1;
	// The virtual screen; p_OnRender sets g_jscrw and g_jscrh from it every frame.
	static int g_rawscrw=640;
	static int g_rawscrh=480;
	static float g_jscrw=0.0F;
	static float g_jscrh=0.0F;
	static int g_iCadeControls=0;
	static int g_HasMusicStream=1;
	static int g_FadeOutStyle=2;
	static int g_OnScreenControls=1;
	static int g_AccelerometerControls=0;
	// Game types 1 to 6: the label on the wheel, then the line shown beside it.
	static String[] g_MenuSet=new String[]{"Easy","Long path, the same every run","Easy Mix","Long path, new every run","Normal","Mid path, the same every run","Normal Mix","Mid path, new every run","Hard","Short path, the same every run","Hard Mix","Short path, new every run"};
	// The credits scroll cycles over every entry but the last.
	static String[] g_CreditText=new String[]{"A small arcade game:","run and jump along","a path that moves on","by itself.","Made with Monkey X.","Thanks for playing!",""};
	public static int bbMain(){
		new c_MyApp().m_MyApp_new();
		return 0;
	}
}
