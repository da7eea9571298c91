// Stand-in for AdMob's InterstitialAd (obfuscated as AdLoader): loads a plain test creative at
// once and, on show(), tells its listener the ad was closed.
package unnamed;

import android.content.Context;

public class AdLoader {
    /** Set by a test to make every later loadAd fail to fill. */
    public static boolean noFill = false;

    /** The code loads through delegate, as with the SDK; here that is the loader itself. */
    public final AdLoader delegate = this;
    public Context context;
    public String adUnitId;
    public boolean loaded;
    public AdListener adListener;

    public AdLoader(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = !noFill;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** A shown interstitial is used up: it is no longer loaded. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
