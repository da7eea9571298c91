/*
 * Checks a single storage-permission request: building it asks the activity for the permission and
 * gives no answer yet, and feeding back a granted result through the activity's
 * onRequestPermissionsResult reaches onGranted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {
    /**
     * An empty subclass gives Robolectric a concrete activity with BaseActivity's behaviour.
     */
    public static class Screen extends BaseActivity {
    }

    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private Screen activity;
    private String answer;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Screen.class).setup().get();
        answer = null;
    }

    private void request() {
        PermissionRequest.PermissionRequestBuilder builder = new PermissionRequest.PermissionRequestBuilder(activity);
        builder.callback = new PermissionCallback() {
            public void onGranted() { answer = "granted"; }
            public void onDenied() { answer = "denied"; }
        };
        builder.addPermission(STORAGE);
        builder.build().request();
    }

    @Test
    public void askedThenGrantedReachesCallback() {
        request();
        // request only asks for the permission. The callback waits for a result.
        assertNull(answer);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(STORAGE, asked.requestedPermissions[0]);
        // Returns the recorded request code and permissions with a granted result, as the system
        // would.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals("granted", answer);
    }
}
