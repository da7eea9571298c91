package unnamed;

import android.content.Context;

import java.nio.charset.StandardCharsets;

/**
 * The app's one string request: the response body goes as a String to listener.
 */
public class ConfigRequest extends Request<String> {

    public final CallbackHub.Callback listener;

    /**
     * context is what the callers hand in; the request itself does not need it.
     */
    public ConfigRequest(Context context, int method, String url, CallbackHub.Callback listener, CallbackHub.ErrorCallback errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    public String parseResponse(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public void deliverResponse(String response) {
        listener.onResponse(response);
    }
}
