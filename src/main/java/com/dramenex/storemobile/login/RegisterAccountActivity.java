/*
 * Runs the store account sign-up form. Typing the mobile turns the send-code button on at 11
 * characters. sendCode asks for a type "2" code and starts the countdown on success. commit checks
 * the fields in order, posts the registration and closes the screen once the server accepts it.
 * RegisterUserActivity reuses this whole flow, so changes here reach both screens.
 */
package com.dramenex.storemobile.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.BaseResponseBean;
import com.dramenex.storemobile.login.model.ILoginModel;
import com.dramenex.storemobile.login.model.LoginModelImpl;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.widget.AppTitleBar;
import com.dramenex.storemobile.widget.CountDownTimerButton;
import com.dramenex.storemobile.widget.ViewLoading;

/**
 * Registers a store account with a mobile, the SMS code sent for type "2" and a password. The new
 * account logs in from the login screen.
 */
public class RegisterAccountActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tv_send_code)
    CountDownTimerButton tvSendCode;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.edit_pwd_again)
    EditText editPwdAgain;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * LoginModelImpl keeps no state, so one instance serves both the code request and the register
     * request.
     */
    private ILoginModel loginModel = new LoginModelImpl();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_account);
        // Must follow setContentView, since binding looks the ids up in the content that was just
        // set.
        ButterKnife.bind(this);

        // The code can be asked for once the mobile has 11 digits.
        editMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks only the length: 10 characters leave the button off, 11 turn it on, and a
                // 12th turns it off again.
                tvSendCode.setEnabled(s.length() == 11);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.tv_send_code, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:
                sendCode();
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    private void sendCode() {
        // The model shows errors as a toast, so onFailed has nothing left to do here.
        loginModel.requestSendVerifyCode(editMobile.getText().toString().trim(), "2", new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort(data.getMsg());
                // The countdown starts only on success, so a failed request leaves the button
                // ready for another try.
                tvSendCode.startTimer();
            }

            @Override
            public void onFailed(String errorMsg, String msg) {

            }
        });
    }

    /**
     * Each check shows its own toast and stops at the first failure. The password is trimmed
     * first, so " 12345 " counts as 5 characters and is refused.
     */
    public void commit() {
        String mobile = editMobile.getText().toString().trim();
        String code = editCode.getText().toString().trim();
        String pwd = editPwd.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShort("请输入验证码");
            return;
        }
        if (pwd.length() < 6) {
            ToastUtil.showShort("请设置至少6位的密码");
            return;
        }
        // The confirmation is trimmed the same way, so spaces around either entry do not cause a
        // mismatch.
        if (!pwd.equals(editPwdAgain.getText().toString().trim())) {
            ToastUtil.showShort("两次输入的密码不一致");
            return;
        }
        ViewLoading.showProgress(mActivity, "注册中......");
        loginModel.requestRegister(mobile, code, pwd, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort(data.getMsg());
                // Only success closes the form; after a failure the entries stay for another
                // attempt.
                finish();
            }

            @Override
            public void onFailed(String errorMsg, String msg) {

            }
        });
    }
}
