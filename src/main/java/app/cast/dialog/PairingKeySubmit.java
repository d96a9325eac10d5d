/*
 * Sends the number typed into the pairing-code dialog to the cast device. On OK, the text is read
 * from the EditText that setupDialogs placed in the dialog, trimmed, and passed to the manager's
 * connected device. With no connected device the key is dropped silently and nothing else happens.
 */
package app.cast.dialog;

import android.content.DialogInterface;
import android.widget.EditText;

import com.connectsdk.device.ConnectableDevice;

import app.core.connect.CastManager;

import java.util.Objects;

public final class PairingKeySubmit implements DialogInterface.OnClickListener {
    public final CastDialogFragment fragment;
    public final EditText input;

    public PairingKeySubmit(CastDialogFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.input = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        String key = this.input.getText().toString().trim();
        Objects.requireNonNull(fragment);
        CastManager castManager = (CastManager) fragment.castController;
        ConnectableDevice connectableDevice = castManager.connectedDevice;
        if (connectableDevice != null) {
            connectableDevice.sendPairingKey(key);
        }
    }
}
