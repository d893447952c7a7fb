/*
 * Tests the cloud-storage web page flow. CloudStateHelperUtls or CloudStateHelper starts
 * CloudManageActivity from a plain host activity; the test builds that activity from the started
 * intent and checks the URL its WebView loaded. It then follows links served by the StubServer to
 * a URL the WebView client intercepts. The test registers itself on the default EventBus in setUp
 * and unregisters in tearDown, counting DeviceCloudInfoChangedEvent posts in the events field.
 */
package com.oblatix.devicemgt.storage;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.oblatix.AppTestSupport;
import com.oblatix.R;
import com.oblatix.stub.StubServer;
import com.videogo.camera.CameraManager;
import com.videogo.cameralist.CameraMgtCtrl;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.eventbus.DeviceCloudInfoChangedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CloudManageActivityTest {

    private StubServer server;
    private Activity from;
    /**
     * Counts DeviceCloudInfoChangedEvent posts received since setUp; JUnit makes a new instance
     * per test, so it starts at zero.
     */
    private int events;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.restartServer();
        CameraMgtCtrl.updateDeviceData(null);
        from = Robolectric.buildActivity(Activity.class).setup().get();
        // Registering makes onEvent receive posts; without the matching unregister in tearDown the
        // default bus would keep delivering to this instance after the test.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(DeviceCloudInfoChangedEvent event) {
        events++;
    }

    /**
     * Fetches the page synchronously with OkHttp and returns the first double-quoted href value in
     * its body; the assertion fails the test when the body has no link, and try-with-resources
     * closes the response.
     */
    private static String href(String url) throws IOException {
        try (Response resp = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(resp.body().string());
            assertTrue(link.find());
            return link.group(1);
        }
    }

    @Test
    public void pageLinkUpdatesTheDeviceAndPostsTheEvent() throws Exception {
        CloudStateHelperUtls.openCloudPage(from, "D87654321");
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(CloudStateHelperUtls.REQUEST_CODE_CLOUD, started.requestCode);
        WebView web = (WebView) Robolectric.buildActivity(CloudManageActivity.class, started.intent).setup().get()
                .findViewById(R.id.web_view);
        String page = shadowOf(web).getLastLoadedUrl();
        // The loaded URL carries subSerial, channelNo and clientType, and the sessionId parameter
        // is empty in this test.
        assertEquals(server.url() + "/cloud/mallAuth?sessionId=&subSerial=D87654321&channelNo=1&clientType=335", page);

        // Two hops: the loaded page links to a path on the server, and the page at that path links
        // to the URL handed to the WebView client.
        String link = href(server.url() + href(page));
        // A true return means the client handled the link itself; handling it sets the device's
        // cloud service status to 1 and posts exactly one change event.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        DeviceInfoEx device = DeviceManager.getInstance().getDeviceInfoExById("D87654321");
        assertEquals(1, device.getCloudServiceStatus());
        assertEquals(1, events);
    }

    @Test
    public void openFormsPassTheirCloudTypeOrAskForAnUpdate() throws Exception {
        CloudStateHelper.openCloudPage(DeviceManager.getInstance().getDeviceInfoExById("D87654321"),
                CameraManager.getInstance().getCameraInfoEx("D87654321", 1), from, 2, "unused");
        Intent started = shadowOf(from).getNextStartedActivity();
        WebView web = (WebView) Robolectric.buildActivity(CloudManageActivity.class, started).setup().get()
                .findViewById(R.id.web_view);
        // This open form builds its URL with session and serial parameters instead of sessionId
        // and subSerial, and adds no clientType.
        assertEquals(server.url() + "/cloud/mallAuth?session=&serial=D87654321&channelNo=1", shadowOf(web).getLastLoadedUrl());

        // For device C12345678 no screen starts; a toast asks for an update instead.
        CloudStateHelperUtls.openCloudPage(from, "C12345678");
        assertEquals(from.getString(R.string.need_update_to_open_cloud), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(from).getNextStartedActivity());
    }
}
