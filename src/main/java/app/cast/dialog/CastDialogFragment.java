/*
 * Drives the cast button and its dialogs through the shared CastManager. onCreate builds the
 * device picker, the TV pairing prompt and the PIN entry dialog, and onViewCreated wires the
 * button. onStart sets the icon from the connection and registers this fragment as a manager
 * listener, and onStop removes it. A tap calls toggleCasting, which either confirms stopping the
 * session or starts discovery and shows the picker; manager callbacks then switch the icon, show
 * pairing dialogs, or reset state and post a CastStateEvent.
 */
package app.cast.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.codes.app.App;
import com.connectsdk.device.DevicePickerListView;
import com.connectsdk.discovery.DiscoveryManager;
import com.rcs.socialclub.R;

import androidx.fragment.app.FragmentActivity;

import app.core.ui.fragment.BaseFragment;
import app.core.util.ViewHelper;
import app.core.connect.CastController;
import app.core.connect.CastManager;
import app.core.connect.DeviceSelectListener;
import app.core.events.CastStateEvent;
import app.config.AppSettings;

import app.config.AppConfig;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;

public class CastDialogFragment extends BaseFragment implements CastController.CastEvents {
    public static final int NONE = 0;

    /**
     * Fetched when the fragment is constructed. Its uses cast it to CastManager, so any other
     * controller type throws ClassCastException.
     */
    public final CastController castController = App.instance.services.getCastController();
    /**
     * Found in onViewCreated; the lifecycle methods and cast callbacks below assume it is already
     * set.
     */
    public ImageView castButton;

    /**
     * Built by setupDialogs and left null when casting is disabled; toggleCasting calls
     * setupDialogs again while the picker is still null.
     */
    public Dialog pickerDialog;
    public AlertDialog pinDialog;
    public AlertDialog pairingDialog;

    public void setupDialogs() {
        if (!isCastEnabled()) {
            Timber.w("casting disabled");
            return;
        }
        CastManager manager = (CastManager) App.instance.services.getCastController();
        Objects.requireNonNull(manager);
        // If getInstance throws an Error, DiscoveryManager is initialised from the cast manager's
        // context before the picker uses it.
        try {
            DiscoveryManager.getInstance();
        } catch (Error error) {
            DiscoveryManager.init(manager.context);
            Timber.i("DiscoveryManager null on Picker Setup, Re-creating");
        }
        CastManager castManager = (CastManager) this.castController;
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(castManager);
        // API 22 and later use the device default alert theme; older levels use the device default
        // dark theme instead.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 ? android.R.style.Theme_DeviceDefault_Dialog_Alert : AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        DevicePickerListView devicePickerListView = new DevicePickerListView(activity);
        builder.setView(devicePickerListView);
        builder.setTitle(R.string.connect_message);
        builder.setIcon(R.drawable.cast_on);
        Dialog picker = builder.create();
        devicePickerListView.setOnItemClickListener(new DeviceSelectListener(castManager, picker));
        this.pickerDialog = picker;
        if (picker != null) {
            // Any dismissal of the picker stops the discovery that toggleCasting started.
            picker.setOnDismissListener(new DiscoveryStopOnDismiss(this));
        }
        // OK has no listener and only closes the prompt; Cancel cancels pairing on the connected
        // device and calls toggleCasting again.
        this.pairingDialog = new AlertDialog.Builder(getActivity()).setTitle(R.string.pairing_tv_dialog_title).setMessage(R.string.pairing_tv_dialog_description).setPositiveButton(R.string.ok, null).setNegativeButton(R.string.cancel, new PairingCancelClick(this)).create();
        final EditText editText = new EditText(getActivity());
        // Numeric keys only; PairingKeySubmit sends the trimmed text as the pairing key.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        this.pinDialog = new AlertDialog.Builder(getActivity()).setTitle(R.string.pairing_code_dialog_title).setView(editText).setPositiveButton(R.string.ok, new PairingKeySubmit(this, editText)).setNegativeButton(R.string.cancel, new CancelPairingClick(this)).create();
    }

    /**
     * Shared by disconnect, connection end and failure: the icon returns to off and
     * CastStateEvent(false) goes to the default EventBus; only failed = true adds the toast.
     */
    public void resetCastState(boolean failed) {
        this.castButton.setBackgroundResource(R.drawable.cast_off);
        EventBus.getDefault().post(new CastStateEvent(false));
        if (failed) {
            Toast.makeText(getContext(), "Connection failed", Toast.LENGTH_SHORT).show();
        }
    }

    public boolean isCastAvailable() {
        return false;
    }

    /**
     * With no config, the Optional falls back to FALSE. Because isCastAvailable returns false
     * here, the result equals the config's cast flag unless a subclass overrides it.
     */
    public final boolean isCastEnabled() {
        return AppSettings.getConfig().map(AppConfig::isCastEnabled).orElse(Boolean.FALSE) && !isCastAvailable();
    }

    @Override
    public void onConnecting() {
        // The cast_openning drawable must be an AnimationDrawable, or the cast on the next line
        // throws.
        this.castButton.setBackgroundResource(R.drawable.cast_openning);
        ((AnimationDrawable) this.castButton.getBackground()).start();
    }

    @Override
    public void onRegisterSuccess() {
        Timber.d("onRegisterSuccess");
        // Callbacks arrive only after onStart registered this fragment, which needs casting
        // enabled, the same condition under which setupDialogs built the dialogs.
        if (this.pairingDialog.isShowing()) {
            this.pairingDialog.dismiss();
        }
        this.castButton.setBackgroundResource(R.drawable.cast_on);
    }

    @Override
    public void onPairingRequired() {
        this.pairingDialog.show();
    }

    @Override
    public void onPairingCodeRequired() {
        this.pinDialog.show();
    }

    @Override
    public void onConnectionEnded() {
        Timber.d("onConnectionEnded");
        if (this.pairingDialog.isShowing()) {
            this.pairingDialog.dismiss();
        }
        resetCastState(false);
    }

    @Override
    public void onConnectionFailed() {
        Timber.d("onConnectionFailed");
        // Unlike onConnectionEnded, this leaves the pairing prompt open and passes true so the
        // failure toast appears.
        resetCastState(true);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.castButton = view.findViewById(R.id.chromeCastButton);
        if (!isCastEnabled()) {
            this.castButton.setVisibility(View.GONE);
        }
        this.castButton.setOnClickListener(new CastButtonClick(this));
        ViewHelper.applyStyle(this.castButton);
    }

    public void toggleCasting() {
        Timber.d("onChromeCastButtonClicked");
        // While casting, a non-cancelable dialog asks to confirm: Yes runs UnregisterClick to
        // disconnect, and No only cancels the dialog.
        if (((CastManager) this.castController).isCasting()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.confirm_stop_casting);
            builder.setPositiveButton(R.string.yes, new UnregisterClick(this));
            builder.setNegativeButton("No", DialogCancelClick.INSTANCE);
            builder.setCancelable(false);
            builder.create().show();
            return;
        }
        Timber.d("opening connection");
        Objects.requireNonNull(this.castController);
        Timber.i("startDiscovery");
        try {
            // Discovery errors are logged, and the picker is still shown afterwards.
            DiscoveryManager.getInstance().setPairingLevel(DiscoveryManager.PairingLevel.ON);
            DiscoveryManager.getInstance().start();
        } catch (Error error) {
            Timber.e(error, "Start Discovery Error ");
        }
        if (this.pickerDialog == null) {
            setupDialogs();
        }
        if (this.pickerDialog != null) {
            this.pickerDialog.show();
        }
        this.castButton.setBackgroundResource(R.drawable.cast_openning);
        ((AnimationDrawable) this.castButton.getBackground()).start();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupDialogs();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isCastEnabled()) {
            // Syncing the icon here keeps it correct after returning to the fragment; the listener
            // added below is removed in onStop, so stopped fragments get no callbacks.
            if (((CastManager) this.castController).isDeviceConnected()) {
                this.castButton.setBackgroundResource(R.drawable.cast_on);
            } else {
                this.castButton.setBackgroundResource(R.drawable.cast_off);
            }
            ((CastManager) this.castController).listeners.add(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isCastEnabled()) {
            ((CastManager) this.castController).listeners.remove(this);
        }
    }
}
