/*
 * Replacement for RxHttp 2.x (not served): holds the OkHttpClient every RxHttp request uses.
 * The Application installs its own (e.g. with its token header interceptor) through init;
 * otherwise a plain default client is used.
 */
package rxhttp;

import okhttp3.OkHttpClient;

public final class RxHttpPlugins {

    private static volatile OkHttpClient client;

    private RxHttpPlugins() {
    }

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static OkHttpClient getOkHttpClient() {
        OkHttpClient c = client;
        if (c == null) {
            synchronized (RxHttpPlugins.class) {
                if (client == null) client = new OkHttpClient();
                c = client;
            }
        }
        return c;
    }
}
