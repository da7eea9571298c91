package unnamed;

import com.calvora.collagemaker.ADS.activity.SplashActivity;
import com.calvora.collagemaker.ADS.utils.Application_class;

/**
 * Keeps the app-list JSON in Application_class.appId and turns ads on.
 */
public class SuccessListener implements CallbackHub.Callback {

    // The activity is what the caller hands in; the listener does not need it.
    public SuccessListener(SplashActivity activity) {
    }

    @Override
    public void onResponse(Object data) {
        Application_class.appId = (String) data;
        Application_class.adEnabled = true;
    }
}
