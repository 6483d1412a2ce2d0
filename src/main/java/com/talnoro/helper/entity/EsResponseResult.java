/*
 * A plain result with two flags, open and status, both false until a setter changes them.
 */
package com.talnoro.helper.entity;

public class EsResponseResult {
	private boolean open = false;
	private boolean status = false;

	public boolean isOpen() {
		return open;
	}

	public void setOpen(boolean open) {
		this.open = open;
	}

	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}
}
