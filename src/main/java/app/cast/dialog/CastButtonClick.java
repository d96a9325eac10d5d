/*
 * Forwards taps on the cast button to toggleCasting only while the fragment is added, since
 * toggleCasting needs its activity to build dialogs.
 */
package app.cast.dialog;

import android.view.View;

public final class CastButtonClick implements View.OnClickListener {
    public final CastDialogFragment fragment;

    public CastButtonClick(CastDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.isAdded()) {
            fragment.toggleCasting();
        }
    }
}
