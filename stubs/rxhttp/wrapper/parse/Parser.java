/*
 * Replacement for RxHttp 2.x (not served): the parser interface. A Parser turns the OkHttp
 * Response of a request into the value the caller awaits (see rxhttp.AwaitKt.toParser).
 */
package rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;

public interface Parser<T> {
    T onParse(Response response) throws IOException;
}
