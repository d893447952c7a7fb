/*
 * Keeps a flow's screens by name, in the order they were added, so a later step can finish every
 * earlier screen of one class. Adding under a name that is already held replaces that screen and
 * keeps its original position.
 */
package com.videogo.common;

import android.app.Activity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The screens of a flow, by name, so that a later step can close the earlier ones.
 */
public class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final Map<String, Activity> activities = new LinkedHashMap<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void addActivity(String name, Activity activity) {
        activities.put(name, activity);
    }

    public void finishActivity(Class<? extends Activity> cls) {
        Iterator<Activity> it = activities.values().iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            // The class must match exactly, so subclasses are left open; removing through the
            // iterator lets entries be dropped during the loop.
            if (activity.getClass() == cls) {
                activity.finish();
                it.remove();
            }
        }
    }
}
