package com.RenveRex.GaryGrub;

//Main Class
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	/**
	 * Chains to the base constructor and returns this, so construction and use can be written as
	 * one expression.
	 */
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	//Declarations
	int m_TotalWords=0;
	int m_wlb=0;
	/**
	 * How the current game was started, which p_Text uses to pick button icons: 2 touch or mouse,
	 * 1 game pad (forced to 1 every update when g_isOuya is 1), 0 keyboard keys.
	 */
	int m_KeyPadMouse=0;
	int m_J_Fullscreen=0;
	int m_FirstLoad_Jingle=0;
	/**
	 * Highlighted entry on the menu wheel; p_Menu keeps it at most 5, and it can only reach -1,
	 * the exit entry, when g_isOuya is 1.
	 */
	int m_MenuSelect=0;
	/**
	 * Wheel rotation in degrees that the menu eases toward; entries sit 32 degrees apart, so
	 * -(selection*32) brings that entry to the pick position.
	 */
	float m_MenuScrollAim=0.0F;
	String m_URLData="N/A";
	c_HttpRequest m_get_req=null;
	/**
	 * Starts an asynchronous GET of t_URL with t_Data as the query string; the reply arrives later
	 * in p_OnHttpRequestComplete, which only accepts it while the request is still m_get_req, so a
	 * second call supersedes the first.
	 */
	public final int p_GetURL(String t_URL,String t_Data){
		// Shows the placeholder until this request's reply is stored.
		m_URLData="N/A";
		m_get_req=new c_HttpRequest().m_HttpRequest_new2("GET",t_URL+"?"+t_Data,this);
		m_get_req.p_Send();
		bb_std_lang.print("Requesting URL");
		// Cleared after sending; the completion handler sets it back to 1.
		m_GotURL=0;
		return 0;
	}
	int m_GotURL=0;
	// Globals:
	int m_GameMode=0;
	/**
	 * Device size seen at the last render; p_OnRender compares it every frame and restarts asset
	 * loading when it changes.
	 */
	int m_J_WW=0;
	int m_J_WH=0;
	/**
	 * Accelerometer readings stored by the calibrate button in p_OnUpdate; later readings are
	 * taken relative to them.
	 */
	float m_J_AX_Level=0.0F;
	float m_J_AY_Level=0.0F;
	/**
	 * Clear colour p_OnRender paints over the whole device before replaying the queue; p_CLS2D
	 * sets it.
	 */
	float m_J_CLS_R=0.0F;
	float m_J_CLS_G=0.0F;
	float m_J_CLS_B=0.0F;
	float m_J_CLS_A=0.0F;
	//screen size
	int m_J_Retina=0;
	/**
	 * Always 1/m_J_Retina (1, 0.5 or 0.25); p_OnRender and p_Button multiply image sizes by it so
	 * higher-resolution art covers the same virtual area.
	 */
	float m_J_RetinaD=0.0F;
	/**
	 * Image slots addressed by number: the game art uses 1 and 2, the font 90, and the shared
	 * interface art 80 to 99.
	 */
	c_Image[] m_img=new c_Image[100];
	/**
	 * Three ints per image slot, so slot 97's entries sit at 291 to 293; the third holds the frame
	 * count.
	 */
	int[] m_imgd=new int[300];
	// 3n 		= Image width
	// 3n+1 	= Image Height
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
		// Stored sizes are device pixels of the loaded art; p_Button and p_OnRender multiply by
		// m_J_RetinaD to get back to virtual units.
		m_imgd[t_fi*3]=m_J_Retina*t_width;
		m_imgd[t_fi*3+1]=m_J_Retina*t_height;
		m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	int m_J_Font=0;
	/**
	 * Loads a 128-frame glyph sheet of 16x16 cells (times m_J_Retina) into slot t_fi and makes it
	 * the font p_Text uses. Unlike p_LoadImg it stores the glyph advance t_fw and line height t_fh
	 * unscaled, because p_Text works in virtual units; frame n is the character whose code is
	 * n+32.
	 */
	public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1);
		m_imgd[t_fi*3]=t_fw;
		m_imgd[t_fi*3+1]=t_fh;
		m_imgd[t_fi*3+2]=128;
		m_J_Font=t_fi;
		return 0;
	}
	/**
	 * Loading step: 0 means everything is loaded and the game runs; while it is positive
	 * p_OnUpdate calls p_Loader instead of the current mode, and it rises by one per frame through
	 * the loading steps.
	 */
	int m_J_Loader=0;
	/**
	 * Resets the clear colour to opaque black, picks the artwork scale from the device size, loads
	 * the logo and font the loading screen needs, and sets m_J_Loader to 1 so p_Loader loads the
	 * rest over the following frames.
	 */
	public final int p_Reload(){
		m_J_CLS_R=0.0F;
		m_J_CLS_G=0.0F;
		m_J_CLS_B=0.0F;
		m_J_CLS_A=1.0F;
		m_J_Retina=1;
		m_J_RetinaD=1.0F;
		// Either side above 630 picks 2x art, above 1230 picks 4x: a 1920x1080 device gets
		// m_J_Retina 4, an 800x480 one gets 2.
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5F;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25F;
		}
		// With g_UseHDImages off the base art is used on every screen size.
		if(bb_.g_UseHDImages==0){
			m_J_Retina=1;
			m_J_RetinaD=1.0F;
		}
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/shadow_editundo",7,10);
		m_J_Loader=1;
		return 0;
	}
	/**
	 * Selected game variant 1 to 6 (menu entry plus one); it picks the score table, the trail
	 * length and how many newest blocks kill.
	 */
	int m_GameType=0;
	/**
	 * Menu slide-in offset, negative while sliding; p_Menu moves it one unit per frame toward 0.
	 */
	int m_MenuIn=0;
	int m_ToSprites=0;
	/**
	 * m_Paused 1 shows the pause menu; m_PausedMove is +1 while its panel slides in and -1 while
	 * it slides out, and m_PausedIn is the panel position, half the virtual height when fully in.
	 */
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	/**
	 * Loop counter shared by many methods; the only value read after a call returns is the rank
	 * p_MyNth leaves here for p_GameOver.
	 */
	int m_n=0;
	/**
	 * Up to 15 badge notices: m_BadgeGet holds the badge number and m_BadgeTick its age in frames,
	 * 0 meaning the slot is idle; p_ShowBadges animates slots 0 to 12.
	 */
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	/**
	 * 256 earned flags, saved by p_Save as eight 32-bit words.
	 */
	boolean[] m_Badge=new boolean[256];
	/**
	 * Virtual button states indexed like p_PlayKey's codes (0 up, 3 left, 5 right, 8 down, 10 to
	 * 15 actions, 16, 17 and 19 feeding back). Touch controls write 1, which p_OnUpdate clears
	 * each frame; the character controller writes 2 on press and 0 on release, so its buttons stay
	 * held between letters.
	 */
	int[] m_but=new int[20];
	// Game Settings: 5=sound, 14=overscan
	int[] m_Set=new int[25];
	/**
	 * Scores per game type g counted from 0: slots g*10 to g*10+9 are the top ten, best first, and
	 * g*10+60 to g*10+69 the last ten games, newest first.
	 */
	int[] m_High=new int[300];
	/**
	 * Maps the rotating sound slot in p_PlaySFX to an audio channel; p_OnCreate fills it with 0 to
	 * 32 so slot n uses channel n.
	 */
	int[] m_chan=new int[33];
	// Saved state: settings, badge bits and highscores, each block followed by its checksum
	public final int p_Load(){
		// Parses the saved string in the order p_Save writes it, with t_fc as the read position; a
		// block whose checksum fails is reset (settings to defaults with sound on, badges cleared,
		// one score group zeroed) while later blocks are still read.
		String t_out=bb_app.g_LoadState();
		int t_sum=0;
		String[] t_bits=bb_std_lang.split(t_out,"|");
		int t_fc=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		int t_fv;
		// The settings block needs 25 values plus a checksum that weights each value by its index;
		// with only m_Set[5]=1 and m_Set[14]=64 nonzero the sum is 5*1 + 14*64 = 901.
		if(bb_std_lang.length(t_bits)>24){
			int t_fn;
			for(t_fn=0;t_fn<=24;t_fn++){
				m_Set[t_fn]=Integer.parseInt(t_bits[t_fn].trim());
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
				// Defaults after a bad checksum: everything 0 except sound mode 1.
				m_Set[5]=1;
			}
		}
		// These run even when nothing was loaded, so a fresh install gets the pad at 64,64 with
		// size 10 and an overscan setting of 64 before the platform check below.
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
		// The overscan margin only applies when g_isOuya is 1; otherwise the setting is pinned to
		// 1 and the margin to 0.
		if(bb_.g_isOuya==1){
			bb_.g_overscan=m_Set[14];
		}
		if(bb_.g_isOuya==0){
			m_Set[14]=1;
			bb_.g_overscan=0.0F;
		}
		// Badge block: eight words whose bits fill m_Badge, checked against their plain sum; int
		// addition wraps the same way in p_Save, so words with the top bit set still match.
		if(bb_std_lang.length(t_bits)>t_fc+8){
			t_sum=0;
			int t_fb;
			for(int t_fw=0;t_fw<=7;t_fw++){
				t_fv=Integer.parseInt(t_bits[t_fc+t_fw].trim());
				for(t_fb=0;t_fb<=31;t_fb++){
					// Bit b of word w is badge w*32+b; word 1 holding 5 sets badges 32 and 34.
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
		// Six score groups of 21 fields each: ten top/last pairs interleaved, then a checksum
		// weighting top entry h by h+4 and last entry h by g+h+3. A bad group is zeroed alone; a
		// group missing from the string leaves m_High as it was.
		for(int t_fg=0;t_fg<=5;t_fg++){
			if(bb_std_lang.length(t_bits)>t_fc+20){
				t_sum=0;
				int t_fh;
				for(t_fh=0;t_fh<=9;t_fh++){
					// Field 2h of the group is top score h and field 2h+1 last score h.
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
	/**
	 * Runs once at start: sets defaults, optionally reports to the game host, picks the art scale
	 * and starts loading through p_Reload, clears badge, button, settings and score arrays, then
	 * applies saved data with p_Load. p_Load has to follow the clearing so saved values win; with
	 * nothing saved, the m_Set[5]=1 default leaves sound on.
	 */
	@Override
	public final int p_OnCreate(){
		m_TotalWords=0;
		m_wlb=0;
		// When g_isOuya is 1 the margin starts at 64 and button icons use the pad style.
		if(bb_.g_isOuya==1){
			bb_.g_overscan=64.0F;
			m_KeyPadMouse=1;
		}
		m_J_Fullscreen=0;
		m_FirstLoad_Jingle=0;
		m_MenuSelect=2;
		// Starts the wheel turned to entry 2: -(2*32) = -64 degrees.
		m_MenuScrollAim=-(m_MenuSelect*32.0F);
		// Sends the game number only when g_J_On_Allow is 1; a non-empty reply later sets
		// g_J_On_Able.
		if(bb_.g_J_On_Allow==1){
			p_GetURL("http://gamehost.example/housecall.php","hello=1&gameID="+String.valueOf(bb_.g_GameNum));
		}
		m_GameMode=1;
		bb_app.g_SetUpdateRate(60);
		m_J_WW=bb_app.g_DeviceWidth();
		m_J_WH=bb_app.g_DeviceHeight();
		m_J_AX_Level=0.0F;
		m_J_AY_Level=0.0F;
		p_Reload();
		m_GameType=2;
		// The menu slides in over 32 frames once loading ends.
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
		p_Load();
		m_n=0;
		while(m_n<=32){
			m_chan[m_n]=m_n;
			m_n++;
		}
		return 0;
	}
	/**
	 * Millisecond time of the previous render, for the render rate readout.
	 */
	int m_lmsr=0;
	int m_fpsr=0;
	int m_fpsra=0;
	float m_scaleX=0.0F;
	float m_scaleY=0.0F;
	int m_r=0;
	int m_Orientation=0;
	int m_sprtup=0;
	/**
	 * Draw queue with room for 2500 records of 15 floats; m_sprtup is the index of the next free
	 * float and stays a multiple of 15.
	 */
	float[] m_sprt=new float[37500];
	//0=texture 1=x 2=y 3=rot 4=sx 5=sy 6=ox 7=oy 10=r 11=g 12=b 13=blend
	@Override
	public final int p_OnRender(){
		// Draws only what p_OnUpdate queued: clears the device with the clear colour, works out
		// the virtual-to-device scale, then replays every record in m_sprt.
		if(bb_app.g_Millisecs()-m_lmsr>0){
			m_fpsr=(int)(1000.0F/(bb_app.g_Millisecs()-m_lmsr));
		}
		// Running average weighting the old value 9 to 1; a jump from 30 to 60 fps moves it to 33
		// on the first frame.
		m_fpsra=(int)((m_fpsra*9+m_fpsr)/10.0F);
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		// Covers one pixel past each edge so no border shows.
		bb_graphics.g_DrawRect(-1.0F,-1.0F,bb_app.g_DeviceWidth()+2,bb_app.g_DeviceHeight()+2);
		bb_graphics.g_SetColor(255.0F,255.0F,255.0F);
		bb_graphics.g_SetAlpha(1.0F);
		// A changed device size restarts asset loading so the art scale can follow.
		if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
			m_J_Loader=1;
			m_J_WW=bb_app.g_DeviceWidth();
			m_J_WH=bb_app.g_DeviceHeight();
		}
		if(m_J_WW==1920 && m_J_WH!=1080){}
		float t_multi=1.0F;
		// Portrait devices divide the scale by 1.5, so the virtual screen is 1.5 times larger.
		if(bb_app.g_DeviceHeight()>bb_app.g_DeviceWidth()){
			t_multi=1.5F;
		}
		// Scale from virtual units to device pixels inside the overscan margin, per axis; the
		// checks below give both axes the larger of the two, so the virtual screen matches the raw
		// size along one axis and is cropped along the other.
		m_scaleX=(bb_app.g_DeviceWidth()-bb_.g_overscan*2.0F)/(bb_.g_rawscrw*t_multi);
		m_scaleY=(bb_app.g_DeviceHeight()-bb_.g_overscan*2.0F)/(bb_.g_rawscrh*t_multi);
		float t_rscaleX=bb_app.g_DeviceWidth()/(bb_.g_rawscrw*t_multi);
		float t_rscaleY=bb_app.g_DeviceHeight()/(bb_.g_rawscrh*t_multi);
		m_r=1;
		// Picks which axis drives the scale; the next two checks override this whenever the scales
		// differ.
		if(bb_math.g_Abs2(m_scaleY-1.0F)<bb_math.g_Abs2(m_scaleX-1.0F)){
			m_r=2;
		}
		// Example: raw 480x320 on a 1280x720 device without margin gives scales 2.67 and 2.25; the
		// larger wins, so g_jscrw is 480 and g_jscrh 270.
		if(m_scaleX>m_scaleY){
			m_r=1;
		}
		if(m_scaleY>m_scaleX){
			m_r=2;
		}
		// The virtual size uses the scale without margin, so it spans the whole device including
		// the margin.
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
		// 1 landscape, 0 portrait, judged on the virtual screen.
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// Vertical margin scaled by the aspect ratio, the same t_o2 p_OnUpdate subtracts from
		// touch positions.
		float t_o2=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/bb_app.g_DeviceWidth());
		// Replay the queued draw commands: -3717 rect, -3716 ellipse, -3715 line, -3714 triangle, else an image index
		if(m_sprtup>0){
			// Records replay in queue order, so later calls draw on top; every record sets alpha
			// from slot 7 and colour from slots 10 to 12 first.
			for(int t_fn=0;t_fn<=m_sprtup-15;t_fn+=15){
				bb_graphics.g_SetAlpha(m_sprt[t_fn+7]);
				bb_graphics.g_SetColor(m_sprt[t_fn+10],m_sprt[t_fn+11],m_sprt[t_fn+12]);
				float t_5=m_sprt[t_fn];
				if(t_5==-3717.0F){
					bb_graphics.g_DrawRect(m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+4]*m_scaleX,m_sprt[t_fn+5]*m_scaleY);
				}else if(t_5==-3716.0F){
					bb_graphics.g_DrawEllipse(m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+4]*m_scaleX,m_sprt[t_fn+5]*m_scaleY);
				}else if(t_5==-3715.0F){
					// A line's second point is in slots 4 and 5, so both ends get the margin
					// offsets.
					bb_graphics.g_DrawLine(m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+4]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+5]*m_scaleY+t_o2);
				}else if(t_5==-3714.0F){
					// Triangles keep all three points in slots 1 to 6 (see p_Tri), so slot 3 is a
					// coordinate here, not a rotation.
					bb_graphics.g_DrawPoly(new float[]{m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+3]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+4]*m_scaleY+t_o2,m_sprt[t_fn+5]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+6]*m_scaleY+t_o2});
				}else if(m_sprt[t_fn]>-1.0F && m_img[(int)m_sprt[t_fn]]!=null){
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
	/**
	 * Toggled by key 113 in p_OnUpdate; 1 hides the score readout and the in-game pause button.
	 */
	int m_ScreenshotMode=0;
	int m_J_MusicPlaying=0;
	/**
	 * Millisecond time of the previous update, for the update rate readout.
	 */
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	/**
	 * Pointer position in virtual units, computed in p_OnUpdate by undoing p_OnRender's scale;
	 * m_mwx and m_mwy keep the previous frame's.
	 */
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	/**
	 * Mouse button 0 this frame: m_mdAll held, m_mdAll2 newly pressed; all are forced to 0 when
	 * g_isOuya is 1.
	 */
	int m_md=0;
	int m_mdAll=0;
	int m_mdAll2=0;
	/**
	 * Up to ten touch points per frame: m_td 1 when down, m_tx and m_ty in virtual units, or -3717
	 * when up so lifted points fall outside every hit box.
	 */
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	//I use these for preventing control spam
	int m_mdis=0;
	/**
	 * m_mdis blocks pointer actions: 1 after one fires until the pointer is released (p_OnUpdate
	 * then clears it), -1 while the menu wheel is being dragged. m_kdis does the same for buttons
	 * and clears once no logical button is held.
	 */
	int m_mdel=0;
	int m_kdis=0;
	/**
	 * Menu side panels; while one is open the wheel ignores input, and back closes the credits and
	 * badges panels.
	 */
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
	/**
	 * Background colour targets and the eased current values; see p_DoBG.
	 */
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
	/**
	 * Pen state copied into each queued record: scale, rotation (stored negated by p_SetRot),
	 * colour 0 to 255, alpha and blend; p_ResetDraw restores the defaults.
	 */
	float m_J_Scale_X=0.0F;
	float m_J_Scale_Y=0.0F;
	float m_J_Rot=0.0F;
	float m_J_R=0.0F;
	float m_J_G=0.0F;
	float m_J_B=0.0F;
	float m_J_A=0.0F;
	int m_J_Blend=0;
	/**
	 * Extra width of the menu's side bar while the badges panel is open, eased toward g_jscrw-140
	 * so the bar covers the screen.
	 */
	float m_BadgesIn=0.0F;
	float m_BarWide=0.0F;
	/**
	 * 1 after a tap picked a different wheel entry; it stops that same press from also launching
	 * the entry and clears once m_mdis is back to 0.
	 */
	int m_MenuTap=0;
	float m_dx=0.0F;
	/**
	 * Which part of the menu has focus: 0 the options cog, 1 the wheel, 2 the side bar; confirming
	 * opens options, starts the game or opens the badges panel.
	 */
	int m_CogOpt=1;
	//sounds
	c_Sound[] m_sfx=new c_Sound[100];
	/**
	 * Rotating sound slot 0 to 23, so up to 24 effects overlap before the oldest is cut.
	 */
	int m_LChan=0;
	int m_g=0;
	int m_t=0;
	int m_s=0;
	int m_l=0;
	int m_m=0;
	/**
	 * Wheel spin in degrees per frame, added to m_MenuScrollAim and shrunk by a quarter each
	 * frame.
	 */
	float m_MenuAccel=0.0F;
	float m_MenuScroll=0.0F;
	int m_y=0;
	int m_x=0;
	float m_CogSpin=0.0F;
	/**
	 * Drag anchor in virtual units, -1 when no drag is in progress; shared by the menu wheel and
	 * p_AnalogueControl.
	 */
	int m_mcx=0;
	int m_mcy=0;
	int m_d=0;
	int m_u=0;
	float m_cx=0.0F;
	float m_cy=0.0F;
	float m_dy=0.0F;
	int m_q=0;
	/**
	 * Player state during a game (slots are described in p_NextPos and p_Game); the menu reuses
	 * slots 21 and 22 as its key-repeat countdown and delay.
	 */
	float[] m_plr=new float[512];
	int m_BadgeSel=0;
	/**
	 * Credits scroll: m_credscrA is the sub-line offset from 0 to -16 and m_credscrB the first
	 * line shown.
	 */
	float m_credscrA=0.0F;
	int m_credscrB=0;
	int m_Score=0;
	int m_wr=0;
	/**
	 * Camera position and the target it eases toward by an eighth per frame.
	 */
	float m_scrx=0.0F;
	float m_aimx=0.0F;
	float m_scry=0.0F;
	float m_aimy=0.0F;
	/**
	 * Index of the last star in use; star loops run from 0 to this value inclusive.
	 */
	int m_MostStars=100;
	/**
	 * Ten floats per star: 0 frame, 1 x, 2 y, 3 parallax factor, 5 angle, 6 spin.
	 */
	float[] m_Star=new float[5100];
	/**
	 * Direction in -1..1 from p_AnalogueControl; the pair ending in 2 holds the ramp built up from
	 * held direction keys.
	 */
	float m_ControlX=0.0F;
	float m_ControlY=0.0F;
	float m_ControlY2=0.0F;
	float m_ControlX2=0.0F;
	/**
	 * Trail blocks, ten floats each: 0 type (1 to 9 drawn as frame type-1, 10 the wide start
	 * platform), 1 x and 2 y in pixels, 3 a countdown that starts at the trail length for the
	 * newest block and drops by one per step. Slot 0 is the start platform and slot 2 the newest
	 * block.
	 */
	float[] m_grid=new float[5000000];
	int m_MostParticles=250;
	/**
	 * Ten floats per particle: 0 type (0 free), 1 and 2 position, 3 and 4 velocity, 5 angle (a
	 * bounce floor for type 3), 6 spin, 7 life used as alpha, 8 ink, 9 frame or number shown.
	 */
	float[] m_Part=new float[5100];
	int m_h=0;
	int m_i=0;
	/**
	 * Block size in pixels, 16 once a game is set up.
	 */
	int m_gz=0;
	int m_w=0;
	int m_EndofGame=0;
	/**
	 * Ten floats per object: 0 type (0 free, 1 coin, 2 spikes), 1 and 2 position, 3 and 4
	 * velocity.
	 */
	float[] m_obj=new float[5100];
	int m_f=0;
	int m_ShowScore=0;
	int m_b=0;
	/**
	 * Highlighted pause button: 0 resume, -1 quit, 1 options.
	 */
	int m_PausedMenu=0;
	int m_o=0;
	/**
	 * Pause screen pattern: the head point circles with m_PauseRot while riding a smaller circle
	 * that turns m_PausePulse degrees per frame with radius m_PauseWave.
	 */
	float m_PauseRot=0.0F;
	float m_PauseRotB=0.0F;
	float m_PausePulse=25.0F;
	float m_PauseRotC=0.0F;
	float m_PauseWave=25.0F;
	/**
	 * Trail of 102 points as x,y pairs for the pause pattern; point 101 (floats 202 and 203) is
	 * the newest.
	 */
	float[] m_PauseBit=new float[512];
	/**
	 * -1 when the player quit from the pause menu, shown as Quit Game instead of GAME OVER.
	 */
	int m_EndReason=0;
	String m_LastTune="";
	/**
	 * Game-over fade timer: counts up during a game, and on reaching 90 the score is recorded and
	 * it restarts at 75 counting down in the menu.
	 */
	int m_Ending=0;
	/**
	 * Options panel slide, 0 hidden to 30 fully shown; the panel ignores input until it reaches
	 * 30.
	 */
	int m_OptionsIn=0;
	/**
	 * Separate button and pointer locks for the options panel, since p_OptionBox holds the main
	 * locks on while open.
	 */
	int m_Okdis=0;
	int m_Omdis=0;
	/**
	 * Highlighted options row: 0 back, 1 sound, 2 and up the rows laid out after it.
	 */
	int m_OptionsSelect=0;
	int m_ToTileNum=0;
	/**
	 * On-screen pad centre in virtual units and its scale, rebuilt each frame from m_Set[10] to
	 * m_Set[12].
	 */
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=0.0F;
	float m_J_AX=0.0F;
	float m_J_AY=0.0F;
	float m_J_AXU=0.0F;
	float m_J_AYU=0.0F;
	/**
	 * Switches character-controller mode: 1 enables keyboard text input and drains pending
	 * characters so old ones are not read as presses; 0 disables it and releases virtual buttons 0
	 * to 18.
	 */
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
			for(int t_fr=0;t_fr<=18;t_fr=t_fr+1){
				m_but[t_fr]=0;
			}
		}
		return 0;
	}
	/**
	 * Writes the form p_Load reads: 25 settings and their index-weighted sum, eight badge words
	 * and their sum, then score groups of ten interleaved top/last pairs each followed by its
	 * weighted sum, every field ending in a pipe. The weights match p_Load's, so a round trip
	 * passes the checks.
	 */
	public final int p_Save(){
		String t_out="";
		int t_i=0;
		int t_fn=0;
		//Saves
		for(t_fn=0;t_fn<=24;t_fn=t_fn+1){
			t_out=t_out+String.valueOf(m_Set[t_fn])+"|";
			t_i=t_i+(m_Set[t_fn]*t_fn);
		}
		t_out=t_out+String.valueOf(t_i)+"|";
		t_i=0;
		for(int t_fw=0;t_fw<=7;t_fw=t_fw+1){
			int t_fv=0;
			for(int t_fb=0;t_fb<=31;t_fb=t_fb+1){
				// Badge w*32+b goes into bit b; bit 31 makes the word negative, which
				// String.valueOf and Integer.parseInt carry through unchanged.
				t_fv+=((m_Badge[t_fw*32+t_fb])?1:0)<<t_fb;
			}
			t_out=t_out+String.valueOf(t_fv)+"|";
			t_i=t_i+t_fv;
		}
		t_out=t_out+String.valueOf(t_i)+"|";
		t_i=0;
		//High-scores
		c_StringStack t_buf=new c_StringStack().m_StringStack_new2();
		// Groups for t_fg 0 to 10, the checksum restarting for each.
		for(int t_fg=0;t_fg<=10;t_fg=t_fg+1){
			for(int t_fh=0;t_fh<=9;t_fh=t_fh+1){
				t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh]));
				t_buf.p_Push7("|");
				t_i+=m_High[t_fg*10+t_fh]*(t_fh+4);
				t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh+60]));
				t_buf.p_Push7("|");
				t_i+=m_High[t_fg*10+t_fh+60]*(t_fg+t_fh+3);
			}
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
	/**
	 * On suspend: releases the character controller, pauses a running game with the panel already
	 * fully in so it comes back paused, drops to 5 updates per second and saves.
	 */
	@Override
	public final int p_OnSuspend(){
		p_iCade(0);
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
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
	/**
	 * Applies the same pause rule on resume and restores 60 updates per second.
	 */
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
		// Controller -1 means keyboard only, so sticks read as centred.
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
	 * Returns 1 while logical button t_fn is held: 0 up, 3 left, 5 right, 8 down, 10 to 15
	 * actions, 98 and 99 back. It checks keyboard keys, joystick t_fController's buttons, its left
	 * stick past 0.4 when t_fAllowStick is 1, and the m_but slots; t_fController -1 checks only
	 * keys and m_but. With g_iCadeControls 1 the letter keys are left out, and codes without a
	 * branch return 0.
	 */
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		int t_fout=0;
		if(t_fController>-1){
			//iCade Off
			if(bb_.g_iCadeControls==0){
				if(t_fn==0){
					// Arrow keys 37 to 40 and W, A, D, S by their character codes move; the stick
					// counts past a 0.4 dead zone.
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
					// Action 10 also answers to space (32) and enter (13).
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
						// Keyboard-only back with g_isOuya 1 is just the m_but[19] back event,
						// passed through as is.
						t_fout=m_but[19];
					}
				}
			}
			//iCade On
			if(bb_.g_iCadeControls==1){
				if(t_fn==0){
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
					// Buttons 13 to 15 have no keys in this mode and return the raw m_but value,
					// which is 2 for a held controller button.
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
	/**
	 * Adds p_PlayKey over controllers 0 to 3, so the result is a count rather than 0 or 1: a held
	 * keyboard key is seen by all four calls and gives 4. Callers only compare it with 0.
	 */
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick){
		int t_fout=0;
		int t_fstick=0;
		for(t_fstick=0;t_fstick<=3;t_fstick=t_fstick+1){
			t_fout+=p_PlayKey(t_fn,t_fAllowStick,t_fstick);
		}
		return t_fout;
	}
	/**
	 * Restores the pen to scale 1, no rotation, opaque white and blend 1; call it before drawing
	 * anything that should not inherit earlier settings.
	 */
	public final int p_ResetDraw(){
		m_J_Scale_X=1.0f;
		m_J_Scale_Y=1.0f;
		m_J_Rot=0.0f;
		m_J_R=255.0f;
		m_J_G=255.0f;
		m_J_B=255.0f;
		m_J_A=1.0f;
		m_J_Blend=1;
		return 0;
	}
	/**
	 * Starts a frame's drawing: resets the clip rectangle and pen, empties the draw queue and
	 * updates the clear colour unless t_fr is -3717 or lower. Anything queued earlier in the same
	 * frame is lost, so it has to come first.
	 */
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
	/**
	 * Eases the clear colour an eighth of the way toward the targets and clears through p_CLS2D.
	 * -123 for a channel keeps its previous target, -123 for alpha means 1, and alpha is clamped
	 * to 0..1. From black toward red 160 the red channel reads 20, 37.5 and 52.8 on the first
	 * three calls.
	 */
	public final int p_DoBG(int t_fr,int t_fg,int t_fb,float t_fa){
		if(t_fr>-123){
			m_bgraim=(float)t_fr;
		}
		if(t_fg>-123){
			m_bggaim=(float)t_fg;
		}
		if(t_fb>-123){
			m_bgbaim=(float)t_fb;
		}
		m_bgr-=(m_bgr-m_bgraim)/8.0f;
		m_bgg-=(m_bgg-m_bggaim)/8.0f;
		m_bgb-=(m_bgb-m_bgbaim)/8.0f;
		float t_alph=1.0f;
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
	/**
	 * Sets both scales to t_fx, or the y scale to t_fy when it is above -3717; callers pass -3717
	 * for uniform scaling.
	 */
	public final int p_SetSize(float t_fx,float t_fy){
		m_J_Scale_X=t_fx;
		m_J_Scale_Y=t_fx;
		if(t_fy>-3717.0f){
			m_J_Scale_Y=t_fy;
		}
		return 0;
	}
	public final int p_Alpha(float t_fa) {
		m_J_A=t_fa;
		return 0;
	}
	// Queues one 15-float draw record in m_sprt
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff) {
		// A record is only written when 15 floats remain: 37485 + 15 = 37500, the array length;
		// past that, further draws this frame are dropped. Slots 8, 9 and 14 are not written.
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
	/**
	 * Sets the pen colour; alpha only changes when t_fa is above -3717.
	 */
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa) {
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		if(t_fa>-3717.0f) {
			m_J_A=t_fa;
		}
		return 0;
	}
	/**
	 * Queues a filled rectangle by top-left corner and size in virtual units, code -3717, in the
	 * current colour and alpha.
	 */
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh) {
		if(m_sprtup<37485) {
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
	/**
	 * Returns 1 if any held touch lies strictly inside the rectangle with top-left (t_fx,t_fy);
	 * points on an edge do not count.
	 */
	public final int p_MouseIn(float t_fx,float t_fy,float t_fw,float t_fh) {
		int t_fo=0;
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
	/**
	 * Plays sound t_fs when sound mode is 1 or 2 (effects on) and the slot is loaded, on the next
	 * of 24 rotating channels: whatever played there is stopped first, then pitch, volume and pan
	 * are set.
	 */
	public final int p_PlaySFX(int t_fs,float t_fpitch,float t_fvol,float t_fpan) {
		if(m_Set[5]==1 || m_Set[5]==2) {
			if(m_sfx[t_fs]!=null) {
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
	/**
	 * Same test as p_MouseIn with the rectangle centred on (t_fx,t_fy).
	 */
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
	/**
	 * Right-aligns t_fn in t_fd characters padded with t_ftxt: builds t_fd+1 pad copies, appends
	 * the number and keeps the last t_fd characters. p_rstr(42,8,"0") gives 00000042, while a
	 * longer number loses its leading digits, so p_rstr(123456789,8,"0") gives 23456789.
	 */
	public final String p_rstr(int t_fn,int t_fd,String t_ftxt) {
		String t_fout=t_ftxt;
		for(int t_fm=1;t_fm<=t_fd;t_fm=t_fm+1) {
			t_fout=t_fout+t_ftxt;
		}
		t_fout=t_fout+String.valueOf(t_fn);
		return bb_std_lang.slice(t_fout,-t_fd);
	}
	/**
	 * Queues a string glyph by glyph through p_DrawImg using the current scale, rotation and
	 * colour. A first pass measures the width so the start moves back along the text direction by
	 * t_fc/2 of it (0 left, 1 centred, 2 right-aligned); t_fcy moves across it by (t_fcy-1)/2 of a
	 * line, so 1 keeps y. Backslash followed by n breaks the line, character 172 followed by a
	 * letter draws a button icon, and t_plusfont picks a sheet that many slots after the font.
	 */
	public final int p_Text(float t_fx,float t_fy,String t_ftxt,float t_fc,float t_fcy,int t_plusfont) {
		// The leading space is glyph 0, never drawn but advanced over, so the text starts one
		// advance to the right.
		String t_s=" "+t_ftxt;
		int t_fl=0;
		int t_fwt=0;
		int t_fn=0;
		int t_fv=0;
		float t_fw=.0f;
		// The measuring loop stops one character short, so it covers the leading space and all but
		// the last character.
		for(t_fn=0;t_fn<=t_s.length()-2;t_fn=t_fn+1) {
			t_fv=(int)t_s.charAt(t_fn)-32;
			t_fw=0.0f;
			// Character 172 starts an icon: the next character is skipped and the pair measures as
			// one glyph plus 2.
			if(t_fv==140) {
				t_fn=t_fn+1;
				t_fw=2.0f;
			}
			// Spacing tweaks by glyph index (character code minus 32): for instance 73, the letter
			// i, is 3 narrower; the drawing loop applies the same table.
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
			// Each advance is the font's glyph width plus the tweak, times the x scale, truncated
			// to int as it accumulates.
			t_fwt=(int)(t_fwt+(m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
		}
		float t_fline=t_fcy-1.0f;
		// m_J_Rot holds the negated angle; at rotation 0 the sine here is -1 and the cosine 0, so
		// t_ox = t_fx - t_fwt*t_fc/2 and t_oy = t_fy.
		float t_ox=t_fx+(float)(Math.sin((-m_J_Rot-90.0f)*bb_std_lang.D2R))*(float)(t_fwt)*(t_fc/2.0f);
		float t_oy=t_fy-(float)(Math.cos((-m_J_Rot-90.0f)*bb_std_lang.D2R))*(float)(t_fwt)*(t_fc/2.0f);
		float t_px=t_ox+(float)(Math.sin((-m_J_Rot)*bb_std_lang.D2R))*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(t_fline/2.0f);
		float t_py=t_oy-(float)(Math.cos((-m_J_Rot)*bb_std_lang.D2R))*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(t_fline/2.0f);
		float t_fsx=t_px;
		float t_fsy=t_py;
		for(t_fn=0;t_fn<=t_s.length()-1;t_fn=t_fn+1) {
			t_fv=(int)t_s.charAt(t_fn)-32;
			t_fw=0.0f;
			// For an icon the following letter's raw code (not minus 32) picks a glyph from 96 up.
			// Several swap to another glyph for 200 of every 500 ms when m_KeyPadMouse is 1, and
			// m_KeyPadMouse 0 adds 16 to use the set after them; 172 followed by K draws glyph 97,
			// or 113 with m_KeyPadMouse 0.
			if(t_fv==140) {
				t_fn=t_fn+1;
				t_fw=4.0f;
				t_fv=(int)t_s.charAt(t_fn);
				int t_key=t_fv;
				if(t_key==74) {
					t_fv=96;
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
			// A backslash followed by n ends the line: nothing is drawn or advanced (t_fv -32),
			// the line count rises, and the pen returns to the line start one advance in, matching
			// the leading space, one line height lower per line so far.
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
			// Only glyphs 1 to 127 are drawn; the space and line breaks are skipped.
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
	/**
	 * Stores the angle negated; records and p_Text read the stored value.
	 */
	public final int p_SetRot(float t_fr) {
		m_J_Rot=-t_fr;
		return 0;
	}
	/**
	 * Returns 1 if a touch lies within the circle through the corners of a t_fw by t_fh box
	 * centred on the point: radius squared is (t_fw/2)^2+(t_fh/2)^2, so 64 by 64 gives about 45.3
	 * units.
	 */
	public final int p_MouseIn_Radius(float t_fx,float t_fy,float t_fw,float t_fh) {
		int t_fo=0;
		float t_hw=t_fw/2.0f;
		float t_hh=t_fh/2.0f;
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
	/**
	 * Sets the pen colour from palette entry t_fn (1 red, 2 orange, 3 yellow, 4 green, 5 cyan, 6
	 * blue, 7 violet, 8 pink, 9 white, anything else grey) times t_fd*255, clamped to 0..255;
	 * alpha is untouched. Entry 2 at t_fd 2 gives 510, 255, 51, clamped to 255, 255, 51.
	 */
	public final int p_Ink(int t_fn,float t_fd) {
		float t_fr=.0f;
		float t_fg=.0f;
		float t_fb=.0f;
		if(t_fn==1) {
			t_fr=1.0f;
			t_fg=0.1f;
			t_fb=0.1f;
		} else if(t_fn==2) {
			t_fr=1.0f;
			t_fg=0.5f;
			t_fb=0.1f;
		} else if(t_fn==3) {
			t_fr=1.0f;
			t_fg=1.0f;
			t_fb=0.1f;
		} else if(t_fn==4) {
			t_fr=0.1f;
			t_fg=1.0f;
			t_fb=0.1f;
		} else if(t_fn==5) {
			t_fr=0.1f;
			t_fg=1.0f;
			t_fb=1.0f;
		} else if(t_fn==6) {
			t_fr=0.1f;
			t_fg=0.1f;
			t_fb=1.0f;
		} else if(t_fn==7) {
			t_fr=0.5f;
			t_fg=0.1f;
			t_fb=1.0f;
		} else if(t_fn==8) {
			t_fr=1.0f;
			t_fg=0.1f;
			t_fb=0.5f;
		} else if(t_fn==9) {
			t_fr=1.0f;
			t_fg=1.0f;
			t_fb=1.0f;
		} else {
			t_fr=0.3f;
			t_fg=0.3f;
			t_fb=0.3f;
		}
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
	/**
	 * Queues an ellipse, code -3716; the pair after the position is its size.
	 */
	public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh) {
		if(m_sprtup<37485) {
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
	/**
	 * Returns name and detail joined by a pipe; only badge 0 has its own text, every other number
	 * shares the Odd Badge entry.
	 */
	public final String p_BadgeID(int t_fn) {
		String t_badge="";
		if(t_fn==0) {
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
	/**
	 * Runs and draws the title menu for one frame: a wheel of game entries turned by dragging,
	 * keys or taps, an options cog in its centre, and a side bar with the logo, score lists and
	 * the badges panel. Left and right move focus between the three (m_CogOpt), and a confirm sets
	 * t_Play, which then opens options, starts the selected game (mode 11) or opens the badges
	 * panel. m_mdis and m_kdis are set after each action so one press acts once.
	 */
	public final int p_Menu(){
		if(m_MenuSelect>5){
			m_MenuSelect=5;
		}
		p_DoBG(160,20,20,-123.0f);
		if(m_MenuIn<0){
			// The cast truncates toward zero, so -32 + 0.25 becomes -31: the slide moves one unit
			// per frame.
			m_MenuIn=(int)(m_MenuIn+.25f);
		}
		// The bar widens with the badges panel slide.
		m_BarWide=140.0f+m_BadgesIn;
		// Back calls bb_std_lang.error with an empty message, the same call the options Quit row
		// makes; when g_isOuya is 1 it opens the quit prompt (mode 4) instead.
		if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0){
			bb_std_lang.error("");
		}
		if(m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1){
			m_GameMode=4;
			m_kdis=1;
			m_mdis=1;
		}
		// A wheel tap's hold ends once the pointer lock is released.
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
		// Left edge of the side bar, pushed off-screen while the menu slides in.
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
		// A first touch on the bar only focuses it (m_CogOpt 2) and locks input; a later touch
		// while focused activates it in the check below.
		if(p_MouseIn(m_dx,-128.0f,m_BarWide+32.0f,(float)(bb_.g_jscrh))!=0 && m_CogOpt!=2 && m_mdis==0 && m_kdis==0){
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_CogOpt=2;
			m_kdis=1;
			m_mdis=1;
		}
		// Set by any control that confirms the focused part; acted on near the end of the method.
		int t_Play=0;
		p_SetCol(100.0f,255.0f,100.0f,.5f);
		if(m_CogOpt!=1){
			p_SetCol(100.0f,255.0f,100.0f,0.0f);
		}
		p_SetSize(3.0f,3.0f);
		p_DrawImg(97,(float)(bb_.g_jscrw)-m_BarWide/2.0f,(float)(bb_.g_jscrh)-48.0f,3.0f);
		// The play icon at the bottom of the bar starts the selected game directly.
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
			// Score table base for the selected type. With 15-unit lines (height 10 at scale 1.5)
			// and g_jscrh 480, m_s is 150 and ten rows fit.
			m_g=(m_GameType-1)*10;
			m_t=(int)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y);
			m_s=(int)((float)(bb_.g_jscrh)-90.0f-(float)(bb_.g_jscrh)/2.0f);
			// How many score rows fit in the upper half of the screen
			m_l=(int)Math.floor(m_s/m_t);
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
				// Rows are joined with backslash-n, which p_Text turns into line breaks, each
				// score right-aligned in 11 characters.
				t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
				m_m=m_m+1;
			}while(true);
			if(m_CreditsOn==0 && m_OptionsOn==0 && m_MenuSelect<7){
				p_Text(20.0f+((float)(bb_.g_jscrw)-m_BarWide-(float)(m_MenuIn)*4.0f),60.0f,t_ftxto,0.0f,0.0f,0);
			}
			p_SetCol(200.0f,255.0f,100.0f,1.0f);
			p_SetSize(1.5f,-3717.0f);
			// Offset 60 switches to the same type's most recent scores.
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
		// Spin moves the target, then decays to three quarters per frame and stops below 1.
		if(m_MenuAccel!=0.0f){
			m_MenuScrollAim+=m_MenuAccel;
			m_MenuAccel*=.75f;
			if(bb_math.g_Abs2(m_MenuAccel)<1.0f){
				m_MenuAccel=0.0f;
			}
		}
		// The drawn rotation eases an eighth of the way to the target and snaps within half a
		// degree.
		if(m_MenuScrollAim!=m_MenuScroll){
			m_MenuScroll-=(m_MenuScroll-m_MenuScrollAim)/8.0f;
			if(bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<.5f){
				m_MenuScroll=m_MenuScrollAim;
			}
		}
		// Wheel centre near the bottom-left corner, off-screen to the left while m_MenuIn is
		// negative.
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
			// The cog only turns while it has focus.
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
			// Releasing the pointer forgets the drag anchor.
			if(m_mdAll==0){
				m_mcx=-1;
			}
			// Dragging around the wheel spins the menu
			if(p_MouseIn_Centered((float)(m_x),(float)(m_y),500.0f,500.0f)!=0 && p_MouseIn_Centered((float)(m_x),(float)(m_y),64.0f,64.0f)==0 && m_mdis<1){
				// The first frame only records the anchor. After that each frame's movement (x and
				// y summed, times 0.25) is taken from the spin, clamped to 40 either way, and the
				// anchor moves to the pointer; dragging 8 units left in one frame subtracts 2.
				// Movements above 1 set the locks to -1 to mark a drag, so taps on entries do not
				// fire.
				if(m_mcx==-1){
					m_mcx=m_mx;
					m_mcy=m_my;
				}
				if(m_mcx>-1){
					m_dx=(float)(m_mcx-m_mx+(m_mcy-m_my))*.25f;
					m_MenuAccel-=m_dx;
					if(m_MenuAccel<-40.0f){
						m_MenuAccel=-40.0f;
					}
					if(m_MenuAccel>40.0f){
						m_MenuAccel=40.0f;
					}
					if(bb_math.g_Abs2(m_dx)>1.0f){
						m_mdis=-1;
						m_kdis=-1;
					}
					m_CogOpt=1;
					m_mcx=m_mx;
					m_mcy=m_my;
				}
			}
			// Entries come as label/description pairs, so this is the entry count; entry indexes
			// wrap by it.
			int t_topmen=bb_std_lang.length(bb_.g_MenuSet)/2;
			// Lowest entry index shown: 0 normally, -1 (the exit entry) when g_isOuya is 1.
			int t_MenuExit=-1;
			if(bb_.g_isOuya==1){
				t_MenuExit=-2;
			}
			m_e=m_MenuSelect;
			p_ResetDraw();
			m_d=m_MenuSelect-3;
			// Visits the selected entry and three either side; only indexes above t_MenuExit and
			// below 6 exist.
			do{
				if(m_d>m_MenuSelect+3){
					break;
				}
				if(m_d>t_MenuExit && m_d<6){
					m_u=m_d%t_topmen;
					// Angle in degrees around the wheel; with m_MenuScroll at -(selection*32) the
					// selected entry sits at 48 and the next one at 80.
					m_cx=(float)(m_d*32)+48.0f+m_MenuScroll;
					// Entries near 45 degrees stand further out, by up to 67.5 units; at 48
					// degrees the extra is (45-3)*1.5 = 63.
					m_cy=bb_math.g_Abs2(m_cx-45.0f);
					if(m_cy>45.0f){
						m_cy=45.0f;
					}
					m_cy=45.0f-m_cy;
					m_cy*=1.5f;
					// While spinning, a push of 4 back toward the list replaces the spin when
					// entry 5 leaves the visible arc or entry 0 passes 60 degrees, and any entry
					// passing through 30 to 60 degrees becomes the selection.
					if(bb_math.g_Abs2(m_MenuAccel)>.05f){
						if((m_cx<30.0f || m_cx>200.0f) && m_d==5){
							m_MenuAccel=4.0f;
						}
						if(m_cx>60.0f && m_cx<200.0f && m_d==0){
							m_MenuAccel=-4.0f;
						}
						if(m_cx>30.0f && m_cx<60.0f && m_d!=m_e && (m_MenuTap==0 || bb_math.g_Abs(m_MenuSelect-m_d)>1)){
							m_MenuSelect=m_d;
							p_PlaySFX(99,1.0f,1.0f,0.0f);
						}
					}
					// Position on the circle, angle measured clockwise from straight up.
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
					// Background frame from the button sheet, changing every two entries.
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
					// Description index of the selected entry, for the caption.
					if(m_d==m_MenuSelect){
						m_q=m_u*2+1;
					}
					// Tapping the selected entry while the wheel has settled launches it.
					if(p_MouseIn_Radius(m_dx,m_dy,64.0f,64.0f)!=0 && m_mdis==0 && m_mdAll>0 && m_MenuTap==0 && m_MenuSelect==m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
						m_MenuSelect=m_d;
						m_MenuScrollAim=(float)(-(m_MenuSelect*32));
						m_CogOpt=1;
						m_mdis=1;
						p_PlaySFX(98,1.0f,1.0f,0.0f);
						t_Play=1;
					}
					// Tapping another entry only selects it and sets m_MenuTap, so the same press
					// cannot also launch it.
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
			// Key repeat for up and down, using m_plr[21] as countdown and m_plr[22] as the next
			// delay. Released keys reset the delay to 30; each step loads the countdown with the
			// delay and cuts the delay by 12 down to 3, so holding gives gaps of about 30, 18, 6,
			// 3, 3 frames. The countdown going negative clears m_kdis for the next step.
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
				// The description only fits on screens wider than 600 units.
				if((float)(bb_.g_jscrw)>600.0f && m_MenuSelect>-1){
					p_SetSize(1.5f,-3717.0f);
					p_Text(240.0f,(float)(bb_.g_jscrh)-52.0f-(float)(m_MenuIn)*3.0f,bb_.g_MenuSet[m_q],0.0f,0.0f,0);
				}
				// Up stops at t_MenuExit+1: entry 0 normally, -1 when g_isOuya is 1.
				if(p_PlayKey(0,1,0)!=0 && m_kdis==0 && m_mdis==0 && m_MenuSelect>t_MenuExit+1 && m_plr[21]<1.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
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
			// Type follows the selection, clamped to 1..6 so the exit entry still names a valid
			// table.
			m_GameType=m_MenuSelect+1;
			if(m_GameType<1){
				m_GameType=1;
			}
			if(m_GameType>6){
				m_GameType=6;
			}
			if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				if(t_Play==1 && m_CogOpt==0){
					m_OptionsOn=1;
					m_mdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_CogOpt=0;
					m_kdis=1;
				}
				if(t_Play==1 && m_CogOpt==1){
					// The exit entry makes the same bb_std_lang.error call as back.
					if(m_MenuSelect==-1){
						bb_std_lang.error("");
					}
					// Records how the game was started for p_Text's icons: 2 by touch, 0 if a
					// keyboard action key was down, else 1.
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
					// Mode 11 runs p_LoadGame on the next update.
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
			// Credits drift up 0.3 units per frame, 1.5 more with up or down held; every 16 units
			// the first line index advances.
			m_credscrA-=.3f;
			if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(0,1)!=0){
				m_credscrA-=1.5f;
			}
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
				// Lines fade with distance from the middle: fully visible within 12 units, gone
				// beyond 52.
				float t_fp=bb_math.g_Abs2(((float)(m_n*16)+m_credscrA)/40.0f)-.3f;
				if(t_fp<0.0f){
					t_fp=0.0f;
				}
				if(t_fp>1.0f){
					t_fp=1.0f;
				}
				p_Alpha(1.0f-t_fp);
				// Line index wraps within the first m_t entries; negative results are moved into
				// range.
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
			p_Text(((float)(bb_.g_jscrw)-m_BarWide)+((float)(bb_.g_jscrw)-20.0f),(float)(m_y),String.valueOf((int)Math.floor(bb_.g_jscrw))+"x"+String.valueOf((int)Math.floor(bb_.g_jscrh)),2.0f,1.0f,0);
			m_y+=16;
			p_Text(((float)(bb_.g_jscrw)-m_BarWide)+((float)(bb_.g_jscrw)-20.0f),(float)(m_y),"Screen",2.0f,1.0f,0);
			m_y+=12;
			p_Text(((float)(bb_.g_jscrw)-m_BarWide)+((float)(bb_.g_jscrw)-20.0f),(float)(m_y),String.valueOf(bb_app.g_DeviceWidth())+"x"+String.valueOf(bb_app.g_DeviceHeight()),2.0f,1.0f,0);
			m_y+=16;
			p_Text(((float)(bb_.g_jscrw)-m_BarWide)+((float)(bb_.g_jscrw)-20.0f),(float)(m_y),"FPS",2.0f,1.0f,0);
			m_y+=12;
			p_Text(((float)(bb_.g_jscrw)-m_BarWide)+((float)(bb_.g_jscrw)-20.0f),(float)(m_y),String.valueOf(m_fpsua)+" : "+String.valueOf(m_fpsra),2.0f,1.0f,0);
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
				// Eleven circles in palette colours 0 to 10, 24 degrees apart on a 100-unit ring
				// that turns with the credits scroll.
				t_dx=((float)(bb_.g_jscrw)-m_BarWide)+((float)(bb_.g_jscrw)-150.0f)+(float)(Math.sin((m_credscrB+-m_credscrA/16.0f+(float)(m_n*6))*4.0f*bb_std_lang.D2R))*100.0f;
				t_dy=(float)(bb_.g_jscrh)/2.0f+-(float)(Math.cos((m_credscrB+-m_credscrA/16.0f+(float)(m_n*6))*4.0f*bb_std_lang.D2R))*100.0f;
				p_Oval(t_dx,t_dy,32.0f,32.0f);
				m_n=m_n+1;
			}while(true);
			// Any action button or pointer press closes the panel.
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
	//Functions
	public final int p_GC_PostScore(int t_fn,int t_fs){
		return 0;
	}
	public final int p_GC_Badges(){
		return 0;
	}
	/**
	 * Records m_Score for the current type and saves. The score goes into the top ten before the
	 * first entry it beats, shifting the rest down and dropping the tenth: with 500, 300, 100,
	 * 0... a 300 lands at index 2, after the equal 300. It is then pushed onto the front of the
	 * last-ten list regardless.
	 */
	public final int p_LoadMenu(){
		m_g=(m_GameType-1)*10;
		m_u=-1;
		m_n=0;
		while(m_n<=9){
			if(m_Score>m_High[m_g+m_n] && m_u==-1){
				m_u=m_n;
			}
			m_n+=1;
		}
		if(m_u>-1){
			m_n=9;
			while(m_n>=m_u+1){
				m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
				m_n-=1;
			}
			m_High[m_g+m_u]=m_Score;
		}
		p_GC_PostScore(m_GameType,m_High[m_g]);
		p_GC_Badges();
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
	/**
	 * Prompt for mode 4: action 10 returns to the menu, while 11, 12 or back make the
	 * bb_std_lang.error call. Input is only read when both locks are free, so the press that
	 * opened the prompt does not also answer it.
	 */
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
	/**
	 * Loading screen: black background, the logo, a Loading... caption and, when t_fn is 1, three
	 * rings of dots turning 3 degrees per frame. t_fn 0 instead finishes up: back to the menu,
	 * p_Reload, and 60 updates per second.
	 */
	public final int p_WaitStart(int t_fn){
		p_DoBG(0,0,0,-123.0f);
		// Ring radii are fractions of the shorter virtual side.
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
		if(t_fn==0){
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		return 0;
	}
	/**
	 * Seeds the shared generator, from the millisecond clock when given -37171650, then draws 21
	 * values to pass the first outputs. Equal seeds give equal sequences, which p_NextPos relies
	 * on.
	 */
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
	/**
	 * Integer in t_fa..t_fb inclusive: the floor of a draw up to t_fb+0.99, so p_Rand(1,4) gives
	 * 1, 2, 3 or 4.
	 */
	public final int p_Rand(float t_fa,float t_fb){
		return (int)Math.floor(bb_random.g_Rnd2(t_fa,t_fb+0.99f));
	}
	/**
	 * Moves and draws the background sprites from image slot 2: each shifts by its parallax factor
	 * times the given offset, and one more than 120 units off to a side or 40 above or below, plus
	 * the margin, wraps to the opposite side with a fresh random cross position, factor and frame.
	 * It reseeds from the clock on every call.
	 */
	public final int p_DoStars(float t_movex,float t_movey){
		p_SeedRnd(bb_app.g_Millisecs());
		p_ResetDraw();
		for(int t_astar=0;t_astar<=m_MostStars;t_astar=t_astar+1){
			m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+m_Star[t_astar*10+3]*t_movex;
			m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+m_Star[t_astar*10+3]*t_movey;
			// Wrapping shifts by the width plus 240 and twice the margin, so a star leaving on the
			// left reappears just as far past the right edge.
			if(m_Star[t_astar*10+1]<-(120.0f+bb_.g_overscan)){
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
	/**
	 * Builds m_ControlX and m_ControlY in -1..1 from, in rising priority, a virtual stick,
	 * joystick 0's left stick and the direction keys. While the pointer is held, its first point
	 * becomes the anchor and the offset from it over 72 is the direction, so 36 units right gives
	 * 0.5; both axes under 0.1 count as centred, and the anchor creeps 4 units per frame toward a
	 * finger more than 64 away.
	 */
	public final int p_AnalogueControl(){
		m_ControlX=0.0f;
		m_ControlY=0.0f;
		if(m_mdAll==0){
			m_mcx=-1;
		}
		if(m_mdAll>0){
			if(m_mcx>-1){
				m_ControlX=((float)m_mx-(float)m_mcx)/72.0f;
				m_ControlY=((float)m_my-(float)m_mcy)/72.0f;
				if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
					m_ControlX=0.0f;
					m_ControlY=0.0f;
				}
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
		if(bb_math.g_Abs2(p_StickX(0,0))>0.2f || bb_math.g_Abs2(p_StickY(0,0))>0.2f){
			m_ControlX=p_StickX(0,0);
			m_ControlY=p_StickY(0,0);
		}
		// Held keys ramp the value by 0.15 per frame, reaching full tilt in 7 frames, and released
		// ones ease back by 0.2 per frame; the ramp replaces other input while it is nonzero.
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
		// Debug mode shows the direction as a dot in the bottom-right corner.
		if((bb_math.g_Abs2(m_ControlX)>0.05f || bb_math.g_Abs2(m_ControlY)>0.05f) && bb_.g_DebugMode==1){
			p_SetCol(0.0f,180.0f,250.0f,0.5f);
			p_Oval(bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f,12.0f,12.0f);
			p_Oval(bb_.g_jscrw-64.0f+m_ControlX*52.0f,bb_.g_jscrh-64.0f+m_ControlY*52.0f,8.0f,8.0f);
		}
		p_ResetDraw();
		return 0;
	}
	/**
	 * Returns the base index (slot*10) of the highest-numbered free particle slot, or -1 when all
	 * m_MostParticles+1 are busy; the whole range is always scanned.
	 */
	public final int p_FreeParticle(){
		int t_fc=-1;
		for(int t_fn=0;t_fn<=m_MostParticles;t_fn=t_fn+1){
			if(m_Part[t_fn*10]==0.0f){
				t_fc=t_fn*10;
			}
		}
		return t_fc;
	}
	/**
	 * Starts a particle at (t_fx,t_fy) moving t_fpower units per frame toward t_fdirection degrees
	 * clockwise from up: direction 90 at power 4 gives velocity (4, 0). Life is 0.7 to 1.3 and the
	 * frame random 0 to 255; nothing happens when no slot is free.
	 */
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
			m_Part[t_ff+3]=(float)Math.sin(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+4]=-(float)Math.cos(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Part[t_ff+6]=bb_random.g_Rnd2(-8.0f,8.0f);
			// Type 3 keeps a floor within 16 units of its start in slot 5 instead of an angle;
			// p_DoParticles bounces it there.
			if(t_ftype==3){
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
	/**
	 * Returns the base index of the first free object among slots 0 to t_MaxObj, or -1; setting
	 * t_fn to 500 ends the loop once one is found.
	 */
	public final int p_FreeObj(int t_MaxObj){
		int t_ff=-1;
		for(int t_fn=0;t_fn<=t_MaxObj;t_fn=t_fn+1){
			if(m_obj[t_fn*10]==0.0f){
				t_ff=t_fn*10;
				t_fn=500;
			}
		}
		return t_ff;
	}
	/**
	 * Grows the block trail by one step: chooses the head direction in m_plr[10] (1 up, 2 right, 3
	 * down, 4 left, 0 choose anew), moves the cell in m_plr[11] and m_plr[12], shifts every block
	 * back a slot so the oldest falls off at m_plr[30], puts the new head in slot 2, re-picks
	 * tiles, counts the step and may spawn a coin or spikes.
	 */
	public final int p_NextPos(){
		// The seed depends on the step count, so types 1, 3 and 5 lay the same course every game;
		// types 2, 4 and 6 reseed from the clock.
		p_SeedRnd((int)(m_plr[13]+m_GameType*12345));
		if(m_GameType==2 || m_GameType==4 || m_GameType==6){
			p_SeedRnd((int)(bb_app.g_Millisecs()+m_plr[13]));
		}
		// Each step has a 30% chance to choose a new direction; more than 5 vertical steps in a
		// row force a right turn, and horizontal moves reset that count.
		if(bb_random.g_Rnd2(0,10)<3){
			m_plr[10]=0;
		}
		if(m_plr[19]>5){
			m_plr[10]=2;
		}
		if(m_plr[10]==2 || m_plr[10]==4){
			m_plr[19]=0;
		}
		// pick a new direction, never straight back the way it came
		if(m_plr[10]==0){
			// The new direction is right half the time regardless, always right in the first 20
			// steps, and never straight back the way it came: each reversal is swapped for a turn.
			m_plr[10]=p_Rand(1,4);
			if(bb_random.g_Rnd2(0,6)<3){
				m_plr[10]=2;
			}
			if(m_plr[13]<20){
				m_plr[10]=2;
			}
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
			// Counts the step, remembers the direction and restarts the step timer from the
			// current interval; steps after the 20th score a point each.
			m_plr[13]+=1;
			m_plr[14]=m_plr[10];
			m_plr[15]=m_plr[16];
			if(m_plr[13]>20){
				m_Score++;
			}
			// After 40 steps, 1 step in 12 spawns an object: only coins until step 80, then coins
			// or spikes evenly.
			if(bb_random.g_Rnd2(0,12)<1 && m_plr[13]>40){
				m_f=p_FreeObj(100);
				m_r=p_Rand(1,2);
				if(m_plr[13]<80){
					m_r=1;
				}
				if(m_f>-1){
					m_obj[m_f+3]=0;
					m_obj[m_f+4]=0;
					if(m_r==1){
						p_PlaySFX(6,1,1,0);
						m_obj[m_f]=1;
						// Coin 64 pixels right of the head and 3 to 6 blocks above it, with a ring
						// of 16 particles.
						m_obj[m_f+1]=m_grid[21]+64;
						m_obj[m_f+2]=m_grid[22]-p_Rand(3,6)*m_gz;
						for(m_e=0;m_e<=7;m_e++){
							p_ThrowParticle(m_obj[m_f+1],m_obj[m_f+2],1,m_e,m_e*45,1.5f);
							p_ThrowParticle(m_obj[m_f+1],m_obj[m_f+2],1,m_e,m_e*45,3.0f);
						}
					}
					if(m_r==2){
						p_PlaySFX(7,1,1,0);
						m_obj[m_f]=2;
						// Spikes start just past the right edge of the view, 1 to 5 blocks above
						// the head, moving left 1.5 to 3.5 units per frame (p_Game subtracts slot
						// 3).
						m_obj[m_f+1]=m_scrx+bb_.g_jscrw+32;
						m_obj[m_f+2]=m_grid[22]-p_Rand(1,5)*m_gz;
						m_obj[m_f+3]=bb_random.g_Rnd2(1.5f,3.5f);
					}
				}
			}
		}
		// The step interval shrinks by 2 per step until it is 5 or less: 30, 28, ... 6, 4.
		if(m_plr[16]>5){
			m_plr[16]-=2;
		}
		return 0;
	}
	/**
	 * Like p_ThrowParticle but with explicit velocity (backX, backY), life fade+1 and a shown
	 * value in slot 9; nothing happens when no slot is free.
	 */
	public final int p_AddParticle(int type,float x,float y,float backX,float backY,int value,int ink,int fade){
		int found = p_FreeParticle();
		if(found<=-1){//no space
		}else{
			m_Part[(found)+0]=type;
			m_Part[(found)+1]=x;
			m_Part[(found)+2]=y;
			m_Part[(found)+3]=backX;
			m_Part[(found)+4]=backY;
			m_Part[(found)+5]=p_Rand(0,360);
			m_Part[(found)+6]=bb_random.g_Rnd2(-7,7);
			m_Part[(found)+7]=(fade+1);
			m_Part[(found)+8]=(ink);
			m_Part[(found)+9]=(value);
		}
		return 0;
	}
	/**
	 * Adds the points and shows them as a yellow number rising 0.25 per frame and fading over 100
	 * frames.
	 */
	public final int p_Gimme(int points,float x,float y){
		m_Score+=(points);
		p_AddParticle(99,x,y,0,-0.25f,points,3,0);
		return 0;
	}
	/**
	 * Moves, draws and ages every live particle relative to the camera. Life in slot 7 doubles as
	 * alpha, capped at 1, and the slot frees once it drops below 0: most types lose 0.01 per frame
	 * (100 frames from 1), type 4 only 0.003, and type 16 both, 0.013.
	 */
	public final int p_DoParticles(float speed){
		int base=0;
		p_ResetDraw();
		p_SetSize(2,-3717);
		for(int i=0 ;i<=m_MostParticles;i++){
			base=i*10;
			if(m_Part[(base)+0]>0){
				m_Part[(base)+1]+=m_Part[(base)+3];
				m_Part[(base)+2]+=m_Part[(base)+4];
				m_Part[(base)+5]+=m_Part[(base)+6];
				p_SetRot(m_Part[(base)+5]);
				if(m_Part[(base)+0]==99){
					p_SetRot(0);
				}
				// Type 2 slows sideways and falls; type 3 also falls but is thrown back up by 1 to
				// 3 whenever it passes its floor.
				if(m_Part[(base)+0]==2){
					m_Part[(base)+3]*=0.95f;
					m_Part[(base)+4]+=0.2f;
				}
				if(m_Part[(base)+0]==3){
					m_Part[(base)+3]*=0.98f;
					m_Part[(base)+4]+=0.2f;
					if(m_Part[(base)+2]>m_Part[(base)+5]){
						m_Part[(base)+4]=bb_random.g_Rnd2(-3,-1);
					}
				}
				p_Alpha(m_Part[(base)+7]);
				if(m_Part[(base)+7]>1){
					p_Alpha(1);
				}
				m_J_R= (255);m_J_G= (255);m_J_B= (255);
				// Ink at double strength, so palette colours saturate; entry 3 gives 255, 255, 51.
				p_Ink((int)( m_Part[(base)+8]),2);
				if(m_Part[(base)+0]>0 && m_Part[(base)+0]<10){
					p_DrawImg(96,m_Part[(base)+1]-m_scrx,m_Part[(base)+2]-m_scry,m_Part[(base)+9]);
				}
				// Type 16 draws as a 16-unit square snapped to a 16-unit screen grid.
				if(m_Part[(base)+0]==16){
					p_Ink((int)(m_Part[(base)+8]),1);
					p_Rect((float)Math.floor((m_Part[(base)+1]-m_scrx)/16.0f)*16.0f,(float)Math.floor((m_Part[(base)+2]-m_scry)/16.0f)*16.0f,16,16);
				}
				if(m_Part[(base)+0]==99){
					p_Text(m_Part[(base)+1]-m_scrx,m_Part[(base)+2]-m_scry,String.valueOf((int)m_Part[(base)+9]),1,1,0);
				}
				if (m_Part[(base)+0] != 4){
					m_Part[(base)+7]-=0.01f;
				}
				if (m_Part[(base)+0] == 4 || m_Part[(base)+0] == 16){
					m_Part[(base)+7]-=0.003f;
				}
				if(m_Part[(base)+7]<0){
					m_Part[(base)+0]=0;
				}
			}
		}
		p_ResetDraw();
		return 0;
	}
	/**
	 * Ordinal text for 1 to 30, empty for anything else.
	 */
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
	/**
	 * Eases the shown score a sixth of the way to the real one per frame (integer steps, snapping
	 * within 6) and draws it together with the next score to beat.
	 */
	public final int p_ScoreDisplay(){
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
			// Walking from the tenth entry up, every entry the score beats or that is empty makes
			// the entry above it the target. With 500, 300, 100, 0... and 150 points it ends on
			// index 1, showing 2nd 00000300; beating nothing leaves 11th and the tenth score.
			m_a=10;
			m_b=m_High[(m_GameType-1)*10+9];
			for(m_m=9;m_m>=1;m_m+=-1){
				if(m_Score>m_High[(m_GameType-1)*10+m_m] || m_High[(m_GameType-1)*10+m_m]==0){
					m_a=m_m-1;
					m_b=m_High[(m_GameType-1)*10+m_m-1];
				}
			}
			p_SetSize(1,-3717);
			p_Text((bb_.g_jscrw)/2.0f,10,p_Nth(m_a+1)+" "+p_rstr(m_b,8,"0"),1,1,0);
			p_SetCol(255,255,255,0.8f);
			m_x=(int)(((bb_.g_jscrw)/2.0f)+64);
			p_SetSize(0.75f,-3717);
			// One icon per unit in m_plr[99].
			for(m_n=1;m_n<=m_plr[99];m_n++){
				m_x+=16;
				p_DrawImg(97,(float)m_x,24,11);
			}
			p_ResetDraw();
		}
		return 0;
	}

	/**
	 * One frame of play: camera, two background layers, the block trail with landing and death
	 * checks, player movement and jump, the step timer that grows the trail, coins and spikes,
	 * particles and the score, queued in that order so later parts draw on top.
	 */
	public final int p_Game()
	{
		// Per-frame values: a jump rises for 20 frames, about 105 units (10 + 9.5 + ... + 0.5),
		// roughly six and a half blocks.
		final float gravity=0.5F;
		final float jumpPow=-10.0F;
		
		
		//Background
		p_DoBG(0,60,180,-123);
		//Scrolling 
		m_dx=(m_scrx-m_aimx)/8;
		// The camera eases an eighth of the way to its target; that step also drives the stars, at
		// half rate plus a constant 0.1 to the left.
		m_dy=(m_scry-m_aimy)/8;
		m_scrx=m_scrx-m_dx;
		m_scry=m_scry-m_dy;
		
		p_DoStars(m_dx*0.5F-0.1F,m_dy*0.15F);
		
		
		p_AnalogueControl();
		
		
		// Lower camera positions spread the two background layers further apart, 8 to 64 units.
		float depth=(bb_.g_jscrh/2.0F-m_scry)*0.1F;
		if (depth<8) depth=8;
		if (depth>64) depth=64;
		
		//Background block
		p_SetSize(2,-3717);
		
		for (m_l=0; m_l<=1; m_l+=1)
		{
			m_dy=(m_l+1)*0.4F;
			
			for (m_x=0; m_x<=2; m_x+=1)
			{
				// Two layers scroll at 0.4 and 0.8 of the camera, three 512-wide tiles each. The
				// 12345 offset keeps the value negative while m_scrx*m_dy stays above -11321, so
				// Java's sign-keeping % gives -1536..0 and +1024 places tiles from -512 to 1024.
				m_dx=512*m_x-(m_scrx*m_dy+12345);
				m_dx=m_dx%(512*3);
				m_dx=m_dx+512*2;
				p_DrawImg(99,m_dx,(bb_.g_jscrh-256)+m_l*depth,3-m_l);
			}
		}
		
		p_ResetDraw();
		
		// Tracks the lowest on-screen block y drawn below; -123456 means none yet.
		m_l=-123456;
		// The -12345 written below makes this burst run only once.
		if (m_grid[(int)(m_plr[30]*10+1)]>240 && m_grid[1]>-12345)
		{	
			
			
			// Once the trail's last block is past x 240, the start platform in slot 0 bursts into
			// 101 particles and is moved away.
			for (m_e=0; m_e<=100; m_e+=1)
			{
				p_ThrowParticle(p_Rand(-64,64)+m_grid[1],m_grid[2],2,9,p_Rand(0,360),bb_random.g_Rnd2(12,24));
			}
			if (m_grid[1]-m_scrx>-128 && m_grid[1]-m_scrx<bb_.g_jscrw+128)
			{p_PlaySFX(99,1,1,0);}
			m_grid[1]=-12345;
			m_grid[11]=-12345;
			
		}
		
		// How many of the newest blocks kill: 6 for types 1 and 2, 4 for 3 and 4, 2 for 5 and 6.
		m_h=4;
		if (m_GameType==1 || m_GameType==2) m_h=6;
		if (m_GameType==5 || m_GameType==6) m_h=2;
		
		//Draw "da grid"
		for (m_n=0; m_n<=m_plr[30]; m_n+=1)
		{
			m_i=m_n*10;
			m_dx=m_grid[m_i+1]-m_scrx;
			m_dy=m_grid[m_i+2]-m_scry;
			// Older blocks fade: alpha is the countdown over m_plr[30]+8, plus 0.3.
			float alphaVal=m_grid[m_i+3]/(m_plr[30]+8)+0.3F;
			if (alphaVal>1) alphaVal=1;
			p_Alpha(alphaVal);
			if (m_n<2) p_Alpha(1);
			m_w=m_gz;
			if (m_grid[m_i]>0 && m_grid[m_i]<10)
			{
				//Draw block
				p_DrawImg(1,m_dx+m_gz/2,m_dy+m_gz/2,m_grid[m_i]-1);
				// m_l ends as the largest screen y among drawn blocks, for the fall check.
				if (m_dy>m_l) m_l=(int)m_dy;
				//draw "cage" if close to end of show
				if (m_grid[m_i+3]>m_plr[30]-m_h)
				{
					// The newest m_h blocks get a flickering red overlay and kill a player who
					// lands on or touches them.
					p_SetCol(p_Rand(15,25)*10, 0,0,0.75F);
					p_Rect(m_dx+1,m_dy+1,m_gz-2,m_gz-2);
					p_SetCol(255,255,255,1);
				}
			}
			//InvisBlock!
			if (m_grid[m_i]==10)
			{
				// The start platform is eight blocks wide, centred on its x, and collides with
				// that width.
				p_Alpha(1);
				p_SetCol(100, 255,100,-3717);
				p_Rect(m_dx-m_gz*4,m_dy,m_gz*8,m_gz);
				m_w=m_gz*8;
				
			}
			
			//land on top of it
			if (bb_math.g_Abs2(m_plr[1]-m_scrx-m_dx)<m_w/2+4 && bb_math.g_Abs2((m_plr[2]+m_gz/2)-m_scry-m_dy)<m_gz && m_plr[4]>-0.25F)
			{
				// Landing needs the player not rising faster than 0.25, feet within a block of the
				// top and horizontally within half the width plus 4; it snaps the player on top
				// and allows a jump for the next 4 frames through m_plr[7].
				m_plr[2]=m_dy-m_gz+m_scry;
				m_plr[7]=4;
				if (m_grid[m_i+3]>m_plr[30]-m_h && m_plr[22]==0){m_plr[22]=1;p_PlaySFX(4,1,1,0);}
			}
			//Touch me and you die
			if (bb_math.g_Abs2(m_plr[1]-m_scrx-m_dx)<m_w/2+4 && bb_math.g_Abs2((m_plr[2])-m_scry-m_dy)<m_gz && m_plr[4]>-0.25F)
			{
				if (m_grid[m_i+3]>m_plr[30]-m_h  && m_plr[22]==0){m_plr[22]=1;p_PlaySFX(4,1,1,0);}
			}
		}
		
		//Collide with blocks!
		
		int canLeft=1;
		// Probes 4 units past the player's left and right against every block in its vertical
		// band; a hit stops horizontal movement that way this frame.
		int canRight=1;
		for (m_n=0; m_n<=m_plr[30]; m_n+=1)
		{
			m_i=m_n*10;
			m_dx=m_grid[m_i+1]-m_scrx;
			m_dy=m_grid[m_i+2]-m_scry;
			m_w=m_gz;
			//If I would be next to this block
			if (bb_math.g_Abs2(m_plr[1]-m_gz/2-4.0F-m_scrx-m_dx)<m_w/2+6 && bb_math.g_Abs2((m_plr[2])-m_scry-(m_dy+m_gz/2))<m_gz)
			{
				canLeft=0;
			}
			if (bb_math.g_Abs2(m_plr[1]+0.0F+4.0F-m_scrx-m_dx)<m_w/2+6 && bb_math.g_Abs2((m_plr[2])-m_scry-(m_dy+m_gz/2))<m_gz)
			{
				canRight=0;
			}
		}
		//Fall off the bottom
		if (m_plr[2]-m_scry>m_l+128 && m_plr[22]==0)
		{
			// Dropping 128 units below the lowest drawn block kills the player with sound 5.
			m_plr[22]=1; p_PlaySFX(5,1,1,0);
		}
		
		//Apply controls
		p_ResetDraw();
		// Horizontal speed up to 3.5 per frame from the analogue control; the walk cycle advances
		// by 5% of the speed per frame over four frames.
		m_plr[3]=m_ControlX*(3.5F);
		if (m_plr[3]<0 && canLeft==0) m_plr[3]=0;
		if (m_plr[3]>0 && canRight==0) m_plr[3]=0;
		
		if (m_plr[3]==0) m_plr[17]=0;
		//Animate
		if (m_plr[3]!=0) m_plr[17]=(m_plr[17]+bb_math.g_Abs2(m_plr[3]*0.05F))%4;
		if (m_plr[22]==0) m_plr[1]=m_plr[1]+m_plr[3];
		// Vertical speed is applied before gravity and capped at 8 per frame falling.
		m_plr[2]=m_plr[2]+m_plr[4];
		m_plr[4]=m_plr[4]+gravity;
		if (m_plr[4]>8) m_plr[4]=8;
		// Grace timer: jumping works while it is positive, up to 4 frames after the last landing.
		m_plr[7]=m_plr[7]-1;
		
		// m_plr[8] latches the jump until the button is released, so holding it does not bounce.
		if (p_PlayKey(10,1,0)==0) m_plr[8]=0;
		if (p_PlayKey(10,1,0)!=0 && m_plr[7]>0 && m_plr[8]==0 && m_plr[22]==0)
		{
			m_plr[8]=1; m_plr[4]=jumpPow;
			p_PlaySFX(2,1,1,0);
		}
		
		m_dx=m_plr[1]-m_scrx; m_dy=m_plr[2]-m_scry;
		
		// m_plr[22] counts frames since death: music stops at 5, blood sprays until 28, and after
		// 30 the game-over sequence starts.
		if (m_plr[22]>0)
		{
			m_plr[22]=m_plr[22]+1;
			if (m_plr[22]==5){p_StopTune();}
			if (m_plr[22]>30 && m_EndofGame==0) m_EndofGame=1;
			//Blood
			if (m_plr[22]<29)
			{
				for (m_e=0; m_e<=8; m_e+=1)
				{
					p_ThrowParticle(m_plr[1],m_plr[2],1,p_Rand(1,3),bb_random.g_Rnd2(0,360),bb_random.g_Rnd2(2,5));
				}
				
			}
		}
		// Sprite frames 6 to 9 while walking, 10 in the air.
		m_s=(int)Math.floor(m_plr[17]);
		if (m_plr[7]<1) m_s=4;
		m_s+=6;
		if (m_plr[22]==0) p_DrawImg(1,m_dx,m_dy,m_s);
		
		// The trail steps whenever this timer runs out, and p_NextPos reloads it with an ever
		// shorter interval; it stops after death.
		m_plr[15]=m_plr[15]-1;
		if (m_plr[15]<0 && m_plr[22]==0) p_NextPos();
		//Objects
		for (m_n=0; m_n<=100; m_n+=1)
		{
			if (m_obj[m_n*10]>0)
			{
				m_i=m_n*10;
				m_dx=m_obj[m_i+1]-m_scrx;
				m_dy=m_obj[m_i+2]-m_scry;

				if (m_obj[m_i]==1) //coin
				{
					m_obj[m_i+1]=m_obj[m_i+1]+m_obj[m_i+3];
					m_obj[m_i+2]=m_obj[m_i+2]+m_obj[m_i+4];
					// Coins steer 0.25 per frame on each axis toward a player within 160 units,
					// capped at 3 per axis.
					m_x=(int)(m_obj[m_i+1]-m_plr[1]);
					m_y=(int)(m_obj[m_i+2]-m_plr[2]);
					//Homing Behaviour
					if ((float)Math.sqrt((float)(m_x*m_x+m_y*m_y))<160)
					{
						if (m_obj[m_i+1]>m_plr[1]) m_obj[m_i+3]=m_obj[m_i+3]-0.25F;
						if (m_obj[m_i+1]<m_plr[1]) m_obj[m_i+3]=m_obj[m_i+3]+0.25F;
						if (m_obj[m_i+2]>m_plr[2]) m_obj[m_i+4]=m_obj[m_i+4]-0.25F;
						if (m_obj[m_i+2]<m_plr[2]) m_obj[m_i+4]=m_obj[m_i+4]+0.25F;
					}
					
					m_s=3;
					if (m_obj[m_i+3]<-m_s) m_obj[m_i+3]=-m_s;
					if (m_obj[m_i+3]>m_s) m_obj[m_i+3]=m_s;
					if (m_obj[m_i+4]<-m_s) m_obj[m_i+4]=-m_s;
					if (m_obj[m_i+4]>m_s) m_obj[m_i+4]=m_s;
					
					
					
				}
				
				// Contact within 16 units: coins give 50 points and vanish, spikes kill.
				if (bb_math.g_Abs2(m_obj[m_i+1]-m_plr[1])<16  && bb_math.g_Abs2(m_obj[m_i+2]-m_plr[2])<16  && m_plr[22]==0) //Touch!
				{
					if (m_obj[m_i]==1) //coin
					{
						m_obj[m_i]=0;
						p_Gimme(50,m_obj[m_i+1],m_obj[m_i+2]);
						p_PlaySFX(3,bb_random.g_Rnd2(0.75F,1.25F),1,0);
					}

					if (m_obj[m_i]==2) //spikes
					{
						m_plr[22]=1;
						p_PlaySFX(4,1,1,0);
					}
				}
				

				m_s=4;
				if (m_obj[m_i]==2)//animate spikes
				{
					// Spike frames cycle 5, 11, 17, 23, changing every 200 ms.
					m_s=(bb_app.g_Millisecs()/200) % 4;
					m_s= m_s*6+5;
					if (m_plr[22]==0) m_obj[m_i+1]=m_obj[m_i+1]-m_obj[m_i+3];
				}
				
				
				
				m_J_Scale_X=2;
				m_J_Scale_Y=2;
				p_SetRot(0);
				// Coins flip 180 degrees every 400 ms; spikes turn 2 degrees per millisecond.
				if (m_obj[m_i]==1)  p_SetRot((bb_app.g_Millisecs()/400)%2*180); //coin
				if (m_obj[m_i]==2)  p_SetRot(bb_app.g_Millisecs()*2+m_n*90); //spikes

				
				
				p_DrawImg(1,m_dx,m_dy,m_s);
				
				// Objects more than 256 units past the left, top or bottom of the view are freed;
				// the right side, where spikes appear, is not checked.
				if (m_dx<-256 || m_dy<-256 || m_dy>bb_.g_jscrh+256)
				{
					m_obj[m_i]=0;
				}
			}
		}
		//Scroll
		m_aimx=m_plr[1]-bb_.g_jscrw/2.0F;
		// The camera target keeps the player centred horizontally and 60% down the view.
		m_aimy=m_plr[2]-bb_.g_jscrh*0.6F;
		
		p_DoParticles(1);
		p_ScoreDisplay();
		return 0;
	}
	/**
	 * Queues the image and returns 1 while the pointer is held and any touch lies inside its drawn
	 * box: stored size times m_J_RetinaD times the current scale, centred on (x,y). Icons of 32 at
	 * 2x art and scale 2 give a 64-unit box. Lifted touches sit at -3717 and never match.
	 */
	public final int p_Button(int img,float x,float y,int frameIndex)
	{
		//Buttons
		
		
		p_DrawImg(img,x,y,frameIndex);
		m_o=0;
		for (int cur=0;cur<=9; cur+=1)
		{
			if (m_tx[cur]>x-m_imgd[img*3]*m_J_RetinaD*m_J_Scale_X*0.5F &&
				m_tx[cur]<m_imgd[img*3]*m_J_RetinaD*m_J_Scale_X*0.5F+x &&
				m_ty[cur]>y-m_imgd[img*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5F &&
				m_ty[cur]<m_imgd[img*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5F+y &&
				m_mdAll>0
			)
			{
				m_o=1;
			}
		}
		return m_o;
	}
	/**
	 * Queues a line, code -3715; the end point goes in slots 4 and 5 in place of a size.
	 */
	public final int p_Line(float x1,float y1,float x2,float y2)
	{
		//Store a line sprite, if there is room left
		if (m_sprtup<37485)
		{
			m_sprt[m_sprtup]=-3715;
			m_sprt[m_sprtup+1]=x1;
			m_sprt[m_sprtup+2]=y1;
			m_sprt[m_sprtup+6]=0;
			m_sprt[m_sprtup+4]=x2;
			m_sprt[m_sprtup+5]=y2;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=m_J_Blend;
			m_sprtup=m_sprtup+15;
		}
		return 0;
	}
	/**
	 * Draws and runs the pause overlay each frame while paused: a darkening layer and slide, a
	 * line pattern the direction keys adjust, overscan control when g_isOuya is 1, and resume,
	 * quit and options buttons. It starts with p_DoBG, which empties the draw queue, so whatever
	 * p_InGame queued before it this frame is discarded.
	 */
	public final int p_PauseMenu()
	{
		// -123 everywhere keeps the background targets and full alpha.
		p_DoBG(-123,-123,-123,-123.0f);
		p_ResetDraw();
		// Darkness follows the slide, 0.625 when fully in (half the height over 0.8 of it).
		p_SetCol(0.0f,0.0f,0.0f,bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
		// Slides 24 units per frame; sliding out ends the pause once past -32.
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
		// Pattern radius: 45% of the height or of the width minus 96, whichever is smaller.
		float t_fd=bb_.g_jscrh*0.45f;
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
		// Up and down set the small circle's radius between 0 and the pattern radius; left and
		// right its turning speed between 0 and 128 degrees per frame.
		if(p_PlayKeyAll(0,1)!=0){
			m_PauseWave-=1.0f;
		}
		if(p_PlayKeyAll(8,1)!=0){
			m_PauseWave+=1.0f;
		}
		if(m_PauseWave<0.0f){
			m_PauseWave=0.0f;
		}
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
		if(m_PausePulse>128.0f){
			m_PausePulse=128.0f;
		}
		p_SetCol(100.0f,255.0f,100.0f,0.8f);
		p_Text((float)(bb_.g_jscrw)-8.0f,(float)(bb_.g_jscrh)-8.0f,String.valueOf((int)(m_PauseWave))+":"+String.valueOf((int)(m_PausePulse)),2.0f,2.0f,0);
		// Newest point of the trail; the loop draws segment n from point n to n+1, then moves each
		// point one place toward the old end, so a point lasts about 101 frames.
		m_PauseBit[202]=t_fx;
		m_PauseBit[203]=t_fy;
		m_n=0;
		do{
			// Colours swing around the segment index with the rotation, so later segments clip at
			// 0 and 255.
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
			p_Rect(bb_.g_jscrw/2.0f-132.0f+(float)(m_Set[14])*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
			// Tapping the slider jumps to 96 if the margin is under 32, otherwise to 1; buttons 14
			// and 15 step by 16, and 1..96 maps onto the 256-unit bar at 2.67 units each.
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
		// 0 when the panel is fully in; the buttons' x is 64 minus it, so they slide in from the
		// left.
		float t_py=bb_.g_jscrh/2.0f-(float)(m_PausedIn);
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=196;
		// Resume keeps m_Paused at 1 and only starts the slide out; the slide ends the pause.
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
		// Portrait screens put quit and options side by side under the panel's edge.
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f-96.0f);
			m_y=m_PausedIn-96;
		}
		// Quit unpauses at once and starts the game-over sequence with m_EndReason -1.
		if(p_Button(97,m_x,m_y,1)!=0 && m_mdis==0){
			m_Paused=0;
			m_PausedMove=-1;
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
		// Back resumes.
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
	/**
	 * Per-frame game overlay: pauses on back (or button 13 when g_isOuya is 1) or the top-left
	 * button, then runs the pause menu while paused. Resetting m_MenuIn makes the menu slide in
	 * again afterwards.
	 */
	public final int p_InGame()
	{
		p_ResetDraw();
		m_MenuIn=-32;
		// && binds tighter than ||, so button 13 counts only when g_isOuya is 1, while back counts
		// everywhere.
		if((p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && m_Paused==0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=1;
			m_PausedMenu=0;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_ScreenshotMode==0){
			// The pause button is faint unless the game was started by touch.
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
	/**
	 * Plays sfx/<name>.ogg as music when a music stream exists, stopping any current tune; "-1"
	 * means the last name. The name is remembered even when the sound mode keeps music off (only
	 * modes 1 and 3 play it), so switching music on later can restart it with "-1".
	 */
	public final int p_PlayTune(String t_fname,int t_floop)
	{
		if(bb_.g_HasMusicStream!=0){
			if(t_fname.compareTo("-1")==0 && m_LastTune.compareTo("")!=0){
				t_fname=m_LastTune;
			}
			if(t_fname.compareTo("")!=0){
				m_LastTune=t_fname;
				t_fname="sfx/"+t_fname;
				t_fname=t_fname+".ogg";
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

		p_SeedRnd(bb_app.g_Millisecs());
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
			m_Part[t_apart*10]=0.0f;
		}
		return 0;
	}
	public final int p_ResetPlayers()
	{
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
		p_FlushGame();
		m_gz=16;
		m_grid[0]=10.0f;
		m_grid[1]=0.0f;
		m_grid[2]=(float)(m_gz);
		m_grid[10]=11.0f;
		m_grid[11]=-12345.0f;
		m_grid[12]=(float)(m_gz);
		m_n=0;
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
		do{
			p_NextPos();
			m_e++;
		}while(!(m_e>10));
		p_PlayTune("worm",1);
		m_plr[16]=30.0f;
		m_plr[15]=30.0f;
		m_plr[8]=1.0f;
		return 0;
	}
	// Queues a triangle entry (15 floats) in the sprite buffer, ordering the points so the middle one is rightmost
	public final int p_Tri(float t_fx1,float t_fy1,float t_fx2,float t_fy2,float t_fx3,float t_fy3)
	{
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3714.0f;
			int t_inorder=1;
			if((t_fx1>t_fx2) || (t_fx3>t_fx2)){
				t_inorder=0;
			}
			if(t_inorder==1){
				m_sprt[m_sprtup+1]=t_fx1;
				m_sprt[m_sprtup+2]=t_fy1;
				m_sprt[m_sprtup+3]=t_fx2;
				m_sprt[m_sprtup+4]=t_fy2;
				m_sprt[m_sprtup+5]=t_fx3;
				m_sprt[m_sprtup+6]=t_fy3;
			}
			if(t_inorder==0){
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
			float t_alpha=(float)(m_Ending)/40.0f;
			if(t_alpha>0.7f){
				t_alpha=0.7f;
			}
			if(bb_.g_FadeOutStyle==1){
				p_SetCol(0.0f,0.0f,0.0f,t_alpha);
				p_Rect(-(bb_.g_overscan+1.0f),-(bb_.g_overscan+1.0f),bb_.g_jscrw+(bb_.g_overscan+1.0f)*2.0f,bb_.g_jscrh+(bb_.g_overscan+1.0f)*2.0f);
			}else{
				if(bb_.g_FadeOutStyle==2){
					p_SetCol(0.0f,0.0f,0.0f,t_alpha);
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
					int t_cn=m_t;
					while(t_cn<=m_b){
						m_t=(bb_app.g_Millisecs()/60)%20;
						int t_ca=(int)(t_cx+(float)Math.sin((t_cn*10+m_t)*bb_std_lang.D2R)*800.0f);
						int t_cb=(int)(t_cy-(float)Math.cos((t_cn*10+m_t)*bb_std_lang.D2R)*800.0f);
						int t_cc=(int)(t_cx+(float)Math.sin(((t_cn+1)*10+m_t)*bb_std_lang.D2R)*800.0f);
						int t_cd=(int)(t_cy-(float)Math.cos(((t_cn+1)*10+m_t)*bb_std_lang.D2R)*800.0f);
						m_J_A=t_alpha;
						if(bb_math.g_Abs(t_cn%2)==0){
							m_J_A=t_alpha*t_alpha;
						}
						p_Tri(t_cx,t_cy,t_ca,t_cb,t_cc,t_cd);
						t_cn+=1;
					}
				}else{
					p_SetCol(0.0f,0.0f,0.0f,t_alpha);
					p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
				}
			}
			m_y=m_Ending*12;
			if(m_y>bb_.g_jscrh*0.45f){
				m_y=(int)(bb_.g_jscrh*0.45f);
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
		
		if(m_OptionsIn != 30)
		{
			m_Okdis=1;
			m_Omdis=1;
		}
		
		p_SetCol(150.f,75.f,0.f,0.85f);
		p_Rect(50.f,(30-m_OptionsIn)*24+0,bb_.g_jscrw-100.f,bb_.g_jscrh);
		
		p_SetCol(255.f,255.f,255.f,1.f);
		
		m_CogSpin+=0.2f;
		
		p_SetSize(1.5f,-3717.f);
		if(m_OptionsSelect==0) { p_SetSize(2.f,-3717.f); }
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
			
			bb_.g_overscan=m_Set[14];
			
		}
		
		
		//Sound: Off/On
		
		m_o=1;
		
		m_x=100;
		m_y=(130)+((30-m_OptionsIn)*24);
		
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
		
		if(bb_.g_HasMusicStream==0){
			//sound is off
			if(m_Set[5]==0){
				p_Text(m_x,m_y,"Sound : Off",0.f,0.f,0);
			}
			
			//sound is on
			if(m_Set[5]==1){
				p_Text(m_x,m_y,"Sound : On",0.f,0.f,0);
			}
			
			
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
			if(m_a!=0 && m_Omdis==0 && m_Okdis==0)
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
				if(m_OptionsSelect<m_o)
				{
					m_OptionsSelect+=1;
					m_Okdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
		}
		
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
		
		switch(m_J_Loader)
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
		
		if(m_J_Loader>0) { m_J_Loader+=1; }
		p_WaitStart(1);
		return 0;
	}
	
	//Draws the image and returns 1 if the first touch is held inside it
	public final int p_Button0(int t_fi, float t_fx, float t_fy, int t_ff)
	{
		int t_fn=0;
		p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		
		float t_halfW=m_imgd[(t_fi*3)]*m_J_RetinaD*m_J_Scale_X*0.5f;
		float t_halfH=m_imgd[(t_fi*3)+1]*m_J_RetinaD*m_J_Scale_Y*0.5f;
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
		for(m_b=0; m_b<=12; m_b+=1)
		{
			if(m_BadgeTick[m_b]>0)
			{
				m_BadgeTick[m_b]+=1;
				m_x=-m_w+m_BadgeTick[m_b]*16;
				if(m_BadgeTick[m_b]>240-m_w/16) { m_x=-m_w+(240-m_BadgeTick[m_b])*16; }
				if(m_x>0) { m_x=0; }
				if(m_BadgeTick[m_b]>240) { m_BadgeTick[m_b]=0; }
				
				p_SetCol(0.f,0.f,80.f,0.8f);
				p_Rect(m_x, bb_.g_jscrh-(m_b+1)*34, 160.f, 32.f);
				p_SetCol(255.f,255.f,255.f,1.f);
				p_Text(m_x+16, 4.f+(bb_.g_jscrh-(m_b+1)*34), p_BadgeName(m_BadgeGet[m_b]), 0.f,0.f,0);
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
        if (bb_app.g_Millisecs()-m_lmsu>0) {
            m_fpsu=(int)(1000.0f/(float)(bb_app.g_Millisecs()-m_lmsu));
        }
        m_fpsua=(int)(((float)(m_fpsua*9+m_fpsu))/10.0f);
        m_lmsu=bb_app.g_Millisecs();
        m_mwx=m_mx;
        m_mwy=m_my;
        float t_o2=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth());
        m_mx=(int)((bb_input.g_MouseX()-bb_.g_overscan)/m_scaleX);
        m_my=(int)((bb_input.g_MouseY()-t_o2)/m_scaleY);
        if (m_md==0 && bb_input.g_MouseDown(0)!=0) {
            m_mwx=m_mx;
            m_mwy=m_my;
        }
        m_mdAll=bb_input.g_MouseDown(0);
        m_mdAll2=bb_input.g_MouseHit(0);
        for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
            m_td[t_fn]=0;
            m_tx[t_fn]=-3717;
            m_ty[t_fn]=-3717;
            if (bb_input.g_TouchDown(t_fn)!=0) {
                m_td[t_fn]=1;
                m_tx[t_fn]=(int)((bb_input.g_TouchX(t_fn)-bb_.g_overscan)/m_scaleX);
                m_ty[t_fn]=(int)((bb_input.g_TouchY(t_fn)-t_o2)/m_scaleY);
            }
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
            // On Ouya the pad drives the game, so the mouse values read above are zeroed here and
            // everything later in this update sees m_md, m_mdAll, m_mdis and m_mdel as 0.
            m_md=0;
            m_mdAll=0;
            m_mdis=0;
            m_mdel=0;
        }
        if (p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0) {
            if (p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0) {
                m_kdis=0;
            }
        }
        if (m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0) {
            if (m_GameMode==1 && (m_CreditsOn==1 || m_OptionsOn==1 || m_BadgesOn==1)) {
                m_CreditsOn=0;
                m_BadgesOn=0;
                m_kdis=1;
                m_mdis=1;
            }
        }
        if (m_OptionsOn==1) {
            m_kdis=1;
            m_mdis=1;
        }
        if (m_J_Loader==0) {
            int t_12=m_GameMode;
            if (t_12==1) {
                p_Menu();
            } else if (t_12==2) {
                p_LoadMenu();
                p_PlaySFX(96,1.0f,1.0f,0.0f);
                m_GameMode=1;
            } else if (t_12==4) {
                p_OuyaQuit();
            } else if (t_12==5) {
                p_WaitStart(0);
            } else if (t_12==10) {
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
            if (m_GameMode==1 || m_GameMode==2) {
                p_GameOver();
            }
            if (m_OptionsOn==1 || m_OptionsIn>0) {
                p_OptionBox();
            }
            if (m_OptionsOn==0 && m_OptionsIn>0) {
                m_OptionsIn-=1;
            }
            if (m_OptionsOn==1 && m_OptionsIn<30) {
                m_OptionsIn+=1;
            }
            if (m_BadgesOn==0 && m_BadgesIn>0.0f) {
                m_BadgesIn-=(m_BadgesIn-0.0f)/8.0f;
                if (m_BadgesIn<8.0f) {
                    m_BadgesIn=0.0f;
                }
            }
            float t_fw=bb_.g_jscrw-140.0f;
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
                if(!(m_a!=0)){
                    break;
                }
            } while(!(false));
        }
        for(int t_fen=0;t_fen<=18;t_fen=t_fen+1){
            if (m_but[t_fen]==1) {
                m_but[t_fen]=0;
            }
        }
        if (bb_.g_OnScreenControls==1 && m_GameMode>5) {
            if (bb_.g_iCadeControls==0) {
                if (m_Set[10]<32) {
                    //{ALEFT - Lock Left
                    m_Set[10]=32;
                }
                if (m_Set[10]>bb_.g_jscrw-32.0f) {
                    //{ARIGHT - Lock Right
                    m_Set[10]=(int)(bb_.g_jscrw-32.0f);
                }
                if (m_Set[11]<32) {
                    //{ATOP - Lock Top
                    m_Set[11]=32;
                }
                if (m_Set[11]>bb_.g_jscrh-32.0f) {
                    //{ABOT - Lock Bot
                    m_Set[11]=(int)(bb_.g_jscrh-32.0f);
                }
                if (m_Set[12]<8) {
                    m_Set[12]=8;
                }
                if (m_Set[12]>25) {
                    m_Set[12]=25;
                }
                m_DPadX=m_Set[10];
                m_DPadY=(int)(bb_.g_jscrh-(float)m_Set[11]);
                m_DPadZ=(float)m_Set[12]/10.0f;
                p_ResetDraw();
                p_SetCol(255.0f,255.0f,255.0f,0.6f);
                p_SetSize(m_DPadZ,-3717.0f);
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
                    if (p_Button0(94,(float)m_DPadX,(float)m_DPadY,0)!=0) {
                        if (m_td[1]==0) {
                            m_Set[10]=m_tx[0];
                            m_Set[11]=(int)(bb_.g_jscrh-(float)m_ty[0]);
                        }
                    }
                    if (m_td[1]==0) {
                        m_e=0;
                        m_f=0;
                    }
                    if (m_td[0]!=0 && m_td[1]!=0) {
                        m_d=m_tx[0]-m_tx[1];
                        if (m_tx[1]<m_tx[0]) {
                            m_d=m_tx[1]-m_tx[0];
                        }
                        m_d/=16;
                        if (m_e==1) {
                            m_Set[12]=(m_Set[12]-(m_d-m_f));
                        }
                        m_f=m_d;
                        m_e=1;
                    }
                }
                p_SetSize(1.5f*m_DPadZ,-3717.0f);
                if (p_Button(94,bb_.g_jscrw-((float)m_DPadX-24.0f*m_DPadZ),(float)m_DPadY-24.0f*m_DPadZ,0)!=0) {
                    //BUTTON 1
                    m_but[10]=1;
                }
                if (p_Button(94,bb_.g_jscrw-((float)m_DPadX+24.0f*m_DPadZ),(float)m_DPadY+24.0f*m_DPadZ,0)!=0) {
                    //BUTTON 2
                    m_but[11]=1;
                }
            }
        }
        if (bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0) {
            p_ResetDraw();
            p_SetSize(1.5f,-3717.0f);
            p_SetCol(255.0f,255.0f,255.0f,0.8f);
            m_J_AX=-(m_J_AX_Level-bb_input.g_AccelX());
            m_J_AY=-(m_J_AY_Level-bb_input.g_AccelY());
            m_J_AXU-=(m_J_AXU-m_J_AX)/4.0f;
            m_J_AYU-=(m_J_AYU-m_J_AY)/4.0f;
            if (bb_math.g_Abs2(m_J_AXU-m_J_AX)<0.005f) {
                m_J_AXU=m_J_AX;
            }
            if (bb_math.g_Abs2(m_J_AYU-m_J_AY)<0.005f) {
                m_J_AYU=m_J_AY;
            }
            if (p_Button(97,24.0f,bb_.g_jscrh-24.0f,7)!=0) {
                m_J_AX_Level=bb_input.g_AccelX();
                m_J_AY_Level=bb_input.g_AccelY();
            }
            p_SetCol(100.0f,255.0f,100.0f,0.6f);
            p_SetSize(1.0f,-3717.0f);
            p_Oval(24.0f+m_J_AXU*20.0f,bb_.g_jscrh-24.0f+m_J_AYU*20.0f,4.0f,4.0f);
        }
        if (bb_.g_iCadeControls==1) {
            m_J_AX=0.0f;
            m_J_AXU=0.0f;
            m_J_AY=0.0f;
            m_J_AYU=0.0f;
        }
        if (bb_.g_DebugMode==1 && m_GameMode!=5) {
            p_ResetDraw();
            if (bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0) {
                p_Text(16.0f,0.5f*bb_.g_jscrh,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f,0);
            }
            if (bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1) {
                p_Text(16.0f,bb_.g_jscrh-16.0f,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f,0);
            }
        }
        p_ShowBadges();
        return 0;
    }
    @Override
    public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
        if(t_req==m_get_req){
            bb_std_lang.print("Http GET complete! "+String.valueOf(t_req.p_Status()));
            m_GotURL=1;
            m_URLData=t_req.p_ResponseText();
            if (m_URLData.compareTo("")!=0) {
                bb_.g_J_On_Able=1;
            }
        }
    }
}
