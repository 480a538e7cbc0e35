package com.RenveRex.GaryGrub;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	float m_J_RetinaD=0.0F; //For retina displays
	int m_imgd[]=new int[300]; //Saving image details all in 1 array
	// 3n 		= Image width
	// 3n+1 	= Image Height
	int m_GameType=0;
	int m_n=0;
	int m_sprtup=0; //How many to draw
	float m_sprt[]=new float[37500];
	//0=texture 1=x 2=y 3=rot 4=sx 5=sy 6=ox 7=oy 10=r 11=g 12=b 13=blend
	int m_e=0;
	int m_mdAll=0; //detect touches here
	int m_tx[]=new int[10]; //touch position
	int m_ty[]=new int[10];
	float m_J_Scale_X=0.0F;
	float m_J_Scale_Y=0.0F;
	float m_J_Rot=0.0F;
	float m_J_R=0.0F;
	float m_J_G=0.0F;
	float m_J_B=0.0F;
	float m_J_A=0.0F;
	int m_J_Blend=0;
	float m_dx=0.0F;
	int m_s=0;
	int m_l=0;
	int m_y=0;
	int m_x=0;
	float m_dy=0.0F;
	float m_plr[]=new float[512];
	float m_scrx=0.0F;
	float m_aimx=0.0F;
	float m_scry=0.0F;
	float m_aimy=0.0F;
	float m_ControlX=0.0F;
	float m_grid[]=new float[5000000];
	int m_h=0;
	int m_i=0;
	int m_gz=0;
	int m_w=0;
	int m_EndofGame=0;
	float m_obj[]=new float[5100];
	int m_o=0;

	public final int p_Game()
	{
		final float gravity=0.5F;
		final float jumpPow=-10.0F;
		
		
		//Background
		p_DoBG(0,60,180,-123);
		//Scrolling 
		m_dx=(m_scrx-m_aimx)/8;
		m_dy=(m_scry-m_aimy)/8;
		m_scrx=m_scrx-m_dx;
		m_scry=m_scry-m_dy;
		
		p_DoStars(m_dx*0.5F-0.1F,m_dy*0.15F);
		
		
		p_AnalogueControl();
		
		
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
				// Java's % keeps the sign of the dividend, so after adding 1024 the tile x lies
				// between -512 and 2560. For example, with scroll 0 and x=0: -12345 % 1536 = -57,
				// plus 1024 gives 967.
				m_dx=512*m_x-(m_scrx*m_dy+12345);
				m_dx=m_dx%(512*3);
				m_dx=m_dx+512*2;
				p_DrawImg(99,m_dx,(bb_.g_jscrh-256)+m_l*depth,3-m_l);
			}
		}
		
		p_ResetDraw();
		
		m_l=-123456;
		// The -12345 written at 102 makes this burst run only once.
		if (m_grid[(int)(m_plr[30]*10+1)]>240 && m_grid[1]>-12345)
		{	
			
			
			for (m_e=0; m_e<=100; m_e+=1)
			{
				float targetX=m_grid[1];
				p_ThrowParticle(p_Rand(-64,64)+targetX,m_grid[2],2,9,p_Rand(0,360),bb_random.g_Rnd2(12,24));
			}
			if (m_grid[1]-m_scrx>-128 && m_grid[1]-m_scrx<bb_.g_jscrw+128)
			{p_PlaySFX(99,1,1,0);}
			m_grid[1]=-12345;
			m_grid[11]=-12345;
			
		}
		
		m_h=4;
		if (m_GameType==1 || m_GameType==2) m_h=6;
		if (m_GameType==5 || m_GameType==6) m_h=2;
		
		//Draw "da grid"
		for (m_n=0; m_n<=m_plr[30]; m_n+=1)
		{
			m_i=m_n*10;
			m_dx=m_grid[m_i+1]-m_scrx;
			m_dy=m_grid[m_i+2]-m_scry;
			// For example, with order 10 and m_plr[30]=12, alpha is 10/20+0.3 = 0.8.
			float alphaVal=m_grid[m_i+3]/(m_plr[30]+8)+0.3F;
			if (alphaVal>1) alphaVal=1;
			p_Alpha(alphaVal);
			if (m_n<2) p_Alpha(1);
			m_w=m_gz;
			if (m_grid[m_i]>0 && m_grid[m_i]<10)
			{
				//Draw block
				p_DrawImg(1,m_dx+m_gz/2,m_dy+m_gz/2,m_grid[m_i]-1);
				if (m_dy>m_l) m_l=(int)m_dy;
				//draw "cage" if close to end of show
				if (m_grid[m_i+3]>m_plr[30]-m_h)
				{
					p_SetCol(p_Rand(15,25)*10, 0,0,0.75F);
					p_Rect(m_dx+1,m_dy+1,m_gz-2,m_gz-2);
					p_SetCol(255,255,255,1);
				}
			}
			//InvisBlock!
			if (m_grid[m_i]==10)
			{
				p_Alpha(1);
				p_SetCol(100, 255,100,-3717);
				p_Rect(m_dx-m_gz*4,m_dy,m_gz*8,m_gz);
				m_w=m_gz*8;
				
			}
			
			//land on top of it
			if (bb_math.g_Abs2(m_plr[1]-m_scrx-m_dx)<m_w/2+4 && bb_math.g_Abs2((m_plr[2]+m_gz/2)-m_scry-m_dy)<m_gz && m_plr[4]>-0.25F)
			{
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
			m_plr[22]=1; p_PlaySFX(5,1,1,0);
		}
		
		//Apply controls
		p_ResetDraw();
		m_plr[3]=m_ControlX*(3.5F);
		if (m_plr[3]<0 && canLeft==0) m_plr[3]=0;
		if (m_plr[3]>0 && canRight==0) m_plr[3]=0;
		
		if (m_plr[3]==0) m_plr[17]=0;
		//Animate
		if (m_plr[3]!=0) m_plr[17]=(m_plr[17]+bb_math.g_Abs2(m_plr[3]*0.05F))%4;
		if (m_plr[22]==0) m_plr[1]=m_plr[1]+m_plr[3];
		m_plr[2]=m_plr[2]+m_plr[4];
		m_plr[4]=m_plr[4]+gravity;
		if (m_plr[4]>8) m_plr[4]=8;
		m_plr[7]=m_plr[7]-1;
		
		// A jump needs the key released since the last one.
		if (p_PlayKey(10,1,0)==0) m_plr[8]=0;
		if (p_PlayKey(10,1,0)!=0 && m_plr[7]>0 && m_plr[8]==0 && m_plr[22]==0)
		{
			m_plr[8]=1; m_plr[4]=jumpPow;
			p_PlaySFX(2,1,1,0);
		}
		
		m_dx=m_plr[1]-m_scrx; m_dy=m_plr[2]-m_scry;
		
		// Death counter: music stops at 5, blood shows while below 29, and the game ends after 30.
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
		// Walk frames are 6 to 9. When airborne, frame 10 is used.
		m_s=(int)Math.floor(m_plr[17]);
		if (m_plr[7]<1) m_s=4;
		m_s+=6;
		if (m_plr[22]==0) p_DrawImg(1,m_dx,m_dy,m_s);
		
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
					// Spikes cycle through frames 5, 11, 17 and 23, every 200 ms.
					m_s=(bb_app.g_Millisecs()/200) % 4;
					m_s= m_s*6+5;
					if (m_plr[22]==0) m_obj[m_i+1]=m_obj[m_i+1]-m_obj[m_i+3];
				}
				
				
				
				m_J_Scale_X=2;
				m_J_Scale_Y=2;
				p_SetRot(0);
				if (m_obj[m_i]==1)  p_SetRot((bb_app.g_Millisecs()/400)%2*180); //coin
				if (m_obj[m_i]==2)  p_SetRot(bb_app.g_Millisecs()*2+m_n*90); //spikes

				
				
				p_DrawImg(1,m_dx,m_dy,m_s);
				
				// Objects are dropped off the left, top or bottom of the screen, but never off the
				// right.
				if (m_dx<-256 || m_dy<-256 || m_dy>bb_.g_jscrh+256)
				{
					m_obj[m_i]=0;
				}
			}
		}
		//Scroll
		m_aimx=m_plr[1]-bb_.g_jscrw/2.0F;
		m_aimy=m_plr[2]-bb_.g_jscrh*0.6F;
		
		p_DoParticles(1);
		p_ScoreDisplay();
		return 0;
	}
	public final int p_Button(int img,float x,float y,int frameIndex)
	{
		//Buttons
		
		
		p_DrawImg(img,x,y,frameIndex);
		m_o=0;
		for (int cur=0;cur<=9; cur+=1)
		{
			// The button counts as pressed if any of the 10 touches falls inside the half-extents
			// of the scaled image.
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
	public final int p_Line(float x1,float y1,float w,float h)
	{
		//Store a line sprite, if there is room left
		if (m_sprtup<37485)
		{
			// Each sprite record takes 15 floats. The check against 37485 keeps the last write
			// (offset 13) inside the 37500-float array, so at most 2500 sprites are stored. In
			// this line record, slot 7 holds the alpha and slot 6 is zeroed.
			m_sprt[m_sprtup]=-3715;
			m_sprt[m_sprtup+1]=x1;
			m_sprt[m_sprtup+2]=y1;
			m_sprt[m_sprtup+6]=0;
			m_sprt[m_sprtup+4]=w;
			m_sprt[m_sprtup+5]=h;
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
}
