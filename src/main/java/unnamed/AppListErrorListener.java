package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.View;

/**
 * A failed app list request: ApplistActivity shows its "wrong" text in place of the loader; other
 * screens only log it.
 */
public class AppListErrorListener implements CallbackHub.ErrorCallback {
    public final Activity activity;

    public AppListErrorListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(Exception error) {
        if (activity instanceof ApplistActivity) {
            ApplistActivity owner = (ApplistActivity) activity;
            ApplistActivity.getWrongText(owner).setVisibility(View.VISIBLE);
            ApplistActivity.getLoaderImage(owner).setVisibility(View.GONE);
        } else {
            Log.e("AppListErrorListener", "app list request failed: " + error);
        }
    }
}
