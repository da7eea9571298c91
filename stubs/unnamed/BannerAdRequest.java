// Stand-in for AdMob's AdRequest as the banner view takes it (obfuscated as BannerAdRequest). It
// carries nothing here.
package unnamed;

public class BannerAdRequest {

    public static class Builder {

        public BannerAdRequest build() {
            return new BannerAdRequest();
        }
    }
}
