package unnamed;

import android.util.Log;

import com.calvora.collagemaker.ADS.activity.SplashActivity;

/**
 * Logs a failed app-list request of the splash; appId stays as it was.
 */
public class ErrorListener implements CallbackHub.ErrorCallback {

    // The activity is what the caller hands in; the listener does not need it.
    public ErrorListener(SplashActivity activity) {
    }

    @Override
    public void onErrorResponse(Exception error) {
        Log.e("SplashActivity", "applist: " + error);
    }
}
