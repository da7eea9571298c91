// Stand-in for Appnext's store type com.appnext.base.services.a.c: the store that
// com.appnext.base.services.b.a hands cache items to (save, remove, save a list).
package com.appnext.base.services.a;

import java.util.List;

public interface c {
    void a(com.appnext.base.a.b.c cacheItem, boolean saveInternal, Object callback);

    void c(com.appnext.base.a.b.c cacheItem);

    void h(List<com.appnext.base.a.b.c> cacheItems);
}
