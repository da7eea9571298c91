package com.appnext.base.services.b;

import android.content.Context;

import com.appnext.base.services.a.b;
import com.appnext.base.services.a.c;

import java.util.List;

public class a {
	/**
	 * Volatile so the double-checked creation below hands other threads a fully built instance.
	 */
	public static volatile a eM = null;
	public c eN = null;

	/**
	 * Any failure while building the store is swallowed and leaves eN null.
	 */
	public a(Context context) {
		try {
			eN = new b(context);
		} catch (Throwable ignore) {
		}
	}

	/**
	 * Returns the shared instance, creating it on first use.
	 */
	public static a d(Context context) {
		if (eM == null) {
			synchronized (a.class) {
				// The second check inside the lock stops two threads that both saw null from
				// creating two instances.
				if (eM == null) {
					eM = new a(context);
				}
			}
		}
		return eM;
	}

	/**
	 * Hands the item to the store.
	 */
	public final void a(com.appnext.base.a.b.c cacheItem, boolean save_internal) {
		eN.a(cacheItem, save_internal, null);
	}

	/**
	 * Asks the store to remove the item.
	 */
	public final void c(com.appnext.base.a.b.c cacheItem) {
		eN.c(cacheItem);
	}

	/**
	 * Hands a list of items to the store.
	 */
	public final void h(final List<com.appnext.base.a.b.c> cacheItems) {
		eN.h(cacheItems);
	}
}
