// Replacement for androidx PagerSnapHelper (not served here), written from this app's callers:
// once a drag of the attached RecyclerView ends, the list settles on the item nearest its centre,
// so one item (one page) fills the strip.
package androidx.recyclerview.widget;

import android.view.View;

public class PagerSnapHelper {
    RecyclerView recyclerView;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.snapHelper = this;
    }

    /** Position of the item whose centre is nearest the centre of the visible part of the list. */
    int findTargetSnapPosition() {
        boolean horizontal = recyclerView.isHorizontal();
        int centre = recyclerView.currentOffset() + (horizontal ? recyclerView.getWidth() : recyclerView.getHeight()) / 2;
        int target = 0;
        int nearest = Integer.MAX_VALUE;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int distance = Math.abs((horizontal ? child.getLeft() + child.getRight() : child.getTop() + child.getBottom()) / 2 - centre);
            if (distance < nearest) {
                nearest = distance;
                target = i;
            }
        }
        return target;
    }
}
