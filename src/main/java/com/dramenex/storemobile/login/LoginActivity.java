/*
 * Runs the password login and, before any login, a QR scan flow for merchant self-registration. A
 * login checks the typed number, the password, the agreement box and the push device id, then
 * sends them to the login model. On success it stores the role, token and number, and the password
 * only if remembered, then starts a background user-info fetch, opens the main screen and
 * finishes. The scan flow asks for camera and storage permissions and opens a capture screen for a
 * result. A scanned code containing agent_id is sent to the home-page model, and the channel type
 * it returns picks the store-data or merchant-intake screen. A LoginRoleEvent on the event bus
 * also closes this screen.
 */
package com.dramenex.storemobile.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dramenex.storemobile.R;
import com.dramenex.storemobile.a_main.MainActivity;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.ChannelTypeBean;
import com.dramenex.storemobile.bean.LoginBean;
import com.dramenex.storemobile.bean.UserInfoBean;
import com.dramenex.storemobile.event.LoginRoleEvent;
import com.dramenex.storemobile.homepage.MerchantIntoActivity;
import com.dramenex.storemobile.homepage.StoreDataActivity;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.login.model.ILoginModel;
import com.dramenex.storemobile.login.model.LoginModelImpl;
import com.dramenex.storemobile.merchant.MerchantLoginActivity;
import com.dramenex.storemobile.mine.UserAgreementActivity;
import com.dramenex.storemobile.mine.model.MineModelImpl;
import com.dramenex.storemobile.utils.SPManager;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.widget.ViewLoading;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * <p>描述：用户登录页面</p>
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.cb_display)
    CheckBox cbDisplay;
    @BindView(R.id.cb_remember)
    CheckBox cbRemember;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_register_account)
    TextView tvRegisterAccount;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.cbAgree)
    CheckBox cbAgree;
    @BindView(R.id.tv_merchant_self_registration)
    TextView tv_merchant_self_registration;
    @BindView(R.id.tv_pos_protocol)
    TextView tv_pos_protocol;
    @BindView(R.id.tv_privacy_policy)
    TextView tv_privacy_policy;


    private ILoginModel loginModel;

    /**
     * Request code that onActivityResult matches to recognise the scanner's reply.
     */
    private int REQUEST_CODE_SCAN = 111;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Registered here so that onLoginRoleEvent receives LoginRoleEvent posts for as long as
        // this screen is registered.
        registerEventBus();
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).navigationBarColor(R.color.white).statusBarDarkFont(false, 0.2f).init();
        initView();
        initEvent();
    }

    @Subscribe
    public void onLoginRoleEvent(LoginRoleEvent event) {
        finish();
    }

    public void initView() {
        loginModel = new LoginModelImpl();
        // Switches the input type between visible and masked password. The selection is then moved
        // back to the end of the text so the cursor stays after the last character.
        cbDisplay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //显示密码
                    editPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    editPwd.setSelection(editPwd.getText().toString().length());
                } else {
                    //隐藏密码
                    editPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    editPwd.setSelection(editPwd.getText().toString().length());
                }
            }
        });
        // The saved number and password are prefilled only when a saved password is non-empty. A
        // successful login saves a password only when remember is checked, so a saved number on
        // its own is never shown.
        String userMobile = SPManager.getInstance().getUserMobile();
        String userPwd = SPManager.getInstance().getUserPwd();
        if (!TextUtils.isEmpty(userPwd)) {
            editMobile.setText(userMobile);
            editMobile.setSelection(userMobile.length());
            editPwd.setText(userPwd);
            editPwd.setSelection(userPwd.length());
            cbRemember.setChecked(true);
        }
    }

    public void initEvent() {
        tv_merchant_self_registration.setOnClickListener(v->{
            scanCode();
        });

    }


    /**
     * Runs the checks in the order number, password, agreement box, device id. The first failure
     * shows a toast and returns, so no request is sent.
     */
    public void requesLogin() {
        final String mobile = editMobile.getText().toString();
        final String password = editPwd.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showShort("请输入密码");
            return;
        }
        if (!cbAgree.isChecked()){
            ToastUtil.showShort("请阅读并同意相关协议后登录");
            return;
        }
        // The push service device id is sent with the login. A null or empty id blocks login
        // completely.
        String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
        if (deviceId == null || deviceId.equals("")){
            ToastUtil.showShort("没有获取到deviceId,请重新安装APP！");
            return;
        }
        ViewLoading.showProgress(mActivity, "登录中......");
        loginModel.requestLoginByPwd(mobile, password, deviceId, new DataCallBack<LoginBean>() {
            @Override
            public void onSuccessful(LoginBean data) {
                // Every successful password login here stores role type "2" before saving the
                // token.
                SPManager.getInstance().saveRoleType("2");
                SPManager.getInstance().saveToken(data.getData().getAccess_token());
                ToastUtil.showShort(data.getMsg());
                // The user-info request is started but not awaited. Its callback may save the JSON
                // after this screen has already finished.
                requestUserInfo();
                SPManager.getInstance().saveUserMobile(mobile);
                // With remember unchecked, any saved password is overwritten with an empty string,
                // so the next launch shows no prefill (see initView).
                if (cbRemember.isChecked()) {
                    SPManager.getInstance().saveUserPwd(password);
                } else {
                    SPManager.getInstance().saveUserPwd("");
                }
                // The main screen is opened before this one finishes, so Back from the main screen
                // does not return to login.
                showActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }

    /**
     * Stores the whole UserInfoBean as Gson JSON. On failure nothing is written, so any JSON saved
     * earlier stays as it is.
     */
    public void requestUserInfo() {
        MineModelImpl mineModel = new MineModelImpl();
        mineModel.requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean data) {
                SPManager.getInstance().saveUserInfoJson(new Gson().toJson(data));
            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }

    /**
     * The merchant-login, register-account, forget-password and register entries only open other
     * screens. The two protocol links open the same agreement screen with the int extra type set
     * to 1 or 2.
     */
    @OnClick({R.id.tv_login, R.id.tv_register_account, R.id.tv_merchant_login,R.id.tv_forget_pwd,R.id.tv_register,R.id.tv_pos_protocol,R.id.tv_privacy_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_merchant_login:
                showActivity(MerchantLoginActivity.class);
                break;
            case R.id.tv_login:
                requesLogin();
                break;
            case R.id.tv_register_account:
                showActivity(RegisterAccountActivity.class);
                break;
            case R.id.tv_forget_pwd:
                showActivity(ForgetPwdActivity.class);
                break;
            case R.id.tv_pos_protocol:
                Intent intent = new Intent(this, UserAgreementActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_privacy_policy:
                Intent intent1 = new Intent(this, UserAgreementActivity.class);
                intent1.putExtra("type", 2);
                startActivity(intent1);
                break;
            case R.id.tv_register:
                Intent intent2 = new Intent(mActivity, RegisterUserActivity.class);
                startActivity(intent2);
                break;

        }
    }
    //---------------------------展业扫码-------------------------------------------------
    public void scanCode(){
        // When the permissions are granted, the scanner opens for a result under
        // REQUEST_CODE_SCAN. When they are denied, the app's system settings page opens with a
        // toast, so the user can grant them there.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        // 打开相机并返回相机内容
                        Intent intent = new Intent(LoginActivity.this, CaptureActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SCAN);
                    }
                }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(@NonNull List<String> permissions) {
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                // Starts the settings page in a new task, as required when it is launched with
                // this flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                Toast.makeText(LoginActivity.this, "没有权限无法扫描呦", Toast.LENGTH_LONG).show();
            }
        }).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //扫描二维码/条码回传
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            // Reached only for an OK result that carries data, so a cancelled scan does nothing.
            String content = data.getStringExtra("codedContent");
            Log.e("扫码返回结果",content);
            // Only content containing agent_id is sent to the server. Any other scan just shows a
            // toast asking for the expansion QR code.
            if (content.contains("agent_id")){
                getAgentType(content);
            }else {
                Toast.makeText(mActivity, "请扫描拓展二维码", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Asks the server for the channel type behind the scanned code and routes on it. Type 3 or 2
     * opens StoreDataActivity with type "1" and channel_type "3" or "2". Any other type, for
     * example 1, opens MerchantIntoActivity with channel_type "1". The raw scanned string is
     * passed on as qr_code_data in every case.
     */
    public void getAgentType(String qr_code_data){
        HomePageModelImpl qrAnalysisModel = new HomePageModelImpl();
        qrAnalysisModel.requestGetAgentType(qr_code_data, new DataCallBack<ChannelTypeBean>() {
            @Override
            public void onSuccessful(ChannelTypeBean data) {
                // 渠道类型 3、2 进入门店资料，其余进入商户进件
                if (data.getData().getChannel_type()==3){
                    Intent upload = new Intent(LoginActivity.this, StoreDataActivity.class);
                    upload.putExtra("qr_code_data", qr_code_data);
                    upload.putExtra("type", "1");
                    upload.putExtra("channel_type", "3");
                    startActivity(upload);
                }else if (data.getData().getChannel_type()==2){
                    Intent upload = new Intent(LoginActivity.this, StoreDataActivity.class);
                    upload.putExtra("qr_code_data", qr_code_data);
                    upload.putExtra("type", "1");
                    upload.putExtra("channel_type", "2");
                    startActivity(upload);
                }else {
                    // Only this branch omits the type extra; the store-data branches both set it
                    // to "1".
                    Intent intent = new Intent(LoginActivity.this, MerchantIntoActivity.class);
                    intent.putExtra("qr_code_data", qr_code_data);
                    intent.putExtra("channel_type", "1");
                    startActivity(intent);
                }
            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }


}
