/*
 * Builds the account tab. It inflates the layout, points each row's click at a screen, and fills
 * the store name and mobile number from a user-info request. That request runs on every resume and
 * again on each SwitchStoreEvent, which the fragment receives because it registers on the event
 * bus while building its view. Logging out clears the saved session data, opens the login screen
 * and finishes the host activity.
 */
package com.dramenex.storemobile.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseFragment;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.UserInfoBean;
import com.dramenex.storemobile.event.SwitchStoreEvent;
import com.dramenex.storemobile.login.ForgetPwdActivity;
import com.dramenex.storemobile.login.LoginActivity;
import com.dramenex.storemobile.mine.model.MineModelImpl;
import com.dramenex.storemobile.utils.SPManager;

import org.greenrobot.eventbus.Subscribe;

/**
 * 我的：当前门店和登录手机号，修改密码、消息中心、服务协议、隐私政策，退出登录。
 */
public class MineFragment extends BaseFragment {
    private TextView tvName;
    private TextView tvMobile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        tvName = view.findViewById(R.id.tv_name);
        tvMobile = view.findViewById(R.id.tv_mobile);
        view.findViewById(R.id.ll_change_pwd).setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, ForgetPwdActivity.class);
            // The stored login mobile is passed as the extra "userPhone" to the password screen.
            intent.putExtra("userPhone", SPManager.getInstance().getUserMobile());
            startActivity(intent);
        });
        view.findViewById(R.id.ll_message).setOnClickListener(v -> skipToActivity(MessageCenterActivity.class));
        // Types 1 and 2 select both the title and the server page in UserAgreementActivity.
        view.findViewById(R.id.ll_pos_protocol).setOnClickListener(v -> showAgreement(1));
        view.findViewById(R.id.ll_privacy_policy).setOnClickListener(v -> showAgreement(2));
        view.findViewById(R.id.tv_logout).setOnClickListener(v -> {
            SPManager.getInstance().logOffRemove();
            skipToActivity(LoginActivity.class);
            // Finishing the host removes it from the back stack, so Back from the login screen
            // does not return to this tab.
            mActivity.finish();
        });
        // Without this registration onSwitchStoreEvent is never called.
        registerEventBus();
        return view;
    }

    /** Also after a login from the expired-session prompt, which comes back to this tab. */
    @Override
    public void onResume() {
        super.onResume();
        requestUserInfo();
    }

    @Subscribe
    public void onSwitchStoreEvent(SwitchStoreEvent event) {
        requestUserInfo();
    }

    private void showAgreement(int type) {
        Intent intent = new Intent(mActivity, UserAgreementActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    public void requestUserInfo() {
        new MineModelImpl().requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean data) {
                // The reply arrives asynchronously, and if the fragment was destroyed in the
                // meantime its views must not be touched.
                if (isDestroy()) {
                    return;
                }
                tvName.setText(data.getData().getName());
                // The mobile number comes from local storage, not from the reply.
                tvMobile.setText(SPManager.getInstance().getUserMobile());
            }

            @Override
            public void onFailed(String errorMsg, String msg) {
            }
        });
    }
}
