/*
 * Robolectric tests of the push receiver. Each test broadcasts a push intent to the application
 * and runs the main looper. It then checks the posted notification, the started screen or the
 * stored messages. Setup restarts the stub server, turns on push, duplicate check, in-app notice
 * and alarm sound, and empties stored pushes, devices and cameras. A test that needs a known
 * camera loads it through CameraMgtCtrl. inBackground() marks the process as cached; otherwise the
 * app counts as in front, and a push opens a notice screen instead of posting a notification.
 */
package com.oblatix.androidpn;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblatix.AppTestSupport;
import com.oblatix.R;
import com.oblatix.login.LoadingActivity;
import com.oblatix.message.MessageActivity;
import com.oblatix.play.doorvideo.operation.DoorVideoActivity;
import com.videogo.alarm.DoorBellPushAlarm;
import com.videogo.camera.CameraInfoEx;
import com.videogo.camera.CameraManager;
import com.videogo.cameralist.CameraMgtCtrl;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.push.AppConfig;
import com.videogo.push.PushMessageManager;
import com.videogo.reactnative.EZReactActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AndroidpnReceiverTest {

    /**
     * Motion alarm 10000 for C12345678, channel 1. As the loading test shows, this serial is in
     * the server's device list.
     */
    private static final String MOTION = "{\"type\":1,\"alarmType\":10000,\"deviceSerial\":\"C12345678\",\"channelNo\":1}";

    private Application app;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.restartServer();
        app = RuntimeEnvironment.getApplication();
        AppConfig config = AppConfig.getInstance();
        // A chained assignment sets all four flags to true.
        config.pushEnabled = config.checkDuplicate = config.inAppNotifyEnabled = config.alarmSoundEnabled = true;
        PushMessageManager.getInstance().pushMessages.clear();
        // Both managers start empty, so every camera is unknown until a test loads devices.
        DeviceManager.getInstance().updateDevices(Collections.<DeviceInfoEx>emptyList(), true);
        CameraManager.getInstance().updateCameras(Collections.<CameraInfoEx>emptyList(), true);
    }

    @Test
    public void alarmForKnownCameraPostsNotificationOpeningMessageList() throws Exception {
        // Loads devices from the server, so C12345678 is known before the push arrives.
        CameraMgtCtrl.updateDeviceData(null);
        inBackground();
        send(push("p1", MOTION));

        Notification notification = posted();
        // A single stored message shows its own text; two show a count instead.
        assertEquals("Motion p1", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("push_alarm", notification.getChannelId());
        // With alarm sound on, both the notification and the push_alarm channel carry the raw
        // resource URI. The check on 711 ties that number to R.raw.alarm_sound.
        Uri sound = Uri.parse("android.resource://com.oblatix/2131099650");
        assertEquals(sound, notification.sound);
        assertEquals(sound, notificationManager().getNotificationChannel("push_alarm").getSound());
        assertEquals(2131099650, R.raw.alarm_sound);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MessageActivity.class.getName(), open.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        // Masking with the four flags lets the intent carry other flags as well.
        assertEquals(flags, open.getFlags() & flags);
        assertEquals(10000, open.getIntExtra("ALARM_TYPE", 0));

        MessageActivity list = Robolectric.buildActivity(MessageActivity.class, open).setup().get();
        LinearLayout rows = list.findViewById(R.id.message_list);
        assertEquals(1, rows.getChildCount());
        // A row shows the serial, two spaces, then the push message.
        assertEquals("C12345678  Motion p1", ((TextView) rows.getChildAt(0)).getText().toString());
    }

    @Test
    public void alarmForUnknownCameraOpensLoadingAndRefreshesDevices() throws Exception {
        AppConfig.getInstance().alarmSoundEnabled = false;
        inBackground();
        send(push("p1", "{\"type\":1,\"alarmType\":10005,\"deviceSerial\":\"X00000001\"}"));
        // A smoke alarm needs no camera: it opens the message list.
        assertEquals(MessageActivity.class.getName(), opened(posted()));

        // A motion alarm needs its camera. With none loaded, tapping opens LoadingActivity and a
        // device refresh starts.
        send(push("p2", MOTION));
        Notification notification = posted();
        assertEquals(LoadingActivity.class.getName(), opened(notification));
        // With alarm sound off, the push goes on the plain channel with no sound.
        assertEquals("push", notification.getChannelId());
        assertNull(notification.sound);
        // waitFor returns the last Boolean, which is true once the refresh has stored the device.
        assertTrue(AppTestSupport.waitFor(() -> DeviceManager.getInstance().getDeviceInfoExById("C12345678") != null));
    }

    @Test
    public void twoStoredMessagesShowTheirCount() throws Exception {
        inBackground();
        send(push("p1", MOTION));
        send(push("p2", MOTION));
        // Two stored messages replace the message text with a count.
        assertEquals("2 new messages", posted().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void pushWhileInFrontOpensTheNotice() throws Exception {
        // Without inBackground the app is in front. The push starts NotifierActivity, posts no
        // notification and sets skipPause.
        send(push("p1", MOTION));
        Intent started = AppTestSupport.nextStarted();
        assertEquals(NotifierActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("NOTIFICATION_TYPE", 0));
        assertEquals(10000, started.getIntExtra("ALARM_TYPE", 0));
        assertTrue(started.getBooleanExtra("isFromInside", false));
        assertTrue(notificationManager().getActiveNotifications().length == 0);
        assertTrue(EZReactActivity.skipPause);

        NotifierActivity notice = Robolectric.buildActivity(NotifierActivity.class, started).setup().get();
        assertEquals("Motion p1", ((TextView) notice.findViewById(R.id.notifier_message_tv)).getText().toString());
        notice.findViewById(R.id.notifier_ok_btn).performClick();
        assertTrue(notice.isFinishing());
        // skipPause reads false again once a notice screen built from the same intent is
        // destroyed.
        Robolectric.buildActivity(NotifierActivity.class, started).setup().destroy();
        assertFalse(EZReactActivity.skipPause);
    }

    @Test
    public void pushOffUnreadableOrBodyFeelWithoutCameraIsDropped() throws Exception {
        inBackground();
        AppConfig.getInstance().pushEnabled = false;
        // Three pushes are dropped: one with push off, one whose ext is not JSON, and alarm 10002
        // for a serial that is not loaded.
        send(push("p1", MOTION));
        AppConfig.getInstance().pushEnabled = true;
        send(push("p2", "not json"));
        send(push("p3", "{\"type\":1,\"alarmType\":10002,\"deviceSerial\":\"X00000001\"}"));
        assertTrue(PushMessageManager.getInstance().pushMessages.isEmpty());
        assertEquals(0, notificationManager().getActiveNotifications().length);
    }

    @Test
    public void duplicateIsDroppedOnlyWhileChecked() throws Exception {
        inBackground();
        send(push("p1", MOTION));
        // The same id p1 is dropped while checkDuplicate is on. With the check off, a third p1 is
        // stored, giving two.
        send(push("p1", MOTION));
        assertEquals(1, PushMessageManager.getInstance().pushMessages.size());
        AppConfig.getInstance().checkDuplicate = false;
        send(push("p1", MOTION));
        assertEquals(2, PushMessageManager.getInstance().pushMessages.size());
    }

    @Test
    public void doorCallStartsTheCallScreen() throws Exception {
        CameraMgtCtrl.updateDeviceData(null);
        // A door call (type 14) starts the call screen even while the app is in front.
        send(push("p1", "{\"type\":14,\"deviceSerial\":\"C12345678\",\"channelNo\":1}"));
        Intent started = AppTestSupport.nextStarted();
        assertEquals(DoorVideoActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(((DoorBellPushAlarm) started.getSerializableExtra(DoorVideoActivity.EXTRA_ALARM)).isInApp());

        DoorVideoActivity call = Robolectric.buildActivity(DoorVideoActivity.class, started).setup().get();
        assertEquals("Front door is calling", ((TextView) call.findViewById(R.id.door_call_tv)).getText().toString());
        call.findViewById(R.id.door_hangup_btn).performClick();
        assertTrue(call.isFinishing());

        AppConfig.getInstance().inAppNotifyEnabled = false;
        send(push("p2", "{\"type\":14,\"deviceSerial\":\"C12345678\",\"channelNo\":1}"));
        started = AppTestSupport.nextStarted();
        // With in-app notice off, the alarm is marked as not in-app.
        assertFalse(((DoorBellPushAlarm) started.getSerializableExtra(DoorVideoActivity.EXTRA_ALARM)).isInApp());
    }

    @Test
    public void otherBroadcastStartsRebootService() throws Exception {
        inBackground();
        // An action other than the push action starts RebootService. Running the service through
        // create, start and destroy checks that it handles the command.
        send(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(RebootService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(RebootService.class, service).create().startCommand(0, 1).destroy();
    }

    private static Intent push(String id, String ext) {
        // The receiver reads the id, API key, message and ext from these extras; the message text
        // is "Motion " plus the id.
        return new Intent("com.videogo.androidpn.NOTIFICATION_RECEIVED_ACTION").putExtra("NOTIFICATION_ID", id)
                .putExtra("NOTIFICATION_API_KEY", "key").putExtra("NOTIFICATION_MESSAGE", "Motion " + id)
                .putExtra("NOTIFICATION_EXT", ext);
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        // The broadcast is handled on the main looper, so it must be idled before any check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's process no longer in front. */
    private void inBackground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), android.os.Process.myPid(), null);
        // Cached importance makes the app count as not in front.
        info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(info));
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private Notification posted() {
        // The receiver posts under id 0, and a new post with that id replaces the old one, so this
        // returns the latest notification.
        return shadowOf(notificationManager()).getNotification(0);
    }

    private static String opened(Notification notification) {
        // The activity that tapping the notification opens.
        return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
    }
}
