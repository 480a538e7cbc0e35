/*
 * g_PlaySound and g_PlayMusic ignore their flags, which in mojo make the sound or tune loop, and
 * channel rate, volume and pan are only stored.
 */
package com.RenveRex.GaryGrub;

// Stand-in for the engine's audio module (Monkey X mojo, audio). There is no sound device here, so
// it keeps what would be heard: the sound and settings of each channel, and the tune and whether it
// is playing (g_MusicState 1) or paused (2). Data files are looked up on the classpath, under data/.
class bb_audio{
	static c_Sound[] g_ChannelSound=new c_Sound[33];
	static float[] g_ChannelRate=new float[33];
	static float[] g_ChannelVolume=new float[33];
	static float[] g_ChannelPan=new float[33];
	static String g_Music="";
	static int g_MusicState=0;
	static boolean g_Exists(String t_path){
		if(bb_audio.class.getResource("/data/"+t_path)!=null){
			return true;
		}
		System.err.println("Missing file: data/"+t_path);
		return false;
	}
	public static c_Sound g_LoadSound(String t_path){
		if(!g_Exists(t_path)){
			return null;
		}
		c_Sound t_sound=new c_Sound();
		t_sound.m_path=t_path;
		return t_sound;
	}
	public static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		g_ChannelSound[t_channel]=t_sound;
		return 0;
	}
	public static int g_StopChannel(int t_channel){
		g_ChannelSound[t_channel]=null;
		return 0;
	}
	public static int g_SetChannelRate(int t_channel,float t_rate){
		g_ChannelRate[t_channel]=t_rate;
		return 0;
	}
	public static int g_SetChannelVolume(int t_channel,float t_volume){
		g_ChannelVolume[t_channel]=t_volume;
		return 0;
	}
	public static int g_SetChannelPan(int t_channel,float t_pan){
		g_ChannelPan[t_channel]=t_pan;
		return 0;
	}
	public static int g_PlayMusic(String t_path,int t_flags){
		if(!g_Exists(t_path)){
			return -1;
		}
		g_Music=t_path;
		g_MusicState=1;
		return 0;
	}
	public static int g_StopMusic(){
		g_MusicState=0;
		return 0;
	}
	public static int g_PauseMusic(){
		if(g_MusicState==1){
			g_MusicState=2;
		}
		return 0;
	}
	public static int g_ResumeMusic(){
		if(g_MusicState==2){
			g_MusicState=1;
		}
		return 0;
	}
}
