package app.core.di;

import android.content.Context;

import app.analytics.ModuleInitLogger;
import app.core.connect.CastController;
import app.core.connect.CastManager;
import app.device.DeviceInfo;

/**
 * Builds the app's services: the device's description, casting and the URL parameters.
 */
public class AppServices {
    private final DeviceInfo deviceInfo;
    private final CastController castController;
    private final IdParams idParams = new IdParams();
    private final VideoParams videoParams = new VideoParams();

    public AppServices(Context context) {
        new ModuleInitLogger();
        deviceInfo = new DeviceInfo(context);
        castController = new CastManager(context);
    }

    public DeviceInfo device() {
        return deviceInfo;
    }

    public CastController getCastController() {
        return castController;
    }

    public IdParams idParams() {
        return idParams;
    }

    public VideoParams videoParams() {
        return videoParams;
    }
}
