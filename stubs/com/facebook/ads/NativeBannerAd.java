// Stand-in for Facebook Audience Network's NativeBannerAd: a native banner with the test creative
// of NativeAdBase.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {

    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    /** Shows the test creative's icon; clicks on a test creative go nowhere. */
    public void registerViewForInteraction(View view, AdIconView iconView, List<View> clickableViews) {
        showIcon(iconView);
    }
}
