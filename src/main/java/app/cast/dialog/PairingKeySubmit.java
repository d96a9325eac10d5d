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
    public final void onClick(DialogInterface dialogInterface, int i) {
        CastDialogFragment fragment2 = this.fragment;
        // Reads the text at click time and trims surrounding whitespace before sending it. With no
        // connected device, the key is dropped without notice.
        String obj = this.input.getText().toString();
        Objects.requireNonNull(fragment2);
        String trim = obj.trim();
        CastManager castManager = (CastManager) fragment2.castController;
        ConnectableDevice connectableDevice = castManager.connectedDevice;
        if (connectableDevice != null) {
            connectableDevice.sendPairingKey(trim);
        }
    }
}
