/*
 * Shows the push messages held by the message manager, one text row each with device serial and
 * text. The rows are rebuilt in every onResume, so messages that arrived while the screen was
 * hidden appear on return.
 */
package com.oblatix.message;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblatix.R;
import com.videogo.alarm.AlarmLogInfoEx;
import com.videogo.main.RootActivity;
import com.videogo.push.PushMessageManager;
import com.videogo.widget.TitleBar;

/**
 * The push messages received, oldest first: device serial and text.
 */
public class MessageActivity extends RootActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.push_messages);
        titleBar.addBackButton();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LinearLayout list = findViewById(R.id.message_list);
        // Clears the previous rows so each resume shows the list once.
        list.removeAllViews();
        // Follows the manager's list in its own order; nothing is sorted here.
        for (AlarmLogInfoEx message : PushMessageManager.getInstance().pushMessages) {
            TextView row = new TextView(this);
            row.setText(message.deviceSerial + "  " + message.message);
            list.addView(row);
        }
    }
}
