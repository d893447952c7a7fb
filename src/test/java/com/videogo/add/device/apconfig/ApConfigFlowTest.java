/*
 * Drives the access-point Wi-Fi setup screens under Robolectric. Each test starts an activity with
 * a DeviceConfigPrama attached through withConfig, clicks its buttons, and checks the Intent that
 * AppTestSupport.nextStarted reports as launched next. The hub helper builds the AP-capable config
 * every test shares, and latestDialog waits for a visible dialog so a test can fill it in and
 * confirm it. Most tests cover one screen each. The last test chains the screens from
 * AutoWifiNetConfigActivity to AutoWifiConnectingActivity, using each captured Intent to launch
 * the following screen.
 */
package com.videogo.add.device.apconfig;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.hikvision.netsdk.HCNetSDK;
import com.oblatix.AppTestSupport;
import com.videogo.add.R;
import com.videogo.add.device.center.AutoWifiConnectingActivity;
import com.videogo.add.device.wificonfig.AutoWifiNetConfigActivity;
import com.videogo.eventbus.ApDeviceWifiConfigSuccessEvent;
import com.videogo.pre.model.device.DeviceConfigPrama;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.videogo.add.device.AddDeviceFlowTest.assertStarted;
import static com.videogo.add.device.AddDeviceFlowTest.config;
import static com.videogo.add.device.AddDeviceFlowTest.start;
import static com.videogo.add.device.AddDeviceFlowTest.withConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ApConfigFlowTest {

    /**
     * Calls AppTestSupport.restartServer before every test; unlike ChimeFlowTest, this class does
     * not keep the returned server.
     */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.restartServer();
    }

    /**
     * Builds the config every test here uses: device id A99887766, model CS-A1, AP support on, and
     * the given code and SSID. Tests pass "" as the SSID when the Wi-Fi screen should start with
     * no name filled in.
     */
    private static DeviceConfigPrama hub(String code, String ssid) {
        DeviceConfigPrama config = new DeviceConfigPrama("A99887766", code, "CS-A1", null, false);
        config.setSupportAp(true);
        config.setWiwiSSid(ssid);
        return config;
    }

    /**
     * Polls through AppTestSupport.waitFor. The supplier yields the newest dialog only while it is
     * showing and null otherwise, so callers get a visible dialog, not one that was dismissed or
     * not yet shown.
     */
    private static Dialog latestDialog() throws Exception {
        return AppTestSupport.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() ? dialog : null;
        });
    }

    @Test
    public void prepareGoesOnToTheWifiAndClosesWhenTheDeviceIsDone() throws Exception {
        // The SSID is null here because the prepare screen is only checked for where Next leads
        // and for closing.
        ApConfigPrepateActivity prepare = start(ApConfigPrepateActivity.class, withConfig(ApConfigPrepateActivity.class, hub("HUBHUB", null)));
        prepare.findViewById(R.id.btnNext).performClick();
        Intent next = AppTestSupport.nextStarted();
        assertStarted(AutoWifiNetConfigActivity.class, next);
        // The next screen must receive the same device id that was set in hub, which shows the
        // config travels inside the Intent.
        assertEquals("A99887766", config(next).getDeviceId());
        // The assertion follows the post directly, so this test relies on the prepare screen
        // handling the event before post returns.
        EventBus.getDefault().post(new ApDeviceWifiConfigSuccessEvent());
        assertTrue(prepare.isFinishing());
    }

    @Test
    public void tipForwardsAllExtrasToTheWifiSettings() throws Exception {
        // The extra "marker" means nothing to the tip screen; it only proves that extras the
        // screen never reads still reach ApConfigWifiActivity.
        Intent tip = withConfig(ApConfigDeviceWifiSuccessTipActivity.class, hub("HUBHUB", "HomeNet")).putExtra("marker", 7);
        start(ApConfigDeviceWifiSuccessTipActivity.class, tip).findViewById(R.id.btnNext).performClick();
        Intent next = AppTestSupport.nextStarted();
        assertStarted(ApConfigWifiActivity.class, next);
        assertEquals(7, next.getIntExtra("marker", 0));
        assertEquals("HomeNet", config(next).getWiwiSSid());
    }

    @Test
    public void pickingAnAccessPointTheDeviceSeesFillsTheSsid() throws Exception {
        ApConfigWifiActivity screen = start(ApConfigWifiActivity.class, withConfig(ApConfigWifiActivity.class, hub("HUBHUB", "")));
        screen.findViewById(R.id.arrow_select_wifi).performClick();
        Dialog list = latestDialog();
        ListView rows = list.findViewById(R.id.list_view);
        // The access-point list is expected to hold exactly two rows. Clicking the row at index 1
        // must copy "Office" into wifi_name.
        assertEquals(2, rows.getAdapter().getCount());
        rows.getAdapter().getView(1, null, rows).performClick();
        assertEquals("Office", ((EditText) screen.findViewById(R.id.wifi_name)).getText().toString());
    }

    @Test
    public void rightCodeConfiguresTheDeviceAndOpensConnectingAsType3() throws Exception {
        ApConfigWifiActivity screen = start(ApConfigWifiActivity.class, withConfig(ApConfigWifiActivity.class, hub("HUBHUB", "")));
        ((EditText) screen.findViewById(R.id.wifi_name)).setText("HomeNet");
        ((EditText) screen.findViewById(R.id.wifi_pwd)).setText("secret");
        screen.findViewById(R.id.btnNext).performClick();
        Intent next = AppTestSupport.nextStarted();
        assertStarted(AutoWifiConnectingActivity.class, next);
        // The config type travels under this full extra key and must be 3 for the AP flow; 0 is
        // the default read back when the extra is missing.
        assertEquals(3, next.getIntExtra("com.mcu.rcasecurity.EXTRA_CONFIG_TYPE", 0));
        // The SDK singleton is read back to check that the typed SSID and password were the ones
        // passed on to the device.
        assertEquals("HomeNet", HCNetSDK.getInstance().configuredSsid);
        assertEquals("secret", HCNetSDK.getInstance().configuredPassword);
    }

    @Test
    public void wrongCodeIsAskedForAgainThenTheRightOneWorks() throws Exception {
        // With code "WRONG", Next does not open the connecting screen. It shows a dialog with a
        // new_password field instead, and entering "HUBHUB" there lets the flow go on.
        ApConfigWifiActivity screen = start(ApConfigWifiActivity.class, withConfig(ApConfigWifiActivity.class, hub("WRONG", "")));
        ((EditText) screen.findViewById(R.id.wifi_name)).setText("HomeNet");
        screen.findViewById(R.id.btnNext).performClick();
        AlertDialog ask = (AlertDialog) latestDialog();
        ((EditText) ask.findViewById(R.id.new_password)).setText("HUBHUB");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertStarted(AutoWifiConnectingActivity.class, AppTestSupport.nextStarted());
    }

    @Test
    public void emptySsidShowsTheEmptySsidDialog() throws Exception {
        ApConfigWifiActivity screen = start(ApConfigWifiActivity.class, withConfig(ApConfigWifiActivity.class, hub("HUBHUB", "")));
        // Nothing is typed into wifi_name, so with hub's "" SSID the field is empty when Next is
        // pressed.
        screen.findViewById(R.id.btnNext).performClick();
        AlertDialog dialog = (AlertDialog) latestDialog();
        // The dialog text is compared with the string resource rather than a literal, so the check
        // holds whatever the localized wording is.
        assertEquals(screen.getString(R.string.ap_ssid_emperty_tip),
                org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
    }

    /** The hotspot flow from the Wi-Fi entry to the added device. */
    @Test
    public void wifiTakenByTheDeviceLeadsToItsAdding() throws Exception {
        // Both code and SSID are null, so the code has to come from the dialog further on and the
        // SSID from what is typed on this first screen.
        AutoWifiNetConfigActivity net = start(AutoWifiNetConfigActivity.class, withConfig(AutoWifiNetConfigActivity.class, hub(null, null)));
        ((EditText) net.findViewById(R.id.wifi_name)).setText("HomeNet");
        net.findViewById(R.id.btnNext).performClick();
        Intent tip = AppTestSupport.nextStarted();
        assertStarted(ApConfigDeviceWifiSuccessTipActivity.class, tip);
        // The captured tip Intent is used directly as the launch Intent, so whatever
        // AutoWifiNetConfigActivity put into it reaches the tip screen.
        start(ApConfigDeviceWifiSuccessTipActivity.class, tip).findViewById(R.id.btnNext).performClick();
        ApConfigWifiActivity wifi = start(ApConfigWifiActivity.class, AppTestSupport.nextStarted());
        // No SSID is typed here. The test expects the code dialog rather than the empty-SSID one,
        // so "HomeNet" has to arrive through the forwarded config.
        wifi.findViewById(R.id.btnNext).performClick();
        AlertDialog ask = (AlertDialog) latestDialog();
        ((EditText) ask.findViewById(R.id.new_password)).setText("HUBHUB");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent connecting = AppTestSupport.nextStarted();
        assertStarted(AutoWifiConnectingActivity.class, connecting);
        // The code entered in the dialog must end up in the config handed to the connecting
        // screen, replacing the null this test started with.
        assertEquals("HUBHUB", config(connecting).getVerifycode());
    }
}
