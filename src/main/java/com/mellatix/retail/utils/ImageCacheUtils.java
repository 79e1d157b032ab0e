/*
 * Fetches an image's file from Glide's disk cache, downloading it first if needed, and returns it
 * synchronously, or null on any failure. The two methods build the same download-only request
 * through different RequestBuilder calls.
 */
package com.mellatix.retail.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public class ImageCacheUtils {
    /**
     * Glide4.x获取缓存文件
     *
     * @param ctx
     * @param url
     * @return
     */
    public static File getCacheFileTo4x(Context ctx, final String url) {
        try {
            FutureTarget<File> future = Glide.with(ctx)
                    .downloadOnly()
                    .load(url)
                    .submit();

            // get() blocks until the download finishes and must be called off the main thread. The
            // url is used as given, without getImageUrl.
            return future.get();

        } catch (final Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Glide3.x获取缓存文件
     *
     * @param ctx
     * @param url
     * @return
     */
    public static File getCacheFileTo3x(Context ctx, final String url) {
        try {
            FutureTarget<File> future = Glide.with(ctx)
                    .load(url)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            return future.get();

        } catch (final Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
