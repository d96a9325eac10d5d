package app.core.connect;

import android.content.Context;

import com.connectsdk.device.ConnectableDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's cast controller over ConnectSDK.
 */
public class CastManager implements CastController {
    public final Context context;
    public ConnectableDevice connectedDevice;
    public final List<CastEvents> listeners = new ArrayList<>();

    public CastManager(Context context) {
        this.context = context;
    }

    public boolean isCasting() {
        return false;
    }

    public boolean isDeviceConnected() {
        return false;
    }

    public void disconnect() {
    }
}
