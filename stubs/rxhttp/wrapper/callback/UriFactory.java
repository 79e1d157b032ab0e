/*
 * Replacement for RxHttp 2.x (not served): where toDownload writes a downloaded body.
 * A subclass implements insert(response): it creates the target (a MediaStore row, a file ...)
 * and returns its Uri. openOutputStream(uri) then opens it: a file:// Uri directly as a file,
 * any other Uri through the ContentResolver. toDownload returns the Uri.
 */
package rxhttp.wrapper.callback;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.Response;

public abstract class UriFactory {

    private final Context context;

    public UriFactory(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** Creates the place the body of this response goes to and returns its Uri. */
    public abstract Uri insert(Response response) throws IOException;

    public OutputStream openOutputStream(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            File dir = file.getParentFile();
            if (dir != null) dir.mkdirs();
            return new FileOutputStream(file);
        }
        OutputStream out = context.getContentResolver().openOutputStream(uri);
        if (out == null) throw new IOException("cannot open " + uri);
        return out;
    }
}
