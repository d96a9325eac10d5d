package app.core.di;

import android.content.Context;

import app.analytics.CoppaAnalytics;
import app.analytics.ModuleInitLogger;
import app.config.AppConfig;
import app.config.AppSettings;
import app.core.connect.CastController;
import app.core.connect.CastManager;
import app.core.tracking.Analytics;
import app.device.DeviceInfo;

/**
 * Builds the app's services: the device's description, casting, the URL parameters and analytics.
 */
public class AppServices {
    private final DeviceInfo deviceInfo;
    private final CastController castController;
    private final IdParams idParams = new IdParams();
    private final VideoParams videoParams = new VideoParams();
    private final Analytics analytics;

    public AppServices(Context context) {
        new ModuleInitLogger();
        deviceInfo = new DeviceInfo(context);
        castController = new CastManager(context);
        analytics = AppSettings.getConfig().filter(AppConfig::isCoppaEnabled).isPresent() ? new CoppaAnalytics() : null;
    }

    /**
     * CoppaAnalytics when the settings enable COPPA; otherwise null, as the app has no other analytics.
     */
    public Analytics analytics() {
        return analytics;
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
