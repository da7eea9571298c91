/*
 * Robolectric tests of ActivityStart, driven by a JSON app list placed in Application_class.appId
 * before the activity is built. Each test resets the static state the activity and ad code share,
 * then builds the activity. The tests check card visibility and texts, click targets, the ad turn
 * on the swipe card, the 500 ms poll for a late list, and the banner strips' timed scrolling.
 */
package com.calvora.collagemaker.ADS.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.calvora.collagemaker.ADS.utils.Application_class;
import com.calvora.collagemaker.share.MyCreationActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class ActivityStartTest {

    /** An app list of n featured apps (two banners each, or none) and one plain app. */
    public static String appList(int n, boolean banners) {
        // data1 holds one plain app, which ends up in ActivityStart.apps. data2 holds the featured
        // apps; for example, n = 2 gives "App 1" and "App 2" with packages pkg.app1 and pkg.app2.
        StringBuilder json = new StringBuilder("{\"data1\":[{\"app_name\":\"P\",\"package_name\":\"p.p\",\"app_icon\":\"x\",\"description\":\"d\"}],\"data2\":[");
        for (int i = 1; i <= n; i++) {
            // A comma goes before every entry after the first so the array stays valid JSON. With
            // banners false, the banner key is left out entirely.
            json.append(i > 1 ? "," : "").append("{\"app_name\":\"App ").append(i).append("\",\"package_name\":\"pkg.app").append(i)
                    .append("\",\"app_icon\":\"file:///android_asset/loader.gif\",\"description\":\"About ").append(i).append('"')
                    .append(banners ? ",\"banner\":[{\"banner_img\":\"file:///android_asset/loader.gif\"},{\"banner_img\":\"file:///android_asset/no_internet.gif\"}]" : "")
                    .append('}');
        }
        return json.append("]}").toString();
    }

    @Before
    public void reset() {
        // Statics outlive an activity, so each test starts with no app list, fresh ad counters and
        // every banner strip at position 1.
        Application_class.appId = null;
        Application_class.adClickCount = 1;
        Application_class.adState = 0;
        // Every tap is an ad turn, and showAdThenStart does not re-read a cached ad config.
        AdConfig.clickCount = "1";
        AdConfig.appnextEnabled = "";
        AdConfig.facebookInterstitialId = "test";
        ActivityStart.bannerPosition1 = ActivityStart.bannerPosition2 = ActivityStart.bannerPosition3 = 1;
        ActivityStart.bannerPosition4 = ActivityStart.bannerPosition5 = ActivityStart.bannerPosition6 = 1;
    }

    private static String startedData(ActivityStart activity) {
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void threeAppsFillThreeCardsAndOpenStorePages() {
        Application_class.appId = appList(3, true);
        ActivityStart activity = Robolectric.buildActivity(ActivityStart.class).setup().get();
        // Idling the main looper runs anything posted during setup before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        // With three featured apps, card 3 is shown and cards 4 to 6 are hidden.
        assertEquals(View.VISIBLE, activity.adCard3.getVisibility());
        for (View gone : new View[] {activity.adCard4, activity.adCard5, activity.adCard6}) {
            assertEquals(View.GONE, gone.getVisibility());
        }
        assertEquals("App 2", activity.appName2.getText().toString());
        assertEquals(2, activity.bannerAdapter2.getItemCount());
        assertEquals(1, ActivityStart.apps.size());

        // Both the card and a banner in its strip open app 2's market page, the first address
        // openStorePage tries.
        activity.adCard2.performClick();
        assertEquals("market://details?id=pkg.app2", startedData(activity));
        activity.bannerList2.getChildAt(1).performClick();
        assertEquals("market://details?id=pkg.app2", startedData(activity));
    }

    @Test
    public void withClickCountTwoTheFirstSwipeEntersAtOnceAndTheSecondAfterTheAd() {
        // With clickCount "2", the first tap starts MyCreationActivity directly. The second only
        // shows a dialog, and the activity starts once the looper runs 5 s past the delay.
        AdConfig.clickCount = "2";
        ActivityStart activity = Robolectric.buildActivity(ActivityStart.class).setup().get();

        activity.swipeButtonCard.performClick();
        assertEquals(MyCreationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.swipeButtonCard.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyCreationActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void tapOnACardWithNoAppBehindItOpensNothing() {
        // An empty data2 still leaves card 1 with a listener, but with no app in its slot the tap
        // starts nothing.
        Application_class.appId = appList(0, false);
        ActivityStart activity = Robolectric.buildActivity(ActivityStart.class).setup().get();

        assertTrue(activity.adCard1.hasOnClickListeners());
        activity.adCard1.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void entryWithoutBannerStopsTheFillWithoutClickListeners() {
        // Featured apps without a banner array end the fill early, so no app is kept and card 1
        // gets no listener.
        Application_class.appId = appList(2, false);
        ActivityStart activity = Robolectric.buildActivity(ActivityStart.class).setup().get();

        assertTrue(activity.loadedApps.isEmpty());
        assertFalse(activity.adCard1.hasOnClickListeners());
    }

    @Test
    public void lateAppListIsPickedUpByThePoll() {
        // There is no list at setup, so the poll keeps re-posting every 500 ms, and a second of
        // idling still loads nothing.
        ActivityStart activity = Robolectric.buildActivity(ActivityStart.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(activity.loadedApps.isEmpty());

        // Once appId is set, the next 500 ms tick reaches the fill and loads the single app.
        Application_class.appId = appList(1, true);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(1, activity.loadedApps.size());
        assertTrue(activity.adCard1.hasOnClickListeners());
    }

    @Test
    public void stripsAdvanceEveryFourSecondsWrapAndStopOnDestroy() {
        Application_class.appId = appList(2, true);
        org.robolectric.android.controller.ActivityController<ActivityStart> controller =
                Robolectric.buildActivity(ActivityStart.class).setup();

        View strip = controller.get().bannerList2;
        // Every 4 s, strip 2 advances one banner. Going from position 1 to 2 scrolls it by one
        // strip width; with two banners, the next step wraps back to 1 and scroll 0.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(2, ActivityStart.bannerPosition2);
        assertEquals(strip.getWidth(), strip.getScrollX());
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(1, ActivityStart.bannerPosition2);
        assertEquals(0, strip.getScrollX());

        // After destroy, 8 more seconds (two periods) leave the position at 1, so the strip no
        // longer advances.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertEquals(1, ActivityStart.bannerPosition2);
    }
}
