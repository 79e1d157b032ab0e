/*
 * Wraps Glide image loading in static helpers and adds two plain Bitmap helpers. Each load method
 * builds a RequestOptions with a scale transform, a disk-cache policy and a placeholder or error
 * drawable. It then starts a request through Glide.with(context) into an ImageView or a caller's
 * target, so the request follows that context's lifecycle. Every String source first passes
 * through getImageUrl, which turns a relative path into a full address. The Bitmap helpers crop an
 * image to a square or rounded square, or copy it, and recycle the bitmaps they replace.
 */
package com.mellatix.retail.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.mellatix.retail.R;

import java.io.File;

public class GlideUtils {

    /**
     * Returns "" for null or empty input. A path starting with "http" (which also covers "https")
     * is returned untouched. Anything else gets the fixed base address prepended, so "goods/a.jpg"
     * becomes that base followed by "goods/a.jpg". Every String-based loader below passes its
     * source through here before handing it to Glide.
     */
    public static String getImageUrl(String path) {
        if (TextUtils.isEmpty(path))
            return "";
        if (!TextUtils.isEmpty(path) && path.startsWith("http")) {
            return path;
        } else {
            return "https://file.images.example/" + path;
        }
    }

    // 图片 按原图大小居中显示
    public static void loadCenterInside(Context context, ImageView imageView, String url) {
        // optionalCenterInside applies center-inside scaling when Glide can transform the loaded
        // type and skips it otherwise; the image is shrunk to fit but never enlarged.
        // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded result on disk.
        RequestOptions options = new RequestOptions().optionalCenterInside().diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.no_picture);
        // The placeholder shows while loading and the error drawable shows if the load fails.
        // thumbnail(0.3f) runs a parallel request at 30% of the target size and shows it until the
        // full image arrives.
        Glide.with(context).load(getImageUrl(url))
                .placeholder(R.mipmap.no_picture).apply(options).thumbnail(0.3f)
                .into(imageView);
    }

    // 图片 完全显示在imageview中
    public static void loadFitCenter(Context context, ImageView imageView, String url) {
        // fitCenter scales the image up or down so all of it fits the view with its aspect ratio
        // kept, unlike the center-crop loaders below, which fill the view and cut off the edges.
        RequestOptions options = new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.no_picture);
        Glide.with(context).load(getImageUrl(url))
                .placeholder(R.mipmap.no_picture).apply(options).thumbnail(0.3f)
                .into(imageView);
    }

    // 图片 大图 限定为1080x1920后完全显示
    public static void loadFitCenterBigSize(Context context, ImageView imageView, String url) {
        RequestOptions options = new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.no_picture);
        // override(1080, 1920) sets the decode size in place of the view's size, and fitCenter
        // keeps the whole picture inside it: a 3000x4000 source scales by min(1080/3000,
        // 1920/4000) = 0.36 to 1080x1440.
        Glide.with(context).load(getImageUrl(url)).override(1080, 1920)
                .placeholder(R.mipmap.no_picture).apply(options).thumbnail(0.3f)
                .into(imageView);
    }

    public static void loadFitCenter(Context context, ImageView imageView, Bitmap bitmap) {
        RequestOptions options = new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.no_picture);
        // Same request as the String version but for an in-memory Bitmap, so no address is built.
        Glide.with(context).load(bitmap)
                .placeholder(R.mipmap.no_picture).apply(options).thumbnail(0.3f)
                .into(imageView);
    }

    /**
     * Like the Bitmap fitCenter loader, but hands the drawable to the callback once the request
     * succeeds; on failure the callback is not called and only the error drawable appears.
     */
    public static void loadFitCenter(Context context, ImageView imageView, Bitmap bitmap, OnGlideCallback callback) {
        RequestOptions options = new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.no_picture);
        Glide.with(context)
                .load(bitmap)
                .placeholder(R.mipmap.no_picture)
                .apply(options)
                .thumbnail(0.3f)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on to show the error drawable in the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // callback is used without a check, so it must be non-null whenever a load
                        // succeeds.
                        callback.onSuccess(resource);
                        // Returning false means the listener does not consume the result, so Glide
                        // still sets the drawable into imageView after the callback runs.
                        return false;
                    }
                })
                .into(imageView);
    }

    public static void load(Context context, ImageView imageView, String url) {
        // centerCrop fills the whole view and trims whatever overflows while keeping the aspect
        // ratio; the plain load overloads use this style.
        RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.no_picture);

        Glide.with(context).load(getImageUrl(url))
                .placeholder(R.mipmap.no_picture).apply(options).thumbnail(0.3f)
                .into(imageView);
    }

    public static void loadBigImage(Context context, ImageView imageView, String url) {
        // Same request as load(String) but with the larger placeholder and error resource.
        RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.no_picture_big);

        Glide.with(context)
                .load(getImageUrl(url))
                .placeholder(R.mipmap.no_picture_big)
                .apply(options)
                .thumbnail(0.3f)
                .into(imageView);
    }

    public static void load(Context context, ImageView imageView, Bitmap bitmap) {
        RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.no_picture);

        Glide.with(context)
                .load(bitmap)
                .placeholder(R.mipmap.no_picture)
                .apply(options)
                .thumbnail(0.3f)
                .into(imageView);
    }

    /**
     * No thumbnail is requested for a resource id.
     */
    public static void load(Context context, ImageView imageView, int resId) {
        RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.no_picture);

        Glide.with(context)
                .load(resId)
                .placeholder(R.mipmap.no_picture)
                .apply(options)
                .into(imageView);
    }

    /**
     * A local File skips getImageUrl and the thumbnail pass but still gets center crop and disk
     * caching.
     */
    public static void loadFile(Context context, ImageView imageView, File file) {
        RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.no_picture);
        Glide.with(context).load(file)
                .placeholder(R.mipmap.no_picture).apply(options)
                .into(imageView);
    }

    public static void loadFillet(Context context, ImageView imageView, String url) {

        // RoundedCorners takes its radius in pixels.
        RoundedCorners roundedCorners = new RoundedCorners(20);

        RequestOptions options1 = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.no_picture);

        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);

        // The applied options carry only the rounded-corner transform; the request also gets the
        // placeholder and the 30% thumbnail.
        Glide.with(context).load(getImageUrl(url))
                .placeholder(R.mipmap.no_picture).apply(options).thumbnail(0.3f)
                .into(imageView);
    }

    public static void loadtouxiang(Context context, ImageView imageView, String url) {

        RequestOptions options1 = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.morentouxiang);


        // No transform is set here, so Glide scales according to the ImageView's own scale type.
        // The same default resource serves as both placeholder and error image.
        Glide.with(context).load(getImageUrl(url))
                .placeholder(R.mipmap.morentouxiang).apply(options1).thumbnail(0.3f)
                .into(imageView);
    }

    /**
     * The caller's resId replaces the default image both while loading and on failure.
     */
    public static void load(Context context, ImageView imageView, String url, int resId) {
        RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(resId);

        Glide.with(context).load(getImageUrl(url))
                .placeholder(resId).apply(options).thumbnail(0.3f)
                .into(imageView);
    }

    /**
     * Unlike loadFile, no transform or disk-cache policy is set, so the ImageView's scale type and
     * Glide's default caching apply.
     */
    public static void load(Context context, ImageView imageView, File file) {
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.no_picture);

        Glide.with(context)
                .load(file)
                .placeholder(R.mipmap.no_picture)
                .apply(options)
                .into(imageView);
    }

    public static void loadCricle(Context context, ImageView imageView, String url) {
        RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop())
                .error(R.mipmap.no_picture);

        // CircleCrop center-crops to a square and masks it to a circle. No placeholder is given,
        // so the view stays empty until the image or the error drawable arrives.
        Glide.with(context)
                .load(getImageUrl(url))
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Circle-crops an in-memory bitmap; on failure the head-icon drawable is shown in place of the
     * generic no-picture image.
     */
    public static void loadCricleHead(Context context, ImageView imageView, Bitmap bitmap) {
        RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop())
                .error(R.drawable.jmui_head_icon);

        Glide.with(context)
                .load(bitmap)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Same circle crop and fallback for a drawable resource id.
     */
    public static void loadCricleHead(Context context, ImageView imageView, int resId) {
        RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop())
                .error(R.drawable.jmui_head_icon);
        Glide.with(context)
                .load(resId)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * File variant of the circular loader; unlike the String one, it shows a placeholder while
     * decoding.
     */
    public static void loadCricle(Context context, ImageView imageView, File file) {
        RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop())
                .error(R.mipmap.no_picture);

        Glide.with(context)
                .load(file)
                .placeholder(R.mipmap.no_picture)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadCricle(Context context, ImageView imageView, String url, int resId) {
        new RequestOptions();
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop()).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(resId);
        // The caller's resId is used only as the error image; no placeholder is set.
        Glide.with(context).load(getImageUrl(url))
                .apply(options)
                .into(imageView);
    }

    /**
     * 获取图片 设置监听回调   处理bitmap
     */
    public static void simpleTarget(Context context, String imagUrl, SimpleTarget simpleTarget) {
        // clearMemory empties Glide's whole in-memory cache, not just this image's entry, so later
        // loads of any image must decode again from disk or network. Glide requires this call on
        // the main thread.
        Glide.get(context).clearMemory();
        // RESOURCE stores only the decoded, transformed result on disk, not the raw download;
        // dontAnimate drops the transition.
        RequestOptions options = new RequestOptions().error(R.mipmap.no_picture)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate();
        // asBitmap makes the target receive a Bitmap in place of a Drawable. The raw SimpleTarget
        // gets the placeholder, the 30% thumbnail and the final bitmap through its callbacks.
        Glide.with(context)
                .asBitmap()
                .load(getImageUrl(imagUrl))
                .placeholder(R.mipmap.no_picture)
                .thumbnail(0.3f)
                .apply(options).into(simpleTarget);
    }

    /**
     * 高斯模糊效果
     */
    public static void loadGaussAmbiguity(Context context, ImageView imageView, String url) {
        // A null view returns before any request starts, so nothing is downloaded.
        if (imageView == null) {
            return;
        }

        // The cross-fade lasts 300 ms. With cross-fade enabled, the old drawable fades out while
        // the new one fades in, in place of the new one simply being drawn over it.
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        RequestOptions options = new RequestOptions().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The transform is built with the context, and bitmapTransform makes it the only transform
        // in the applied options.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new GlideBlurformation(context))
                .error(R.mipmap.no_picture);

        Glide.with(context)
                .load(getImageUrl(url))
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.with(factory))
                .thumbnail(0.3f)
                .into(imageView);
    }

    /**
     * 高斯模糊效果
     */
    public static void gaussAmbiguity(Context context, ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }

        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        RequestOptions options = new RequestOptions().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Identical to loadGaussAmbiguity, except that the transform comes from GlideBlurTrans in
        // place of GlideBlurformation.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new GlideBlurTrans(context))
                .error(R.mipmap.no_picture);

        Glide.with(context)
                .load(getImageUrl(url))
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.with(factory))
                .thumbnail(0.3f)
                .into(imageView);
    }

    /**
     * Receives the drawable from loadFitCenter's callback overload once the full image is ready.
     */
    public interface OnGlideCallback {
        void onSuccess(Drawable resource);
    }

    /**
     * 把圖片裁剪為圓角或正方形
     *
     * @param bitmap       原始圖片
     * @param edgeLength   宽高
     * @param cornerRadius 圓角半径，小于等于0 则是裁剪为正方形，大于0则裁剪为圆角
     * @return
     */
    public static Bitmap ClipSquareBitmap(Bitmap bitmap, int edgeLength, int cornerRadius) {
        // A null bitmap or a non-positive edge returns null without touching the input.
        if (null == bitmap || edgeLength <= 0) {
            return null;
        }

        Bitmap result = bitmap;

        // The image is scaled only when both sides exceed edgeLength, so that its shorter side
        // becomes exactly edgeLength: 400x300 with edgeLength 100 becomes 133x100.
        if (result.getWidth() > edgeLength && result.getHeight() > edgeLength) {
            //压缩到一个最小长度是edgeLength的bitmap
            if (result.getWidth() > result.getHeight()) {
                result = Bitmap.createScaledBitmap(result,
                        (int) ((float) edgeLength * result.getWidth() / result.getHeight()), edgeLength, false);
            } else {
                result = Bitmap.createScaledBitmap(result, edgeLength,
                        (int) ((float) edgeLength * result.getHeight() / result.getWidth()), false);
            }
        } else {
            // 图片小于目标尺寸时，以短边为边长
            edgeLength = result.getWidth() > result.getHeight() ? result.getHeight() : result.getWidth();
            Log.d("zeyu", "宽" + edgeLength + ",w" + result.getWidth() + ",h" + result.getHeight());
            // In this branch edgeLength has become the shorter side (80x60 gives 60), and a larger
            // radius is clamped to it. A 200x50 image with edgeLength 100 also lands here,
            // unscaled, with an edge of 50.
            if (cornerRadius > edgeLength) {
                cornerRadius = edgeLength;
            }
        }

        //下面这一步是圆角或正方形处理。
        Bitmap output = Bitmap.createBitmap(edgeLength, edgeLength, Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(output);

        // The white square or rounded shape drawn first acts as a mask: its colour never shows,
        // because SRC_IN below keeps the bitmap's pixels only where this shape is.
        final int color = 0xffffffff;
        final android.graphics.Paint paint = new android.graphics.Paint();
        final android.graphics.Rect rect = new android.graphics.Rect(0, 0, edgeLength, edgeLength);
        final android.graphics.RectF rectF = new android.graphics.RectF(rect);

        // Clears the new canvas to fully transparent, so pixels outside the rounded corners stay
        // see-through.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        if (cornerRadius <= 0) {
            canvas.drawRect(rect, paint);
        } else {
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        }
        // SRC_IN must be set after the mask is drawn and before drawBitmap; otherwise the bitmap
        // would simply paint over the whole square.
        paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));

        //从图中截取正中间的正方形部分。
        final android.graphics.Rect src = new android.graphics.Rect();
        // The source rectangle is the centred edgeLength square of a landscape or portrait image:
        // for 133x100 and an edge of 100 it spans x 16..116 and y 0..100.
        if (result.getWidth() >= result.getHeight()) {
            src.set((result.getWidth() - edgeLength) / 2, 0,
                    (result.getWidth() + edgeLength) / 2, edgeLength);
        } else {
            src.set(0, (result.getHeight() - edgeLength) / 2,
                    edgeLength, (result.getHeight() + edgeLength) / 2);
        }
        canvas.drawBitmap(result, src, rect, paint);

        // When no scaling happened, result is the caller's bitmap, so the input is recycled and
        // must not be used again. When it was scaled, only the intermediate copy is recycled.
        result.recycle();

        return output;
    }

    /**
     * 以0度旋轉復製圖片，失敗時返回原圖
     *
     * @param bitmap
     * @return
     */
    public static Bitmap createPhotos(Bitmap bitmap) {
        Bitmap revBitmap = null;
        if (bitmap != null) {
            Matrix matrix = new Matrix();
            try {
                // A 0-degree rotation is the identity, so the copy has the same size and pixels
                // and the pivot has no effect.
                matrix.setRotate(0, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                // Bitmap.createBitmap can return the source object itself for an identity matrix,
                // which is why the recycle below is skipped when the two are the same.
                revBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), matrix, true);
                //釋放原始資源
                if (revBitmap != bitmap) {
                    bitmap.recycle();
                }
                bitmap = revBitmap;
            } catch (Exception e) {
                System.out.print("创建图片失败！" + e);
            }
        }
        // If createBitmap throws, the reassignment is skipped and the original bitmap is returned
        // as it was; a null input returns null.
        return bitmap;
    }

}
