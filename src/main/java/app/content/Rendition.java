package app.content;

import java.io.Serializable;

/**
 * One encoding of a video.
 */
public class Rendition implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
