/*
 * Stand-in for ConnectSDK's DiscoveryManagerListener (com.connectsdk), which no registry serves:
 * hears of the stand-in TVs that discovery finds and drops.
 */
package com.connectsdk.discovery;

import com.connectsdk.device.ConnectableDevice;

public interface DiscoveryManagerListener {
    void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device);

    void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device);
}
