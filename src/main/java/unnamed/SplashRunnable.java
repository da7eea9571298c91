package unnamed;

import android.content.Intent;

import com.calvora.collagemaker.ADS.activity.ActivityStart;
import com.calvora.collagemaker.ADS.activity.SplashActivity;

/**
 * Posted by the splash for 1 s later: online it opens ActivityStart and finishes the splash;
 * offline it leaves the retry view showing.
 */
public class SplashRunnable implements Runnable {

    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isNetworkConnected()) {
            activity.startActivity(new Intent(activity, ActivityStart.class));
            activity.finish();
        }
    }
}
