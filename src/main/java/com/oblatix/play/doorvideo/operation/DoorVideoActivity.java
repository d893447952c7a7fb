/*
 * The screen for a door bell's incoming call. startVideoCall puts the alarm in the intent and
 * starts the screen. onCreate names the calling device, using the serial when the registry lacks
 * it. The answer and hang-up buttons both do the same thing: they finish the screen.
 */
package com.oblatix.play.doorvideo.operation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.oblatix.R;
import com.videogo.alarm.DoorBellPushAlarm;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.main.RootActivity;
import com.videogo.util.LocalInfo;

/**
 * A door bell's call: who is calling, answer or hang up (either ends the screen).
 */
public class DoorVideoActivity extends RootActivity implements View.OnClickListener {

    /**
     * The key shared by startVideoCall and onCreate; the cast in onCreate requires the value
     * stored under it to be a DoorBellPushAlarm.
     */
    public static final String EXTRA_ALARM = "doorBellAlarm";

    public static void startVideoCall(DoorBellPushAlarm alarm) {
        Context context = LocalInfo.getInstance().context;
        Intent intent = new Intent(context, DoorVideoActivity.class);
        intent.putExtra(EXTRA_ALARM, alarm);
        // Needed because the context here is not an Activity, and starting an activity from such a
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.door_video_activity);
        // Requires the extra to be present, since alarm.deviceSerial is read at once; the screen
        // must be started through startVideoCall or with the same extra.
        DoorBellPushAlarm alarm = (DoorBellPushAlarm) getIntent().getSerializableExtra(EXTRA_ALARM);
        DeviceInfoEx device = DeviceManager.getInstance().getDeviceInfoExById(alarm.deviceSerial);
        ((TextView) findViewById(R.id.door_call_tv)).setText(getString(R.string.door_calling,
                device != null ? device.getName() : alarm.deviceSerial));
        findViewById(R.id.door_answer_btn).setOnClickListener(this);
        findViewById(R.id.door_hangup_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both buttons only close the screen.
        finish();
    }
}
