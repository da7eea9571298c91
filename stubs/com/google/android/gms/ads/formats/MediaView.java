// Stand-in for AdMob's native MediaView: the view a native ad's media is shown in. It keeps the
// content it is given.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.NativeMediaContent;

public class MediaView extends FrameLayout {
    public NativeMediaContent mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(NativeMediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }
}
