/*
 * onCreateView replaces BaseFragment's header with the preview layout. onViewCreated reads the
 * PostDraft, builds one line for each part the draft has and wires the publish button to the API's
 * createPost. When the answer comes, a published post closes the screen through
 * BaseFragment.closeScreen, and any other answer enables the button again.
 */
package app.core.ui.preview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.codes.app.App;
import com.rcs.socialclub.R;

import java.util.ArrayList;
import java.util.List;

import app.core.data.config.UiUtils;
import app.core.model.draft.PostDraft;
import app.core.ui.fragment.BaseFragment;

/**
 * Shows the draft given as "key_post" (its text, type, category, link or re-posted post and
 * media count) and publishes it to the API; once stored, the screen closes.
 */
public class CreateContentPreviewFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_content_preview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The caller must put a PostDraft under "key_post"; requireArguments throws
        // IllegalStateException when the fragment has no arguments at all.
        PostDraft draft = (PostDraft) requireArguments().getSerializable("key_post");
        List<CharSequence> details = new ArrayList<>();
        details.add(UiUtils.capitalize(draft.getType()));
        if (draft.getCategory() != null) {
            details.add(draft.getCategory().getName());
        }
        if (draft.getLinkPreview() != null) {
            details.add(draft.getLinkPreview().getName() + "\n" + draft.getLinkPreview().getContent());
        }
        if (draft.getPost() != null) {
            // The re-posted post's content is HTML, drawn in the neutral color that
            // BaseFragment.onCreate set before this view was created.
            details.add(UiUtils.fromHtml(draft.getPost().getContent(), null, neutralColor));
        }
        if (draft.getGallery() != null) {
            // The count is followed by the draft's type: a video draft with three items adds "3
            // video".
            details.add(draft.getGallery().size() + " " + draft.getType());
        }
        ((TextView) view.findViewById(R.id.draftStatusView)).setText(draft.getStatus());
        ((TextView) view.findViewById(R.id.draftDetailView)).setText(TextUtils.join("\n", details));
        TextView publish = view.findViewById(R.id.publishView);
        publish.setText(UiUtils.capitalize(getString(R.string.post)));
        publish.setOnClickListener(button -> {
            // Disabled while the request runs, so repeated taps don't send the same draft twice.
            publish.setEnabled(false);
            App.instance.appComponent.api.createPost(draft, post -> {
                // The answer may arrive after the fragment was removed, when it has no context for
                // the toast.
                if (!isAdded()) {
                    return;
                }
                // A null post is taken as a failure; the button is enabled again so the user can
                // try once more.
                if (post != null) {
                    UiUtils.showToast(getContext(), R.string.post_published);
                    closeScreen();
                } else {
                    publish.setEnabled(true);
                }
            });
        });
    }
}
