package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.codes.app.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.config.AppConfig;
import app.config.AppSettings;
import app.core.tracking.Analytics;
import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class AppStartLoggingTest {
    private final List<String> lines = new ArrayList<>();

    @After
    public void uproot() {
        Timber.uprootAll();
    }

    @Test
    public void startLogsEachInitLineOnceAndCreatesAnalyticsAsSettingsSay() {
        Timber.plant(new Timber.DebugTree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                lines.add(tag + ": " + message);
            }
        });
        App.instance.onCreate();
        assertEquals(1, Collections.frequency(lines, "AppInitLogger: initialized"));
        assertEquals(1, Collections.frequency(lines, "ModuleInitLogger: initialized"));

        boolean coppa = AppSettings.getConfig().map(AppConfig::isCoppaEnabled).orElse(false);
        Analytics analytics = App.instance.services.analytics();
        assertEquals(coppa ? 1 : 0, Collections.frequency(lines, "CoppaAnalytics: COPPA Compliant Analytics Enabled"));
        if (coppa) {
            assertEquals(CoppaAnalytics.class, analytics.getClass());
        } else {
            assertNull(analytics);
        }
    }
}
