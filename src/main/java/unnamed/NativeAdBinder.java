/*
 * Renders ads into CardView containers and starts ad loads. populateUnifiedAd fills an inflated
 * AdMob unified native layout. populateFacebookAd and populateFacebookBannerAd fill Facebook
 * native and native banner layouts and register their tap areas. loadAdMobAd and
 * loadFacebookBannerAd only build and start a request, handing this binder and the target
 * container to a listener object that receives the outcome. The stored Context is used both for
 * inflation and for creating ad views.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import financial.photoeditor.allapps.myapps.R;

import java.util.ArrayList;
import java.util.List;

public class NativeAdBinder {
    public String TAG = "Ad_manager";

    public Context context;

    public NativeAdBinder(Context context) {
        this.context = context;
    }

    public final void populateUnifiedAd(NativeAdData unifiedAdMobAd, CardView adContainer) {
        // The container is shown and emptied before the new view is added, so a repeated call
        // replaces the previous ad instead of stacking it.
        adContainer.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null parent means the layout root's layout attributes are not resolved
        // against the CardView.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) inflater.inflate(R.layout.nativ_admob, null);
        adContainer.removeAllViews();
        adContainer.addView(adView);   // attach CardView & UnifiedAdView programmatically

        // map the UnifiedNativeAdView components
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // bind the ad assets to the views
        ((TextView) adView.getHeadlineView()).setText(unifiedAdMobAd.getHeadline());

        MediaView mediaView = adView.getMediaView();

        // The ad must be a NativeAdAdapter; any other NativeAdData implementation throws
        // ClassCastException here.
        NativeAdAdapter ad = ((NativeAdAdapter) unifiedAdMobAd);
        NativeMediaContent mediaContent = null;
        // A RemoteException from the delegate is logged, and mediaContent stays null and is passed
        // to setMediaContent as it is.
        try {
            if (ad.delegate.getMediaContent() != null) {
                mediaContent = new NativeMediaContent(ad.delegate.getMediaContent());
            }
        } catch (RemoteException e) {
            Logger.error("", e);
        }
        mediaView.setMediaContent(mediaContent);

        // Missing text assets use INVISIBLE, which keeps their layout space; only a missing icon
        // uses GONE.
        if (unifiedAdMobAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(unifiedAdMobAd.getBody());
        }

        if (unifiedAdMobAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(unifiedAdMobAd.getCallToAction());
        }

        if (((NativeAdAdapter) unifiedAdMobAd).icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ((NativeAdAdapter) unifiedAdMobAd).icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedAdMobAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(unifiedAdMobAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (unifiedAdMobAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(unifiedAdMobAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // assign native ad object to the native view
        adView.setNativeAd(unifiedAdMobAd);

        // onAdBound runs last, after setNativeAd has attached the ad to the fully mapped and
        // filled view.
        unifiedAdMobAd.onAdBound();

    }

    public final void populateFacebookAd(NativeAd nativeAd, CardView adContainer) {
        adContainer.setVisibility(View.VISIBLE);

        // unregisterView detaches the ad from any earlier view so it can be registered on the
        // newly inflated one at the end.
        nativeAd.unregisterView();
        // Inflate UI
        LayoutInflater inflater = LayoutInflater.from(context);

        View adView = inflater.inflate(R.layout.nativ_facebook, null);

        adContainer.removeAllViews();
        adContainer.addView(adView);  // attach CardView & innerView programmatically
        NativeAdLayout nativeAdLayout = adView.findViewById(R.id.nativview);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The options view is built against the NativeAdLayout from this inflation and placed at
        // index 0 of the emptied choices container.
        com.facebook.ads.AdOptionsView adOptionsView = new com.facebook.ads.AdOptionsView(context, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // The call-to-action text is set even when the view is hidden for an ad without one.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the clickable views.
        List<View> clickableViews2 = new ArrayList<>();
        clickableViews2.add(nativeAdTitle);
        clickableViews2.add(nativeAdBody);
        clickableViews2.add(nativeAdCallToAction);
        clickableViews2.add(nativeAdIcon);
        clickableViews2.add(nativeAdSocialContext);

        // The media view is passed as the media argument but is not among the clickable views.
        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews2);
    }

    public void loadAdMobAd(NativeAdLayout adLayout, CardView adContainer) {

        // Each call creates a new banner view; the listener receives both that view and the
        // container to show it in.
        BannerAdView adView = new BannerAdView(context);
        adView.setAdSize(BannerAdSize.BANNER);
        adView.setAdUnitId(AdConfig.admobBannerId);
        BannerAdRequest adRequest = new BannerAdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdMobLoadListener(this, adContainer, adView));
    }

    public final void populateFacebookBannerAd(NativeBannerAd nativeAdBanner, CardView adContainer) {
        nativeAdBanner.unregisterView();

        // Inflate UI
        LayoutInflater inflater = LayoutInflater.from(context);

        View adView = inflater.inflate(R.layout.nbanner_facebook, null);

        // Unlike populateFacebookAd, the container is neither cleared nor made visible here, so
        // each call appends another view to whatever it already holds.
        adContainer.addView(adView);
        NativeAdLayout nativeAdLayout = adView.findViewById(R.id.nativview);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        com.facebook.ads.AdOptionsView adOptionsView = new com.facebook.ads.AdOptionsView(context, nativeAdBanner, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);

        // This icon view is passed as the media argument of registerViewForInteraction below.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
        TextView nativeAdCallToAction = adView.findViewById(R.id.b_name);

        nativeAdCallToAction.setText(nativeAdBanner.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeAdBanner.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAdTitle.setText(nativeAdBanner.getAdvertiserName());
        // The ad's body text is shown in the social-context view.
        nativeAdSocialContext.setText(nativeAdBanner.getAdBodyText());

        // Register the clickable views.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdSocialContext);

        nativeAdBanner.registerViewForInteraction(
                adView, nativeAdIcon, clickableViews);
    }

    public void loadFacebookBannerAd(NativeAdLayout nativeAdLayout, CardView adContainer) {
        // The listener is attached before loadAd is called, so it is in place for the load's
        // outcome.
        NativeBannerAd nativeAdBanner = new NativeBannerAd(context, AdConfig.facebookNativeBannerId);
        FacebookBannerListener adListener = new FacebookBannerListener(this, adContainer, nativeAdBanner);
        nativeAdBanner.setAdListener(adListener);
        nativeAdBanner.loadAd();

    }
}
