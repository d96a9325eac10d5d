/*
 * Click handler for the device picker's list: it closes the dialog, then passes the clicked row's
 * device to the cast manager, which drops any earlier TV and starts connecting.
 */
package app.core.connect;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.connectsdk.device.ConnectableDevice;

/**
 * Connects the TV picked in the device picker and closes the picker.
 */
public class DeviceSelectListener implements AdapterView.OnItemClickListener {
    private final CastManager castManager;
    private final Dialog dialog;

    public DeviceSelectListener(CastManager castManager, Dialog dialog) {
        this.castManager = castManager;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialog.dismiss();
        // The adapter's rows must be ConnectableDevice objects; any other item type makes this
        // cast throw.
        castManager.connect((ConnectableDevice) parent.getItemAtPosition(position));
    }
}
