package com.RenveRex.GaryGrub;

//Main Class
class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	//Declarations
	int m_GameMode=0;
	int m_GameType=0;
	int m_n=0;
	int[] m_High=new int[300];
	int m_J_MusicPlaying=0;
	int m_mx=0;
	int m_my=0;
	int m_mdAll=0;
	int m_mdis=0;
	int m_kdis=0;
	float m_J_A=.0f;
	int m_g=0;
	int m_y=0;
	int m_x=0;
	int m_mcx=0;
	int m_mcy=0;
	int m_u=0;
	int m_Score=0;
	int m_wr=0;
	int m_MostStars=100;
	float[] m_Star=new float[5100];
	float m_ControlX=.0f;
	float m_ControlY=.0f;
	float m_ControlY2=.0f;
	float m_ControlX2=.0f;
	int m_MostParticles=250;
	float[] m_Part=new float[5100];
	float[] m_obj=new float[5100];
	
	//Functions
	public final int p_GC_PostScore(int t_fn,int t_fs){
		return 0;
	}
	public final int p_GC_Badges(){
		return 0;
	}
	public final int p_LoadMenu(){
		// Each game type owns 10 consecutive high-score slots, so type 1 uses 0..9 and type 2 uses
		// 10..19. GameType must be 1 or more.
		m_g=(m_GameType-1)*10;
		m_u=-1;
		m_n=0;
		while(m_n<=9){
			// Only a strictly higher score takes a slot, so a tie stays below the existing entry.
			if(m_Score>m_High[m_g+m_n] && m_u==-1){
				m_u=m_n;
			}
			m_n+=1;
		}
		if(m_u>-1){
			m_n=9;
			// Shift from the bottom up so each entry is copied before it is overwritten. The old
			// tenth score is dropped.
			while(m_n>=m_u+1){
				m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
				m_n-=1;
			}
			m_High[m_g+m_u]=m_Score;
		}
		p_GC_PostScore(m_GameType,m_High[m_g]);
		p_GC_Badges();
		// Slots 60 above the table hold recent scores, newest first, whatever their rank. For type
		// 1 that is slots 60..69.
		m_g+=60;
		m_n=9;
		while(m_n>=1){
			m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
			m_n-=1;
		}
		m_High[m_g]=m_Score;
		p_Save();
		return 0;
	}
	public final int p_OuyaQuit(){
		p_CLS2D(220.0f,220.0f,200.0f,-1.0f);
		p_SetCol(0.0f,0.0f,128.0f,-3717.0f);
		p_Rect(32.0f,32.0f,bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f);
		p_SetCol(255.0f,0.0f,0.0f,0.4f);
		p_Oval(bb_.g_jscrw-48.0f,bb_.g_jscrh-16.0f,3.0f,3.0f);
		p_Oval(bb_.g_jscrw-48.0f,bb_.g_jscrh-16.0f,2.0f,2.0f);
		p_Oval(bb_.g_jscrw-49.0f,bb_.g_jscrh-17.0f,1.0f,1.0f);
		p_SetSize(3.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		m_x=64;
		m_y=(int)(bb_.g_jscrh*0.3f);
		p_SetSize(3.0f,-3717.0f);
		p_Text(m_x,m_y,"Unexpected Quit",0.0f,1.0f,0);
		m_y+=36;
		p_SetSize(2.0f,-3717.0f);
		p_Text(m_x,m_y,"The player is trying to quit",0.0f,1.0f,0);
		m_y+=20;
		p_Text(m_x,m_y,"without using the lovely",0.0f,1.0f,0);
		m_y+=20;
		p_Text(m_x,m_y,"quit button on the Menu.",0.0f,1.0f,0);
		m_y+=28;
		m_y+=18;
		p_Text(m_x,m_y,"What should I do?",0.0f,1.0f,0);
		m_y+=20;
		m_y+=18;
		p_Text(m_x,m_y,"Hit \u00acK to Quit",0.0f,1.0f,0);
		m_y+=20;
		p_Text(m_x,m_y,"or \u00acJ to Ignore",0.0f,1.0f,0);
		m_y+=20;
		// Both latches are set on resume, and this screen takes no input while either is set.
		if(m_mdis==0 && m_kdis==0){
			if(p_PlayKeyAll(10,1)!=0){
				m_GameMode=1;
				m_kdis=1;
				m_mdis=1;
			}
			if(p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(99,1)!=0){
				bb_std_lang.error("");
			}
		}
		return 0;
	}
	public final int p_WaitStart(int t_fn){
		p_DoBG(0,0,0,-123.0f);
		// The shorter screen side sets the ring radii so they fit either orientation.
		m_u=(int)bb_.g_jscrw;
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)bb_.g_jscrh;
		}
		m_wr+=3;
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(0.0f,125.0f,255.0f,(float)m_n/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((m_wr+m_n*4)*bb_std_lang.D2R)*(float)m_u*0.45f,bb_.g_jscrh*0.5f-(float)Math.cos((m_wr+m_n*4)*bb_std_lang.D2R)*(float)m_u*0.45f,16.0f,16.0f);
				m_n+=1;
			}
		}
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		p_DrawImg(93,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.48f,0.0f);
		p_ResetDraw();
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(255.0f,125.0f,0.0f,(float)m_n/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((m_wr+120+m_n*4)*bb_std_lang.D2R)*(float)m_u*0.4f,bb_.g_jscrh*0.5f-(float)Math.cos((m_wr+120+m_n*4)*bb_std_lang.D2R)*(float)m_u*0.4f,12.0f,12.0f);
				m_n+=1;
			}
			m_n=0;
			while(m_n<=10){
				p_SetCol(255.0f,125.0f,0.0f,(float)m_n/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((m_wr+240+m_n*4)*bb_std_lang.D2R)*(float)m_u*0.35f,bb_.g_jscrh*0.5f-(float)Math.cos((m_wr+240+m_n*4)*bb_std_lang.D2R)*(float)m_u*0.35f,8.0f,8.0f);
				m_n+=1;
			}
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(1.0f,-3717.0f);
		p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-32.0f,"Loading...",1.0f,1.0f,0);
		// Only call 0 reloads and enters mode 1 at 60 updates per second. Other values only draw.
		if(t_fn==0){
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		return 0;
	}
	public final int p_SeedRnd(int t_fseed){
		bb_random.g_Seed=t_fseed;
		if(t_fseed==-37171650){
			bb_random.g_Seed=bb_app.g_Millisecs();
		}
		// Discard the first few values after seeding
		for(int t_fn=0;t_fn<=20;t_fn=t_fn+1){
			bb_random.g_Rnd2(0.0f,10.0f);
		}
		return 0;
	}
	public final int p_Rand(float t_fa,float t_fb){
		// Adding 0.99 before the floor lets the upper bound itself be returned, so Rand(0,7) can
		// give 0..7.
		return (int)(float)Math.floor(bb_random.g_Rnd2(t_fa,t_fb+0.99f));
	}
	public final int p_DoStars(float t_movex,float t_movey){
		p_SeedRnd(bb_app.g_Millisecs());
		p_ResetDraw();
		// Each star takes 10 floats: 0 frame, 1 x, 2 y, 3 speed factor, 5 angle, 6 its change per
		// frame. The loop includes MostStars, so 101 stars are updated.
		for(int t_astar=0;t_astar<=m_MostStars;t_astar=t_astar+1){
			m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+m_Star[t_astar*10+3]*t_movex;
			m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+m_Star[t_astar*10+3]*t_movey;
			if(m_Star[t_astar*10+1]<-(120.0f+bb_.g_overscan)){
				// Wrap by the full span so a star leaving one margin comes back just inside the
				// other with the same overshoot. Its other axis, speed and frame are re-rolled.
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+(bb_.g_jscrw+(240.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,7.0f);
			}
			if(m_Star[t_astar*10+1]>bb_.g_jscrw+(120.0f+bb_.g_overscan)){
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]-(bb_.g_jscrw+(240.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,7.0f);
			}
			if(m_Star[t_astar*10+2]<-(40.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+(bb_.g_jscrh+(80.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,7.0f);
			}
			if(m_Star[t_astar*10+2]>bb_.g_jscrh+(40.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]-(bb_.g_jscrh+(80.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,7.0f);
			}
			m_Star[t_astar*10+5]=m_Star[t_astar*10+5]+m_Star[t_astar*10+6];
			m_J_A=1.0f;
			p_DrawImg(2,m_Star[t_astar*10+1],m_Star[t_astar*10+2],m_Star[t_astar*10]%8.0f);
		}
		p_ResetDraw();
		return 0;
	}
	public final int p_AnalogueControl(){
		m_ControlX=0.0f;
		m_ControlY=0.0f;
		if(m_mdAll==0){
			// -1 marks that there is no touch anchor. The next touch sets the anchor where it
			// lands.
			m_mcx=-1;
		}
		if(m_mdAll>0){
			if(m_mcx>-1){
				// A 72-pixel drag from the anchor gives full deflection before clamping. Under 0.1
				// on both axes counts as no input.
				m_ControlX=((float)m_mx-(float)m_mcx)/72.0f;
				m_ControlY=((float)m_my-(float)m_mcy)/72.0f;
				if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
					m_ControlX=0.0f;
					m_ControlY=0.0f;
				}
				// Once the finger is more than 64 pixels away, the anchor trails it by 4 pixels
				// per frame.
				if(m_mx<m_mcx-64){
					m_mcx-=4;
				}
				if(m_mx>m_mcx+64){
					m_mcx+=4;
				}
				if(m_my<m_mcy-64){
					m_mcy-=4;
				}
				if(m_my>m_mcy+64){
					m_mcy+=4;
				}
			}
			if(m_mcx<0){
				m_mcx=m_mx;
				m_mcy=m_my;
			}
			p_SetCol(0.0f,100.0f,250.0f,0.25f);
			p_Oval((float)m_mcx,(float)m_mcy,12.0f,12.0f);
			p_Oval((float)m_mx,(float)m_my,8.0f,8.0f);
		}
		// Past its 0.2 deadzone, the stick overrides touch input.
		if(bb_math.g_Abs2(p_StickX(0,0))>0.2f || bb_math.g_Abs2(p_StickY(0,0))>0.2f){
			m_ControlX=p_StickX(0,0);
			m_ControlY=p_StickY(0,0);
		}
		// A held key ramps the value by 0.15 per frame and it eases back by 0.2 after release.
		// Full deflection takes about 7 frames.
		if(p_PlayKey(0,0,0)!=0){
			m_ControlY2-=0.15f;
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(0,0,0)==0 && m_ControlY2<0.0f){
			m_ControlY2+=0.2f;
			if(m_ControlY2>0.0f){
				m_ControlY2=0.0f;
			}
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(8,0,0)!=0){
			m_ControlY2+=0.15f;
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(8,0,0)==0 && m_ControlY2>0.0f){
			m_ControlY2-=0.2f;
			if(m_ControlY2<0.0f){
				m_ControlY2=0.0f;
			}
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(3,0,0)!=0){
			m_ControlX2-=0.15f;
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(3,0,0)==0 && m_ControlX2<0.0f){
			m_ControlX2+=0.2f;
			if(m_ControlX2>0.0f){
				m_ControlX2=0.0f;
			}
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(5,0,0)!=0){
			m_ControlX2+=0.15f;
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(5,0,0)==0 && m_ControlX2>0.0f){
			m_ControlX2-=0.2f;
			if(m_ControlX2<0.0f){
				m_ControlX2=0.0f;
			}
			m_ControlX=m_ControlX2;
		}
		if(m_ControlX<-1.0f){
			m_ControlX=-1.0f;
		}
		if(m_ControlX>1.0f){
			m_ControlX=1.0f;
		}
		if(m_ControlY<-1.0f){
			m_ControlY=-1.0f;
		}
		if(m_ControlY>1.0f){
			m_ControlY=1.0f;
		}
		if(m_ControlX2<-1.0f){
			m_ControlX2=-1.0f;
		}
		if(m_ControlX2>1.0f){
			m_ControlX2=1.0f;
		}
		if(m_ControlY2<-1.0f){
			m_ControlY2=-1.0f;
		}
		if(m_ControlY2>1.0f){
			m_ControlY2=1.0f;
		}
		if((bb_math.g_Abs2(m_ControlX)>0.05f || bb_math.g_Abs2(m_ControlY)>0.05f) && bb_.g_DebugMode==1){
			p_SetCol(0.0f,180.0f,250.0f,0.5f);
			p_Oval(bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f,12.0f,12.0f);
			p_Oval(bb_.g_jscrw-64.0f+m_ControlX*52.0f,bb_.g_jscrh-64.0f+m_ControlY*52.0f,8.0f,8.0f);
		}
		p_ResetDraw();
		return 0;
	}
	public final int p_FreeParticle(){
		int t_fc=-1;
		for(int t_fn=0;t_fn<=m_MostParticles;t_fn=t_fn+1){
			// Every slot is scanned, so this returns the base index (slot*10) of the highest free
			// slot, or -1 when all are in use.
			if(m_Part[t_fn*10]==0.0f){
				t_fc=t_fn*10;
			}
		}
		return t_fc;
	}
	public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower){
		// -3717 means "pick a random value"
		if(t_fdirection==-3717.0f){
			t_fdirection=bb_random.g_Rnd2(0.0f,360.0f);
		}
		if(t_fpower==-3717.0f){
			t_fpower=bb_random.g_Rnd2(3.0f,8.0f);
		}
		int t_ff=p_FreeParticle();
		if(t_ff>-1){
			m_Part[t_ff]=(float)t_ftype;
			m_Part[t_ff+1]=t_fx;
			m_Part[t_ff+2]=t_fy;
			// Direction is in degrees clockwise from up: 0 gives vy = -power and 90 gives vx =
			// +power.
			m_Part[t_ff+3]=(float)Math.sin(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+4]=-(float)Math.cos(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Part[t_ff+6]=bb_random.g_Rnd2(-8.0f,8.0f);
			if(t_ftype==3){
				// Type 3 uses field 5 as a y position near the start point, with no spin.
				m_Part[t_ff+5]=m_Part[t_ff+2]+bb_random.g_Rnd2(-16.0f,16.0f);
				m_Part[t_ff+6]=0.0f;
			}
			m_Part[t_ff+7]=bb_random.g_Rnd2(0.7f,1.3f);
			m_Part[t_ff+8]=(float)t_fink;
			m_Part[t_ff+9]=(float)p_Rand(0.0f,255.0f);
		}
		return 0;
	}
	public final int p_StopTune(){
		bb_audio.g_StopMusic();
		m_J_MusicPlaying=0;
		return 0;
	}
	public final int p_FreeObj(int t_MaxObj){
		int t_ff=-1;
		for(int t_fn=0;t_fn<=t_MaxObj;t_fn=t_fn+1){
			if(m_obj[t_fn*10]==0.0f){
				t_ff=t_fn*10;
				// Setting the counter to 500 ends the loop at the first free slot.
				t_fn=500;
			}
		}
		return t_ff;
	}
}
