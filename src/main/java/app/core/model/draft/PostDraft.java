/*
 * Holds a post being composed in final fields that the constructor sets once and the getters read
 * back. CreateContentPreviewFragment reads it from its arguments and hands it to the API's
 * createPost. Being Serializable lets it travel in a Bundle, which works only if every non-null
 * field value is Serializable too.
 */
package app.core.model.draft;

import java.io.Serializable;
import java.util.List;

import app.content.social.Category;
import app.content.social.Post;
import app.core.model.content.LinkPreview;
import app.core.model.media.MediaItem;

/**
 * A post as composed, before it is published: its text, type ("status", "link", "image",
 * "video"), the re-posted post, category, link preview and chosen media.
 */
public class PostDraft implements Serializable {
    private final String status;
    private final String type;
    /**
     * The re-posted post, category, link preview and gallery may be null; the preview screen skips
     * each one that is.
     */
    private final Post post;
    private final Category category;
    private final LinkPreview linkPreview;
    /**
     * The caller's list is stored as given, not copied, so later changes to that list show in the
     * draft.
     */
    private final List<MediaItem> gallery;

    public PostDraft(String status, String type, Post post, Category category, LinkPreview linkPreview, List<MediaItem> gallery) {
        this.status = status;
        this.type = type;
        this.post = post;
        this.category = category;
        this.linkPreview = linkPreview;
        this.gallery = gallery;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public Post getPost() {
        return post;
    }

    public Category getCategory() {
        return category;
    }

    public LinkPreview getLinkPreview() {
        return linkPreview;
    }

    public List<MediaItem> getGallery() {
        return gallery;
    }
}
