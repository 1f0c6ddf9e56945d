/*
 * Drives the scan-to-collect screen under Robolectric, from the amount check through the scan and
 * the order to the three ways the payment poll can end. Before each test, open logs in, grants
 * camera and storage permissions and builds ScanCodeActivity. The pay helper types an amount, taps
 * commit, answers the scanner request with a code, and then waits until the server's orders table
 * gains a row, which it returns. Each test then checks what the screen does with that order's
 * result: it opens the success screen, shows the order's remark, or shows a failure toast once the
 * polling ends. progressShowing tells the loading dialog apart from other dialogs.
 */
package com.dramenex.storemobile.homepage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dramenex.storemobile.AppTest;
import com.dramenex.storemobile.R;
import com.google.gson.JsonObject;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static backend.State.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scan to collect: the amount checks, the scan, the order and the poll's three outcomes. */
public class ScanCodeTest extends AppTest {
    /**
     * Rebuilt by open before every test, so no screen state carries over between tests.
     */
    private ScanCodeActivity activity;
    /**
     * The amount field that pay and the amount checks type into.
     */
    private EditText money;

    @Before
    public void open() {
        login();
        // The permissions are granted before the activity is built, so the permission check on
        // commit passes without a prompt and goes straight to the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(ScanCodeActivity.class).setup().get();
        money = activity.findViewById(R.id.edit_money);
    }

    /** Taps 收款 (after the fast-click guard's second) and returns the scanner request it starts, if any. */
    private ShadowActivity.IntentForResult commit() {
        try {
            // A sleep of just over a second of real time keeps each tap outside the fast-click
            // guard's window, so consecutive commit calls in one test all get through.
            Thread.sleep(1001);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        activity.findViewById(R.id.tv_commit).performClick();
        // AndPermission checks the granted permissions off the main thread before it calls back.
        long end = System.currentTimeMillis() + 3000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (shadowOf(activity).peekNextStartedActivityForResult() == null && System.currentTimeMillis() < end);
        // Robolectric also records the scanner start in the plain started-activity queue. Taking
        // it off here means a later peekNextStartedActivity sees only the screen opened after the
        // payment.
        shadowOf(activity).getNextStartedActivity();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** Enters the amount, scans code and returns the order the backend made. */
    private JsonObject pay(String amount, String code) {
        money.setText(amount);
        ShadowActivity.IntentForResult scan = commit();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The order count is taken before the scan result is delivered, so the await below can
        // tell when the payment has added its row.
        int orders = server.state().rows("orders").size();
        // The scanned text goes back to the screen in the codedContent extra, the same way the
        // capture activity returns it.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        await(() -> server.state().rows("orders").size() > orders);
        List<JsonObject> rows = server.state().rows("orders");
        // The newest row is taken as this payment's order, which holds because each test makes at
        // most one order.
        return rows.get(rows.size() - 1);
    }

    private static boolean progressShowing() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The loading dialog is recognised by its loadingText view, so a toast or any other dialog
        // does not count as the progress spinner.
        return d != null && d.isShowing() && d.findViewById(R.id.loadingText) != null;
    }

    @Test
    public void paidOrderOpensTheSuccessScreenWithTheAmount() {
        // Worked example: the amount "12.5" is stored as order_fee "1250", which is 12.5 × 100.
        // The success screen gets the same "12.5" in the money extra and shows it as "¥12.50".
        JsonObject order = pay("12.5", "134567890123456789");
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(CashierSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("12.5", success.getStringExtra("money"));
        assertEquals("收款成功", ShadowToast.getTextOfLatestToast());
        // After a successful payment the amount field is cleared, and the spinner is gone.
        assertEquals("", money.getText().toString());
        assertFalse(progressShowing());
        assertEquals("1250", str(order, "order_fee"));
        assertEquals("1", str(order, "pay_status"));

        CashierSuccessActivity screen = Robolectric.buildActivity(CashierSuccessActivity.class, success).setup().get();
        assertEquals("¥12.50", ((TextView) screen.findViewById(R.id.tv_money)).getText().toString());
        // The commit button on the success screen finishes that screen.
        screen.findViewById(R.id.tv_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void amountChecksComeBeforeTheScanner() {
        // With an empty field, commit starts no scanner and only shows a toast.
        assertNull(commit());
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        // "0.00" gets past the empty check but fails the greater-than-zero check.
        money.setText("0.00");
        assertNull(commit());
        assertEquals("金额必须大于0元", ShadowToast.getTextOfLatestToast());

        // CashierInputFilter: a lone "." becomes "0.", at most two decimals, no second dot, no leading zeros.
        money.setText("");
        // Trace of the input filter: "." becomes "0.". After that, "1" and "2" give "0.12", a
        // third decimal "3" is refused, and a second "." is refused. A "5" typed after a lone "0"
        // is also refused.
        money.getText().append(".");
        assertEquals("0.", money.getText().toString());
        money.getText().append("1");
        money.getText().append("2");
        money.getText().append("3");
        money.getText().append(".");
        assertEquals("0.12", money.getText().toString());
        money.setText("0");
        money.getText().append("5");
        assertEquals("0", money.getText().toString());

        // A scan that is not a payment code makes no order.
        money.setText("8");
        // A scan result that is not a payment code gets a toast and makes no order, so the row
        // count stays the same.
        ShadowActivity.IntentForResult scan = commit();
        int orders = server.state().rows("orders").size();
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", "https://pay.example/x"));
        assertEquals("请扫描付款码", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, server.state().rows("orders").size());
    }

    @Test
    public void failedPaymentShowsTheOrdersRemark() {
        // The code "999999" makes an order that ends with pay_status "2". The toast carries that
        // order's remark, and no other screen opens.
        JsonObject order = pay("8", "999999");
        await(() -> "付款码无效，请顾客刷新付款码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progressShowing());
        assertEquals("2", str(order, "pay_status"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anOrderStillUnpaidAfterThirtyChecksFails() {
        // Above the password-free limit the payer must confirm on the phone; nobody does.
        JsonObject order = pay("2000", "284567890123456789");
        // Each pass advances the main looper by 250 ms of emulated time and checks that the
        // spinner is still up, until the failure toast appears. Real time is capped at one minute.
        // The short sleep gives background request threads time to answer between passes.
        long end = System.currentTimeMillis() + 60000;
        while (!"收款失败".equals(ShadowToast.getTextOfLatestToast())) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            assertTrue(progressShowing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // When the poll gives up, the spinner is dismissed and no success screen is started.
        assertFalse(progressShowing());
        assertEquals("0", str(order, "pay_status"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
