// Stand-in for Facebook Audience Network's InterstitialAd: loads a plain test creative at once
// and, on show(), tells its listener the ad was shown and closed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    /** Set by a test to make every later loadAd fail to fill. */
    public static boolean noFill = false;

    public Context context;
    public String placementId;
    public boolean loaded;
    public InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        loaded = !noFill;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** A shown interstitial is used up: it is no longer loaded. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (adListener != null) {
            adListener.onInterstitialDisplayed(this);
            adListener.onInterstitialDismissed(this);
        }
    }

    public void destroy() {
        loaded = false;
        adListener = null;
    }
}
