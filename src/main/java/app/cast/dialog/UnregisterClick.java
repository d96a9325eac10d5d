/*
 * Confirms stopping a cast session: Yes disconnects the cast manager, then resets the fragment's
 * icon and cast state with failed set to false, so no failure toast appears.
 */
package app.cast.dialog;

import android.content.DialogInterface;

import app.core.connect.CastManager;

import java.util.Objects;
import timber.log.Timber;

public final class UnregisterClick implements DialogInterface.OnClickListener {
    public final CastDialogFragment fragment;

    public UnregisterClick(CastDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Objects.requireNonNull(fragment);
        Timber.d("unregistered connection");
        ((CastManager) fragment.castController).disconnect();
        fragment.resetCastState(false);
    }
}
