/*
 * newRequest builds the full address of an endpoint, and execute runs the request on a pooled
 * thread. post form-encodes the request's params, sends them and returns the body text, which
 * execute parses into the request's responseType. When sending or parsing fails, execute logs the
 * error and still calls the callback, passing null. The callback is invoked on the pool thread, so
 * ResponseCallback is what moves delivery to the main thread.
 */
package app.core.api;

import android.content.Context;
import android.net.Uri;

import com.google.gson.JsonParseException;
import com.rcs.socialclub.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.content.ContentReader;
import app.core.api.request.ApiRequest;
import app.core.api.request.ResponseCallback;
import app.core.data.config.ApiEndpoint;
import timber.log.Timber;

/**
 * Sends API requests as form posts on a background thread to the server that the "api" settings'
 * "base_url" names (default: R.string.api_base_url), and reads each JSON answer into its type as
 * ContentReader reads content.
 */
public class ApiClient {
    private final Context context;
    /**
     * A cached pool reuses an idle thread or starts a new one for each execute, so concurrent
     * requests do not queue behind one another.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public ApiClient(Context context) {
        this.context = context;
    }

    public ApiRequest newRequest(ApiEndpoint endpoint) {
        // The base is read from preferences on every call, so a changed "base_url" applies to the
        // next request without a restart.
        String base = context.getSharedPreferences("api", Context.MODE_PRIVATE).getString("base_url", context.getString(R.string.api_base_url));
        // The endpoint path is appended after the base's own path: a base ending in /api with the
        // path create_post gives .../api/create_post.
        return new ApiRequest(Uri.withAppendedPath(Uri.parse(base), endpoint.path).toString(), endpoint.responseType);
    }

    /**
     * The callback gets the answer, or null when the server could not be reached or answered
     * with an error.
     */
    public <T> void execute(ApiRequest request, ResponseCallback<T> callback) {
        executor.execute(() -> {
            // Stays null when post or parsing throws, so the callback still runs and receives
            // null.
            T answer = null;
            try {
                // An empty body makes Gson return null, which the callback receives just as it
                // would on a failure.
                answer = ContentReader.GSON.fromJson(post(request), request.responseType);
            } catch (IOException | JsonParseException e) {
                Timber.w(e, "Request to %s failed", request.url);
            }
            callback.onResponse(answer);
        });
    }

    private static String post(ApiRequest request) throws IOException {
        Uri.Builder form = new Uri.Builder();
        // Params go out in the map's order, which for ApiRequest's LinkedHashMap is insertion
        // order; Uri.Builder does the percent-encoding.
        for (Map.Entry<String, String> param : request.params.entrySet()) {
            form.appendQueryParameter(param.getKey(), param.getValue());
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            // Enabling output turns the connection into a POST that carries a body.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                // The encoded query is the form body, key=value pairs joined by & and already
                // percent-encoded.
                out.write(form.build().getEncodedQuery().getBytes(StandardCharsets.UTF_8));
            }
            // Only 200 counts as success, so other 2xx codes also fail. The IOException raised
            // here is what execute logs before it answers null.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                // read returns -1 at end of stream; the > 0 test also stops on a zero-length read.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            // The body is decoded as UTF-8 whatever charset the response headers name.
            return body.toString("UTF-8");
        } finally {
            // Runs on every path, error or not, so the connection is always released.
            connection.disconnect();
        }
    }
}
