package com.RenveRex.GaryGrub;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse=0;
	int m_MenuSelect=0;
	float m_MenuScrollAim=.0f;
	int m_GameMode=0;
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	int m_GameType=0;
	int m_MenuIn=0;
	int m_n=0;
	int[] m_High=new int[300];
	int m_fpsra=0;
	int m_e=0;
	int m_fpsua=0;
	int m_mx=0;
	int m_my=0;
	int m_mdAll=0;
	int m_mdis=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	float m_BadgesIn=.0f;
	float m_BarWide=.0f;
	int m_MenuTap=0;
	float m_dx=.0f;
	int m_CogOpt=1;
	int m_g=0;
	int m_t=0;
	int m_s=0;
	int m_l=0;
	int m_m=0;
	float m_MenuAccel=.0f;
	float m_MenuScroll=.0f;
	int m_y=0;
	int m_x=0;
	float m_CogSpin=.0f;
	int m_mcx=0;
	int m_mcy=0;
	int m_d=0;
	int m_u=0;
	float m_cx=.0f;
	float m_cy=.0f;
	float m_dy=.0f;
	int m_q=0;
	float[] m_plr=new float[512];
	int m_BadgeSel=0;
	float m_credscrA=.0f;
	int m_credscrB=0;
	/**
	 * Runs one frame of the main menu: the sidebar, the score lists, the scroll wheel and the
	 * badges panel. It always returns 0.
	 */
	public final int p_Menu(){
		// The selection never rests beyond item 5, the last one the wheel draws.
		if(m_MenuSelect>5){
			m_MenuSelect=5;
		}
		p_DoBG(160,20,20,-123.0f);
		if(m_MenuIn<0){
			// The int cast truncates toward zero, so the slide-in moves one unit per frame:
			// -3+.25=-2.75 becomes -2.
			m_MenuIn=(int)(float)(m_MenuIn+.25f);
		}
		m_BarWide=140.0f+m_BadgesIn;
		if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0){
			bb_std_lang.error("");
		}
		if(m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1){
			m_GameMode=4;
			m_kdis=1;
			m_mdis=1;
		}
		if(m_mdis==0){
			m_MenuTap=0;
		}
		p_ResetDraw();
		p_SetSize(3.0f,-3717.0f);
		p_SetSize(1.5f,-3717.0f);
		p_Alpha(.75f);
		p_SetSize(2.0f,-3717.0f);
		p_Alpha(.5f);
		p_SetSize(1.5f,-3717.0f);
		p_Alpha(1.0f);
		p_DrawImg(98,(float)(bb_.g_jscrw-m_BarWide)*.5f,96.0f+(float)(m_MenuIn)*12.0f,0.0f);
		p_ResetDraw();
		m_dx=(float)(bb_.g_jscrw)-m_BarWide-(float)(m_MenuIn)*8.0f;
		p_SetCol(255.0f,255.0f,255.0f,.2f);
		if(m_CogOpt==2){
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
		}
		p_Rect(m_dx-2.0f,-128.0f,3.0f,(float)(bb_.g_jscrh)+128.0f);
		p_SetCol(0.0f,0.0f,0.0f,.45f);
		if(m_CogOpt==2){
			p_SetCol(0.0f,0.0f,0.0f,.75f);
		}
		p_Rect(m_dx,-128.0f,m_BarWide+32.0f,(float)(bb_.g_jscrh)+128.0f);
		if(p_MouseIn(m_dx,-128.0f,m_BarWide+32.0f,(float)(bb_.g_jscrh))!=0 && m_CogOpt!=2 && m_mdis==0 && m_kdis==0){
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_CogOpt=2;
			m_kdis=1;
			m_mdis=1;
		}
		int t_Play=0;
		p_SetCol(100.0f,255.0f,100.0f,.5f);
		if(m_CogOpt!=1){
			p_SetCol(100.0f,255.0f,100.0f,0.0f);
		}
		p_SetSize(3.0f,3.0f);
		p_DrawImg(97,(float)(bb_.g_jscrw)-m_BarWide/2.0f,(float)(bb_.g_jscrh)-48.0f,3.0f);
		if(p_MouseIn_Centered((float)(bb_.g_jscrw)-m_BarWide/2.0f,(float)(bb_.g_jscrh)-48.0f,128.0f,128.0f)!=0 && m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			t_Play=1;
			m_CogOpt=1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,1.0f,0.0f);
		}
		if(p_MouseIn(m_dx,-128.0f,m_BarWide+32.0f,(float)(bb_.g_jscrh))!=0 && m_CogOpt==2 && m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_CogOpt=2;
			m_kdis=1;
			m_mdis=1;
			t_Play=1;
		}
		if(m_GameType>0){
			p_SetCol(255.0f,200.0f,100.0f,1.0f);
			p_SetSize(1.5f,-3717.0f);
			// Each game type owns ten top scores at (type-1)*10 and ten last scores 60 further on.
			// Type 3 reads 20..29 and 80..89. m_l is held to 1..10 so rows never leave that block.
			m_g=(m_GameType-1)*10;
			m_t=(int)(float)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y);
			m_s=(int)((float)(bb_.g_jscrh)-90.0f-(float)(bb_.g_jscrh)/2.0f);
			// How many score rows fit in the upper half of the screen
			m_l=(int)(float)Math.floor((float)(m_s/m_t));
			if(m_l<1){
				m_l=1;
			}
			if(m_l>10){
				m_l=10;
			}
			String t_ftxto="Top "+String.valueOf(m_l);
			if(m_l==1){
				t_ftxto="Highscore";
			}
			m_m=0;
			do{
				if(m_m>m_l-1){
					break;
				}
				t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
				m_m=m_m+1;
			}while(true);
			if(m_CreditsOn==0 && m_OptionsOn==0 && m_MenuSelect<7){
				p_Text(20.0f+((float)(bb_.g_jscrw)-m_BarWide-(float)(m_MenuIn)*4.0f),60.0f,t_ftxto,0.0f,0.0f,0);
			}
			p_SetCol(200.0f,255.0f,100.0f,1.0f);
			p_SetSize(1.5f,-3717.0f);
			m_g+=60;
			t_ftxto="Last "+String.valueOf(m_l);
			if(m_l==1){
				t_ftxto="Last";
			}
			m_m=0;
			do{
				if(m_m>m_l-1){
					break;
				}
				t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
				m_m=m_m+1;
			}while(true);
			if(m_CreditsOn==0 && m_OptionsOn==0 && m_MenuSelect<7){
				p_Text(20.0f+((float)(bb_.g_jscrw)-m_BarWide-(float)(m_MenuIn)*4.0f),20.0f+(float)(bb_.g_jscrh)/2.0f,t_ftxto,0.0f,0.0f,0);
			}
		}
		p_ResetDraw();
		// Spin momentum loses a quarter each frame and stops below 1. The scroll then closes one
		// eighth of the remaining gap per frame (a gap of 32 becomes 28) and snaps when within
		// 0.5.
		if(m_MenuAccel!=0.0f){
			m_MenuScrollAim+=m_MenuAccel;
			m_MenuAccel*=.75f;
			if(bb_math.g_Abs2(m_MenuAccel)<1.0f){
				m_MenuAccel=0.0f;
			}
		}
		if(m_MenuScrollAim!=m_MenuScroll){
			m_MenuScroll-=(m_MenuScroll-m_MenuScrollAim)/8.0f;
			if(bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<.5f){
				m_MenuScroll=m_MenuScrollAim;
			}
		}
		m_y=(int)((float)(bb_.g_jscrh)-64.0f-(float)(m_MenuIn)*8.0f);
		m_x=m_MenuIn*12+38;
		if(m_OptionsOn==0 && m_CreditsOn==0 && m_BadgesOn==0){
			p_SetCol(255.0f,255.0f,255.0f,.25f);
			if(m_CogOpt==0){
				p_SetCol(255.0f,255.0f,255.0f,.8f);
			}
			p_SetRot(0.0f);
			p_SetSize(.5f,-3717.0f);
			p_DrawImg(85,(float)(m_x),(float)(m_y),1.0f);
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(1.5f,-3717.0f);
			if(m_CogOpt==0){
				m_CogSpin=(m_CogSpin+.3f)%360.0f;
			}
			p_SetRot(m_CogSpin);
			p_DrawImg(95,(float)(m_x),(float)(m_y),8.0f);
			p_SetRot(-m_CogSpin*2.0f);
			p_DrawImg(95,(float)(m_x),(float)(m_y),9.0f);
			p_SetRot(m_CogSpin*4.0f);
			p_DrawImg(95,(float)(m_x),(float)(m_y),10.0f);
			if(p_MouseIn_Centered((float)(m_x),(float)(m_y),64.0f,64.0f)!=0 && m_mdis==0 && m_kdis==0 && m_OptionsOn==0 && m_CreditsOn==0 && m_BadgesOn==0){
				m_OptionsOn=1;
				m_mdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				m_CogOpt=0;
			}
			p_SetCol(255.0f,255.0f,255.0f,.25f);
			if(m_CogOpt==1){
				p_SetCol(255.0f,255.0f,255.0f,.8f);
			}
			p_SetSize(1.5625f,-3717.0f);
			p_SetRot(m_MenuScroll);
			p_DrawImg(85,(float)(m_x),(float)(m_y),3.0f);
			if(m_mdAll==0){
				// -1 marks that no drag anchor is set, so the first frame of a press only records
				// the position.
				m_mcx=-1;
			}
			// Dragging around the wheel spins the menu
			if(p_MouseIn_Centered((float)(m_x),(float)(m_y),500.0f,500.0f)!=0 && p_MouseIn_Centered((float)(m_x),(float)(m_y),64.0f,64.0f)==0 && m_mdis<1){
				if(m_mcx==-1){
					m_mcx=m_mx;
					m_mcy=m_my;
				}
				if(m_mcx>-1){
					// Horizontal and vertical movement both count, at a quarter scale. Momentum is
					// held to plus or minus 40.
					m_dx=(float)(m_mcx-m_mx+(m_mcy-m_my))*.25f;
					m_MenuAccel-=m_dx;
					if(m_MenuAccel<-40.0f){
						m_MenuAccel=-40.0f;
					}
					if(m_MenuAccel>40.0f){
						m_MenuAccel=40.0f;
					}
					if(bb_math.g_Abs2(m_dx)>1.0f){
						// A drag of more than one unit sets both flags to -1. That still passes
						// the "<1" checks but fails the "==0" ones, so releasing after a spin is
						// not taken as a tap.
						m_mdis=-1;
						m_kdis=-1;
					}
					m_CogOpt=1;
					m_mcx=m_mx;
					m_mcy=m_my;
				}
			}
			// g_MenuSet holds pairs: the label at u*2 and the line shown beside the wheel at
			// u*2+1.
			int t_topmen=bb_std_lang.length(bb_.g_MenuSet)/2;
			int t_MenuExit=-1;
			// Item -1 is drawn and reachable only when bb_.g_isOuya is 1. Otherwise the lowest
			// item is 0.
			if(bb_.g_isOuya==1){
				t_MenuExit=-2;
			}
			m_e=m_MenuSelect;
			p_ResetDraw();
			// Each frame only the seven items from three below to three above the selection are
			// considered.
			m_d=m_MenuSelect-3;
			do{
				if(m_d>m_MenuSelect+3){
					break;
				}
				if(m_d>t_MenuExit && m_d<6){
					m_u=m_d%t_topmen;
					// Items sit 32 degrees apart on the wheel. m_cy pushes items near 45 degrees
					// outward: cx=45 adds 67.5 to the radius, and cx at or beyond 0 or 90 adds
					// nothing.
					m_cx=(float)(m_d*32)+48.0f+m_MenuScroll;
					m_cy=bb_math.g_Abs2(m_cx-45.0f);
					if(m_cy>45.0f){
						m_cy=45.0f;
					}
					m_cy=45.0f-m_cy;
					m_cy*=1.5f;
					if(bb_math.g_Abs2(m_MenuAccel)>.05f){
						// When spun past either end, a fixed push of 4 brings item 5 or item 0
						// back into view.
						if((m_cx<30.0f || m_cx>200.0f) && m_d==5){
							m_MenuAccel=4.0f;
						}
						if(m_cx>60.0f && m_cx<200.0f && m_d==0){
							m_MenuAccel=-4.0f;
						}
						// While spinning, whichever item passes 30..60 degrees becomes selected.
						// After a tap, only jumps of more than one item are taken, so a neighbour
						// cannot steal the tapped item.
						if(m_cx>30.0f && m_cx<60.0f && m_d!=m_e && (m_MenuTap==0 || bb_math.g_Abs(m_MenuSelect-m_d)>1)){
							m_MenuSelect=m_d;
							p_PlaySFX(99,1.0f,1.0f,0.0f);
						}
					}
					m_dx=(float)(m_x)+(float)(Math.sin(m_cx*bb_std_lang.D2R))*(116.0f+m_cy);
					m_dy=(float)(m_y)-(float)(Math.cos(m_cx*bb_std_lang.D2R))*(116.0f+m_cy);
					p_SetSize(.75f,-3717.0f);
					p_Alpha(1.0f);
					if(m_MenuSelect==m_d){
						p_SetSize(1.0f+m_cy/60.0f,-3717.0f);
						p_Alpha(1.0f);
						p_SetSize(1.75f,-3717.0f);
					}
					if(m_CogOpt!=1){
						p_Alpha(.3f);
					}
					p_SetRot((m_cx-55.0f)/2.0f);
					// The icon frame changes every two items and repeats after six.
					m_s=m_d/2%6;
					if(m_d>-1){
						p_DrawImg(95,m_dx,m_dy,(float)(m_s));
						p_SetSize(m_J_Scale_X*1.5f,-3717.0f);
						p_Text(m_dx,m_dy,bb_.g_MenuSet[m_u*2],1.0f,1.0f,0);
					}
					if(m_d==-1){
						p_SetSize(m_J_Scale_X*2.0f,-3717.0f);
						p_SetCol(255.0f,180.0f,180.0f,-3717.0f);
						p_DrawImg(97,m_dx,m_dy,1.0f);
						p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
					}
					if(m_d==m_MenuSelect){
						m_q=m_u*2+1;
					}
					if(p_MouseIn_Radius(m_dx,m_dy,64.0f,64.0f)!=0 && m_mdis==0 && m_mdAll>0 && m_MenuTap==0 && m_MenuSelect==m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
						m_MenuSelect=m_d;
						// Aiming at -select*32 leaves the selected item at angle 48
						// (d*32+48-d*32). That is inside the 30..60 band which picks the selection
						// while the wheel spins.
						m_MenuScrollAim=(float)(-(m_MenuSelect*32));
						m_CogOpt=1;
						m_mdis=1;
						p_PlaySFX(98,1.0f,1.0f,0.0f);
						t_Play=1;
					}
					// Tapping a different item only scrolls to it. m_MenuTap keeps that same press
					// from also starting it.
					if(p_MouseIn_Radius(m_dx,m_dy,52.0f,52.0f)!=0 && m_mdis<1 && m_MenuTap==0 && m_mdAll>0 && m_MenuSelect!=m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
						m_MenuSelect=m_d;
						m_MenuScrollAim=(float)(-(m_MenuSelect*32));
						m_CogOpt=1;
						m_mdis=-1;
						m_MenuTap=1;
						p_PlaySFX(99,1.0f,1.0f,0.0f);
					}
				}
				m_d=m_d+1;
			}while(true);
			p_ResetDraw();
			if(p_PlayKey(0,1,0)==0 && p_PlayKey(8,1,0)==0){
				m_plr[21]=0.0f;
				m_plr[22]=30.0f;
			}
			if(p_PlayKey(0,1,0)!=0 || p_PlayKey(8,1,0)!=0){
				m_plr[21]=m_plr[21]-1.0f;
				if(m_plr[21]<0.0f){
					m_kdis=0;
				}
			}
			if(m_CogOpt==1){
				if((float)(bb_.g_jscrw)>600.0f && m_MenuSelect>-1){
					p_SetSize(1.5f,-3717.0f);
					p_Text(240.0f,(float)(bb_.g_jscrh)-52.0f-(float)(m_MenuIn)*3.0f,bb_.g_MenuSet[m_q],0.0f,0.0f,0);
				}
				// The lower bound follows t_MenuExit, so keys stop at the lowest item the wheel
				// draws.
				if(p_PlayKey(0,1,0)!=0 && m_kdis==0 && m_mdis==0 && m_MenuSelect>t_MenuExit+1 && m_plr[21]<1.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
					// Key repeat for held keys: the second step comes 30 frames after the first,
					// then 18, then 6, then every 3 frames. Releasing both keys resets the wait to
					// 30.
					m_plr[21]=m_plr[22];
					m_plr[22]=m_plr[22]-12.0f;
					if(m_plr[22]<3.0f){
						m_plr[22]=3.0f;
					}
					m_kdis=1;
					m_mdis=1;
					m_MenuSelect-=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_MenuScrollAim=(float)(-(m_MenuSelect*32));
				}
				if(p_PlayKey(8,1,0)!=0 && m_kdis==0 && m_mdis==0 && m_MenuSelect<5 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
					m_plr[21]=m_plr[22];
					m_plr[22]=m_plr[22]-12.0f;
					if(m_plr[22]<3.0f){
						m_plr[22]=3.0f;
					}
					m_kdis=1;
					m_mdis=1;
					m_MenuSelect+=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_MenuScrollAim=(float)(-(m_MenuSelect*32));
				}
			}
			if(p_PlayKey(3,1,0)!=0 && m_CogOpt>0 && m_kdis==0 && m_mdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				m_CogOpt-=1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
			if(p_PlayKey(5,1,0)!=0 && m_CogOpt<2 && m_kdis==0 && m_mdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				m_CogOpt+=1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
			if((p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0) && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				t_Play=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				m_kdis=1;
			}
			// Game type follows the selection but is held to 1..6, so item -1 still shows type 1
			// scores.
			m_GameType=m_MenuSelect+1;
			if(m_GameType<1){
				m_GameType=1;
			}
			if(m_GameType>6){
				m_GameType=6;
			}
			if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				// m_CogOpt picks the action: 0 opens options, 1 starts the selected game, 2 opens
				// the badges panel.
				if(t_Play==1 && m_CogOpt==0){
					m_OptionsOn=1;
					m_mdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_CogOpt=0;
					m_kdis=1;
				}
				if(t_Play==1 && m_CogOpt==1){
					if(m_MenuSelect==-1){
						bb_std_lang.error("");
					}
					// m_KeyPadMouse is 2 when started with the mouse, otherwise 1, or 0 if any of
					// keys 10 to 15 is held.
					if(m_mdAll>0){
						m_KeyPadMouse=2;
					}
					if(m_mdAll==0){
						m_KeyPadMouse=1;
						if(p_PlayKey(10,0,-1)!=0 || p_PlayKey(11,0,-1)!=0 || p_PlayKey(12,0,-1)!=0 || p_PlayKey(13,0,-1)!=0 || p_PlayKey(14,0,-1)!=0 || p_PlayKey(15,0,-1)!=0){
							m_KeyPadMouse=0;
						}
					}
					m_MenuScrollAim=(float)(-(m_MenuSelect*32));
					m_mdis=1;
					m_kdis=1;
					m_GameMode=11;
				}
				if(t_Play==1 && m_CogOpt==2){
					m_mdis=1;
					m_kdis=1;
					m_BadgesOn=1;
					m_mdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_kdis=1;
				}
			}
		}
		p_ResetDraw();
		p_SetSize(.25f,-3717.0f);
		if(m_CogOpt==2){
			p_SetSize(.35f,-3717.0f);
		}
		p_DrawImg(93,(float)(bb_.g_jscrw)-m_BarWide/2.0f,32.0f,0.0f);
		p_ResetDraw();
		if(m_BadgesOn==0){
			m_BadgeSel=0;
		}
		if(m_BadgesOn==1){
			m_credscrA-=.3f;
			if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(0,1)!=0){
				m_credscrA-=1.5f;
			}
			// Credits rise 0.3 per frame, 1.5 faster while key 0 or 8 is held. Every 16 pixels the
			// offset wraps and the line index advances by one.
			if(m_credscrA<-16.0f){
				m_credscrA+=16.0f;
				m_credscrB+=1;
			}
			m_t=bb_std_lang.length(bb_.g_CreditText)-1;
			m_n=-3;
			do{
				if(m_n>4){
					break;
				}
				// Lines within 12 pixels of the centre are fully opaque, and they fade out by 52
				// pixels. An offset of 32 gives alpha 0.5.
				float t_fp=bb_math.g_Abs2(((float)(m_n*16)+m_credscrA)/40.0f)-.3f;
				if(t_fp<0.0f){
					t_fp=0.0f;
				}
				if(t_fp>1.0f){
					t_fp=1.0f;
				}
				p_Alpha(1.0f-t_fp);
				// Java % can give a negative result, so the index is shifted into 0..m_t-1. With
				// n=-3 and m_credscrB=0 it becomes m_t-3.
				m_m=(m_n+m_credscrB)%m_t;
				if(m_m<0){
					m_m=m_t+m_m;
				}
				p_Text(((float)(bb_.g_jscrw)-m_BarWide)+((float)(bb_.g_jscrw)-160.0f),((float)(bb_.g_jscrh)/2.0f+24.0f-24.0f*t_fp)+(float)(m_n*16)+m_credscrA,bb_.g_CreditText[m_m],.8f,.8f,0);
				m_n=m_n+1;
			}while(true);
			p_ResetDraw();
			p_SetSize(1.0f,-3717.0f);
			m_y=16;
			p_Text(((float)(bb_.g_jscrw)-m_BarWide)+((float)(bb_.g_jscrw)-20.0f),(float)(m_y),"Debug Stats",2.0f,1.0f,0);
			m_y+=16;
			p_Text(((float)(bb_.g_jscrw)-m_BarWide)+((float)(bb_.g_jscrw)-20.0f),(float)(m_y),"Engine",2.0f,1.0f,0);
			m_y+=12;
			p_Text(((float)(bb_.g_jscrw)-m_BarWide)+((float)(bb_.g_jscrw)-20.0f),(float)(m_y),String.valueOf((int)(float)(Math.floor(bb_.g_jscrw)))+"x"+String.valueOf((int)(float)(Math.floor(bb_.g_jscrh))),2.0f,1.0f,0);
			m_y+=16;
			p_Text(((float)(bb_.g_jscrw)-m_BarWide)+((float)(bb_.g_jscrw)-20.0f),(float)(m_y),"Screen",2.0f,1.0f,0);
			m_y+=12;
			p_Text(((float)(bb_.g_jscrw)-m_BarWide)+((float)(bb_.g_jscrw)-20.0f),(float)(m_y),String.valueOf((int)(float)(Math.floor((float)(bb_app.g_DeviceWidth()))))+"x"+String.valueOf((int)(float)(Math.floor((float)(bb_app.g_DeviceHeight())))),2.0f,1.0f,0);
			m_y+=16;
			p_Text(((float)(bb_.g_jscrw)-m_BarWide)+((float)(bb_.g_jscrw)-20.0f),(float)(m_y),"FPS",2.0f,1.0f,0);
			m_y+=12;
			p_Text(((float)(bb_.g_jscrw)-m_BarWide)+((float)(bb_.g_jscrw)-20.0f),(float)(m_y),String.valueOf((int)(float)(Math.floor((float)(m_fpsua))))+" : "+String.valueOf((int)(float)(Math.floor((float)(m_fpsra)))),2.0f,1.0f,0);
			m_y+=12;
			m_n=0;
			float t_dx;
			float t_dy;
			// Ring of coloured circles turning with the credits scroll
			do{
				if(m_n>10){
					break;
				}
				p_Ink(m_n,1.0f);
				p_Alpha(.3f);
				t_dx=((float)(bb_.g_jscrw)-m_BarWide)+((float)(bb_.g_jscrw)-150.0f)+(float)(Math.sin((m_credscrB+-m_credscrA/16.0f+(float)(m_n*6))*4.0f*bb_std_lang.D2R))*100.0f;
				t_dy=(float)(bb_.g_jscrh)/2.0f+-(float)(Math.cos((m_credscrB+-m_credscrA/16.0f+(float)(m_n*6))*4.0f*bb_std_lang.D2R))*100.0f;
				p_Oval(t_dx,t_dy,32.0f,32.0f);
				m_n=m_n+1;
			}while(true);
			// Any of keys 10..13, or a mouse press, closes the badges panel.
			if((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || m_mdAll>0) && m_kdis==0 && m_mdis==0){
				m_BadgesOn=0;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				m_kdis=1;
				m_mdis=1;
			}
			t_dx=((float)(bb_.g_jscrw)-m_BarWide)+(float)(bb_.g_jscrw)*.3f;
			t_dy=(float)(bb_.g_jscrh)-64.0f;
			p_ResetDraw();
			p_DrawImg(95,t_dx,t_dy,12.0f);
			p_Text(t_dx+32.0f,t_dy+16.0f,"Coded in",0.0f,0.0f,0);
			p_Text(t_dx+32.0f,t_dy+28.0f,"Monkey-X.com",0.0f,0.0f,0);
		}
		return 0;
	}
}
