/*
 * Starts an activity of the given class with the device configuration parameters wrapped by
 * Parceler under a fixed extra key, which the receiving screen unwraps with that same key.
 */
package com.videogo.add.device;

import android.content.Context;
import android.content.Intent;

import com.videogo.pre.model.device.DeviceConfigPrama;

import org.parceler.Parcels;

public class ActivitiUtil {

    public static void startActivityWithConfig(Context context, Class cls,
            DeviceConfigPrama deviceConfigPrama) {

        Intent intent = new Intent(context, cls);
        intent.putExtra(
                "com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA",
                Parcels.wrap(deviceConfigPrama));
        context.startActivity(intent);

    }
}
