// Stand-in for Facebook Audience Network's NativeAdListener: told on the main thread whether a
// native ad loaded.
package com.facebook.ads;

public interface NativeAdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
