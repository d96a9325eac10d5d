package post.create;

import android.view.View;

/**
 * Opens the preview screen with the draft (quick post's preview button).
 */
public final class PreviewButtonClickListener implements View.OnClickListener {
    public final CreateContentFragment fragment;

    public PreviewButtonClickListener(CreateContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.openPreview();
    }
}
