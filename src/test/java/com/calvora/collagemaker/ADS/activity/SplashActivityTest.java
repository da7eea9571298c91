/*
 * Drives the splash screen under Robolectric against a BackendServer started per test through
 * Backend.serve, and checks the static state it leaves in Application_class and AdConfig. reset
 * clears appId, adClickCount and the two interstitial ids before each test, so a value left by one
 * test cannot satisfy the next test's waits. stopBackend shuts the server after each test. Tests
 * wait for background network work with Backend.waitFor, then advance the paused main looper so
 * delayed navigation can run.
 */
package com.calvora.collagemaker.ADS.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import backend.BackendServer;

import com.calvora.collagemaker.ADS.utils.Application_class;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import testsupport.Backend;
import unnamed.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Empty app list with data1, data2 and data3 arrays; the test compares the cached string to it
     * verbatim.
     */
    static final String APPS = "{\"data1\":[],\"data2\":[],\"data3\":[]}";
    /**
     * Ad configuration whose short values (fi, fnb, ab, xp and click count 3) are checked one by
     * one after Application_class.showAd parses it.
     */
    static final String CONFIG = "{\"appnextenable\":\"0\",\"adclickcount\":\"3\",\"ADS\":{"
            + "\"FACEBOOK\":{\"INS\":\"fi\",\"V\":\"fv\",\"N\":\"fn\",\"NB\":\"fnb\"},"
            + "\"ADMOB\":{\"INS\":\"ai\",\"N\":\"an\",\"B\":\"ab\"},\"APPNEXT\":{\"APP\":\"xp\"}}}";
    BackendServer server;

    @Before
    public void reset() {
        Application_class.appId = null;
        Application_class.adClickCount = 1;
        AdConfig.admobInterstitialId = "";
        AdConfig.facebookInterstitialId = "";
    }

    @After
    public void stopBackend() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Returns the class name of the next activity the splash started; it throws
     * NullPointerException if none was started, so it is only called where a start is expected.
     */
    static String started(SplashActivity splash) {
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launchOnlineStoresAppListAndOpensStart() throws Exception {
        server = Backend.serve("applist.json", APPS);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The app list arrives on a background thread, so the main looper is pumped until appId is
        // set.
        Backend.waitFor(() -> Application_class.appId != null);
        assertEquals(APPS, Application_class.appId);
        assertTrue(Application_class.adEnabled);
        // The move to ActivityStart is posted with a delay; one second of looper time lets it run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(ActivityStart.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineKeepsRetryViewUntilNetworkIsBack() {
        ConnectivityManager manager = (ConnectivityManager) Application_class.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        // With no active network info the splash sees the device as offline; the original info is
        // kept so it can be restored below.
        shadowOf(manager).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        splash.retryButton.performClick();
        assertEquals(View.VISIBLE, splash.retryLayout.getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Once the network is restored, a single retry click hides the retry layout and opens
        // ActivityStart.
        shadowOf(manager).setActiveNetworkInfo(online);
        splash.retryButton.performClick();
        assertEquals(View.GONE, splash.retryLayout.getVisibility());
        assertEquals(ActivityStart.class.getName(), started(splash));
    }

    @Test
    public void backendDownLeavesAppIdNull() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // No server is started here, so the failed request is expected to log exactly one
        // SplashActivity entry before appId is checked.
        Backend.waitFor(() -> ShadowLog.getLogsForTag("SplashActivity").size() == 1);
        assertNull(Application_class.appId);
    }

    @Test
    public void configCachedByFirstStartIsParsedByShowAd() throws Exception {
        server = Backend.serve("adconfig.json", CONFIG);
        Application_class app = Application_class.getInstance();
        // onCreate is called by hand to start the config fetch. The fetch caches the raw JSON
        // under key "ids" in the "adida" preferences, and showAd then parses that cached copy.
        app.onCreate();
        Backend.waitFor(() -> CONFIG.equals(app.getSharedPreferences("adida", Context.MODE_PRIVATE).getString("ids", "")));
        Application_class.showAd(app);
        assertEquals("3", AdConfig.clickCount);
        assertEquals("fi", AdConfig.facebookInterstitialId);
        assertEquals("fnb", AdConfig.facebookNativeBannerId);
        assertEquals("ab", AdConfig.admobBannerId);
        assertEquals("xp", AdConfig.appnextPlacementId);
    }
}
