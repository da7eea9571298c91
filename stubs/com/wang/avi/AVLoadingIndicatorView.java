// Replacement for AVLoadingIndicatorView of com.wang.avi (not served here), written from this
// app's callers: a View that draws an arc turning once a second for as long as it is shown.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFFE91E63);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthSpec), resolveSize(size, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        float side = Math.min(getWidth(), getHeight());
        arcBounds.set((getWidth() - side) / 2 + inset, (getHeight() - side) / 2 + inset,
                (getWidth() + side) / 2 - inset, (getHeight() + side) / 2 - inset);
        float startAngle = SystemClock.uptimeMillis() % 1000 * 360f / 1000;
        canvas.drawArc(arcBounds, startAngle, 270, false, paint);
        // Drawn again on the next frame while it is shown; a hidden view is not drawn, so it stops.
        postInvalidateOnAnimation();
    }
}
