package app.core.model.option;

import com.rcs.socialclub.R;

/**
 * The kinds of post that the composer offers, each with its radio button's id.
 */
public enum PostOption {
    STATUS(R.id.post_create_status),
    LINK(R.id.post_create_link),
    IMAGE(R.id.post_create_image),
    VIDEO(R.id.post_create_video);

    private final int viewId;

    PostOption(int viewId) {
        this.viewId = viewId;
    }

    public int getViewId() {
        return viewId;
    }
}
