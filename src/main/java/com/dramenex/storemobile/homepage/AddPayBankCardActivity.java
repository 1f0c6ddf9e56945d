/*
 * Screen for adding a payment bank card in two steps: the user first requests a verification code
 * for the card, then submits the card with that code. On creation it binds the views, builds the
 * home page model, watches the mobile field and loads the user record saved as JSON. The store
 * number from that record goes with every request. The holder's name is filled from a face-info
 * lookup rather than typed. A successful commit posts an AddBankListEvent with value 2 on the
 * default EventBus and closes the screen.
 */
package com.dramenex.storemobile.homepage;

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

import com.google.gson.Gson;
import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.BaseResponseBean;
import com.dramenex.storemobile.bean.FaceInfoBean;
import com.dramenex.storemobile.bean.UserInfoBean;
import com.dramenex.storemobile.event.AddBankListEvent;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;
import com.dramenex.storemobile.utils.SPManager;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.widget.AppTitleBar;
import com.dramenex.storemobile.widget.CountDownTimerButtonNoBg;
import com.dramenex.storemobile.widget.ViewLoading;

import org.greenrobot.eventbus.EventBus;

public class AddPayBankCardActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.edit_name)
    TextView editName;
    @BindView(R.id.edit_card_no)
    EditText editCardNo;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.edit_cvv2)
    EditText editCvv2;
    @BindView(R.id.edit_time)
    TextView editTime;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tv_send_code)
    CountDownTimerButtonNoBg tvSendCode;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Created in initView and used by every request, so initView must run before initData.
     */
    private IHomePageModel homePageModel;
    /**
     * Parsed from the saved user JSON in initData. Its getData().getStore_no() supplies the store
     * number for each call.
     */
    private UserInfoBean userInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pay_bank_card);
        // Binding first fills the @BindView fields that initView and initData read.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        homePageModel = new HomePageModelImpl();
        editMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send-code button is enabled only when the mobile text is exactly 11
                // characters. Typing the 11th character enables it, and adding a 12th or deleting
                // one disables it again. The characters are not checked to be digits.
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
    }


    public void initData() {
        userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        getFaceInfo();
    }


    public void getFaceInfo() {
        // If the lookup fails or the response has no data, the name field is left as it was.
        homePageModel.getFaceInfo(userInfoBean.getData().getStore_no(), new DataCallBack<FaceInfoBean>() {
            @Override
            public void onSuccessful(FaceInfoBean response) {
                if (response.getData() != null) {
                    editName.setText(response.getData().getName());
                }
            }

            @Override
            public void onFailed(String code, String message) {
            }
        });
    }


    @OnClick({R.id.tv_send_code, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:
                sendCode();
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    /**
     * Checks card number, mobile, expiry and CVV2 in that order and stops with a toast at the
     * first empty one. Only when all four are filled does it request a code, sending them with the
     * store number.
     */
    public void sendCode() {
        String cardNo = editCardNo.getText().toString();
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtil.showShort("请输入您的信用卡号");
            return;
        }
        String mobile = editMobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort("请输入预留手机号");
            return;
        }
        String time = editTime.getText().toString();
        if (TextUtils.isEmpty(time)) {
            ToastUtil.showShort("请输入过期时间");
            return;
        }
        String cvv2 = editCvv2.getText().toString();
        if (TextUtils.isEmpty(cvv2)) {
            ToastUtil.showShort("请输入您的cvv2");
            return;
        }
        homePageModel.sendYsbVerifyCode(userInfoBean.getData().getStore_no(), cardNo, mobile, time, cvv2, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean response) {
                ToastUtil.showShort(response.getMsg());
                // The countdown starts only after the server accepts the request, so a failed
                // request leaves the button ready to press again.
                tvSendCode.startTimer();
            }

            @Override
            public void onFailed(String code, String message) {
            }
        });
    }

    /**
     * Before submitting, it checks only the card number, mobile and received code. Expiry and CVV2
     * were sent with the code request.
     */
    public void commit() {
        String cardNo = editCardNo.getText().toString();
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtil.showShort("请输入您的信用卡号");
            return;
        }
        String mobile = editMobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort("请输入预留手机号");
            return;
        }
        String code = editCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShort("请输入验证码");
            return;
        }
        // mActivity comes from BaseActivity and anchors the progress dialog.
        ViewLoading.showProgress(mActivity,"提交中...");
        homePageModel.addPayBank(userInfoBean.getData().getStore_no(), cardNo,mobile, code, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean response) {
                ToastUtil.showShort(response.getMsg());
                // The event is posted before finish, so a subscribed screen receives the value 2
                // while this one closes.
                EventBus.getDefault().post(new AddBankListEvent(2));
                finish();
            }

            @Override
            public void onFailed(String code, String message) {
            }
        });
    }
}
