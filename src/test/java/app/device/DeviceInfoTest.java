/*
 * Checks how Robolectric's screen size and density qualifiers turn into the device info the app
 * exposes and into per-device column counts from the theme. ROWS gives poster columns for both
 * device kinds but square columns only for tablets, which shows that handsets do not fall back to
 * tablet values.
 */
package app.device;

import static org.junit.Assert.assertEquals;

import com.codes.app.App;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config.ThemeStyle;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {
    private static final String ROWS = "{\"collectionItemsPerRowPoster\":3,\"collectionItemsPerRowPosterTablet\":5,"
            + "\"collectionItemsPerRowSquareTablet\":4}";

    @Test
    @Config(qualifiers = "xlarge-xhdpi")
    public void tabletFromAppContext() {
        // The instance comes from the app's services, so it reflects the qualifiers set in @Config
        // for this test.
        DeviceInfo device = App.instance.services.device();
        assertEquals("xlarge", device.screenSizeName);
        assertEquals(480, device.getDpiBucket());
        assertEquals("tablet", device.getDeviceType());
        assertEquals(30.0f, device.pixelSize, 0f);
        assertEquals(0.02f, device.fractionalWidth, 0f);
        ThemeStyle theme = new Gson().fromJson(ROWS, ThemeStyle.class);
        // Tablets take the Tablet-suffixed counts, 5 poster and 4 square columns.
        assertEquals(5f, theme.getCollectionItemsPerRowPosterForDevice(), 0f);
        assertEquals(4f, theme.getCollectionItemsPerRowSquareForDevice(), 0f);
    }

    @Test
    @Config(qualifiers = "normal-xhdpi")
    public void handsetUsesHandsetRowsAndNoTabletFallback() {
        DeviceInfo device = App.instance.services.device();
        assertEquals("normal", device.screenSizeName);
        assertEquals("handset", device.getDeviceType());
        ThemeStyle theme = new Gson().fromJson(ROWS, ThemeStyle.class);
        assertEquals(3f, theme.getCollectionItemsPerRowPosterForDevice(), 0f);
        // With no handset square count in ROWS the handset value is 0, not the tablet's 4.
        assertEquals(0f, theme.getCollectionItemsPerRowSquareForDevice(), 0f);
    }

    @Test
    public void dpiBuckets() {
        // Each row pairs qualifiers with the expected bucket; size class matters as well as
        // density, so ldpi gives 114 on normal but 240 on xlarge, and large-xhdpi matches
        // normal-xhdpi.
        String[][] cases = {{"normal-ldpi", "114"}, {"normal-xhdpi", "240"}, {"normal-xxhdpi", "480"},
                {"xlarge-ldpi", "240"}, {"xlarge-xhdpi", "480"}, {"large-xhdpi", "240"}};
        for (String[] c : cases) {
            RuntimeEnvironment.setQualifiers(c[0]);
            // A new DeviceInfo is built after each qualifier change, and the qualifier string
            // serves as the failure message.
            assertEquals(c[0], Integer.parseInt(c[1]), new DeviceInfo(RuntimeEnvironment.getApplication()).getDpiBucket());
        }
    }
}
