package unnamed;

import android.view.View;

import com.calvora.collagemaker.activities.Back_Activity;

public class ShareAppClickListener implements View.OnClickListener {
    public final Back_Activity activity;

    public ShareAppClickListener(Back_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Hands the click to the storage-permission request, passing a ShareAppAction that wraps
        // this listener.
        Back_Activity.requestStoragePermissionFor(this.activity, new ShareAppAction(this));
    }
}
