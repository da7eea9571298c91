package unnamed;

import com.calvora.collagemaker.ADS.activity.ActivityStart;
import com.calvora.collagemaker.ADS.utils.Application_class;

/**
 * Polls every 500 ms until the splash has stored the app list in Application_class.appId, then
 * fills ActivityStart from it the way onCreate does.
 */
public class LoadAppsTask implements Runnable {
    public final ActivityStart activity;

    public LoadAppsTask(ActivityStart activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (Application_class.appId == null) {
            ActivityStart.getHandler(activity).postDelayed(ActivityStart.getLoadRunnable(activity), 500);
            return;
        }
        activity.loadedApps.clear();
        activity.bannerUrls5.clear();
        activity.bannerUrls6.clear();
        activity.bannerUrls4.clear();
        activity.bannerUrls3.clear();
        activity.bannerUrls1.clear();
        activity.bannerUrls2.clear();
        ActivityStart.apps.clear();
        activity.populateFromJson(Application_class.appId);
    }
}
