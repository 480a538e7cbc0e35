package com.RenveRex.GaryGrub;

/**
 * Game state lives in flat float arrays holding fixed-size records: 10 floats per body segment in
 * m_grid and per particle in m_Part.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameType = 0;
	int m_n = 0;
	int[] m_High = new int[300];
	int m_r = 0;
	int m_a = 0;
	int m_e = 0;
	int m_ScreenshotMode = 0;
	float m_J_R= 0.0f;
	float m_J_G= 0.0f;
	float m_J_B= 0.0f;
	int m_m=0;
	int m_x=0;
	int m_d=0;
	float[] m_plr = new float[512];
	int m_Score = 0;
	float m_scrx = 0.0f;
	float m_scry = 0.0f;
	float[] m_grid = new float[5000000];
	int m_MostParticles = 250;
	float[] m_Part = new float[5100];
	int m_i = 0;
	int m_gz = 0;
	float[] m_obj = new float[5100];
	int m_f = 0;
	int m_ShowScore = 0;
	int m_b = 0;
	public final int p_NextPos(){
		// Seeding from the step count makes the path repeat on every run of the same game type.
		// Types 2, 4 and 6 then reseed from the clock, so their paths differ each run.
		p_SeedRnd((int)(m_plr[13]+m_GameType*12345));
		if(m_GameType==2 || m_GameType==4 || m_GameType==6){
			p_SeedRnd((int)(bb_app.g_Millisecs()+m_plr[13]));
		}
		if(bb_random.g_Rnd2(0,10)<3){
			m_plr[10]=0;
		}
		// m_plr[19] counts steps taken with direction 1 or 3. After more than five of them,
		// direction 2 is forced, and the counter is reset.
		if(m_plr[19]>5){
			m_plr[10]=2;
		}
		if(m_plr[10]==2 || m_plr[10]==4){
			m_plr[19]=0;
		}
		// pick a new direction, never straight back the way it came
		if(m_plr[10]==0){
			m_plr[10]=p_Rand(1,4);
			if(bb_random.g_Rnd2(0,6)<3){
				m_plr[10]=2;
			}
			// For the first 20 steps, direction 2 is always chosen.
			if(m_plr[13]<20){
				m_plr[10]=2;
			}
			// Directions 1 and 3 are opposites, as are 2 and 4. m_plr[14] holds the last move.
			if(m_plr[10]==1 && m_plr[14]==3){
				m_plr[10]=2;
			}
			if(m_plr[10]==3 && m_plr[14]==1){
				m_plr[10]=2;
			}
			if(m_plr[10]==4 && m_plr[14]==2){
				m_plr[10]=1;
			}
			if(m_plr[10]==2 && m_plr[14]==4){
				m_plr[10]=3;
			}
		}
		//
		m_d=0;
		if(m_plr[10]==1){
			m_plr[12]-=1;
			m_d=1;
			m_plr[19]+=1;
		}
		if(m_plr[10]==2){
			m_plr[11]+=1;
			m_d=1;
		}
		if(m_plr[10]==3){
			m_plr[12]+=1;
			m_d=1;
			m_plr[19]+=1;
		}
		if(m_plr[10]==4){
			m_plr[11]-=1;
			m_d=1;
		}
		// shift the body segments back by one
		for(m_n=(int)(m_plr[30]);m_n>=3;m_n--){
			for(m_m=0;m_m<=9;m_m++){
				m_grid[(m_n)*10+m_m]=m_grid[(m_n-1)*10+m_m];
			}
			m_grid[(m_n)*10+3]-=1;
		}
		//
		m_grid[20]=1;
		m_grid[21]=m_plr[11]*m_gz;
		m_grid[22]=m_plr[12]*m_gz;
		m_grid[23]=m_plr[30];
		//
		for(m_n=3;m_n<=m_plr[30];m_n++){
			m_i=m_n*10;
			if(m_grid[m_i+2]<m_grid[m_i+12]){
				m_grid[m_i]=3;
				m_grid[m_i+10]=3;
				
				if(m_grid[(m_i-10)+2]==m_grid[m_i+2]){
					m_grid[m_i]=2;
				}
			}
			if(m_grid[m_i+2]>m_grid[m_i+12]){
				m_grid[m_i]=3;
				m_grid[m_i+10]=3;
				if(m_grid[(m_i-10)+2]==m_grid[m_i+2]){
					m_grid[m_i]=4;
				}
			}
			
			if(m_grid[m_i]>1 && m_grid[m_i+2]==m_grid[m_i+12]){
				
				if(m_grid[(m_i-10)+2]<m_grid[m_i+2]){
					m_grid[m_i]=4;
				}
				if(m_grid[(m_i-10)+2]>m_grid[m_i+2]){
					m_grid[m_i]=2;
				}
			}
			
		}
		//
		if(m_d==1){
			m_plr[13]+=1;
			m_plr[14]=m_plr[10];
			m_plr[15]=m_plr[16];
			// Points are only scored after the first 20 steps. Objects only appear after 40 steps,
			// and only type 1 before 80.
			if(m_plr[13]>20){
				m_Score++;
			}
			if(bb_random.g_Rnd2(0,12)<1 && m_plr[13]>40){
				m_f=p_FreeObj(100);
				m_r=p_Rand(1,2);
				if(m_plr[13]<80){
					m_r=1;
				}
				// p_FreeObj returns -1 when no slot is free, and then nothing is spawned.
				if(m_f>-1){
					m_obj[m_f+3]=0;
					m_obj[m_f+4]=0;
					if(m_r==1){
						p_PlaySFX(6,1,1,0);
						m_obj[m_f]=1;
						m_obj[m_f+1]=m_grid[21]+64;
						m_obj[m_f+2]=m_grid[22]-p_Rand(3,6)*m_gz;
						// This throws 16 particles: 8 directions 45 degrees apart, each at two
						// speeds.
						for(m_e=0;m_e<=7;m_e++){
							p_ThrowParticle(m_obj[m_f+1],m_obj[m_f+2],1,m_e,m_e*45,1.5f);
							p_ThrowParticle(m_obj[m_f+1],m_obj[m_f+2],1,m_e,m_e*45,3.0f);
						}
					}
					if(m_r==2){
						p_PlaySFX(7,1,1,0);
						m_obj[m_f]=2;
						m_obj[m_f+1]=m_scrx+bb_.g_jscrw+32;
						m_obj[m_f+2]=m_grid[22]-p_Rand(1,5)*m_gz;
						m_obj[m_f+3]=bb_random.g_Rnd2(1.5f,3.5f);
					}
				}
			}
		}
		if(m_plr[16]>5){
			m_plr[16]-=2;
		}
		return 0;
	}
	public final int p_AddParticle(int type,float x,float y,float backX,float backY,int value,int ink,int fade){
		int found = p_FreeParticle();
		// When every slot is in use, the particle is silently dropped.
		if(found<=-1){//no space
		}else{
			m_Part[(found)+0]=type;
			m_Part[(found)+1]=x;
			m_Part[(found)+2]=y;
			m_Part[(found)+3]=backX;
			m_Part[(found)+4]=backY;
			m_Part[(found)+5]=p_Rand(0,360);
			m_Part[(found)+6]=bb_random.g_Rnd2(-7,7);
			// Life starts at fade+1 and alpha is clamped to 1. So with fade 0 a particle stays
			// opaque for its whole life of 100 frames at 0.01 per frame.
			m_Part[(found)+7]=(fade+1);
			m_Part[(found)+8]=(ink);
			m_Part[(found)+9]=(value);
		}
		return 0;
	}
	public final int p_Gimme(int points,float x,float y){
		m_Score+=(points);
		p_AddParticle(99,x,y,0,-0.25f,points,3,0);
		return 0;
	}
	public final int p_DoParticles(float speed){
		int particleCount=0;
		p_ResetDraw();
		p_SetSize(2,-3717);
		// The loop is inclusive, so 251 slots are scanned (2510 floats).
		for(int i=0 ;i<=m_MostParticles;i++){
			particleCount=i*10;
			if(m_Part[(particleCount)+0]>0){
				m_Part[(particleCount)+1]+=m_Part[(particleCount)+3];
				m_Part[(particleCount)+2]+=m_Part[(particleCount)+4];
				m_Part[(particleCount)+5]+=m_Part[(particleCount)+6];
				p_SetRot(m_Part[(particleCount)+5]);
				if(m_Part[(particleCount)+0]==99){
					p_SetRot(0);
				}
				if(m_Part[(particleCount)+0]==2){
					m_Part[(particleCount)+3]*=0.95f;
					m_Part[(particleCount)+4]+=0.2f;
				}
				if(m_Part[(particleCount)+0]==3){
					m_Part[(particleCount)+3]*=0.98f;
					m_Part[(particleCount)+4]+=0.2f;
					if(m_Part[(particleCount)+2]>m_Part[(particleCount)+5]){
						m_Part[(particleCount)+4]=bb_random.g_Rnd2(-3,-1);
					}
				}
				p_Alpha(m_Part[(particleCount)+7]);
				if(m_Part[(particleCount)+7]>1){
					p_Alpha(1);
				}
				m_J_R= (255);m_J_G= (255);m_J_B= (255);
				p_Ink((int)( m_Part[(particleCount)+8]),2);
				if(m_Part[(particleCount)+0]>0 && m_Part[(particleCount)+0]<10){
					p_DrawImg(96,m_Part[(particleCount)+1]-m_scrx,m_Part[(particleCount)+2]-m_scry,m_Part[(particleCount)+9]);
				}
				if(m_Part[(particleCount)+0]==16){
					p_Ink((int)(m_Part[(particleCount)+8]),1);
					// This snaps to a 16-pixel cell. For example, a screen x of 37 is drawn at 32.
					p_Rect((float)Math.floor((m_Part[(particleCount)+1]-m_scrx)/16.0f)*16.0f,(float)Math.floor((m_Part[(particleCount)+2]-m_scry)/16.0f)*16.0f,16,16);
				}
				if(m_Part[(particleCount)+0]==99){
					p_Text(m_Part[(particleCount)+1]-m_scrx,m_Part[(particleCount)+2]-m_scry,String.valueOf((int)m_Part[(particleCount)+9]),1,1,0);
				}
				if (m_Part[(particleCount)+0] != 4){
					m_Part[(particleCount)+7]-=0.01f;
				}
				// Type 4 loses only 0.003 per frame, while type 16 loses both amounts (0.013).
				if (m_Part[(particleCount)+0] == 4 || m_Part[(particleCount)+0] == 16){
					m_Part[(particleCount)+7]-=0.003f;
				}
				if(m_Part[(particleCount)+7]<0){
					m_Part[(particleCount)+0]=0;
				}
			}
		}
		p_ResetDraw();
		return 0;
	}
	public final String p_Nth(int n){
		String txt = "";
		
		if(n == 1){txt = "1st";}
		if(n == 2){txt = "2nd";}
		if(n == 3){txt = "3rd";}
		if(n == 4){txt = "4th";}
		if(n == 5){txt = "5th";}
		if(n == 6){txt = "6th";}
		if(n == 7){txt = "7th";}
		if(n == 8){txt = "8th";}
		if(n == 9){txt = "9th";}
		if(n == 10){txt = "10th";}
		if(n == 11){txt = "11th";}
		if(n == 12){txt = "12th";}
		if(n == 13){txt = "13th";}
		if(n == 14){txt = "14th";}
		if(n == 15){txt = "15th";}
		if(n == 16){txt = "16th";}
		if(n == 17){txt = "17th";}
		if(n == 18){txt = "18th";}
		if(n == 19){txt = "19th";}
		if(n == 20){txt = "20th";}
		if(n == 21){txt = "21st";}
		if(n == 22){txt = "22nd";}
		if(n == 23){txt = "23rd";}
		if(n == 24){txt = "24th";}
		if(n == 25){txt = "25th";}
		if(n == 26){txt = "26th";}
		if(n == 27){txt = "27th";}
		if(n == 28){txt = "28th";}
		if(n == 29){txt = "29th";}
		if(n == 30){txt = "30th";}
		return txt;
	}
	public final int p_ScoreDisplay(){
		// Each frame the shown score closes a sixth of the gap, e.g. 0 toward 120 shows 20.
		// Integer division stalls once the gap is below 6, hence the snap.
		m_ShowScore-=(m_ShowScore-m_Score)/6;
		if(bb_math.g_Abs(m_ShowScore-m_Score)<6){
			m_ShowScore=m_Score;
		}
		
		if(m_ScreenshotMode!=1){
			p_ResetDraw();
			p_SetCol(100,255,100,0.8f);
			p_SetSize(2,-3717);
			p_Text((bb_.g_jscrw)/2.0f,28,p_rstr(m_ShowScore,8,"0"),1,1,0);
			p_SetSize(1,-3717);
			p_SetCol(255,255,100,0.8f);
			m_a=10;
			// Each game type has ten high-score entries starting at (GameType-1)*10, so GameType
			// must be at least 1. The loop finds the highest entry beaten (or empty) and shows the
			// one above it. If none is beaten, it shows "11th" with the 10th score.
			m_b=(m_High[((m_GameType-1)*10+(int)(9))]);
			for(m_m=9;m_m>=1;m_m+=-1){
				if(m_Score>m_High[((m_GameType-1)*10+(int)(m_m))] || m_High[((m_GameType-1)*10+(int)(m_m))]==0){
					m_a=m_m-1;
					m_b=(m_High[((m_GameType-1)*10+(int)(m_m-1))]);
				}
			}
			p_SetSize(1,-3717);
			p_Text((bb_.g_jscrw)/2.0f,10,p_Nth(m_a+1)+" "+p_rstr(m_b,8,"0"),1,1,0);
			p_SetCol(255,255,255,0.8f);
			m_x=(int)(((bb_.g_jscrw)/2.0f)+64);
			p_SetSize(0.75f,-3717);
			for(m_n=1;m_n<=m_plr[99];m_n++){
				m_x+=16;
				p_DrawImg(97,(float)m_x,24,11);
			}
			p_ResetDraw();
		}
		return 0;
	}

}
