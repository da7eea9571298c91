/*
 * Starts ApplistActivity from ActivityStart through Application_class.showAdThenStart rather than
 * a direct startActivity. This is the same route MoreClickListener takes for Back_Activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.calvora.collagemaker.ADS.activity.ActivityStart;
import com.calvora.collagemaker.ADS.utils.Application_class;

/**
 * ActivityStart's more image: opens ApplistActivity after an ad turn.
 */
public class OpenApplistClickListener implements View.OnClickListener {
    public final ActivityStart activity;

    public OpenApplistClickListener(ActivityStart activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Application_class.showAdThenStart(activity, new Intent(activity, ApplistActivity.class));
    }
}
