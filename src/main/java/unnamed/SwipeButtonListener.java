package unnamed;

import android.content.Intent;
import android.view.View;

import com.calvora.collagemaker.ADS.activity.ActivityStart;
import com.calvora.collagemaker.ADS.utils.Application_class;
import com.calvora.collagemaker.share.MyCreationActivity;

/**
 * A tap on ActivityStart's swipe card enters the app (MyCreationActivity) after an ad turn.
 */
public class SwipeButtonListener implements View.OnClickListener {
    public final ActivityStart activity;

    public SwipeButtonListener(ActivityStart activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Application_class.showAdThenStart(activity, new Intent(activity, MyCreationActivity.class));
    }
}
