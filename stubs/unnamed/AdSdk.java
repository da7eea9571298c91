// Stand-in for AdMob's MobileAds (obfuscated as AdSdk): the SDK start-up, which here has nothing
// to start and reports completion at once.
package unnamed;

import android.content.Context;

public class AdSdk {
    public static AdSdk instance = new AdSdk();

    public interface InitializationListener {
        void onInitializationComplete();
    }

    public static AdSdk getInstance() {
        return instance;
    }

    public void initialize(Context context, String appId, InitializationListener listener) {
        listener.onInitializationComplete();
    }
}
