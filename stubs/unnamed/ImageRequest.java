// Replacement for the image-loading library's request (not served here).
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * One image load: the placeholder shows at once, the source is decoded (and transformed) on
 * ImageLoader's executor and the bitmap is set on the main thread. On failure the placeholder
 * stays.
 */
public class ImageRequest {
    public static final String ASSET_PREFIX = "file:///android_asset/";

    /** Told on the main thread whether the image was set. */
    public interface Callback {
        void onSuccess();

        void onError();
    }

    /** Options of the request: the transformation applied to the decoded bitmap. */
    public static class RequestOptions {
        public BlurTransformation transformation;

        public RequestOptions transform(BlurTransformation transformation) {
            this.transformation = transformation;
            return this;
        }
    }

    public final Context context;
    public final String source;
    public final RequestOptions requestOptions = new RequestOptions();
    public int placeholderResId;

    public ImageRequest(Context context, String source) {
        this.context = context;
        this.source = source;
    }

    public ImageRequest placeholder(int resId) {
        this.placeholderResId = resId;
        return this;
    }

    public void into(ImageView view) {
        into(view, null);
    }

    public void intoWithCallback(ImageView view, Callback callback) {
        into(view, callback);
    }

    /** callback may be null. */
    public void into(ImageView view, Callback callback) {
        if (placeholderResId != 0) {
            view.setImageResource(placeholderResId);
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        ImageLoader.executor.execute(() -> {
            Bitmap bitmap;
            try {
                bitmap = decode();
                if (bitmap != null && requestOptions.transformation != null) {
                    bitmap = requestOptions.transformation.transform(bitmap);
                }
            } catch (Exception e) {
                bitmap = null;
            }
            Bitmap result = bitmap;
            mainHandler.post(() -> {
                if (result != null) {
                    view.setImageBitmap(result);
                }
                if (callback != null) {
                    if (result != null) {
                        callback.onSuccess();
                    } else {
                        callback.onError();
                    }
                }
            });
        });
    }

    /** Reads the source; null when it is not an image. */
    public Bitmap decode() throws IOException {
        InputStream in;
        if (source.startsWith("http://") || source.startsWith("https://")) {
            in = new URL(source).openStream();
        } else if (source.startsWith(ASSET_PREFIX)) {
            in = context.getAssets().open(source.substring(ASSET_PREFIX.length()));
        } else {
            in = new FileInputStream(source);
        }
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
    }
}
