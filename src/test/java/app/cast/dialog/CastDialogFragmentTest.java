/*
 * Tests the cast header fragment inside CODESMainActivity: button visibility and icon against the
 * cast config and the connection, the device picker, the pairing and PIN prompts, the stop-casting
 * question and failures. Devices come from a system property set before each test as name=mode
 * pairs. DiscoveryManager's static instance field is nulled so no earlier instance is reused. Each
 * helper idles the main looper after acting, so posted UI work has run before the asserts.
 */
package app.cast.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;

import com.codes.app.App;
import com.codes.ui.CODESMainActivity;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.rcs.socialclub.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.core.connect.CastManager;
import app.core.events.CastStateEvent;

@RunWith(RobolectricTestRunner.class)
public class CastDialogFragmentTest {
    public static class Bus {
        /**
         * The casting flag of every CastStateEvent, in posting order.
         */
        public final List<Boolean> events = new ArrayList<>();

        @Subscribe
        public void onCast(CastStateEvent event) {
            events.add(event.casting);
        }
    }

    private final Bus bus = new Bus();
    private CastManager manager;

    @Before
    public void setUp() throws Exception {
        // Three devices: Den connects at once, Porch needs on-screen pairing, and Attic needs the
        // PIN given after pin:.
        System.setProperty(DiscoveryManager.TVS_PROPERTY, "Den=connect;Porch=pair;Attic=pin:4821");
        set(DiscoveryManager.class, null, "instance", null);
        // Config with casting on is loaded before the controller is taken from the app's services.
        // The controller is cast to CastManager to reach connect and connectedDevice.
        casting(true);
        manager = (CastManager) App.instance.services.getCastController();
        // The default EventBus outlives the test, so the subscriber is registered here and
        // unregistered in tearDown.
        EventBus.getDefault().register(bus);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(bus);
    }

    @Test
    public void buttonFollowsSettingsAndConnection() throws Exception {
        // Each host() builds a new activity, so the button follows the config loaded just before
        // it.
        casting(false);
        assertEquals(View.GONE, host().castButton.getVisibility());
        casting(true);
        CastDialogFragment fragment = host();
        assertEquals(View.VISIBLE, fragment.castButton.getVisibility());
        assertEquals(R.drawable.cast_off, shown(fragment));
        // Connects through the manager, not the picker; the icon is then read from a new host, so
        // a fresh fragment starts from the current connection.
        manager.connect(new ConnectableDevice("Den", "connect"));
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.cast_on, shown(host()));
    }

    @Test
    public void tapDiscoversAndPickConnects() {
        CastDialogFragment fragment = host();
        tap(fragment);
        AlertDialog picker = (AlertDialog) fragment.pickerDialog;
        Adapter list = ((ListView) shadowOf(picker).getView()).getAdapter();
        assertEquals(3, list.getCount());
        picker.dismiss();
        ShadowLooper.idleMainLooper();
        // Dismissing the picker empties the same adapter that the next tap refills, so the
        // fragment keeps one adapter across opens.
        assertEquals(0, list.getCount());
        tap(fragment);
        assertEquals(3, list.getCount());
        // Picked without idling, so the in-between state is visible: the picker has closed and the
        // background animation runs until the looper delivers the connection.
        pick(fragment, "Den", false);
        assertFalse(picker.isShowing());
        assertTrue(((AnimationDrawable) fragment.castButton.getBackground()).isRunning());
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.cast_on, shown(fragment));
        assertTrue(manager.isCasting());
        assertEquals(0, list.getCount());
    }

    @Test
    public void pairingPromptAndCode() {
        CastDialogFragment fragment = host();
        tap(fragment);
        // Picking Porch shows pairingDialog, and the manager already holds the device as
        // connectedDevice before any confirmation.
        pick(fragment, "Porch", true);
        assertTrue(fragment.pairingDialog.isShowing());
        ConnectableDevice porch = manager.connectedDevice;
        // Negative cancels the pairing and reopens the picker; a later on-screen confirmation from
        // that device must then not connect it.
        click(fragment.pairingDialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(fragment.pickerDialog.isShowing());
        porch.confirmOnScreen();
        ShadowLooper.idleMainLooper();
        assertFalse(porch.isConnected());
        pick(fragment, "Porch", true);
        // Positive only closes the prompt; the icon turns on once the device confirms on screen.
        click(fragment.pairingDialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(fragment.pairingDialog.isShowing());
        manager.connectedDevice.confirmOnScreen();
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.cast_on, shown(fragment));

        // Disconnected first, so the next tap opens the picker rather than the stop question.
        manager.disconnect();
        tap(fragment);
        pick(fragment, "Attic", true);
        assertTrue(fragment.pinDialog.isShowing());
        ((EditText) shadowOf(fragment.pinDialog).getView()).setText(" 4821 ");
        // The PIN was typed with spaces around it and still connects.
        click(fragment.pinDialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(R.drawable.cast_on, shown(fragment));
        assertTrue(manager.isCasting());
    }

    @Test
    public void stopCastingAsks() {
        CastDialogFragment fragment = host();
        tap(fragment);
        // Connected to Den, so the next tap asks before stopping instead of opening the picker.
        pick(fragment, "Den", true);
        tap(fragment);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(fragment.getString(R.string.confirm_stop_casting), shadowOf(ask).getMessage().toString());
        click(ask, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(manager.isCasting());
        assertEquals(R.drawable.cast_on, shown(fragment));
        tap(fragment);
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertFalse(manager.isCasting());
        assertEquals(R.drawable.cast_off, shown(fragment));
        // Connecting to Den recorded no event; only the confirmed stop did, with false.
        assertEquals(List.of(false), bus.events);
    }

    @Test
    public void failuresEndQuietly() throws Exception {
        CastDialogFragment fragment = host();
        tap(fragment);
        pick(fragment, "Attic", true);
        ((EditText) shadowOf(fragment.pinDialog).getView()).setText("1234");
        // 1234 is not Attic's PIN, so the connection fails: a toast, the icon off, one false event
        // and no device held.
        click(fragment.pinDialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Connection failed", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.cast_off, shown(fragment));
        assertEquals(List.of(false), bus.events);
        assertNull(manager.connectedDevice);

        // Casting off at start: DiscoveryManager is never set up, and its Errors are caught.
        casting(false);
        set(DiscoveryManager.class, null, "instance", null);
        // With casting off, a click and a direct dismiss with a null dialog must not throw, and no
        // picker is ever made.
        CastDialogFragment off = host();
        off.castButton.performClick();
        new DiscoveryStopOnDismiss(off).onDismiss(null);
        assertNull(off.pickerDialog);
    }

    private static void casting(boolean enabled) {
        // Loads config from a string: casting on with a cast id, or an empty object, which leaves
        // the button hidden.
        App.instance.appManager.getConfigRepository().load(new StringReader(enabled ? "{config:{cast_enabled:true,google_cast_id:'4F8B3483'}}" : "{}"));
    }

    private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        // Reads the declared field even if it is private; a null target sets a static field.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    private static CastDialogFragment host() {
        // setup() takes the activity through create, start and resume, so onCreate adds both
        // fragments; the idle lets posted work finish before the tag lookup.
        CODESMainActivity activity = Robolectric.buildActivity(CODESMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return (CastDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CastDialogFragment");
    }

    private static int shown(CastDialogFragment fragment) {
        // Robolectric's shadow reports which drawable resource built the background, so icons are
        // compared by resource id.
        return shadowOf(fragment.castButton.getBackground()).getCreatedFromResId();
    }

    private static void tap(CastDialogFragment fragment) {
        fragment.castButton.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void pick(CastDialogFragment fragment, String name, boolean idle) {
        // Clicks every row whose device friendly name matches; an unknown name clicks nothing.
        // Without idle, the effects stay queued on the looper.
        ListView list = (ListView) shadowOf((AlertDialog) fragment.pickerDialog).getView();
        for (int i = 0; i < list.getCount(); i++) {
            if (((ConnectableDevice) list.getItemAtPosition(i)).getFriendlyName().equals(name)) {
                list.performItemClick(null, i, i);
            }
        }
        if (idle) {
            ShadowLooper.idleMainLooper();
        }
    }

    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }
}
