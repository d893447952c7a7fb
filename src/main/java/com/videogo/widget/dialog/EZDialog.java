/*
 * Builds the app's AlertDialog from settings gathered on a Builder. The Builder holds the
 * cancelable flag, the title, the message, an optional view and up to three button texts with
 * their listeners. create() copies all of these onto a new EZDialog, and show() also displays it.
 * Button slots are indexed from the platform's BUTTON_* constants, so setButton and create must
 * keep the same slot order.
 */
package com.videogo.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * The app's alert dialog: a title, a message and up to three buttons.
 */
public class EZDialog extends AlertDialog {

    protected EZDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        public boolean cancelable = true;
        public CharSequence title;
        public CharSequence message;
        private View view;
        /**
         * Slot i holds the button whose constant is -1 - i. A slot whose text is still null is
         * left off the dialog.
         */
        private final CharSequence[] buttonTexts = new CharSequence[3];
        private final DialogInterface.OnClickListener[] buttonListeners = new DialogInterface.OnClickListener[3];

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int resId) {
            title = context.getString(resId);
            return this;
        }

        public Builder setMessage(int resId) {
            message = context.getString(resId);
            return this;
        }

        public Builder setNegativeButton(int textResId, DialogInterface.OnClickListener listener) {
            return setButton(DialogInterface.BUTTON_NEGATIVE, textResId, listener);
        }

        /** which is DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL. */
        public Builder setButton(int which, int textResId, DialogInterface.OnClickListener listener) {
            // BUTTON_POSITIVE (-1) maps to slot 0, BUTTON_NEGATIVE (-2) to 1 and BUTTON_NEUTRAL
            // (-3) to 2. Any other value falls outside the array and throws
            // ArrayIndexOutOfBoundsException. Setting the same button again replaces its text and
            // listener.
            buttonTexts[-1 - which] = context.getString(textResId);
            buttonListeners[-1 - which] = listener;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public EZDialog show() {
            EZDialog dialog = create();
            dialog.show();
            return dialog;
        }

        public EZDialog create() {
            EZDialog dialog = new EZDialog(context);
            dialog.setCancelable(cancelable);
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setView(view);
            // Same order as the slot index in setButton, so which[i] gives back the constant that
            // was stored at slot i.
            int[] which = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
            for (int i = 0; i < 3; i++) {
                if (buttonTexts[i] != null) {
                    dialog.setButton(which[i], buttonTexts[i], buttonListeners[i]);
                }
            }
            return dialog;
        }
    }
}
