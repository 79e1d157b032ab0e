/*
 * Replacement for RxHttp 2.x (not served): thrown by a parser when the server answered with a
 * business error; errorCode is the server's code as text (the app reads 99999, 401, 11002 ...).
 */
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class ParseException extends IOException {

    private final String errorCode;

    public ParseException(String code, String message, Response response) {
        super(message);
        this.errorCode = code;
    }

    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return getClass().getName() + ": code=" + errorCode + ", " + getMessage();
    }
}
