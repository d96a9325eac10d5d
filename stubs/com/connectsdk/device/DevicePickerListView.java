/*
 * Stand-in for ConnectSDK's DevicePickerListView (com.connectsdk), which no registry serves: lists
 * the TVs that discovery found.
 */
package com.connectsdk.device;

import android.content.Context;
import android.widget.ListView;

public class DevicePickerListView extends ListView {
    public DevicePickerListView(Context context) {
        super(context);
    }
}
