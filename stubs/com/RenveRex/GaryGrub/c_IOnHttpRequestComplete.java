package com.RenveRex.GaryGrub;

// Stand-in for the engine's HTTP completion interface (Monkey X mojo, httprequest).
interface c_IOnHttpRequestComplete{
	public void p_OnHttpRequestComplete(c_HttpRequest t_req);
}
