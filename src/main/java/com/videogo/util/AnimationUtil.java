package com.videogo.util;

import android.app.Activity;

import com.oblatix.xrouter.XRouter;

/**
 * Screen transitions.
 */
public class AnimationUtil {

    /** The transition of the screen in front as it closes or opens the next one. */
    public static void overrideTransition(int enterAnim, int exitAnim) {
        Activity activity = XRouter.getRouter().currentActivity();
        if (activity != null) {
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
    }
}
