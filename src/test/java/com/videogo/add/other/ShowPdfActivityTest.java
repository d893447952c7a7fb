/*
 * Checks that ShowPdfActivity loads a guide from a URL, through its static launch helper, and
 * shows it. A failed download shows a toast instead. Both tests check that the wait dialog is no
 * longer showing once loading ends.
 */
package com.videogo.add.other;

import android.app.Activity;
import android.widget.TextView;

import com.oblatix.AppTestSupport;
import com.videogo.add.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ShowPdfActivityTest {

    /**
     * The guide URL the server is expected to answer; the missing-guide test uses the same path
     * with none.pdf.
     */
    private static final String GUIDE = "http://devpic.vendor.example/device/image/chime_setup/HSDB2_QSG_00-min.pdf";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.restartServer();
    }

    /**
     * Starts a plain Activity to call the static launch helper, then builds the PDF screen from
     * the Intent that helper started, so the URL reaches the screen the same way it does in the
     * app.
     */
    private ShowPdfActivity launch(String url) throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ShowPdfActivity.launch(caller, url);
        return Robolectric.buildActivity(ShowPdfActivity.class, AppTestSupport.nextStarted()).setup().get();
    }

    @Test
    public void guideIsDownloadedFromTheServerAndShown() throws Exception {
        ShowPdfActivity screen = launch(GUIDE);
        final TextView pdf = screen.findViewById(R.id.pdf_view);
        AppTestSupport.waitFor(() -> pdf.getText().length() > 0);
        // In this setup pdf_view is a TextView that reports the file name and page count, here 2
        // pages.
        assertEquals("HSDB2_QSG_00-min.pdf, 2 pages", pdf.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void missingGuideShowsFailureAndClosesTheWait() throws Exception {
        launch("http://devpic.vendor.example/device/image/chime_setup/none.pdf");
        // The supplier yields the toast text, which stays null until a toast appears, so the wait
        // ends at the first toast.
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast());
        assertEquals("Preview failed", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
