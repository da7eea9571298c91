// Stand-in for AdMob's AdListener: told on the main thread whether an ad loaded, and when a
// shown interstitial is closed. Each method does nothing unless overridden.
package unnamed;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
