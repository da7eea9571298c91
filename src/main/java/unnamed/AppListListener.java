package unnamed;

import com.calvora.collagemaker.activities.Back_Activity;

/**
 * Hands the app-list response of Back_Activity's request to loadApps.
 */
public class AppListListener implements CallbackHub.Callback {
    public final Back_Activity activity;

    public AppListListener(Back_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object data) {
        activity.loadApps((String) data);
    }
}
