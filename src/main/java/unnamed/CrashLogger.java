package unnamed;

import android.util.Log;

/**
 * Tells whether a crash message of a tag and level is to be logged.
 */
public class CrashLogger {

    public boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }
}
