package unnamed;

import android.view.View;

import com.calvora.collagemaker.activities.Back_Activity;

public class BackClickListener2 implements View.OnClickListener {
    public final Back_Activity activity;

    public BackClickListener2(Back_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Hands the click to the storage-permission request, passing a BackClickAction that wraps
        // this listener.
        Back_Activity.requestStoragePermissionFor(this.activity, new BackClickAction(this));
    }
}
