/*
 * Holds two mutable static ids and builds a full URL on a fixed file host from a relative path.
 */
package com.mellatix.retail.global;

public class ImagePhotoUrl {
    //订单Id
    public static int ORDER_ID = 0;

    //产品Id
    public static int PRODUCT_ID = 0;

    public static String getImageUrl(String url) {
        return "https://file.vendor.example/" + url;
    }
}
