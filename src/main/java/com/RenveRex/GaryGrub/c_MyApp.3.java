package com.RenveRex.GaryGrub;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse;
	int[] m_imgd=new int[300];
	int m_J_Font;
	int[] m_Set=new int[25];
	int[] m_chan=new int[33];
	int m_sprtup;
	float[] m_sprt=new float[37500];
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	float m_J_Scale_X;
	float m_J_Scale_Y;
	float m_J_Rot;
	float m_J_R;
	float m_J_G;
	float m_J_B;
	float m_J_A;
	int m_J_Blend;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_LChan;
	public final int p_Alpha(float t_fa) {
		m_J_A=t_fa;
		return 0;
	}
	// Queues one 15-float draw record in m_sprt
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff) {
		// Every record is 15 floats and this guard keeps a whole one inside the 37500-float
		// buffer, so at most 2500 records fit and extra calls are dropped without notice. Slot 0
		// holds the image id, 1 and 2 the position, 3 the rotation, 4 and 5 the scale, 6 the
		// frame, 7 the alpha, 10 to 12 the colour and 13 the blend.
		if(m_sprtup<37485) {
			m_sprt[m_sprtup]=(float)(t_fi);
			m_sprt[m_sprtup+1]=(float)(t_fx);
			m_sprt[m_sprtup+2]=(float)(t_fy);
			m_sprt[m_sprtup+6]=(float)(t_ff);
			m_sprt[m_sprtup+4]=m_J_Scale_X;
			m_sprt[m_sprtup+5]=m_J_Scale_Y;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa) {
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		// Passing -3717 or less as alpha changes only the colour and keeps the current alpha.
		if(t_fa>-3717.0f) {
			m_J_A=t_fa;
		}
		return 0;
	}
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh) {
		if(m_sprtup<37485) {
			// -3717 in slot 0 marks a rectangle instead of an image id, and slots 4 and 5 hold its
			// width and height instead of a scale.
			m_sprt[m_sprtup]=-3717.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	public final int p_MouseIn(float t_fx,float t_fy,float t_fw,float t_fh) {
		int t_fo=0;
		// The edges are exclusive. Any of the 10 touches that is down counts.
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1) {
			if(m_td[t_fn]!=0) {
				if(m_tx[t_fn]>t_fx) {
					if(m_ty[t_fn]>t_fy) {
						if(m_tx[t_fn]<t_fx+t_fw) {
							if(m_ty[t_fn]<t_fy+t_fh) {
								t_fo=1;
							}
						}
					}
				}
			}
		}
		return t_fo;
	}
	public final int p_PlaySFX(int t_fs,float t_fpitch,float t_fvol,float t_fpan) {
		// Sound plays only when setting 5 is 1 or 2. t_fs must be 0 to 99.
		if(m_Set[5]==1 || m_Set[5]==2) {
			if(m_sfx[t_fs]!=null) {
				// Cycles through channels 0 to 23 and stops whatever the reused channel was
				// playing, so new sounds replace the oldest ones.
				m_LChan=(m_LChan+1) % 24;
				if(m_LChan<0) {
					m_LChan=0;
				}
				if(m_LChan>31) {
					m_LChan=0;
				}
				bb_audio.g_StopChannel(m_chan[m_LChan]);
				bb_audio.g_PlaySound(m_sfx[t_fs],m_chan[m_LChan],0);
				bb_audio.g_SetChannelRate(m_chan[m_LChan],t_fpitch);
				bb_audio.g_SetChannelVolume(m_chan[m_LChan],t_fvol);
				bb_audio.g_SetChannelPan(m_chan[m_LChan],t_fpan);
			}
		}
		return 0;
	}
	public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh) {
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1) {
			if(m_td[t_fn]!=0) {
				if(m_tx[t_fn]>t_fx-t_fw*0.5f) {
					if(m_ty[t_fn]>t_fy-t_fh*0.5f) {
						if(m_tx[t_fn]<t_fw*0.5f+t_fx) {
							if(m_ty[t_fn]<t_fh*0.5f+t_fy) {
								t_fo=1;
							}
						}
					}
				}
			}
		}
		return t_fo;
	}
	public final String p_rstr(int t_fn,int t_fd,String t_ftxt) {
		String t_fout=t_ftxt;
		for(int t_fm=1;t_fm<=t_fd;t_fm=t_fm+1) {
			t_fout=t_fout+t_ftxt;
		}
		t_fout=t_fout+String.valueOf(t_fn);
		// Pads with t_ftxt and keeps the last t_fd characters. For example, (7, 3, "0") builds
		// "00007" and returns "007". A number longer than t_fd loses its leading digits.
		return bb_std_lang.slice(t_fout,-t_fd);
	}
	public final int p_Text(float t_fx,float t_fy,String t_ftxt,float t_fc,float t_fcy,int t_plusfont) {
		// The leading space means the first visible character is drawn one advance to the right of
		// the anchor.
		String t_s=" "+t_ftxt;
		int t_fl=0;
		int t_fwt=0;
		int t_fn=0;
		int t_fv=0;
		float t_fw=.0f;
		for(t_fn=0;t_fn<=t_s.length()-2;t_fn=t_fn+1) {
			t_fv=(int)t_s.charAt(t_fn)-32;
			t_fw=0.0f;
			// Character code 172 escapes the next character as a keypad glyph. It is measured here
			// as one wider cell.
			if(t_fv==140) {
				t_fn=t_fn+1;
				t_fw=2.0f;
			}
			if(t_fv==77 || t_fv==87) {
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55) {
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76) {
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90) {
				t_fw=-1.0f;
			}
			t_fwt=(int)(t_fwt+(m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
		}
		float t_fline=t_fcy-1.0f;
		float t_ox=t_fx+(float)(Math.sin((-m_J_Rot-90.0f)*bb_std_lang.D2R))*(float)(t_fwt)*(t_fc/2.0f);
		float t_oy=t_fy-(float)(Math.cos((-m_J_Rot-90.0f)*bb_std_lang.D2R))*(float)(t_fwt)*(t_fc/2.0f);
		float t_px=t_ox+(float)(Math.sin((-m_J_Rot)*bb_std_lang.D2R))*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(t_fline/2.0f);
		float t_py=t_oy-(float)(Math.cos((-m_J_Rot)*bb_std_lang.D2R))*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(t_fline/2.0f);
		float t_fsx=t_px;
		float t_fsy=t_py;
		for(t_fn=0;t_fn<=t_s.length()-1;t_fn=t_fn+1) {
			t_fv=(int)t_s.charAt(t_fn)-32;
			t_fw=0.0f;
			if(t_fv==140) {
				t_fn=t_fn+1;
				t_fw=4.0f;
				t_fv=(int)t_s.charAt(t_fn);
				int t_key=t_fv;
				if(t_key==74) {
					t_fv=96;
					// While the keypad is shown, the glyph switches to a highlight frame for 200
					// ms in every 500 ms.
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1) {
						t_fv=109;
					}
				} else if(t_key==75) {
					t_fv=97;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1) {
						t_fv=109;
					}
				} else if(t_key==76) {
					t_fv=98;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1) {
						t_fv=109;
					}
				} else if(t_key==73) {
					t_fv=99;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1) {
						t_fv=109;
					}
				} else if(t_key==85) {
					t_fv=100;
					t_fw=6.0f;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1) {
						t_fv=110;
					}
				} else if(t_key==79) {
					t_fv=101;
					t_fw=6.0f;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1) {
						t_fv=110;
					}
				} else if(t_key==81) {
					t_fv=102;
				} else if(t_key==69) {
					t_fv=103;
				} else if(t_key==70) {
					t_fv=104;
				} else if(t_key==87) {
					t_fv=105;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1) {
						t_fv=104;
					}
				} else if(t_key==83) {
					t_fv=106;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1) {
						t_fv=104;
					}
				} else if(t_key==65) {
					t_fv=107;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1) {
						t_fv=104;
					}
				} else if(t_key==68) {
					t_fv=108;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1) {
						t_fv=104;
					}
				}
				// When the keypad is hidden, the glyph frames start 16 higher.
				if(m_KeyPadMouse==0) {
					t_fv=t_fv+16;
				}
			}
			if(t_fv==77 || t_fv==87) {
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55) {
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76) {
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90) {
				t_fw=-1.0f;
			}
			// A backslash followed by n starts a new line. Setting the value to -32 keeps it from
			// being drawn or advancing. The new line also adds one character advance, matching the
			// leading space that shifts the first line.
			if(t_s.charAt(t_fn)==92 && t_s.charAt(t_fn+1)==110) {
				t_fn=t_fn+1;
				t_fv=-32;
				t_fl=t_fl+1;
				t_px=t_fsx+
					(float)(Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R))*
					((m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*t_fl)+
					(float)(Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R))*
					((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
				t_py=t_fsy-(float)(Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R))*
					((m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*t_fl);
			}
			// A space maps to 0, so it is not drawn but still advances the pen.
			if(t_fv>0 && t_fv<128) {
				p_DrawImg(m_J_Font+t_plusfont,t_px,t_py,t_fv);
			}
			if(t_fv>-32) {
				t_px=t_px+
					(float)(Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R))*
					((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
				t_py=t_py-
					(float)(Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R))*
					((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
			}
		}
		return 0;
	}
	public final int p_SetRot(float t_fr) {
		m_J_Rot=-t_fr;
		return 0;
	}
	public final int p_MouseIn_Radius(float t_fx,float t_fy,float t_fw,float t_fh) {
		int t_fo=0;
		float t_hw=t_fw/2.0f;
		float t_hh=t_fh/2.0f;
		// Uses a circle whose radius is half the box diagonal, with the edge included. For
		// example, w=6 and h=8 give a radius of 5.
		float t_fda=t_hw*t_hw+t_hh*t_hh;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1) {
			if(m_td[t_fn]!=0) {
				if((m_tx[t_fn]-t_fx)*(m_tx[t_fn]-t_fx)+(m_ty[t_fn]-t_fy)*(m_ty[t_fn]-t_fy)<=t_fda) {
					t_fo=1;
				}
			}
		}
		return t_fo;
	}
	public final int p_Ink(int t_fn,float t_fd) {
		float t_fr=.0f;
		float t_fg=.0f;
		float t_fb=.0f;
		int t_ink=t_fn;
		if(t_ink==1) {
			t_fr=1.0f;
			t_fg=0.1f;
			t_fb=0.1f;
		} else if(t_ink==2) {
			t_fr=1.0f;
			t_fg=0.5f;
			t_fb=0.1f;
		} else if(t_ink==3) {
			t_fr=1.0f;
			t_fg=1.0f;
			t_fb=0.1f;
		} else if(t_ink==4) {
			t_fr=0.1f;
			t_fg=1.0f;
			t_fb=0.1f;
		} else if(t_ink==5) {
			t_fr=0.1f;
			t_fg=1.0f;
			t_fb=1.0f;
		} else if(t_ink==6) {
			t_fr=0.1f;
			t_fg=0.1f;
			t_fb=1.0f;
		} else if(t_ink==7) {
			t_fr=0.5f;
			t_fg=0.1f;
			t_fb=1.0f;
		} else if(t_ink==8) {
			t_fr=1.0f;
			t_fg=0.1f;
			t_fb=0.5f;
		} else if(t_ink==9) {
			t_fr=1.0f;
			t_fg=1.0f;
			t_fb=1.0f;
		} else {
			t_fr=0.3f;
			t_fg=0.3f;
			t_fb=0.3f;
		}
		// Palette entries 1 to 9 are scaled by brightness t_fd into 0..255 and clamped. Any other
		// index gives grey. For example, ink 2 at 0.5 gives 127.5, 63.75 and 12.75. Alpha is left
		// unchanged.
		t_fr=t_fr*t_fd*255.0f;
		t_fg=t_fg*t_fd*255.0f;
		t_fb=t_fb*t_fd*255.0f;
		if(t_fr<0.0f) {
			t_fr=0.0f;
		}
		if(t_fr>255.0f) {
			t_fr=255.0f;
		}
		if(t_fg<0.0f) {
			t_fg=0.0f;
		}
		if(t_fg>255.0f) {
			t_fg=255.0f;
		}
		if(t_fb<0.0f) {
			t_fb=0.0f;
		}
		if(t_fb>255.0f) {
			t_fb=255.0f;
		}
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		return 0;
	}
	public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh) {
		if(m_sprtup<37485) {
			// -3716 in slot 0 marks an oval, with slots 4 and 5 holding width and height.
			m_sprt[m_sprtup]=-3716.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	public final String p_BadgeID(int t_fn) {
		String t_badge="";
		int t_badge2=t_fn;
		if(t_badge2==0) {
			// Badge text is "name|detail". The two getters below split on the bar, so each entry
			// needs one bar.
			t_badge="Test Badge|This is a Test Badge which has no purpose.";
		} else {
			t_badge="Odd Badge|This badge hasn't been defined!";
		}
		return t_badge;
	}
	public final String p_BadgeName(int t_fn) {
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[0];
	}
	public final String p_BadgeDetail(int t_fn) {
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[1];
	}
}
