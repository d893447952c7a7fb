/*
 * Robolectric tests for the alert-sensitivity screen, run against a stub server that is restarted
 * before each test. Each test launches the activity with a device serial extra and waits for the
 * background load to reach the views. It then taps steps of the sensitivity switch and checks both
 * the tip text and the level the stub stored. Stopping the server partway through makes later
 * requests fail, and the tests expect those failures to show as toasts that carry a code in
 * parentheses.
 */
package com.oblatix.devicemgt;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblatix.AppTestSupport;
import com.oblatix.R;
import com.oblatix.stub.StubServer;
import com.videogo.cameralist.CameraMgtCtrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CameraAlertSensibilityActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Every test works against the server returned here, and savedLevel reads that server's
        // state.
        server = AppTestSupport.restartServer();
        // Resets the shared device data with null so that each launch starts from the same device
        // list.
        CameraMgtCtrl.updateDeviceData(null);
    }

    private CameraAlertSensibilityActivity start(String serial) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraAlertSensibilityActivity.class)
                .putExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID", serial);
        return Robolectric.buildActivity(CameraAlertSensibilityActivity.class, intent).setup().get();
    }

    /**
     * Reads the first algorithm-config entry the stub stored for the device. The value is the
     * 1-based level as a string, so a tap on child 4 should store "5".
     */
    private String savedLevel() {
        return server.state().getAsJsonObject("algorithmConfigs").getAsJsonArray("D87654321")
                .get(0).getAsJsonObject().get("value").getAsString();
    }

    @Test
    public void levelIsReadSavedAndSnapsBackWhenTheSaveFails() throws Exception {
        CameraAlertSensibilityActivity activity = start("D87654321");
        ViewGroup steps = activity.findViewById(R.id.sensitivity_switch);
        TextView tip = activity.findViewById(R.id.tip);
        // Child indexes are zero-based, so a selected child 2 means level 3, which matches the
        // alert_sensibility_3 tip.
        AppTestSupport.waitFor(() -> steps.getChildAt(2).isSelected());
        assertEquals(activity.getString(R.string.alert_sensibility_3), tip.getText().toString());

        steps.getChildAt(4).performClick();
        // Waits for both the stored value and the closed progress dialog, so the tip is checked
        // only after the save has completed.
        AppTestSupport.waitFor(() -> "5".equals(savedLevel()) && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.alert_sensibility_5), tip.getText().toString());

        // With the server down, the next save fails. The selection must snap back to child 4
        // (level 5) and the tip must not change.
        server.stop();
        steps.getChildAt(1).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The operation failed (99991)", ShadowToast.getTextOfLatestToast());
        assertTrue(steps.getChildAt(4).isSelected());
        assertFalse(steps.getChildAt(1).isSelected());
        assertEquals(activity.getString(R.string.alert_sensibility_5), tip.getText().toString());
    }

    @Test
    public void unknownDeviceClosesAndAFailedReadLeavesTheSwitchInert() throws Exception {
        CameraAlertSensibilityActivity unknown = start("X00000000");
        assertEquals("This device has not been added to your account", ShadowToast.getTextOfLatestToast());
        assertTrue(unknown.isFinishing());

        // Stopping the server before the launch makes the first read fail.
        server.stop();
        CameraAlertSensibilityActivity activity = start("D87654321");
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Loading failed"));
        assertEquals("Loading failed (99991)", ShadowToast.getTextOfLatestToast());
        AppTestSupport.restartServer();
        // The read's wait dialog is still the latest dialog. A tap after the server is back must
        // not open a new one, which shows that the switch stays inert after a failed read.
        Dialog readWait = ShadowDialog.getLatestDialog();
        ((ViewGroup) activity.findViewById(R.id.sensitivity_switch)).getChildAt(5).performClick();
        assertSame(readWait, ShadowDialog.getLatestDialog());
    }
}
