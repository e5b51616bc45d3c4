/*
 * Plain holder for an int return code and a message string, written and read through its setters
 * and getters.
 */
package com.utils;

public class CheckCls {

    private int returnCode;
    private String msg;

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getMsg() {
        return msg;
    }
}
