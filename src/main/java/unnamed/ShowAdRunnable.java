/*
 * Ends an ad turn. It closes the loading dialog, then shows the interstitial held in
 * Application_class for the chosen network. When an intent was given, the ad's close callback
 * starts it. Each branch attaches its close listener before calling show().
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.appnext.ads.interstitial.Interstitial;
import com.calvora.collagemaker.ADS.utils.Application_class;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;

/**
 * Posted after the loading dialog's delay: dismisses the dialog and shows the current ad of one
 * network. With an intent, the intent is started once that ad closes.
 */
public class ShowAdRunnable implements Runnable {
    /**
     * These codes pick branches in run(): 0 and 1 have their own branches, while 2 and any other
     * value fall to the last branch.
     */
    public static final int FACEBOOK = 0;
    public static final int ADMOB = 1;
    public static final int APPNEXT = 2;

    public final Dialog dialog;
    public final Context context;
    public final int network;
    public final Intent intent;

    public ShowAdRunnable(Dialog dialog, Context context, int network, Intent intent) {
        this.dialog = dialog;
        this.context = context;
        this.network = network;
        this.intent = intent;
    }

    @Override
    public void run() {
        dialog.dismiss();
        if (network == FACEBOOK) {
            Application_class.facebookAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    startIntent();
                }
            });
            Application_class.facebookAd.show();
        } else if (network == ADMOB) {
            Application_class.adLoader.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    startIntent();
                }
            });
            Application_class.adLoader.show();
        } else {
            Application_class.interstitialAd.setOnAdClosedCallback(new Interstitial.OnAdClosed() {
                @Override
                public void onAdClosed() {
                    startIntent();
                }
            });
            Application_class.interstitialAd.show();
        }
    }

    public void startIntent() {
        // A null intent means the ad is only shown, and its close starts nothing.
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
