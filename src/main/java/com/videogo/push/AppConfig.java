package com.videogo.push;

/**
 * The app's push settings, with their defaults: every push is shown, a push already held is not
 * shown twice, a push that comes while the app is in front opens a notice in the app, and alarms
 * ring the alarm sound.
 */
public class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();

    public boolean pushEnabled = true;
    public boolean checkDuplicate = true;
    public boolean inAppNotifyEnabled = true;
    public boolean alarmSoundEnabled = true;

    public static AppConfig getInstance() {
        return INSTANCE;
    }
}
