/*
 * Helpers for picker LocalMedia items used in OSS uploads. They resolve a usable file path, derive
 * an object key from a prefix, a hash and the file suffix, and turn a video frame into a saved PNG
 * wrapped as a new LocalMedia. getFlieAbsPath is the single source of the path that the key,
 * suffix, file name and frame extraction all use.
 */
package com.mellatix.retail.oss;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;

public class OssUtil {
    private static SimpleDateFormat sf = new SimpleDateFormat("yyyy_MM_dd");

    public static boolean isVideo(LocalMedia media) {
        // Matches any MIME type containing "video", such as "video/mp4".
        return media != null && media.getMimeType().contains("video");
    }

    public static String getSuffix(LocalMedia media) {
        String suffix = "";
        if (media != null && getFlieAbsPath(media) != null) {
            try {
                String url = getFlieAbsPath(media);
                // Takes the text after the last dot in the whole path; for example, "/a/b.jpg"
                // gives "jpg", and a path with no dot returns the whole path.
                String[] ars = url.split("\\.");
                suffix = ars[ars.length - 1];
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return suffix;
    }

    /**
     * @param objectKey 前缀，后接LocalMedia[size path]的哈希值与后缀
     */
    public static String getOssObjectKey(String objectKey, LocalMedia media) {
        // For example, prefix "img/", hash "123" and suffix "jpg" give "img/123.jpg"; an empty
        // suffix still leaves a trailing dot.
        return objectKey + getHashcode(media) + "." + getSuffix(media);
    }

    public static String getHashcode(LocalMedia media) {
        // Hashes the size joined with the path, so the same path and size always produce the same
        // key; String.hashCode can be negative, which puts a minus sign in the key.
        return String.valueOf((String.valueOf(media.getSize()) + getFlieAbsPath(media)).hashCode());
    }


    public static String getFlieAbsPath(LocalMedia media) {
       String path ;
        // Prefers the real path, then the Android Q copy path, then the plain path, taking the
        // first non-empty one.
        if (TextUtils.isEmpty(media.getRealPath())){
            path = media.getAndroidQToPath();
        }else {
            path = media.getRealPath();
        }

        if (TextUtils.isEmpty(path)
                && TextUtils.isEmpty(path)) {
            path = media.getPath();
        }
        return path;
    }

    public static LocalMedia saveFirstRate(LocalMedia localMedia) throws Exception {
        return saveBitmap(fetchFirstRate(localMedia));
    }

    /**
     * 生成一张视频预览图
     */
    public static Bitmap fetchFirstRate(LocalMedia localMedia) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // release runs in the finally block even when setDataSource or frame extraction
            // throws.
            retriever.setDataSource(getFlieAbsPath(localMedia));
            Bitmap bitmap = retriever.getFrameAtTime();
            return bitmap;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 将bitmap封装成LocalMedia
     */
    public static LocalMedia saveBitmap(Bitmap bitmap) throws Exception {
        // Names the PNG after the current time in milliseconds, in the root of external storage.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + System.currentTimeMillis() + ".png");
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out = new FileOutputStream(file);
        try {
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                out.flush();
            }
        } finally {
            out.close();
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getAbsolutePath());
        media.setWidth(bitmap.getWidth());
        media.setHeight(bitmap.getHeight());
        media.setMimeType("image");
        // Size is the bitmap's in-memory byte count, not the length of the PNG file.
        media.setSize(bitmap.getByteCount());
        return media;
    }

    public static String getFileName(LocalMedia media) {
        try {
            File file = new File(getFlieAbsPath(media));
            return file.getName();
        } catch (Exception e) {
            // Falls back to the current time in milliseconds when no File can be built, for
            // example when the path is null.
            return String.valueOf(System.currentTimeMillis());
        }
    }

    public static String getFileName(String url) {
        File file = new File(url);
        return file.getName();
    }
}
