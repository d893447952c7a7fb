package com.oblatix.androidpn;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.oblatix.R;
import com.videogo.alarm.AlarmLogInfoEx;
import com.videogo.main.RootActivity;
import com.videogo.push.PushMessageManager;
import com.videogo.reactnative.EZReactActivity;

import java.util.List;

/**
 * The notice a push opens while the app is in front (a dialog over the screen in front): the
 * latest push message, and OK to close it. Started with "NOTIFICATION_TYPE", "isFromInside" and,
 * for an alarm, "ALARM_TYPE".
 */
public class NotifierActivity extends RootActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notifier_activity);
        List<AlarmLogInfoEx> messages = PushMessageManager.getInstance().pushMessages;
        if (!messages.isEmpty()) {
            ((TextView) findViewById(R.id.notifier_message_tv)).setText(messages.get(messages.size() - 1).message);
        }
        findViewById(R.id.notifier_ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver kept the page under this notice from pausing; with the notice gone it may again.
        EZReactActivity.skipPause = false;
    }
}
