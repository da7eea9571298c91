// Stand-in for AdMob's MediaContent (obfuscated as NativeMediaContent): wraps the media a native
// ad's delegate gives.
package unnamed;

public class NativeMediaContent {
    public Object content;

    public NativeMediaContent(Object content) {
        this.content = content;
    }
}
