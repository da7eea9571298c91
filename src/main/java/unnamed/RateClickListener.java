/*
 * Opens the store page of this app itself, using its own package name. It falls back to the web
 * page through OpenAppListener.openStorePage.
 */
package unnamed;

import android.view.View;

import com.calvora.collagemaker.activities.Back_Activity;

/**
 * Opens this app's store page.
 */
public class RateClickListener implements View.OnClickListener {
    public final Back_Activity activity;

    public RateClickListener(Back_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        OpenAppListener.openStorePage(activity, activity.getPackageName());
    }
}
