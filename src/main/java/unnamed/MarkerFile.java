package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;

public class MarkerFile {
    public final String markerName;
    public final FileStore fileStore;

    public MarkerFile(String markerName, FileStore fileStore) {
        this.markerName = markerName;
        this.fileStore = fileStore;
    }

    /**
     * The file store must be a DefaultFileStore, or this cast throws ClassCastException.
     */
    public final File getMarkerFile() {
        return new File(((DefaultFileStore) this.fileStore).getFilesDir(), this.markerName);
    }

    public boolean isPresent() {
        return getMarkerFile().exists();
    }

    public boolean remove() {
        return getMarkerFile().delete();
    }

    /**
     * Returns false if the marker already exists or creation fails. An IOException is never
     * rethrown and is logged only when the ERROR level is loggable.
     */
    public boolean create() {
        try {
            return getMarkerFile().createNewFile();
        } catch (IOException e) {
            CrashLogger logger = CrashLogging.getLogger();
            String tag = "CrashlyticsCore";
            String message = new StringBuilder("Error creating marker: ").append(this.markerName).toString();
            if (!logger.isLoggable(tag, Log.ERROR)) {
                return false;
            }
            Log.e(tag, message, e);
            return false;
        }
    }
}
