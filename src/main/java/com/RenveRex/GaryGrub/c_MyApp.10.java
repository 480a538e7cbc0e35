package com.RenveRex.GaryGrub;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_FirstLoad_Jingle=0;
	// Globals:
	int m_GameMode=0;
	
	//screen size
	int m_J_Retina=0;
	float m_J_RetinaD=0.f;
	c_Image[] m_img = new c_Image[100];
  	/**
  	 * Three ints per image slot (width, height, 1) at index slot*3, so 300 entries cover the 100
  	 * slots of m_img.
  	 */
  	int[] m_imgd = new int[300];
	int m_J_Loader=0;
	
	int m_Paused=0;
	
	int[] m_BadgeGet = new int[15];
	/**
	 * A tick above 0 marks a badge notice as showing. Zero means the slot is free.
	 */
	int[] m_BadgeTick = new int[15];
	
	int[] m_but = new int[20]; // keyboard/mouse/gamepad button states
	// Game Settings: 5=sound, 14=overscan
	int[] m_Set = new int[25];
	int m_Orientation=0;
	
	int m_a=0;
	int m_mdAll=0;
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	
	//I use these for preventing control spam
	int m_mdis=0;  //On: 1=disable mouse, 0 = allow mouse
	int m_kdis=0;  //1 = disable keys
	
	int m_OptionsOn=0; //on 1 = Show options box, 0 = hide
	float m_J_Scale_X=0.f;
	float m_J_Scale_Y=0.f;
	
	//sounds
	c_Sound[] m_sfx =  new c_Sound[100];
	int m_s=0;
	int m_y=0;
	int m_x=0;
	float m_CogSpin=0.f;
	
	int m_w=0;
	int m_b=0;
	
	int m_o=0; //Used for the options menu when listing the options
	int m_OptionsIn=0; //Slide-in counter for the options box (30 = fully in)
	int m_Okdis=0;
	int m_Omdis=0;
	int m_OptionsSelect=0; //The currently selected item
	int m_ToTileNum=0;
	
	public final int p_OptionBox()
	{
		p_ResetDraw();
		
		//Ouya: mark the screen corners
		if(bb_.g_isOuya==1)
		{
			p_Rect(0.f,0.f,16.f,8.f);
			
			p_Rect(0.f,0.f,8.f,16.f);
			
			p_Rect(0.f,bb_.g_jscrh-8.f,16.f,8.f);
			
			p_Rect(0.f,bb_.g_jscrh-16.f,8.f,16.f);
			
			
			p_Rect(bb_.g_jscrw-16.f,0.f,16.f,8.f);
			
			p_Rect(bb_.g_jscrw-8.f,0.f,8.f,16.f);
			
			p_Rect(bb_.g_jscrw-16.f,bb_.g_jscrh-8.f,16.f,8.f);
			
			p_Rect(bb_.g_jscrw-8.f,bb_.g_jscrh-16.f,8.f,16.f);
		}
		
		
		//block the normal controls while the options box is up
		m_kdis=1;
		m_mdis=1;
		
		// While the box is still sliding in, every option stays locked, so input cannot fire a row
		// that is not in place yet.
		if(m_OptionsIn != 30)
		{
			m_Okdis=1;
			m_Omdis=1;
		}
		
		p_SetCol(150.f,75.f,0.f,0.85f);
		// m_OptionsIn runs 0..30. Each missing step pushes the box 24 px down, e.g. 10 gives
		// (30-10)*24 = 480.
		p_Rect(50.f,(30-m_OptionsIn)*24+0,bb_.g_jscrw-100.f,bb_.g_jscrh);
		
		p_SetCol(255.f,255.f,255.f,1.f);
		
		m_CogSpin+=0.2f;
		
		p_SetSize(1.5f,-3717.f);
		if(m_OptionsSelect==0) { p_SetSize(2.f,-3717.f); }
		// The back button slides in from the left, 12 px per missing step. At 20 in, x = 100-10*12
		// = -20.
		m_x=100-((30-m_OptionsIn)*12);
		m_y=60;
		
		p_SetRot(0.f-(m_CogSpin*0.66f));
		p_DrawImg(95, m_x,m_y, 8.f);
		
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95, m_x,m_y, 9.f);
			
		m_s=10;
		//lets make the back button 
		p_SetRot(m_CogSpin);
		m_a=p_Button(95, m_x,m_y, m_s);
		if(p_PlayKeyAll(99,1)!=0){ m_a=1; }
		if(m_a!=0 && m_Omdis==0 && m_Okdis==0)
		{
			m_OptionsOn=0;
			//Play the options bleep sound and close the options box.
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			
			//save the games settings
			p_Save();
			m_kdis=1;
			m_mdis=1;
			
		}
		
		
		//draw this text ontop
		p_ResetDraw();
		p_SetSize(2.f,-3717.f);
		p_Text(m_x+76,m_y, "<[BACK]", 0.f,1.f,0);
		
		if(bb_.g_isOuya==1) //Overscan setting, only on Ouya
		{
			m_y=92-((30-m_OptionsIn)*12);
			p_ResetDraw();
			p_SetSize(2.f,-3717.f);
			p_Text(0.6f*bb_.g_jscrw,m_y,"\u00acU <      Overscan      > \u00acO",1.f,1.f,0);
			
			//slider bar
			p_SetCol(0.f,128.f,255.f,0.5f);
			p_SetSize(1.f,-3717.f);
			p_Rect(((bb_.g_jscrw*0.6f)-128.f), m_y-5, 256.f, 9.f);
			//slider cursor
			p_SetCol(255.f,255.f,0.f,0.75f);
			// 2.67 px per unit maps the 1..96 range onto the 256 px bar (96*2.67 is about 256).
			p_Rect(((bb_.g_jscrw*0.6f)-132.f)+(float)(m_Set[14])*2.67f, m_y-8, 8.f, 16.f);
			//are we near it?
			if(p_MouseIn_Centered((bb_.g_jscrw*0.6f), m_y-8, 256.f, 16.f)!=0)
			{
				if(m_mdis==0)
				{ 
					m_mdis=1;
					p_PlaySFX(98,1.0f,1.0f,0.0f);
					if(bb_.g_overscan > 1.f) { m_Set[14]=1; }
					if(bb_.g_overscan < 32.f) { m_Set[14]=96; }
				}
			}
			//check keyboard
			if(p_PlayKeyAll(14,1)!=0)
			{
				if(m_Okdis==0)
				{
					// Keys move the value in steps of 16. The clamp below keeps it in 1..96.
					m_Set[14]-=16;
					m_Okdis=1;
				}
			}
			
			if(p_PlayKeyAll(15,1)!=0)
			{
				if(m_Okdis==0)
				{
					m_Set[14]+=16;
					m_Okdis=1;
				}
			}
			
			
			//if its too big or small set it
			if(m_Set[14]<1) { m_Set[14]=1; }
			if(m_Set[14]>96) { m_Set[14]=96; }
			
			// Written every frame, so the live overscan always follows the stored setting.
			bb_.g_overscan=m_Set[14];
			
		}
		
		
		//Sound: Off/On
		
		m_o=1;
		
		m_x=100;
		m_y=(130)+((30-m_OptionsIn)*24);
		
		p_SetCol(0.f,0.f,160.f,0.5f);
		if(m_OptionsSelect==m_o) { p_SetCol(0.f,180.f,255.f,0.5f); }
		// The hit row is centred, with an equal margin each side. With m_x=100 that is 84 px.
		m_a = p_Touch((float)(m_x-16), (float)(m_y-2), bb_.g_jscrw-((m_x-16)*2), 24.f);
		//got my hover!
		if(m_a==1) { m_OptionsSelect=m_o; }
		//or the arrow keys
		if(m_OptionsSelect==m_o)
		{
			// Any of keys 10..15 activates the highlighted row, the same as a tap.
			if(p_PlayKeyAll(10,1)!=0||p_PlayKeyAll(11,1)!=0||p_PlayKeyAll(12,1)!=0||p_PlayKeyAll(13,1)!=0||p_PlayKeyAll(14,1)!=0||p_PlayKeyAll(15,1)!=0)
			{
				m_a=1;
			}
		}
		
		//The Options text for the menu
		p_SetCol(255.f,255.f,255.f,1.f);
		p_SetSize(2.f,-3717.f);
		
		if(bb_.g_HasMusicStream==0){
			//sound is off
			if(m_Set[5]==0){
				p_Text(m_x,m_y,"Sound : Off",0.f,0.f,0);
			}
			
			//sound is on
			if(m_Set[5]==1){
				p_Text(m_x,m_y,"Sound : On",0.f,0.f,0);
			}
			
			
			// Without a music stream the setting only holds 0 (Off) or 1 (On). Anything else falls
			// back to Off.
			if(m_Set[5]<0 || m_Set[5]>1) { m_Set[5]=0; }
			
		}
		
		if(bb_.g_HasMusicStream==1){
			//sound is off
			if(m_Set[5]==0){
				p_Text(m_x,m_y,"Sound : Off",0.f,0.f,0);
			}
			
			//sound is on and playing both SFX + Music
			if(m_Set[5]==1){
				p_Text(m_x,m_y,"Sound : SFX + Music",0.f,0.f,0);
			}
			
			//sound is on but playing only SFX
			if(m_Set[5]==2){
				p_Text(m_x,m_y,"Sound : SFX",0.f,0.f,0);
			}
			
			//sound is on but playing only Music
			if(m_Set[5]==3){
				p_Text(m_x,m_y,"Sound : Music",0.f,0.f,0);
			}
			
			if(m_Set[5]<0 || m_Set[5]>3) { m_Set[5]=0; }
		}
		
		
		//used for both key + mouse/touch clicks/taps
		if(m_a!=0 && m_Okdis==0 && m_Omdis==0)
		{
			if(bb_.g_HasMusicStream==1){
				// Cycles 0 Off -> 1 SFX+Music -> 2 SFX -> 3 Music -> 0.
				m_Set[5]+=1;
				if(m_Set[5]>3) { m_Set[5]=0; }
				
				//stop the music
				if(m_Set[5]==2 || m_Set[5]==0){ 
					p_StopTune();
				}
				
				//start the music again
				if((m_Set[5]==1 || m_Set[5]==3) && m_GameMode > 9){
					p_PlayTune("-1",1);
				}
				
				
				
			}
			
			if(bb_.g_HasMusicStream==0){
				//toggle
				m_Set[5]=1-m_Set[5];
				if(m_Set[5]<0 || m_Set[5]>1) { m_Set[5]=0; }
			}
			m_Okdis=1;
			m_Omdis=1;
			//Play the options bleep sound
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		
		
		//iCade option (not on Ouya)
		if(bb_.g_isOuya==0){
			m_o+=1;
			
			m_x=100;
			m_y+=40;
			
			p_SetCol(0.f,0.f,160.f,0.5f);
			if(m_OptionsSelect==m_o) { p_SetCol(0.f,180.f,255.f,0.5f); }
			m_a = p_Touch((float)(m_x-16), (float)(m_y-2), bb_.g_jscrw-((m_x-16)*2), 24.f);
			//got my hover!
			if(m_a==1) { m_OptionsSelect=m_o; }
			//or the arrow keys
			if(m_OptionsSelect==m_o)
			{
				if(p_PlayKeyAll(10,1)!=0||p_PlayKeyAll(11,1)!=0||p_PlayKeyAll(12,1)!=0||p_PlayKeyAll(13,1)!=0||p_PlayKeyAll(14,1)!=0||p_PlayKeyAll(15,1)!=0)
				{
					m_a=1;
				}
			}
			
			//The Options text for the menu
			p_SetCol(255.f,255.f,255.f,1.f);
			p_SetSize(2.f,-3717.f);
			
			
			//iCade
			if(bb_.g_iCadeControls==0){
				p_Text(m_x,m_y,"iCade : Off",0.f,0.f,0);
			}
			
			if(bb_.g_iCadeControls==1){
				p_Text(m_x,m_y,"iCade : On",0.f,0.f,0);
			}
			
			
			//used for both key + mouse/touch clicks/taps
			if(m_a!=0 && m_Omdis==0)
			{
				//toggle
				bb_.g_iCadeControls=1-bb_.g_iCadeControls;
				p_iCade(bb_.g_iCadeControls);
				
				m_Okdis=1;
				m_Omdis=1;
				//Play the options bleep sound
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				
				//reset all controls
				for(int t_fn=0; t_fn<=19; t_fn+=1)
				{
					m_but[t_fn]=0;
				}
			}
		}
		
		
		//Quit option for the Ouya
		if(m_Paused==0)
		{
			if(bb_.g_isOuya==1)
			{
				m_o+=1;
				
				m_x=(int)(bb_.g_jscrw-264.f);
				m_y+=40;
				// Orientation 0 adds another 40 px gap before the Quit row.
				if(m_Orientation==0) { m_y+=40; }
				
				p_SetCol(0.f,0.f,160.f,0.5f);
				if(m_OptionsSelect==m_o) { p_SetCol(0.f,180.f,255.f,0.5f); }
				m_a = p_Touch((float)(m_x-16), (float)(m_y-2), 180.f, 24.f);
				//got my hover!
				if(m_a==1) { m_OptionsSelect=m_o; }
				//or the arrow keys
				if(m_OptionsSelect==m_o)
				{
					if(p_PlayKeyAll(10,1)!=0||p_PlayKeyAll(11,1)!=0||p_PlayKeyAll(12,1)!=0||p_PlayKeyAll(13,1)!=0||p_PlayKeyAll(14,1)!=0||p_PlayKeyAll(15,1)!=0)
					{
						m_a=1;
					}
				}
				
				//The Options text for the menu
				p_SetCol(255.f,255.f,255.f,1.f);
				p_SetSize(2.f,-3717.f);
				p_Text(m_x,m_y,"Quit",0.f,0.f,0);
				
				
				//used for both key + mouse/touch clicks/taps
				if(m_a!=0 && m_Omdis==0 && m_Okdis==0)
				{
					bb_std_lang.error("");
				}
			}
		}
		
		if(m_Okdis==0)
		{
			if(p_PlayKeyAll(15,1)!=0||p_PlayKeyAll(10,1)!=0||p_PlayKeyAll(11,1)!=0)
			{
				// Keys 15, 10 and 11 close the box only while the back button (row 0) is selected.
				if(m_OptionsSelect==0) //Exit button
				{
					m_Okdis=1;
					m_OptionsOn=0;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					//save the games settings
					p_Save();
				}
			}
		}
		
		//move the selection up or down
		if(m_Okdis==0)
		{
			if(p_PlayKeyAll(0,1)!=0||p_PlayKeyAll(3,1)!=0)
			{
				if(m_OptionsSelect>0)
				{
					m_OptionsSelect-=1;
					m_Okdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
		}
		
		if(m_Okdis==0)
		{
			if(p_PlayKeyAll(8,1)!=0||p_PlayKeyAll(5,1)!=0)
			{
				// m_o now holds the last row index, so the selection stays within 0..m_o.
				if(m_OptionsSelect<m_o)
				{
					m_OptionsSelect+=1;
					m_Okdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
		}
		
		// The option locks are released only once no touch is down and none of the menu keys are
		// held. That gives one action per press.
		if(m_mdAll==0) { m_Omdis=0; }
		//reset the keys once nothing is held
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0){
			if(p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 &&
			p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 
			&& p_PlayKeyAll(99,1)==0) { m_Okdis=0; }
		}
		p_ResetDraw();
		return 0;
	}
	
	//Handy tool for adding sounds much faster...
	public final int p_LoadSFX(int t_fs)
	{
		//Load a SFX sound by number (1 = sfx/001.wav and etc)
		
		m_sfx[t_fs]=null; //chuck the old one out
		// Pads the number to three digits, e.g. 7 -> "sfx/007.wav", 42 -> "sfx/042.wav".
		if(t_fs < 10) { m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/00" + String.valueOf(t_fs) + ".wav"); }
		if(t_fs > 9 && t_fs < 100) { m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/0" + String.valueOf(t_fs) + ".wav"); }
		if(t_fs > 99) { m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/" + String.valueOf(t_fs) + ".wav"); }
		return 0;
	}
	
	public final int p_ReserveImg(int t_fi, int t_width, int t_height)
	{
		//Reserve a new blank image in image store t_fi
		
		m_img[t_fi]=null; //chuck the old one out
		m_img[t_fi] = bb_graphics.g_CreateImage(t_width,t_height,1,1);
		m_imgd[(t_fi*3)]=t_width;
		m_imgd[(t_fi*3)+1]=t_height;
		m_imgd[(t_fi*3)+2]=1;
		m_ToTileNum=t_fi;
		
		
		return 0;
	}
	
	//Loads one group of resources per call, stepping through m_J_Loader
	public final int p_Loader()
	{
		//pick the image scale from the device size
		m_J_Retina=1;
		m_J_RetinaD=1.f;
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630)
		{
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		// The checks run in order, so a later match overrides an earlier one. A 1024 px device
		// gets 2/0.5, a 2048 px device gets 4/0.25. With HD images off, the scale is always 1.
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230)
		{
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		if(bb_.g_UseHDImages==0)
		{
			m_J_Retina=1;
			m_J_RetinaD=1.f;
		}
		
		int t_step=m_J_Loader;
		switch(t_step)
		{
			case 1:
				p_LoadImg(97,"common/icons",32,32,16,1);
				p_LoadSFX(96);
				p_ReserveImg(81,2048,2048);
				break;
			case 2:
				p_LoadImg(95,"common/Buttons",64,64,16,1);
				p_LoadSFX(1);
				break;
			case 3:
				p_LoadImg(94,"common/dpad",32,32,16,1);
				p_LoadSFX(98);
				break;
			case 4:
				p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
				// The flag makes the jingle play only on the first pass through this step.
				if(m_FirstLoad_Jingle==0)
				{
					p_PlaySFX(96,1.0f,1.0f,0.0f);
					m_FirstLoad_Jingle=1;
				}
				break;
			case 5:
				p_LoadFont(90,"fonts/shadow_editundo",7,10);
				p_LoadSFX(99);
				break;
			case 6:
				p_LoadImg(99,"menu",256,256,4,1);
				p_LoadImg(98,"logo",256,128,1,1);
				p_LoadSFX(95);
				break;
			case 7:
				p_LoadImg(80,"BadgesA",64,64,64,1);
				p_LoadImg(96,"parts",8,8,256,1);
				break;
			case 8:
				p_LoadImg(85,"common/circle",256,256,4,1);
				p_LoadImg(86,"common/light",32,32,4,1);
				break;
			case 9:
				p_LoadImg(1,"gfx",20,20,36,1);
				break;
			case 10:
				p_LoadImg(2,"clouds",64,32,8,1);
				break;
			case 11:
				p_LoadSFX(2);
				p_LoadSFX(3);
				break;
			case 12:
				p_LoadSFX(4);
				p_LoadSFX(5);
				break;
			case 13:
				p_LoadSFX(6);
				p_LoadSFX(7);
				break;
			default:
				//all done
				m_J_Loader=0;
				p_BankLoad();
				break;
		}
		
		// The step only advances while loading is running. Once reset to 0 it stays at 0.
		if(m_J_Loader>0) { m_J_Loader+=1; }
		p_WaitStart(1);
		return 0;
	}
	
	//Draws the image and returns 1 if the first touch is held inside it
	public final int p_Button0(int t_fi, float t_fx, float t_fy, int t_ff)
	{
		int t_fn=0;
		p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		
		// Half-extents of the drawn frame. A 64 px image at RetinaD 0.5 and scale 1 gives 16.
		float t_halfW=m_imgd[(t_fi*3)]*m_J_RetinaD*m_J_Scale_X*0.5f;
		float t_halfH=m_imgd[(t_fi*3)+1]*m_J_RetinaD*m_J_Scale_Y*0.5f;
		// Only touch 0 is tested, and the comparisons are strict, so a touch exactly on the edge
		// misses.
		if(m_tx[t_fn]>t_fx-t_halfW && m_tx[t_fn]<t_halfW+t_fx
		&& m_ty[t_fn]>t_fy-t_halfH && m_ty[t_fn]<t_halfH+t_fy && m_mdAll>0)
		{
			return 1;
		}
		return 0;
	}
	
	//Slides the earned badge notices in and out at the bottom left
	public final int p_ShowBadges()
	{
		p_ResetDraw();
		m_w=160;
		// Only slots 0..12 are shown, even though the arrays hold 15.
		for(m_b=0; m_b<=12; m_b+=1)
		{
			if(m_BadgeTick[m_b]>0)
			{
				m_BadgeTick[m_b]+=1;
				// Slides in 16 px per tick and is fully shown (x=0) by tick 10.
				m_x=-m_w+m_BadgeTick[m_b]*16;
				// From tick 231 it slides back out, e.g. tick 235 gives x = -160+5*16 = -80. After
				// tick 240 the slot is freed.
				if(m_BadgeTick[m_b]>240-m_w/16) { m_x=-m_w+(240-m_BadgeTick[m_b])*16; }
				if(m_x>0) { m_x=0; }
				if(m_BadgeTick[m_b]>240) { m_BadgeTick[m_b]=0; }
				
				p_SetCol(0.f,0.f,80.f,0.8f);
				// Each slot owns a 34 px row counted up from the bottom of the screen.
				p_Rect(m_x, bb_.g_jscrh-(m_b+1)*34, 160.f, 32.f);
				p_SetCol(255.f,255.f,255.f,1.f);
				p_Text(m_x+16, 4.f+(bb_.g_jscrh-(m_b+1)*34), p_BadgeName(m_BadgeGet[m_b]), 0.f,0.f,0);
				// BadgesA holds 64 frames, so larger ids show only the name.
				if(m_BadgeGet[m_b]<64)
				{
					p_SetSize(0.5f,-3717.f);
					p_DrawImg(80, m_x+(m_w-16), bb_.g_jscrh-(m_b+1)*34+16.f, m_BadgeGet[m_b]);
					p_SetSize(1.f,-3717.f);
				}
			}
		}
		return 0;
	}
}
