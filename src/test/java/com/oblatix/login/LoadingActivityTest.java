/*
 * Runs the startup loading screen against the StubServer. With the server up, the screen starts
 * MainTabActivity, whose device_list shows one text row per device as name, two spaces and serial.
 * With the server stopped, the screen stays open and shows a loading-failure message that ends in
 * a code.
 */
package com.oblatix.login;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblatix.AppTestSupport;
import com.oblatix.R;
import com.oblatix.main.MainTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.restartServer();
    }

    @Test
    public void startLoadsDevicesAndListsThemOnMainTab() throws Exception {
        Robolectric.buildActivity(LoadingActivity.class).setup();
        Intent next = AppTestSupport.nextStarted();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());

        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, next).setup().get();
        LinearLayout list = main.findViewById(R.id.device_list);
        assertEquals(2, list.getChildCount());
        // Rows follow the server's order: Front door first, then Living room.
        assertEquals("Front door  C12345678", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Living room  D87654321", ((TextView) list.getChildAt(1)).getText().toString());
    }

    @Test
    public void startWithoutServerShowsTheFailureAndStays() throws Exception {
        // restartServer returns the running server, so stopping it right away makes this screen's
        // load fail.
        AppTestSupport.restartServer().stop();
        final LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        final TextView text = loading.findViewById(R.id.loading_tv);
        AppTestSupport.waitFor(() -> text.getText().toString().startsWith("Loading failed"));
        assertTrue(text.getText().toString().endsWith("99991"));
        // The message ends in 99991 and the activity is not finishing, so the user stays on the
        // loading screen.
        assertTrue(!loading.isFinishing());
    }
}
