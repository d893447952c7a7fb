/*
 * Drives the socket indicator-light screen under Robolectric against a freshly restarted
 * StubServer. Each test opens the screen through its launchFromSetting entry, may tap one light
 * row, taps Save in the title bar, and then checks three things: the toast, the value the server
 * stored under the device's key, and the cached device record. setUp calls
 * CameraMgtCtrl.updateDeviceData(null) so each test starts with the devices in the registry.
 */
package com.oblatix.devicemgt.socket;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.oblatix.AppTestSupport;
import com.oblatix.R;
import com.oblatix.stub.StubServer;
import com.videogo.cameralist.CameraMgtCtrl;
import com.videogo.device.DeviceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IndicatorLightActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.restartServer();
        CameraMgtCtrl.updateDeviceData(null);
    }

    /**
     * Launches through launchFromSetting from a bare host activity for device D87654321, channel
     * 1, then builds the screen from the intent that launch recorded. Row 0 means tap nothing;
     * otherwise the view with that id is clicked and the main looper idled, so work the click
     * posted runs before the caller reads the check images.
     */
    private IndicatorLightActivity openAndChoose(int row) throws Exception {
        IndicatorLightActivity.launchFromSetting(Robolectric.buildActivity(Activity.class).setup().get(), "D87654321", 1);
        IndicatorLightActivity light = Robolectric.buildActivity(IndicatorLightActivity.class, AppTestSupport.nextStarted()).setup().get();
        if (row != 0) {
            light.findViewById(row).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return light;
    }

    private static void save(IndicatorLightActivity light) {
        ArrayList<View> found = new ArrayList<>();
        // Finds the Save action by its visible text in the title bar and clicks the first match;
        // found.get(0) throws if no view in the title bar shows that text.
        light.mTitleBar.findViewsWithText(found, "Save", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void savedLightIsSentKeptAndReadBack() throws Exception {
        IndicatorLightActivity light = openAndChoose(0);
        assertEquals(View.VISIBLE, light.imgMiddle.getVisibility());
        assertEquals(View.GONE, light.imgHigh.getVisibility());

        // A fresh screen is opened each time; choosing the high row moves the check from the
        // middle image to the high image before anything is saved.
        light = openAndChoose(R.id.socket_light_high);
        assertEquals(View.VISIBLE, light.imgHigh.getVisibility());
        assertEquals(View.GONE, light.imgMiddle.getVisibility());
        save(light);
        // The save completes later, so the test waits for the screen to finish before reading the
        // toast and the value stored under the key serial#channel.
        AppTestSupport.waitFor(light::isFinishing);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals("70", server.state().getAsJsonObject("commonKeyValues").getAsJsonObject("D87654321#1")
                .get("signal_light").getAsString());
        // The cached device record is updated as well as the server.
        assertEquals("70", DeviceManager.getInstance().getDeviceInfoExById("D87654321").getDeviceExtStatus().getSignalLight());

        CameraMgtCtrl.updateDeviceData(null);
        // Reloading the devices and reopening the screen shows the high row checked, so the saved
        // value is read back.
        assertEquals(View.VISIBLE, openAndChoose(0).imgHigh.getVisibility());

        // With no cached device the setting is still saved and the screen closes.
        DeviceManager.getInstance().updateDevices(new ArrayList<>(), true);
        light = openAndChoose(R.id.socket_light_low);
        save(light);
        AppTestSupport.waitFor(light::isFinishing);
        // Even with an empty registry the screen finishes and the server receives the low row's
        // value, 5.
        assertTrue(light.isFinishing());
        assertEquals("5", server.state().getAsJsonObject("commonKeyValues").getAsJsonObject("D87654321#1")
                .get("signal_light").getAsString());
    }

    @Test
    public void failedSaveKeepsTheScreenWithTheChoice() throws Exception {
        IndicatorLightActivity light = openAndChoose(R.id.socket_light_off);
        server.stop();
        save(light);
        // With the server stopped the save fails; the test waits for the failure toast rather than
        // for finishing, which must not happen here.
        AppTestSupport.waitFor(() -> "Saving failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(light.isFinishing());
        assertEquals(View.VISIBLE, light.imgOff.getVisibility());
        // The off choice stays checked and the cached signal light is still 35 after the failed
        // save.
        assertEquals("35", DeviceManager.getInstance().getDeviceInfoExById("D87654321").getDeviceExtStatus().getSignalLight());
    }
}
