/*
 * Common server reply with two message fields and a status code; success is judged by msg alone.
 */
package com.zalvivio.web_services;

public class BaseResponse {
    private String message;
    private String msg;
    private int staus;

    public String getMessage() {
        return message;
    }

    public int getStaus() {
        return staus;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        // Case-insensitive match, so "success" or "SUCCESS" passes while a null msg gives false.
        return msg != null && msg.equalsIgnoreCase("Success");
    }
}
