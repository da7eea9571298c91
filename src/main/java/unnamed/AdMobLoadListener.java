package unnamed;

import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * Puts a loaded AdMob banner into its card and shows the card. A failed load leaves the card as
 * it was.
 */
public class AdMobLoadListener extends AdListener {
    public final NativeAdBinder binder;
    public final CardView adContainer;
    public final BannerAdView adView;

    public AdMobLoadListener(NativeAdBinder binder, CardView adContainer, BannerAdView adView) {
        this.binder = binder;
        this.adContainer = adContainer;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adContainer.setVisibility(View.VISIBLE);
    }
}
