package post.create;

import com.codes.ui.view.custom.BackPressHandledEditText;

/**
 * Back pressed while typing the link: the typed link is taken and its preview requested.
 */
public final class LinkBackPressedListener implements BackPressHandledEditText.OnBackPressedListener {
    public final CreateContentFragment fragment;

    public LinkBackPressedListener(CreateContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackPressed() {
        fragment.generatePreview();
    }
}
