package com.RenveRex.GaryGrub;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode;
	float m_J_CLS_R;
	float m_J_CLS_G;
	float m_J_CLS_B;
	float m_J_CLS_A;
	int m_Paused;
	int m_PausedMove;
	int m_PausedIn;
	boolean[] m_Badge=new boolean[256];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int[] m_High=new int[300];
	int m_sprtup;
	int m_a;
	float m_bgraim;
	float m_bggaim;
	float m_bgbaim;
	float m_bgr;
	float m_bgg;
	float m_bgb;
	float m_J_ClipA;
	float m_J_ClipB;
	float m_J_ClipC;
	float m_J_ClipD;
	float m_J_Scale_X;
	float m_J_Scale_Y;
	float m_J_Rot;
	float m_J_R;
	float m_J_G;
	float m_J_B;
	float m_J_A;
	int m_J_Blend;

	public final int p_iCade(int t_fn){
		//iCade controls on
		if(t_fn==1){
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
			//Reset keys
			do{
				m_a=bb_input.g_GetChar();
			}while(!(m_a==0));
		}
		//iCade controls off
		if(t_fn==0){
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls=0;
			// Clears entries 0 to 18, and entry 19 is not touched here.
			for(int t_fr=0;t_fr<=18;t_fr=t_fr+1){
				m_but[t_fr]=0;
			}
		}
		return 0;
	}
	public final int p_Save(){
		String t_out="";
		int t_i=0;
		int t_fn=0;
		//Saves
		for(t_fn=0;t_fn<=24;t_fn=t_fn+1){
			// Layout: 25 settings, then their checksum sum(Set[i]*i). Set[0] never counts toward
			// it.
			t_out=t_out+String.valueOf(m_Set[t_fn])+"|";
			t_i=t_i+(m_Set[t_fn]*t_fn);
		}
		t_out=t_out+String.valueOf(t_i)+"|";
		// Resetting here keeps each checksum limited to its own section.
		t_i=0;
		for(int t_fw=0;t_fw<=7;t_fw=t_fw+1){
			int t_fv=0;
			for(int t_fb=0;t_fb<=31;t_fb=t_fb+1){
				// Each badge word packs 32 flags, with bit b for badge w*32+b, so badges 0 and 2
				// alone give 5. Bit 31 makes the word negative, and += acts as OR only because
				// every shift sets a different bit.
				t_fv+=((m_Badge[t_fw*32+t_fb])?1:0)<<t_fb;
			}
			t_out=t_out+String.valueOf(t_fv)+"|";
			// The badge checksum is the plain sum of the 8 words, and an int sum wraps on
			// overflow.
			t_i=t_i+t_fv;
		}
		t_out=t_out+String.valueOf(t_i)+"|";
		t_i=0;
		//High-scores
		c_StringStack t_buf=new c_StringStack().m_StringStack_new2();
		for(int t_fg=0;t_fg<=10;t_fg=t_fg+1){
			for(int t_fh=0;t_fh<=9;t_fh=t_fh+1){
				t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh]));
				t_buf.p_Push7("|");
				// The checksum for each of the 11 groups weights the first value by h+4 and the
				// paired value (index +60) by g+h+3. For g=0, h=0 that is High[0]*4 + High[60]*3.
				t_i+=m_High[t_fg*10+t_fh]*(t_fh+4);
				t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh+60]));
				t_buf.p_Push7("|");
				t_i+=m_High[t_fg*10+t_fh+60]*(t_fg+t_fh+3);
			}
			// Each group ends with its own checksum and t_i is reset, so a reader must check the
			// sum per group of 20 values, not over the whole table.
			t_buf.p_Push7(String.valueOf(t_i));
			t_buf.p_Push7("|");
			t_i=0;
		}
		String t_result=t_buf.p_Join("");
		t_out=t_out+t_result;//Compile out data
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}
	@Override
	public final int p_OnSuspend(){
		p_iCade(0);
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		// Modes above 9 come back paused, with PausedIn at half the screen height.
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		// A low update rate while suspended, and state is saved before the app can be stopped.
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
	@Override
	public final int p_OnResume(){
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		// Back to the normal 60 updates per second.
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	public final int p_BankLoad(){
		return 0;
	}
	public final int p_FullscreenFlip(){
		return 0;
	}
	//------------------------------------------------------------------------------------------------------------------------------
	//Keyboard
	//------------------------------------------------------------------------------------------------------------------------------
	public final float p_StickY(int t_fStick,int t_fController){
		if(t_fController>-1){
			return bb_input.g_JoyY(t_fStick,t_fController);
		}
		return 0.0f;
	}
	public final float p_StickX(int t_fStick,int t_fController){
		if(t_fController>-1){
			return bb_input.g_JoyX(t_fStick,t_fController);
		}
		return 0.0f;
	}
	/**
	 * Returns 1 if any source for action t_fn is down. Keyboard keys are arrows plus WASD and
	 * other letters, gamepad buttons come from JoyDown, and m_but entries count as presses too. A
	 * controller of -1 means keyboard only, and any other negative value returns 0. Codes not
	 * listed return 0.
	 */
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		int t_fout=0;
		if(t_fController>-1){
			//iCade Off
			if(bb_.g_iCadeControls==0){
				if(t_fn==0){
					// With sticks allowed, a deflection past 0.4 counts as a press, so small drift
					// does not move the player.
					if(!(bb_input.g_KeyDown(38)!=0) && !(bb_input.g_KeyDown(87)!=0) && !(bb_input.g_JoyDown(9,t_fController)!=0) && !(p_StickY(0,t_fController)<-0.4f && t_fAllowStick==1) && !(m_but[0]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else if(t_fn==3){
					if(!(bb_input.g_KeyDown(37)!=0) && !(bb_input.g_KeyDown(65)!=0) && !(bb_input.g_JoyDown(8,t_fController)!=0) && !(p_StickX(0,t_fController)<-0.4f && t_fAllowStick==1) && !(m_but[3]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else if(t_fn==5){
					if(!(bb_input.g_KeyDown(39)!=0) && !(bb_input.g_KeyDown(68)!=0) && !(bb_input.g_JoyDown(10,t_fController)!=0) && !(p_StickX(0,t_fController)>0.4f && t_fAllowStick==1) && !(m_but[5]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else if(t_fn==8){
					if(!(bb_input.g_KeyDown(40)!=0) && !(bb_input.g_KeyDown(83)!=0) && !(bb_input.g_JoyDown(11,t_fController)!=0) && !(p_StickY(0,t_fController)>0.4f && t_fAllowStick==1) && !(m_but[8]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else if(t_fn==10){
					if(!(bb_input.g_KeyDown(90)!=0) && !(bb_input.g_KeyDown(74)!=0) && !(bb_input.g_KeyDown(32)!=0) && !(bb_input.g_KeyDown(13)!=0) && !(bb_input.g_JoyDown(0,t_fController)!=0) && !(m_but[10]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else if(t_fn==11){
					if(!(bb_input.g_KeyDown(88)!=0) && !(bb_input.g_KeyDown(75)!=0) && !(bb_input.g_KeyDown(17)!=0) && !(bb_input.g_JoyDown(1,t_fController)!=0) && !(m_but[11]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else if(t_fn==12){
					if(!(bb_input.g_KeyDown(67)!=0) && !(bb_input.g_KeyDown(76)!=0) && !(bb_input.g_KeyDown(16)!=0) && !(bb_input.g_JoyDown(2,t_fController)!=0) && !(m_but[12]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else if(t_fn==13){
					if(!(bb_input.g_KeyDown(86)!=0) && !(bb_input.g_KeyDown(73)!=0) && !(bb_input.g_JoyDown(3,t_fController)!=0) && !(m_but[13]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else if(t_fn==14){
					if(!(bb_input.g_KeyDown(66)!=0) && !(bb_input.g_KeyDown(85)!=0) && !(bb_input.g_JoyDown(4,t_fController)!=0) && !(m_but[14]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else if(t_fn==15){
					if(!(bb_input.g_KeyDown(78)!=0) && !(bb_input.g_KeyDown(79)!=0) && !(bb_input.g_JoyDown(5,t_fController)!=0) && !(m_but[15]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else if(t_fn==98){
					// On Ouya only Escape, m_but[19] and button 6 count, and code 99 adds button
					// 7.
					if(bb_.g_isOuya==0){
						if(!(bb_input.g_KeyDown(27)!=0) && !(bb_input.g_KeyDown(192)!=0) && !(bb_input.g_KeyDown(46)!=0) && !(bb_input.g_KeyDown(8)!=0) && !(bb_input.g_JoyDown(6,t_fController)!=0) && !(bb_input.g_JoyDown(7,t_fController)!=0) && !(bb_input.g_JoyDown(14,t_fController)!=0) && !(m_but[16]!=0) && !(m_but[17]!=0) && !(m_but[19]!=0)){
							t_fout=0;
						}else{
							t_fout=1;
						}
					}else if(bb_.g_isOuya==1){
						if(!(bb_input.g_KeyDown(27)!=0) && !(m_but[19]!=0) && !(bb_input.g_JoyDown(6,t_fController)!=0)){
							t_fout=0;
						}else{
							t_fout=1;
						}
					}
				}else if(t_fn==99){
					if(bb_.g_isOuya==0){
						if(!(bb_input.g_KeyDown(27)!=0) && !(bb_input.g_KeyDown(192)!=0) && !(bb_input.g_KeyDown(46)!=0) && !(bb_input.g_KeyDown(8)!=0) && !(bb_input.g_JoyDown(6,t_fController)!=0) && !(bb_input.g_JoyDown(7,t_fController)!=0) && !(bb_input.g_JoyDown(14,t_fController)!=0) && !(m_but[16]!=0) && !(m_but[17]!=0) && !(m_but[19]!=0)){
							t_fout=0;
						}else{
							t_fout=1;
						}
					}else if(bb_.g_isOuya==1){
						if(!(bb_input.g_KeyDown(27)!=0) && !(m_but[19]!=0) && !(bb_input.g_JoyDown(6,t_fController)!=0) && !(bb_input.g_JoyDown(7,t_fController)!=0)){
							t_fout=0;
						}else{
							t_fout=1;
						}
					}
				}
			}
			//iCade On
			if(bb_.g_iCadeControls==1){
				if(t_fn==0){
					if(!(bb_input.g_KeyDown(38)!=0) && !(bb_input.g_JoyDown(9,t_fController)!=0) && !(m_but[0]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else if(t_fn==3){
					if(!(bb_input.g_KeyDown(37)!=0) && !(bb_input.g_JoyDown(8,t_fController)!=0) && !(m_but[3]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else if(t_fn==5){
					if(!(bb_input.g_KeyDown(39)!=0) && !(bb_input.g_JoyDown(10,t_fController)!=0) && !(m_but[5]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else if(t_fn==8){
					if(!(bb_input.g_KeyDown(40)!=0) && !(bb_input.g_JoyDown(11,t_fController)!=0) && !(m_but[8]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else if(t_fn==10){
					if(!(bb_input.g_KeyDown(32)!=0) && !(bb_input.g_KeyDown(13)!=0) && !(bb_input.g_JoyDown(0,t_fController)!=0) && !(m_but[10]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else if(t_fn==11){
					if(!(bb_input.g_KeyDown(17)!=0) && !(bb_input.g_JoyDown(1,t_fController)!=0) && !(m_but[11]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else if(t_fn==12){
					if(!(bb_input.g_KeyDown(16)!=0) && !(bb_input.g_JoyDown(2,t_fController)!=0) && !(m_but[12]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else if(t_fn==13){
					if(!(bb_input.g_JoyDown(3,t_fController)!=0) && !(m_but[13]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else if(t_fn==14){
					if(!(bb_input.g_JoyDown(4,t_fController)!=0) && !(m_but[14]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else if(t_fn==15){
					if(!(bb_input.g_JoyDown(5,t_fController)!=0) && !(m_but[15]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else if(t_fn==99){
					if(!(bb_input.g_KeyDown(27)!=0) && !(bb_input.g_KeyDown(46)!=0) && !(bb_input.g_KeyDown(8)!=0) && !(bb_input.g_JoyDown(7,t_fController)!=0) && !(bb_input.g_JoyDown(6,t_fController)!=0) && !(bb_input.g_JoyDown(14,t_fController)!=0) && !(m_but[16]!=0) && !(m_but[17]!=0) && !(m_but[19]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}
			}
		}
		//Keyboard only
		if(t_fController==-1){
			//iCade Off
			if(bb_.g_iCadeControls==0){
				if(t_fn==0){
					if(!(bb_input.g_KeyDown(38)!=0) && !(bb_input.g_KeyDown(87)!=0) && !(m_but[0]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else if(t_fn==3){
					if(!(bb_input.g_KeyDown(37)!=0) && !(bb_input.g_KeyDown(65)!=0) && !(m_but[3]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else if(t_fn==5){
					if(!(bb_input.g_KeyDown(39)!=0) && !(bb_input.g_KeyDown(68)!=0) && !(m_but[5]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else if(t_fn==8){
					if(!(bb_input.g_KeyDown(40)!=0) && !(bb_input.g_KeyDown(83)!=0) && !(m_but[8]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else if(t_fn==10){
					if(!(bb_input.g_KeyDown(90)!=0) && !(bb_input.g_KeyDown(74)!=0) && !(bb_input.g_KeyDown(32)!=0) && !(bb_input.g_KeyDown(13)!=0) && !(m_but[10]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else if(t_fn==11){
					if(!(bb_input.g_KeyDown(88)!=0) && !(bb_input.g_KeyDown(75)!=0) && !(bb_input.g_KeyDown(17)!=0) && !(m_but[11]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else if(t_fn==12){
					if(!(bb_input.g_KeyDown(67)!=0) && !(bb_input.g_KeyDown(76)!=0) && !(bb_input.g_KeyDown(16)!=0) && !(m_but[12]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else if(t_fn==13){
					if(!(bb_input.g_KeyDown(86)!=0) && !(bb_input.g_KeyDown(73)!=0) && !(m_but[13]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else if(t_fn==14){
					if(!(bb_input.g_KeyDown(66)!=0) && !(bb_input.g_KeyDown(85)!=0) && !(m_but[14]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else if(t_fn==15){
					if(!(bb_input.g_KeyDown(78)!=0) && !(bb_input.g_KeyDown(79)!=0) && !(m_but[15]!=0)){
						t_fout=0;
					}else{
						t_fout=1;
					}
				}else if(t_fn==99){
					if(bb_.g_isOuya==0){
						if(!(bb_input.g_KeyDown(27)!=0) && !(bb_input.g_KeyDown(192)!=0) && !(bb_input.g_KeyDown(46)!=0) && !(bb_input.g_KeyDown(8)!=0) && !(m_but[16]!=0) && !(m_but[17]!=0) && !(m_but[19]!=0)){
							t_fout=0;
						}else{
							t_fout=1;
						}
					}else if(bb_.g_isOuya==1){
						t_fout=m_but[19];
					}
				}
			}
			//iCade On
			if(bb_.g_iCadeControls==1){
				if(t_fn==0){
					// Only a press sets the result, and it stays 0 otherwise.
					if(bb_input.g_KeyDown(38)!=0 || m_but[0]!=0){
						t_fout=1;
					}
				}else if(t_fn==3){
					if(bb_input.g_KeyDown(37)!=0 || m_but[3]!=0){
						t_fout=1;
					}
				}else if(t_fn==5){
					if(bb_input.g_KeyDown(39)!=0 || m_but[5]!=0){
						t_fout=1;
					}
				}else if(t_fn==8){
					if(bb_input.g_KeyDown(40)!=0 || m_but[8]!=0){
						t_fout=1;
					}
				}else if(t_fn==10){
					if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
						t_fout=1;
					}
				}else if(t_fn==11){
					if(bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
						t_fout=1;
					}
				}else if(t_fn==12){
					if(bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
						t_fout=1;
					}
				}else if(t_fn==13){
					t_fout=m_but[13];
				}else if(t_fn==14){
					t_fout=m_but[14];
				}else if(t_fn==15){
					t_fout=m_but[15];
				}else if(t_fn==99){
					if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
						t_fout=1;
					}
				}
			}
		}
		return t_fout;
	}
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick){
		int t_fout=0;
		int t_fstick=0;
		for(t_fstick=0;t_fstick<=3;t_fstick=t_fstick+1){
			// Keyboard and m_but checks run inside every controller call, so one held key adds 1
			// per controller. The result ranges from 0 to 4 and is not a 0/1 flag.
			t_fout+=p_PlayKey(t_fn,t_fAllowStick,t_fstick);
		}
		return t_fout;
	}
	public final int p_ResetDraw(){
		m_J_Scale_X=1.0f;
		m_J_Scale_Y=1.0f;
		m_J_Rot=0.0f;
		// Colour channels run 0 to 255 and alpha 0 to 1.
		m_J_R=255.0f;
		m_J_G=255.0f;
		m_J_B=255.0f;
		m_J_A=1.0f;
		m_J_Blend=1;
		return 0;
	}
	public final int p_CLS2D(float t_fr,float t_fg,float t_fb,float t_fa){
		//Reset clipping
		m_J_ClipA=0.0f;
		m_J_ClipB=0.0f;
		m_J_ClipC=bb_.g_jscrw;
		m_J_ClipD=bb_.g_jscrh;
		//Default is -3717
		if(t_fr>-3717.0f){
			m_J_CLS_R=t_fr;
			m_J_CLS_G=t_fg;
			m_J_CLS_B=t_fb;
			m_J_CLS_A=t_fa;
		}
		//Reset
		p_ResetDraw();
		m_sprtup=0;
		return 0;
	}
	public final int p_DoBG(int t_fr,int t_fg,int t_fb,float t_fa){
		// -123 keeps the current target for that channel.
		if(t_fr>-123){
			m_bgraim=(float)t_fr;
		}
		if(t_fg>-123){
			m_bggaim=(float)t_fg;
		}
		if(t_fb>-123){
			m_bgbaim=(float)t_fb;
		}
		// Each call moves 1/8 of the remaining gap, so 0 aiming at 80 gives 10, then 18.75. Call
		// it once per frame for a smooth fade.
		m_bgr-=(m_bgr-m_bgraim)/8.0f;
		m_bgg-=(m_bgg-m_bggaim)/8.0f;
		m_bgb-=(m_bgb-m_bgbaim)/8.0f;
		float t_alph=1.0f;
		// -123 means fully opaque, and other values are clamped to 0 to 1.
		if(t_fa==-123.0f){
			t_fa=1.0f;
		}
		if(t_fa<0.0f){
			t_fa=0.0f;
		}
		if(t_fa>1.0f){
			t_fa=1.0f;
		}
		t_alph=t_fa;
		p_CLS2D(m_bgr,m_bgg,m_bgb,t_alph);
		return 0;
	}
	public final int p_SetSize(float t_fx,float t_fy){
		m_J_Scale_X=t_fx;
		m_J_Scale_Y=t_fx;
		// Passing -3717 for y gives uniform scaling by x.
		if(t_fy>-3717.0f){
			m_J_Scale_Y=t_fy;
		}
		return 0;
	}
}
