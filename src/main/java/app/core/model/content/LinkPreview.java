package app.core.model.content;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The API's preview of a link: its address (content), the page's title (name) and image.
 */
public class LinkPreview implements Serializable {
    private String content;
    private String name;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("image_size")
    private String imageSize;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The shown image's size, "WxH".
     */
    public void setImageSize(String imageSize) {
        this.imageSize = imageSize;
    }
}
