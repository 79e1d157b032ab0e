/*
 * Replacement for the Qiniu upload client bundled with the JMessage SDK (not served). put() stores
 * the file under the given key in the folder named by the system property "qiniu.dir" (default
 * <java.io.tmpdir>/qiniu), on a background thread, and answers on the main thread as the storage
 * service does: 200 with {"hash": <etag of the content>, "key": <key>}, or 401 "bad token" when
 * the upload token is empty, or -3 with the I/O error when the file cannot be read or written.
 */
package cn.jmessage.support.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.jmessage.support.qiniu.android.http.ResponseInfo;

public final class UploadManager {

    private static final int BLOCK_SIZE = 4 * 1024 * 1024;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "qiniu-upload");
        t.setDaemon(true);
        return t;
    });

    public UploadManager() {
    }

    public void put(final File file, final String key, final String token,
                    final UpCompletionHandler handler, UploadOptions options) {
        EXECUTOR.execute(() -> {
            ResponseInfo info;
            JSONObject response = null;
            if (token == null || token.isEmpty()) {
                info = new ResponseInfo(401, "bad token", key);
            } else {
                try {
                    byte[] data = read(file);
                    String hash = etag(data);
                    File target = new File(storageDir(), key);
                    File dir = target.getParentFile();
                    if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    try (OutputStream out = new FileOutputStream(target)) {
                        out.write(data);
                    }
                    response = new JSONObject().put("hash", hash).put("key", key);
                    info = new ResponseInfo(200, null, key);
                } catch (IOException | JSONException e) {
                    info = new ResponseInfo(-3, e.toString(), key);
                }
            }
            final ResponseInfo answer = info;
            final JSONObject body = response;
            new Handler(Looper.getMainLooper()).post(() -> handler.complete(key, answer, body));
        });
    }

    private static File storageDir() {
        String dir = System.getProperty("qiniu.dir");
        if (dir == null || dir.isEmpty()) {
            dir = new File(System.getProperty("java.io.tmpdir"), "qiniu").getPath();
        }
        return new File(dir);
    }

    private static byte[] read(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    /** The storage service's content hash: SHA-1 per 4 MB block, URL-safe Base64 with a prefix byte. */
    private static String etag(byte[] data) throws IOException {
        try {
            int blocks = Math.max(1, (data.length + BLOCK_SIZE - 1) / BLOCK_SIZE);
            byte[] out;
            if (blocks == 1) {
                byte[] sha = MessageDigest.getInstance("SHA-1").digest(data);
                out = new byte[1 + sha.length];
                out[0] = 0x16;
                System.arraycopy(sha, 0, out, 1, sha.length);
            } else {
                MessageDigest all = MessageDigest.getInstance("SHA-1");
                for (int i = 0; i < blocks; i++) {
                    MessageDigest one = MessageDigest.getInstance("SHA-1");
                    int from = i * BLOCK_SIZE;
                    one.update(data, from, Math.min(BLOCK_SIZE, data.length - from));
                    all.update(one.digest());
                }
                byte[] sha = all.digest();
                out = new byte[1 + sha.length];
                out[0] = (byte) 0x96;
                System.arraycopy(sha, 0, out, 1, sha.length);
            }
            return Base64.encodeToString(out, Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
