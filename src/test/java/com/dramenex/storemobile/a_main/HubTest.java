/*
 * Drives the login, main and mine screens end to end under Robolectric against the StubServer. It
 * asserts on shown texts, toasts, dialogs and started intents. Helpers register each opened
 * activity for teardown, capture the intent that a single click starts, and log in with a stored
 * mobile before opening MainActivity. Several tests edit the server's state between requests, such
 * as store fields, orders, messages and versions. They then run the looper until the screen
 * reflects the change, asking again where an old reply can still arrive.
 */
package com.dramenex.storemobile.a_main;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.dramenex.storemobile.AppTest;
import com.dramenex.storemobile.R;
import com.dramenex.storemobile.event.SwitchStoreEvent;
import com.dramenex.storemobile.homepage.HomePageFragment;
import com.dramenex.storemobile.homepage.HuaBeiStagesActivity;
import com.dramenex.storemobile.homepage.MerchantIntoActivity;
import com.dramenex.storemobile.homepage.OrderListActivity;
import com.dramenex.storemobile.homepage.SettlementInfoActivity;
import com.dramenex.storemobile.homepage.StoreDataActivity;
import com.dramenex.storemobile.homepage.SwitchStoreActivity;
import com.dramenex.storemobile.login.ForgetPwdActivity;
import com.dramenex.storemobile.login.LoginActivity;
import com.dramenex.storemobile.merchant.MerchantLoginActivity;
import com.dramenex.storemobile.mine.MineFragment;
import com.dramenex.storemobile.mine.UserAgreementActivity;
import com.dramenex.storemobile.utils.SPManager;
import com.google.gson.JsonObject;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: main tabs, home page, mine tab and login, through the real screens and the stand-in. */
public class HubTest extends AppTest {
    /**
     * Controllers of the activities opened with open(); closeScreens takes each through pause,
     * stop and destroy after the test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    private <T extends Activity> T open(Class<T> cls) {
        // setup() runs create through resume, so the screen is visible and its start-up requests
        // are sent by the time this returns.
        ActivityController<T> c = Robolectric.buildActivity(cls).setup();
        opened.add(c);
        return c.get();
    }

    /** The screen a click on v starts from activity a. */
    private static Intent started(Activity a, View v) {
        while (shadowOf(a).getNextStartedActivity() != null) ;
        // Intents queued before the click were drained above, so what comes back is the one this
        // click started, or null when it started nothing.
        click(v);
        return shadowOf(a).getNextStartedActivity();
    }

    private MainActivity loggedInMain() {
        // login() stores the token; the saved mobile is what tv_mobile shows; the wait on tv_name
        // means the store info has loaded.
        login();
        SPManager.getInstance().saveUserMobile(MOBILE);
        MainActivity main = open(MainActivity.class);
        await(() -> text(main.getWindow().getDecorView(), R.id.tv_name).length() > 0);
        return main;
    }

    @Test
    public void startShowsTheHomeTabOfTheStoreAndTwoBackPressesLeave() {
        MainActivity main = loggedInMain();
        View root = main.getWindow().getDecorView();
        // The seeded orders give takings of 51.30 once the home tab has loaded them.
        await(() -> text(root, R.id.tv_order_money).equals("51.30"));
        assertEquals("老街便利店", text(root, R.id.tv_name));
        assertEquals(MOBILE, text(root, R.id.tv_mobile));
        assertEquals(main.getResources().getColor(R.color.theme_color), ((TextView) root.findViewById(R.id.tv_home)).getCurrentTextColor());
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_scan).getVisibility());

        while (shadowOf(main).getNextStartedActivity() != null) ;
        // The first back press only toasts and starts nothing; the second starts an intent with
        // CATEGORY_HOME, leaving the app.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertEquals("再点一次退出", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void aPushNotificationOrMessageReloadsTheTakings() {
        MainActivity main = loggedInMain();
        View root = main.getWindow().getDecorView();
        await(() -> text(root, R.id.tv_order_money).equals("51.30"));
        // Paying the waiting order (5.00) raises the takings from 51.30 to 56.30 once the push
        // broadcast triggers a reload.
        JsonObject waiting = server.state().find("orders", "order_no", "P2024000000000004");
        waiting.addProperty("pay_status", 1);
        waiting.addProperty("pay_time", State.now());
        // setPackage limits the broadcast to this app, where its push receiver picks it up.
        main.sendBroadcast(new Intent("com.alibaba.sdk.android.push.RECEIVE").setPackage(main.getPackageName())
                .putExtra("type", "notification").putExtra("title", "收款通知").putExtra("summary", "收款5.00元"));
        await(() -> text(root, R.id.tv_order_money).equals("56.30"));
        // Giving the next order a pay_time of now adds 20.00 (56.30 to 76.30); a broadcast of type
        // message reloads just as a notification does.
        server.state().find("orders", "order_no", "P2024000000000005").addProperty("pay_time", State.now());
        main.sendBroadcast(new Intent("com.alibaba.sdk.android.push.RECEIVE").setPackage(main.getPackageName()).putExtra("type", "message"));
        await(() -> text(root, R.id.tv_order_money).equals("76.30"));
    }

    @Test
    public void channelType5HidesTheScanEntryAndShowsTheThirdBlock() {
        // Set before login, so the first user-info reply already carries channel type 5.
        store().addProperty("channel_type", 5);
        MainActivity main = loggedInMain();
        await(() -> main.findViewById(R.id.ll_scan).getVisibility() == View.GONE);
        assertEquals(View.GONE, main.findViewById(R.id.view_area).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_function_1).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_function_3).getVisibility());
    }

    @Test
    public void newerVersionOnTheServerPromptsAnUpdate() {
        // The server now reports version 1.0.1; opening MainActivity without logging in is enough
        // for the check, and the dialog title names that version.
        server.state().find("versions", "app_type", "Store").addProperty("version", "1.0.1");
        open(MainActivity.class);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("发现新版本：1.0.1", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void homePageShowsTheNewMessageAndOpensItsEntries() {
        MainActivity main = loggedInMain();
        // The unread message M1002 pops up once the home tab loads; confirming it clears is_new on
        // the server and closes the dialog.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog message = ShadowDialog.getLatestDialog();
        assertEquals("新消息通知", text(message.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("昨日交易款已结算到您的银行卡。", text(message.getWindow().getDecorView(), R.id.tv_message));
        click(message.findViewById(R.id.tv_positive));
        await(() -> server.state().find("messages", "message_no", "M1002").get("is_new").getAsInt() == 0);
        assertFalse(message.isShowing());

        // Each entry is clicked on its own, so every assertion sees only the screen that click
        // opened; the store switch carries the current store_no.
        assertEquals(OrderListActivity.class.getName(), started(main, main.findViewById(R.id.ll_order)).getComponent().getClassName());
        assertEquals(HuaBeiStagesActivity.class.getName(), started(main, main.findViewById(R.id.ll_huabei_stages)).getComponent().getClassName());
        assertEquals(SettlementInfoActivity.class.getName(), started(main, main.findViewById(R.id.ll_jiesuan_info)).getComponent().getClassName());
        Intent switchStore = started(main, main.findViewById(R.id.ll_switch_store));
        assertEquals(SwitchStoreActivity.class.getName(), switchStore.getComponent().getClassName());
        assertEquals("ST1001", switchStore.getStringExtra("store_no"));
        // the entry the code names by number does nothing
        assertNull(started(main, main.findViewById(2131231144)));

        // Renaming the store and posting SwitchStoreEvent makes the home tab reload, and the new
        // name shows without reopening anything.
        store().addProperty("name", "老街便利店（总店）");
        EventBus.getDefault().post(new SwitchStoreEvent());
        await(() -> text(main.getWindow().getDecorView(), R.id.tv_name).equals("老街便利店（总店）"));
    }

    @Test
    public void statusLineAndSettlementEntryFollowTheStatusTable() {
        MainActivity main = loggedInMain();
        HomePageFragment home = fragment(main, HomePageFragment.class);
        // Columns: pay_channel_status, quick_income, sign_status, the expected status line, and
        // the toast that a click on the settlement entry gives in that state.
        Object[][] table = {
                {0, 2, 0, "请提交商户资料，点击提交", "请提交商户资料"},
                {0, 1, 0, "请联系服务商提交商户资料", "请提交商户资料"},
                {1, 2, 2, "合同签约完成，第三方开户中", "已提交资料，请审核通过之后再修改结算人信息"},
                {5, 2, 0, "签约中，根据签约短信完成签约", "已提交资料，请审核通过之后再修改结算人信息"},
                {4, 2, 0, "审核未通过，点击查看", "审核未通过，无法查看"},
        };
        for (Object[] row : table) {
            // The three fields change on the server's store object; the home tab sees them only
            // after its next user-info request.
            store().addProperty("pay_channel_status", (int) row[0]);
            store().addProperty("quick_income", (int) row[1]);
            store().addProperty("sign_status", (int) row[2]);
            // A reply to a start-up request may still arrive with the old status (even as await's last idle runs):
            // ask again until the new one shows and stays.
            long[] next = {0};
            // Asks again at most every 500 ms until the expected status shows; the outer loop
            // repeats if a late old reply overwrote it after await returned.
            do {
                await(() -> {
                    if (text(home.getView(), R.id.tv_status).equals(row[3])) return true;
                    if (System.currentTimeMillis() > next[0]) {
                        home.requestUserInfo();
                        next[0] = System.currentTimeMillis() + 500;
                    }
                    return false;
                });
            } while (!text(home.getView(), R.id.tv_status).equals(row[3]));
            // None of these states opens the settlement screen, so each click answers with a toast
            // instead.
            click(home.getView().findViewById(R.id.ll_jiesuan_info));
            assertEquals(row[4], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void tabSwitchStylesTheTabAndShowsItsFragment() {
        MainActivity main = loggedInMain();
        // The selected tab's text takes theme_color and the other tab's text takes text_color_4.
        int theme = main.getResources().getColor(R.color.theme_color);
        int grey = main.getResources().getColor(R.color.text_color_4);
        click(main.findViewById(R.id.ll_mine));
        MineFragment mine = fragment(main, MineFragment.class);
        HomePageFragment home = fragment(main, HomePageFragment.class);
        assertEquals(theme, ((TextView) main.findViewById(R.id.tv_mine)).getCurrentTextColor());
        assertEquals(grey, ((TextView) main.findViewById(R.id.tv_home)).getCurrentTextColor());
        assertTrue(home.isHidden());
        assertFalse(mine.isHidden());
        click(main.findViewById(R.id.ll_home_page));
        assertEquals(theme, ((TextView) main.findViewById(R.id.tv_home)).getCurrentTextColor());
        assertTrue(mine.isHidden());
        assertFalse(home.isHidden());
        click(main.findViewById(R.id.ll_mine));
        // the tabs are shown again, not added again
        int tabs = 0;
        // Counting both tab classes after three switches shows each fragment was added once and
        // then only hidden or shown.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment || f instanceof HomePageFragment) tabs++;
        assertEquals(2, tabs);
        assertFalse(mine.isHidden());
    }

    @Test
    public void mineTabShowsTheStoreChangesPasswordAndLogsOut() {
        MainActivity main = loggedInMain();
        click(main.findViewById(R.id.ll_mine));
        View view = fragment(main, MineFragment.class).getView();
        await(() -> text(view, R.id.tv_name).equals("老街便利店"));
        assertEquals(MOBILE, text(view, R.id.tv_mobile));
        // Password change goes through ForgetPwdActivity with the stored mobile as userPhone; the
        // privacy link passes type 2.
        Intent pwd = started(main, view.findViewById(R.id.ll_change_pwd));
        assertEquals(ForgetPwdActivity.class.getName(), pwd.getComponent().getClassName());
        assertEquals(MOBILE, pwd.getStringExtra("userPhone"));
        assertEquals(2, started(main, view.findViewById(R.id.ll_privacy_policy)).getIntExtra("type", 0));
        assertEquals(UserAgreementActivity.class.getName(), started(main, view.findViewById(R.id.ll_pos_protocol)).getComponent().getClassName());

        // Logging out starts LoginActivity, empties the stored token and finishes the main screen.
        Intent login = started(main, view.findViewById(R.id.tv_logout));
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("", SPManager.getInstance().getToken());
        assertTrue(main.isFinishing());
    }

    @Test
    public void mineTabShowsTheStoreOnceLoggedInFromThePrompt() {
        // Built with no token, so MineFragment first opens without store data.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(c);
        click(c.get().findViewById(R.id.ll_mine));
        View view = fragment(c.get(), MineFragment.class).getView();
        login();
        SPManager.getInstance().saveUserMobile(MOBILE);
        // Pause then resume replays returning to this activity; with a token now stored, the tab
        // loads the store.
        c.pause().resume(); // back from the login screen, on this tab
        await(() -> text(view, R.id.tv_name).equals("老街便利店"));
    }

    @Test
    public void expiredSessionPromptsOnceAndLeadsToLogin() {
        // With no token, the start-up requests are answered as expired.
        MainActivity main = open(MainActivity.class);
        await(() -> ShadowDialog.getLatestDialog() != null);
        // several start-up requests come back expired; let them all arrive
        long end = System.currentTimeMillis() + 1500;
        await(() -> System.currentTimeMillis() > end);
        // However many requests expire, only one shown dialog may carry the expiry message.
        int prompts = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView message = d.findViewById(R.id.tv_message);
            if (message != null && "登录已过期，是否重新登录".contentEquals(message.getText())) prompts++;
        }
        assertEquals(1, prompts);
        // an entry that needs the user info does nothing before it has loaded
        click(main.findViewById(R.id.ll_face_pay));
        Intent login = started(main, ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive));
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    private static void fill(Activity a, String mobile, String password) {
        ((EditText) a.findViewById(R.id.edit_mobile)).setText(mobile);
        ((EditText) a.findViewById(R.id.edit_pwd)).setText(password);
    }

    @Test
    public void loginOpensTheMainScreenAndRemembersThePassword() {
        // Both checkboxes are ticked so the login goes ahead and the password is kept for the next
        // visit.
        LoginActivity login = open(LoginActivity.class);
        fill(login, MOBILE, PASSWORD);
        ((CheckBox) login.findViewById(R.id.cbAgree)).setChecked(true);
        ((CheckBox) login.findViewById(R.id.cb_remember)).setChecked(true);
        click(login.findViewById(R.id.tv_login));
        await(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SPManager.getInstance().getToken().isEmpty());
        // the device id of the push service goes with the login
        assertEquals(PushServiceFactory.getCloudPushService().getDeviceId(), server.state().find("accounts", "mobile", MOBILE).get("device_id").getAsString());

        // A fresh login screen fills in the saved password and ticks remember.
        LoginActivity again = open(LoginActivity.class);
        assertEquals(PASSWORD, ((EditText) again.findViewById(R.id.edit_pwd)).getText().toString());
        assertTrue(((CheckBox) again.findViewById(R.id.cb_remember)).isChecked());
    }

    @Test
    public void loginChecksItsFieldsInOrder() {
        LoginActivity login = open(LoginActivity.class);
        EditText pwd = login.findViewById(R.id.edit_pwd);
        // cb_display switches the password field between the visible and hidden input types.
        click(login.findViewById(R.id.cb_display));
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, pwd.getInputType());
        click(login.findViewById(R.id.cb_display));
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, pwd.getInputType());

        // Each case leaves exactly one check failing, so the toasts come in order: mobile,
        // password, then the agreement checkbox.
        String[][] cases = {{"", PASSWORD, "请输入手机号"}, {MOBILE, "", "请输入密码"}, {MOBILE, PASSWORD, "请阅读并同意相关协议后登录"}};
        for (String[] c : cases) {
            fill(login, c[0], c[1]);
            click(login.findViewById(R.id.tv_login));
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        ((CheckBox) login.findViewById(R.id.cbAgree)).setChecked(true);
        // A rejected password toasts the server's message, keeps the screen open and leaves the
        // token empty.
        fill(login, MOBILE, "wrong");
        click(login.findViewById(R.id.tv_login));
        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("", SPManager.getInstance().getToken());
    }

    @Test
    public void merchantLoginClosesTheStoreLogin() {
        LoginActivity login = open(LoginActivity.class);
        // The merchant link starts MerchantLoginActivity; its login succeeds without the agreement
        // tick, finishes both screens and starts MainActivity.
        assertEquals(MerchantLoginActivity.class.getName(), started(login, login.findViewById(R.id.tv_merchant_login)).getComponent().getClassName());
        MerchantLoginActivity merchant = open(MerchantLoginActivity.class);
        fill(merchant, MOBILE, PASSWORD);
        click(merchant.findViewById(R.id.tv_login));
        await(merchant::isFinishing);
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(merchant).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SPManager.getInstance().getToken().isEmpty());
    }

    @Test
    public void scanningAnAgentQrOpensTheOnboardingForItsChannel() {
        // Granted up front so the self-registration click can start CaptureActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginActivity login = open(LoginActivity.class);
        click(login.findViewById(R.id.tv_merchant_self_registration));
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent scan = shadowOf(login).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        // The agent_id in the scanned URL picks the screen and channel_type: 1 gives
        // StoreDataActivity with "3", and 3 gives MerchantIntoActivity with "1".
        String[][] cases = {{"1", StoreDataActivity.class.getName(), "3"}, {"3", MerchantIntoActivity.class.getName(), "1"}};
        for (String[] c : cases) {
            shadowOf(login).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "https://shouyin.example/reg?agent_id=" + c[0]));
            await(() -> shadowOf(login).peekNextStartedActivity() != null);
            Intent next = shadowOf(login).getNextStartedActivity();
            assertEquals(c[1], next.getComponent().getClassName());
            assertEquals(c[2], next.getStringExtra("channel_type"));
        }
        // Content that is not a registration URL is refused with a toast.
        shadowOf(login).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "hello"));
        assertEquals("请扫描拓展二维码", ShadowToast.getTextOfLatestToast());
    }
}
