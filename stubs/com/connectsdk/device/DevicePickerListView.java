/*
 * Stand-in for ConnectSDK's DevicePickerListView (com.connectsdk), which no registry serves: lists
 * by name the TVs that discovery found and still holds; an item is its ConnectableDevice.
 */
package com.connectsdk.device;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;

/**
 * Shows each TV that discovery reports by its friendly name and removes it when reported dropped;
 * construction registers with DiscoveryManager, so init must run first.
 */
public class DevicePickerListView extends ListView implements DiscoveryManagerListener {
    private final ArrayAdapter<ConnectableDevice> adapter;

    public DevicePickerListView(Context context) {
        super(context);
        adapter = new ArrayAdapter<ConnectableDevice>(context, android.R.layout.simple_list_item_1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(getItem(position).getFriendlyName());
                return view;
            }
        };
        setAdapter(adapter);
        DiscoveryManager.getInstance().addListener(this);
    }

    @Override
    public void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
        adapter.add(device);
    }

    @Override
    public void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device) {
        adapter.remove(device);
    }
}
