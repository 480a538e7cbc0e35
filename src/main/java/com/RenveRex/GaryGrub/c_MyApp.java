package com.RenveRex.GaryGrub;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	int m_TotalWords=0;
	int m_wlb=0;
	int m_KeyPadMouse=0;
	int m_J_Fullscreen=0;
	int m_FirstLoad_Jingle=0;
	int m_MenuSelect=0;
	float m_MenuScrollAim=0.0F;
	String m_URLData="N/A";
	c_HttpRequest m_get_req=null;
	public final int p_GetURL(String t_URL,String t_Data){
		m_URLData="N/A";
		m_get_req=new c_HttpRequest().m_HttpRequest_new2("GET",t_URL+"?"+t_Data,this);
		m_get_req.p_Send();
		bb_std_lang.print("Requesting URL");
		m_GotURL=0;
		return 0;
	}
	int m_GotURL=0;
	int m_GameMode=0;
	int m_J_WW=0;
	int m_J_WH=0;
	float m_J_AX_Level=0.0F;
	float m_J_AY_Level=0.0F;
	float m_J_CLS_R=0.0F;
	float m_J_CLS_G=0.0F;
	float m_J_CLS_B=0.0F;
	float m_J_CLS_A=0.0F;
	int m_J_Retina=0;
	float m_J_RetinaD=0.0F;
	c_Image[] m_img=new c_Image[100];
	int[] m_imgd=new int[300];
	public final int p_LoadImg(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_fi]=null;
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_width,m_J_Retina*t_height,t_frames,t_flags);
		// m_imgd holds three ints per slot: scaled width, scaled height and frames. Example: slot
		// 93 at 256x256 with Retina 2 stores 512 at index 279.
		m_imgd[t_fi*3]=m_J_Retina*t_width;
		m_imgd[t_fi*3+1]=m_J_Retina*t_height;
		m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	int m_J_Font=0;
	public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		// A font is 128 glyph frames of 16x16 scaled cells. m_imgd keeps the unscaled advance
		// sizes t_fw and t_fh instead.
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1);
		m_imgd[t_fi*3]=t_fw;
		m_imgd[t_fi*3+1]=t_fh;
		m_imgd[t_fi*3+2]=128;
		m_J_Font=t_fi;
		return 0;
	}
	int m_J_Loader=0;
	public final int p_Reload(){
		m_J_CLS_R=0.0F;
		m_J_CLS_G=0.0F;
		m_J_CLS_B=0.0F;
		m_J_CLS_A=1.0F;
		m_J_Retina=1;
		m_J_RetinaD=1.0F;
		// A device over 630 in either dimension uses 2x art and over 1230 uses 4x. m_J_RetinaD is
		// the reciprocal. g_UseHDImages==0 overrides both.
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5F;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25F;
		}
		if(bb_.g_UseHDImages==0){
			m_J_Retina=1;
			m_J_RetinaD=1.0F;
		}
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/shadow_editundo",7,10);
		m_J_Loader=1;
		return 0;
	}
	int m_GameType=0;
	int m_MenuIn=0;
	int m_ToSprites=0;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int m_n=0;
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	boolean[] m_Badge=new boolean[256];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int[] m_High=new int[300];
	int[] m_chan=new int[33];
	// Saved state: settings, badge bits and highscores, each block followed by its checksum
	public final int p_Load(){
		String t_out=bb_app.g_LoadState();
		int t_sum=0;
		String[] t_bits=bb_std_lang.split(t_out,"|");
		int t_fc=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		int t_fv;
		if(bb_std_lang.length(t_bits)>24){
			int t_fn;
			for(t_fn=0;t_fn<=24;t_fn++){
				// Integer.parseInt throws NumberFormatException on a non-numeric field, so a
				// corrupt field aborts the load instead of failing its checksum.
				m_Set[t_fn]=Integer.parseInt(t_bits[t_fn].trim());
				// The checksum weights each setting by its index. Example: Set[1]=3 and Set[2]=5
				// give 3*1+5*2=13. The checksum is read from field 25.
				t_sum+=m_Set[t_fn]*t_fn;
			}
			t_fc+=25;
			t_fv=Integer.parseInt(t_bits[t_fc].trim());
			t_fc++;
			if(t_sum==t_fv){
				bb_std_lang.print("Settings Loaded");
			}
			if(t_sum!=t_fv){
				bb_std_lang.print("Settings Checksum Invalid");
				for(t_fn=0;t_fn<=24;t_fn++){
					m_Set[t_fn]=0;
				}
				m_Set[5]=1;
			}
		}
		// These minimums run whether or not saved settings were found. They give a fresh install
		// usable values.
		if(m_Set[10]<64){
			m_Set[10]=64;
		}
		if(m_Set[11]<64){
			m_Set[11]=64;
		}
		if(m_Set[12]<8){
			m_Set[12]=10;
		}
		if(m_Set[14]<1){
			m_Set[14]=64;
		}
		// Overscan only comes from the saved setting when g_isOuya is 1. Otherwise it is forced to
		// zero and Set[14] to 1.
		if(bb_.g_isOuya==1){
			bb_.g_overscan=m_Set[14];
		}
		if(bb_.g_isOuya==0){
			m_Set[14]=1;
			bb_.g_overscan=0.0F;
		}
		if(bb_std_lang.length(t_bits)>t_fc+8){
			t_sum=0;
			int t_fb;
			for(int t_fw=0;t_fw<=7;t_fw++){
				t_fv=Integer.parseInt(t_bits[t_fc+t_fw].trim());
				for(t_fb=0;t_fb<=31;t_fb++){
					// Bit b of word w becomes badge w*32+b, giving 256 flags from 8 words. Their
					// checksum is the plain sum of the words.
					m_Badge[t_fw*32+t_fb]=(t_fv>>t_fb&1)!=0;
				}
				t_sum+=t_fv;
			}
			t_fc+=8;
			t_fv=Integer.parseInt(t_bits[t_fc].trim());
			t_fc++;
			if(t_sum==t_fv){
				bb_std_lang.print("Badges Loaded");
			}
			if(t_sum!=t_fv){
				bb_std_lang.print("Badge Checksum Invalid");
				for(t_fb=0;t_fb<=255;t_fb++){
					m_Badge[t_fb]=false;
				}
			}
		}
		for(int t_fg=0;t_fg<=5;t_fg++){
			if(bb_std_lang.length(t_bits)>t_fc+20){
				t_sum=0;
				int t_fh;
				for(t_fh=0;t_fh<=9;t_fh++){
					// Each of the 6 tables holds 10 pairs. The first value goes to m_High[g*10+h]
					// with weight h+4, and the second to m_High[g*10+h+60] with weight g+h+3. A
					// mismatch clears only that table.
					m_High[t_fg*10+t_fh]=Integer.parseInt(t_bits[t_fh*2+t_fc].trim());
					t_sum+=m_High[t_fg*10+t_fh]*(t_fh+4);
					m_High[t_fg*10+t_fh+60]=Integer.parseInt(t_bits[t_fh*2+t_fc+1].trim());
					t_sum+=m_High[t_fg*10+t_fh+60]*(t_fg+t_fh+3);
				}
				t_fc+=20;
				t_fv=Integer.parseInt(t_bits[t_fc].trim());
				t_fc++;
				if(t_sum!=t_fv){
					for(t_fh=0;t_fh<=9;t_fh++){
						m_High[t_fg*10+t_fh]=0;
						m_High[t_fg*10+t_fh+60]=0;
					}
				}
			}
		}
		bb_std_lang.print("Highscores Loaded");
		return 0;
	}
	@Override
	public final int p_OnCreate(){
		m_TotalWords=0;
		m_wlb=0;
		if(bb_.g_isOuya==1){
			bb_.g_overscan=64.0F;
			m_KeyPadMouse=1;
		}
		m_J_Fullscreen=0;
		m_FirstLoad_Jingle=0;
		m_MenuSelect=2;
		m_MenuScrollAim=-(m_MenuSelect*32.0F);
		if(bb_.g_J_On_Allow==1){
			p_GetURL("http://gamehost.example/housecall.php","hello=1&gameID="+String.valueOf(bb_.g_GameNum));
		}
		m_GameMode=1;
		bb_app.g_SetUpdateRate(60);
		m_J_WW=bb_app.g_DeviceWidth();
		m_J_WH=bb_app.g_DeviceHeight();
		m_J_AX_Level=0.0F;
		m_J_AY_Level=0.0F;
		// p_Reload must run after the device size is read and before any image loading, because
		// file names and sizes depend on m_J_Retina.
		p_Reload();
		m_GameType=2;
		m_MenuIn=-32;
		m_ToSprites=50;
		m_Paused=0;
		m_PausedMove=-1;
		m_PausedIn=-64;
		m_n=0;
		while(m_n<=14){
			m_BadgeGet[m_n]=0;
			m_BadgeTick[m_n]=0;
			m_n++;
		}
		m_n=0;
		while(m_n<=127){
			m_Badge[m_n]=false;
			m_n++;
		}
		m_n=0;
		while(m_n<=18){
			m_but[m_n]=0;
			m_n++;
		}
		m_n=0;
		while(m_n<=24){
			m_Set[m_n]=0;
			m_n++;
		}
		m_Set[5]=1;
		m_n=0;
		while(m_n<=60){
			m_High[m_n]=0;
			m_n++;
		}
		// The defaults above apply unless p_Load finds valid saved blocks.
		p_Load();
		m_n=0;
		while(m_n<=32){
			m_chan[m_n]=m_n;
			m_n++;
		}
		return 0;
	}
	int m_lmsr=0;
	int m_fpsr=0;
	int m_fpsra=0;
	float m_scaleX=0.0F;
	float m_scaleY=0.0F;
	int m_r=0;
	int m_Orientation=0;
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	@Override
	public final int p_OnRender(){
		// This guard skips the update when no millisecond has passed, avoiding division by zero.
		if(bb_app.g_Millisecs()-m_lmsr>0){
			m_fpsr=(int)(1000.0F/(bb_app.g_Millisecs()-m_lmsr));
		}
		// The smoothed rate keeps 9/10 of the old value. Example: 0 then 62 gives 6.
		m_fpsra=(int)((m_fpsra*9+m_fpsr)/10.0F);
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		bb_graphics.g_DrawRect(-1.0F,-1.0F,bb_app.g_DeviceWidth()+2,bb_app.g_DeviceHeight()+2);
		bb_graphics.g_SetColor(255.0F,255.0F,255.0F);
		bb_graphics.g_SetAlpha(1.0F);
		// A window size change triggers the loader again.
		if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
			m_J_Loader=1;
			m_J_WW=bb_app.g_DeviceWidth();
			m_J_WH=bb_app.g_DeviceHeight();
		}
		if(m_J_WW==1920 && m_J_WH!=1080){}
		float t_multi=1.0F;
		if(bb_app.g_DeviceHeight()>bb_app.g_DeviceWidth()){
			t_multi=1.5F;
		}
		m_scaleX=(bb_app.g_DeviceWidth()-bb_.g_overscan*2.0F)/(bb_.g_rawscrw*t_multi);
		m_scaleY=(bb_app.g_DeviceHeight()-bb_.g_overscan*2.0F)/(bb_.g_rawscrh*t_multi);
		float t_rscaleX=bb_app.g_DeviceWidth()/(bb_.g_rawscrw*t_multi);
		float t_rscaleY=bb_app.g_DeviceHeight()/(bb_.g_rawscrh*t_multi);
		m_r=1;
		if(bb_math.g_Abs2(m_scaleY-1.0F)<bb_math.g_Abs2(m_scaleX-1.0F)){
			m_r=2;
		}
		// The larger axis scale always wins, so the virtual screen fills the device and the other
		// axis runs past the edge. Example with raw 320x240 on a 640x400 device and no overscan:
		// scaleX 2, scaleY 1.667, so both become 2 and jscrw/jscrh come out as 320x200.
		if(m_scaleX>m_scaleY){
			m_r=1;
		}
		if(m_scaleY>m_scaleX){
			m_r=2;
		}
		if(m_r==2){
			m_scaleX=m_scaleY;
			t_rscaleX=t_rscaleY;
			bb_.g_jscrw=bb_app.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=bb_app.g_DeviceHeight()/t_rscaleX;
		}
		if(m_r==1){
			m_scaleY=m_scaleX;
			bb_.g_jscrw=bb_app.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=bb_app.g_DeviceHeight()/t_rscaleX;
		}
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// The vertical overscan offset is scaled by height/width.
		float t_o2=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/bb_app.g_DeviceWidth());
		// Replay the queued draw commands: -3717 rect, -3716 ellipse, -3715 line, -3714 triangle, else an image index
		if(m_sprtup>0){
			// Each record is 15 floats. Slot 0 is the kind, 1 and 2 are x and y, 7 is alpha and 10
			// to 12 are RGB. For images, 3 is rotation, 4 and 5 are scale and 6 is the frame. Only
			// whole records up to m_sprtup are drawn, so 37500 floats hold 2500 records.
			for(int t_fn=0;t_fn<=m_sprtup-15;t_fn+=15){
				bb_graphics.g_SetAlpha(m_sprt[t_fn+7]);
				bb_graphics.g_SetColor(m_sprt[t_fn+10],m_sprt[t_fn+11],m_sprt[t_fn+12]);
				float t_5=m_sprt[t_fn];
				if(t_5==-3717.0F){
					bb_graphics.g_DrawRect(m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+4]*m_scaleX,m_sprt[t_fn+5]*m_scaleY);
				}else if(t_5==-3716.0F){
					bb_graphics.g_DrawEllipse(m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+4]*m_scaleX,m_sprt[t_fn+5]*m_scaleY);
				}else if(t_5==-3715.0F){
					bb_graphics.g_DrawLine(m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+4]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+5]*m_scaleY+t_o2);
				}else if(t_5==-3714.0F){
					bb_graphics.g_DrawPoly(new float[]{m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+3]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+4]*m_scaleY+t_o2,m_sprt[t_fn+5]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+6]*m_scaleY+t_o2});
				}else if(m_sprt[t_fn]>-1.0F && m_img[(int)m_sprt[t_fn]]!=null){
					// Image scale is multiplied by m_J_RetinaD so -hd art loaded at 2x or 4x draws
					// at the same size as the 1x art.
					bb_graphics.g_DrawImage2(m_img[(int)m_sprt[t_fn]],m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+3],m_sprt[t_fn+4]*m_scaleX*m_J_RetinaD,m_sprt[t_fn+5]*m_scaleY*m_J_RetinaD,(int)m_sprt[t_fn+6]);
				}
			}
		}
		bb_graphics.g_SetAlpha(0.5F);
		bb_graphics.g_SetColor(255.0F,255.0F,255.0F);
		return 0;
	}
	int m_a=0;
	int m_BankLoader=0;
	c_DataBuffer m_BankFile=null;
	int m_BankLoaded=0;
	int m_e=0;
	int[] m_WordBank=new int[5];
	int m_wlbyte=0;
	int m_ScreenshotMode=0;
	int m_J_MusicPlaying=0;
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	int m_md=0;
	int m_mdAll=0;
	int m_mdAll2=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_mdel=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
	float m_bgraim=0.0F;
	float m_bggaim=0.0F;
	float m_bgbaim=0.0F;
	float m_bgr=0.0F;
	float m_bgg=0.0F;
	float m_bgb=0.0F;
	float m_J_ClipA=0.0F;
	float m_J_ClipB=0.0F;
	float m_J_ClipC=0.0F;
	float m_J_ClipD=0.0F;
	float m_J_Scale_X=0.0F;
	float m_J_Scale_Y=0.0F;
	float m_J_Rot=0.0F;
	float m_J_R=0.0F;
	float m_J_G=0.0F;
	float m_J_B=0.0F;
	float m_J_A=0.0F;
	int m_J_Blend=0;
	float m_BadgesIn=0.0F;
	float m_BarWide=0.0F;
	int m_MenuTap=0;
	float m_dx=0.0F;
	int m_CogOpt=1;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_LChan=0;
	int m_g=0;
	int m_t=0;
	int m_s=0;
	int m_l=0;
	int m_m=0;
	float m_MenuAccel=0.0F;
	float m_MenuScroll=0.0F;
	int m_y=0;
	int m_x=0;
	float m_CogSpin=0.0F;
	int m_mcx=0;
	int m_mcy=0;
	int m_d=0;
	int m_u=0;
	float m_cx=0.0F;
	float m_cy=0.0F;
	float m_dy=0.0F;
	int m_q=0;
	float[] m_plr=new float[512];
	int m_BadgeSel=0;
	float m_credscrA=0.0F;
	int m_credscrB=0;
	int m_Score=0;
	int m_wr=0;
	float m_scrx=0.0F;
	float m_aimx=0.0F;
	float m_scry=0.0F;
	float m_aimy=0.0F;
	int m_MostStars=100;
	float[] m_Star=new float[5100];
	float m_ControlX=0.0F;
	float m_ControlY=0.0F;
	float m_ControlY2=0.0F;
	float m_ControlX2=0.0F;
	float[] m_grid=new float[5000000];
	int m_MostParticles=250;
	float[] m_Part=new float[5100];
	int m_h=0;
	int m_i=0;
	int m_gz=0;
	int m_w=0;
	int m_EndofGame=0;
	float[] m_obj=new float[5100];
	int m_f=0;
	int m_ShowScore=0;
	int m_b=0;
	int m_PausedMenu=0;
	int m_o=0;
	float m_PauseRot=0.0F;
	float m_PauseRotB=0.0F;
	float m_PausePulse=25.0F;
	float m_PauseRotC=0.0F;
	float m_PauseWave=25.0F;
	float[] m_PauseBit=new float[512];
	int m_EndReason=0;
	String m_LastTune="";
	int m_Ending=0;
	int m_OptionsIn=0;
	int m_Okdis=0;
	int m_Omdis=0;
	int m_OptionsSelect=0;
	int m_ToTileNum=0;
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=0.0F;
	float m_J_AX=0.0F;
	float m_J_AY=0.0F;
	float m_J_AXU=0.0F;
	float m_J_AYU=0.0F;
}
