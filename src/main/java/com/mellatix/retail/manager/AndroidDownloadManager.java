/*
 * Wraps a single DownloadManager job. The constructor picks the file name from the URL's last path
 * segment. download() builds the request, registers a completion receiver, calls onPrepare and
 * enqueues the job. The receiver then checks the job's status and reports to the listener.
 * download() and the receiver share downloadManager, downloadId and path. setListener must come
 * before download() for onPrepare to reach the listener.
 */
package com.mellatix.retail.manager;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.File;

/**
 * Downloads one file through the system DownloadManager into the app's Downloads folder and tells
 * the listener the local path when it is done, or the failure.
 */
public class AndroidDownloadManager {

    private final Context context;
    private final String url;
    private final String name;
    private AndroidDownloadManagerListener listener;
    private DownloadManager downloadManager;
    private long downloadId;
    private String path;

    public AndroidDownloadManager(Context context, String url) {
        // Keeps the application context, so the receiver registration and the later
        // startActivity-free work are tied to the application rather than to the caller's screen.
        this.context = context.getApplicationContext();
        this.url = url;
        String segment = Uri.parse(url).getLastPathSegment();
        // A URL without a path segment gets the current time in milliseconds as its file name.
        this.name = segment != null ? segment : String.valueOf(System.currentTimeMillis());
    }

    public AndroidDownloadManager setListener(AndroidDownloadManagerListener listener) {
        this.listener = listener;
        return this;
    }

    public void download() {
        boolean registered = false;
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setTitle(name);
            // The file goes into the app-specific external Downloads folder. path is recorded so
            // the receiver can report it on success.
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
            request.setDestinationUri(Uri.fromFile(file));
            path = file.getAbsolutePath();

            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            // The completion broadcast comes from the system's download provider, another app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
            // Set right after registering, so the catch block knows whether it has a receiver to
            // unregister.
            registered = true;
            if (listener != null) {
                // onPrepare comes before enqueue, so if enqueue throws, the listener sees
                // onPrepare followed by onFailed.
                listener.onPrepare();
            }
            // enqueue returns the job id that the receiver filters on.
            downloadId = downloadManager.enqueue(request);
        } catch (Exception e) {
            if (registered) {
                context.unregisterReceiver(receiver);
            }
            if (listener != null) {
                listener.onFailed(e);
            }
        }
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Completion broadcasts arrive for other download jobs too. A missing id (-1) or a
            // different id is ignored, and the receiver stays registered.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (id != downloadId) {
                return;
            }
            // Unregisters before reporting, so a later broadcast is not received again.
            context.unregisterReceiver(this);
            int status = queryStatus();
            if (listener == null) {
                return;
            }
            // Anything other than STATUS_SUCCESSFUL, including a missing row reported as
            // STATUS_FAILED, goes to onFailed with the status code in the message.
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                listener.onSuccess(path);
            } else {
                listener.onFailed(new Exception("下载失败，状态：" + status));
            }
        }
    };

    private int queryStatus() {
        // Filters by the job id, so the cursor holds at most that one row.
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        // The query result may be null, which the check below covers. try-with-resources closes a
        // non-null cursor.
        try (Cursor cursor = downloadManager.query(query)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            }
        }
        // No row for the id, for example when the job was removed, counts as STATUS_FAILED.
        return DownloadManager.STATUS_FAILED;
    }
}
