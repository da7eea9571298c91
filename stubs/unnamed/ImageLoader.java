// Replacement for the image-loading library's entry point (not served here).
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Entry point of image loading: with(context).load(source) gives the request that decodes the
 * source off the main thread and puts the bitmap into an ImageView.
 */
public class ImageLoader {
    /** Decoding runs on these threads; daemon threads so they never keep the process alive. */
    public static final ExecutorService executor = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "ImageLoader");
        thread.setDaemon(true);
        return thread;
    });

    public final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    /** source: an http(s) URL, file:///android_asset/<name> or a file path. */
    public ImageRequest load(String source) {
        return new ImageRequest(context, source);
    }
}
