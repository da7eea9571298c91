// Stand-in for AdMob's UnifiedNativeAd (obfuscated as NativeAdData): the assets of a native ad.
package unnamed;

public interface NativeAdData {

    String getHeadline();

    String getBody();

    String getCallToAction();

    Double getStarRating();

    String getAdvertiser();

    /** Called once the ad's views are filled. */
    void onAdBound();
}
