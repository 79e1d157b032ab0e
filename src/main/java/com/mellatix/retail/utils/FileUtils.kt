/*
 * Copies a local video into the shared Movies collection: through MediaStore from Android 10 (Q)
 * up, and by a direct file copy plus a media scan below that.
 */
package com.mellatix.retail.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object FileUtils {

    /**
     * Copies a downloaded video into the gallery (the shared Movies folder), so it shows up in the
     * user's albums.
     */
    @JvmStatic
    fun saveVideo(context: Context, file: File) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
                put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
                // Keeps the entry hidden from other apps while the bytes are written; it is set
                // back to 0 at the end so the video appears.
                put(MediaStore.Video.Media.IS_PENDING, 1)
            }
            val resolver = context.contentResolver
            // If the insert fails, nothing is copied.
            val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) ?: return
            resolver.openOutputStream(uri)?.use { output ->
                FileInputStream(file).use { input -> input.copyTo(output) }
            }
            values.clear()
            values.put(MediaStore.Video.Media.IS_PENDING, 0)
            resolver.update(uri, values, null, null)
        } else {
            @Suppress("DEPRECATION")
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
            dir.mkdirs()
            // A file of the same name already there is overwritten.
            val target = File(dir, file.name)
            FileInputStream(file).use { input ->
                FileOutputStream(target).use { output -> input.copyTo(output) }
            }
            // The broadcast lets the media store index the new file so that galleries list it.
            @Suppress("DEPRECATION")
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)))
        }
    }
}
