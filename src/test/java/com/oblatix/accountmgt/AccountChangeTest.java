/*
 * Robolectric tests of the account change screens, run against the stub server. Each test drives
 * screens by clicking their views. It follows the flow by building each next activity from the
 * intent the previous one started. Verification codes are read back from the server's state, and
 * the server's stored account is checked after a change. The helpers start, code, enterCode and
 * text keep each step to one line.
 */
package com.oblatix.accountmgt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblatix.AppTestSupport;
import com.oblatix.R;
import com.oblatix.stub.StubServer;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountChangeTest {

    /**
     * Extra keys spelled out as the screens put them, so the tests can read the intents directly.
     */
    private static final String INFO = "com.mcu.rcasecurityEXTRA_PHONE_OR_EMAIL_INFO";
    private static final String BIZ = "com.mcu.rcasecurityEXTRA_GET_VERIFYCODE_BIZ_TYPE";
    private static final String PURPOSE = "com.mcu.rcasecurityEXTRA_GET_VERIFYCODE_PURPOSE";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets a new server in seed state, so account changes made by one test do not
        // reach the next.
        server = AppTestSupport.restartServer();
    }

    @Test
    public void phoneChangeEndToEnd() throws Exception {
        AccountMgtActivity mgt = Robolectric.buildActivity(AccountMgtActivity.class).setup().get();
        TextView phone = mgt.findViewById(R.id.phone_tv);
        // The phone text fills in only after the account loads from the server, so wait for any
        // text before checking the masked value.
        AppTestSupport.waitFor(() -> phone.getText().length() > 0);
        // The seed number 15551234567 is shown as its first three and last four digits.
        assertEquals("155****4567", phone.getText().toString());
        mgt.findViewById(R.id.phone_layout).performClick();

        AccountModifyConfirmActivity confirm = start(AccountModifyConfirmActivity.class);
        assertEquals("155****4567", text(confirm, R.id.value_tv));
        confirm.findViewById(R.id.next_btn).performClick();

        SelectVerifyCodeActivity select = start(SelectVerifyCodeActivity.class);
        select.findViewById(R.id.phone_layout).performClick();
        assertEquals(View.VISIBLE, select.findViewById(R.id.phone_select_img).getVisibility());
        assertEquals(View.INVISIBLE, select.findViewById(R.id.email_select_img).getVisibility());
        select.findViewById(R.id.next_btn).performClick();

        VerifyCodeActivity verify = start(VerifyCodeActivity.class);
        // Both the purpose value and the masked number must be passed on to the code screen.
        assertEquals(25, verify.getIntent().getIntExtra(PURPOSE, 0));
        assertEquals("155****4567", verify.getIntent().getStringExtra(INFO));
        // The code is looked up under the full number, not the masked one shown, and under the
        // old-phone biz type.
        enterCode(verify, code("15551234567", "UPDATE_VALIDATE_OLD_PHONE"));

        InputPhoneEmailActivity input = start(InputPhoneEmailActivity.class);
        View next = input.findViewById(R.id.next_btn);
        // Next stays disabled until the field has text.
        assertFalse(next.isEnabled());
        ((EditText) input.findViewById(R.id.info_et)).setText("5550100");
        assertTrue(next.isEnabled());
        next.performClick();

        verify = start(VerifyCodeActivity.class);
        // The typed 5550100 reaches the server as 15550100, with the area code digits in front.
        enterCode(verify, code("15550100", "UPDATE_VALIDATE_NEW_PHONE"));
        Intent back = AppTestSupport.nextStarted();
        assertEquals(AccountMgtActivity.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP brings back the existing management screen and closes the change screens above
        // it.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("15550100", server.state().getAsJsonObject("account").get("phone").getAsString());
    }

    @Test
    public void emailOnlyAccountConfirmsInDialog() throws Exception {
        // With an empty phone, email is the only way to verify. Confirm then asks in a dialog and
        // skips SelectVerifyCodeActivity.
        server.state().getAsJsonObject("account").addProperty("phone", "");
        AccountMgtActivity mgt = Robolectric.buildActivity(AccountMgtActivity.class).setup().get();
        TextView email = mgt.findViewById(R.id.email_tv);
        AppTestSupport.waitFor(() -> email.getText().length() > 0);
        mgt.findViewById(R.id.email_layout).performClick();

        AccountModifyConfirmActivity confirm = start(AccountModifyConfirmActivity.class);
        assertEquals("Email", text(confirm, R.id.key_tv));
        confirm.findViewById(R.id.next_btn).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("A verification code will be sent to a***@example.com.",
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        VerifyCodeActivity verify = start(VerifyCodeActivity.class);
        // The email path uses purpose 26 and its own biz type, unlike 25 for the phone.
        assertEquals(26, verify.getIntent().getIntExtra(PURPOSE, 0));
        assertEquals("UPDATE_VALIDATE_OLD_EMAIL", verify.getIntent().getStringExtra(BIZ));
        enterCode(verify, code("anna@example.com", "UPDATE_VALIDATE_OLD_EMAIL"));

        InputPhoneEmailActivity input = start(InputPhoneEmailActivity.class);
        // A new email needs an email keyboard and no area code picker.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                ((EditText) input.findViewById(R.id.info_et)).getInputType());
        assertEquals(View.GONE, input.findViewById(R.id.area_code_tv).getVisibility());
    }

    @Test
    public void wrongCodeIsRefusedAndRightCodeReturnsOk() throws Exception {
        // Started on its own with just an address and a biz type, the screen checks the code and
        // returns a result.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyCodeActivity.class)
                .putExtra(INFO, "445550100").putExtra(BIZ, "ADD_ALARM_CONTACT");
        VerifyCodeActivity verify = Robolectric.buildActivity(VerifyCodeActivity.class, intent).setup().get();
        String code = code("445550100", "ADD_ALARM_CONTACT");

        // One extra digit makes the code wrong. The screen shows a toast and stays open.
        enterCode(verify, code + "1");
        AppTestSupport.waitFor(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        // waitFor also returns after 10 s, so this assert tells a real toast apart from a timeout.
        assertEquals("Wrong verification code", ShadowToast.getTextOfLatestToast());
        assertFalse(verify.isFinishing());

        enterCode(verify, code);
        AppTestSupport.waitFor(verify::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
    }

    @Test
    public void screensWithoutTheirExtrasClose() {
        // Each screen finishes at once without its needed extras. InputPhoneEmailActivity closes
        // with purpose 24 alone, while purpose 25 alone keeps it open in the next test.
        assertTrue(Robolectric.buildActivity(AccountModifyConfirmActivity.class).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(SelectVerifyCodeActivity.class).setup().get().isFinishing());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputPhoneEmailActivity.class).putExtra(PURPOSE, 24);
        assertTrue(Robolectric.buildActivity(InputPhoneEmailActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void areaCodePickedGoesIntoTheNewNumber() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputPhoneEmailActivity.class).putExtra(PURPOSE, 25);
        InputPhoneEmailActivity input = Robolectric.buildActivity(InputPhoneEmailActivity.class, intent).setup().get();
        input.findViewById(R.id.area_code_tv).performClick();
        // The picker is started for a result. The test builds AreaSelectActivity from that intent
        // and feeds its result back by hand to replay the round trip.
        ShadowActivity.IntentForResult pick = shadowOf(input).getNextStartedActivityForResult();
        AreaSelectActivity area = Robolectric.buildActivity(AreaSelectActivity.class, pick.intent).setup().get();
        ListView list = area.findViewById(R.id.area_list);
        // Clicking row 1 finishes the picker with its choice, which shows as +44 below.
        list.performItemClick(null, 1, 1);
        assertTrue(area.isFinishing());
        shadowOf(input).receiveResult(pick.intent, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        assertEquals("+44", text(input, R.id.area_code_tv));

        ((EditText) input.findViewById(R.id.info_et)).setText("7700900123");
        // A condition that is always true makes waitFor run the main looper once, so the text
        // change is handled before next is clicked.
        AppTestSupport.waitFor(() -> true);
        input.findViewById(R.id.next_btn).performClick();
        Intent next = AppTestSupport.nextStarted();
        // The plus sign is dropped and 44 goes before the typed digits: 44 and 7700900123 give
        // 447700900123.
        assertEquals("447700900123", next.getStringExtra(INFO));
        assertEquals("UPDATE_VALIDATE_NEW_PHONE", next.getStringExtra(BIZ));
    }

    /** The next screen started, which must be of the class, set up. */
    private static <T extends Activity> T start(Class<T> cls) throws Exception {
        Intent next = AppTestSupport.nextStarted();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // setup() takes the activity through its start-up stages, so its views and click handlers
        // exist.
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** The code the server "sent" to the address for the biz type. */
    private String code(String address, String bizType) throws Exception {
        // Returns null while the code is not yet issued, so waitFor keeps polling the address,
        // then the biz type, for up to 10 s.
        return AppTestSupport.waitFor(() -> {
            JsonObject codes = server.state().getAsJsonObject("verifyCodes").getAsJsonObject(address);
            return codes == null || !codes.has(bizType) ? null : codes.get(bizType).getAsString();
        });
    }

    private static void enterCode(VerifyCodeActivity verify, String code) {
        ((EditText) verify.findViewById(R.id.code_et)).setText(code);
        // The click submits whatever was typed, so the text must be set first.
        verify.findViewById(R.id.next_btn).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
