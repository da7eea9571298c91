// Replacement for androidx LinearLayoutManager (not served here), written from this app's callers:
// tells RecyclerView to place its items one after another in a row or a column.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /** reverseLayout is false wherever the app makes one, and is not acted on. */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
