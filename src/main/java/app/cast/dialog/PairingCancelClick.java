/*
 * Handles Cancel on the TV pairing prompt the same way the PIN dialog's Cancel does. Pairing is
 * cancelled on the connected device when one exists, then toggleCasting either asks to stop
 * casting or reopens the picker.
 */
package app.cast.dialog;

import android.content.DialogInterface;

import com.connectsdk.device.ConnectableDevice;

import app.core.connect.CastManager;

public final class PairingCancelClick implements DialogInterface.OnClickListener {
    public final CastDialogFragment fragment;

    public PairingCancelClick(CastDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CastManager castManager = (CastManager) fragment.castController;
        ConnectableDevice connectableDevice = castManager.connectedDevice;
        if (connectableDevice != null) {
            connectableDevice.cancelPairing();
        }
        fragment.toggleCasting();
    }
}
