package com.yayawan.domain;

/** Stand-in for the YaYaWan SDK, a sign-in service that no registry serves. */
public class YYWUser {
	public String uid;
	public String userName;
	public String token;
}
