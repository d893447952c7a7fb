/*
 * Checks the playback time-roller help screen, which receives a device id and channel 1 through
 * intent extras and shows either the cloud help or the SD-card help. open builds the intent and
 * adds the cloud flag only when one is given, so passing null exercises the screen's default; the
 * assertions show that the default is the cloud help.
 */
package com.oblatix.playback;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.oblatix.AppTestSupport;
import com.oblatix.R;
import com.videogo.cameralist.CameraMgtCtrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TimeRollerHelpActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.restartServer();
        CameraMgtCtrl.updateDeviceData(null);
    }

    private static TimeRollerHelpActivity open(String deviceId, Boolean cloud) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimeRollerHelpActivity.class)
                .putExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID", deviceId)
                .putExtra("com.mcu.rcasecurity.EXTRA_CHANNEL_NO", 1);
        // Left out when cloud is null so the screen's default applies; the cast unboxes the value
        // to a primitive boolean extra.
        if (cloud != null) {
            intent.putExtra("com.mcu.rcasecurityEXTRA_CLOUD_PLAYBACK", (boolean) cloud);
        }
        return Robolectric.buildActivity(TimeRollerHelpActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheCloudOrTheCardHelp() {
        TimeRollerHelpActivity cloud = open("D87654321", null);
        assertEquals(View.VISIBLE, cloud.cloudHelpMessage.getVisibility());
        assertEquals(View.GONE, cloud.sdCardMessage.getVisibility());

        TimeRollerHelpActivity card = open("D87654321", false);
        assertEquals(View.GONE, card.cloudHelpMessage.getVisibility());
        assertEquals(View.VISIBLE, card.sdCardMessage.getVisibility());
        assertEquals(card.getString(R.string.sd_card_message), card.sdCardMessage.getText().toString());
    }

    @Test
    public void unknownCameraAndTheCloseButtonCloseTheHelp() {
        // An id the registry does not know makes the screen finish during setup.
        assertTrue(open("X00000000", true).isFinishing());

        TimeRollerHelpActivity help = open("D87654321", true);
        assertFalse(help.isFinishing());
        help.findViewById(R.id.close_iv).performClick();
        // Idling the main looper runs anything the click posted before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(help.isFinishing());
    }
}
