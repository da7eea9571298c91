/*
 * Asks for a set of runtime permissions and reports the outcome to a PermissionCallback. The
 * builder gathers the permission names and the callback. request() checks each permission; if one
 * is missing, it parks itself on the activity as pendingPermissionRequest and asks Android for the
 * whole set under REQUEST_CODE. The activity must be a BaseActivity in that case, since it is cast
 * to store the request. onResult later turns the grant array into onGranted or onDenied.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collections;

/**
 * One request of Android's runtime permissions. request() answers at once when all are granted
 * already; otherwise it asks Android and the answer comes back through BaseActivity's
 * onRequestPermissionsResult.
 */
public class PermissionRequest {
    public static final int REQUEST_CODE = 1001;

    public final Activity activity;
    public final String[] permissions;
    public final PermissionCallback callback;

    public PermissionRequest(Activity activity, String[] permissions, PermissionCallback callback) {
        this.activity = activity;
        this.permissions = permissions;
        this.callback = callback;
    }

    public void request() {
        for (String permission : permissions) {
            // The first missing permission is enough to ask for the whole array again, so
            // permissions already granted are sent too.
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                ((BaseActivity) activity).pendingPermissionRequest = this;
                activity.requestPermissions(permissions, REQUEST_CODE);
                return;
            }
        }
        callback.onGranted();
    }

    /** Android's answer: granted only when every permission was granted (none when cancelled). */
    public void onResult(int[] grantResults) {
        // An empty array, as when the dialog is cancelled, starts the result at false. For
        // example, {GRANTED, DENIED} ends false after the second AND.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    public static class PermissionRequestBuilder {
        public final Activity activity;
        public final ArrayList<String> permissions = new ArrayList<>();
        public PermissionCallback callback;

        public PermissionRequestBuilder(Activity activity) {
            this.activity = activity;
        }

        public void addPermission(String permission) {
            permissions.add(permission);
        }

        /**
         * Replaces anything added earlier through addPermission, unlike addPermission, which
         * appends.
         */
        public void setPermissions(String... permissions) {
            this.permissions.clear();
            Collections.addAll(this.permissions, permissions);
        }

        public PermissionRequest build() {
            return new PermissionRequest(activity, permissions.toArray(new String[0]), callback);
        }
    }
}
