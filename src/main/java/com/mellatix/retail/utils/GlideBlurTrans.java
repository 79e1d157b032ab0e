package com.mellatix.retail.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that shrinks the picture to a quarter and blurs it there: a softer blur for
 * less work than GlideBlurformation. The view scales the small result back up.
 */
public class GlideBlurTrans extends BitmapTransformation {

    private static final String ID = "com.mellatix.retail.utils.GlideBlurTrans";
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);
    private static final int SAMPLING = 4;
    private static final int RADIUS = 10;

    /** The blur runs on the pixels in memory and needs nothing from the context. */
    public GlideBlurTrans(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
        return GlideBlurformation.blur(small, RADIUS);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideBlurTrans;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
