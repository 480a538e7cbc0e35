package com.RenveRex.GaryGrub;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_GameMode=0;
	int m_GameType=0;
	int m_n=0;
	int[] m_High=new int[300];
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_kdis=0;
	float m_J_R=0.0f;
	float m_J_G=0.0f;
	float m_J_B=0.0f;
	float m_J_A=0.0f;
	int m_J_Blend=0;
	int m_t=0;
	int m_m=0;
	int m_y=0;
	float[] m_plr=new float[512];
	int m_Score=0;
	int m_b=0;
	int m_EndReason=0;
	int m_Ending=0;
	// Queues a triangle entry (15 floats) in the sprite buffer, ordering the points so the middle one is rightmost
	public final int p_Tri(float t_fx1,float t_fy1,float t_fx2,float t_fy2,float t_fx3,float t_fy3)
	{
		// 37485 leaves room for a whole 15-float entry in the 37500-float buffer; once it is full,
		// further triangles are dropped silently.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3714.0f;
			int t_convex=1;
			// When point 2 lies left of either other point, points 1 and 3 swap; point 2 always
			// stays in the middle slots.
			if((t_fx1>t_fx2) || (t_fx3>t_fx2)){
				t_convex=0;
			}
			if(t_convex==1){
				m_sprt[m_sprtup+1]=t_fx1;
				m_sprt[m_sprtup+2]=t_fy1;
				m_sprt[m_sprtup+3]=t_fx2;
				m_sprt[m_sprtup+4]=t_fy2;
				m_sprt[m_sprtup+5]=t_fx3;
				m_sprt[m_sprtup+6]=t_fy3;
			}
			if(t_convex==0){
				m_sprt[m_sprtup+5]=t_fx1;
				m_sprt[m_sprtup+6]=t_fy1;
				m_sprt[m_sprtup+3]=t_fx2;
				m_sprt[m_sprtup+4]=t_fy2;
				m_sprt[m_sprtup+1]=t_fx3;
				m_sprt[m_sprtup+2]=t_fy3;
			}
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
	/**
	 * Leaves m_n at the first of this game type's ten slots that m_Score equals or beats (1..10),
	 * or 0 with an empty string; m_GameType must be 1..30 to stay inside m_High.
	 */
	public final String p_MyNth()
	{
		String t_fout="";
		m_n=0;
		m_m=0;
		while(m_m<=9){
			if(m_Score>=m_High[(m_GameType-1)*10+m_m] && m_n==0){
				m_n=m_m+1;
			}
			m_m+=1;
		}
		switch(m_n){
		case 1:
			t_fout="1st!";
			break;
		case 2:
			t_fout="2nd";
			break;
		case 3:
			t_fout="3rd";
			break;
		case 4:
			t_fout="4th";
			break;
		case 5:
			t_fout="5th";
			break;
		case 6:
			t_fout="6th";
			break;
		case 7:
			t_fout="7th";
			break;
		case 8:
			t_fout="8th";
			break;
		case 9:
			t_fout="9th";
			break;
		case 10:
			t_fout="10th";
			break;
		}
		return t_fout;
	}
	public final int p_GameOver()
	{
		if(m_Ending>0){
			m_plr[21]=240.0f;
			m_kdis=1;
			m_mdis=1;
			// Alpha rises by 1/40 per tick and caps at 0.7, e.g. m_Ending 20 gives 0.5.
			float t_floaty=(float)(m_Ending)/40.0f;
			if(t_floaty>0.7f){
				t_floaty=0.7f;
			}
			if(bb_.g_FadeOutStyle==1){
				p_SetCol(0.0f,0.0f,0.0f,t_floaty);
				p_Rect(-(bb_.g_overscan+1.0f),-(bb_.g_overscan+1.0f),bb_.g_jscrw+(bb_.g_overscan+1.0f)*2.0f,bb_.g_jscrh+(bb_.g_overscan+1.0f)*2.0f);
			}else{
				if(bb_.g_FadeOutStyle==2){
					p_SetCol(0.0f,0.0f,0.0f,t_floaty);
					int t_cx=(int)(bb_.g_jscrw/2.0f);
					int t_cy=(int)(bb_.g_jscrh+bb_.g_overscan);
					m_t=-12;
					m_b=12;
					if(m_GameMode>9){
						m_b=(((m_Ending)/2)-12);
						if(m_b>12){
							m_b=12;
						}
					}
					if(m_GameMode<10){
						m_t=12-((m_Ending)/4);
						if(m_t<-12){
							m_t=-12;
						}
					}
					// The start bound is copied out because m_t is reused inside the loop as the
					// rotation offset.
					int t_cn=m_t;
					while(t_cn<=m_b){
						// Offset cycles 0..19 degrees; each wedge spans 10 degrees, so -12..12
						// covers 250 degrees.
						m_t=(int)((float)((bb_app.g_Millisecs()/60)%20));
						int t_ca=(int)(t_cx+(float)Math.sin((t_cn*10+m_t)*bb_std_lang.D2R)*800.0f);
						int t_cb=(int)(t_cy-(float)Math.cos((t_cn*10+m_t)*bb_std_lang.D2R)*800.0f);
						int t_cc=(int)(t_cx+(float)Math.sin(((t_cn+1)*10+m_t)*bb_std_lang.D2R)*800.0f);
						int t_cd=(int)(t_cy-(float)Math.cos(((t_cn+1)*10+m_t)*bb_std_lang.D2R)*800.0f);
						m_J_A=t_floaty;
						// Abs keeps negative wedge indices in the same odd/even pattern.
						if(bb_math.g_Abs(t_cn%2)==0){
							m_J_A=t_floaty*t_floaty;
						}
						p_Tri(t_cx,t_cy,t_ca,t_cb,t_cc,t_cd);
						t_cn+=1;
					}
				}else{
					p_SetCol(0.0f,0.0f,0.0f,t_floaty);
					p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
				}
			}
			m_y=m_Ending*12;
			if(m_y>bb_.g_jscrh*0.45f){
				m_y=(int)((float)((int)(bb_.g_jscrh*0.45f)));
			}
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
			p_Rect(-1.0f,bb_.g_jscrh*0.45f-8.0f,((float)(m_y))*2.0f,16.0f);
			p_SetCol(255.0f,128.0f,0.0f,0.5f);
			p_Rect(bb_.g_jscrw-((float)(m_y))*2.0f,bb_.g_jscrh*0.55f-8.0f,((float)(m_y))*2.0f+1.0f,16.0f);
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,180.0f,180.0f,1.0f);
			if(m_EndReason==-1){
				p_Text(bb_.g_jscrw*0.35f,(float)(m_y),"Quit",1.0f,1.0f,0);
				p_Text(bb_.g_jscrw*0.65f,bb_.g_jscrh-(float)(m_y),"Game",1.0f,1.0f,0);
			}else{
				p_Text(bb_.g_jscrw*0.35f,(float)(m_y),"GAME",1.0f,1.0f,0);
				p_Text(bb_.g_jscrw*0.65f,bb_.g_jscrh-(float)(m_y),"OVER",1.0f,1.0f,0);
			}
			p_MyNth();
			if(m_n>0){
				p_SetSize(1.0f,-3717.0f);
				p_SetCol(0.0f,125.0f,255.0f,0.5f);
				p_Rect(bb_.g_jscrw*0.35f,bb_.g_jscrh-(float)(m_y)/1.5f-16.0f,bb_.g_jscrw*0.3f,32.0f);
				p_SetSize(2.0f,-3717.0f);
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
				p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-(float)(m_y)/1.5f,"New Highscore\\n           "+p_MyNth(),0.5f,2.0f,0);
			}
		}
		if(m_GameMode==10){
			m_Ending+=1;
			// Mode 2 makes the decrement below run in this same call, so fading starts from 73.
			if(m_Ending==90){
				m_GameMode=2;
				m_Ending=75;
				if(bb_.g_HasMusicStream==1){
					p_StopTune();
				}
			}
		}
		if(m_GameMode<10){
			m_Ending-=2;
			if(m_Ending<0){
				m_Ending=0;
			}
		}
		return 0;
	}
	// Draws the area and reports whether any active touch lies within it (with a small margin)
	public final int p_Touch(float t_fx,float t_fy,float t_fw,float t_fh)
	{
		p_Rect(t_fx,t_fy,t_fw,t_fh);
		int t_fo=0;
		int t_fn=0;
		while(t_fn<=9){
			if(m_td[t_fn]!=0 && m_tx[t_fn]>t_fx-6.0f && m_ty[t_fn]>t_fy-6.0f && m_tx[t_fn]<t_fx+t_fw+12.0f && m_ty[t_fn]<t_fy+t_fh+12.0f){
				t_fo=1;
			}
			t_fn+=1;
		}
		return t_fo;
	}
}
