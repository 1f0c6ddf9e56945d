/*
 * Drives the forgot-password and registration screens under Robolectric by typing into their
 * fields and clicking their buttons, then checks the toasts, whether the activity finishes, and
 * what the test server holds. Valid SMS codes come from server.state().sendSms, so a test can type
 * either the code the server expects or a wrong one. loginAs calls LoginModelImpl directly to
 * prove which password works afterwards. The registration test saves the new account's token in
 * SPManager before MineModelImpl asks for its user info. Every asynchronous result is waited for
 * with AppTest's await on a flag that a callback sets.
 */
package com.dramenex.storemobile.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dramenex.storemobile.AppTest;
import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.LoginBean;
import com.dramenex.storemobile.bean.UserInfoBean;
import com.dramenex.storemobile.login.model.LoginModelImpl;
import com.dramenex.storemobile.mine.model.MineModelImpl;
import com.dramenex.storemobile.utils.SPManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Forgot password and registration through the real screens, against the backend stand-in. */
public class AccountTest extends AppTest {

    /**
     * setText notifies the field's text watchers as typing would, so a screen that reacts to input
     * sees the change, such as the send-code button turning enabled.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Logs in with the model as the login screen does; null when refused. */
    static String loginAs(String mobile, String password) {
        // One-element arrays let the anonymous callback write values that this method reads after
        // await. The token stays null when the login fails, which is how a refused login shows up
        // as null.
        final String[] token = new String[1];
        final boolean[] done = new boolean[1];
        new LoginModelImpl().requestLoginByPwd(mobile, password, "device", new DataCallBack<LoginBean>() {
            @Override
            public void onSuccessful(LoginBean data) {
                // On success this expects getData() to be present, and it takes only the access
                // token from it.
                token[0] = data.getData().getAccess_token();
                done[0] = true;
            }

            @Override
            public void onFailed(String errorMsg, String msg) {
                // Marks the call as done without setting a token, so await returns and the method
                // gives null.
                done[0] = true;
            }
        });
        await(() -> done[0]);
        return token[0];
    }

    @Test
    public void forgotPasswordChangesThePasswordWithTheSmsCode() {
        ForgetPwdActivity activity = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        TextView sendCode = activity.findViewById(R.id.tv_send_code);
        // With the mobile field still empty, the send-code button starts disabled.
        assertFalse(sendCode.isEnabled());
        type(activity, R.id.edit_mobile, MOBILE);
        assertTrue(sendCode.isEnabled());
        click(sendCode);
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // After a code is sent the button stays disabled while its countdown runs, so a second
        // send cannot start at once.
        assertFalse("counting down", sendCode.isEnabled());

        // A wrong code is refused and the password stays.
        type(activity, R.id.edit_code, "000000");
        // The new password is typed only once; the later submit with the right code reuses it.
        type(activity, R.id.edit_pwd, "654321");
        click(activity.findViewById(R.id.tv_commit));
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The screen stays open after a wrong code, so the same activity can be submitted again.
        assertFalse(activity.isFinishing());

        // sendSms returns the code the server now expects for this number, and typing it replaces
        // the wrong code in the field.
        type(activity, R.id.edit_code, server.state().sendSms(MOBILE, "1"));
        click(activity.findViewById(R.id.tv_commit));
        // A successful change finishes the activity. The two logins then prove that the old
        // PASSWORD is refused (null) and the new one is accepted.
        await(activity::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(null, loginAs(MOBILE, PASSWORD));
        assertTrue(loginAs(MOBILE, "654321") != null);
    }

    @Test
    public void forgotPasswordWithTheUserPhoneShowsIt() {
        // With the "userPhone" extra the screen shows the number read-only and hides the mobile
        // input, so the send-code button is already enabled without any typing.
        Intent intent = new Intent().putExtra("userPhone", MOBILE);
        ForgetPwdActivity activity = Robolectric.buildActivity(ForgetPwdActivity.class, intent).setup().get();
        TextView shown = activity.findViewById(R.id.user_mobile);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(MOBILE, shown.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.edit_mobile).getVisibility());
        assertTrue(activity.findViewById(R.id.tv_send_code).isEnabled());
    }

    @Test
    public void registerMakesAnAccountThatLogsInToAStoreWithoutData() {
        // A number that is not yet registered, and different from the one in the other
        // registration test, so the two tests do not collide.
        String mobile = "13900000001";
        RegisterAccountActivity activity = Robolectric.buildActivity(RegisterAccountActivity.class).setup().get();
        type(activity, R.id.edit_mobile, mobile);
        click(activity.findViewById(R.id.tv_send_code));
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(activity, R.id.edit_code, server.state().sendSms(mobile, "2"));
        type(activity, R.id.edit_pwd, "abc123");
        type(activity, R.id.edit_pwd_again, "abc124");
        click(activity.findViewById(R.id.tv_commit));
        // This is asserted without await, so the mismatch must be toasted before any request is
        // made.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.edit_pwd_again, "abc123");
        click(activity.findViewById(R.id.tv_commit));
        await(activity::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        // The new account logs in, and its store still waits for its merchant data.
        SPManager.getInstance().saveToken(loginAs(mobile, "abc123"));
        final UserInfoBean[] info = new UserInfoBean[1];
        new MineModelImpl().requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean data) {
                info[0] = data;
            }

            // A failure leaves info[0] null, so the wait below ends only on success.
            @Override
            public void onFailed(String errorMsg, String msg) {
            }
        });
        await(() -> info[0] != null);
        assertEquals(0, info[0].getData().getPay_channel_status());
        assertEquals(2, info[0].getData().getQuick_income());
    }

    @Test
    public void registerRefusesATakenMobileAndAWrongCode() {
        RegisterUserActivity activity = Robolectric.buildActivity(RegisterUserActivity.class).setup().get();
        assertEquals("用户注册", ((TextView) activity.findViewById(R.id.tv_title_bar_title)).getText().toString());
        type(activity, R.id.edit_mobile, MOBILE);
        click(activity.findViewById(R.id.tv_send_code));
        // MOBILE already has an account, so the request to send a code is refused with this toast.
        await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));

        String mobile = "13900000002";
        type(activity, R.id.edit_mobile, mobile);
        // A code is issued for the new number, but a different code is typed below, so the only
        // reason for the refusal is the code.
        server.state().sendSms(mobile, "2");
        type(activity, R.id.edit_code, "000000");
        type(activity, R.id.edit_pwd, "abc123");
        type(activity, R.id.edit_pwd_again, "abc123");
        click(activity.findViewById(R.id.tv_commit));
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused registration leaves no row for the number in the server's accounts.
        assertEquals(null, server.state().find("accounts", "mobile", mobile));
    }
}
