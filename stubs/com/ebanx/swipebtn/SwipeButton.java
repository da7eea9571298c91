// Replacement for SwipeButton of com.ebanx.swipebtn (not served here), written from this app's
// callers: a rounded strip saying "Swipe to start" with a round thumb at its left. Dragged and let
// go past 80% of the width, the thumb stays at the end, the button turns active and tells its
// OnStateChangeListener; let go earlier, the thumb springs back. A touch on an active button turns
// it inactive again (the listener is told), ready for the next swipe.
package com.ebanx.swipebtn;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SwipeButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnStateChangeListener onStateChangeListener;
    private boolean active;
    /** How far the thumb has been moved from the left, in pixels. */
    private float thumbOffset;
    /** Touch position minus thumbOffset when the touch went down. */
    private float touchStart;

    public SwipeButton(Context context) {
        this(context, null);
    }

    public SwipeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int height = (int) (56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(height, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        paint.setColor(0xFF3F51B5);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(getHeight() / 3f);
        canvas.drawText("Swipe to start", getWidth() / 2f, radius - (paint.descent() + paint.ascent()) / 2, paint);
        canvas.drawCircle(radius + thumbOffset, radius, radius * 0.8f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (active) {
                    changeState(false, 0);
                    return false;
                }
                touchStart = event.getX() - thumbOffset;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                thumbOffset = Math.max(0, Math.min(event.getX() - touchStart, getWidth() - getHeight()));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (thumbOffset + getHeight() >= getWidth() * 0.8f) {
                    changeState(true, getWidth() - getHeight());
                } else {
                    moveThumb(0);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                moveThumb(0);
                return true;
            default:
                return true;
        }
    }

    private void changeState(boolean active, float thumbTarget) {
        this.active = active;
        moveThumb(thumbTarget);
        if (onStateChangeListener != null) {
            onStateChangeListener.onStateChange(active);
        }
    }

    private void moveThumb(float target) {
        ValueAnimator animator = ValueAnimator.ofFloat(thumbOffset, target).setDuration(200);
        animator.addUpdateListener(animation -> {
            thumbOffset = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }
}
