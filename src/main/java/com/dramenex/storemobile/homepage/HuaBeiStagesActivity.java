/*
 * Collects an amount in yuan, turns it into whole fen and asks the home-page model to create an
 * order, then opens HuaBeiStagesDialog with the returned data. onCreate binds the views, and
 * initView builds the model and installs the input filter. The commit click runs its checks before
 * making the request. The model is set in initView, so a click can reach the request only after
 * onCreate has run.
 */
package com.dramenex.storemobile.homepage;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.HuaBeiOrderBean;
import com.dramenex.storemobile.dialog.HuaBeiStagesDialog;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;
import com.dramenex.storemobile.utils.CashierInputFilter;
import com.dramenex.storemobile.utils.FastClickUtils;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.widget.ViewLoading;

/**
 * 花呗分期
 */
public class HuaBeiStagesActivity extends BaseActivity {

    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Created in initView; requestStoreOrderAdd relies on it already being set.
     */
    private IHomePageModel homePageModel;

    /**
     * The last amount sent, as a string of whole fen, e.g. "1250" for an input of 12.50.
     */
    private String moneyUnit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hua_bei_stages);
        ButterKnife.bind(this);

        initView();
    }

    public void initView(){

        homePageModel = new HomePageModelImpl();

        // The filter runs on every edit of the amount field, so the text parsed in
        // requestStoreOrderAdd has already passed CashierInputFilter.
        InputFilter[] filter = {new CashierInputFilter()};
        editMoney.setFilters(filter);
    }


    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        // A tap that FastClickUtils reports as too quick is dropped, so one press does not start
        // two orders.
        if(FastClickUtils.isFastClick())
            return;
        // An empty field would make Double.parseDouble throw, so it is stopped here with a prompt.
        if(TextUtils.isEmpty(editMoney.getText().toString())){
            ToastUtil.showShort("请输入金额");
            return;
        }

        requestStoreOrderAdd();
    }

    private void requestStoreOrderAdd(){
        // 元转分，四舍五入避免浮点误差
        moneyUnit = String.valueOf(Math.round(Double.parseDouble(editMoney.getText().toString()) * 100));
        // moneyUnit now holds the fen value: for example, an input of 12.345 gives 1234.5, which
        // rounds to "1235". The progress view is shown while the request is in flight.
        ViewLoading.showProgress(mActivity, "收款中......");

        homePageModel.requestAddHuaBeiOrder(moneyUnit, new DataCallBack<HuaBeiOrderBean>() {
            @Override
            public void onSuccessful(HuaBeiOrderBean bean) {

                // The payload from bean.getData() goes straight into the dialog, which is shown
                // under the tag "dialog".
                HuaBeiStagesDialog dialog = HuaBeiStagesDialog.newInstance(bean.getData());
                dialog.show(getSupportFragmentManager(), "dialog");
            }

            @Override
            public void onFailed(String result, String msg) {

            }
        });
    }


}
