package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Keeps files in the app's files directory.
 */
public class DefaultFileStore implements FileStore {
    public final Context context;

    public DefaultFileStore(Context context) {
        this.context = context;
    }

    public File getFilesDir() {
        return context.getFilesDir();
    }
}
