package unnamed;

/**
 * The listener types of the string requests.
 */
public class CallbackHub {

    public interface Callback {
        // data is the response body as a String.
        void onResponse(Object data);
    }

    public interface ErrorCallback {
        void onErrorResponse(Exception error);
    }
}
