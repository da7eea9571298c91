// Replacement for the image-loading library's blur transformation (not served here).
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap with a box blur of the given radius: a sliding mean over 2 * radius + 1 pixels,
 * once along the rows and once along the columns, edges repeating the border pixel.
 */
public class BlurTransformation {
    public final int radius;

    public BlurTransformation(Context context, int radius) {
        this.radius = radius;
    }

    /** Returns a new, blurred bitmap; source is left as it is. */
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] rowsBlurred = new int[pixels.length];
        blurLines(pixels, rowsBlurred, width, height, 1, width);
        blurLines(rowsBlurred, pixels, height, width, width, 1);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Blurs lineCount lines of length pixels each; step is the distance between neighbours on a
     * line, lineStep the distance between the starts of two lines.
     */
    public void blurLines(int[] in, int[] out, int length, int lineCount, int step, int lineStep) {
        int window = 2 * radius + 1;
        for (int line = 0; line < lineCount; line++) {
            int start = line * lineStep;
            int[] sums = new int[4];
            for (int i = -radius; i <= radius; i++) {
                add(sums, in[start + clamp(i, length) * step], 1);
            }
            for (int i = 0; i < length; i++) {
                out[start + i * step] = (sums[0] / window) << 24 | (sums[1] / window) << 16
                        | (sums[2] / window) << 8 | sums[3] / window;
                add(sums, in[start + clamp(i + radius + 1, length) * step], 1);
                add(sums, in[start + clamp(i - radius, length) * step], -1);
            }
        }
    }

    private static void add(int[] sums, int color, int sign) {
        sums[0] += sign * (color >>> 24);
        sums[1] += sign * ((color >> 16) & 0xff);
        sums[2] += sign * ((color >> 8) & 0xff);
        sums[3] += sign * (color & 0xff);
    }

    private static int clamp(int index, int length) {
        return Math.max(0, Math.min(length - 1, index));
    }
}
