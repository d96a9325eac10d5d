/*
 * Builds a draft from the fragment and sends it through the app's API; when a post comes back it
 * shows a toast and empties the form.
 */
package post.create;

import android.view.View;

import com.codes.app.App;
import com.rcs.socialclub.R;

import app.core.data.config.UiUtils;
import app.core.model.draft.PostDraft;

/**
 * Quick post: publishes the draft at once; once the API has stored it, the form is emptied.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final CreateContentFragment fragment;

    public SubmitClickListener(CreateContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PostDraft draft = fragment.buildPost();
        // A null draft from buildPost means nothing is sent.
        if (draft != null) {
            App.instance.appComponent.api.createPost(draft, post -> {
                // The answer can arrive after the fragment has left its activity, so the UI is
                // touched only while it is still added; a null post leaves the form as typed.
                if (post != null && fragment.isAdded()) {
                    UiUtils.showToast(fragment.getContext(), R.string.post_published);
                    fragment.clearForm();
                }
            });
        }
    }
}
