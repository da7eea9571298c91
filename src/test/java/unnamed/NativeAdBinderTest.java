/*
 * Checks how NativeAdBinder fills a CardView from AdMob, Facebook banner and unified native ads.
 * setUp resets the static no-fill switches, which would otherwise carry over from one test to the
 * next, and starts each card GONE so its visibility shows whether an ad was placed. Tests that
 * load asynchronously idle the main looper before asserting. The unified test also checks the
 * order of binding through the ad's onAdBound hook.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import financial.photoeditor.allapps.myapps.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdBinderTest {
    Activity activity;
    NativeAdBinder binder;
    CardView card;

    @Before
    public void setUp() {
        BannerAdView.noFill = false;
        NativeAdBase.noFill = false;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        binder = new NativeAdBinder(activity);
        card = new CardView(activity);
        // Starting GONE lets the tests tell an ad that was shown from a card left untouched.
        card.setVisibility(View.GONE);
    }

    @Test
    public void loadAdMobAdPutsTheBannerIntoItsCardAndShowsIt() {
        binder.loadAdMobAd(null, card);
        // Runs the load callbacks posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(1, card.getChildCount());
        assertTrue(card.getChildAt(0) instanceof BannerAdView);
    }

    @Test
    public void unfilledAdsLeaveTheCardAsItWas() {
        // With both sources unfilled, neither loader may change the card's visibility or children.
        BannerAdView.noFill = true;
        NativeAdBase.noFill = true;
        binder.loadAdMobAd(null, card);
        binder.loadFacebookBannerAd(null, card);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, card.getVisibility());
        assertEquals(0, card.getChildCount());
    }

    @Test
    public void facebookBannerShowsBodyInSocialContextAndCallToActionInButton() {
        binder.loadFacebookBannerAd(null, card);
        shadowOf(Looper.getMainLooper()).idle();

        // A fresh ad supplies the expected texts, so the checks follow whatever the ad class
        // returns. The body goes into the social-context view and the call to action into the
        // button.
        NativeBannerAd ad = new NativeBannerAd(activity, "");
        assertEquals(ad.getAdBodyText(), ((TextView) card.findViewById(R.id.native_ad_social_context)).getText().toString());
        assertEquals(ad.getAdCallToAction(), ((TextView) card.findViewById(R.id.b_name)).getText().toString());
        assertEquals(ad.getAdvertiserName(), ((TextView) card.findViewById(R.id.native_ad_title)).getText().toString());
    }

    @Test
    public void unifiedAdHidesMissingAssetsAndCallsOnAdBoundLast() {
        final boolean[] boundAfterViewsSet = new boolean[1];
        NativeAdAdapter ad = new NativeAdAdapter() {
            @Override
            public void onAdBound() {
                // True only if the ad view is already in the card and holds this ad, so onAdBound
                // must run after the views are filled.
                boundAfterViewsSet[0] = ((UnifiedNativeAdView) card.getChildAt(0)).nativeAd == this;
            }
        };
        // Only headline and rating are set. Body and icon stay missing.
        ad.headline = "Headline";
        ad.starRating = 4.0;

        binder.populateUnifiedAd(ad, card);

        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Headline", ((TextView) card.findViewById(R.id.ad_headline)).getText().toString());
        // A missing body leaves its view INVISIBLE, keeping its space, while a missing icon is
        // removed with GONE.
        assertEquals(View.INVISIBLE, card.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(4.0f, ((RatingBar) card.findViewById(R.id.ad_stars)).getRating(), 0.01f);
        assertTrue(boundAfterViewsSet[0]);
    }
}
