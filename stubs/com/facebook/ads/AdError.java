// Stand-in for Facebook Audience Network's AdError: handed to NativeAdListener.onError when an ad
// does not fill.
package com.facebook.ads;

public class AdError {
}
