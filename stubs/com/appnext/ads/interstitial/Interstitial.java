// Stand-in for Appnext's Interstitial: loads a plain test creative at once and, on show(), tells
// its close callback the ad was closed.
package com.appnext.ads.interstitial;

import android.content.Context;

public class Interstitial {
    /** Set by a test to make every later loadAd fail to fill. */
    public static boolean noFill = false;

    public Context context;
    public String placementId;
    public boolean loaded;
    public OnAdClosed onAdClosed;

    public interface OnAdClosed {
        void onAdClosed();
    }

    public Interstitial(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setOnAdClosedCallback(OnAdClosed onAdClosed) {
        this.onAdClosed = onAdClosed;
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
        if (onAdClosed != null) {
            onAdClosed.onAdClosed();
        }
    }

    public void destroy() {
        loaded = false;
        onAdClosed = null;
    }
}
