/*
 * Checks three collage pieces: TilingPattern geometry, the SeekBarHint thumb getter, and how
 * TaskHost.BackgroundTask handles its dialog and listener. The tile test sums polygon areas with
 * the shoelace formula and expects each group to cover the whole rectangle. The task test runs one
 * task with an active host and one with an inactive host, pumping the main looper until each
 * finishes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import com.calvora.collagemaker.common_lib.SeekBarHint;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollagePiecesTest {

    @Test
    public void everyTileGroupCoversTheRectangle() {
        TilingPattern pattern = new TilingPattern(300, 200);
        // A 300 by 200 pattern yields 27 tile groups.
        assertEquals(27, pattern.tiles.size());
        for (TileGroup group : pattern.tiles) {
            double area = 0;
            for (PointF[] polygon : group.polygons) {
                double twice = 0;
                for (int i = 0; i < polygon.length; i++) {
                    PointF a = polygon[i], b = polygon[(i + 1) % polygon.length];
                    // The shoelace sum gives twice the signed area; the absolute value below
                    // handles either winding order.
                    twice += a.x * b.y - b.x * a.y;
                }
                area += Math.abs(twice) / 2;
            }
            // Each group's polygon areas must add up to 300 × 200 = 60000, within 1.
            assertEquals(300 * 200, area, 1);
        }
    }

    @Test
    public void seekBarHintReturnsTheThumbLastSet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SeekBarHint bar = new SeekBarHint(activity, Robolectric.buildAttributeSet().build());
        // Before any setThumb, getSeekBarThumb returns the default thumb.
        assertSame(bar.getThumb(), bar.getSeekBarThumb());
        ColorDrawable thumb = new ColorDrawable();
        bar.setThumb(thumb);
        assertSame(thumb, bar.getSeekBarThumb());
    }

    @Test
    public void taskDismissesItsDialogAndTellsOnlyAnActiveHost() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> told = new ArrayList<>();
        // Held in an array so the anonymous task can increment it.
        int[] started = {0};
        for (boolean active : new boolean[]{true, false}) {
            TaskHost host = new TaskHost();
            host.active = active;
            host.listener = told::add;
            ProgressDialog dialog = new ProgressDialog(activity);
            dialog.show();
            // The subclass overrides only onPreExecute and doInBackground, so the dialog dismissal
            // and the listener call checked below come from BackgroundTask itself.
            MyAsyncTask<Void, Void, Void> task = new TaskHost.BackgroundTask(host, dialog) {
                @Override
                public void onPreExecute() {
                    started[0]++;
                }

                @Override
                public Void doInBackground(Void... params) {
                    host.resultData = "loaded while active " + active;
                    return null;
                }
            }.execute();
            // Waits up to 5 s: each pass sleeps 10 ms and then runs the main-looper tasks, so the
            // result can be delivered.
            for (int i = 0; i < 500 && task.status != MyAsyncTask.Status.FINISHED; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(MyAsyncTask.Status.FINISHED, task.status);
            assertFalse(dialog.isShowing());
        }
        // Only the active host's listener got a result, yet both tasks ran onPreExecute and both
        // dialogs closed.
        assertEquals(List.of("loaded while active true"), told);
        assertEquals(2, started[0]);
    }
}
