/*
 * Captures every Timber line during a start of the app. It checks that each init message appears
 * exactly once and that CoppaAnalytics is the analytics class under the config present at start.
 * It then checks that after config is reloaded with coppa_enabled false, a new AppServices gives
 * no analytics.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.codes.app.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.di.AppServices;
import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class AppStartLoggingTest {
    private final List<String> lines = new ArrayList<>();

    @After
    public void uproot() {
        // Timber's trees are static, so a tree planted here would otherwise keep receiving logs in
        // later tests in the same process.
        Timber.uprootAll();
    }

    @Test
    public void startLogsEachInitLineOnceAndCreatesAnalyticsAsSettingsSay() {
        // Records each line as "tag: message", the form the asserts count.
        Timber.plant(new Timber.DebugTree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                lines.add(tag + ": " + message);
            }
        });
        // Robolectric already started the app before the test, while no tree was planted, so only
        // this second start's lines are captured.
        App.instance.onCreate();
        assertEquals(1, Collections.frequency(lines, "AppInitLogger: initialized"));
        assertEquals(1, Collections.frequency(lines, "ModuleInitLogger: initialized"));

        assertEquals(1, Collections.frequency(lines, "CoppaAnalytics: COPPA Compliant Analytics Enabled"));
        assertEquals(CoppaAnalytics.class, App.instance.services.analytics().getClass());

        App.instance.appManager.getConfigRepository().load(new StringReader("{config:{coppa_enabled:false}}"));
        // A fresh AppServices reads the reloaded config; the services object created at start is
        // not checked again.
        assertNull(new AppServices(App.instance).analytics());
    }
}
