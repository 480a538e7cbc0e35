package com.RenveRex.GaryGrub;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

// Stand-in for the engine's HTTP request (Monkey X mojo, httprequest): p_Send makes the real
// request with java.net on its own thread, and its completion reaches the game through
// bb_asyncevent.g_UpdateAsyncEvents. The JVM's http.proxyHost and http.proxyPort say where it goes.
class c_HttpRequest{
	String m_method="";
	String m_url="";
	c_IOnHttpRequestComplete m_onComplete=null;
	int m_status=-1;
	String m_text="";
	public final c_HttpRequest m_HttpRequest_new2(String t_method,String t_url,c_IOnHttpRequestComplete t_onComplete){
		m_method=t_method;
		m_url=t_url;
		m_onComplete=t_onComplete;
		return this;
	}
	public final int p_Send(){
		Thread t_worker=new Thread(()->{
			try{
				HttpURLConnection t_con=(HttpURLConnection)new URL(m_url).openConnection();
				t_con.setRequestMethod(m_method);
				t_con.setConnectTimeout(10000);
				t_con.setReadTimeout(10000);
				int t_status=t_con.getResponseCode();
				InputStream t_in=t_status<400?t_con.getInputStream():t_con.getErrorStream();
				m_text=t_in==null?"":new String(t_in.readAllBytes(),StandardCharsets.UTF_8);
				m_status=t_status;
			}catch(IOException|RuntimeException t_ex){
				m_status=-1;
				m_text="";
			}
			bb_asyncevent.g_Done.add(()->m_onComplete.p_OnHttpRequestComplete(this));
		});
		t_worker.setDaemon(true);
		t_worker.start();
		return 0;
	}
	public final int p_Status(){
		return m_status;
	}
	public final String p_ResponseText(){
		return m_text;
	}
}
