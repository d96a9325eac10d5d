/*
 * Stand-in for ConnectSDK's ConnectableDevice (com.connectsdk), which no registry serves: one
 * stand-in TV of the kind that DiscoveryManager's setting gives it. It answers on the main looper,
 * as a TV on the network would, each answer from what the app sent.
 */
package com.connectsdk.device;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class ConnectableDevice {
    public enum PairingType { NONE, FIRST_SCREEN, PIN_CODE }

    private final String friendlyName;
    private final PairingType pairingType;
    private final String pairingCode;
    private final List<ConnectableDeviceListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean pairing;
    private boolean connected;

    /**
     * A TV of the kind "connect", "pair" or "pin:CODE".
     */
    public ConnectableDevice(String friendlyName, String kind) {
        this.friendlyName = friendlyName;
        pairingType = kind.equals("pair") ? PairingType.FIRST_SCREEN : kind.startsWith("pin:") ? PairingType.PIN_CODE : PairingType.NONE;
        pairingCode = pairingType == PairingType.PIN_CODE ? kind.substring(4) : null;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public PairingType getPairingType() {
        return pairingType;
    }

    public boolean isConnected() {
        return connected;
    }

    public void addListener(ConnectableDeviceListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    public void connect() {
        if (pairingType == PairingType.NONE) {
            answer(listener -> listener.onDeviceReady(this), true);
        } else {
            pairing = true;
            answer(listener -> listener.onPairingRequired(this, pairingType), false);
        }
    }

    /**
     * Only a TV that asks for a code and is pairing takes a key; it connects when the key is its code.
     */
    public void sendPairingKey(String key) {
        if (pairing && pairingType == PairingType.PIN_CODE && pairingCode.equals(key)) {
            accept();
        } else {
            pairing = false;
            answer(listener -> listener.onConnectionFailed(this), false);
        }
    }

    /**
     * The viewer confirms the pairing on the TV's own screen.
     */
    public void confirmOnScreen() {
        if (pairing && pairingType == PairingType.FIRST_SCREEN) {
            accept();
        }
    }

    public void cancelPairing() {
        pairing = false;
    }

    public void disconnect() {
        pairing = false;
        answer(listener -> listener.onDeviceDisconnected(this), false);
    }

    private void accept() {
        pairing = false;
        answer(listener -> listener.onDeviceReady(this), true);
    }

    private void answer(Consumer<ConnectableDeviceListener> event, boolean connected) {
        this.connected = connected;
        handler.post(() -> new ArrayList<>(listeners).forEach(event));
    }
}
