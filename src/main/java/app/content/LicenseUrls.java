/*
 * Serializable holder of one url string, returned as stored without checks.
 */
package app.content;

import java.io.Serializable;

public class LicenseUrls implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
