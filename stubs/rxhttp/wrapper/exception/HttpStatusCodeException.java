/*
 * Replacement for RxHttp 2.x (not served): thrown when the server answers with a non-2xx HTTP
 * status; the message reads "HTTP <code> <reason>: <METHOD> <url>".
 */
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class HttpStatusCodeException extends IOException {

    private final int statusCode;

    public HttpStatusCodeException(Response response) {
        super("HTTP " + response.code() + " " + response.message() + ": "
                + response.request().method() + " " + response.request().url());
        this.statusCode = response.code();
    }

    public int getStatusCode() {
        return statusCode;
    }
}
