package unnamed;

/**
 * Style attributes used as default styles of views.
 */
public final class StyleAttrs {
    public static final int seekBarStyle = android.R.attr.seekBarStyle;
}
