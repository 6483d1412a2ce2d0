package com.quicksdk.entity;

/** Stand-in for QuickSDK, the host that loads the channel adapters; not served by any registry. */
public class UserInfo {
	private String uid;
	private String userName;
	private String token;

	public String getUID() {
		return uid;
	}

	public void setUID(String uid) {
		this.uid = uid;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
