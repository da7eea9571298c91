package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Performs a request through the HurlStack and reads the whole answer.
 */
public class BasicNetwork {

    public final HurlStack stack;

    public BasicNetwork(HurlStack stack) {
        this.stack = stack;
    }

    public DiskBasedCache.Entry performRequest(Request<?> request) throws IOException {
        HttpURLConnection connection = stack.open(request);
        try {
            DiskBasedCache.Entry entry = new DiskBasedCache.Entry();
            // getInputStream throws for a status of 400 and up (404: FileNotFoundException).
            try (InputStream in = connection.getInputStream()) {
                entry.data = in.readAllBytes();
            }
            // The Expires header, 0 when the server sends none, so the entry is stale at once.
            entry.expires = connection.getExpiration();
            return entry;
        } finally {
            connection.disconnect();
        }
    }
}
