package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Logs a failed ad config request; the ids cached earlier stay.
 */
public class ConfigErrorListener implements CallbackHub.ErrorCallback {

    // The context is what the caller hands in; the listener does not need it.
    public ConfigErrorListener(Context context) {
    }

    @Override
    public void onErrorResponse(Exception error) {
        Log.e("Apps123", "adconfig: " + error);
    }
}
