/*
 * Checks that XRouter turns a MainNavigator interface call into an activity start. The method
 * called decides the screen, its argument becomes an extra, and the new-task and clear-top flags
 * are set; a path with no screen starts nothing. Each test first sets up a MainTabActivity.
 */
package com.oblatix.xrouter;

import android.content.Intent;

import com.oblatix.main.MainTabActivity;
import com.videogo.xrouter.navigator.MainNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class XRouterTest {

    @Test
    public void navigatorCallStartsTheScreenWithItsExtrasAndFlags() {
        Robolectric.buildActivity(MainTabActivity.class).setup();
        XRouter.getRouter().create(MainNavigator.class).toMainTabActivity("devices");

        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("devices", started.getStringExtra("com.mcu.rcasecurityEXTRA_MAIN_TAB"));
        // Masking with the two flags checks that both are set while any other flags are allowed.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP,
                started.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Test
    public void pathWithNoScreenStartsNothing() {
        Robolectric.buildActivity(MainTabActivity.class).setup();
        XRouter.getRouter().create(MainNavigator.class).toLogoutActivity();

        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
