// Replacement for the HTTP request library's Request (not served here).
package unnamed;

import android.os.Handler;

/**
 * A request for the RequestQueue: where it goes, how its body is parsed and to whom the result is
 * handed. Parsing runs on a dispatcher thread; the listeners are called on the delivery thread.
 */
public abstract class Request<T> {

    // 0 is GET, 1 is POST.
    public final int method;
    public final String url;
    public final CallbackHub.ErrorCallback errorListener;

    public Request(int method, String url, CallbackHub.ErrorCallback errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public abstract T parseResponse(byte[] data);

    public abstract void deliverResponse(T response);

    public void deliverError(Exception error) {
        errorListener.onErrorResponse(error);
    }

    /**
     * Parses data on the calling thread and posts the result to the listener through delivery.
     */
    public void postResponse(Handler delivery, byte[] data) {
        final T response = parseResponse(data);
        delivery.post(() -> deliverResponse(response));
    }

    public void postError(Handler delivery, final Exception error) {
        delivery.post(() -> deliverError(error));
    }
}
