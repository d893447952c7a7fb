/*
 * Checks how EZReactActivity is opened and how it handles messages. It opens the page through
 * RNActivityUtils as the app does, captures the started Intent, and builds the activity from it
 * with a kept controller. One test checks that the launch properties reach the ReactRootView. Two
 * others post ReactMessageEvents on the default EventBus: an updateParams message changes the root
 * view's properties, and any other type is emitted to JavaScript as "broadcast". The last test
 * checks that results for request 1000 are written to the static resultQueue as JSON strings.
 */
package com.videogo.reactnative;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.oblatix.AppTestSupport;
import com.videogo.eventbus.ReactMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class EZReactActivityTest {

    /**
     * Kept so tearDown can destroy the activity each test opened.
     */
    private ActivityController<EZReactActivity> controller;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.restartServer();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Destroying the activity after each test keeps one test's page from still handling
            // events posted by the next.
            controller.destroy();
        }
    }

    /** Opens the page as the app does, through RNActivityUtils. */
    private EZReactActivity open(String page) throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Device C12345678 and the page name become the biz and deviceId properties checked below;
        // the final true is passed as the app would pass it.
        RNActivityUtils.startReactNativePage(caller, "C12345678", page, true);
        Intent started = AppTestSupport.nextStarted();
        assertEquals(EZReactActivity.class.getName(), started.getComponent().getClassName());
        controller = Robolectric.buildActivity(EZReactActivity.class, started).setup();
        return controller.get();
    }

    private static Bundle props(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Takes the first child of the content view as the ReactRootView and returns its launch
        // properties.
        return ((ReactRootView) content.getChildAt(0)).getAppProperties();
    }

    private static WritableMap message(String type) {
        WritableMap data = Arguments.createMap();
        data.putString("type", type);
        return data;
    }

    @Test
    public void startReactNativePageOpensThePageForTheDevice() throws Exception {
        Bundle props = props(open("DoorRingAreaSetting"));
        assertEquals("DoorRingAreaSetting", props.getString("biz"));
        assertEquals("C12345678", props.getString("deviceId"));
    }

    @Test
    public void updateParamsReachesModuleDiscoverProperties() throws Exception {
        EZReactActivity activity = open("ModuleDiscover");
        WritableMap data = message("updateParams");
        WritableMap params = Arguments.createMap();
        params.putString("deviceName", "Front door");
        data.putMap("params", params);
        EventBus.getDefault().post(new ReactMessageEvent(data));
        // The params map is merged into the root view's properties. deviceName is added while biz
        // keeps its launch value.
        assertEquals("Front door", props(activity).getString("deviceName"));
        assertEquals("ModuleDiscover", props(activity).getString("biz"));
    }

    @Test
    public void otherMessageIsBroadcastToJs() throws Exception {
        open("DoorRingAreaSetting");
        WritableMap data = message("deviceChanged");
        EventBus.getDefault().post(new ReactMessageEvent(data));
        List<Object[]> emitted = OblatixRNBridgeManager.getReactNativeHost().getReactInstanceManager()
                .getCurrentReactContext().emitted;
        // Each emitted entry is an event name followed by its data; the newest one is last in the
        // list.
        Object[] last = emitted.get(emitted.size() - 1);
        assertEquals("broadcast", last[0]);
        // assertSame checks that the map posted on EventBus is passed to JavaScript as the same
        // object.
        assertSame(data, last[1]);
    }

    @Test
    public void resultOfRequest1000GoesToResultQueue() throws Exception {
        EZReactActivity activity = open("DoorRingAreaSetting");
        // resultQueue is static and outlives each activity, so it is emptied first so that only
        // results from this test are polled.
        EZReactActivity.resultQueue.clear();
        activity.onActivityResult(1000, Activity.RESULT_OK, new Intent().putExtra("result", "{\"code\":0}"));
        assertEquals("{\"code\":0}", EZReactActivity.resultQueue.poll());
        // A cancelled result gives {"code":-1}.
        activity.onActivityResult(1000, Activity.RESULT_CANCELED, null);
        assertEquals("{\"code\":-1}", EZReactActivity.resultQueue.poll());
        // An OK result with no Intent also gives {"code":-1}, so only an OK result that carries a
        // result extra passes its own text through.
        activity.onActivityResult(1000, Activity.RESULT_OK, null);
        assertEquals("{\"code\":-1}", EZReactActivity.resultQueue.poll());
    }
}
