package com.RenveRex.GaryGrub;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.Test;

class StartTest extends GameTest{
	@Test
	void startLoadsEverySlotThenShowsTheMenu() throws Exception{
		c_MyApp t_app=g_Start(null);
		assertEquals(1,t_app.m_J_Loader);
		for(int t_n=0;t_n<30 && t_app.m_J_Loader!=0;t_n++){
			g_Tick(t_app,1);
		}
		assertEquals(0,t_app.m_J_Loader);
		assertEquals(1,t_app.m_GameMode);
		for(int t_slot:new int[]{1,2,80,81,85,86,90,93,94,95,96,97,98,99}){
			assertNotNull(t_app.m_img[t_slot],"image "+t_slot);
		}
		for(int t_slot:new int[]{1,2,3,4,5,6,7,95,96,98,99}){
			assertNotNull(t_app.m_sfx[t_slot],"sound "+t_slot);
		}
	}

	static void g_AwaitHouseCall(c_MyApp t_app) throws InterruptedException{
		// Up to 500 waits of 10 ms, about 5 seconds, ticking after each so the game's thread can
		// handle the reply.
		for(int t_n=0;t_n<500 && t_app.m_GotURL==0;t_n++){
			Thread.sleep(10);
			g_Tick(t_app,1);
		}
		assertEquals(1,t_app.m_GotURL);
	}

	@Test
	void houseCallReachesTheHostStandIn() throws Exception{
		HttpServer t_host=bb_gamehost.g_Start(0);
		String t_port=System.getProperty("http.proxyPort");
		System.setProperty("http.proxyPort",String.valueOf(t_host.getAddress().getPort()));
		try{
			c_MyApp t_app=g_Start(null);
			g_AwaitHouseCall(t_app);
			assertEquals(200,t_app.m_get_req.p_Status());
			assertEquals("hello gameID=1\n",t_app.m_URLData);
			assertEquals(1,bb_.g_J_On_Able);
		}finally{
			System.setProperty("http.proxyPort",t_port);
			t_host.stop(0);
		}
	}

	@Test
	void houseCallWithNobodyListeningLeavesTheGameOffline() throws Exception{
		c_MyApp t_app=g_Start(null);
		g_AwaitHouseCall(t_app);
		// With no host the status is -1, the data is empty, g_J_On_Able stays 0, and loading still
		// reaches the menu.
		assertEquals(-1,t_app.m_get_req.p_Status());
		assertEquals("",t_app.m_URLData);
		assertEquals(0,bb_.g_J_On_Able);
		g_Tick(t_app,20);
		assertEquals(0,t_app.m_J_Loader);
		assertEquals(1,t_app.m_GameMode);
	}
}
