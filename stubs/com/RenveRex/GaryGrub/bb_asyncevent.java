/*
 * Callbacks run in queue order on the caller's thread.
 */
package com.RenveRex.GaryGrub;

import java.util.concurrent.ConcurrentLinkedQueue;

// Stand-in for the engine's async events (Monkey X mojo, asyncevent): work finished on other
// threads (c_HttpRequest) queues its callback here, and the game's thread runs it.
class bb_asyncevent{
	static ConcurrentLinkedQueue<Runnable> g_Done=new ConcurrentLinkedQueue<Runnable>();
	public static int g_UpdateAsyncEvents(){
		Runnable t_callback;
		while((t_callback=g_Done.poll())!=null){
			t_callback.run();
		}
		return 0;
	}
}
