package com.videogo.androidpn;

/**
 * What the push receiver leaves for the screens.
 */
public class AndroidpnUtils {

    /** True when the last push was posted as a notification, false when it was shown in the app. */
    public static boolean foreground;
}
