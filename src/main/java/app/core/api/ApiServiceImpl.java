package app.core.api;

import android.content.Context;

/**
 * The app's API over HTTP.
 */
public class ApiServiceImpl implements ApiService {
    public ApiServiceImpl(Context context) {
    }
}
