// Stand-in for Appnext's store com.appnext.base.services.a.b: keeps the cache items it is given
// in memory instead of Appnext's own storage.
package com.appnext.base.services.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class b implements c {
    public final Context context;
    public final List<com.appnext.base.a.b.c> items = new ArrayList<>();

    public b(Context context) {
        this.context = context;
    }

    @Override
    public synchronized void a(com.appnext.base.a.b.c cacheItem, boolean saveInternal, Object callback) {
        items.add(cacheItem);
    }

    @Override
    public synchronized void c(com.appnext.base.a.b.c cacheItem) {
        items.remove(cacheItem);
    }

    @Override
    public synchronized void h(List<com.appnext.base.a.b.c> cacheItems) {
        items.addAll(cacheItems);
    }
}
