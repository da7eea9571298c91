// Stand-in for Facebook Audience Network's NativeAdBase: what NativeAd and NativeBannerAd share.
// loadAd fills at once with a plain test creative and reports to the listener on the main thread,
// so a listener set just after loadAd still hears it.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

public class NativeAdBase implements Ad {
    /** Set by a test to make every later loadAd fail to fill. */
    public static boolean noFill = false;

    public Context context;
    public String placementId;
    public NativeAdListener adListener;

    public NativeAdBase(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        final boolean fills = !noFill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener == null) {
                    return;
                }
                if (fills) {
                    adListener.onAdLoaded(NativeAdBase.this);
                } else {
                    adListener.onError(NativeAdBase.this, new AdError());
                }
            }
        });
    }

    public void unregisterView() {
    }

    public String getAdvertiserName() {
        return "Test Ad";
    }

    public String getAdBodyText() {
        return "Test ad body";
    }

    public String getAdSocialContext() {
        return "Test ad";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Install";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /** The test creative's icon: a plain coloured square. */
    void showIcon(AdIconView iconView) {
        iconView.setImageDrawable(new ColorDrawable(Color.rgb(66, 103, 178)));
    }
}
