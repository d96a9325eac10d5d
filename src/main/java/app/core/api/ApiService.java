package app.core.api;

import java.util.function.Consumer;

import app.content.social.Post;
import app.core.model.draft.PostDraft;

/**
 * The app's API.
 */
public interface ApiService {
    /**
     * Publishes the draft; the callback gets the stored post, or null when the request failed.
     */
    void createPost(PostDraft draft, Consumer<Post> callback);
}
