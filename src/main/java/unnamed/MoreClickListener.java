/*
 * Starts Back_Activity with the extra "panel" set to 3, from whatever activity the listener was
 * built with. It hands the intent to Application_class.showAdThenStart instead of calling
 * startActivity, so the start goes through the app's ad turn.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calvora.collagemaker.ADS.utils.Application_class;
import com.calvora.collagemaker.activities.Back_Activity;

/**
 * The more image: opens Back_Activity in panel 3 after an ad turn.
 */
public class MoreClickListener implements View.OnClickListener {
    public final Activity activity;

    public MoreClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, Back_Activity.class);
        intent.putExtra("panel", 3);
        Application_class.showAdThenStart(activity, intent);
    }
}
