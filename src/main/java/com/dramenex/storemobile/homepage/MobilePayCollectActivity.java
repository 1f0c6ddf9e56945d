/*
 * Collects a trade amount and turns it into a mobile payment page. When the confirm view is
 * tapped, the trimmed amount is checked, then sent to the home-page model together with the store
 * number from the saved user profile. The URL that comes back is opened in UserAgreementActivity,
 * and this screen then closes. initData must run before any tap, because getMobilePayUrl reads
 * userInfoBean, which initData fills from the JSON kept by SPManager.
 */
package com.dramenex.storemobile.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.MobilePayInfoBean;
import com.dramenex.storemobile.bean.UserInfoBean;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;
import com.dramenex.storemobile.mine.UserAgreementActivity;
import com.dramenex.storemobile.utils.SPManager;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.widget.AppTitleBar;

public class MobilePayCollectActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar    title_bar;
    @BindView(R.id.etTradeAmount)
    EditText       etTradeAmount;
    @BindView(R.id.tv_sure)
    TextView       tv_sure;
    private UserInfoBean userInfoBean;
    /**
     * Model that performs the request and reports the result back through the DataCallBack passed
     * to it.
     */
    private IHomePageModel homePageModel = new HomePageModelImpl();
    /**
     * Holds the latest trimmed input from etTradeAmount; the click handler writes it just before
     * getMobilePayUrl reads it.
     */
    private String amount = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_pay_collect);
        // Binding has to come before initEvent, which sets a listener on tv_sure and would
        // otherwise find the field null.
        ButterKnife.bind(this);
        initData();
        initEvent();
    }
    public void initData() {
        userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);

    }
    public void initEvent() {
        tv_sure.setOnClickListener(v -> {
            // Because the text is trimmed first, input made only of spaces counts as empty and is
            // rejected with a toast.
            amount = etTradeAmount.getText().toString().trim();
            if (TextUtils.isEmpty(amount)) {
                ToastUtil.showShort("请输入交易金额");
                return;
            }
            getMobilePayUrl();

        });
    }

    private void getMobilePayUrl(){
        homePageModel.getMobilePayUrl(userInfoBean.getData().getStore_no(),amount, new DataCallBack<MobilePayInfoBean>() {
            @Override
            public void onSuccessful(MobilePayInfoBean bean) {
                String data = bean.getData();
                // The returned data string goes into the "url" extra alongside a type of 6, and
                // finish means back navigation will not land on this amount form again.
                Intent intent = new Intent(MobilePayCollectActivity.this, UserAgreementActivity.class);
                intent.putExtra("type", 6);
                intent.putExtra("url", data);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }
}
