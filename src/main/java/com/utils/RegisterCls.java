/*
 * Carries the result of a registration call: a return code, message, user id, package count, a
 * list of Pkg, dev_bd and a status. Each field has only a plain getter and setter, with no checks,
 * defaults or derived values. Unset fields stay 0 or null.
 */
package com.utils;

import java.util.List;

public class RegisterCls {

	private int returnCode;
	private String msg;
	private int user_id;
	private int pkg_count;
	private String dev_bd;
	private String status;
	/**
	 * Nothing ties this list's size to pkg_count, which is set separately.
	 */
	private List<Pkg> pkg;

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getMsg() {
		return msg;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public int getUser_id() {
		return user_id;
	}

	public void setPkg_count(int pkg_count) {
		this.pkg_count = pkg_count;
	}

	public int getPkg_count() {
		return pkg_count;
	}

	public void setDev_bd(String dev_bd) {
		this.dev_bd = dev_bd;
	}

	public String getDev_bd() {
		return dev_bd;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}

	public void setPkg(List<Pkg> pkg) {
		this.pkg = pkg;
	}

	public List<Pkg> getPkg() {
		return pkg;
	}
}
