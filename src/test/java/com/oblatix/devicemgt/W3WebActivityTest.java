/*
 * Robolectric test of the web screen, launched with a URL extra that points at the stub server.
 * The test calls the WebView's client callbacks itself: page start must put a loading text in the
 * title bar, and a load error must hide the WebView and show a dialog whose positive button
 * finishes the activity.
 */
package com.oblatix.devicemgt;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.oblatix.AppTestSupport;
import com.oblatix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class W3WebActivityTest {

    @Test
    public void loadErrorHidesThePageAndItsDialogClosesTheScreen() throws Exception {
        String url = AppTestSupport.restartServer().url() + "/cloud/mallAuth?subSerial=D87654321";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), W3WebActivity.class)
                .putExtra("com.mcu.rcasecurity.EXTRA_URL", url);
        W3WebActivity w3 = Robolectric.buildActivity(W3WebActivity.class, intent).setup().get();
        WebView web = w3.findViewById(R.id.web_view);
        // The shadow records the URL handed to the WebView, which confirms that the extra reaches
        // it unchanged.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        WebViewClient client = shadowOf(web).getWebViewClient();
        // Loading begins only through this direct call to the client, and the title bar must then
        // hold exactly one view with the loading text.
        client.onPageStarted(web, url, null);
        ArrayList<View> title = new ArrayList<>();
        w3.findViewById(R.id.title_bar).findViewsWithText(title, "Loading…", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, title.size());

        // Reports a failed host lookup for the same URL through the client, as the WebView would.
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "host not found", url);
        assertEquals(View.INVISIBLE, web.getVisibility());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(w3.getString(R.string.w3_wifi_description), shadowOf(dialog).getMessage().toString());
        assertFalse(w3.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Work triggered by the dialog button is run by idling the main looper, so isFinishing is
        // checked only after that.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(w3.isFinishing());
    }
}
