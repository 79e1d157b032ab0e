/*
 * Receives a payment or authorization outcome: success with a string, or failure.
 */
package com.mellatix.retail.pay;

public interface PayCallBack {

    void call(String result);

    void fail();
}
