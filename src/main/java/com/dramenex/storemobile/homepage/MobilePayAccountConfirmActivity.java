/*
 * Shows account-opening details passed in by the previous screen. When the user confirms, it asks
 * the home-page model to confirm the opening for the stored store number and then moves on to
 * MobilePayCollectActivity. onCreate creates the model before initData and initEvent, so the
 * confirm click always finds it set. The user profile is parsed from JSON kept by SPManager, and
 * the account details arrive as a Serializable in the intent extras under "OpenAccountInfoBean".
 */
package com.dramenex.storemobile.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.BaseResponseBean;
import com.dramenex.storemobile.bean.OpenAccountInfoBean;
import com.dramenex.storemobile.bean.UserInfoBean;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;
import com.dramenex.storemobile.utils.SPManager;
import com.dramenex.storemobile.widget.AppTitleBar;

public class MobilePayAccountConfirmActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar title_bar;
    @BindView(R.id.tv_open_account_name)
    TextView tv_open_account_name;
    @BindView(R.id.tv_bank_card_no)
    TextView tv_bank_card_no;
    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;
    @BindView(R.id.ll_start_time)
    LinearLayout ll_start_time;
    @BindView(R.id.view_end_time)
    View view_end_time;
    @BindView(R.id.tv_deal_rate)
    TextView tv_deal_rate;
    @BindView(R.id.tv_withdraw_fee)
    TextView tv_withdraw_fee;
    @BindView(R.id.ll_select_location)
    LinearLayout ll_select_location;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.ll_merchant_industry_number)
    LinearLayout ll_merchant_industry_number;

    /**
     * Created in onCreate before the confirm listener is installed.
     */
    private IHomePageModel homePageModel;
    /**
     * Holds the details shown on screen; it is filled once in initData from the intent.
     */
    private OpenAccountInfoBean openAccountInfoBean;
    /**
     * Parsed from the saved JSON in initData; confirmOpenAccount reads the store number from it.
     */
    private UserInfoBean userInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_pay_account_confirm);
        ButterKnife.bind(this);

        homePageModel = new HomePageModelImpl();
        initData();
        initEvent();
    }


    public void initData() {
        // 获取用户信息
        userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        // 获取确定开户信息
        Bundle bundle = getIntent().getExtras();
        // The intent must carry an OpenAccountInfoBean under this key. Its data fills the name,
        // card number, bank, rate and fee views below.
        openAccountInfoBean = (OpenAccountInfoBean) bundle.getSerializable("OpenAccountInfoBean");
        tv_open_account_name.setText(openAccountInfoBean.getData().getLegal_name());// 开户名称
        tv_bank_card_no.setText(openAccountInfoBean.getData().getBank_card_no());// 结算银行卡号
        tv_bank_name.setText(openAccountInfoBean.getData().getBank());// 银行名称
        tv_deal_rate.setText(openAccountInfoBean.getData().getRate());// 交易费率
        tv_withdraw_fee.setText(openAccountInfoBean.getData().getTx_fee());// 提款费
    }

    public void initEvent() {
        // The confirm click is wired here in code instead of through a bound click method, so the
        // view-binding class sets no listener.
        tv_sure.setOnClickListener(view -> {
            confirmOpenAccount();
        });
    }

    private void confirmOpenAccount() {
        // Only the store number is sent. On success the collect screen starts and this one
        // finishes, so pressing back does not return here.
        homePageModel.confirmOpenAccount(userInfoBean.getData().getStore_no(), new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean) {
                Intent intent = new Intent(MobilePayAccountConfirmActivity.this, MobilePayCollectActivity.class);
                startActivity(intent);
                finish();
            }
            @Override
            public void onFailed(String result, String msg) {
            }
        });
    }
}
