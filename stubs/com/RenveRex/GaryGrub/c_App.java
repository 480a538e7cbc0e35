package com.RenveRex.GaryGrub;

// Stand-in for the engine's app class (Monkey X mojo, app): the app made by m_App_new is the one
// the launcher (bb_launcher) runs; each event returns 0 unless the game overrides it.
class c_App{
	public final c_App m_App_new(){
		bb_app.g_App=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
}
