package app.cast.dialog;

import android.content.DialogInterface;

import com.connectsdk.discovery.DiscoveryManager;

import java.util.Objects;
import timber.log.Timber;

public final class DiscoveryStopOnDismiss implements DialogInterface.OnDismissListener {
    public final CastDialogFragment fragment;

    public DiscoveryStopOnDismiss(CastDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The controller must be non-null. Errors from stopping discovery are logged
        // and not rethrown, so dismissing the picker does not crash on them.
        Objects.requireNonNull(fragment.castController);
        Timber.i("stopDiscovery");
        try {
            DiscoveryManager.getInstance().stop();
        } catch (Error error) {
            Timber.e(error, "Stop Discovery Error ");
        }
    }
}
