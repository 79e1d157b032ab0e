/*
 * Receives the result of an operation; only onSuccess must be implemented, and onFailure prints
 * the stack trace by default.
 */
package com.mellatix.retail.common;

public interface Callback<T> {

    void onSuccess(T data);

    default void onFailure(Throwable throwable, String msg) {
        throwable.printStackTrace();
    }

    default void onStart(){}

    default void onProgress(Object Progress){}

    default void onFinish(){}
}
