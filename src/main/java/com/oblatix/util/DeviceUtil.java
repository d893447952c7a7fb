package com.oblatix.util;

import android.content.Context;
import android.widget.ImageView;

import com.oblatix.R;

/**
 * Device pictures chosen from the device's state.
 */
public class DeviceUtil {

    /**
     * The big battery picture: for a battery (powerType 0) by its status (1 charging, 2 full,
     * 3 no battery, 4 fault), otherwise by the level (low under 20%).
     */
    public static void getBatteryImageResBigAnim(Context context, ImageView image, int level, int powerStatus, int powerType) {
        int resId = level < 20 ? R.drawable.battery_big_low : R.drawable.battery_big_normal;
        if (powerType == 0) {
            switch (powerStatus) {
                case 1:
                    resId = R.drawable.battery_big_charging;
                    break;
                case 2:
                    resId = R.drawable.battery_big_full;
                    break;
                case 3:
                    resId = R.drawable.battery_big_none;
                    break;
                case 4:
                    resId = R.drawable.battery_big_fault;
                    break;
            }
        }
        image.setImageResource(resId);
    }
}
