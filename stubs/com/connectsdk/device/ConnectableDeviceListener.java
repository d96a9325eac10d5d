/*
 * Stand-in for ConnectSDK's ConnectableDeviceListener (com.connectsdk), which no registry serves:
 * what a stand-in TV answers to the app.
 */
package com.connectsdk.device;

public interface ConnectableDeviceListener {
    void onDeviceReady(ConnectableDevice device);

    void onDeviceDisconnected(ConnectableDevice device);

    void onPairingRequired(ConnectableDevice device, ConnectableDevice.PairingType pairingType);

    void onConnectionFailed(ConnectableDevice device);
}
