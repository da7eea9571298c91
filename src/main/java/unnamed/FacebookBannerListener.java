package unnamed;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

/**
 * Binds a loaded Facebook native banner into its card. An error leaves the card as it was.
 */
public class FacebookBannerListener implements NativeAdListener {
    public final NativeAdBinder binder;
    public final CardView adContainer;
    public final NativeBannerAd nativeAdBanner;

    public FacebookBannerListener(NativeAdBinder binder, CardView adContainer, NativeBannerAd nativeAdBanner) {
        this.binder = binder;
        this.adContainer = adContainer;
        this.nativeAdBanner = nativeAdBanner;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        binder.populateFacebookBannerAd(nativeAdBanner, adContainer);
    }
}
