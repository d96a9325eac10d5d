/*
 * An EditText that reports back-key releases seen before the input method handles them. It still
 * passes the key on, so the keyboard handles back as usual.
 */
package com.codes.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * A text field that tells its listener when back is pressed while it has the keyboard.
 */
public class BackPressHandledEditText extends EditText {
    private OnBackPressedListener listener;

    public BackPressHandledEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBackPressedListener(OnBackPressedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the ACTION_UP of back fires, so one press notifies the listener once; with no
        // listener set nothing is reported.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && listener != null) {
            listener.onBackPressed();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public interface OnBackPressedListener {
        void onBackPressed();
    }
}
