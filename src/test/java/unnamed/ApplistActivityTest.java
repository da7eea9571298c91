/*
 * Tests ApplistActivity, which fills up to five banner cards and their lists from the app list
 * JSON. The JSON comes from Application_class.appId when it is cached, or from the backend when
 * appId is null. reset clears the cache and sets the five static banner positions back to 1,
 * because these statics outlive each activity instance. Lists are built with
 * ActivityStartTest.appList(count, flag).
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import backend.BackendServer;

import com.calvora.collagemaker.ADS.activity.ActivityStartTest;
import com.calvora.collagemaker.ADS.utils.Application_class;
import com.calvora.collagemaker.activities.Back_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class ApplistActivityTest {
    private BackendServer server;

    @Before
    public void reset() {
        Application_class.appId = null;
        // The positions are static and carry over between activities, so each test starts them at
        // 1.
        ApplistActivity.bannerPosition1 = ApplistActivity.bannerPosition2 = ApplistActivity.bannerPosition3 = 1;
        ApplistActivity.bannerPosition4 = ApplistActivity.bannerPosition5 = 1;
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void withoutCachedListTheScreenFillsFromTheNetwork() throws Exception {
        server = Backend.serve("applist.json", ActivityStartTest.appList(5, true));

        ApplistActivity activity = Robolectric.buildActivity(ApplistActivity.class).setup().get();
        // The test waits until card 5 has a click listener, taken here as the sign that the
        // fetched list has been bound.
        Backend.waitFor(() -> activity.adCard5.hasOnClickListeners());

        assertEquals(5, activity.bannerApps.size());
        assertEquals(View.VISIBLE, activity.adCard5.getVisibility());
        assertEquals("App 5", activity.appNameText5.getText().toString());
        assertEquals(2, activity.adapterFive.getItemCount());
        assertEquals(View.GONE, activity.loaderImage.getVisibility());
    }

    @Test
    public void backendDownShowsTheWrongText() throws Exception {
        // No server runs, so the fetch fails and the wrong text replaces the loader.
        ApplistActivity activity = Robolectric.buildActivity(ApplistActivity.class).setup().get();
        Backend.waitFor(() -> activity.wrongText.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, activity.wrongText.getVisibility());
        assertEquals(View.GONE, activity.loaderImage.getVisibility());
    }

    @Test
    public void cachedListFillsAtOnceCardsOpenStorePagesAndBackOpensBackActivity() throws Exception {
        Application_class.appId = ActivityStartTest.appList(3, true);
        ApplistActivity activity = Robolectric.buildActivity(ApplistActivity.class).setup().get();

        assertEquals(3, activity.bannerApps.size());
        // There are only three banner apps, so card 4 stays hidden.
        assertEquals(View.GONE, activity.adCard4.getVisibility());
        // No request went out: with the backend down one would have shown the wrong text.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.wrongText.getVisibility());
        activity.adCard3.performClick();
        // Card 3 opens the market page of the third app's package.
        assertEquals("market://details?id=pkg.app3", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.onBackPressed();
        // Back opens Back_Activity instead of finishing this screen.
        assertEquals(Back_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());
    }
}
