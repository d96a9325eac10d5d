package post.create;

import java.util.List;

import app.core.model.media.MediaItem;

/**
 * Puts the device's images or videos, once read, in the fragment's gallery.
 */
public final class MediaLoadedCallback {
    public final CreateContentFragment fragment;

    public MediaLoadedCallback(CreateContentFragment fragment) {
        this.fragment = fragment;
    }

    public final void onMediaLoaded(List<MediaItem> items) {
        fragment.galleryAdapter.setItems(items);
    }
}
