package unnamed;

import android.content.Intent;
import android.view.View;

import com.calvora.collagemaker.ADS.activity.ActivityStart;
import com.calvora.collagemaker.ADS.activity.SplashActivity;

/**
 * The splash's retry button: once the network is back it hides the retry view and opens
 * ActivityStart; while offline it does nothing.
 */
public class RetryClickListener implements View.OnClickListener {

    public final SplashActivity activity;

    public RetryClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.isNetworkConnected()) {
            activity.retryLayout.setVisibility(View.GONE);
            activity.startActivity(new Intent(activity, ActivityStart.class));
        }
    }
}
