package app.core.model.media;

import java.io.Serializable;

/**
 * An image or video on the device, by its MediaStore address.
 */
public class MediaItem implements Serializable {
    private final String uri;

    public MediaItem(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
