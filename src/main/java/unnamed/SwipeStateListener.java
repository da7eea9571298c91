package unnamed;

import android.content.Intent;

import com.calvora.collagemaker.ADS.utils.Application_class;
import com.calvora.collagemaker.share.MyCreationActivity;
import com.ebanx.swipebtn.OnStateChangeListener;

/**
 * ApplistActivity's swipe button: once swiped active it enters the app (MyCreationActivity) after
 * an ad turn.
 */
public class SwipeStateListener implements OnStateChangeListener {
    public final ApplistActivity activity;

    public SwipeStateListener(ApplistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChange(boolean active) {
        if (active) {
            Application_class.showAdThenStart(activity, new Intent(activity, MyCreationActivity.class));
        }
    }
}
