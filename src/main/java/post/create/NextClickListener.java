/*
 * Forwards a click to the fragment's openPreview, the same call PreviewButtonClickListener makes.
 */
package post.create;

import android.view.View;

/**
 * Opens the preview screen with the draft.
 */
public final class NextClickListener implements View.OnClickListener {
    public final CreateContentFragment fragment;

    public NextClickListener(CreateContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.openPreview();
    }
}
