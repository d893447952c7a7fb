/*
 * Walks the add-device screens one step at a time. Each test starts a screen with a
 * DeviceConfigPrama wrapped by Parceler under the CFG extra, clicks a control, and checks which
 * screen the recorded intent names and what the config passed on holds. The public static helpers
 * withConfig, config, start and assertStarted build and read these intents. Steps that need the
 * server, such as the model list, the tip texts and the device add, run against a StubServer
 * restarted in setUp.
 */
package com.videogo.add.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.oblatix.AppTestSupport;
import com.oblatix.main.MainTabActivity;
import com.oblatix.stub.StubServer;
import com.oblatix.xrouter.XRouter;
import com.videogo.add.ActivityUtil;
import com.videogo.add.R;
import com.videogo.add.device.cateye.CatEyeDeviceAddPageActivity;
import com.videogo.add.device.center.AutoWifiConnectingActivity;
import com.videogo.add.device.choosedevice.ChooseConnectModeActivity;
import com.videogo.add.device.choosedevice.ChooseDeviceModeActivity;
import com.videogo.add.device.doorbell.ChimeInstallGuidActivity;
import com.videogo.add.device.search.SeriesNumSearchActivity;
import com.videogo.add.device.step.ApconfigToolsCompleteActivity;
import com.videogo.add.device.step.AutoWifiLineConnectPrepareActivity;
import com.videogo.add.device.step.AutoWifiPrepareStepOneActivity;
import com.videogo.add.device.step.AutoWifiVoiceWavePrepareActivity;
import com.videogo.add.device.step.ResetIntroduceActivity;
import com.videogo.add.device.step.ResetStepTwoActivity;
import com.videogo.add.device.wificonfig.AutoWifiNetConfigActivity;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.xrouter.navigator.AddDeviceNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AddDeviceFlowTest {

    /**
     * Every screen in this flow reads and writes its config under this one key.
     */
    static final String CFG = "com.mcu.rcasecurity.EXTRA_DEVICECONFIGPRAMA";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.restartServer();
    }

    public static Intent withConfig(Class<?> screen, DeviceConfigPrama config) {
        // Parcels.wrap turns the config into a Parcelable; config() unwraps it on the receiving
        // side.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(CFG, Parcels.wrap(config));
    }

    public static DeviceConfigPrama config(Intent intent) {
        return Parcels.unwrap(intent.getParcelableExtra(CFG));
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static void assertStarted(Class<?> screen, Intent started) {
        // A null intent fails with a message naming the expected screen instead of a
        // NullPointerException on getComponent.
        assertNotNull("nothing started, expected " + screen.getSimpleName(), started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    @Test
    public void entryTakesSerialAndCodeOnToTheModelChoice() throws Exception {
        Activity main = start(MainTabActivity.class, new Intent());
        // Serial and verify code go in, and the other two arguments are null.
        ActivityUtil.startSeriesNumSearchWithParams(main, "E11223344", "GARDEN", null, null);
        Intent search = AppTestSupport.nextStarted();
        assertStarted(SeriesNumSearchActivity.class, search);

        SeriesNumSearchActivity screen = start(SeriesNumSearchActivity.class, search);
        // The code is prefilled in its field, and Next carries both the serial and the code into
        // the config of the model-choice screen.
        assertEquals("GARDEN", ((EditText) screen.findViewById(R.id.verify_code_et)).getText().toString());
        screen.findViewById(R.id.btnNext).performClick();
        Intent next = AppTestSupport.nextStarted();
        assertStarted(ChooseDeviceModeActivity.class, next);
        assertEquals("E11223344", config(next).getDeviceId());
        assertEquals("GARDEN", config(next).getVerifycode());
    }

    /** Picks each model of the list the server serves and checks the screen it routes to. */
    @Test
    public void modelPickRoutesByTheModelsConfig() throws Exception {
        DeviceConfigPrama config = new DeviceConfigPrama("E11223344", "GARDEN", null, null, false);
        // cachedModelData is static and could hold an earlier list, so it is cleared before the
        // screen loads the models the server serves.
        ChooseDeviceModeActivity.cachedModelData = null;
        final ChooseDeviceModeActivity screen = start(ChooseDeviceModeActivity.class, withConfig(ChooseDeviceModeActivity.class, config));
        final RecyclerView grid = screen.findViewById(R.id.recycler_view);
        // Waits for all nine served items; positions 0 and 4 are titles and are never tapped.
        AppTestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 9);
        // [title, CS-C6N, CS-C3W, CS-X3, title, CS-DB1, CS-DH1, CS-W2S, CS-A1]
        Object[][] expected = {
                {1, AutoWifiPrepareStepOneActivity.class, true, true},      // Wi-Fi 3 with LAN
                {2, AutoWifiLineConnectPrepareActivity.class, false, true}, // LAN only
                {3, ChooseConnectModeActivity.class, false, false},         // config not dependable
                {5, ChimeInstallGuidActivity.class, true, false},           // doorbell
                {6, CatEyeDeviceAddPageActivity.class, false, true},        // DH1, no config lookup
                {7, ChooseConnectModeActivity.class, true, true},           // special type (W2S)
                {8, AutoWifiPrepareStepOneActivity.class, false, false},    // AP mode 2, Wi-Fi not 3
        };
        // Each row holds the position, the expected screen, the expected isSupportWifi and the
        // expected isSupportLine.
        for (Object[] row : expected) {
            // The grid is measured and laid out at 480 by 2000 pixels before each click, because
            // findViewHolderForAdapterPosition only returns holders for laid-out positions.
            grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 480, 2000);
            grid.findViewHolderForAdapterPosition((Integer) row[0]).itemView.performClick();
            Intent next = AppTestSupport.nextStarted();
            assertStarted((Class<?>) row[1], next);
            assertEquals("wifi of item " + row[0], row[2], config(next).isSupportWifi());
            assertEquals("line of item " + row[0], row[3], config(next).isSupportLine());
            // The cat-eye screen is also started, to check that it shows its add tip.
            if (row[1] == CatEyeDeviceAddPageActivity.class) {
                TextView tip = start(CatEyeDeviceAddPageActivity.class, next).findViewById(R.id.tip);
                assertEquals(screen.getString(R.string.cateye_add_tip), tip.getText().toString());
            }
        }
    }

    @Test
    public void connectModeShowsTheConfigsWaysAndOpensTheirPrepareScreens() throws Exception {
        DeviceConfigPrama config = new DeviceConfigPrama("E11223344", "GARDEN", "CS-X3", null, false);
        ChooseConnectModeActivity screen = start(ChooseConnectModeActivity.class, withConfig(ChooseConnectModeActivity.class, config));
        // No config: Wi-Fi and wired are offered, AP is not.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.wifiConnect).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lineConnect).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.apConnect).getVisibility());
        screen.findViewById(R.id.lineConnect).performClick();
        // Wired goes straight to the wired prepare screen.
        assertStarted(AutoWifiLineConnectPrepareActivity.class, AppTestSupport.nextStarted());
        screen.findViewById(R.id.wifiConnect).performClick();
        Intent wifi = AppTestSupport.nextStarted();
        assertStarted(AutoWifiPrepareStepOneActivity.class, wifi);
        // Choosing Wi-Fi sets isSupportWifi in the config passed on.
        assertTrue(config(wifi).isSupportWifi());
    }

    @Test
    public void wifiPrepareShowsTheConfigsTextsAndGoesOnToTheWifiOrTheReset() throws Exception {
        DeviceConfigPrama config = new DeviceConfigPrama("E11223344", "GARDEN", "CS-C6N", null, false);
        config.setSupportWifi(true);
        AutoWifiPrepareStepOneActivity screen = start(AutoWifiPrepareStepOneActivity.class, withConfig(AutoWifiPrepareStepOneActivity.class, config));
        final TextView tip = screen.findViewById(R.id.topTip);
        // The tip text is set after setup, so the test waits for it before reading the button
        // text.
        AppTestSupport.waitFor(() -> tip.getText().toString().startsWith("Power on the camera"));
        assertEquals("I heard it", ((TextView) screen.findViewById(R.id.btnNext)).getText().toString());

        screen.findViewById(R.id.btnNext).performClick();
        assertStarted(AutoWifiNetConfigActivity.class, AppTestSupport.nextStarted());
        screen.findViewById(R.id.btnIntroduce).performClick();
        Intent reset = AppTestSupport.nextStarted();
        assertStarted(ResetIntroduceActivity.class, reset);
        // The reset screen is told through pageFromKey that it comes from the setting flow.
        assertEquals(ResetIntroduceActivity.pageFromSettingFlow, reset.getIntExtra(ResetIntroduceActivity.pageFromKey, 0));
    }

    @Test
    public void resetByRouteReadsThePlainKeysAndHandsPageFromOn() throws Exception {
        Activity main = start(MainTabActivity.class, new Intent());
        // The route passes the serial and the model as plain extras rather than a wrapped config.
        XRouter.getRouter().create(AddDeviceNavigator.class).toResetIntroduceActivity("D87654321", "CS-C6N");
        Intent route = AppTestSupport.nextStarted();
        assertStarted(ResetIntroduceActivity.class, route);

        // pageFromKey 2 is added by hand and must reach step two unchanged, next to a config built
        // from the route's serial.
        ResetIntroduceActivity reset = start(ResetIntroduceActivity.class, route.putExtra(ResetIntroduceActivity.pageFromKey, 2));
        reset.findViewById(R.id.btnNext).performClick();
        Intent two = AppTestSupport.nextStarted();
        assertStarted(ResetStepTwoActivity.class, two);
        assertEquals("D87654321", config(two).getDeviceId());
        assertEquals(2, two.getIntExtra(ResetIntroduceActivity.pageFromKey, 0));
    }

    @Test
    public void blueLightStepKeepsNextOffUntilTheRowIsTapped() throws Exception {
        DeviceConfigPrama config = new DeviceConfigPrama("A99887766", "HUBHUB", "CS-A1", null, false);
        DeviceConfigPrama loaded = config;
        AutoWifiPrepareStepOneActivity stepOne = start(AutoWifiPrepareStepOneActivity.class, withConfig(AutoWifiPrepareStepOneActivity.class, config));
        final TextView tip = stepOne.findViewById(R.id.topTip);
        // CS-A1 shows a different tip, about the blue light, before the reset path is opened.
        AppTestSupport.waitFor(() -> tip.getText().toString().startsWith("Wait until the blue light"));
        stepOne.findViewById(R.id.btnIntroduce).performClick();
        Intent resetIntent = AppTestSupport.nextStarted();
        ResetIntroduceActivity reset = start(ResetIntroduceActivity.class, resetIntent);
        reset.findViewById(R.id.btnNext).performClick();

        ResetStepTwoActivity two = start(ResetStepTwoActivity.class, AppTestSupport.nextStarted());
        View next = two.findViewById(R.id.btnNext);
        // Next starts disabled on this step and is enabled by tapping the blue-light row.
        assertFalse(next.isEnabled());
        two.findViewById(R.id.lly_light_blue_sure).performClick();
        assertTrue(next.isEnabled());
        next.performClick();
        assertStarted(AutoWifiNetConfigActivity.class, AppTestSupport.nextStarted());
    }

    @Test
    public void connectingAddsTheDeviceAndTheMainTabListsIt() throws Exception {
        DeviceConfigPrama config = new DeviceConfigPrama("E11223344", "GARDEN", "CS-C6N", null, false);
        // Setup alone runs the add against the server; on success MainTabActivity is started, and
        // the new device is its last row.
        start(AutoWifiConnectingActivity.class, withConfig(AutoWifiConnectingActivity.class, config));
        Intent main = AppTestSupport.nextStarted();
        assertStarted(MainTabActivity.class, main);
        MainTabActivity tab = start(MainTabActivity.class, main);
        android.widget.LinearLayout list = (android.widget.LinearLayout) tab.findViewById(com.oblatix.R.id.device_list);
        assertEquals("Garden camera  E11223344", ((TextView) list.getChildAt(list.getChildCount() - 1)).getText().toString());
    }

    @Test
    public void connectingRefusesAWrongVerifyCode() throws Exception {
        DeviceConfigPrama config = new DeviceConfigPrama("E11223344", "WRONG", "CS-C6N", null, false);
        AutoWifiConnectingActivity screen = start(AutoWifiConnectingActivity.class, withConfig(AutoWifiConnectingActivity.class, config));
        final TextView status = screen.findViewById(R.id.status_tv);
        AppTestSupport.waitFor(() -> status.getText().toString().equals("The verify code is wrong."));
        // The device was not added on the server and no screen was started.
        assertTrue(server.state().get("devices").toString().indexOf("E11223344") < 0);
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void prepareHelpersGoWhereTheirButtonsSay() throws Exception {
        DeviceConfigPrama w2s = new DeviceConfigPrama("E11223344", "GARDEN", "CS-W2S", null, false);
        AutoWifiLineConnectPrepareActivity line = start(AutoWifiLineConnectPrepareActivity.class, withConfig(AutoWifiLineConnectPrepareActivity.class, w2s));
        assertEquals(View.VISIBLE, line.findViewById(R.id.lineConnectW2s).getVisibility());
        // For CS-W2S the wired screen shows its W2S section and hides the general one.
        assertEquals(View.GONE, line.findViewById(R.id.lineConnectContainer).getVisibility());
        line.findViewById(R.id.btnLineConnetOk).performClick();
        Intent connecting = AppTestSupport.nextStarted();
        assertStarted(AutoWifiConnectingActivity.class, connecting);
        assertEquals("E11223344", config(connecting).getDeviceId());

        ApconfigToolsCompleteActivity tools = start(ApconfigToolsCompleteActivity.class, withConfig(ApconfigToolsCompleteActivity.class, w2s));
        tools.findViewById(R.id.device_status_no_response).performClick();
        assertStarted(ResetIntroduceActivity.class, AppTestSupport.nextStarted());
        // Tapping no response opens the reset screen and closes this one.
        assertTrue(tools.isFinishing());

        AutoWifiVoiceWavePrepareActivity wave = start(AutoWifiVoiceWavePrepareActivity.class, withConfig(AutoWifiVoiceWavePrepareActivity.class, w2s));
        AudioManager audio = (AudioManager) wave.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
        wave.findViewById(R.id.tips).performClick();
        // At volume 1 the tap only shows the too-low toast and starts nothing.
        assertEquals(wave.getString(R.string.voice_too_low_tip), ShadowToast.getTextOfLatestToast());
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        Shadows.shadowOf(Looper.getMainLooper()).idle(); // the debounced button takes clicks again
        wave.findViewById(R.id.tips).performClick();
        // At full volume the same tap goes on to the connecting screen.
        assertStarted(AutoWifiConnectingActivity.class, AppTestSupport.nextStarted());
    }
}
