package com.videogo.custom;

import com.oblatix.R;
import com.videogo.util.LocalInfo;

import java.util.Arrays;

/**
 * Models of customers' own editions, listed in the arrays beep_sound_models (they beep instead
 * of speaking), custom_layout_models (their own prepare layout) and custom_device_models.
 */
public class CustomUtil {

    public static boolean isBeepSoundModel(String type) {
        return listed(R.array.beep_sound_models, type);
    }

    public static boolean isCustomLayoutModel(String type) {
        return listed(R.array.custom_layout_models, type);
    }

    public static boolean isCustomDevice(String type) {
        return listed(R.array.custom_device_models, type);
    }

    private static boolean listed(int arrayId, String type) {
        return Arrays.asList(LocalInfo.getInstance().context.getResources().getStringArray(arrayId)).contains(type);
    }
}
