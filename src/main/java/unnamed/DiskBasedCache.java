package unnamed;

import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps response bodies in files under rootDirectory, one file per key: the key, the expiry
 * time and the body.
 */
public class DiskBasedCache {

    /**
     * A cached body and the time (ms) after which it must be fetched again.
     */
    public static class Entry {
        public byte[] data;
        public long expires;
    }

    public final File rootDirectory;

    public DiskBasedCache(File rootDirectory) {
        this.rootDirectory = rootDirectory;
    }

    public synchronized void initialize() {
        rootDirectory.mkdirs();
    }

    /**
     * Returns null when nothing is stored for key or the file cannot be read.
     */
    public synchronized Entry get(String key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            // Another key with the same hash may own the file.
            if (!in.readUTF().equals(key)) {
                return null;
            }
            Entry entry = new Entry();
            entry.expires = in.readLong();
            entry.data = in.readAllBytes();
            return entry;
        } catch (IOException e) {
            Log.e("DiskBasedCache", "get: " + e.getLocalizedMessage());
            return null;
        }
    }

    public synchronized void put(String key, Entry entry) {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(fileFor(key)))) {
            out.writeUTF(key);
            out.writeLong(entry.expires);
            out.write(entry.data);
        } catch (IOException e) {
            Log.e("DiskBasedCache", "put: " + e.getLocalizedMessage());
        }
    }

    public File fileFor(String key) {
        return new File(rootDirectory, Integer.toHexString(key.hashCode()));
    }
}
