/*
 * Lets a user reset a password with a verification code sent to a phone number. The number is
 * either passed in as the userPhone extra or typed by the user. The screen asks the login model to
 * send a code, then submits the number, code and new password to reset the password. The countdown
 * on the send button starts only after the server accepts the send request. A successful reset
 * shows the server message and closes the screen.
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

import com.gyf.immersionbar.ImmersionBar;
import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.BaseResponseBean;
import com.dramenex.storemobile.login.model.ILoginModel;
import com.dramenex.storemobile.login.model.LoginModelImpl;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.widget.CountDownTimerButton;
import com.dramenex.storemobile.widget.ViewLoading;

/**
 * <p>描述：忘记密码页面</p>
 */
public class ForgetPwdActivity extends BaseActivity {

    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tv_send_code)
    CountDownTimerButton tvSendCode;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.user_mobile)
    TextView user_mobile;

    /**
     * Created in initView, so sendCode and commit work only after onCreate has reached initView.
     */
    private ILoginModel loginModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).navigationBarColor(R.color.white).statusBarDarkFont(false, 0.2f).init();
        // When a number is passed in, the fixed label shows it and editMobile is prefilled so that
        // sendCode and commit can read it. Without a number, the label is hidden and the editable
        // field is shown.
        String userPhone = getIntent().getStringExtra("userPhone");
        if (userPhone==null){
            user_mobile.setVisibility(View.GONE);
            editMobile.setVisibility(View.VISIBLE);
        }else {
            editMobile.setText(userPhone);
            user_mobile.setText(userPhone);
            // Enabled by hand because the text is set before initView adds the length watcher, so
            // the watcher never sees this prefilled number.
            tvSendCode.setEnabled(true);
        }
        initView();
    }

    public void initView() {
        loginModel = new LoginModelImpl();
        editMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button is enabled only while the field holds exactly 11 characters. For
                // example, 10 or 12 characters disable it. Only the length is checked, not whether
                // the characters are digits.
                if (s.length() == 11) {
                    tvSendCode.setEnabled(true);
                } else {
                    tvSendCode.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvSendCode.setOnClickListener(v -> sendCode());
    }

    public void sendCode() {
        String mobile = editMobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        // The literal "1" goes to the model unchanged, the same value the reset request passes.
        loginModel.requestSendVerifyCode(mobile, "1", new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort(data.getMsg());
                // The countdown starts only on success, so after a failed send the button can be
                // pressed again at once.
                tvSendCode.startTimer();
            }

            @Override
            public void onFailed(String code, String message) {
            }
        });
    }


    /**
     * Checks the number, then the code, then the password, and stops with a toast at the first
     * empty one. The reset request is sent only when all three are filled.
     */
    public void commit() {
        String mobile = editMobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        String verificationCode = editCode.getText().toString();
        if (TextUtils.isEmpty(verificationCode)) {
            ToastUtil.showShort("请输入验证码");
            return;
        }
        String password = editPwd.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showShort("请输入密码");
            return;
        }
        ViewLoading.showProgress(mActivity, "加载中......");
        loginModel.requestForgetPassword(mobile, verificationCode, password, "1", new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort(data.getMsg());
                finish();
            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }


    /**
     * Back closes the screen without sending any request. Commit runs the checks in commit().
     */
    @OnClick({R.id.tv_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }
}
