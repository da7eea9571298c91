/*
 * A seek bar that keeps the last drawable passed to setThumb, so getSeekBarThumb can return the
 * current thumb; each constructor only forwards to BaseSeekBar.
 */
package com.calvora.collagemaker.common_lib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import unnamed.BaseSeekBar;
import unnamed.StyleAttrs;

public class SeekBarHint extends BaseSeekBar {

    public Drawable thumbDrawable;


    public SeekBarHint(Context context) {
        super(context);
    }

    public SeekBarHint(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SeekBarHint(Context context, AttributeSet attrs) {
        // Layout inflation uses this constructor, so a seek bar declared in XML gets
        // StyleAttrs.seekBarStyle as its default style.
        super(context, attrs, StyleAttrs.seekBarStyle);
    }

    public Drawable getSeekBarThumb() {
        return thumbDrawable;
    }

    @Override
    public void setThumb(Drawable thumb) {
        super.setThumb(thumb);
        thumbDrawable = thumb;
    }
}
