// Stand-in for AdMob's AdSize (obfuscated as BannerAdSize): a banner's size in dp.
package unnamed;

public class BannerAdSize {
    public static final BannerAdSize BANNER = new BannerAdSize(320, 50);

    public int width;
    public int height;

    public BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
