/*
 * Robolectric tests for the battery screen. open writes a power status, a remaining level of 40
 * and a power type into the stub's deviceStatus for a serial. It then launches the screen through
 * its launch helper from the main tab screen, builds it from the recorded intent, and waits until
 * the device manager holds the reported level. The tests compare the battery text, the drawable
 * resource and the guidance texts with each status and device kind.
 */
package com.oblatix.devicemgt.cateye;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblatix.AppTestSupport;
import com.oblatix.R;
import com.oblatix.main.MainTabActivity;
import com.oblatix.stub.StubServer;
import com.videogo.cameralist.CameraMgtCtrl;
import com.videogo.device.DeviceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CateBatteryManagerActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.restartServer();
    }

    /**
     * What the device reports, then the battery screen launched for it (freshly loaded) once it
     * shows the report: the device list's cached status shows first, the reported one after it.
     */
    private CateBatteryManagerActivity open(String serial, int powerStatus, int powerType) throws Exception {
        // A live object in the stub state, so these properties are what the next status request
        // returns.
        JsonObject status = server.state().getAsJsonObject("deviceStatus").getAsJsonObject(serial);
        status.addProperty("powerStatus", powerStatus);
        status.addProperty("powerRemaining", 40);
        status.addProperty("powerType", powerType);
        // Drops the cached device data so that the level of 40 has to come from the server.
        CameraMgtCtrl.updateDeviceData(null);
        CateBatteryManagerActivity.launch(Robolectric.buildActivity(MainTabActivity.class).setup().get(), serial);
        CateBatteryManagerActivity activity = Robolectric.buildActivity(CateBatteryManagerActivity.class,
                AppTestSupport.nextStarted()).setup().get();
        // The level 40 is set only above, so seeing it in the device manager shows that the
        // reported status has arrived.
        AppTestSupport.waitFor(() -> DeviceManager.getInstance().getDeviceInfoExById(serial).getDeviceExtStatus().getPowerRemaining() == 40);
        return activity;
    }

    private static String text(CateBatteryManagerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int image(CateBatteryManagerActivity activity) {
        // getCreatedFromResId returns the resource id the drawable was created from, so the image
        // can be compared with R.drawable values.
        return shadowOf(((ImageView) activity.findViewById(R.id.battery_img)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void batteryTextAndPictureFollowThePowerStatus() throws Exception {
        String[] texts = {"Charging: 40%", "Fully charged", "No battery", "Battery fault"};
        int[] images = {R.drawable.battery_big_charging, R.drawable.battery_big_full, R.drawable.battery_big_none, R.drawable.battery_big_fault};
        // Statuses 1 to 4 index the texts and images at status - 1, so status 3 expects "No
        // battery" and battery_big_none.
        for (int status = 1; status <= 4; status++) {
            CateBatteryManagerActivity activity = open("C12345678", status, 0);
            assertEquals(texts[status - 1], text(activity, R.id.battery_tv));
            assertEquals(images[status - 1], image(activity));
        }
        // Power type 1 with status 1 shows the plain level and the normal picture instead of the
        // charging ones.
        CateBatteryManagerActivity mains = open("C12345678", 1, 1);
        assertEquals("Battery: 40%", text(mains, R.id.battery_tv));
        assertEquals(R.drawable.battery_big_normal, image(mains));
    }

    @Test
    public void guidanceFollowsTheKindOfDevice() throws Exception {
        CateBatteryManagerActivity doorbell = open("C12345678", 1, 0);
        assertEquals("How to charge", text(doorbell, R.id.battery_tv_title));
        assertEquals(doorbell.getString(R.string.charging_tip1), text(doorbell, R.id.battrey_tip_text_1));
        // The doorbell shows one tip block, and the second stays hidden.
        assertEquals(View.GONE, doorbell.findViewById(R.id.battrey_tip_2).getVisibility());

        CateBatteryManagerActivity noBattery = open("C12345678", 3, 0);
        assertEquals("How to solve it", text(noBattery, R.id.battery_tv_title));
        assertEquals(noBattery.getString(R.string.change_battery_tip1), text(noBattery, R.id.battrey_tip_text_1));

        // The other serial shows its own first step with the second tip block visible.
        CateBatteryManagerActivity camera = open("D87654321", 4, 0);
        assertEquals(camera.getString(R.string.battery_ipc_step_1), text(camera, R.id.battrey_tip_text_1));
        assertEquals(View.VISIBLE, camera.findViewById(R.id.battrey_tip_2).getVisibility());
    }
}
