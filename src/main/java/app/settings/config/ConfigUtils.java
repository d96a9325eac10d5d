package app.settings.config;

import android.net.Uri;
import android.text.TextUtils;

import java.net.URI;

import app.config.AppConfig;

/**
 * Turns a URL from the content into the one the app requests.
 */
public final class ConfigUtils {
    /**
     * A relative URL is resolved against the config's website link; the id and video query
     * parameters (either may be empty) are then appended. Example: "v/1.m3u8" with "id=1" and
     * website link "https://site.test" gives "https://site.test/v/1.m3u8?id=1".
     */
    public static String resolveUrl(String url, String idParams, String videoParams, AppConfig config) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String resolved = Uri.parse(url).isRelative() && config.getWebsiteLink() != null
                ? URI.create(config.getWebsiteLink()).resolve(url).toString() : url;
        for (String params : new String[] {idParams, videoParams}) {
            if (!TextUtils.isEmpty(params)) {
                resolved += (resolved.contains("?") ? "&" : "?") + params;
            }
        }
        return resolved;
    }
}
