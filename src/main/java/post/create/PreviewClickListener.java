/*
 * Opens the create fragment's current link preview through Navigator, or else the post being
 * edited; with neither, a click does nothing. Fields are read at click time, so the latest preview
 * is used.
 */
package post.create;

import android.view.View;

import app.core.data.navigation.Navigator;
import app.core.model.content.LinkPreview;
import app.content.social.Post;

public final class PreviewClickListener implements View.OnClickListener {
    public final CreateContentFragment fragment;

    public PreviewClickListener(CreateContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LinkPreview linkPreview = fragment.linkPreview;
        if (linkPreview != null) {
            Navigator.open(linkPreview);
        } else {
            Post editedPost = fragment.editedPost;
            if (editedPost != null) {
                Navigator.open(editedPost);
            }
        }
    }
}
