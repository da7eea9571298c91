/*
 * Calls finishAffinity on the held Back_Activity, which finishes it and every activity below it in
 * the task that shares its affinity.
 */
package unnamed;

import android.view.View;

import com.calvora.collagemaker.activities.Back_Activity;

/**
 * Ends the app's task.
 */
public class ExitClickListener implements View.OnClickListener {
    public final Back_Activity activity;

    public ExitClickListener(Back_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishAffinity();
    }
}
