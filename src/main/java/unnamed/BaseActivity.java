package unnamed;

import android.app.Activity;

/**
 * The activity every screen extends. It hands Android's answer to a runtime-permission request
 * to the PermissionRequest waiting for it.
 */
public class BaseActivity extends Activity {
    /** The request asked of Android and not answered yet, if any. */
    public PermissionRequest pendingPermissionRequest;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequest request = pendingPermissionRequest;
        if (request != null && requestCode == PermissionRequest.REQUEST_CODE) {
            pendingPermissionRequest = null;
            request.onResult(grantResults);
        }
    }
}
