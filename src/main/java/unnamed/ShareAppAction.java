package unnamed;

import android.content.Intent;

/**
 * The share button's permission answer: granted, this app's store link is sent with ACTION_SEND;
 * denied, nothing is sent.
 */
public class ShareAppAction implements PermissionCallback {
    public final ShareAppClickListener listener;

    public ShareAppAction(ShareAppClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + listener.activity.getPackageName());
        listener.activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    @Override
    public void onDenied() {
    }
}
