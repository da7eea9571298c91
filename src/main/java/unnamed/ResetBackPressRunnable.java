package unnamed;

import com.calvora.collagemaker.activities.Back_Activity;

/**
 * Closes the window for the second back press.
 */
public class ResetBackPressRunnable implements Runnable {
    public final Back_Activity activity;

    public ResetBackPressRunnable(Back_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressedOnce = false;
    }
}
