/*
 * Stand-in for ConnectSDK's ConnectableDevice (com.connectsdk), which no registry serves: one
 * stand-in TV.
 */
package com.connectsdk.device;

public class ConnectableDevice {
    public void connect() {
    }

    public void disconnect() {
    }

    public void cancelPairing() {
    }

    public void sendPairingKey(String key) {
    }
}
