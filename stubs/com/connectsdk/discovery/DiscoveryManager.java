/*
 * Stand-in for ConnectSDK's DiscoveryManager (com.connectsdk), which no registry serves: finds the
 * stand-in TVs that a setting names.
 */
package com.connectsdk.discovery;

import android.content.Context;

public class DiscoveryManager {
    public enum PairingLevel { OFF, ON }

    private static DiscoveryManager instance;

    public static synchronized void init(Context context) {
        instance = new DiscoveryManager();
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) {
            throw new Error("Call DiscoveryManager.init(Context) first");
        }
        return instance;
    }

    public void setPairingLevel(PairingLevel pairingLevel) {
    }

    public void start() {
    }

    public void stop() {
    }
}
