// Stand-in for AdMob's AdRequest (obfuscated): what an interstitial load is asked with. It carries
// nothing here.
package unnamed;

public class AdRequest {
    /** The code hands delegate to the loader, as with the SDK; here that is the request itself. */
    public final AdRequest delegate = this;

    public static class AdRequestBuilder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
