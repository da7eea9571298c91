// Stand-in for Appnext's cache item com.appnext.base.a.b.c, the item its stores keep; the code
// here only passes it along.
package com.appnext.base.a.b;

public class c {
}
