// Stand-in for Facebook Audience Network's NativeAd: a full native ad with the test creative of
// NativeAdBase.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    /** Shows the test creative's icon and media; clicks on a test creative go nowhere. */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
        showIcon(iconView);
        mediaView.setBackgroundColor(Color.LTGRAY);
    }
}
