package com.videogo.reactnative;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The React Native page hosts that are open, newest last.
 */
public class OblatixRNManager {

    private static final List<Activity> ezReactActivitys = new ArrayList<>();

    public static void addEZReactActivitys(Activity activity) {
        ezReactActivitys.add(activity);
    }

    /** Drops the newest host, the one that closes (hosts close in the reverse order they opened). */
    public static void removeEZReactActivitys() {
        if (!ezReactActivitys.isEmpty()) {
            ezReactActivitys.remove(ezReactActivitys.size() - 1);
        }
    }
}
