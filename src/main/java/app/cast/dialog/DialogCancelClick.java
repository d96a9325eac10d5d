/*
 * Cancels the dialog whose button was tapped; it holds no state, so one shared instance is used.
 */
package app.cast.dialog;

import android.content.DialogInterface;

public final class DialogCancelClick implements DialogInterface.OnClickListener {
    public static final DialogCancelClick INSTANCE = new DialogCancelClick();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
