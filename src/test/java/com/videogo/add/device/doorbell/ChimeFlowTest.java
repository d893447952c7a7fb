/*
 * Walks the doorbell chime setup screens under Robolectric, checking which activity each button
 * opens and which extras and config values go with it. A StubServer kept from setUp is seeded with
 * and read back for chime records keyed by device serial. This lets tests prepare a saved chime
 * type and duration, and check what a save wrote. MainTabActivity serves as the caller for the
 * static start helpers. Each helper-started screen is then built from the Intent that
 * AppTestSupport.nextStarted captured. Later tests check two outcomes of saving: which screens
 * close, and how a failed ring-time save leaves the slider.
 */
package com.videogo.add.device.doorbell;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.oblatix.AppTestSupport;
import com.oblatix.main.MainTabActivity;
import com.oblatix.stub.StubServer;
import com.videogo.add.R;
import com.videogo.add.device.step.AutoWifiPrepareStepOneActivity;
import com.videogo.add.other.ShowPdfActivity;
import com.videogo.cameralist.CameraMgtCtrl;
import com.videogo.pre.model.device.DeviceConfigInfo;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.reactnative.EZReactActivity;
import com.videogo.widget.SimpleSeekBarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.videogo.add.device.AddDeviceFlowTest.assertStarted;
import static com.videogo.add.device.AddDeviceFlowTest.config;
import static com.videogo.add.device.AddDeviceFlowTest.start;
import static com.videogo.add.device.AddDeviceFlowTest.withConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChimeFlowTest {

    /**
     * Extra key that carries the ring duration between chime screens. It has no separator before
     * EXTRA, unlike the config type key in ApConfigFlowTest, so both sides have to use this exact
     * text.
     */
    private static final String DURING = "com.mcu.rcasecurityEXTRA_DURING";
    /**
     * Extra key for the chime type. In these tests 1 comes from the machine checkbox, 2 from the
     * electronic choice, and 3 from the setup-save cases.
     */
    private static final String TYPE = "com.mcu.rcasecurityEXTRA_CHIME_TYPE";
    /**
     * Kept from setUp so tests can seed and read the server's JSON state directly.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.restartServer();
        CameraMgtCtrl.updateDeviceData(null);
    }

    private static DeviceConfigPrama doorbell() {
        // Base doorbell config with device id F55667788. It has no device configuration, so the
        // battery-management flag is unset.
        return new DeviceConfigPrama("F55667788", "BELLBELL", "CS-DB1", null, false);
    }

    /**
     * A launched MainTabActivity gives the static start helpers a real Activity to start the next
     * screen from.
     */
    private static MainTabActivity host() {
        return start(MainTabActivity.class, new Intent());
    }

    /**
     * Adds the battery-management flag to the base doorbell config.
     */
    private static DeviceConfigPrama doorbell(int batteryManage) {
        DeviceConfigPrama config = doorbell();
        // Gson's fromJson on a String parses leniently, so the unquoted key is accepted; for
        // example, batteryManage 1 yields {supportBatteryManage: 1}.
        config.setDeviceConfigration(new Gson().fromJson("{supportBatteryManage: " + batteryManage + "}", DeviceConfigInfo.class));
        return config;
    }

    /**
     * Reads the chime record the server holds under state.chimes.<serial>; tests call it after a
     * save has completed.
     */
    private JsonObject savedChime(String serial) {
        return server.state().getAsJsonObject("chimes").getAsJsonObject(serial);
    }

    @Test
    public void installGuideOpensTheTypeChoiceOrWifiPrepare() throws Exception {
        ChimeInstallGuidActivity guide = start(ChimeInstallGuidActivity.class, withConfig(ChimeInstallGuidActivity.class, doorbell()));
        guide.findViewById(R.id.install_device).performClick();
        Intent type = AppTestSupport.nextStarted();
        assertStarted(ChimeTypeSelectActivity.class, type);
        assertEquals("F55667788", config(type).getDeviceId());
        // The same guide screen's second button skips the type choice and goes straight to Wi-Fi
        // preparation.
        guide.findViewById(R.id.btn_has_installed).performClick();
        assertStarted(AutoWifiPrepareStepOneActivity.class, AppTestSupport.nextStarted());

        start(ChimeInstalledConfirmActivity.class, withConfig(ChimeInstalledConfirmActivity.class, doorbell()))
                .findViewById(R.id.install_device).performClick();
        assertStarted(AutoWifiPrepareStepOneActivity.class, AppTestSupport.nextStarted());
    }

    @Test
    public void typePickFromTheConfigOpensTheVideoGuideForThatType() throws Exception {
        ChimeTypeSelectActivity.startForConfig(host(), doorbell());
        ChimeTypeSelectActivity select = start(ChimeTypeSelectActivity.class, AppTestSupport.nextStarted());
        select.findViewById(R.id.chime_electronic).performClick();
        Intent guide = AppTestSupport.nextStarted();
        assertStarted(ChimeInstallVideoGuidActivity.class, guide);
        // Picking the electronic chime sets type 2 both as an extra and inside the forwarded
        // config, and the guide screen can read it from either.
        assertEquals(2, guide.getIntExtra(TYPE, 0));
        assertEquals(2, config(guide).getChimeType());

        select.findViewById(R.id.btn_open_pdf).performClick();
        assertStarted(ChimeIntroductionActivity.class, AppTestSupport.nextStarted());
    }

    @Test
    public void typeChoiceFromADeviceTicksTheSavedTypeAndPassesItsDuration() throws Exception {
        JsonObject chime = new JsonObject();
        chime.addProperty("type", 2);
        chime.addProperty("duration", 7);
        // Replaces any chimes object with a fresh one before adding C12345678 with type 2 and
        // duration 7.
        server.state().add("chimes", new JsonObject());
        server.state().getAsJsonObject("chimes").add("C12345678", chime);

        ChimeTypeSelectActivity.startFromSettings(host(), "C12345678");
        final ChimeTypeSelectActivity select = start(ChimeTypeSelectActivity.class, AppTestSupport.nextStarted());
        // The saved type loads asynchronously, so the test waits until type 2 has ticked the
        // electronic checkbox before checking that the machine box is clear.
        AppTestSupport.waitFor(() -> ((CheckBox) select.findViewById(R.id.chime_electronic_ckb)).isChecked());
        assertFalse(((CheckBox) select.findViewById(R.id.chime_machine_ckb)).isChecked());
        select.findViewById(R.id.chime_machine_ckb).performClick();
        Intent wiring = AppTestSupport.nextStarted();
        assertStarted(ChimeNoInstallActivity.class, wiring);
        // Clicking the machine box sends type 1 onward but keeps the saved duration of 7, read
        // from the server record.
        assertEquals(1, wiring.getIntExtra(TYPE, 0));
        assertEquals(7, wiring.getIntExtra(DURING, 0));
    }

    @Test
    public void videoGuideShowsThePanelForTypeAndBattery() throws Exception {
        ChimeInstallVideoGuidActivity machine = start(ChimeInstallVideoGuidActivity.class,
                withConfig(ChimeInstallVideoGuidActivity.class, doorbell(0)).putExtra(TYPE, 1));
        // With type 1 and battery flag 0, only the machine panel is shown.
        assertEquals(View.VISIBLE, machine.findViewById(R.id.layout_chime_machine).getVisibility());
        assertEquals(View.GONE, machine.findViewById(R.id.layout_chime_other).getVisibility());

        ChimeInstallVideoGuidActivity battery = start(ChimeInstallVideoGuidActivity.class,
                withConfig(ChimeInstallVideoGuidActivity.class, doorbell(1)).putExtra(TYPE, 1));
        // The same type 1 with battery flag 1 shows the other panel instead, with the
        // chime_02_tip4 text, so the battery flag takes precedence over the type here.
        assertEquals(View.VISIBLE, battery.findViewById(R.id.layout_chime_other).getVisibility());
        assertEquals(battery.getString(R.string.chime_02_tip4), ((TextView) battery.findViewById(R.id.tips)).getText().toString());
        battery.findViewById(R.id.install_device).performClick();
        assertStarted(AutoWifiPrepareStepOneActivity.class, AppTestSupport.nextStarted());
        battery.findViewById(R.id.btn_has_installed).performClick();
        // On this battery panel, "has installed" opens a PDF view rather than the Wi-Fi
        // preparation reached on the install guide.
        assertStarted(ShowPdfActivity.class, AppTestSupport.nextStarted());
    }

    @Test
    public void wiringSavedFromSettingsCloses() throws Exception {
        // Type 1, third argument 0, and true for the last flag. Under these, Next saves and closes
        // the screen instead of opening another one.
        ChimeNoInstallActivity.start(host(), "C12345678", 1, 0, true);
        final ChimeNoInstallActivity wiring = start(ChimeNoInstallActivity.class, AppTestSupport.nextStarted());
        wiring.findViewById(R.id.btnNext).performClick();
        // The save goes through the server asynchronously, so the test waits for the screen to
        // finish before reading the stored type.
        AppTestSupport.waitFor(wiring::isFinishing);
        assertEquals(1, savedChime("C12345678").get("type").getAsInt());
    }

    @Test
    public void setupSaveOpensTheAreaPageForAPirDeviceAndTheMainTabOtherwise() throws Exception {
        // With the last flag false, where Next leads depends on the device. C12345678 goes to the
        // React area page and D87654321 goes to the main tab.
        ChimeNoInstallActivity.start(host(), "C12345678", 3, 0, false);
        start(ChimeNoInstallActivity.class, AppTestSupport.nextStarted()).findViewById(R.id.btnNext).performClick();
        Intent page = AppTestSupport.nextStarted();
        assertStarted(EZReactActivity.class, page);
        assertEquals("DoorRingAreaSetting", page.getStringExtra("biz"));

        ChimeNoInstallActivity.start(host(), "D87654321", 3, 0, false);
        start(ChimeNoInstallActivity.class, AppTestSupport.nextStarted()).findViewById(R.id.btnNext).performClick();
        assertStarted(MainTabActivity.class, AppTestSupport.nextStarted());
    }

    @Test
    public void ringTimeSavedFromSettingsClosesItAndTheWiringScreen() throws Exception {
        // Type 2 differs from the type 1 case above: Next opens the ring-time screen instead of
        // saving and closing.
        ChimeNoInstallActivity.start(host(), "C12345678", 2, 0, true);
        final ChimeNoInstallActivity wiring = start(ChimeNoInstallActivity.class, AppTestSupport.nextStarted());
        wiring.findViewById(R.id.btnNext).performClick();
        Intent ringIntent = AppTestSupport.nextStarted();
        assertStarted(ChimeRingTimeSettingActivity.class, ringIntent);
        final ChimeRingTimeSettingActivity ring = start(ChimeRingTimeSettingActivity.class, ringIntent);
        SimpleSeekBarView seekBar = ring.findViewById(R.id.seekbar_speed_listen_sound);
        // The wiring screen was started with 0 as its third argument, and the slider it leads to
        // starts at 5.
        assertEquals(5, seekBar.speed);
        seekBar.setSpeed(8);
        ring.findViewById(R.id.btnNext).performClick();
        AppTestSupport.waitFor(ring::isFinishing);
        // Saving the ring time closes both screens, so the wiring screen must already be finishing
        // once the ring screen is.
        assertTrue(wiring.isFinishing());
        // The slider value 8 is what the server stores as the chime duration.
        assertEquals(8, savedChime("C12345678").get("duration").getAsInt());
    }

    @Test
    public void failedRingTimeSaveRestoresTheSlider() throws Exception {
        // NOSUCHDEVICE has no record on the server, so the save fails. The starting value 6 is
        // what the slider must return to.
        ChimeRingTimeSettingActivity.start(host(), "NOSUCHDEVICE", 2, 6, false);
        final ChimeRingTimeSettingActivity ring = start(ChimeRingTimeSettingActivity.class, AppTestSupport.nextStarted());
        SimpleSeekBarView seekBar = ring.findViewById(R.id.seekbar_speed_listen_sound);
        seekBar.setSpeed(9);
        ring.findViewById(R.id.btnNext).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(ring.getString(R.string.operational_fail), ShadowToast.getTextOfLatestToast());
        // After the failure, the slider moves from the attempted 9 back to the starting 6, and the
        // screen stays open.
        assertEquals(6, seekBar.speed);
        assertFalse(ring.isFinishing());
    }
}
