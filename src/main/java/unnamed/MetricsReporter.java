package unnamed;

import android.util.Log;

/**
 * Reports an engine metric: its code and the time taken, with the failure when there was one.
 */
public class MetricsReporter {

    public void report(int code, long elapsedMillis) {
        Log.d("MetricsReporter", code + ": " + elapsedMillis + " ms");
    }

    public void report(int code, long elapsedMillis, Exception exception) {
        Log.w("MetricsReporter", code + ": " + elapsedMillis + " ms", exception);
    }
}
