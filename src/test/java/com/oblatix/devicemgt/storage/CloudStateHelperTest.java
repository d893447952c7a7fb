/*
 * Tests CloudStateHelper, which loads a device's cloud-storage state from the server, keeps it in
 * static lookups by serial and by serial and channel, and reports it to listeners registered per
 * serial or per serial and channel. Each listener appends its tag plus the reported event to the
 * shared reports list, so one assertion can compare the whole sequence of callbacks. setUp
 * restarts the server, reloads the devices and calls clearCloudInfo before each test.
 */
package com.oblatix.devicemgt.storage;

import android.app.Activity;

import com.oblatix.AppTestSupport;
import com.oblatix.stub.StubServer;
import com.videogo.cameralist.CameraMgtCtrl;
import com.videogo.device.DeviceManager;
import com.videogo.restful.bean.resp.CloudDeviceInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class CloudStateHelperTest {

    /**
     * Shared by every listener, so callbacks from different listeners land in one list in the
     * order they happened.
     */
    private final List<String> reports = new ArrayList<>();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.restartServer();
        CameraMgtCtrl.updateDeviceData(null);
        CloudStateHelper.clearCloudInfo();
    }

    private CloudStateHelper.CloudStateListener listener(final String tag) {
        return new CloudStateHelper.CloudStateListener() {
            @Override
            public void onUnsupport() {
                reports.add(tag + "unsupported");
            }

            @Override
            public void onLoading() {
                reports.add(tag + "loading");
            }

            @Override
            public void onResult(CloudDeviceInfo info) {
                // A null info is reported as none; otherwise the report is serial#channel status,
                // for example D87654321#1 -1.
                reports.add(tag + (info == null ? "none" : info.getSerial() + "#" + info.getChannelNo() + " " + info.getStatus()));
            }
        };
    }

    @Test
    public void loadsCachesAndReportsCloudState() throws Exception {
        CloudStateHelper helper = new CloudStateHelper(Robolectric.buildActivity(Activity.class).setup().get());
        helper.setStateListener("C12345678", listener(""));
        helper.setStateListener("D87654321", listener(""));
        helper.setStateListener("D87654321", 1, listener("channel "));
        helper.onResume();

        helper.refreshCloudState("C12345678");
        helper.refreshCloudState("D87654321");
        AppTestSupport.waitFor(() -> reports.size() == 3);
        // C12345678 reports unsupported without a loading step, while D87654321 reports loading
        // and then the loaded result with status -1.
        assertEquals(Arrays.asList("unsupported", "loading", "D87654321#1 -1"), reports);
        // The loaded status is also written to the cached device record.
        assertEquals(-1, DeviceManager.getInstance().getDeviceInfoExById("D87654321").getCloudServiceStatus());

        // A second refresh reports the cached state at once, then reloads (at most once a millisecond).
        Thread.sleep(5);
        reports.clear();
        helper.refreshCloudState("D87654321");
        // Before any wait, the cached result and loading have already been reported synchronously;
        // the reload's result follows as the third report.
        assertEquals(Arrays.asList("D87654321#1 -1", "loading"), reports);
        AppTestSupport.waitFor(() -> reports.size() == 3);
        assertEquals(Arrays.asList("D87654321#1 -1", "loading", "D87654321#1 -1"), reports);

        reports.clear();
        helper.refreshCloudState("D87654321", 1);
        AppTestSupport.waitFor(() -> reports.size() == 1);
        // Refreshing by channel reports only through the listener tagged "channel ", with no
        // loading step before the result.
        assertEquals(Arrays.asList("channel D87654321#1 -1"), reports);
        assertEquals(-1, CloudStateHelper.getCloudInfoBySerial("D87654321", 1).getStatus());

        // A failed load by serial empties the holder it now shares with the channel, which still reports.
        server.stop();
        Thread.sleep(5);
        helper.refreshCloudState("D87654321");
        // Waiting for "channel none" shows that the failed serial load reaches the channel
        // listener.
        AppTestSupport.waitFor(() -> reports.contains("channel none"));
        reports.clear();
        helper.refreshCloudState("D87654321", 1);
        // A later channel refresh reports none at once, with no loading step.
        assertEquals(Arrays.asList("channel none"), reports);
    }

    @Test
    public void infoBySerialIsReadWhereItsLoadPutsIt() throws Exception {
        CloudStateHelper helper = new CloudStateHelper(Robolectric.buildActivity(Activity.class).setup().get());
        helper.setStateListener("D87654321", listener(""));
        helper.onResume();

        // Right after onResume nothing is cached yet; the load that onResume starts then fills
        // both the serial lookup and the serial-plus-channel lookup.
        assertNull(CloudStateHelper.getCloudInfoBySerial("D87654321"));
        AppTestSupport.waitFor(() -> reports.size() == 2);
        assertEquals(-1, CloudStateHelper.getCloudInfoBySerial("D87654321").getStatus());
        assertEquals(-1, CloudStateHelper.getCloudInfoBySerial("D87654321", 1).getStatus());
        // A new load would have reported loading at once.
        assertEquals(Arrays.asList("loading", "D87654321#1 -1"), reports);
    }
}
