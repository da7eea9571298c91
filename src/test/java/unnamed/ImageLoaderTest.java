/*
 * Drives ImageLoader requests into an ImageView under Robolectric and checks what ends up in the
 * view. The load helper attaches the same placeholder and callback each time, asserts the
 * placeholder is shown before any queued work runs, then pumps the main looper until success or
 * error. One test decodes a PNG whose left half is black and right half white, first as is and
 * then blurred. The other loads a missing path. Each load resets the shared outcome field, so the
 * tests read it only after load returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Native graphics mode gives Bitmap real pixel storage, so setPixel, PNG compression, decoding and
 * getPixel behave as on a device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Compared against the resource id the shadow drawable was created from, which is how the
     * tests tell the placeholder from a decoded bitmap.
     */
    private final int placeholder = android.R.drawable.btn_default;
    /**
     * Set by the callback. It stays null while neither onSuccess nor onError has fired.
     */
    private String outcome;

    /** Starts the load, checks the placeholder shows at once, then runs until the callback. */
    private ImageView load(ImageRequest request) throws Exception {
        ImageView view = new ImageView(context);
        outcome = null;
        request.placeholder(placeholder);
        request.into(view, new ImageRequest.Callback() {
            public void onSuccess() { outcome = "success"; }
            public void onError() { outcome = "error"; }
        });
        // Checked before the looper is idled, so into() must set the placeholder synchronously.
        Drawable shown = view.getDrawable();
        assertEquals(placeholder, shadowOf(shown).getCreatedFromResId());
        // Polls up to 500 times, 10 ms apart, for about 5 seconds. Idling the main looper runs any
        // result posted to it. If no callback fires, outcome stays null and the caller's
        // assertions fail.
        for (int i = 0; i < 500 && outcome == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view;
    }

    @Test
    public void decodedFileReplacesPlaceholderSharpOrBlurred() throws Exception {
        Bitmap source = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLACK);
        // Columns 0–9 stay black and columns 10–19 turn white, so the edge lies between x = 9 and
        // x = 10.
        for (int y = 0; y < 20; y++) for (int x = 10; x < 20; x++) source.setPixel(x, y, Color.WHITE);
        File file = File.createTempFile("edge", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Bitmap sharp = ((BitmapDrawable) load(ImageLoader.with(context).load(file.getPath())).getDrawable()).getBitmap();
        assertEquals("success", outcome);
        // Without a transformation the decoded pixels match the source exactly on both sides of
        // the edge.
        assertEquals(Color.BLACK, sharp.getPixel(9, 5));
        assertEquals(Color.WHITE, sharp.getPixel(10, 5));

        ImageRequest blurred = ImageLoader.with(context).load(file.getPath());
        blurred.requestOptions.transform(new BlurTransformation(context, 3));
        Bitmap blur = ((BitmapDrawable) load(blurred).getDrawable()).getBitmap();
        // The blur keeps the 20-pixel width.
        assertEquals(20, blur.getWidth());
        // Across the edge the grey steps up; far from it the colours stay.
        assertEquals(Color.BLACK, blur.getPixel(2, 5));
        // The red channel serves as the grey level. Pixel 9 picks up some white and pixel 10 some
        // black, so both fall strictly between 0 and 255, with 9 darker.
        int left = Color.red(blur.getPixel(9, 5));
        int right = Color.red(blur.getPixel(10, 5));
        assertEquals(true, 0 < left && left < right && right < 255);
    }

    @Test
    public void missingSourceLeavesPlaceholder() throws Exception {
        // Nothing exists at this path, so the load must end in onError.
        ImageView view = load(ImageLoader.with(context).load("/no/such/image.png"));
        assertEquals("error", outcome);
        // The failed load never replaces the drawable, so the placeholder set synchronously is
        // still shown.
        assertEquals(placeholder, shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
