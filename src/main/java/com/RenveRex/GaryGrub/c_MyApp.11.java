package com.RenveRex.GaryGrub;

// This file shows part of the class c_MyApp, the per-frame update and the HTTP callback. It uses these members declared in other parts:
//   public final int p_BankLoad()
//   public final int p_FullscreenFlip()
//   public final int p_PlayKeyAll(int t_fn, int t_fAllowStick)
//   public final int p_ResetDraw()
//   public final int p_SetSize(float t_fx, float t_fy)
//   public final int p_DrawImg(int t_fi, float t_fx, float t_fy, float t_ff)
//   public final int p_SetCol(float t_fr, float t_fg, float t_fb, float t_fa)
//   public final int p_PlaySFX(int t_fs, float t_fpitch, float t_fvol, float t_fpan)
//   public final int p_Text(float t_fx, float t_fy, String t_ftxt, float t_fc, float t_fcy, int t_plusfont)
//   public final int p_Oval(float t_fx, float t_fy, float t_fw, float t_fh)
//   public final int p_Menu()
//   public final int p_LoadMenu()
//   public final int p_OuyaQuit()
//   public final int p_WaitStart(int t_fn)
//   public final int p_Game()
//   public final int p_Button(int t_fi, float t_fx, float t_fy, int t_ff)
//   public final int p_InGame()
//   public final int p_LoadGame()
//   public final int p_GameOver()
//   public final int p_OptionBox()
//   public final int p_Loader()
//   public final int p_Button0(int t_fi, float t_fx, float t_fy, int t_ff)
//   public final int p_ShowBadges()
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    /**
     * Per-frame update: reads input, runs the current game mode and draws the on-screen controls.
     * @return always 0
     */
    @Override
    public final int p_OnUpdate(){
        if (m_BankLoader==1) {
            p_BankLoad();
        }
        if (bb_.g_isOuya==0) {
            m_but[19]=bb_input.g_KeyHit(416);
        }
        if (bb_.g_isOuya==1) {
            m_but[19]=(bb_input.g_JoyHit(14,0)>0?1:0);
        }
        if (bb_input.g_KeyHit(112)!=0) {
            bb_.g_DebugMode=1-bb_.g_DebugMode;
        }
        if (bb_input.g_KeyHit(113)!=0) {
            m_ScreenshotMode=1-m_ScreenshotMode;
        }
        if (bb_input.g_KeyHit(122)!=0) {
            p_FullscreenFlip();
        }
        if (bb_input.g_KeyHit(432)!=0) {
            bb_std_lang.error("");
        }
        bb_asyncevent.g_UpdateAsyncEvents();
        if (bb_.g_HasMusicStream==1) {
            if (m_Paused!=0 && m_J_MusicPlaying==1) {
                bb_audio.g_PauseMusic();
            }
            if (m_Paused==0 && m_J_MusicPlaying==1) {
                bb_audio.g_ResumeMusic();
            }
        }
        // Skips the division when two updates fall in the same millisecond, keeping the previous
        // m_fpsu. A 16 ms gap gives 1000/16 = 62.
        if (bb_app.g_Millisecs()-m_lmsu>0) {
            m_fpsu=(int)(1000.0f/(float)(bb_app.g_Millisecs()-m_lmsu));
        }
        // Running average weighting the old value 9 to 1. With m_fpsua 60 and m_fpsu 40 the result
        // is (540+40)/10 = 58.
        m_fpsua=(int)(((float)(m_fpsua*9+m_fpsu))/10.0f);
        m_lmsu=(int)bb_app.g_Millisecs();
        m_mwx=m_mx;
        m_mwy=m_my;
        // The vertical overscan is the horizontal overscan scaled by height over width. For
        // example, 20 on a 1280x720 device gives 11.25.
        float t_o2=(float)bb_.g_overscan*((float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth());
        // Converts device pixels to virtual coordinates. m_scaleX and m_scaleY must be nonzero.
        // For example, mouse x 660, overscan 20 and scale 2 give 320.
        m_mx=(int)(((float)bb_input.g_MouseX()-(float)bb_.g_overscan)/m_scaleX);
        m_my=(int)(((float)bb_input.g_MouseY()-t_o2)/m_scaleY);
        if (m_md==0 && bb_input.g_MouseDown(0)!=0) {
            m_mwx=m_mx;
            m_mwy=m_my;
        }
        m_mdAll=bb_input.g_MouseDown(0);
        m_mdAll2=bb_input.g_MouseHit(0);
        // Loop bounds must stay below 10, the length of the touch arrays.
        for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
            m_td[t_fn]=0;
            m_tx[t_fn]=-3717;
            m_ty[t_fn]=-3717;
        }
        m_md=bb_input.g_MouseDown(0);
        if (m_mdAll==0) {
            m_mdis=0;
        }
        if (m_mdel>0) {
            m_mdel-=1;
        }
        if (bb_.g_isOuya==1) {
            m_KeyPadMouse=1;
        }
        // The mouse values read above are zeroed here, so everything later in this update sees
        // m_md, m_mdAll, m_mdis and m_mdel as 0.
        m_md=0;
        m_mdAll=0;
        m_mdis=0;
        m_mdel=0;
        // m_kdis is cleared only when every listed p_PlayKeyAll call returns 0. Once a press sets
        // it, it stays set until all of them return 0.
        if (p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0) {
            if (p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0) {
                m_kdis=0;
            }
        }
        // Action 99 closes credits and badges in the menu and sets both disable flags, so the same
        // press is not handled again in this update.
        if (m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0) {
            if (m_GameMode==1 && (m_CreditsOn==1 || m_OptionsOn==1 || m_BadgesOn==1)) {
                m_CreditsOn=0;
                m_BadgesOn=0;
                m_kdis=1;
                m_mdis=1;
            }
        }
        // While options are open, key and mouse input stay disabled on every update.
        if (m_OptionsOn==1) {
            m_kdis=1;
            m_mdis=1;
        }
        if (m_J_Loader==0) {
            int t_12=m_GameMode;
            if (t_12==1) {
                p_Menu();
            } else if (t_12==2) {
                // Mode 2 runs for one update only: it loads the menu, plays the sound and switches
                // to mode 1.
                p_LoadMenu();
                p_PlaySFX(96,1.0f,1.0f,0.0f);
                m_GameMode=1;
            } else if (t_12==4) {
                p_OuyaQuit();
            } else if (t_12==5) {
                p_WaitStart(0);
            } else if (t_12==10) {
                // While paused, p_Game is skipped but p_InGame still runs.
                if (m_Paused==0) {
                    p_Game();
                }
                p_InGame();
            } else if (t_12==11) {
                p_LoadGame();
            }
            if (m_GameMode==10 && m_EndofGame>0) {
                p_GameOver();
            }
            // This reads m_GameMode after the dispatch, so an update that started in mode 2 is
            // checked as mode 1.
            if (m_GameMode==1 || m_GameMode==2) {
                p_GameOver();
            }
            if (m_OptionsOn==1 || m_OptionsIn>0) {
                p_OptionBox();
            }
            // m_OptionsIn counts 0 to 30, one step per update. The box keeps drawing while it
            // counts back down after closing.
            if (m_OptionsOn==0 && m_OptionsIn>0) {
                m_OptionsIn-=1;
            }
            if (m_OptionsOn==1 && m_OptionsIn<30) {
                m_OptionsIn+=1;
            }
            // Eases toward 0 by an eighth of the remaining distance and snaps once under 8. From
            // 400 it goes to 350, then 306.25, and so on.
            if (m_BadgesOn==0 && m_BadgesIn>0.0f) {
                m_BadgesIn-=(m_BadgesIn-0.0f)/8.0f;
                if (m_BadgesIn<8.0f) {
                    m_BadgesIn=0.0f;
                }
            }
            // The badge panel slides toward screen width minus 140. A 640 wide screen gives 500,
            // and the first step from 0 is 62.5.
            float t_fw=(float)bb_.g_jscrw-140.0f;
            if (m_BadgesOn==1 && m_BadgesIn<t_fw) {
                m_BadgesIn-=(m_BadgesIn-t_fw)/8.0f;
                if (bb_math.g_Abs2(m_BadgesIn-t_fw)<8.0f) {
                    m_BadgesIn=t_fw;
                }
            }
        }
        if (m_J_Loader>0) {
            p_Loader();
        }
        // Drains every queued character in one update. Letters map to m_but as W/E to 0, Z/X to 8,
        // Q/A to 3, C/D to 5, T/Y to 13, F/U to 14, M/I to 15, G/O to 16, R/H to 10, N/J to 11,
        // P/K to 12 and V/L to 17, ignoring case.
        if (bb_.g_iCadeControls==1) {
            // iCade sends one letter on press and another on release for each button
            do {
                m_a=bb_input.g_GetChar();
                if (m_a>0) {
                    String t_13=String.valueOf((char)m_a);
                    if (t_13.compareTo("W")!=0 && t_13.compareTo("w")!=0) {
                        if (t_13.compareTo("E")!=0 && t_13.compareTo("e")!=0) {
                            if (t_13.compareTo("X")!=0 && t_13.compareTo("x")!=0) {
                                if (t_13.compareTo("Z")!=0 && t_13.compareTo("z")!=0) {
                                    if (t_13.compareTo("A")!=0 && t_13.compareTo("a")!=0) {
                                        if (t_13.compareTo("Q")!=0 && t_13.compareTo("q")!=0) {
                                            if (t_13.compareTo("D")!=0 && t_13.compareTo("d")!=0) {
                                                if (t_13.compareTo("C")!=0 && t_13.compareTo("c")!=0) {
                                                    if (t_13.compareTo("Y")!=0 && t_13.compareTo("y")!=0) {
                                                        if (t_13.compareTo("T")!=0 && t_13.compareTo("t")!=0) {
                                                            if (t_13.compareTo("U")!=0 && t_13.compareTo("u")!=0) {
                                                                if (t_13.compareTo("F")!=0 && t_13.compareTo("f")!=0) {
                                                                    if (t_13.compareTo("I")!=0 && t_13.compareTo("i")!=0) {
                                                                        if (t_13.compareTo("M")!=0 && t_13.compareTo("m")!=0) {
                                                                            if (t_13.compareTo("O")!=0 && t_13.compareTo("o")!=0) {
                                                                                if (t_13.compareTo("G")!=0 && t_13.compareTo("g")!=0) {
                                                                                    if (t_13.compareTo("H")!=0 && t_13.compareTo("h")!=0) {
                                                                                        if (t_13.compareTo("R")!=0 && t_13.compareTo("r")!=0) {
                                                                                            if (t_13.compareTo("J")!=0 && t_13.compareTo("j")!=0) {
                                                                                                if (t_13.compareTo("N")!=0 && t_13.compareTo("n")!=0) {
                                                                                                    if (t_13.compareTo("K")!=0 && t_13.compareTo("k")!=0) {
                                                                                                        if (t_13.compareTo("P")!=0 && t_13.compareTo("p")!=0) {
                                                                                                            if (t_13.compareTo("L")!=0 && t_13.compareTo("l")!=0) {
                                                                                                                if (t_13.compareTo("V")==0 || t_13.compareTo("v")==0) {
                                                                                                                    m_but[17]=0;
                                                                                                                }
                                                                                                            }else{
                                                                                                                m_but[17]=2;
                                                                                                            }
                                                                                                        }else{
                                                                                                            m_but[12]=0;
                                                                                                        }
                                                                                                    }else{
                                                                                                        m_but[12]=2;
                                                                                                    }
                                                                                                }else{
                                                                                                    m_but[11]=0;
                                                                                                }
                                                                                            }else{
                                                                                                m_but[11]=2;
                                                                                            }
                                                                                        }else{
                                                                                            m_but[10]=0;
                                                                                        }
                                                                                    }else{
                                                                                        m_but[10]=2;
                                                                                    }
                                                                                }else{
                                                                                    m_but[16]=0;
                                                                                }
                                                                            }else{
                                                                                m_but[16]=2;
                                                                            }
                                                                        }else{
                                                                            m_but[15]=0;
                                                                        }
                                                                    }else{
                                                                        m_but[15]=2;
                                                                    }
                                                                }else{
                                                                    m_but[14]=0;
                                                                }
                                                            }else{
                                                                m_but[14]=2;
                                                            }
                                                        }else{
                                                            m_but[13]=0;
                                                        }
                                                    }else{
                                                        m_but[13]=2;
                                                    }
                                                }else{
                                                    m_but[5]=0;
                                                }
                                            }else{
                                                m_but[5]=2;
                                            }
                                        }else{
                                            m_but[3]=0;
                                        }
                                    }else{
                                        m_but[3]=2;
                                    }
                                }else{
                                    m_but[8]=0;
                                }
                            }else{
                                m_but[8]=2;
                            }
                        }else{
                            m_but[0]=0;
                        }
                    }else{
                        m_but[0]=2;
                    }
                }
                // The loop ends only when g_GetChar returns 0, so it relies on 0 meaning the queue
                // is empty.
                if(!(m_a!=0)){
                    break;
                }
            } while(!(false));
        }
        // Entries set to 1 (on-screen buttons) are cleared here, one update after they were set.
        // Entries set to 2 (iCade presses) survive until their release letter writes 0. Index 19
        // is left out because it is rewritten from the key or joystick hit at the top of every
        // update.
        for(int t_fen=0;t_fen<=18;t_fen=t_fen+1){
            if (m_but[t_fen]==1) {
                m_but[t_fen]=0;
            }
        }
        if (bb_.g_OnScreenControls==1 && m_GameMode>5) {
            if (bb_.g_iCadeControls==0) {
                // Keeps the D-pad centre at least 32 pixels from every screen edge. m_Set[12] is
                // held to 8..25, giving m_DPadZ 0.8 to 2.5.
                if (m_Set[10]<32) {
                    //{ALEFT - Lock Left
                    m_Set[10]=32;
                }
                if (m_Set[10]>bb_.g_jscrw-32.0f) {
                    //{ARIGHT - Lock Right
                    m_Set[10]=(int)((float)bb_.g_jscrw-32.0f);
                }
                if (m_Set[11]<32) {
                    //{ATOP - Lock Top
                    m_Set[11]=32;
                }
                if (m_Set[11]>bb_.g_jscrh-32.0f) {
                    //{ABOT - Lock Bot
                    m_Set[11]=(int)((float)bb_.g_jscrh-32.0f);
                }
                if (m_Set[12]<8) {
                    m_Set[12]=8;
                }
                if (m_Set[12]>25) {
                    m_Set[12]=25;
                }
                m_DPadX=m_Set[10];
                // m_Set[11] is measured up from the bottom. With a height of 480 and 100 stored,
                // m_DPadY is 380.
                m_DPadY=(int)((float)bb_.g_jscrh-(float)m_Set[11]);
                m_DPadZ=(float)m_Set[12]/10.0f;
                p_ResetDraw();
                p_SetCol(255.0f,255.0f,255.0f,0.6f);
                p_SetSize(m_DPadZ,-3717.0f);
                // Each arrow sits 32*m_DPadZ from the centre, which is 48 pixels at 1.5. While
                // paused, arrows do not set their buttons.
                if (p_Button(94,(float)m_DPadX-32.0f*m_DPadZ,(float)m_DPadY,4)!=0) {
                    //BUTTON LEFT
                    if (m_Paused==0) {
                        m_but[3]=1;
                    }
                }
                if (p_Button(94,(float)m_DPadX,(float)m_DPadY-32.0f*m_DPadZ,1)!=0) {
                    //BUTTON UP
                    if (m_Paused==0) {
                        m_but[0]=1;
                    }
                }
                if (p_Button(94,(float)m_DPadX,(float)m_DPadY+32.0f*m_DPadZ,9)!=0) {
                    //BUTTON DOWN
                    if (m_Paused==0) {
                        m_but[8]=1;
                    }
                }
                if (p_Button(94,(float)m_DPadX+32.0f*m_DPadZ,(float)m_DPadY,6)!=0) {
                    //BUTTON RIGHT
                    if (m_Paused==0) {
                        m_but[5]=1;
                    }
                }
                p_DrawImg(94,(float)m_DPadX,(float)m_DPadY,5.0f);
                if (m_Paused>0) {
                    // While paused the D-pad can be dragged to a new place and pinched to resize it
                    p_SetSize(3.0f,-3717.0f);
                    // Only a single touch moves the D-pad. Its y is stored as the distance from
                    // the bottom to match m_DPadY.
                    if (p_Button0(94,(float)m_DPadX,(float)m_DPadY,0)!=0) {
                        if (m_td[1]==0) {
                            m_Set[10]=m_tx[0];
                            m_Set[11]=(int)((float)bb_.g_jscrh-(float)m_ty[0]);
                        }
                    }
                    if (m_td[1]==0) {
                        m_e=0;
                        m_f=0;
                    }
                    // Pinch to resize: m_d is minus the horizontal distance between the first two
                    // touches, in steps of 16 pixels, because either branch gives the negative
                    // gap. Spreading the fingers therefore raises m_Set[12]. For example, going
                    // from 160 to 192 pixels apart moves m_d from -10 to -12, which adds 2, or 0.2
                    // to m_DPadZ. The clamp at the top of this block applies it from the next
                    // update on.
                    if (m_td[0]!=0 && m_td[1]!=0) {
                        m_d=m_tx[0]-m_tx[1];
                        if (m_tx[1]<m_tx[0]) {
                            m_d=m_tx[1]-m_tx[0];
                        }
                        m_d/=16;
                        // m_e is 0 on the first two-finger update, so that update only records the
                        // baseline in m_f and nothing jumps. Lifting the second finger resets m_e
                        // and m_f above.
                        if (m_e==1) {
                            m_Set[12]=(m_Set[12]-(m_d-m_f));
                        }
                        m_f=m_d;
                        m_e=1;
                    }
                }
                p_SetSize(1.5f*m_DPadZ,-3717.0f);
                // The action buttons mirror the D-pad across the screen width. A width of 640,
                // m_DPadX 80 and m_DPadZ 1 place them at x 584 and 536.
                if (p_Button(94,(float)bb_.g_jscrw-((float)m_DPadX-24.0f*m_DPadZ),(float)m_DPadY-24.0f*m_DPadZ,0)!=0) {
                    //BUTTON 1
                    m_but[10]=1;
                }
                if (p_Button(94,(float)bb_.g_jscrw-((float)m_DPadX+24.0f*m_DPadZ),(float)m_DPadY+24.0f*m_DPadZ,0)!=0) {
                    //BUTTON 2
                    m_but[11]=1;
                }
            }
        }
        if (bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0) {
            p_ResetDraw();
            p_SetSize(1.5f,-3717.0f);
            p_SetCol(255.0f,255.0f,255.0f,0.8f);
            // Tilt is measured against the level stored when button 97 was last pressed.
            m_J_AX=-(m_J_AX_Level-bb_input.g_AccelX());
            m_J_AY=-(m_J_AY_Level-bb_input.g_AccelY());
            // Smooths by a quarter of the gap per update and snaps once within 0.005.
            m_J_AXU-=(m_J_AXU-m_J_AX)/4.0f;
            m_J_AYU-=(m_J_AYU-m_J_AY)/4.0f;
            if (bb_math.g_Abs2(m_J_AXU-m_J_AX)<0.005f) {
                m_J_AXU=m_J_AX;
            }
            if (bb_math.g_Abs2(m_J_AYU-m_J_AY)<0.005f) {
                m_J_AYU=m_J_AY;
            }
            if (p_Button(97,24.0f,(float)bb_.g_jscrh-24.0f,7)!=0) {
                m_J_AX_Level=bb_input.g_AccelX();
                m_J_AY_Level=bb_input.g_AccelY();
            }
            p_SetCol(100.0f,255.0f,100.0f,0.6f);
            p_SetSize(1.0f,-3717.0f);
            // The dot shows the smoothed tilt at 20 pixels per unit around the button.
            p_Oval(24.0f+m_J_AXU*20.0f,(float)bb_.g_jscrh-24.0f+m_J_AYU*20.0f,4.0f,4.0f);
        }
        // iCade play zeroes all tilt, so no stale value is carried over.
        if (bb_.g_iCadeControls==1) {
            m_J_AX=0.0f;
            m_J_AXU=0.0f;
            m_J_AY=0.0f;
            m_J_AYU=0.0f;
        }
        if (bb_.g_DebugMode==1 && m_GameMode!=5) {
            p_ResetDraw();
            // The debug line moves to mid-height when the tilt widget occupies the bottom-left
            // corner.
            if (bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0) {
                p_Text(16.0f,0.5f*(float)bb_.g_jscrh,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f,0);
            }
            if (bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1) {
                p_Text(16.0f,(float)bb_.g_jscrh-16.0f,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f,0);
            }
        }
        p_ShowBadges();
        return 0;
    }
    @Override
    public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
        // Only the response to m_get_req is handled. m_GotURL is set whatever the status. Any
        // non-empty body sets g_J_On_Able, and an empty body leaves it unchanged.
        if(t_req==m_get_req){
            bb_std_lang.print("Http GET complete! "+String.valueOf(t_req.p_Status()));
            m_GotURL=1;
            m_URLData=t_req.p_ResponseText();
            if (m_URLData.compareTo("")!=0) {
                bb_.g_J_On_Able=1;
            }
        }
    }
    int m_KeyPadMouse=0,m_GameMode=0,m_Paused=0,m_fpsra=0,m_BankLoader=0,m_e=0,m_ScreenshotMode=0,m_J_MusicPlaying=0,m_lmsu=0,m_fpsu=0,m_fpsua=0,m_mx=0,m_mwx=0,m_my=0,m_mwy=0,m_md=0,m_mdAll=0;
    int m_mdAll2=0,m_mdis=0,m_mdel=0,m_kdis=0,m_CreditsOn=0,m_OptionsOn=0,m_BadgesOn=0,m_d=0,m_EndofGame=0,m_f=0,m_OptionsIn=0,m_DPadX=0,m_DPadY=0,m_a=0;
    String m_URLData="N/A";
    c_HttpRequest m_get_req=null;
    int m_GotURL=0;
    float m_DPadZ=.0f,m_scaleX=.0f,m_scaleY=.0f,m_J_AX_Level=.0f,m_J_AY_Level=.0f,m_J_AX=.0f,m_J_AY=.0f,m_BadgesIn=.0f,m_J_AXU=.0f,m_J_AYU=.0f;
    int m_J_Loader=0;
    /**
     * m_but holds indices 0 to 19, m_Set holds 25 settings, and the touch arrays hold 10 slots
     * each.
     */
    int m_but[]=new int[20],m_td[]=new int[10],m_tx[]=new int[10],m_ty[]=new int[10],m_Set[]=new int[25];
}
