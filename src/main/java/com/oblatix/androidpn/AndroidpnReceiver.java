/*
 * Turns incoming push broadcasts into user-visible alerts and hands every other broadcast action
 * to RebootService. A push is logged and reported, then dropped if push is off, if it fails to
 * parse or repeats, or if its type is filtered. Otherwise it goes one of three ways. Action
 * messages such as door calls go to handleActionMessage. With the app in the foreground and in-app
 * alerts enabled, it opens NotifierActivity. In all other cases it posts a system notification
 * through notifyNotification, which chooses a channel and sound with setChannel.
 */
package com.oblatix.androidpn;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.oblatix.R;
import com.oblatix.leavemessage.LeaveMessageListActivity;
import com.oblatix.login.LoadingActivity;
import com.oblatix.main.EmptyActivity;
import com.oblatix.message.MessageActivity;
import com.oblatix.play.doorvideo.operation.DoorVideoActivity;
import com.oblatix.util.MessageUtil;
import com.videogo.alarm.AlarmLogInfoEx;
import com.videogo.alarm.AlarmType;
import com.videogo.alarm.AnalyzePushMessageManager;
import com.videogo.alarm.DoorBellPushAlarm;
import com.videogo.androidpn.AndroidpnUtils;
import com.videogo.camera.CameraInfoEx;
import com.videogo.camera.CameraManager;
import com.videogo.cameralist.CameraMgtCtrl;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.exception.ExtraException;
import com.videogo.push.AppConfig;
import com.videogo.push.PushMessageManager;
import com.videogo.reactnative.EZReactActivity;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.stat.HikStat;
import com.videogo.util.LogUtil;
import com.videogo.util.Utils;

public class AndroidpnReceiver extends BroadcastReceiver {

    private static final String TAG = "AndroidpnReceiver";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final String action = intent.getAction();
        LogUtil.debugLog(TAG,"reboot action="+action);

        // Only this action is a push payload; any other action, whatever it is, only starts
        // RebootService.
        if ("com.videogo.androidpn.NOTIFICATION_RECEIVED_ACTION"
                .equals(action))
            showNotification(context, intent);
        else
        {

            Intent pushIntent = new Intent(context, RebootService.class);
            context.startService(pushIntent);
        }

    }

    private void showNotification(final Context context, final Intent intent) {
        String pushDetails = "\n"+
                "notificationExt = "+intent.getStringExtra("NOTIFICATION_EXT")+";\n"+
                "notificationMessage = "+intent.getStringExtra("NOTIFICATION_MESSAGE")+"\n";
        // The statistic event and debug log are recorded before the pushEnabled check, so pushes
        // are counted even when the user has turned notifications off.
        HikStat.onEvent(7003, 0,System.currentTimeMillis(),System.currentTimeMillis(),pushDetails);
        LogUtil.debugLog(TAG, "push recieve message " + pushDetails);
        AppConfig config = AppConfig.getInstance();
        // 若设置中通知关闭状态是
        if (!config.pushEnabled)
            return;
        // 解析推送消息，并过滤掉消息已经存在，或者消息解析失败的情况
        AlarmLogInfoEx pushData = AnalyzePushMessageManager.parsePushMessage(intent);// 返回的有可能是报警消息，有可能是系统消息
        PushMessageManager pushManager = PushMessageManager.getInstance();
        // 上报push接收响应log
        MessageUtil.reportPushReceiveLog(intent, pushData);
        // Duplicates are only dropped when checkDuplicate is on; a null result means parsing
        // failed.
        if (pushData == null
                || (config.checkDuplicate && pushData instanceof AlarmLogInfoEx && pushManager
                .containsMessage(pushData))) {
            LogUtil.debugLog(TAG, "push 该消息已经存在,或者消息解析失败....不再显示...直接废弃....");
            return;
        }
        int notifyType = pushData.notifyType;
        // Notify types 2, 3 and 4 stop here and show nothing.
        if (notifyType == 2
                || notifyType == 3
                || notifyType == 4) {
            LogUtil.debugLog(TAG, "MESSAGETYPE DEVICETYPE isIntl");
            return;
        }
        int alarmType = 0;
        CameraInfoEx cameraInfoEx = null;
        if (pushData instanceof AlarmLogInfoEx) {
            // 先用真实id拉取数据
            alarmType = pushData.alarmType;
            // Both lookups use the serial from the push; a null result means the device or camera
            // is not in the local cache.
            DeviceInfoEx deviceInfo  = DeviceManager.getInstance().getDeviceInfoExById(pushData.deviceSerial);
            cameraInfoEx = CameraManager.getInstance().getCameraInfoEx(pushData.deviceSerial,
                    pushData.channelNo);
            // 报警消息
            if (notifyType
                    ==  1){
                // When neither the device nor the camera is cached, a refresh starts on a
                // background thread without being awaited, so the rest of this method still sees
                // cameraInfoEx as null.
                if(deviceInfo == null && cameraInfoEx == null){
                    new Thread(new Runnable(){

                        @Override
                        public void run() {
                            try {
                                CameraMgtCtrl.updateDeviceData(pushData.deviceSerial); //更新一次数据
                            } catch (VideoGoNetSDKException e) {
                                e.printStackTrace();
                            } catch (ExtraException e) {
                                e.printStackTrace();
                            }
                        }

                    }).start();
                }
                // These two alarm types are discarded when their camera is unknown, before any
                // routing below.
                if(cameraInfoEx == null && (alarmType ==  AlarmType.BODY_FEEL.getId() || alarmType ==  AlarmType.REMOTE_CONTROL.getId())){
                    //门口宝报警吃掉
                    LogUtil.debugLog(TAG,"BODY_FEEL REMOTE_CONTROL cameraInfoEx is null");
                    return;
                }
            }
        }
        // Action messages are routed by type alone, before the foreground check, so they are
        // handled the same way whether or not the app is visible.
        if (AnalyzePushMessageManager.isActionMessage(pushData.notifyType)){
        	handleActionMessage(context, pushData);
        }else if(Utils.isAppForeground(context) && config.inAppNotifyEnabled){
            // 需要区分报警消息和系统消息
            AndroidpnUtils.foreground = false;
            switch (notifyType) {
                case 1: // 报警消息
                case 2: // 留言消息
                case 3: // 系统消息
                    // Set before startActivity so the React activity can skip its pause handling
                    // when the dialog covers it.
                    EZReactActivity.skipPause = true;
                    AnalyzePushMessageManager.handlePushMessage(context, pushData, true);
                    Intent dialogIntent = new Intent(context, NotifierActivity.class);
                    dialogIntent.putExtra("NOTIFICATION_TYPE", pushData.notifyType);
                    dialogIntent.putExtra("isFromInside", true);
                    if (notifyType
                            ==  1) {
                        dialogIntent.putExtra("ALARM_TYPE", alarmType);
                    }
                    // NEW_TASK is needed because a BroadcastReceiver context has no activity task
                    // to launch into.
                    dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(dialogIntent);
                    break;
                default:
                    break;
            }
        }else {
            // Status-bar path, taken when the app is in the background or in-app alerts are
            // disabled.
            AndroidpnUtils.foreground = true;
            Intent notificationIntent = null;
            switch (notifyType) {
                case 1: { // 报警消息
                    AnalyzePushMessageManager.handlePushMessage(context, pushData, false);
                    // An alarm opens MessageActivity when its camera is known or its type needs no
                    // camera, for example a smoke alarm. Otherwise it opens LoadingActivity.
                    if (cameraInfoEx != null || isNoCameraAlarm(alarmType)) {
                        notificationIntent = new Intent(context,
                                MessageActivity.class);
                    } else {
                        notificationIntent = new Intent(context,
                                LoadingActivity.class);
                    }
                    break;
                }

                case 2: // 留言消息
                    AnalyzePushMessageManager.handlePushMessage(context, pushData, false);
                    if (cameraInfoEx != null) {
                        notificationIntent = new Intent(context,
                                LeaveMessageListActivity.class); // 跳转到留言列表
                    } else {
                        notificationIntent = new Intent(context,
                                LoadingActivity.class);
                    }
                    break;
                case 3: // 系统消息
                    AnalyzePushMessageManager.handlePushMessage(context, pushData, false);
                    PushMessageManager.getInstance().onSystemMessageReceived();
                    if (cameraInfoEx != null) {
                        notificationIntent = new Intent(context,
                                EmptyActivity.class); // 跳转空白页面
                    } else {
                        notificationIntent = new Intent(context,
                                LoadingActivity.class);
                    }
                    break;
                default:
                    break;
            }
            // Only types 1, 2 and 3 build an intent; any other type leaves it null and posts
            // nothing.
            if (null != notificationIntent) {
                notificationIntent.putExtra("NOTIFICATION_TYPE", pushData.notifyType);
                if (notifyType
                        ==  1) {
                    notificationIntent.putExtra("ALARM_TYPE", alarmType);
                }
                // The original push extras are copied through so the target activity can read the
                // same message.
                notificationIntent.putExtra("NOTIFICATION_ID",
                        intent.getStringExtra("NOTIFICATION_ID"));
                notificationIntent.putExtra("NOTIFICATION_API_KEY",
                        intent.getStringExtra("NOTIFICATION_API_KEY"));
                notificationIntent.putExtra("NOTIFICATION_MESSAGE",
                        intent.getStringExtra("NOTIFICATION_MESSAGE"));
                notificationIntent.putExtra("NOTIFICATION_EXT",
                        intent.getStringExtra("NOTIFICATION_EXT"));
                // These flags keep the opened screen out of recents and history. They also reuse
                // an instance already on top and clear any activities above it.
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                notifyNotification(context, null, notificationIntent);
            }
        }
    }

    /**
     * Alarm types whose message can be opened without a cached camera; any other type with a null
     * camera falls back to LoadingActivity.
     */
    private boolean isNoCameraAlarm(int alarmType){
        return alarmType ==  AlarmType.BABY_CRY_ALARM.getId()
                || alarmType ==  AlarmType.DOOR_ALARM.getId()
                || alarmType ==  AlarmType.SMOKE_ALARM.getId()
                || alarmType ==  AlarmType.GAS_ALARM.getId()
                || alarmType ==  AlarmType.WATER_ALARM.getId()
                || alarmType ==  AlarmType.URGENT_BUTTON_ALARM.getId()
                || alarmType ==  AlarmType.BODY_ALARM.getId()
                || alarmType ==  AlarmType.UNKNOWN.getId();
    }

    /**
     * Suppresses the warning for the deprecated Builder(Context) constructor and getNotification()
     * used below.
     */
    @SuppressWarnings("deprecation")
	private void notifyNotification(final Context context,
                                    Class<?> cls, Intent notificationIntent) {
        if (null != notificationIntent) {
            Notification.Builder builder = new Notification.Builder(context);
            builder.setSmallIcon(R.drawable.shipin7_alarm_msg_new);
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.videogo_icon));//setLargeIcon
            builder.setContentTitle(context.getString(R.string.app_name));
            // Ongoing and not auto-cancelled, so tapping or swiping does not remove the
            // notification.
            builder.setOngoing(true);
            builder.setAutoCancel(false);
            // The uptime-based request code gives each PendingIntent its own code, so it does not
            // just update an earlier one. FLAG_UPDATE_CURRENT refreshes extras if codes do match.
            PendingIntent pendingIntent = PendingIntent.getActivity(context,
                    (int) SystemClock.uptimeMillis(), notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // When more than one message is held, the text shows the count, for example
            // push_event_get formatted with "3" for three messages. One message shows its own
            // text, or the count "1" if that text is empty.
            int count = PushMessageManager.getInstance().pushMessages.size();

            if (count > 1)
                builder.setContentText(context.getString(R.string.push_event_get, String.valueOf(count)));
            else if (!TextUtils.isEmpty(notificationIntent.getStringExtra("NOTIFICATION_MESSAGE")))
                builder.setContentText(notificationIntent.getStringExtra("NOTIFICATION_MESSAGE"));
            else
                builder.setContentText(context.getString(R.string.push_event_get, "1"));

            builder.setContentIntent(pendingIntent);
            // 报警消息且开启了报警提示音
            if (1 == notificationIntent.getIntExtra("NOTIFICATION_TYPE", 0)
                    && AppConfig.getInstance() != null && AppConfig.getInstance().alarmSoundEnabled) {
                Uri sound = Uri.parse("android.resource://com.oblatix/" + R.raw.alarm_sound);
                builder.setSound(sound, AudioManager.STREAM_NOTIFICATION);
                setChannel(context, builder, "push_alarm", R.string.push_channel_alarm, sound);
            } else {
                builder.setDefaults(Notification.DEFAULT_ALL);
                setChannel(context, builder, "push", R.string.push_channel, null);
            }
            Notification notification = builder.getNotification();
            NotificationManager manager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // The fixed id 0 makes each new push replace the previous notification instead of
            // stacking.
            manager.notify(0, notification);
        }
    }


    /** From API 26 a notification is shown only in a channel, which then holds its sound. */
    private static void setChannel(Context context, Notification.Builder builder, String id, int nameId, Uri sound) {
        // Below API 26 channels do not exist; the builder's own sound and defaults apply.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(id, context.getString(nameId), NotificationManager.IMPORTANCE_HIGH);
        if (sound != null) {
            channel.setSound(sound, new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
        }
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        // Ties the notification to the channel so that on API 26 and later the channel's sound and
        // importance are used.
        builder.setChannelId(id);
    }

    /**
     * Only notify type 14, a video intercom call, is handled. Other action types are logged and
     * ignored.
     */
    private static void handleActionMessage(Context context,  AlarmLogInfoEx alarmLogInfoEx){
    	int actionType = alarmLogInfoEx.notifyType;
    	LogUtil.debugLog(TAG, "handleActionMessage:"+actionType);
    	switch(actionType){
    	case 14: //可视对讲呼叫消息
            DoorBellPushAlarm messageCall = alarmLogInfoEx.doorBellAlarm;
            boolean isForeground = Utils.isAppForeground(context);
            // The call is marked in-app only when the app is visible and in-app alerts are
            // enabled, matching the condition used for push dialogs.
            messageCall.setInApp(isForeground && AppConfig.getInstance().inAppNotifyEnabled);
            DoorVideoActivity.startVideoCall(messageCall);
    		break;
    	default:
    		break;
    	}

    }
}
