// Stand-in for Facebook Audience Network's InterstitialAdListener: told when the interstitial is
// shown and when it is closed.
package com.facebook.ads;

public interface InterstitialAdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
