package com.talnoro.helper.net;

/** A request: the URL, the method, the parameters, the connect and read timeouts (ms), and https. */
public final class c {
	public String a;
	public String b;
	public j c;
	public int d;
	public int e;
	public boolean f;
}
