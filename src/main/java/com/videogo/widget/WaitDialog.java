package com.videogo.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A spinner, with a message when one is given, shown while the app waits for an answer.
 */
public class WaitDialog extends Dialog {

    private final TextView messageView;

    public WaitDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        layout.addView(messageView);
        setContentView(layout);
    }

    public void setWaitText(String text) {
        messageView.setText(text);
    }
}
