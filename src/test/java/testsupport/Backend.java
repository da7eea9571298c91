package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import java.io.File;
import java.io.IOException;
import java.net.BindException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/**
 * Test helper: the backend stand-in serving files of the test's own, and a bounded wait on the
 * paused main looper for work done on background threads.
 */
public final class Backend {

    /**
     * Writes each (path, content) pair into a new temporary folder and serves it on
     * BackendServer.PORT. Stop the returned server in @After.
     */
    public static BackendServer serve(String... pathsAndContents) throws IOException, InterruptedException {
        File dir = Files.createTempDirectory("backend").toFile();
        for (int i = 0; i < pathsAndContents.length; i += 2) {
            File file = new File(dir, pathsAndContents[i]);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), pathsAndContents[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        // The port may still be held by another test run on this machine: retry for up to 10 s.
        for (int i = 0; ; i++) {
            try {
                return BackendServer.start(BackendServer.PORT, dir);
            } catch (BindException e) {
                if (i == 100) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
    }

    /**
     * Runs the tasks due on the main looper until condition holds; fails after 10 s.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("condition not met within 10 s");
    }
}
