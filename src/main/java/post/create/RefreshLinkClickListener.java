/*
 * Forwards a click to generatePreview, the same call the link field's back press and done action
 * make.
 */
package post.create;

import android.view.View;

/**
 * Asks for the link's preview again.
 */
public final class RefreshLinkClickListener implements View.OnClickListener {
    public final CreateContentFragment fragment;

    public RefreshLinkClickListener(CreateContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.generatePreview();
    }
}
