package com.RenveRex.GaryGrub;

import java.util.ArrayList;

// Stand-in for Monkey X's language runtime (std lang).
class bb_std_lang{
	static final float D2R=(float)(Math.PI/180.0);
	public static int print(String t_text){
		System.out.println(t_text);
		return 0;
	}
	// Splits on the literal separator and keeps empty parts: "1|2|" gives "1","2","".
	public static String[] split(String t_text,String t_separator){
		ArrayList<String> t_parts=new ArrayList<String>();
		int t_from=0;
		int t_at;
		while((t_at=t_text.indexOf(t_separator,t_from))>=0){
			t_parts.add(t_text.substring(t_from,t_at));
			t_from=t_at+t_separator.length();
		}
		t_parts.add(t_text.substring(t_from));
		return t_parts.toArray(new String[0]);
	}
	public static int length(String[] t_array){
		return t_array==null?0:t_array.length;
	}
	// A negative start counts from the end: slice("00007",-3) is "007".
	public static String slice(String t_text,int t_from){
		if(t_from<0){
			t_from=Math.max(0,t_text.length()+t_from);
		}
		return t_text.substring(Math.min(t_from,t_text.length()));
	}
	// error("") is how the game quits; the launcher ends the program when it sees it.
	public static int error(String t_message){
		throw new RuntimeException(t_message);
	}
}
