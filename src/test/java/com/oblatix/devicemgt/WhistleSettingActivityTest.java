/*
 * Robolectric tests for the siren settings screen. start builds a device whistle and two channel
 * whistles (channel 1 on, channel 2 off) and passes them in as parcelable extras. The screen shows
 * them, saves changes to the stub server, and opens WhistleSettingDurationChannelActivity for
 * result to edit the duration or the channels. The tests check the shown texts and row visibility,
 * the state savedWhistle reads back, the confirmation before switching on, the error toast when
 * the server is down, and the result handed back on back press.
 */
package com.oblatix.devicemgt;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblatix.AppTestSupport;
import com.oblatix.R;
import com.oblatix.stub.StubServer;
import com.videogo.pre.model.device.ChannelWhistle;
import com.videogo.pre.model.device.DeviceWhistle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WhistleSettingActivityTest {

    /**
     * The result check in rowsEditThroughTheEditorAndBackReturnsBoth reads the returned whistle
     * and channels under these same keys.
     */
    private static final String DEVICE_WHISTLE = "com.mcu.rcasecurityEXTRA_DEVICE_WHISTLE";
    private static final String CAMERA_WHISTLE = "com.mcu.rcasecurityEXTRA_CAMERA_WHISTLE";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.restartServer();
    }

    /**
     * status and duration come from the caller, and the volume is fixed at 2. The channel list
     * always has channel 1 on and channel 2 off, which is why the screen starts at one camera.
     */
    private WhistleSettingActivity start(int status, int duration) {
        DeviceWhistle whistle = new DeviceWhistle();
        whistle.setDeviceSerial("D87654321");
        whistle.setDuration(duration);
        whistle.setVolume(2);
        whistle.setStatus(status);
        ArrayList<ChannelWhistle> channels = new ArrayList<>();
        for (int no = 1; no <= 2; no++) {
            ChannelWhistle channel = new ChannelWhistle();
            channel.setDeviceSerial("D87654321");
            channel.setChannelNo(no);
            channel.setStatus(no == 1 ? 1 : 0);
            channels.add(channel);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WhistleSettingActivity.class)
                .putExtra(DEVICE_WHISTLE, whistle).putParcelableArrayListExtra(CAMERA_WHISTLE, channels)
                .putExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID", "D87654321");
        return Robolectric.buildActivity(WhistleSettingActivity.class, intent).setup().get();
    }

    /**
     * The whistle entry the stub stored for the device, read back after each save.
     */
    private JsonObject savedWhistle() {
        return server.state().getAsJsonObject("whistles").getAsJsonObject("D87654321");
    }

    private String text(WhistleSettingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void sirenIsTurnedOnAfterTheConfirmationAndSaved() throws Exception {
        WhistleSettingActivity activity = start(0, 150);
        assertEquals("2 min", text(activity, R.id.whistle_duration_state));
        assertEquals("1 camera(s) sound the siren", text(activity, R.id.whistle_camera_count));
        // With status 0 (siren off) the duration row is hidden, while the duration text is still
        // filled in.
        assertEquals(View.GONE, activity.findViewById(R.id.whistle_duration_layout).getVisibility());

        // Switching on asks first. The status stays 0 until the positive button is pressed.
        activity.findViewById(R.id.whistle_set_button).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(0, savedWhistle().get("status").getAsInt());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The camera row becomes visible once the save succeeds, so its visibility marks the end
        // of the request.
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.whistle_camera_layout).getVisibility() == View.VISIBLE);
        assertEquals(1, savedWhistle().get("status").getAsInt());
        // Switching on keeps the duration passed in (150), rather than sending some other value.
        assertEquals(150, savedWhistle().get("duration").getAsInt());
        assertEquals("Siren switched on", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedSaveKeepsTheSirenAndShowsTheError() throws Exception {
        WhistleSettingActivity activity = start(1, 60);
        // With status 1 the button switches the siren off. With no server the request fails, and
        // the duration row stays visible because the siren stays on.
        server.stop();
        activity.findViewById(R.id.whistle_set_button).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("(99991)"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.whistle_duration_layout).getVisibility());
    }

    @Test
    public void rowsEditThroughTheEditorAndBackReturnsBoth() throws Exception {
        WhistleSettingActivity activity = start(1, 60);
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.whistle_duration_layout).performClick();
        // The duration row opens the editor for result with REQUEST_CODE_WHISTLE_DEVICE.
        // Robolectric does not launch it, so the test builds the editor from the recorded intent.
        ShadowActivity.IntentForResult duration = shadow.getNextStartedActivityForResult();
        assertEquals(WhistleSettingActivity.REQUEST_CODE_WHISTLE_DEVICE, duration.requestCode);
        WhistleSettingDurationChannelActivity editor = Robolectric.buildActivity(
                WhistleSettingDurationChannelActivity.class, duration.intent).setup().get();
        // The options container's first child holds the duration choices. Picking its third choice
        // stores 300.
        ViewGroup choices = (ViewGroup) ((ViewGroup) editor.findViewById(R.id.whistle_options)).getChildAt(0);
        choices.getChildAt(2).performClick();
        // Choosing a duration saves at once and finishes the editor, with no Save tap.
        AppTestSupport.waitFor(editor::isFinishing);
        assertEquals(300, savedWhistle().get("duration").getAsInt());
        // Hands the editor's result back by hand, as the system would on return, so the row can
        // show "5 min".
        shadow.receiveResult(duration.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertEquals("5 min", text(activity, R.id.whistle_duration_state));

        activity.findViewById(R.id.whistle_camera_layout).performClick();
        ShadowActivity.IntentForResult cameras = shadow.getNextStartedActivityForResult();
        assertEquals(WhistleSettingActivity.REQUEST_CODE_WHISTLE_CHANNEL, cameras.requestCode);
        editor = Robolectric.buildActivity(WhistleSettingDurationChannelActivity.class, cameras.intent).setup().get();
        ((CheckBox) ((ViewGroup) editor.findViewById(R.id.whistle_options)).getChildAt(1)).setChecked(true);
        // Checking the second channel's box turns channel 2 on. Save is the first child of the
        // title bar's third child.
        ViewGroup bar = editor.findViewById(R.id.title_bar);
        ((ViewGroup) bar.getChildAt(2)).getChildAt(0).performClick();
        AppTestSupport.waitFor(editor::isFinishing);
        // Index 1 of channelWhistles is channel 2, which is now stored as on.
        assertEquals(1, savedWhistle().getAsJsonArray("channelWhistles").get(1).getAsJsonObject().get("status").getAsInt());
        shadow.receiveResult(cameras.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertEquals("2 camera(s) sound the siren", text(activity, R.id.whistle_camera_count));

        activity.onBackPressed();
        // Back press sets result code 8 and returns the edited whistle with both channels.
        assertEquals(8, shadow.getResultCode());
        DeviceWhistle returned = shadow.getResultIntent().getParcelableExtra(DEVICE_WHISTLE);
        assertEquals(300, returned.getDuration());
        assertEquals(2, shadow.getResultIntent().getParcelableArrayListExtra(CAMERA_WHISTLE).size());
    }
}
