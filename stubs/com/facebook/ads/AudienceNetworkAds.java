// Stand-in for Facebook Audience Network's AudienceNetworkAds: the SDK start-up, which here has
// nothing to start.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }

    /** The stand-in runs no separate ads process. */
    public static boolean isInAdsProcess(Context context) {
        return false;
    }
}
