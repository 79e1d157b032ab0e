/*
 * Three-part callback: a prepare notice, a success carrying a string, and a failure carrying the
 * error.
 */
package com.mellatix.retail.manager;

public interface AndroidDownloadManagerListener {

    void onPrepare();

    void onSuccess(String content);

    void onFailed(Throwable error);


}
