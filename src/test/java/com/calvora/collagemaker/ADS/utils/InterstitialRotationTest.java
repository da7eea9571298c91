/*
 * Exercises Application_class.showAdThenStart, which shows a dialog, then an interstitial, then
 * starts the given intent, rotating through Facebook, AdMob and Appnext ads. setUp makes every ad
 * type fill by clearing their noFill flags. It also puts fixed ids and a one-second dialog delay
 * in AdConfig, resets the rotation state and click counter, and creates fresh ad objects for a
 * plain activity. Tests tell which ad was used when isAdLoaded or isLoaded turns false, and tell
 * whether an ad was replaced by checking object identity.
 */
package com.calvora.collagemaker.ADS.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.appnext.ads.interstitial.Interstitial;
import com.facebook.ads.InterstitialAd;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AdConfig;
import unnamed.AdLoader;

@RunWith(RobolectricTestRunner.class)
public class InterstitialRotationTest {
    /**
     * Host activity passed to every ad factory and to showAdThenStart; the intents it starts are
     * read back from its shadow.
     */
    Activity activity;

    @Before
    public void setUp() {
        // With noFill false on all three ad classes, each ad created reports loaded until it is
        // shown.
        InterstitialAd.noFill = false;
        AdLoader.noFill = false;
        Interstitial.noFill = false;
        AdConfig.facebookInterstitialId = "fb";
        AdConfig.admobInterstitialId = "admob";
        AdConfig.appnextEnabled = "1";
        AdConfig.clickCount = "1";
        // Delay in milliseconds between the dialog appearing and the ad plus intent; the helpers
        // advance the looper by exactly this amount.
        AdConfig.adDialogDelay = 1000;
        // adState 0 makes Facebook the first ad in the rotation, as the first test confirms.
        Application_class.adState = 0;
        Application_class.adClickCount = 1;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        createAds();
    }

    /**
     * Replaces the three static ad objects with new ones built from the current noFill flags, so
     * tests that change a flag call it again.
     */
    void createAds() {
        Application_class.facebookAd = Application_class.createFacebookAd(activity);
        Application_class.adLoader = Application_class.createAdLoader(activity);
        Application_class.interstitialAd = Application_class.createInterstitial(activity);
    }

    /** Calls showAdThenStart and returns the action of the intent started once the dialog delay is over. */
    String showAdThenStart(String action) {
        Application_class.showAdThenStart(activity, new Intent(action));
        ShadowLooper.idleMainLooper(AdConfig.adDialogDelay, TimeUnit.MILLISECONDS);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Null when nothing was started within the delay.
        return started == null ? null : started.getAction();
    }

    @Test
    public void rotatesFacebookAdMobAppnextAndStartsEachIntentAfterItsAd() {
        InterstitialAd facebook = Application_class.facebookAd;
        AdLoader admob = Application_class.adLoader;
        Interstitial appnext = Application_class.interstitialAd;

        // Trace: the first call shows the dialog and starts nothing yet. After the delay the
        // dialog closes and "first" starts; the Facebook ad is used up while AdMob is still
        // loaded.
        Application_class.showAdThenStart(activity, new Intent("first"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper(AdConfig.adDialogDelay, TimeUnit.MILLISECONDS);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("first", shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(facebook.isAdLoaded());
        assertTrue(admob.isLoaded());

        assertEquals("second", showAdThenStart("second"));
        assertFalse(admob.isLoaded());
        assertTrue(appnext.isAdLoaded());

        assertEquals("third", showAdThenStart("third"));
        assertFalse(appnext.isAdLoaded());
        // After the third ad the state wraps back to 0, so the next call would start again with
        // Facebook.
        assertEquals(0, Application_class.adState);
    }

    @Test
    public void clickCountThreeStartsTheFirstTwoAtOnceAndShowsAnAdOnTheThird() {
        // With click count 3, the first two calls start their intents without any dialog, and only
        // the third shows an ad.
        AdConfig.clickCount = "3";

        assertEquals("first", showAdThenStart("first"));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("second", showAdThenStart("second"));
        assertTrue(Application_class.facebookAd.isAdLoaded());
        assertEquals("third", showAdThenStart("third"));
        assertFalse(Application_class.facebookAd.isAdLoaded());
    }

    @Test
    public void noAdFilledStartsAtOnceAndReloads() {
        InterstitialAd.noFill = true;
        AdLoader.noFill = true;
        // The ads are recreated after the flags change so that they start out unfilled.
        createAds();
        InterstitialAd facebook = Application_class.facebookAd;
        AdLoader admob = Application_class.adLoader;

        // The looper is not advanced: with nothing filled the intent must start at once, and the
        // unfilled ads are replaced by new objects.
        Application_class.showAdThenStart(activity, new Intent("now"));

        assertEquals("now", shadowOf(activity).getNextStartedActivity().getAction());
        assertNotSame(facebook, Application_class.facebookAd);
        assertNotSame(admob, Application_class.adLoader);
    }

    @Test
    public void unfilledAdMobTurnFallsBackToFacebook() {
        AdLoader.noFill = true;
        createAds();
        AdLoader admob = Application_class.adLoader;
        // Starts on the AdMob turn. Because AdMob is unfilled, the Facebook ad is shown instead
        // and the AdMob loader is recreated.
        Application_class.adState = 1;

        assertEquals("next", showAdThenStart("next"));
        assertFalse(Application_class.facebookAd.isAdLoaded());
        assertNotSame(admob, Application_class.adLoader);
    }

    @Test
    public void appnextDisabledRotatesFacebookAndAdMobOnly() {
        // With Appnext off, the rotation only alternates between Facebook and AdMob.
        AdConfig.appnextEnabled = "0";

        assertEquals("first", showAdThenStart("first"));
        assertFalse(Application_class.facebookAd.isAdLoaded());
        assertEquals("second", showAdThenStart("second"));
        assertFalse(Application_class.adLoader.isLoaded());

        // A fresh Facebook ad is needed because the first one was used; the third call shows it
        // and leaves the Appnext ad loaded.
        Application_class.facebookAd = Application_class.createFacebookAd(activity);
        assertEquals("third", showAdThenStart("third"));
        assertFalse(Application_class.facebookAd.isAdLoaded());
        assertTrue(Application_class.interstitialAd.isAdLoaded());
    }
}
