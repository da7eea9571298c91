// Replacement for the HTTP request library's DiskBasedCache (not served here). Every request
// of this app is a POST, which is never cached, so it only makes its folder.
package unnamed;

import java.io.File;

public class DiskBasedCache {

    public final File rootDirectory;

    public DiskBasedCache(File rootDirectory) {
        this.rootDirectory = rootDirectory;
    }

    public synchronized void initialize() {
        rootDirectory.mkdirs();
    }
}
