package post.create;

import java.util.function.Consumer;

import app.core.model.content.LinkPreview;

/**
 * The API's link preview (null when the request failed): unlocks the link field and shows it.
 */
public final class LinkPreviewCallback implements Consumer<LinkPreview> {
    public final CreateContentFragment fragment;

    public LinkPreviewCallback(CreateContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(LinkPreview preview) {
        CreateContentFragment fragment = this.fragment;
        if (!fragment.isAdded()) {
            return;
        }
        fragment.linkPreview = preview;
        fragment.linkInput.setEnabled(true);
        fragment.linkInput.setAlpha(1.0f);
        fragment.refreshLinkButton.setEnabled(true);
        fragment.updatePreview();
    }
}
