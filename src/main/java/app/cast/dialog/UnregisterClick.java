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
    public final void onClick(DialogInterface dialogInterface, int i) {
        CastDialogFragment fragment2 = this.fragment;
        Objects.requireNonNull(fragment2);
        Timber.d("unregistered connection", new Object[0]);
        ((CastManager) fragment2.castController).disconnect();
        fragment2.resetCastState(false);
    }
}
