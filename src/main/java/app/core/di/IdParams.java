package app.core.di;

import android.net.Uri;

/**
 * The query parameters that name an item in a stream request.
 */
public class IdParams {
    public String forId(String id) {
        return id == null ? "" : "id=" + Uri.encode(id);
    }
}
