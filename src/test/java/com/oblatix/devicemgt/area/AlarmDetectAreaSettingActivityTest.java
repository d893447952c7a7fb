/*
 * Robolectric tests for the motion-detection area editor. The area is a string with one character
 * per cell of a 22 by 18 grid. It comes in through an AlarmMotionDetectAreaInfo extra, and the
 * stub stores it under the serial and channel. start returns an ActivityController so that a test
 * can pause and resume the screen. The tests touch the area view to select cells and check the
 * clean and save buttons, the confirmation dialogs, the cover-picture load state, full-screen mode
 * and the play shortcut.
 */
package com.oblatix.devicemgt.area;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.oblatix.AppTestSupport;
import com.oblatix.R;
import com.oblatix.realplay.MultiRealPlayActivity;
import com.oblatix.stub.StubServer;
import com.videogo.camera.CameraManager;
import com.videogo.cameralist.CameraMgtCtrl;
import com.videogo.cameralist.CaptureManager;
import com.videogo.restful.bean.resp.AlarmMotionDetectAreaInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlarmDetectAreaSettingActivityTest {

    /**
     * new char[22 * 18] holds 396 '\0' characters, and replace turns each one into '0', which
     * gives an area with no cell selected.
     */
    private static final String NONE = new String(new char[22 * 18]).replace('\0', '0');

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.restartServer();
        CameraMgtCtrl.updateDeviceData(null);
    }

    private ActivityController<AlarmDetectAreaSettingActivity> start(String area) {
        return start("D87654321", area);
    }

    private ActivityController<AlarmDetectAreaSettingActivity> start(String serial, String area) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlarmDetectAreaSettingActivity.class)
                .putExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID", serial)
                .putExtra("com.mcu.rcasecurity.EXTRA_ALARM_INFO", new AlarmMotionDetectAreaInfo(22, 18, area));
        // setup() runs the usual create-to-resume steps. Returning the controller lets a test
        // drive more lifecycle steps afterwards.
        return Robolectric.buildActivity(AlarmDetectAreaSettingActivity.class, intent).setup();
    }

    /**
     * Only a down event is sent, and that is enough to select the cell under the point.
     */
    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    private String savedArea() {
        // The key joins the serial and channel 1 with '#'.
        return server.state().getAsJsonObject("alarmAreas").getAsJsonObject("D87654321#1").get("area").getAsString();
    }

    @Test
    public void areaIsDrawnOverTheLoadedPictureSavedAndReadBack() throws Exception {
        // The cover is read from channel 1's local capture file, which must exist for
        // loadCoverFail to stay hidden.
        assertTrue(CaptureManager.getCaptureFile(CameraManager.getInstance().getCameraInfoEx("D87654321", 1)).exists());
        AlarmDetectAreaSettingActivity activity = start(NONE).get();
        assertEquals(View.GONE, activity.loadCoverFail.getVisibility());
        assertFalse(activity.cleanButton.isEnabled());
        // Touching (1, 1) selects the top-left cell, so the saved area becomes '1' followed by 395
        // zeros.
        touch(activity.areaSelectView, 1, 1);
        assertTrue(activity.cleanButton.isEnabled());
        activity.saveButton.performClick();
        AppTestSupport.waitFor(activity::isFinishing);
        assertEquals("1" + NONE.substring(1), savedArea());

        // The extra still carries an empty area. Retry reloads from the server, and the saved area
        // must replace the empty one.
        AlarmDetectAreaSettingActivity again = start(NONE).get();
        again.retry.performClick();
        AppTestSupport.waitFor(() -> again.loading.getVisibility() == View.GONE);
        assertEquals(savedArea(), again.areaSelectView.getAlarmAreaInfo().area);
    }

    @Test
    public void missingCaptureShowsLoadFailedUntilOneIsThere() throws Exception {
        // Only this test opens C12345678, so its capture is not yet kept in memory.
        assertTrue(CaptureManager.getCaptureFile(CameraManager.getInstance().getCameraInfoEx("C12345678", 1)).delete());
        ActivityController<AlarmDetectAreaSettingActivity> controller = start("C12345678", NONE);
        AlarmDetectAreaSettingActivity activity = controller.get();
        // With the capture file deleted, the cover fails to load. Touches then select nothing, so
        // clean stays disabled.
        assertEquals(View.VISIBLE, activity.loadCoverFail.getVisibility());
        touch(activity.areaSelectView, 1, 1);
        assertFalse(activity.cleanButton.isEnabled());

        // After this reset, a pause and resume cycle makes the screen load the cover again, and
        // this time it succeeds.
        CameraMgtCtrl.updateDeviceData(null);
        controller.pause().resume();
        assertEquals(View.GONE, activity.loadCoverFail.getVisibility());
        touch(activity.areaSelectView, 1, 1);
        assertTrue(activity.cleanButton.isEnabled());
    }

    @Test
    public void unknownDeviceClosesTheScreen() {
        // A serial missing from the device list finishes the screen during setup.
        assertTrue(start("X00000000", NONE).get().isFinishing());
    }

    @Test
    public void emptySaveClearAndUnsavedBackAskFirst() throws Exception {
        // Both the server and the extra hold the top-left cell, so there is a saved selection to
        // clear.
        server.state().getAsJsonObject("alarmAreas").getAsJsonObject("D87654321#1").addProperty("area", "1" + NONE.substring(1));
        AlarmDetectAreaSettingActivity activity = start("1" + NONE.substring(1)).get();
        activity.cleanButton.performClick();
        // Clear asks first, and the area empties only through the positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(() -> activity.areaSelectView.getAlarmAreaInfo().isNoAreaSelect());
        assertFalse(activity.cleanButton.isEnabled());

        // The area now differs from what was passed in, so back asks before discarding instead of
        // finishing.
        activity.onBackPressed();
        AlertDialog discard = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.are_you_sure_you_want_to_give_up_the_revision), shadowOf(discard).getMessage());
        assertFalse(activity.isFinishing());

        // Saving an empty area also asks first. Nothing is sent before the positive button, as the
        // unchanged stored area shows.
        activity.saveButton.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.alarm_detection_not_select_hint), shadowOf(confirm).getMessage());
        assertEquals("1" + NONE.substring(1), savedArea());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(activity::isFinishing);
        assertEquals(NONE, savedArea());
    }

    @Test
    public void fullScreenShowsTheOverlayAndPlayOpensTheCamera() throws Exception {
        AlarmDetectAreaSettingActivity activity = start(NONE).get();
        // Full screen requests landscape, hides the title bar and shows a second save button for
        // that layout.
        activity.findViewById(R.id.full_btn).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(View.GONE, activity.titleBar.getVisibility());
        assertEquals(View.VISIBLE, activity.horizontalSaveButton.getVisibility());

        // waitFor retries until performClick returns true, that is, until the play button has a
        // click listener.
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.start_play).performClick());
        Intent play = AppTestSupport.nextStarted();
        assertEquals(MultiRealPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("D87654321", play.getStringExtra("deviceSerial"));
        assertEquals(1, play.getIntExtra("channelNo", 0));
    }
}
