// Replacement for the HTTP request library's BasicNetwork (not served here).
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

    public byte[] performRequest(Request<?> request) throws IOException {
        HttpURLConnection connection = stack.open(request);
        // getInputStream throws for a status of 400 and up (404: FileNotFoundException).
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        } finally {
            connection.disconnect();
        }
    }
}
