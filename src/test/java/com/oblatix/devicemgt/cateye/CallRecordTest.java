/*
 * Robolectric tests for the doorbell call-record list and its detail screen, backed by the stub's
 * callRecords table keyed by serial. open builds the list screen through the intent factory the
 * app uses, starting from the main tab screen. The list sits inside a pull-to-refresh view:
 * pulling up at the end loads the next page, and pulling down at the top reloads from the first
 * page. Raw touch events simulate those gestures. Removing the serial's table makes loads fail,
 * and adding it back makes them succeed again.
 */
package com.oblatix.devicemgt.cateye;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblatix.AppTestSupport;
import com.oblatix.R;
import com.oblatix.main.MainTabActivity;
import com.oblatix.realplay.MultiRealPlayActivity;
import com.oblatix.stub.StubServer;
import com.videogo.cameralist.CameraMgtCtrl;
import com.videogo.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.videogo.widget.zoomgallery.ZoomGallery;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CallRecordTest {

    private static final String SERIAL = "C12345678";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.restartServer();
    }

    /**
     * A live part of the stub state: edits here change what the next request returns.
     */
    private JsonObject tables() {
        return server.state().getAsJsonObject("callRecords");
    }

    /** The call-record screen for the doorbell, as a screen of the app opens it. */
    private Activity open() {
        Intent intent = DetectionAndBellCallRecordActivity.createIntent(
                Robolectric.buildActivity(MainTabActivity.class).setup().get(), false, SERIAL, 1, null);
        return Robolectric.buildActivity(DetectionAndBellCallRecordActivity.class, intent).setup().get();
    }

    private static PullToRefreshRecyclerView pullView(Activity activity) {
        // The pull-to-refresh view is the content view's first child.
        return (PullToRefreshRecyclerView) ((ViewGroup) activity.findViewById(R.id.content_view)).getChildAt(0);
    }

    private static int count(RecyclerView list, int expected) throws Exception {
        // Yields null until the adapter holds the expected count, so waitFor returns that count
        // once it is reached.
        return AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == expected ? expected : null);
    }

    /** A finger pulls the list by dy pixels, with the list scrolled to the end (up) or top (down) first. */
    private static void pull(PullToRefreshRecyclerView view, float dy) throws Exception {
        RecyclerView list = view.refreshableView;
        // A pull acts only at an edge, so the list scrolls first: to its last item for an up pull
        // (negative dy), or to the top for a down pull.
        list.scrollToPosition(dy < 0 ? list.getAdapter().getItemCount() - 1 : 0);
        AppTestSupport.waitFor(() -> true);
        long t = SystemClock.uptimeMillis();
        // Down, move and up events at x 50, 50 ms apart. With dy -300 the finger goes from y 400
        // to y 100.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 400 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 400 + dy, 0));
    }

    @Test
    public void pagesLoadMarkReadAndPullDownStartsOver() throws Exception {
        JsonArray records = tables().getAsJsonArray(SERIAL);
        // Adds 30 unread copies of the first seeded record with descending call times, so the
        // table holds 33 records.
        for (int day = 30; day >= 1; day--) {
            JsonObject record = records.get(0).getAsJsonObject().deepCopy();
            record.addProperty("callingTime", String.format("2024-04-%02d 10:00:00", day));
            record.addProperty("msgStatus", 0);
            records.add(record);
        }
        PullToRefreshRecyclerView view = pullView(open());
        // The first page shows 30 items, which leaves 3 for the next page.
        count(view.refreshableView, 30);
        // Every record in the table must end up with msgStatus 1 after the list opens.
        AppTestSupport.waitFor(() -> {
            for (JsonElement record : records) {
                if (record.getAsJsonObject().get("msgStatus").getAsInt() != 1) {
                    return false;
                }
            }
            return true;
        });
        for (JsonElement record : records) {
            assertEquals(1, record.getAsJsonObject().get("msgStatus").getAsInt());
        }

        // With the table gone, the next-page load fails. The toast shows, and the 30 items already
        // listed stay.
        tables().remove(SERIAL);
        pull(view, -300);
        AppTestSupport.waitFor(() -> "Refresh failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Refresh failed", ShadowToast.getTextOfLatestToast());
        assertEquals(30, view.refreshableView.getAdapter().getItemCount());

        tables().add(SERIAL, records);
        pull(view, -300);
        // With the table back, the next page brings the remaining 3, for 33 in all.
        assertEquals(33, count(view.refreshableView, 33));
        pull(view, -300);
        // The last page held fewer than 30 items, so after another pull the view's third child
        // stays hidden.
        assertEquals("a short page ends paging", View.GONE, view.getChildAt(2).getVisibility());
        pull(view, 300);
        // Pulling down starts over from the first page, which brings the count back to 30.
        assertEquals(30, count(view.refreshableView, 30));
    }

    @Test
    public void noRecordsShowTheModelsEmptyViewAndAFailedLoadARetry() throws Exception {
        CameraMgtCtrl.updateDeviceData(null);
        // Keeps the seeded records aside to restore before the retry.
        JsonElement seed = tables().remove(SERIAL);
        // An empty array is a successful empty answer, unlike a missing table, which fails.
        tables().add(SERIAL, new JsonArray());
        Activity empty = open();
        ViewGroup emptyView = AppTestSupport.waitFor(() -> (ViewGroup) empty.findViewById(R.id.empty_view));
        // The empty view's second child holds the text for this kind of device.
        assertEquals("No one has rung the doorbell yet", ((TextView) emptyView.getChildAt(1)).getText().toString());

        tables().remove(SERIAL);
        Activity failed = open();
        View retry = AppTestSupport.waitFor(() -> failed.findViewById(R.id.retry_view));
        // Restoring the table before the tap lets the retry load the 3 seeded records. After that,
        // neither the retry view nor the empty view is found.
        tables().add(SERIAL, seed);
        retry.performClick();
        assertEquals(3, count(pullView(failed).refreshableView, 3));
        assertNull(failed.findViewById(R.id.retry_view));
        assertNull(failed.findViewById(R.id.empty_view));
    }

    @Test
    public void tapOpensTheRecordsDetail() throws Exception {
        RecyclerView list = pullView(open()).refreshableView;
        count(list, 3);
        // Taps the second record, and the detail screen opens on that same position.
        AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(1)).itemView.performClick();
        Intent started = AppTestSupport.nextStarted();
        assertEquals(BellCallDetailActivity.class.getName(), started.getComponent().getClassName());
        BellCallDetailActivity detail = Robolectric.buildActivity(BellCallDetailActivity.class, started).setup().get();
        TextView time = detail.findViewById(R.id.message_time);
        ZoomGallery gallery = detail.findViewById(R.id.gallery);
        assertEquals("2024-05-02 09:41:30", time.getText().toString());
        // The detail opens at the tapped record: index 1 in the gallery as well as in the list.
        assertEquals(1, gallery.getSelectedItemPosition());

        // The time text follows a gallery selection only asynchronously, hence the wait before
        // reading it.
        gallery.setSelection(2);
        AppTestSupport.waitFor(() -> time.getText().toString().startsWith("2024-05-01"));
        assertEquals("2024-05-01 14:02:11", time.getText().toString());
        gallery.performItemClick(gallery.getSelectedView(), 2, 2);
        // Clicking a picture switches to a view with the title bar hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.title_bar).getVisibility());
        AppTestSupport.waitFor(() -> true);
        // The video button opens live view for the same serial.
        detail.findViewById(R.id.video_button).performClick();
        Intent live = shadowOf(detail).getNextStartedActivity();
        assertEquals(MultiRealPlayActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(SERIAL, live.getStringExtra("deviceSerial"));
    }
}
