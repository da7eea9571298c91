/*
 * Tests Back_Activity, which lists apps from the JSON held in Application_class.appId and picks
 * the array by the "panel" intent extra. reset puts APPS in appId before each test, so most
 * screens fill without a network call; one test clears it and serves the list from a local
 * BackendServer instead. Other tests cover tapping a grid item, sharing this app's store link
 * behind the storage permission, and the double back press that goes home.
 */
package com.calvora.collagemaker.activities;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import backend.BackendServer;

import com.calvora.collagemaker.ADS.utils.Application_class;

import financial.photoeditor.allapps.myapps.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testsupport.Backend;
import unnamed.AppInfo;
import unnamed.PermissionRequest;

@RunWith(RobolectricTestRunner.class)
public class BackActivityTest {
    /**
     * Two apps under data1 and one under data3; panel 0 shows the first array and panel 3 shows
     * data3.
     */
    static final String APPS = "{\"data1\":[" + app("One", "com.example.one") + "," + app("Two", "com.example.two")
            + "],\"data3\":[" + app("Three", "com.example.three") + "]}";

    static String app(String name, String packageName) {
        return "{\"app_name\":\"" + name + "\",\"package_name\":\"" + packageName + "\",\"app_icon\":\"file:///android_asset/loader.gif\"}";
    }

    @Before
    public void reset() {
        Application_class.appId = APPS;
    }

    /**
     * Opens Back_Activity with the given panel extra and runs it through setup.
     */
    Back_Activity open(int panel) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Back_Activity.class).putExtra("panel", panel);
        return Robolectric.buildActivity(Back_Activity.class, intent).setup().get();
    }

    /**
     * Collects the names of the apps the activity parsed, in list order.
     */
    static List<String> names(Back_Activity activity) {
        List<String> names = new ArrayList<>();
        for (AppInfo app : activity.apps) {
            names.add(app.name);
        }
        return names;
    }

    @Test
    public void listsTheAppsOfTheMode() {
        Back_Activity two = open(0);
        assertEquals(Arrays.asList("One", "Two"), names(two));
        assertEquals(2, two.appList.getAdapter().getItemCount());
        // The bottom bar is shown on panel 0 and hidden on panel 3.
        assertEquals(View.VISIBLE, two.bottomBar.getVisibility());

        Back_Activity three = open(3);
        assertEquals(Arrays.asList("Three"), names(three));
        assertEquals(View.GONE, three.bottomBar.getVisibility());
        three.onBackPressed();
        assertTrue(three.isFinishing());
    }

    @Test
    public void fillsFromTheBackendWithoutACachedList() throws Exception {
        Application_class.appId = null;
        BackendServer server = Backend.serve("applist.json", APPS);
        try {
            Back_Activity activity = open(0);
            // The list is fetched in the background, so the looper is pumped until the activity
            // holds apps.
            Backend.waitFor(() -> !activity.apps.isEmpty());
            assertEquals(Arrays.asList("One", "Two"), names(activity));
        } finally {
            server.stop();
        }
    }

    @Test
    public void gridTapShowsProgressAndOpensTheStorePage() {
        Back_Activity activity = open(0);
        // Child 1 is the second app, "Two", whose package forms the expected market link.
        View item = activity.appList.getChildAt(1);
        item.performClick();
        assertEquals(View.VISIBLE, item.findViewById(R.id.progress).getVisibility());
        assertEquals(Uri.parse("market://details?id=com.example.two"), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void sharesThisAppsStoreLinkOnlyWhenGranted() {
        Back_Activity activity = open(0);
        activity.shareButton.performClick();
        // The first click asks for the permission; that request is drained from the
        // started-activity queue.
        shadowOf(activity).getNextStartedActivity(); // the permission dialog
        // Reporting a denial must not start the share chooser.
        activity.onRequestPermissionsResult(PermissionRequest.REQUEST_CODE, new String[] {WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once the permission is granted, the click goes straight to a chooser wrapping an
        // ACTION_SEND that carries the Play Store link for this package.
        shadowOf(activity.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        activity.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
    }

    @Test
    public void backTwiceWithinTwoSecondsGoesHome() {
        Back_Activity activity = open(0);
        // The first press only shows a toast.
        activity.onBackPressed();
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // after 2 s the next press only arms again
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        activity.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // A second press within two seconds of the previous one starts the home intent.
        activity.onBackPressed();
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }
}
