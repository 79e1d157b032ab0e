/*
 * Stand-in for Aliyun face verification (not rebuilt): told the outcome of verify().
 */
package com.aliyun.aliyunface.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
