// Stand-in for Appnext's SDK start-up: here there is nothing to start.
package com.appnext.base;

import android.content.Context;

public class Appnext {

    public static void init(Context context) {
    }
}
