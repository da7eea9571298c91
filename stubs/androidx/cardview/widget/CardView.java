// Replacement for androidx CardView (not served here), written from this app's callers: a
// FrameLayout that looks like a card, white with rounded corners and a slight elevation, unless
// its layout gives it a background of its own.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        if (getBackground() == null) {
            GradientDrawable card = new GradientDrawable();
            card.setColor(Color.WHITE);
            card.setCornerRadius(6 * density);
            setBackground(card);
        }
        setElevation(2 * density);
    }
}
