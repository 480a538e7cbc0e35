/*
 * Every draw call needs g_BeginRender first, since g_Canvas is null until then; colour channels
 * are clamped to 0-255 and alpha to 0-1 as they are drawn.
 */
package com.RenveRex.GaryGrub;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

// Stand-in for the engine's graphics module (Monkey X mojo, graphics): it draws with Java2D into
// g_Frame, the frame the launcher shows. Images are drawn with the current alpha but not tinted by
// the current colour. Data files are read from the classpath, under data/.
class bb_graphics{
	static BufferedImage g_Frame=null;
	static Graphics2D g_Canvas=null;
	static float g_Red=255.0F;
	static float g_Green=255.0F;
	static float g_Blue=255.0F;
	static float g_Alpha=1.0F;
	// The launcher calls this before p_OnRender: a frame the size of the device, ready to draw on.
	static int g_BeginRender(){
		if(g_Frame==null || g_Frame.getWidth()!=bb_app.g_DeviceWidth() || g_Frame.getHeight()!=bb_app.g_DeviceHeight()){
			g_Frame=new BufferedImage(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),BufferedImage.TYPE_INT_RGB);
		}
		if(g_Canvas!=null){
			g_Canvas.dispose();
		}
		g_Canvas=g_Frame.createGraphics();
		return 0;
	}
	static Color g_Colour(){
		return new Color(g_Clamp(g_Red,255.0F)/255.0F,g_Clamp(g_Green,255.0F)/255.0F,g_Clamp(g_Blue,255.0F)/255.0F,g_Clamp(g_Alpha,1.0F));
	}
	static float g_Clamp(float t_value,float t_top){
		return Math.max(0.0F,Math.min(t_top,t_value));
	}
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_Red=t_r;
		g_Green=t_g;
		g_Blue=t_b;
		return 0;
	}
	public static int g_SetAlpha(float t_alpha){
		g_Alpha=t_alpha;
		return 0;
	}
	public static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_Canvas.setColor(g_Colour());
		g_Canvas.fill(new Rectangle2D.Float(t_x,t_y,t_w,t_h));
		return 0;
	}
	public static int g_DrawEllipse(float t_x,float t_y,float t_xr,float t_yr){
		g_Canvas.setColor(g_Colour());
		g_Canvas.fill(new Ellipse2D.Float(t_x-t_xr,t_y-t_yr,t_xr*2.0F,t_yr*2.0F));
		return 0;
	}
	public static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		g_Canvas.setColor(g_Colour());
		g_Canvas.draw(new Line2D.Float(t_x1,t_y1,t_x2,t_y2));
		return 0;
	}
	public static int g_DrawPoly(float[] t_xy){
		Path2D.Float t_path=new Path2D.Float();
		t_path.moveTo(t_xy[0],t_xy[1]);
		for(int t_i=2;t_i<t_xy.length-1;t_i+=2){
			t_path.lineTo(t_xy[t_i],t_xy[t_i+1]);
		}
		t_path.closePath();
		g_Canvas.setColor(g_Colour());
		g_Canvas.fill(t_path);
		return 0;
	}
	// Rotation is in degrees, counter-clockwise on the screen; the image's handle lands on x,y.
	public static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		if(t_frame<0 || t_frame>=t_image.m_frames.length){
			return 0;
		}
		AffineTransform t_at=new AffineTransform();
		t_at.translate(t_x,t_y);
		t_at.rotate(-Math.toRadians(t_rotation));
		t_at.scale(t_scaleX,t_scaleY);
		t_at.translate(-t_image.m_handleX,-t_image.m_handleY);
		g_Canvas.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,g_Clamp(g_Alpha,1.0F)));
		g_Canvas.drawImage(t_image.m_frames[t_frame],t_at,null);
		g_Canvas.setComposite(AlphaComposite.SrcOver);
		return 0;
	}
	// Cuts the file into frames left to right; flag 1 puts the handle at the centre of a frame.
	public static c_Image g_LoadImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frames,int t_flags){
		try(InputStream t_in=bb_graphics.class.getResourceAsStream("/data/"+t_path)){
			if(t_in==null){
				System.err.println("Missing file: data/"+t_path);
				return null;
			}
			BufferedImage t_sheet=ImageIO.read(t_in);
			BufferedImage[] t_cut=new BufferedImage[t_frames];
			for(int t_f=0;t_f<t_frames;t_f++){
				t_cut[t_f]=t_sheet.getSubimage(t_f*t_frameWidth,0,t_frameWidth,t_frameHeight);
			}
			return g_MakeImage(t_cut,t_flags);
		}catch(IOException t_ex){
			System.err.println("Unreadable file: data/"+t_path+" "+t_ex);
			return null;
		}
	}
	public static c_Image g_CreateImage(int t_width,int t_height,int t_frames,int t_flags){
		BufferedImage[] t_blank=new BufferedImage[t_frames];
		for(int t_f=0;t_f<t_frames;t_f++){
			t_blank[t_f]=new BufferedImage(t_width,t_height,BufferedImage.TYPE_INT_ARGB);
		}
		return g_MakeImage(t_blank,t_flags);
	}
	static c_Image g_MakeImage(BufferedImage[] t_frames,int t_flags){
		c_Image t_image=new c_Image();
		t_image.m_frames=t_frames;
		if((t_flags&1)!=0){
			t_image.m_handleX=t_frames[0].getWidth()/2.0F;
			t_image.m_handleY=t_frames[0].getHeight()/2.0F;
		}
		return t_image;
	}
}
