/*
 * Tracks one connected TV at a time. connect registers this manager as the device's listener and
 * starts connecting; the ConnectSDK callbacks then fan out to every registered CastEvents
 * listener. disconnect and the end and failure callbacks each unregister from the device and clear
 * connectedDevice, so a later connect starts clean. Listeners are notified over a copy of the
 * list, so a listener may add or remove listeners while it is being notified.
 */
package app.core.connect;

import android.content.Context;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's cast controller over ConnectSDK: connects the chosen TV and tells its listeners what the
 * TV answers.
 */
public class CastManager implements CastController, ConnectableDeviceListener {
    public final Context context;
    public ConnectableDevice connectedDevice;
    public final List<CastEvents> listeners = new ArrayList<>();

    public CastManager(Context context) {
        this.context = context;
    }

    /**
     * Drops the TV chosen before, then connects this one.
     */
    public void connect(ConnectableDevice device) {
        // Clears any earlier device first, so its callbacks stop reaching this manager.
        disconnect();
        connectedDevice = device;
        // Registered before connect so that callbacks arriving during connecting are heard.
        device.addListener(this);
        new ArrayList<>(listeners).forEach(CastEvents::onConnecting);
        device.connect();
    }

    public boolean isCasting() {
        return isDeviceConnected();
    }

    public boolean isDeviceConnected() {
        // Needs both a stored device and its own connected flag: a device still connecting is
        // stored but not yet connected, so isCasting is false until it is.
        return connectedDevice != null && connectedDevice.isConnected();
    }

    /**
     * Disconnects the TV without telling the listeners: the caller resets its own state.
     */
    public void disconnect() {
        // The null check makes repeated calls a no-op.
        if (connectedDevice != null) {
            // Removing the listener before disconnecting keeps any later callback from this device
            // away from the listeners.
            connectedDevice.removeListener(this);
            connectedDevice.disconnect();
            connectedDevice = null;
        }
    }

    @Override
    public void onDeviceReady(ConnectableDevice device) {
        new ArrayList<>(listeners).forEach(CastEvents::onRegisterSuccess);
    }

    @Override
    public void onDeviceDisconnected(ConnectableDevice device) {
        // Forgets the device and unregisters from it, so a later connect does not find a stale
        // device.
        device.removeListener(this);
        connectedDevice = null;
        new ArrayList<>(listeners).forEach(CastEvents::onConnectionEnded);
    }

    @Override
    public void onPairingRequired(ConnectableDevice device, ConnectableDevice.PairingType pairingType) {
        for (CastEvents listener : new ArrayList<>(listeners)) {
            // A PIN_CODE pairing asks each listener for a code; any other pairing type gets the
            // plain pairing prompt.
            if (pairingType == ConnectableDevice.PairingType.PIN_CODE) {
                listener.onPairingCodeRequired();
            } else {
                listener.onPairingRequired();
            }
        }
    }

    @Override
    public void onConnectionFailed(ConnectableDevice device) {
        // Same cleanup as a disconnect from the TV's side, so the failed device is not kept as
        // connected.
        device.removeListener(this);
        connectedDevice = null;
        new ArrayList<>(listeners).forEach(CastEvents::onConnectionFailed);
    }
}
