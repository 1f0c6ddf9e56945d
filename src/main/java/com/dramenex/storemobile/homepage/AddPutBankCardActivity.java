/*
 * Lets a store enter a bank card number and a reserved mobile number and submit them through the
 * home page model. On create, the views are bound, the model is built and the user JSON saved by
 * SPManager is parsed into userInfoBean. Its store number is then used to fetch face info, whose
 * name fills the name field. A tap on the commit view runs commit, which shows a progress view and
 * calls addWithDrawBank with the store number, card number and mobile. On success it toasts the
 * server message, posts an AddBankListEvent(1) on the default EventBus and finishes.
 */
package com.dramenex.storemobile.homepage;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.dramenex.storemobile.widget.ViewLoading;

import org.greenrobot.eventbus.EventBus;

public class AddPutBankCardActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.edit_name)
    TextView editName;
    @BindView(R.id.edit_card_no)
    EditText editCardNo;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private IHomePageModel homePageModel;
    /**
     * Parsed once in initData. getFaceInfo and commit both read getData().getStore_no() from it,
     * so both need initData to have run first.
     */
    private UserInfoBean userInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_put_bank_card);
        // Must follow setContentView, since binding looks the fields up in the layout just
        // inflated.
        ButterKnife.bind(this);
        // initView creates homePageModel, which the getFaceInfo call in initData uses, so this
        // order matters.
        initView();
        initData();
    }

    private void initView() {
        homePageModel = new HomePageModelImpl();
    }

    public void initData() {
        userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        getFaceInfo();
    }


    public void getFaceInfo() {
        homePageModel.getFaceInfo(userInfoBean.getData().getStore_no(), new DataCallBack<FaceInfoBean>() {
            @Override
            public void onSuccessful(FaceInfoBean data) {
                // With no face data, the name field keeps whatever the layout shows.
                if (data.getData() != null) {
                    editName.setText(data.getData().getName());
                }
            }

            @Override
            public void onFailed(String failedMsg, String failedCode) {
            }
        });
    }


    public void commit() {
        // Only emptiness of the card number is checked here, not the format.
        String cardNo = editCardNo.getText().toString();
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtil.showShort("请输入您的银行卡号");
            return;
        }
        // Like the card number, only emptiness is checked. Both empty-field toasts return before
        // any progress view or request.
        String mobile = editMobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort("请输入预留手机号");
            return;
        }
        ViewLoading.showProgress(mActivity, "提交中...");
        homePageModel.addWithDrawBank(userInfoBean.getData().getStore_no(), cardNo, mobile, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort(data.getMsg());
                EventBus.getDefault().post(new AddBankListEvent(1));
                finish();
            }

            @Override
            public void onFailed(String failedMsg, String failedCode) {
            }
        });
    }

    @OnClick(R.id.tv_commit)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_commit) {
            commit();
        }
    }
}
