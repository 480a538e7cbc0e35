package com.RenveRex.GaryGrub;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_KeyPadMouse=0;
	int m_GameMode=0;
	int m_GameType=0;
	int m_MenuIn=0;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int m_n=0;
	int[] m_Set=new int[25];
	int m_r=0;
	int m_Orientation=0;
	int m_e=0;
	int m_ScreenshotMode=0;
	int m_J_MusicPlaying=0;
	int m_mdis=0;
	int m_kdis=0;
	int m_OptionsOn=0;
	int m_g=0;
	int m_y=0;
	int m_x=0;
	float m_CogSpin=.0f;
	float[] m_plr=new float[512];
	int m_Score=0;
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	int m_MostStars=100;
	float[] m_Star=new float[5100];
	float[] m_grid=new float[5000000];
	int m_MostParticles=250;
	float[] m_Part=new float[5100];
	int m_gz=0;
	int m_EndofGame=0;
	float[] m_obj=new float[5100];
	int m_b=0;
	int m_PausedMenu=0;
	float m_PauseRot=.0f;
	float m_PauseRotB=.0f;
	float m_PausePulse=25.0f;
	float m_PauseRotC=.0f;
	float m_PauseWave=25.0f;
	float[] m_PauseBit=new float[512];
	int m_EndReason=0;
	String m_LastTune="";
	int m_Ending=0;
	
	public final int p_PauseMenu()
	{
		p_DoBG(-123,-123,-123,-123.0f);
		p_ResetDraw();
		// Overlay darkness follows how far the panel has slid. For example, PausedIn 288 on a
		// 720-high screen gives alpha 0.5.
		p_SetCol(0.0f,0.0f,0.0f,bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
		// The panel slides 24 per frame: in until half the screen height, out until below -64.
		// Paused clears once it passes -32, so closing ends within a few frames.
		if(m_PausedMove==1 && (float)(m_PausedIn)<bb_.g_jscrh/2.0f){
			m_PausedIn=m_PausedIn+24;
		}
		if(m_PausedMove==-1 && m_PausedIn>-64){
			m_PausedIn=m_PausedIn-24;
		}
		if(m_PausedMove==-1 && m_PausedIn<-32){
			m_Paused=0;
		}
		p_ResetDraw();
		float t_fx=bb_.g_jscrw/2.0f+96.0f;
		float t_fy=bb_.g_jscrh/2.0f;
		float t_fd=bb_.g_jscrh*0.45f;
		// The orbit radius is capped so it fits both the height and the width less the 96 offset.
		// On 1280x720, 0.45*720=324 beats 0.45*1184=532.8.
		if((bb_.g_jscrw-96.0f)*0.45f<t_fd){
			t_fd=(bb_.g_jscrw-96.0f)*0.45f;
		}
		m_PauseRot=(m_PauseRot+1.0f)%360.0f;
		m_PauseRotB=(m_PauseRotB+m_PausePulse)%360.0f;
		m_PauseRotC=(m_PauseRotC+1.5f)%360.0f;
		t_fx+=(float)Math.sin(m_PauseRot*bb_std_lang.D2R)*(t_fd-m_PauseWave);
		t_fy-=(float)Math.cos(m_PauseRot*bb_std_lang.D2R)*(t_fd-m_PauseWave);
		t_fx+=(float)Math.sin(m_PauseRotB*bb_std_lang.D2R)*m_PauseWave;
		t_fy-=(float)Math.cos(m_PauseRotB*bb_std_lang.D2R)*m_PauseWave;
		if(p_PlayKeyAll(0,1)!=0){
			m_PauseWave-=1.0f;
		}
		if(p_PlayKeyAll(8,1)!=0){
			m_PauseWave+=1.0f;
		}
		if(m_PauseWave<0.0f){
			m_PauseWave=0.0f;
		}
		// Keeping the wave within 0..fd stops the inner radius (fd - wave) from going negative.
		if(m_PauseWave>t_fd){
			m_PauseWave=t_fd;
		}
		if(p_PlayKeyAll(3,1)!=0){
			m_PausePulse-=0.25f;
		}
		if(p_PlayKeyAll(5,1)!=0){
			m_PausePulse+=0.25f;
		}
		if(m_PausePulse<0.0f){
			m_PausePulse=0.0f;
		}
		// Pulse is the extra degrees per frame of the inner spin, held to 0..128.
		if(m_PausePulse>128.0f){
			m_PausePulse=128.0f;
		}
		p_SetCol(100.0f,255.0f,100.0f,0.8f);
		p_Text((float)(bb_.g_jscrw)-8.0f,(float)(bb_.g_jscrh)-8.0f,String.valueOf((int)(m_PauseWave))+":"+String.valueOf((int)(m_PausePulse)),2.0f,2.0f,0);
		// Slots 202/203 hold the newest head point. Each pass copies the next pair down, so the
		// 101 segments trail the head one frame apart.
		m_PauseBit[202]=t_fx;
		m_PauseBit[203]=t_fy;
		m_n=0;
		do{
			// n ± sin·n stays within 0..2n, so the colour rises towards the tail.
			m_r=(int)((float)(m_n)+(float)Math.sin((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R)*(float)(m_n));
			if(m_r<0){
				m_r=0;
			}
			if(m_r>255){
				m_r=255;
			}
			m_g=(int)((float)(m_n)+(float)Math.cos((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R)*(float)(m_n));
			if(m_g<0){
				m_g=0;
			}
			if(m_g>255){
				m_g=255;
			}
			m_b=(int)((float)(m_n)-(float)Math.cos((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R)*(float)(m_n));
			if(m_b<0){
				m_b=0;
			}
			if(m_b>255){
				m_b=255;
			}
			p_SetCol((float)(m_r),(float)(m_g),(float)(m_b),1.0f);
			p_Line(m_PauseBit[m_n*2],m_PauseBit[m_n*2+1],m_PauseBit[m_n*2+2],m_PauseBit[m_n*2+3]);
			p_Line(m_PauseBit[m_n*2]-0.5f,m_PauseBit[m_n*2+1]-0.5f,m_PauseBit[m_n*2+2]-0.5f,m_PauseBit[m_n*2+3]-0.5f);
			m_PauseBit[m_n*2]=m_PauseBit[m_n*2+2];
			m_PauseBit[m_n*2+1]=m_PauseBit[m_n*2+3];
			m_n++;
		}while(!(m_n>100));
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(4.0f,-3717.0f);
		p_Text(96.0f+bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,"PAUSED",1.0f,1.0f,0);
		p_ResetDraw();
		if(bb_.g_isOuya==1){
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,(float)(m_PausedIn-150),"\u00acU <      Overscan      > \u00acO",1.0f,1.0f,0);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-154),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			// Set[14] runs 1..96, and 96*2.67 is about 256, so the knob spans the bar width.
			p_Rect(bb_.g_jscrw/2.0f-132.0f+(float)(m_Set[14])*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw/2.0f,(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			// kdis latches a press, so one key press moves the slider or changes selection only
			// once.
			if(p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_Set[14]>0){
				m_Set[14]=m_Set[14]-16;
				m_kdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_kdis==0 && m_Set[14]<96){
				m_Set[14]=m_Set[14]+16;
				m_kdis=1;
			}
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=(float)(m_Set[14]);
		}
		float t_py=bb_.g_jscrh/2.0f-(float)(m_PausedIn);
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=196;
		if(p_Button(97,m_x,m_y,3)!=0 && m_mdis==0){
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_PausedMenu==0){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,m_x,m_y,6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=1;
				m_PausedMove=-1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(0,1)!=0 && m_kdis==0){
				m_PausedMenu=-1;
				m_kdis=1;
				p_PlaySFX(99,0.8f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(8,1)!=0 && m_kdis==0){
				m_PausedMenu=1;
				m_kdis=1;
				p_PlaySFX(99,1.2f,0.5f,0.0f);
			}
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=96;
		// Orientation 0 lays the buttons side by side, riding with the sliding panel.
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f-96.0f);
			m_y=m_PausedIn-96;
		}
		if(p_Button(97,m_x,m_y,1)!=0 && m_mdis==0){
			m_Paused=0;
			m_PausedMove=-1;
			// Quitting hides the panel at once instead of letting it slide out.
			m_PausedIn=-64;
			m_EndofGame=1;
			m_EndReason=-1;
			m_mdis=1;
			p_PlaySFX(98,0.5f,0.5f,0.0f);
		}
		if(m_PausedMenu==-1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,m_x,m_y,6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=0;
				m_PausedMove=-1;
				m_PausedIn=-64;
				m_EndofGame=1;
				m_EndReason=-1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(98,0.5f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(8,1)!=0 && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(99,0.8f,0.5f,0.0f);
			}
		}
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=296;
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f+96.0f);
			m_y=m_PausedIn-96;
		}
		if(m_OptionsOn==0){
			m_CogSpin+=0.2f;
		}
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,m_x,m_y,8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,m_x,m_y,9.0f);
		if(p_Button(95,m_x,m_y,10)!=0 && m_mdis==0){
			m_OptionsOn=1;
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_PausedMenu==1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,m_x,m_y,6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_OptionsOn=1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(0,1)!=0 && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(99,0.8f,0.5f,0.0f);
			}
		}
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
	public final int p_InGame()
	{
		p_ResetDraw();
		m_MenuIn=-32;
		// && binds tighter than ||, so key 13 pauses only on Ouya, while key 99 pauses everywhere.
		if((p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && m_Paused==0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=1;
			m_PausedMenu=0;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_ScreenshotMode==0){
			if(m_KeyPadMouse!=2){
				p_Alpha(0.2f);
			}
			if(p_Button(97,16.0f,16.0f,0)!=0 && m_Paused==0){
				m_Paused=1;
				m_PausedMove=1;
				m_mdis=1;
				m_PausedMenu=0;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			p_Alpha(1.0f);
		}
		if(m_Paused==1){
			p_PauseMenu();
		}
		return 0;
	}
	public final int p_PlayTune(String t_fname,int t_floop)
	{
		if(bb_.g_HasMusicStream!=0){
			// "-1" replays the last tune. An empty name does nothing.
			if(t_fname.compareTo("-1")==0 && m_LastTune.compareTo("")!=0){
				t_fname=m_LastTune;
			}
			if(t_fname.compareTo("")!=0){
				// The name is kept even when Set[5] blocks playback, so a later "-1" can restart
				// it.
				m_LastTune=t_fname;
				t_fname="sfx/"+t_fname;
				t_fname=t_fname+".ogg";
				// Any playing tune is stopped first, so only one ever plays.
				if(m_J_MusicPlaying!=0){
					bb_audio.g_StopMusic();
					m_J_MusicPlaying=0;
				}
				if(m_J_MusicPlaying==0 && (m_Set[5]==1 || m_Set[5]==3)){
					bb_audio.g_PlayMusic(t_fname,t_floop);
					m_J_MusicPlaying=1;
				}
			}
		}
		return 0;
	}
	public final int p_ResetObj()
	{
		for(int t_fn=0;t_fn<=5099;t_fn=t_fn+1){
			m_obj[t_fn]=0.0f;
		}
		return 0;
	}
	public final int p_ResetGrid()
	{
		for(int t_fn=0;t_fn<=4999999;t_fn=t_fn+1){
			m_grid[t_fn]=0.0f;
		}
		return 0;
	}
	public final int p_ResetStars(int t_newfigure)
	{
		int t_astar=0;

		// Seeded from the clock, so star layouts differ per run.
		p_SeedRnd(bb_app.g_Millisecs());
		// Counts outside 1..499 keep the previous count. The loop is inclusive, so it fills
		// MostStars+1 records of 10 floats, and 500 records still fit the 5100 array.
		if(t_newfigure>0 && t_newfigure<500){
			m_MostStars=t_newfigure;
		}
		for(t_astar=0;t_astar<=m_MostStars;t_astar=t_astar+1){
			m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
			m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
			m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
			m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
			m_Star[t_astar*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Star[t_astar*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
		}
		return 0;
	}
	public final int p_ResetParticles(int t_newfigure)
	{
		int t_apart=0;

		if(t_newfigure>0 && t_newfigure<500){
			m_MostParticles=t_newfigure;
		}
		for(t_apart=0;t_apart<=m_MostParticles;t_apart=t_apart+1){
			// Only the first slot of each particle record is cleared.
			m_Part[t_apart*10]=0.0f;
		}
		return 0;
	}
	public final int p_ResetPlayers()
	{
		// Only slots 0..499 are cleared. 500..511 keep their values.
		for(int t_fn=0;t_fn<=499;t_fn=t_fn+1){
			m_plr[t_fn]=0.0f;
		}
		return 0;
	}
	public final int p_FlushGame()
	{
		p_ResetObj();
		p_ResetGrid();
		p_ResetStars(25);
		p_ResetParticles(250);
		p_ResetPlayers();
		m_Paused=0;
		m_Score=0;
		m_EndofGame=0;
		m_Ending=0;
		m_EndReason=0;
		m_scrx=0.0f;
		m_scry=0.0f;
		m_aimx=0.0f;
		m_aimy=0.0f;
		return 0;
	}
	public final int p_LoadGame()
	{
		m_GameMode=10;
		p_PlayTune("testmusic",1);
		// The flush runs after the first tune starts and before the grid is filled, so the grid
		// setup below is not wiped.
		p_FlushGame();
		m_gz=16;
		m_grid[0]=10.0f;
		m_grid[1]=0.0f;
		m_grid[2]=(float)(m_gz);
		m_grid[10]=11.0f;
		m_grid[11]=-12345.0f;
		m_grid[12]=(float)(m_gz);
		m_n=0;
		// This rewrites slots 1 and 2 of records 0..200, including grid[1], grid[2], grid[11] and
		// grid[12] set above.
		do{
			m_grid[m_n*10+1]=0.0f;
			m_grid[m_n*10+2]=(float)(m_gz);
			m_n++;
		}while(!(m_n>200));
		m_plr[10]=2.0f;
		m_plr[11]=0.0f;
		m_plr[12]=1.0f;
		m_plr[13]=0.0f;
		m_plr[14]=0.0f;
		m_plr[19]=0.0f;
		m_plr[30]=32.0f;
		if(m_GameType==1 || m_GameType==2){
			m_plr[30]=50.0f;
		}
		if(m_GameType==5 || m_GameType==6){
			m_plr[30]=20.0f;
		}
		m_e=0;
		// Inclusive loop, so NextPos runs 11 times.
		do{
			p_NextPos();
			m_e++;
		}while(!(m_e>10));
		// This stops "testmusic" and plays "worm" instead.
		p_PlayTune("worm",1);
		m_plr[16]=30.0f;
		m_plr[15]=30.0f;
		m_plr[8]=1.0f;
		return 0;
	}
}
