/*
 * One handler answers every request under the path: a method other than GET gets 405 with no body,
 * and a query without gameID gets an empty name.
 */
package com.RenveRex.GaryGrub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

// Stand-in for the game's host server, which can't be had: on this machine only, on the port
// given, it answers GET /housecall.php with one line naming the gameID it received. It is reached
// straight or as a proxy (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT) with the full URL.
class bb_gamehost{
	public static void main(String[] t_args) throws IOException{
		HttpServer t_server=g_Start(Integer.parseInt(t_args[0]));
		System.out.println("Game host stand-in on 127.0.0.1:"+t_server.getAddress().getPort());
	}
	static HttpServer g_Start(int t_port) throws IOException{
		HttpServer t_server=HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),t_port),0);
		t_server.createContext("/housecall.php",bb_gamehost::g_Answer);
		t_server.start();
		return t_server;
	}
	static void g_Answer(HttpExchange t_ex) throws IOException{
		String t_game="";
		String t_query=t_ex.getRequestURI().getQuery();
		for(String t_pair:bb_std_lang.split(t_query==null?"":t_query,"&")){
			if(t_pair.startsWith("gameID=")){
				t_game=t_pair.substring(7);
			}
		}
		int t_status=t_ex.getRequestMethod().equals("GET")?200:405;
		byte[] t_body=(t_status==200?"hello gameID="+t_game+"\n":"").getBytes(StandardCharsets.UTF_8);
		t_ex.sendResponseHeaders(t_status,t_body.length==0?-1:t_body.length);
		try(OutputStream t_out=t_ex.getResponseBody()){
			t_out.write(t_body);
		}
	}
}
