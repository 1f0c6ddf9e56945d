/*
 * Finds its three views by id and wires the login button to requestLogin. A successful merchant
 * login stores the role, token and mobile in SPManager, posts LoginRoleEvent, opens MainActivity
 * and then closes this screen.
 */
package com.dramenex.storemobile.merchant;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.a_main.MainActivity;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.LoginBean;
import com.dramenex.storemobile.event.LoginRoleEvent;
import com.dramenex.storemobile.login.model.LoginModelImpl;
import com.dramenex.storemobile.utils.SPManager;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.widget.ViewLoading;

import org.greenrobot.eventbus.EventBus;

/**
 * 商户登录：手机号和密码登录商户（角色 "1"），成功后发 LoginRoleEvent 关闭门店登录页，进入首页。
 */
public class MerchantLoginActivity extends BaseActivity {
    private EditText editMobile;
    private EditText editPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_login);
        editMobile = findViewById(R.id.edit_mobile);
        editPwd = findViewById(R.id.edit_pwd);
        // A lambda click listener; this screen uses findViewById instead of field binding.
        findViewById(R.id.tv_login).setOnClickListener(v -> requestLogin());
    }

    private void requestLogin() {
        // The input is not trimmed, so text made only of spaces passes the empty check and is sent
        // as typed.
        final String mobile = editMobile.getText().toString();
        String password = editPwd.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showShort("请输入密码");
            return;
        }
        ViewLoading.showProgress(mActivity, "登录中......");
        new LoginModelImpl().requestMerchantLogin(mobile, password, new DataCallBack<LoginBean>() {
            @Override
            public void onSuccessful(LoginBean data) {
                // Saved before MainActivity opens, so the role, token and mobile are in place when
                // it starts.
                SPManager.getInstance().saveRoleType("1");
                SPManager.getInstance().saveToken(data.getData().getAccess_token());
                SPManager.getInstance().saveUserMobile(mobile);
                ToastUtil.showShort(data.getMsg());
                // Any subscriber gets the event before this screen opens MainActivity and
                // finishes.
                EventBus.getDefault().post(new LoginRoleEvent());
                showActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onFailed(String errorMsg, String msg) {
            }
        });
    }
}
