/*
 * Checks the pixels that reach bb_graphics.g_Frame, the image the graphics stub draws into. In one
 * test, resizing the window on the menu starts a new load that ends within 80 ticks, and the menu
 * is then redrawn at scale 2. In the other, ending a game adds an m_sprt record whose first float
 * holds the fixed value, and the sky keeps under 60% of its former blue.
 */
package com.RenveRex.GaryGrub;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import org.junit.jupiter.api.Test;

class DrawTest extends GameTest{
	static Color g_Pixel(int t_x,int t_y){
		return new Color(bb_graphics.g_Frame.getRGB(t_x,t_y));
	}

	@Test
	void recordsAreDrawnScaledToANewWindowSize() throws Exception{
		c_MyApp t_app=g_Menu();
		bb_app.g_Width=1280;
		bb_app.g_Height=960;
		g_Tick(t_app,1);
		assertTrue(t_app.m_J_Loader>0);
		g_Tick(t_app,80);
		assertEquals(0,t_app.m_J_Loader);
		assertEquals(2.0F,t_app.m_scaleX);
		assertEquals(1280,bb_graphics.g_Frame.getWidth());
		// At scale 2 these x values are 490 and 550 on the 640-wide virtual screen.
		Color t_menu=g_Pixel(980,100);
		Color t_bar=g_Pixel(1100,100);
		assertTrue(t_menu.getRed()>150 && t_menu.getGreen()<30,"background "+t_menu);
		assertTrue(t_bar.getRed()<100,"side bar "+t_bar);
	}

	@Test
	void triangleFadeReachesTheFrame() throws Exception{
		c_MyApp t_app=PlayTest.g_Game(1);
		g_Tick(t_app,60);
		int t_sky=g_Pixel(100,100).getBlue();
		t_app.m_EndofGame=1;
		g_Tick(t_app,60);
		boolean t_triangles=false;
		for(int t_n=0;t_n<t_app.m_sprtup;t_n+=15){
			t_triangles|=t_app.m_sprt[t_n]==-3714.0F;
		}
		assertTrue(t_triangles);
		assertTrue(g_Pixel(100,100).getBlue()<t_sky*0.6,t_sky+" then "+g_Pixel(100,100));
	}
}
