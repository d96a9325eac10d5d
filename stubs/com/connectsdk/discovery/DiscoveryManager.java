/*
 * Stand-in for ConnectSDK's DiscoveryManager (com.connectsdk), which no registry serves: finds the
 * stand-in TVs that the system property "connectsdk.tvs" names, as "name=kind" items split by ';',
 * kind being "connect" (connects at once), "pair" (asks for pairing on its screen) or "pin:CODE"
 * (asks for a code and accepts only CODE). Stopping drops the TVs found.
 */
package com.connectsdk.discovery;

import android.content.Context;

import com.connectsdk.device.ConnectableDevice;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryManager {
    public enum PairingLevel { OFF, ON }

    public static final String TVS_PROPERTY = "connectsdk.tvs";
    private static final String DEFAULT_TVS = "Lounge TV=connect;Hall TV=pair;Study TV=pin:1234";

    private static DiscoveryManager instance;

    private final List<DiscoveryManagerListener> listeners = new ArrayList<>();
    private final List<ConnectableDevice> devices = new ArrayList<>();
    private PairingLevel pairingLevel = PairingLevel.OFF;

    public static synchronized void init(Context context) {
        instance = new DiscoveryManager();
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) {
            throw new Error("Call DiscoveryManager.init(Context) first");
        }
        return instance;
    }

    public void addListener(DiscoveryManagerListener listener) {
        listeners.add(listener);
    }

    public void setPairingLevel(PairingLevel pairingLevel) {
        this.pairingLevel = pairingLevel;
    }

    /**
     * Finds the TVs of the setting not found yet; those that ask for pairing only with pairing on.
     */
    public void start() {
        for (String item : System.getProperty(TVS_PROPERTY, DEFAULT_TVS).split(";")) {
            String[] parts = item.split("=", 2);
            ConnectableDevice device = new ConnectableDevice(parts[0].trim(), parts[1].trim());
            boolean known = devices.stream().anyMatch(d -> d.getFriendlyName().equals(device.getFriendlyName()));
            if (known || (device.getPairingType() != ConnectableDevice.PairingType.NONE && pairingLevel == PairingLevel.OFF)) {
                continue;
            }
            devices.add(device);
            for (DiscoveryManagerListener listener : new ArrayList<>(listeners)) {
                listener.onDeviceAdded(this, device);
            }
        }
    }

    public void stop() {
        for (ConnectableDevice device : new ArrayList<>(devices)) {
            devices.remove(device);
            for (DiscoveryManagerListener listener : new ArrayList<>(listeners)) {
                listener.onDeviceRemoved(this, device);
            }
        }
    }
}
