/*
 * Checks the socket event-log screen against the StubServer. open launches it through
 * launchFromSetting for a device id and builds it from the recorded intent, and row reads one list
 * item's time and description. The tests compare what the list shows with the server's socketLogs
 * entries, or with the error toast when the device is refused.
 */
package com.oblatix.devicemgt.socket;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.oblatix.AppTestSupport;
import com.oblatix.R;
import com.oblatix.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Locale;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SocketLogActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.restartServer();
    }

    private SocketLogActivity open(String deviceId) throws Exception {
        SocketLogActivity.launchFromSetting(Robolectric.buildActivity(Activity.class).setup().get(), deviceId);
        return Robolectric.buildActivity(SocketLogActivity.class, AppTestSupport.nextStarted()).setup().get();
    }

    /**
     * Reads child views, not adapter items, so it only sees rows the RecyclerView has laid out;
     * the time and the description are joined with one space.
     */
    private static String row(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.time)).getText() + " "
                + ((TextView) list.getChildAt(i).findViewById(R.id.description)).getText();
    }

    @Test
    public void showsTheLast30DaysOfEventsAsServed() throws Exception {
        final RecyclerView list = open("D87654321").mRecyclerView;
        // Waiting for three laid-out children, not just for the adapter, makes sure the rows are
        // bound before row() reads them.
        AppTestSupport.waitFor(() -> list.getChildCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());
        JsonArray log = server.state().getAsJsonObject("socketLogs").getAsJsonArray("D87654321");
        // The expected time is the served millisecond value formatted in the default locale and
        // time zone; for example, the first served entry must show as its formatted time followed
        // by " Switched on".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        assertEquals(format.format(log.get(0).getAsJsonObject().get("time").getAsLong()) + " Switched on", row(list, 0));
        assertEquals(format.format(log.get(1).getAsJsonObject().get("time").getAsLong()) + " Switched off", row(list, 1));
    }

    @Test
    public void serverErrorShowsItsDescriptionAndCode() throws Exception {
        SocketLogActivity log = open("C12345678");
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast());
        // The toast joins the server's description and its code with two spaces, and the list
        // stays empty on error.
        assertEquals("The device is not a socket  102030", ShadowToast.getTextOfLatestToast());
        assertEquals(0, log.mRecyclerView.getAdapter().getItemCount());
    }
}
