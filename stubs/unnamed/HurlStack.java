// Replacement for the HTTP request library's HurlStack (not served here).
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens the HttpURLConnection for a request. The requests of this app carry no body.
 */
public class HurlStack {

    public static final int TIMEOUT_MS = 2500;

    public HttpURLConnection open(Request<?> request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setRequestMethod(request.method == 1 ? "POST" : "GET");
        return connection;
    }
}
