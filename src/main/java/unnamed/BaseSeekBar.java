/*
 * A plain SeekBar subclass whose three constructors pass their arguments straight to SeekBar's
 * matching constructors and add no behaviour of their own.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The SeekBar that SeekBarHint builds on.
 */
public class BaseSeekBar extends SeekBar {

    public BaseSeekBar(Context context) {
        super(context);
    }

    public BaseSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
