/*
 * A face-verified payment screen for a store. It keeps two bank card lists: the paying cards (list
 * type "2") and the receiving cards (list type "1"). Each list shows its default card and lets the
 * user set a new default or unbind a card. The commit button needs an amount and then calls
 * beginVerify. When the stored face info asks for verification, beginVerify gets a token from the
 * facebody client, runs the face SDK check and pays only if that check succeeds; otherwise it pays
 * at once. State is shared between steps: pay_bank_id comes from initPayData, faceInfoBean from
 * getFaceInfo, and metaInfo and client from initView.
 */
package com.dramenex.storemobile.homepage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.aliyun.facebody20191230.Client;
import com.aliyun.facebody20191230.models.GenRealPersonVerificationTokenRequest;
import com.aliyun.tea.TeaException;
import com.aliyun.teaopenapi.models.Config;
import com.aliyun.teautil.models.RuntimeOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.BankCardListBean;
import com.dramenex.storemobile.bean.BaseResponseBean;
import com.dramenex.storemobile.bean.FaceInfoBean;
import com.dramenex.storemobile.bean.UserInfoBean;
import com.dramenex.storemobile.dialog.ChooseBankPopupWindow;
import com.dramenex.storemobile.dialog.PaySuccessDialog;
import com.dramenex.storemobile.event.AddBankListEvent;
import com.dramenex.storemobile.homepage.adapter.BankPayListAdapter;
import com.dramenex.storemobile.homepage.adapter.BankPutListAdapter;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;
import com.dramenex.storemobile.utils.CashierInputFilter;
import com.dramenex.storemobile.utils.FastClickUtils;
import com.dramenex.storemobile.utils.SPManager;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.widget.AppTitleBar;
import com.dramenex.storemobile.widget.CommonNoTitleDialog;
import com.dramenex.storemobile.widget.ViewLoading;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 刷脸收款
 */
public class FacePayHomeActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_fukuan_card)
    TextView tvFukuanCard;
    @BindView(R.id.tv_shoukuan_card)
    TextView tvShoukuanCard;
    @BindView(R.id.nestedScrollView_pay)
    NestedScrollView nestedScrollViewPay;
    @BindView(R.id.recyclerView_pay)
    RecyclerView recyclerViewPay;
    @BindView(R.id.nestedScrollView_put)
    NestedScrollView nestedScrollViewPut;
    @BindView(R.id.recyclerView_put)
    RecyclerView recyclerViewPut;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.tv_fukuan_card_no)
    TextView tvFukuanCardNo;
    @BindView(R.id.tv_shoukuan_card_no)
    TextView tvShoukuanCardNo;
    @BindView(R.id.tv_look_bank)
    TextView tvLookBank;
    @BindView(R.id.ll_add_fukuan_card)
    LinearLayout llAddFukuanCard;
    @BindView(R.id.ll_add_shoukuan_card)
    LinearLayout llAddShoukuanCard;
    /**
     * The same list instance is handed to payListAdapter, so initPayData clears and refills it in
     * place rather than replacing it, and the adapter sees every change.
     */
    private List<BankCardListBean.DataBean> payListsBeans;
    private List<BankCardListBean.DataBean> putListsBeans;
    private BankPayListAdapter payListAdapter;
    private BankPutListAdapter putListAdapter;
    private IHomePageModel homePageModel;
    private UserInfoBean userInfoBean;
    /**
     * One builder is shared by both lists' unbind prompts, and each type-2 click replaces it. The
     * button lambdas read this field when tapped, so they dismiss the dialog shown last.
     */
    private CommonNoTitleDialog.Builder dialogBuild;
    /**
     * Id of the paying card marked default in the last successful initPayData. It is "" when no
     * card is default or the list is empty, and ysbPay sends it as it stands.
     */
    private String pay_bank_id = "";
    private ChooseBankPopupWindow chooseBankPopupWindow;
    /**
     * Stays null until getFaceInfo succeeds. While it is null, beginVerify stops with a toast
     * instead of paying.
     */
    private FaceInfoBean faceInfoBean;
    /**
     * Device info gathered by the face SDK in initView and sent with each token request so the
     * token matches this device.
     */
    private String metaInfo;
    /**
     * Stays null if building the client in initView throws. callGenRealPersonVerificationToken
     * checks this and throws instead of calling the service.
     */
    private Client client = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_pay_home);
        // Views must be bound before initView touches them. initView must run before the three
        // loads, because it creates homePageModel and userInfoBean, which they dereference. The
        // EventBus registration here is undone in onDestroy.
        ButterKnife.bind(this);
        registerEventBus();
        initView();
        initPayData();
        initPutData();
        getFaceInfo();
    }

    public void initView() {
        // The SDK is installed before getMetaInfos is called on it.
        ZIMFacade.install(mActivity);
        metaInfo = ZIMFacade.getMetaInfos(FacePayHomeActivity.this);

        try {
            Config config = new Config()
                    // 您的AccessKey ID
                    .setAccessKeyId("YOUR_ACCESS_KEY_ID")
                    // 您的AccessKey Secret
                    .setAccessKeySecret("YOUR_ACCESS_KEY_SECRET");
            // the verification service's address: one setting, like storemobile.api.url
            URI facebody = URI.create(System.getProperty("storemobile.facebody.url", "https://facebody.cn-shanghai.aliyuncs.com"));
            config.protocol = facebody.getScheme();
            config.endpoint = facebody.getAuthority();
            // If any step above throws, the catch leaves client null. The error then shows only
            // when a face check is attempted, as a failed face toast.
            client = new Client(config);
        } catch (Exception e) {
        }
        // The paying-card tab is shown first, matching the tv_fukuan_card branch of onClick.
        nestedScrollViewPay.setVisibility(View.VISIBLE);
        nestedScrollViewPut.setVisibility(View.GONE);
        // The logged-in user is read from the saved JSON, and every server call here takes its
        // store_no.
        userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(),UserInfoBean.class);
        homePageModel = new HomePageModelImpl();

        InputFilter[] filters = {new CashierInputFilter()};
        editMoney.setFilters(filters);
        payListsBeans = new ArrayList<>();
        payListAdapter = new BankPayListAdapter(payListsBeans);
        recyclerViewPay.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerViewPay.setAdapter(payListAdapter);
        // Type 1 makes the tapped card the default and type 2 asks before unbinding it. The
        // position indexes payListsBeans, the adapter's own list. Types other than 1 and 2 do
        // nothing.
        payListAdapter.setOnCallBackListener((type, position) -> {
            BankCardListBean.DataBean dataBean = payListsBeans.get(position);
            if (type == 1) {
                // On success the whole list is reloaded, which also moves the default label and
                // pay_bank_id to the new card. Failures leave the screen unchanged.
                homePageModel.setDefaultBank(userInfoBean.getData().getStore_no(), dataBean.getId() + "", new DataCallBack<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean data) {
                        initPayData();
                    }

                    @Override
                    public void onFailed(String code, String message) {

                    }
                });
            }
            if (type == 2) {
                // The prompt cannot be cancelled (see the setCancelable call below), so only
                // Confirm or Cancel closes it. Confirm dismisses it before the unbind request
                // starts.
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("是否解除" + dataBean.getBankName() + "的绑定?");
                dialogBuild.setPositiveButton("确认", view -> {
                    dialogBuild.dismiss();
                    homePageModel.unBindBank(userInfoBean.getData().getStore_no(), dataBean.getId() + "", new DataCallBack<BaseResponseBean>() {
                        @Override
                        public void onSuccessful(BaseResponseBean data) {
                            initPayData();
                        }

                        @Override
                        public void onFailed(String code, String message) {

                        }
                    });
                });
                dialogBuild.setNegativeButton("取消", view -> dialogBuild.dismiss());
                dialogBuild.setCancelable(false);
                dialogBuild.show();
            }

        });
        putListsBeans = new ArrayList<>();
        putListAdapter = new BankPutListAdapter(putListsBeans);
        recyclerViewPut.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerViewPut.setAdapter(putListAdapter);
        // Same flow as the paying list, but it indexes putListsBeans and reloads through
        // initPutData.
        putListAdapter.setOnCallBackListener((type, position) -> {
            BankCardListBean.DataBean dataBean = putListsBeans.get(position);
            if (type == 1) {
                homePageModel.setDefaultBank(userInfoBean.getData().getStore_no(), dataBean.getId() + "", new DataCallBack<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean data) {
                        initPutData();
                    }

                    @Override
                    public void onFailed(String code, String message) {
                    }
                });
            }
            if (type == 2) {
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("是否解除" + dataBean.getBankName() + "的绑定?");
                dialogBuild.setPositiveButton("确认", view -> {
                    dialogBuild.dismiss();
                    homePageModel.unBindBank(userInfoBean.getData().getStore_no(), dataBean.getId() + "", new DataCallBack<BaseResponseBean>() {
                        @Override
                        public void onSuccessful(BaseResponseBean data) {
                            initPutData();
                        }

                        @Override
                        public void onFailed(String code, String message) {

                        }
                    });
                });
                dialogBuild.setNegativeButton("取消", view -> dialogBuild.dismiss());
                dialogBuild.setCancelable(false);
                dialogBuild.show();
            }
        });
    }

    /**
     * Delivered on the main thread because every branch touches views. Type 1 reloads the
     * receiving list, type 2 reloads the paying list, and type 3 pays the typed amount without
     * face verification. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddBankListEvent(AddBankListEvent event) {
        if (event.getType() == 1) {
            initPutData();
        }
        if (event.getType() == 2) {
            initPayData();
        }
        if (event.getType() == 3) {
            String amount = editMoney.getText().toString();
            if (TextUtils.isEmpty(amount)) {
                ToastUtil.showShort("请输入金额");
                return;
            }
            ysbPay(amount);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventBus in onCreate, so events stop reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    public void getFaceInfo() {
        // Runs asynchronously. If it fails, faceInfoBean stays null and later commits show the
        // not-verified toast.
        homePageModel.getFaceInfo(userInfoBean.getData().getStore_no(), new DataCallBack<FaceInfoBean>() {
            @Override
            public void onSuccessful(FaceInfoBean data) {
                faceInfoBean = data;
            }

            @Override
            public void onFailed(String code, String message) {
            }
        });
    }

    public void initPayData() {
        // List type "2" fills the paying tab. The receiving tab uses "1" in initPutData.
        homePageModel.myBankList(userInfoBean.getData().getStore_no(), "2", new DataCallBack<BankCardListBean>() {
            @Override
            public void onSuccessful(BankCardListBean data) {
                // The list and pay_bank_id are reset before refilling, so a card that is no longer
                // default, or a list that is now empty, leaves no stale id or label behind.
                payListsBeans.clear();
                pay_bank_id = "";
                tvFukuanCardNo.setText("默认付款卡（）");
                if (data.getData() != null && data.getData().size() > 0) {
                    for (BankCardListBean.DataBean dataBean : data.getData()) {
                        // Only the first card flagged 1 is used. The label shows the last four
                        // digits, so card number "6222021234567890" gives "默认付款卡（7890）". This
                        // takes a card number of at least four characters.
                        if (dataBean.getIs_default() == 1) {
                            pay_bank_id = dataBean.getId() + "";
                            tvFukuanCardNo.setText("默认付款卡（" + dataBean.getCardNo().substring(dataBean.getCardNo().length() - 4) + "）");
                            break;
                        }
                    }
                    payListsBeans.addAll(data.getData());
                } else {
                    tvFukuanCardNo.setText("默认付款卡（）");
                }
                // Called after addAll, because the adapter shares payListsBeans and only redraws
                // when notified.
                payListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }

    public void initPutData() {
        homePageModel.myBankList(userInfoBean.getData().getStore_no(), "1", new DataCallBack<BankCardListBean>() {
            @Override
            public void onSuccessful(BankCardListBean data) {
                putListsBeans.clear();
                // Unlike initPayData, no card id is kept here. Only the label shows the receiving
                // default, built the same way from the last four digits.
                tvShoukuanCardNo.setText("默认收款卡（）");
                if (data.getData() != null && data.getData().size() > 0) {
                    for (BankCardListBean.DataBean dataBean : data.getData()) {
                        if (dataBean.getIs_default() == 1) {
                            tvShoukuanCardNo.setText("默认收款卡（" + dataBean.getCardNo().substring(dataBean.getCardNo().length() - 4) + "）");
                            break;
                        }
                    }
                    putListsBeans.addAll(data.getData());
                } else {
                    tvShoukuanCardNo.setText("默认收款卡（）");
                }
                putListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String code, String message) {
            }
        });
    }

    public void ysbPay(String amount) {
        // Shown before the request starts. The callbacks open PaySuccessDialog with 1 for success
        // or 2 plus the server message for failure.
        ViewLoading.showProgress(mActivity, "收款中...");
        // pay_bank_id chooses the paying card and may be "" when no default card was found. The
        // amount is the raw text from editMoney.
        homePageModel.ysbPay(userInfoBean.getData().getStore_no(), pay_bank_id, amount, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                //1收款成功，2收款失败
                PaySuccessDialog.newInstance(1, "").show(getSupportFragmentManager(), "dialog");
            }

            @Override
            public void onFailed(String message, String code) {
                //1收款成功，2收款失败
                PaySuccessDialog.newInstance(2, message).show(getSupportFragmentManager(), "dialog");
            }
        });
    }

    @OnClick({R.id.tv_fukuan_card, R.id.tv_shoukuan_card, R.id.tv_commit, R.id.tv_look_bank, R.id.ll_add_fukuan_card, R.id.ll_add_shoukuan_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_fukuan_card:
                // Tab switch: the chosen tab gets blue text and the white rounded background, the
                // other tab gets translucent black text on a clear background, and only the
                // matching list's scroll view stays visible.
                tvFukuanCard.setTextColor(Color.parseColor("#4367FD"));
                tvFukuanCard.setBackgroundResource(R.drawable.shape_rectangle_conner_white6);
                tvShoukuanCard.setTextColor(Color.parseColor("#66000000"));
                tvShoukuanCard.setBackgroundColor(Color.TRANSPARENT);
                nestedScrollViewPay.setVisibility(View.VISIBLE);
                nestedScrollViewPut.setVisibility(View.GONE);
                break;
            case R.id.tv_shoukuan_card:
                tvShoukuanCard.setTextColor(Color.parseColor("#4367FD"));
                tvShoukuanCard.setBackgroundResource(R.drawable.shape_rectangle_conner_white6);
                tvFukuanCard.setTextColor(Color.parseColor("#66000000"));
                tvFukuanCard.setBackgroundColor(Color.TRANSPARENT);
                nestedScrollViewPay.setVisibility(View.GONE);
                nestedScrollViewPut.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_commit:
                // Repeated taps inside the fast-click window are dropped, so one payment is not
                // started twice.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(editMoney.getText().toString())) {
                    ToastUtil.showShort("请输入金额");
                    return;
                }
                // Only a non-empty amount reaches here. Verification and payment both read
                // editMoney again later, so edits made during the face check are used.
                beginVerify();
                break;

            case R.id.tv_look_bank:
                // The popup is built once and reused. A chosen version opens
                // ChooseBankVersionActivity with the version passed as a string "type" extra.
                if (chooseBankPopupWindow == null) {
                    chooseBankPopupWindow = new ChooseBankPopupWindow(mActivity);
                    chooseBankPopupWindow.setOnCallBackListener(version -> {
                        Intent intent = new Intent(mActivity, ChooseBankVersionActivity.class);
                        intent.putExtra("type", String.valueOf(version));
                        startActivity(intent);
                    });
                }
                chooseBankPopupWindow.showAsDropDown(tvLookBank);
                break;
            case R.id.ll_add_fukuan_card:
                startActivity(new Intent(mActivity, AddPayBankCardActivity.class));
                break;
            case R.id.ll_add_shoukuan_card:
                startActivity(new Intent(mActivity, AddPutBankCardActivity.class));
                break;
        }
    }

    public void beginVerify() {
        if (faceInfoBean == null) {
            ToastUtil.showShort("身份证未认证！");
            return;
        }
        // A verify_status of 0 routes the payment through the face check. Any other value pays at
        // once with the typed amount.
        if (faceInfoBean.getData().getVerify_status() == 0) {
            // The facebody client call returns its response directly, so it blocks. That is why
            // token retrieval runs on a new thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // 获取认证token后发起刷脸
                    String token = null;
                    try {
                        // The token request uses the stored name, certificate number and metaInfo.
                        // Any exception from getting the token or from starting verify, including
                        // the one for a null client, ends in this catch and shows the failed face
                        // toast.
                        token = callGenRealPersonVerificationToken(faceInfoBean.getData().getName(),faceInfoBean.getData().getCertNo(),metaInfo);
                        verify(token);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showShort("刷脸失败");
                    }

                }
            }).start();
        }else {
            ysbPay(editMoney.getText().toString());
        }
    }


    private void verify(final String token) {
        // Extra SDK parameters: the face progress indicator is drawn in the app's blue, #4367FD,
        // the same colour as the selected tab.
        HashMap<String, String> config = new HashMap<>();
        config.put("ext_params_key_face_progress_color", "#4367FD");
        ZIMFacadeBuilder.create(mActivity).verify(token, true, config, new ZIMCallback() {
            @Override
            public boolean response(ZIMResponse resp) {
                // Only response code 1000 counts as a passed face check, and it leads to ysbPay
                // with the current amount. Every other code shows a failure toast and does not
                // pay. The callback returns true in both cases.
                if (1000 == resp.code) {
                    ToastUtil.showShort("刷脸成功");
                    ysbPay(editMoney.getText().toString());
                } else {
                    ToastUtil.showShort("刷脸失败");
                }
                return true;
            }
        });

    }

    /**
     * Builds a verification-token request from the name, certificate number and device metaInfo,
     * using default runtime options, and returns the token from the response body's data.
     */
    private String callGenRealPersonVerificationToken(String certificateName,String certifyId,String metaInfo) throws Exception {
        if (client != null) {
            GenRealPersonVerificationTokenRequest genRealPersonVerificationTokenRequest = new GenRealPersonVerificationTokenRequest();
            genRealPersonVerificationTokenRequest.setCertificateName(certificateName);
            genRealPersonVerificationTokenRequest.setCertificateNumber(certifyId);
            genRealPersonVerificationTokenRequest.setMetaInfo(metaInfo);
            RuntimeOptions runtime = new RuntimeOptions();


            try {
                return client.genRealPersonVerificationTokenWithOptions(genRealPersonVerificationTokenRequest, runtime).getBody().getData().getVerificationToken();
            } catch (TeaException e) {
                // A TeaException from the service is rewrapped as a plain Exception carrying its
                // message, so beginVerify's catch handles it like any other failure.
                throw new Exception("请求GenRealPersonVerificationToken失败:" + e.getMessage());
            }
        } else {
            // Thrown when initView could not build the client, so no request is ever sent with a
            // null client.
            throw new RuntimeException("client初始化失败");
        }
    }

}
