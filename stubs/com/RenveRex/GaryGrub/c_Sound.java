package com.RenveRex.GaryGrub;

// Stand-in for the engine's sound (Monkey X mojo, audio): the data file it was loaded from.
class c_Sound{
	String m_path="";
}
