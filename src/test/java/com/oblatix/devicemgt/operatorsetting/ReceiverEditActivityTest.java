/*
 * Robolectric tests for the alarm-receiver editor, run against the stub's receiver list for one
 * camera. open starts the editor in add mode without receiver info and in edit mode with it. A new
 * or changed number must pass a verification code: the editor confirms by dialog and starts
 * VerifyCodeActivity for result. The test reads the issued code from the stub's verifyCodes state
 * and feeds the result back by hand. Keeping the number saves directly, and deleting asks first
 * and fails when the receiver is gone.
 */
package com.oblatix.devicemgt.operatorsetting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.oblatix.AppTestSupport;
import com.oblatix.R;
import com.oblatix.accountmgt.AreaSelectActivity;
import com.oblatix.accountmgt.VerifyCodeActivity;
import com.oblatix.stub.StubServer;
import com.videogo.restful.bean.resp.AlarmReceiverInfo;
import com.videogo.restful.bean.resp.AreaItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReceiverEditActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.restartServer();
    }

    /**
     * A live list in the stub state, whose size and order the assertions rely on.
     */
    private JsonArray receivers() {
        return server.state().getAsJsonObject("alarmReceivers").getAsJsonArray("D87654321");
    }

    /** The receiver screen for the camera: add mode without info, edit mode with it. */
    private static ReceiverEditActivity open(AlarmReceiverInfo info) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceiverEditActivity.class)
                .putExtra("com.mcu.rcasecurity.EXTRA_DEVICE_ID", "D87654321")
                .putExtra("com.mcu.rcasecurityEXTRA_RECEIVER_INFO", info);
        return Robolectric.buildActivity(ReceiverEditActivity.class, intent).setup().get();
    }

    /** The receiver the server holds, as a list screen would pass it. */
    private AlarmReceiverInfo anna() {
        // Index 0 is the receiver the restarted stub starts with, converted the way a list screen
        // would pass it.
        return new Gson().fromJson(receivers().get(0), AlarmReceiverInfo.class);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps Save, the first right-hand button of the title bar (after its back button and title). */
    private static void save(Activity activity) {
        ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.title_bar)).getChildAt(2)).getChildAt(0).performClick();
    }

    private static String dialogMessage() {
        // Message of the latest alert dialog, as a string.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void receiverIsAddedOnceItsNumberIsVerified() throws Exception {
        ReceiverEditActivity edit = open(null);
        // Add mode hides the delete button.
        assertEquals(View.GONE, edit.findViewById(R.id.delete_receiver_bt).getVisibility());
        type(edit, R.id.name_et, "Ben");
        edit.findViewById(R.id.area_code_tv).performClick();
        ShadowActivity.IntentForResult area = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(AreaSelectActivity.class.getName(), area.intent.getComponent().getClassName());
        // Returns area code 44 as the area picker would, and the editor shows it as "+44".
        shadowOf(edit).receiveResult(area.intent, Activity.RESULT_OK, new Intent().putExtra("areaItem", new AreaItem("44")));
        type(edit, R.id.phone_et, "7700900999");
        ((CheckBox) edit.findViewById(R.id.calling_notify_cb)).setChecked(false);
        // The calling box was unchecked before saving, so the stored receiver has enablePhone 0
        // while enableSms stays 1.
        save(edit);
        assertEquals("A verification code will be sent to +447700900999", dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // VerifyCodeActivity starts only after the confirmation, hence the wait.
        ShadowActivity.IntentForResult verifyIntent = AppTestSupport.waitFor(() -> shadowOf(edit).getNextStartedActivityForResult());
        // The number passes as area code plus phone, with no plus sign.
        assertEquals("447700900999", verifyIntent.intent.getStringExtra("com.mcu.rcasecurityEXTRA_PHONE_OR_EMAIL_INFO"));
        VerifyCodeActivity verify = Robolectric.buildActivity(VerifyCodeActivity.class, verifyIntent.intent).setup().get();
        // Polls until the stub has issued an ADD_ALARM_CONTACT code for the number.
        String code = AppTestSupport.waitFor(() -> {
            JsonObject codes = server.state().getAsJsonObject("verifyCodes").getAsJsonObject("447700900999");
            return codes == null || !codes.has("ADD_ALARM_CONTACT") ? null : codes.get("ADD_ALARM_CONTACT").getAsString();
        });
        type(verify, R.id.code_et, code);
        verify.findViewById(R.id.next_btn).performClick();
        AppTestSupport.waitFor(verify::isFinishing);
        // The receiver is already stored by the verify step, before the editor gets any result.
        assertEquals(1, receivers().size());
        // Hands the verify result back by hand. The editor then toasts "Saved" and finishes.
        shadowOf(edit).receiveResult(verifyIntent.intent, shadowOf(verify).getResultCode(), null);

        AppTestSupport.waitFor(edit::isFinishing);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // The stored JSON has this fixed field order and uses 0/1 flags.
        assertEquals("{\"name\":\"Ben\",\"areaCode\":\"+44\",\"phone\":\"7700900999\",\"enableSms\":1,\"enablePhone\":0}",
                receivers().get(1).toString());
    }

    @Test
    public void editKeepingTheNumberSavesWithoutACode() throws Exception {
        ReceiverEditActivity edit = open(anna());
        assertEquals("+44", ((TextView) edit.findViewById(R.id.area_code_tv)).getText().toString());
        type(edit, R.id.name_et, "Anna Smith");
        save(edit);
        AppTestSupport.waitFor(edit::isFinishing);
        // An unchanged number shows no dialog and needs no code.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Anna Smith", receivers().get(0).getAsJsonObject().get("name").getAsString());

        ReceiverEditActivity renumbered = open(anna());
        type(renumbered, R.id.phone_et, "7700900124");
        save(renumbered);
        assertEquals("A verification code will be sent to +447700900124", dialogMessage());
        // The changed number asks for a code first, and the stored number stays the old one until
        // it is verified.
        assertEquals("7700900123", receivers().get(0).getAsJsonObject().get("phone").getAsString());
    }

    @Test
    public void deleteAsksThenDeletesAndAMissingReceiverFails() throws Exception {
        AlarmReceiverInfo anna = anna();
        ReceiverEditActivity edit = open(anna);
        edit.findViewById(R.id.delete_receiver_bt).performClick();
        assertEquals("Delete this alarm receiver?", dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(edit::isFinishing);
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(0, receivers().size());

        // Opens the editor with the receiver already deleted. Deleting again fails, shows the
        // toast and keeps the screen open.
        ReceiverEditActivity stale = open(anna);
        stale.findViewById(R.id.delete_receiver_bt).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(() -> "Could not delete".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Could not delete", ShadowToast.getTextOfLatestToast());
        assertFalse(stale.isFinishing());
    }

    @Test
    public void emptyFieldsAreRefusedAndALongNameWarned() {
        ReceiverEditActivity edit = open(null);
        type(edit, R.id.phone_et, "7700900999");
        save(edit);
        // The name is checked before the phone, and both checks stop before any dialog.
        assertEquals("Please enter a name", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.name_et, "Ben");
        type(edit, R.id.phone_et, "");
        save(edit);
        assertEquals("Please enter a phone number", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // 35 ASCII characters make 35 bytes, the limit the toast names. Setting the text alone
        // raises the toast, with no save.
        type(edit, R.id.name_et, "abcdefghijklmnopqrstuvwxyz012345678");
        assertEquals("Name (up to 35 bytes)", ShadowToast.getTextOfLatestToast());
    }
}
