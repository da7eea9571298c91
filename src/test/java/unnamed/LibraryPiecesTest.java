/*
 * Exercises several small library pieces one by one under Robolectric: CallableFuture scheduling
 * after its inputs and its failure paths, EventReporter's logged fields, ReflectiveAdEngine
 * calling into a Target object and wrapping its failures in coded exceptions, ByteArrayParcel
 * round trips, MarkerFile create and remove, a handful of value-passing helpers, and some appnext
 * classes. Most tests make fresh objects. The appnext test first clears a static field so a new
 * shared instance is built.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void futureYieldsTheCallableValueAfterItsInputs() throws Exception {
        // Collects submitted tasks instead of running them, so the test chooses when each task
        // executes.
        List<Runnable> queued = new ArrayList<>();
        FutureList<CallableFuture<Integer>> inputs = new FutureList<>();
        inputs.add(new CallableFuture<>(new FutureList<>(), true, queued::add, () -> 1));
        CallableFuture<String> future = new CallableFuture<>(inputs, true, queued::add, () -> "value");
        // Only the input is queued at first. The outer future is submitted only after its input
        // completes.
        assertEquals(1, queued.size());
        // Running the input's task queues the outer task as entry 1. The outer future is still not
        // done until that entry runs.
        queued.get(0).run();
        assertFalse(future.isDone());
        queued.get(1).run();
        assertEquals("value", future.get());
    }

    @Test
    public void futureFailsOnRejectionOrAFailedInput() {
        // The executor refuses every task. get then throws ExecutionException with the rejection
        // as its cause.
        CallableFuture<String> rejected = new CallableFuture<>(new FutureList<>(), true,
                command -> { throw new RejectedExecutionException(); }, () -> "value");
        assertTrue(assertThrows(ExecutionException.class, rejected::get).getCause() instanceof RejectedExecutionException);
        FutureList<CallableFuture<Integer>> inputs = new FutureList<>();
        // Runnable::run executes tasks inline. The failing input's IOException becomes the cause
        // seen through the dependent future.
        inputs.add(new CallableFuture<>(new FutureList<>(), true, Runnable::run, () -> { throw new IOException("input"); }));
        CallableFuture<String> future = new CallableFuture<>(inputs, true, Runnable::run, () -> "value");
        assertEquals("input", assertThrows(ExecutionException.class, future::get).getCause().getMessage());
    }

    @Test
    public void reportedEventReachesTheLoggerWithItsFields() {
        // An inline executor makes each submitEvent finish before the assertions read the log.
        EventReporter reporter = new EventReporter(new ReporterContext(app, Runnable::run));
        reporter.submitEvent(7, 3, 42L, "detail", new IllegalStateException("boom"));
        reporter.submitEvent(8, -1, 43L, null, null);
        // The log is reached through a static field. Entries 0 and 1 are this test's two events,
        // in submission order.
        LogEvent event = EventReporter.sdk.logged.get(0);
        String payload = new String(event.payload, StandardCharsets.UTF_8);
        assertEquals(7, event.eventCode);
        assertEquals(3, event.subCode);
        // The payload carries the app's package name, the detail string and the throwable's
        // toString form.
        assertTrue(payload.contains(app.getPackageName()) && payload.contains("detail")
                && payload.contains("java.lang.IllegalStateException: boom"));
        // A sub code of -1 is logged as 0.
        assertEquals(0, EventReporter.sdk.logged.get(1).subCode);
    }

    /**
     * Each method feeds one engine path: init returns true, xss echoes signal "f", lcs returns
     * null, and close throws.
     */
    public static class Target {
        public boolean init() {
            return true;
        }

        public byte[] xss(Map<String, String> query, Map<String, Object> signals) {
            return ((String) signals.get("f")).getBytes(StandardCharsets.UTF_8);
        }

        public Integer lcs() {
            return null;
        }

        public void close() {
            throw new IllegalStateException();
        }
    }

    private ReflectiveAdEngine engine() {
        return new ReflectiveAdEngine(new Target(), new EngineConfig(), new DefaultSignalProvider(), new MetricsReporter());
    }

    @Test
    public void engineForwardsToTheTarget() throws Exception {
        assertTrue(engine().initEngine());
        // The result is URL-safe Base64. After decoding, 8 leading bytes precede the text that xss
        // returned.
        byte[] message = Base64.decode(engine().collectViewSignals(app, "s", null, null), Base64.URL_SAFE);
        assertEquals("v", new String(message, 8, message.length - 8, StandardCharsets.UTF_8));
    }

    @Test
    public void engineWrapsFailuresWithTheirCodes() {
        ReflectiveAdEngine engine = engine();
        // Each failure path surfaces as EngineException with its own code: the null lcs result
        // gives 2006, close's throw gives 2003, and handleEvent gives 2005.
        assertEquals(2006, assertThrows(EngineException.class, engine::getLcsValue).code);
        assertEquals(2003, assertThrows(EngineException.class, engine::closeEngine).code);
        assertEquals(2005, assertThrows(EngineException.class, () -> engine.handleEvent("s", null)).code);
    }

    @Test
    public void parcelReadsBackSkippingUnknownFields() {
        Parcel parcel = Parcel.obtain();
        new ByteArrayParcel(7, new byte[]{1, 2, 3}).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // A plain round trip restores both the int and the byte array.
        ByteArrayParcel read = (ByteArrayParcel) ByteArrayParcel.CREATOR.createFromParcel(parcel);
        assertEquals(7, read.value);
        assertArrayEquals(new byte[]{1, 2, 3}, read.bytes);
        // Field 1 given an id the reader does not know.
        parcel.setDataPosition(8);
        parcel.writeInt(0xffff0009);
        parcel.setDataPosition(0);
        read = (ByteArrayParcel) ByteArrayParcel.CREATOR.createFromParcel(parcel);
        // The skipped field leaves value at its default 0, while the byte array after it is still
        // read.
        assertEquals(0, read.value);
        assertArrayEquals(new byte[]{1, 2, 3}, read.bytes);
        parcel.setDataPosition(0);
        // Overwriting the parcel's first int with 2 makes the reader reject the whole parcel.
        parcel.writeInt(2);
        parcel.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> ByteArrayParcel.CREATOR.createFromParcel(parcel));
    }

    @Test
    public void markerFileIsCreatedOnceFoundAndRemoved() {
        DefaultFileStore store = new DefaultFileStore(app);
        MarkerFile marker = new MarkerFile("crash_marker", store);
        assertTrue(marker.create());
        // A second create on an existing marker returns false instead of overwriting it.
        assertFalse(marker.create());
        assertTrue(marker.isPresent());
        assertTrue(marker.remove());
        assertFalse(marker.isPresent());
        // A name inside a directory that does not exist makes create return false rather than
        // throw.
        assertFalse(new MarkerFile("missing_dir/crash_marker", store).create());
    }

    @Test
    public void smallPiecesHandOnTheirValues() throws Exception {
        JSONObject json = new JSONObject();
        // Ids are joined with commas under the "eid" key.
        new ExperimentIdsWriter(List.of("a", "b")).write(json);
        assertEquals("a,b", json.getString("eid"));
        assertEquals("x", new ThrowableMapper(Throwable::getMessage).map(new IOException("x")).get());
        // No methods are overridden. Only the sender's identity is checked.
        EventSender sender = new EventSender() {
        };
        List<Object> handled = new ArrayList<>();
        // The consumer hands the event's sender and then its value to the handler.
        new ResultConsumer(new ResultEvent(sender, "v")).accept((ResultHandler) (from, value) -> {
            handled.add(from);
            handled.add(value);
        });
        assertEquals(List.of(sender, "v"), handled);
        SourceComponent source = new SourceComponent();
        WrappedComponentFactory factory = new WrappedComponentFactory(() -> source);
        WrappedComponent wrapped = (WrappedComponent) factory.get();
        assertSame(source, wrapped.source);
        // Each get wraps the supplier's same source in a new wrapper.
        assertNotSame(wrapped, factory.get());
    }

    @Test
    public void appnextPiecesWork() {
        // Clearing the static instance makes d build a new one. The next assertion shows later
        // calls return that same instance.
        com.appnext.base.services.b.a.eM = null;
        com.appnext.base.services.b.a items = com.appnext.base.services.b.a.d(app);
        assertSame(items, com.appnext.base.services.b.a.d(app));
        com.appnext.base.a.b.c item = new com.appnext.base.a.b.c();
        items.a(item, true);
        items.h(List.of(item));
        items.c(item);
        // After adding the item singly, in a list, and through c, the backing store holds it
        // exactly once.
        assertEquals(List.of(item), ((com.appnext.base.services.a.b) items.eN).items);

        com.appnext.core.a.a settings = new com.appnext.core.a.a(
                "{\"settings\":{\"k\":\"1\"},\"new\":{\"n\":\"2\"},\"existing\":{}}");
        // d reads keys from the "settings" object, and t reads a key from a named section.
        assertEquals("1", settings.d("k"));
        assertEquals("2", settings.t("new", "n"));
        assertNull(settings.t("other", "n"));
        // Without a "settings" object, d returns null instead of throwing.
        assertNull(new com.appnext.core.a.a("{\"new\":{}}").d("k"));

        List<String> heard = new ArrayList<>();
        com.appnext.d.a video = new com.appnext.d.a(app);
        video.a(new com.appnext.d.a.a_2() {
            public void onPlay() {
                heard.add("play");
            }

            public void onPause() {
                heard.add("pause");
            }
        });
        // start reports onPlay and pause reports onPause, in call order.
        video.start();
        video.pause();
        assertEquals(List.of("play", "pause"), heard);
    }
}
