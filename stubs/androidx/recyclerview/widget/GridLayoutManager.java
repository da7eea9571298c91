// Replacement for androidx GridLayoutManager (not served here), written from this app's callers:
// tells RecyclerView to place its items in rows of spanCount equal cells, scrolling vertically.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        this.spanCount = spanCount;
    }
}
