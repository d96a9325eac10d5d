package post.create;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The link field's done action requests the link's preview; the keyboard then closes as usual.
 */
public final class LinkEditorActionListener implements TextView.OnEditorActionListener {
    public final CreateContentFragment fragment;

    public LinkEditorActionListener(CreateContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.generatePreview();
        }
        return false;
    }
}
