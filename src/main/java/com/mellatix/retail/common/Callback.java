package com.mellatix.retail.common;

public abstract class Callback<T> {

    public abstract void onSuccess(T data);

    /**
     * The default only prints the stack trace and ignores msg; a null throwable throws
     * NullPointerException.
     */
    public void onFailure(Throwable throwable, String msg) {
        throwable.printStackTrace();
    }

    public void onStart(){}

    public void onProgress(Object Progress){}

    public void onFinish(){}
}
