/*
 * Drives the store app's home screen. It loads the current user's profile, today's paid-order
 * total, bank info and the newest message through several asynchronous model calls. It then uses
 * the returned status codes to set the status banner, show or hide the function groups, and raise
 * blocking dialogs. Profile and income are reloaded on create, on resume, when the fragment
 * becomes visible, on a push event and on a store switch. A store switch also re-reads the device
 * location and uploads it. Taps are routed through one click handler that mostly opens other
 * screens, often guarded by data that an earlier request must already have cached.
 */
package com.dramenex.storemobile.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseFragment;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.AliPushBean;
import com.dramenex.storemobile.bean.BankInfoBean;
import com.dramenex.storemobile.bean.BaseResponseBean;
import com.dramenex.storemobile.bean.FaceInfoBean;
import com.dramenex.storemobile.bean.IndexMessageBean;
import com.dramenex.storemobile.bean.OpenAccountInfoBean;
import com.dramenex.storemobile.bean.StoreDeatilsBean;
import com.dramenex.storemobile.bean.StoreReceivedBean;
import com.dramenex.storemobile.bean.UserInfoBean;
import com.dramenex.storemobile.dialog.FaceEnableDialog;
import com.dramenex.storemobile.event.StoreDataEvent;
import com.dramenex.storemobile.event.SwitchStoreEvent;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;
import com.dramenex.storemobile.mine.ChooseLocationActivity;
import com.dramenex.storemobile.mine.MessageCenterActivity;
import com.dramenex.storemobile.mine.WeiXinAuthActivity;
import com.dramenex.storemobile.mine.model.MineModelImpl;
import com.dramenex.storemobile.utils.AMapManager;
import com.dramenex.storemobile.utils.DateTimeUtil;
import com.dramenex.storemobile.utils.FastClickUtils;
import com.dramenex.storemobile.utils.NumberFormatUtils;
import com.dramenex.storemobile.utils.SPManager;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.widget.CommonDialog;
import com.dramenex.storemobile.widget.CommonNoTitleDialog;
import com.dramenex.storemobile.widget.ViewLoading;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Several methods share the fields below. They are filled in by asynchronous callbacks, so any of
 * them can still be null or stale when a click arrives.
 */
public class HomePageFragment extends BaseFragment {
    /**
     * These views are bound by ButterKnife.bind in onCreateView. They must not be touched before
     * that call has run.
     */
    @BindView(R.id.ll_today_money)
    RelativeLayout llTodayMoney;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_switch_store)
    LinearLayout llSwitchStore;
    @BindView(R.id.ll_ydzf)
    LinearLayout ll_ydzf;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_order2)
    LinearLayout llOrder2;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.ll_device)
    LinearLayout llDevice;
    @BindView(R.id.ll_d1_code)
    LinearLayout llD1Code;
    @BindView(R.id.ll_d0_code)
    LinearLayout llD0Code;
    @BindView(R.id.ll_product_classify)
    LinearLayout llProductClassify;
    @BindView(R.id.ll_income)
    LinearLayout llIncome;
    @BindView(R.id.ll_increase_auth)
    LinearLayout llIncreaseAuth;
    @BindView(R.id.ll_jiesuan_info)
    LinearLayout llJiesuanInfo;
    @BindView(R.id.ll_ali_auth)
    LinearLayout llAliAuth;
    @BindView(R.id.ll_wx_auth)
    LinearLayout llWxAuth;
    @BindView(R.id.ll_registration_information)
    LinearLayout ll_registration_information;
    @BindView(R.id.ll_registration_information2)
    LinearLayout llRegistrationInformation2;
    @BindView(R.id.ll_face_pay)
    LinearLayout ll_face_pay;
    @BindView(R.id.ll_root_total_store)
    LinearLayout llRootTotalStore;
    @BindView(R.id.ll_message_info)
    LinearLayout llMessageInfo;
    @BindView(R.id.ll_message_info2)
    LinearLayout llMessageInfo2;
    @BindView(R.id.ll_order_caigou)
    LinearLayout llOrderCaigou;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.ll_function_1)
    LinearLayout llFunction1;
    @BindView(R.id.ll_function_2)
    LinearLayout llFunction2;
    @BindView(R.id.ll_function_3)
    LinearLayout llFunction3;
    @BindView(R.id.ll_face_pay2)
    LinearLayout llFacePay2;
    @BindView(R.id.ll_address_updata)
    LinearLayout llAddressUpdata;
    @BindView(R.id.ll_huabei_stages)
    LinearLayout llHuabeiStages;
    /**
     * Created in initView. Every method that calls it (requestIncome, getFaceInfo,
     * requestBankInfo's inner request, requestSaveNewStatus) therefore depends on initView having
     * run first.
     */
    IHomePageModel homePageModel;
    private UserInfoBean userInfoBean;
    /**
     * Both ends of the income query range are set to the same formatted date, so the query covers
     * a single day.
     */
    private String start_time;
    private String end_time;
    /**
     * The two flags are combined by tryLoadData, which loads data only when the fragment is both
     * visible and past onActivityCreated.
     */
    private boolean isVisibleToUser;
    private boolean isViewCreated;
    /**
     * Copied from the last user-info response and passed to the registration-information screen.
     * It stays 0 until the first profile response arrives.
     */
    private int id;
    /**
     * Stays null until getAccountInfo succeeds. The mobile-pay click checks it and shows a
     * "preparing" toast while it is still null.
     */
    private OpenAccountInfoBean openAccountInfoBean;
    /**
     * Reassigned from userInfoBean on each settlement or quick-income click, so it only mirrors
     * the last click.
     */
    private int pay_channel_status;
    /**
     * Holds the manager for one location request. The callback destroys it once a fix or an error
     * arrives.
     */
    private AMapManager aMapManager;
    /**
     * Shared by every untitled dialog in this class. The button lambdas read this field when
     * tapped, so they dismiss whichever builder it holds at that moment.
     */
    CommonNoTitleDialog.Builder dialogBuild;
    /**
     * Used only for the new-message dialog, and kept apart from dialogBuild.
     */
    private CommonDialog.Builder dialogTitleBuild;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        // Binding must happen before any request callback writes to the bound views.
        ButterKnife.bind(this, view);
        registerEventBus();
        initImmersionBar();
        initView();
        // initView must run before these calls, because requestIncome uses homePageModel.
        // requestUserInfo also triggers requestOpenAccountInfo once the profile arrives.
        requestUserInfo();
        requestIncome();
        requestBankInfo();
        return view;
    }

    @Override
    public void initImmersionBar() {
        // The later statusBarDarkFont(false, 0.2f) call comes after the first
        // statusBarDarkFont(true).
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(false, 0.2f)
                .init();
    }


    /**
     * On a push event, only today's income figure is refreshed.
     */
    @Subscribe
    public void onAliPushBean(AliPushBean aliPushBean) {
        requestIncome();
    }

    /**
     * Reloads everything for the newly selected store. The location call declares Exception, so
     * this handler does too.
     */
    @Subscribe
    public void onSwitchStoreEvent(SwitchStoreEvent event) throws Exception {
        requestUserInfo();
        requestIncome();
        requestBankInfo();
        getCurrentLocationCity();
    }

    /**
     * Must run before any request that uses homePageModel.
     */
    public void initView() {
        homePageModel = new HomePageModelImpl();
        // Both ends of the income range start as the day the view was created; requestIncome
        // moves them to the current day before each query.
        start_time = DateTimeUtil.format(new Date());
        end_time = DateTimeUtil.format(new Date());
    }

    @OnClick({R.id.ll_face_pay, R.id.ll_face_pay2, R.id.ll_root_total_store, R.id.tv_status, R.id.ll_message_info, R.id.ll_message_info2, R.id.ll_order, R.id.ll_order_caigou, R.id.ll_ydzf, 2131231144, R.id.ll_switch_store, R.id.ll_order2, R.id.ll_shop, R.id.ll_device, R.id.ll_d1_code, R.id.ll_d0_code, R.id.ll_product_classify, R.id.ll_income, R.id.ll_increase_auth, R.id.ll_jiesuan_info, R.id.ll_ali_auth, R.id.ll_wx_auth, R.id.ll_address_updata, R.id.ll_registration_information, R.id.ll_registration_information2, R.id.ll_huabei_stages})
    public void onViewClicked(View view) {
        // Cases that need cached data return early when that data is null, so the tap does nothing
        // or only shows a toast.
        switch (view.getId()) {


            case R.id.ll_ydzf:
                if (openAccountInfoBean == null) {
                    ToastUtil.showShort("数据准备中...");
                    return;
                }
                // A reg_confirm of 0 sends the user to the confirmation screen and passes the
                // cached account bean along. Any other value opens the collection screen directly.
                if (openAccountInfoBean.getData().getReg_confirm() == 0) {
                    Intent intent = new Intent(mActivity, MobilePayAccountConfirmActivity.class);
                    intent.putExtra("OpenAccountInfoBean", openAccountInfoBean);
                    mActivity.startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, MobilePayCollectActivity.class);
                    mActivity.startActivity(intent);
                }
                break;
            case R.id.ll_order:
            case R.id.ll_order2:
                skipToActivity(OrderListActivity.class);

                break;
            case R.id.ll_shop:
                skipToActivity(ProductListActivity.class);

                break;
            case R.id.tv_status:
                tips();
                break;

            // Needs the current store_no, so the tap is ignored until the profile has loaded.
            case R.id.ll_switch_store:
                if (userInfoBean == null) {
                    return;
                }
                Intent intent = new Intent(mActivity, SwitchStoreActivity.class);
                intent.putExtra("store_no", userInfoBean.getData().getStore_no());
                mActivity.startActivity(intent);
                break;
            case R.id.ll_address_updata:
                if (userInfoBean == null){
                    return;
                }
                Intent intent2 = new Intent(mActivity, ChooseLocationActivity.class);
                intent2.putExtra("store_no",userInfoBean.getData().getStore_no());
                // Null coordinates are sent as empty strings, so the location screen never
                // receives a null extra.
                intent2.putExtra("lat",userInfoBean.getData().getLat()==null?"":userInfoBean.getData().getLat());
                intent2.putExtra("lng",userInfoBean.getData().getLng()==null?"":userInfoBean.getData().getLng());
                mActivity.startActivity(intent2);
                break;
            case R.id.ll_device:
                skipToActivity(DeviceListActivity.class);
                break;
            case R.id.ll_d1_code:
                skipToActivity(D1CodeActivity.class);
                break;
            case R.id.ll_ali_auth:
                // Both authorization entries open the same screen. They differ only in the
                // merchantType extra: "2" for this entry and "1" for the WeChat one.
                Bundle bundle = new Bundle();
                bundle.putString("merchantType", "2");
                skipToActivity(WeiXinAuthActivity.class, bundle);
                break;
            case R.id.ll_wx_auth:
                Bundle bundle2 = new Bundle();
                bundle2.putString("merchantType", "1");
                skipToActivity(WeiXinAuthActivity.class, bundle2);
                break;

            case R.id.ll_d0_code:
                skipToActivity(D0CodeActivity.class);
                break;
            case R.id.ll_product_classify:
                skipToActivity(ProductClassifyActivity.class);
                break;
            case R.id.ll_income:
                skipToActivity(SubsidyListActivity.class);
                break;

            case R.id.ll_jiesuan_info:
                if (userInfoBean == null) {
                    return;
                }
                // The status checks below are separate ifs, not else-ifs. Only 3 opens the
                // settlement screen. 0, 1, 2, 4 and 5 each show a toast, and any other value does
                // nothing.
                pay_channel_status = userInfoBean.getData().getPay_channel_status();
                if (pay_channel_status == 3) {
                    skipToActivity(SettlementInfoActivity.class);
                }
                if (pay_channel_status == 0) {
                    ToastUtil.showShort("请提交商户资料");
                }
                if (pay_channel_status == 1 || pay_channel_status == 2 || pay_channel_status == 5) {
                    ToastUtil.showShort("已提交资料，请审核通过之后再修改结算人信息");
                }
                if (pay_channel_status == 4) {
                    ToastUtil.showShort("审核未通过，无法查看");
                }
                break;
            case R.id.ll_increase_auth:
                if (userInfoBean == null) {
                    return;
                }

                // A quick_income of 0 blocks the screen before the status is checked. Beyond that,
                // the status rules match the settlement case, with 3 being the only value that
                // opens IncreaseAuthActivity.
                if (userInfoBean.getData().getQuick_income() == 0) {
                    ToastUtil.showShort("此商户暂不支持");
                    return;
                }

                pay_channel_status = userInfoBean.getData().getPay_channel_status();
                if (pay_channel_status == 3) {
                    skipToActivity(IncreaseAuthActivity.class);
                }
                if (pay_channel_status == 0) {
                    ToastUtil.showShort("请提交商户资料");
                }
                if (pay_channel_status == 1 || pay_channel_status == 2 || pay_channel_status == 5) {
                    ToastUtil.showShort("已提交资料，请审核通过之后再申请秒到");
                }
                if (pay_channel_status == 4) {
                    ToastUtil.showShort("审核未通过，不能申请秒到");
                }
                break;

            case R.id.ll_message_info:
            case R.id.ll_message_info2:
                Intent intent2_xx = new Intent(mActivity, MessageCenterActivity.class);
                mActivity.startActivity(intent2_xx);
                break;
            case R.id.ll_registration_information:
            case R.id.ll_registration_information2:
                Intent intent3 = new Intent(mActivity, RegistrationInformationActivity.class);
                // Sends the id from the last profile response, or 0 if none has arrived.
                intent3.putExtra("id", id);
                mActivity.startActivity(intent3);
                break;

            case R.id.ll_face_pay:
            case R.id.ll_face_pay2:
                // This drops rapid repeat taps so one tap starts only one face-info request, and taps
                // before user info has loaded.
                if (FastClickUtils.isFastClick() || userInfoBean == null){
                    return;
                }
                getFaceInfo();
                break;
            // This entry is bound in @OnClick but does nothing when tapped.
            case R.id.ll_root_total_store:

                break;
            case R.id.ll_order_caigou:
                Intent intent2_cg = new Intent(mActivity, PurchaseOrderActivity.class);
                mActivity.startActivity(intent2_cg);
                break;
            case R.id.ll_huabei_stages:
                skipToActivity(HuaBeiStagesActivity.class);
                break;
        }
    }

    /**
     * Asks for the face-pay state of the current store. If face pay is not enabled, it shows the
     * enable dialog. Otherwise it opens the face-pay home screen. A failure is silently ignored.
     */
    public void getFaceInfo() {
        homePageModel.getFaceInfo(userInfoBean.getData().getStore_no(), new DataCallBack<FaceInfoBean>() {
            @Override
            public void onSuccessful(FaceInfoBean response) {
                // A missing data object is treated the same as disabled. In that case the dialog
                // gets an empty name, because the name cannot be read.
                if (response.getData() == null || response.getData().getIs_enable() != 1) {
                    FaceEnableDialog faceEnableDialog = FaceEnableDialog.newInstance(response.getData() == null ? "" : response.getData().getName());
                    faceEnableDialog.show(getChildFragmentManager(), "dialog");
                } else {
                    Intent intent5 = new Intent(mActivity, FacePayHomeActivity.class);
                    mActivity.startActivity(intent5);
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Runs when the status banner is tapped. Status 4 always shows the reject message. Status 0
     * shows a dialog only when quick_income is 2. Other combinations show nothing.
     */
    public void tips() {
        if (userInfoBean == null) {
            return;
        }
        int pay_channel_status = userInfoBean.getData().getPay_channel_status();
        int quick_income = userInfoBean.getData().getQuick_income();

        if (pay_channel_status == 4) {
            if (quick_income == 2) {
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage(userInfoBean.getData().getReject_msg());
                // "Modify now" first loads the full store profile. The data is handed to the next
                // screen as a sticky StoreDataEvent, so it is already waiting when that activity
                // subscribes. If the response has no data, nothing opens.
                dialogBuild.setPositiveButton("立即修改", v -> {
                    dialogBuild.dismiss();
                    ViewLoading.showProgress(mActivity);
                    new HomePageModelImpl().requestStoreProfile(new DataCallBack<StoreDeatilsBean>() {
                        @Override
                        public void onSuccessful(StoreDeatilsBean response) {
                            if (response.getData() != null) {
                                EventBus.getDefault().postSticky(new StoreDataEvent(response.getData()));
                                Intent intent = new Intent(mActivity, EBankStoreDataActivity.class);
                                mActivity.startActivity(intent);
                            }
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMsg) {

                        }
                    });
                });
                dialogBuild.setNegativeButton("取消", v -> {
                    dialogBuild.dismiss();
                });
                dialogBuild.setCancelable(false);
                dialogBuild.show();
            } else {
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage(userInfoBean.getData().getReject_msg());
                dialogBuild.setPositiveButton("确定", v -> {
                    dialogBuild.dismiss();
                });
                dialogBuild.setNegativeButton("取消", v -> {
                    dialogBuild.dismiss();
                });
                dialogBuild.setCancelable(false);
                dialogBuild.show();
            }
        }
        // This is an independent if. Status 0 cannot also be 4, so at most one dialog opens per
        // tap. The extra type "1" is passed here, while the reject path sends no type.
        if (pay_channel_status == 0 && quick_income == 2) {
            dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
            dialogBuild.setMessage("请提交商户资料");
            dialogBuild.setPositiveButton("立即前往", v -> {
                dialogBuild.dismiss();
                Intent intent = new Intent(mActivity, EBankStoreDataActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            });
            dialogBuild.setNegativeButton("取消", v -> {
                dialogBuild.dismiss();
            });
            dialogBuild.setCancelable(false);
            dialogBuild.show();
        }

    }

    /**
     * Fetches the profile, caches it, and saves it as JSON through SPManager. It then fills the
     * header and status text, shows or hides the function groups, and chains into
     * requestOpenAccountInfo.
     */
    public void requestUserInfo() {
        MineModelImpl mineModel = new MineModelImpl();
        mineModel.requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean response) {
                // userInfoBean must be assigned before requestOpenAccountInfo runs, because that
                // call reads store_no from it.
                userInfoBean = response;
                SPManager.getInstance().saveUserInfoJson(new Gson().toJson(response));
                id = response.getData().getId();
                int merchant_type = response.getData().getMerchant_type();
                tvName.setText(response.getData().getName());
                // The mobile number shown comes from SPManager, not from this response.
                tvMobile.setText(SPManager.getInstance().getUserMobile());
                int pay_channel_status = response.getData().getPay_channel_status();
                int quick_income = response.getData().getQuick_income();
                int sign_status = response.getData().getSign_status();

                // The status checks are separate ifs on one value. A status outside 0 to 5 leaves
                // the previous banner text in place.
                if (pay_channel_status == 0) {
                    if (quick_income == 2) {
                        tvStatus.setText("请提交商户资料，点击提交");
                    } else {
                        tvStatus.setText("请联系服务商提交商户资料");
                    }
                }
                // For statuses 1, 2 and 5, the wording depends on sign_status: 2 gets one message,
                // and anything else gets the other.
                if (pay_channel_status == 1 || pay_channel_status == 2 || pay_channel_status == 5) {
                    if (sign_status == 2) {
                        tvStatus.setText("合同签约完成，第三方开户中");
                    } else {
                        tvStatus.setText("签约中，根据签约短信完成签约");
                    }
                }
                if (pay_channel_status == 3) {
                    tvStatus.setText("已审核成功，可以正常收银");
                }
                if (pay_channel_status == 4) {
                    tvStatus.setText("审核未通过，点击查看");
                }
                // channel_type 5 shows only the third function group. Every other type shows the
                // first two and hides the third.
                if (response.getData().getChannel_type() == 5){
                    llFunction1.setVisibility(View.GONE);
                    llFunction2.setVisibility(View.GONE);
                    llFunction3.setVisibility(View.VISIBLE);
                }else {
                    llFunction1.setVisibility(View.VISIBLE);
                    llFunction2.setVisibility(View.VISIBLE);
                    llFunction3.setVisibility(View.GONE);
                }
                requestOpenAccountInfo();
            }


            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }
        });
    }

    /**
     * base中获取数据的生命周期方法
     *
     * @param isVisibleToUser 该fragment是否已经展示
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only records visibility here. The actual loading is gated in tryLoadData.
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks the view as ready. From this point on, requests and view updates are safe, and
        // data loads at once if the fragment is already visible.
        isViewCreated = true;
        tryLoadData();
    }

    /**
     * Both flags must be true. For example, visibility set before onActivityCreated triggers
     * nothing until onActivityCreated calls this again.
     */
    public void tryLoadData() {
        if (isViewCreated && isVisibleToUser) {
            requestIncome();
            requestUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so profile and income reflect changes made on other screens.
        // Dialog-producing requestBankInfo is not repeated here.
        requestUserInfo();
        requestIncome();
    }

    /**
     * 获取营收
     */
    private void requestIncome() {
        // Resets the range to the current day on each call, so a fragment kept alive past midnight
        // queries the new date.
        start_time = DateTimeUtil.format(new Date());
        end_time = start_time;
        homePageModel.requestStoreReceived(start_time, end_time, new DataCallBack<StoreReceivedBean>() {
            @Override
            public void onSuccessful(StoreReceivedBean response) {
                if (response.getData() != null) {
                    if (!TextUtils.isEmpty(response.getData().getPaid_order_fee())) {
                        // The fee string is parsed as a number, divided by 100, and formatted to
                        // two decimals. For example, "12345" becomes 123.45. An empty fee shows
                        // "0", and missing data leaves the text unchanged.
                        String format = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(response.getData().getPaid_order_fee()) / 100);
                        tvOrderMoney.setText(format);
                    } else {
                        tvOrderMoney.setText("0");
                    }
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Despite its name, this method first re-fetches the profile. A "submit data" or "rejected"
     * prompt stops the chain. Only when neither prompt is shown does it request bank info, and
     * then possibly the newest message.
     */
    public void requestBankInfo() {
        MineModelImpl mineModel = new MineModelImpl();
        mineModel.requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean response) {
                // These values are read from this response rather than from userInfoBean, so they
                // hold even if requestUserInfo has not finished.
                int pay_channel_status = response.getData().getPay_channel_status();
                int quick_income = response.getData().getQuick_income();
                // Returns before building any dialog once the fragment is destroyed, because
                // mActivity-based dialogs would then have no live host.
                if (isDestroy()) {
                    return;
                }

                // Status 0 with quick_income 2 shows the same submit-data prompt as tips(), then
                // returns so no further requests run.
                if (pay_channel_status == 0 && quick_income == 2) {
                    dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                    dialogBuild.setMessage("请提交商户资料");
                    dialogBuild.setPositiveButton("立即前往", v -> {
                        dialogBuild.dismiss();
                        Intent intent = new Intent(mActivity, EBankStoreDataActivity.class);
                        intent.putExtra("type", "1");
                        startActivity(intent);

                    });
                    dialogBuild.setNegativeButton("取消", v -> {
                        dialogBuild.dismiss();
                    });
                    dialogBuild.setCancelable(false);
                    dialogBuild.show();
                    return;
                }
                // Status 4 with quick_income 2 repeats the reject-and-modify flow of tips(),
                // including the sticky StoreDataEvent handoff, then returns.
                if (pay_channel_status == 4 && quick_income == 2) {
                    dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                    dialogBuild.setMessage(response.getData().getReject_msg());
                    dialogBuild.setPositiveButton("立即修改", v -> {
                        dialogBuild.dismiss();
                        ViewLoading.showProgress(mActivity);
                        new HomePageModelImpl().requestStoreProfile(new DataCallBack<StoreDeatilsBean>() {
                            @Override
                            public void onSuccessful(StoreDeatilsBean response) {
                                if (response.getData() != null) {
                                    EventBus.getDefault().postSticky(new StoreDataEvent(response.getData()));
                                    Intent intent = new Intent(mActivity, EBankStoreDataActivity.class);
                                    mActivity.startActivity(intent);
                                }
                            }

                            @Override
                            public void onFailed(String errorCode, String errorMsg) {

                            }
                        });
                    });
                    dialogBuild.setNegativeButton("取消", v -> {
                        dialogBuild.dismiss();
                    });
                    dialogBuild.setCancelable(false);
                    dialogBuild.show();
                    return;
                }

                // The inner callback's response parameter shadows the outer one. It uses the
                // status values captured from the profile response.
                homePageModel.requestBankInfo(new DataCallBack<BankInfoBean>() {
                    @Override
                    public void onSuccessful(BankInfoBean response) {
                        if (isDestroy()) {
                            return;
                        }
                        // An approved store with quick_income 2 and an empty bank list gets a
                        // prompt to apply. It returns without fetching messages. For example,
                        // status 3 with a size of 0 stops here.
                        if (pay_channel_status == 3 && quick_income == 2) {
                            if (response.getData().size() == 0) {
                                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                                dialogBuild.setMessage("请前往“申请秒到”页面进行申请秒到");
                                dialogBuild.setPositiveButton("立即前往", v -> {
                                    dialogBuild.dismiss();
                                    skipToActivity(IncreaseAuthActivity.class);
                                });
                                dialogBuild.setNegativeButton("取消", v -> {
                                    dialogBuild.dismiss();
                                });
                                dialogBuild.setCancelable(false);
                                dialogBuild.show();
                                return;
                            }
                        }
                        // The newest message is fetched only at the end of this chain, so at most
                        // one blocking dialog from this path shows on load.
                        requestMessage();//获取消息

                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {

                    }
                });
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Uses a local model instance rather than the field. It reads store_no from userInfoBean, so
     * it must only be called after that field is set, as requestUserInfo does.
     */
    public void requestOpenAccountInfo() {
        HomePageModelImpl homePageModel = new HomePageModelImpl();
        // On success, the response replaces the cached account bean that the mobile-pay tap
        // depends on. A failure leaves the previous value in place.
        homePageModel.getAccountInfo(userInfoBean.getData().getStore_no(), new DataCallBack<OpenAccountInfoBean>() {
            @Override
            public void onSuccessful(OpenAccountInfoBean response) {
                openAccountInfoBean = response;
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Requests messages with argument 1 and inspects only the first item. If it is flagged new, a
     * titled dialog shows its content.
     */
    public void requestMessage() {
        MineModelImpl mineModel = new MineModelImpl();
        mineModel.requestIndexMessage(1, new DataCallBack<IndexMessageBean>() {
            @Override
            public void onSuccessful(IndexMessageBean response) {
                if (isDestroy()) {
                    return;
                }
                // A null or empty item list shows nothing, and an is_new value other than 1 shows
                // nothing.
                if (response.getData().getItemList() != null && response.getData().getItemList().size() > 0) {
                    if (response.getData().getItemList().get(0).getIs_new() == 1) {
                        dialogTitleBuild = new CommonDialog.Builder(mActivity);
                        dialogTitleBuild.setTitle("新消息通知");
                        dialogTitleBuild.setMessage(response.getData().getItemList().get(0).getContent());
                        dialogTitleBuild.setPositiveButton("我知道了", v -> {
                            requestSaveNewStatus(response.getData().getItemList().get(0).getMessage_no());
                            dialogTitleBuild.dismiss();
                        });
                        dialogTitleBuild.setNegativeButton("取消", v -> {
                            dialogTitleBuild.dismiss();
                        });
                        dialogTitleBuild.setCancelable(false);
                        dialogTitleBuild.show();
                    }
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Sends the seen status for a message. Both results are ignored.
     */
    public void requestSaveNewStatus(String message_no) {
        homePageModel.requestSaveNewStatus(message_no, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }

            @Override
            public void onSuccessful(BaseResponseBean response) {

            }
        });
    }

    /**
     * 获取当前定位的城市
     */
    public void getCurrentLocationCity() throws Exception {
        // A new manager is created for each call, which replaces the field.
        aMapManager = new AMapManager();
        aMapManager.getOnceLocation(aMapLocation -> {
            // The manager is destroyed inside the callback, before the result is checked, so one
            // request yields exactly one result. An error code of 0 means success, and any other
            // code shows a toast.
            aMapManager.onDestroy();
            if (aMapLocation.getErrorCode() == 0) {
                requestUpLngLat(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            } else {
                ToastUtil.showShort("定位失败，检查定位权限");
            }
        });
    }

    /**
     * Converts each coordinate with lat + "" and formats it through formatDecimal6 before
     * uploading.
     */
    public void requestUpLngLat(double lat, double lng) {
        String latText = NumberFormatUtils.formatDecimal6(lat + "");
        String lngText = NumberFormatUtils.formatDecimal6(lng + "");
        MineModelImpl mineModel = new MineModelImpl();
        // The third argument joins the two strings as lng|lat. For example, formatted values
        // "31.230400" and "121.473700" give "121.473700|31.230400". The fourth argument is an
        // empty string.
        mineModel.requestUpLngLat(latText, lngText, lngText + "|" + latText, "", new DataCallBack<BaseResponseBean>() {
            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }

            @Override
            public void onSuccessful(BaseResponseBean response) {

            }
        });
    }
}
