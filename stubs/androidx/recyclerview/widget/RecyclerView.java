// Replacement for androidx RecyclerView (not served here), written from this app's callers: a
// ViewGroup that makes and binds one holder per adapter item each time the data changes (the
// lists are small, nothing is recycled), lays the items out in a row, a column or a grid as its
// LayoutManager says, scrolls when dragged along that direction, and lets an attached
// PagerSnapHelper settle a dragged strip on one item.
package androidx.recyclerview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    Adapter adapter;
    LayoutManager layoutManager;
    PagerSnapHelper snapHelper;
    /** Length of all items along the scrolling direction, as last measured. */
    int contentLength;
    /** Item to scroll to once the items have been laid out, or -1. */
    int pendingPosition = -1;
    boolean dragging;
    float lastTouch;
    ValueAnimator scroller;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Throws away the item views and makes and binds a holder for every item of the adapter. */
    void rebuild() {
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    boolean isHorizontal() {
        return layoutManager != null && layoutManager.orientation == LinearLayoutManager.HORIZONTAL;
    }

    int spanCount() {
        return layoutManager == null ? 1 : layoutManager.spanCount;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean horizontal = isHorizontal();
        int span = spanCount();
        int paddingWidth = getPaddingLeft() + getPaddingRight();
        int paddingHeight = getPaddingTop() + getPaddingBottom();
        int availableWidth = Math.max(0, MeasureSpec.getSize(widthSpec) - paddingWidth);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int cellWidthSpec = MeasureSpec.makeMeasureSpec(availableWidth / span,
                MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY);
        contentLength = 0;
        int crossLength = 0;
        int rowLength = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int marginWidth = params.leftMargin + params.rightMargin;
            int marginHeight = params.topMargin + params.bottomMargin;
            if (horizontal) {
                // An item as wide as its parent is a page: it gets the list's own width.
                int childWidthSpec = params.width == LayoutParams.MATCH_PARENT
                        ? MeasureSpec.makeMeasureSpec(Math.max(0, availableWidth - marginWidth), MeasureSpec.EXACTLY)
                        : getChildMeasureSpec(unspecified, marginWidth, params.width);
                child.measure(childWidthSpec, getChildMeasureSpec(heightSpec, paddingHeight + marginHeight, params.height));
                contentLength += child.getMeasuredWidth() + marginWidth;
                crossLength = Math.max(crossLength, child.getMeasuredHeight() + marginHeight);
            } else {
                child.measure(getChildMeasureSpec(cellWidthSpec, marginWidth, params.width),
                        getChildMeasureSpec(unspecified, marginHeight, params.height));
                crossLength = Math.max(crossLength, (child.getMeasuredWidth() + marginWidth) * span);
                rowLength = Math.max(rowLength, child.getMeasuredHeight() + marginHeight);
                if (i % span == span - 1 || i == getChildCount() - 1) {
                    contentLength += rowLength;
                    rowLength = 0;
                }
            }
        }
        setMeasuredDimension(resolveSize((horizontal ? contentLength : crossLength) + paddingWidth, widthSpec),
                resolveSize((horizontal ? crossLength : contentLength) + paddingHeight, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        boolean horizontal = isHorizontal();
        int span = spanCount();
        int cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / span;
        int along = horizontal ? getPaddingLeft() : getPaddingTop();
        int rowLength = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int childLeft;
            int childTop;
            if (horizontal) {
                childLeft = along + params.leftMargin;
                childTop = getPaddingTop() + params.topMargin;
                along += child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            } else {
                childLeft = getPaddingLeft() + (i % span) * cellWidth + params.leftMargin;
                childTop = along + params.topMargin;
                rowLength = Math.max(rowLength, child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
                if (i % span == span - 1) {
                    along += rowLength;
                    rowLength = 0;
                }
            }
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
        }
        if (pendingPosition >= 0 && pendingPosition < getChildCount()) {
            scrollToOffset(offsetOf(pendingPosition));
        } else {
            // Keeps the offset inside content that may have shrunk.
            scrollToOffset(currentOffset());
        }
        pendingPosition = -1;
    }

    int currentOffset() {
        return isHorizontal() ? getScrollX() : getScrollY();
    }

    int viewportLength() {
        return isHorizontal() ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /** Offset at which the item at position starts the visible part. */
    int offsetOf(int position) {
        View child = getChildAt(position);
        MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
        return isHorizontal() ? child.getLeft() - params.leftMargin - getPaddingLeft() : child.getTop() - params.topMargin - getPaddingTop();
    }

    void scrollToOffset(int offset) {
        offset = Math.max(0, Math.min(offset, contentLength - viewportLength()));
        if (isHorizontal()) {
            scrollTo(offset, 0);
        } else {
            scrollTo(0, offset);
        }
    }

    /** Whether the item at position stands where the last layout put it. */
    boolean isPlaced(int position) {
        View child = getChildAt(position);
        return child != null && child.isLaidOut() && !isLayoutRequested();
    }

    public void scrollToPosition(int position) {
        if (isPlaced(position)) {
            scrollToOffset(offsetOf(position));
        } else {
            pendingPosition = position;
            requestLayout();
        }
    }

    public void smoothScrollToPosition(int position) {
        if (!isPlaced(position)) {
            scrollToPosition(position);
            return;
        }
        if (scroller != null) {
            scroller.cancel();
        }
        scroller = ValueAnimator.ofInt(currentOffset(), offsetOf(position)).setDuration(250);
        scroller.addUpdateListener(animation -> scrollToOffset((Integer) animation.getAnimatedValue()));
        scroller.start();
    }

    boolean canScroll() {
        return contentLength > viewportLength();
    }

    /** Starts a drag once the touch has moved past the touch slop along the list. */
    boolean startsDrag(float coordinate) {
        if (!dragging && canScroll() && Math.abs(coordinate - lastTouch) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragging = true;
            lastTouch = coordinate;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        float coordinate = isHorizontal() ? event.getX() : event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (scroller != null) {
                scroller.cancel();
            }
            dragging = false;
            lastTouch = coordinate;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return startsDrag(coordinate);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float coordinate = isHorizontal() ? event.getX() : event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch = coordinate;
                return canScroll();
            case MotionEvent.ACTION_MOVE:
                if (startsDrag(coordinate)) {
                    scrollToOffset(currentOffset() + (int) (lastTouch - coordinate));
                    lastTouch = coordinate;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && snapHelper != null && getChildCount() > 0) {
                    smoothScrollToPosition(snapHelper.findTargetSnapPosition());
                }
                dragging = false;
        }
        return true;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams params) {
        return new MarginLayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        return params instanceof MarginLayoutParams;
    }

    /** Gives the list its items: how many there are, a holder for one, and the binding of a holder to an item. */
    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /** Remakes the list's item views from the adapter's data as it is now. */
        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.rebuild();
            }
        }
    }

    /** The view of one item and what the adapter keeps of it. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** Nothing is recycled here: every holder keeps its item, whatever is asked. */
        public final void setIsRecyclable(boolean recyclable) {
        }
    }

    /** Says how the items are placed: along a row or a column, and how many side by side. */
    public abstract static class LayoutManager {
        int orientation = LinearLayoutManager.VERTICAL;
        int spanCount = 1;
    }
}
