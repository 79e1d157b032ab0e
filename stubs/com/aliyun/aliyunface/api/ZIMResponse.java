/*
 * Stand-in for Aliyun face verification (not rebuilt): the outcome of verify(); code 1000 means
 * the face capture finished (the verdict is the server's, by certifyId).
 */
package com.aliyun.aliyunface.api;

public class ZIMResponse {

    public int code;
    public String reason;

    public ZIMResponse(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}
