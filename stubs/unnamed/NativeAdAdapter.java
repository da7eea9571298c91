// Stand-in for AdMob's native ad implementation (obfuscated as NativeAdAdapter): holds its assets
// in public fields; delegate gives the media content and icon the icon drawable.
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

public class NativeAdAdapter implements NativeAdData {
    public String headline;
    public String body;
    public String callToAction;
    public Double starRating;
    public String advertiser;
    public Delegate delegate = new Delegate();
    /** Null when the ad has no icon. */
    public Image icon;

    public static class Delegate {
        public Object mediaContent;

        public Object getMediaContent() throws RemoteException {
            return mediaContent;
        }
    }

    public static class Image {
        public Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public Double getStarRating() {
        return starRating;
    }

    @Override
    public String getAdvertiser() {
        return advertiser;
    }

    @Override
    public void onAdBound() {
    }
}
