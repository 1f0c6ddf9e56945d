/*
 * Collects three shop photos, adds the steps saved in SPManager and the settlement pictures
 * received over EventBus, and submits the whole profile through IHomePageModel. onCreateView reads
 * the arguments and, when a sticky StoreDataEvent is present, fills every picture path from the
 * existing store. tryLoadData reparses the three saved steps whenever the page is visible and has
 * a view. A picture tap records imgType and opens the picture sheet, and onActivityResult uploads
 * the chosen picture into that slot. storeBean picks the request that commit sends.
 */
package com.dramenex.storemobile.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseFragment;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.BaseResponseBean;
import com.dramenex.storemobile.bean.ImageBean;
import com.dramenex.storemobile.bean.StoreDataBasic;
import com.dramenex.storemobile.bean.StoreDataCompany;
import com.dramenex.storemobile.bean.StoreDataInfo;
import com.dramenex.storemobile.bean.StoreDeatilsBean;
import com.dramenex.storemobile.event.ALiDiscernEvent;
import com.dramenex.storemobile.event.StoreDataEvent;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;
import com.dramenex.storemobile.utils.GlideUtils;
import com.dramenex.storemobile.utils.SPManager;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.widget.ViewLoading;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 门店资料第四步「上传资料」for the channels other than 宝畅版: the door, inside and cashier desk
 * photos, then the submit of all four steps: requestStoreIncomeProfile for a new store (from an
 * agent's QR code: the merchant then sees SelfRegistrationSuccessfulActivity), or
 * requestStoreSaveProfile when an existing store is edited. isShow "0" only shows the photos.
 */
public class StoreUpDataFragment extends BaseFragment {
    /**
     * The three photo slots, numbered 1 to 3 by imgType.
     */
    @BindView(R.id.ic_prcture_1)
    ImageView icPrcture1;
    @BindView(R.id.ic_prcture_2)
    ImageView icPrcture2;
    @BindView(R.id.ic_prcture_3)
    ImageView icPrcture3;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Both must be true before tryLoadData reads storage; they are set by two lifecycle callbacks
     * whose order is not fixed.
     */
    private boolean isViewCreated, isVisibleToUser;
    /**
     * Copied from the arguments. type "1" skips the two licence checks in commit, isShow "0" makes
     * the page display only, and a non-empty qrCodeData adds the success screen after submit.
     */
    private String type, isShow, merchantId, qrCodeData, channelType;
    /**
     * Stays 0 when there are no arguments or no quick_income entry, since getInt defaults to 0;
     * both requests receive it unchanged.
     */
    private int quickIncome;
    /**
     * Set only when arguments exist and a sticky StoreDataEvent was posted; when it is non-null,
     * commit sends the save request and no longer demands a password.
     */
    private StoreDeatilsBean.DataBean storeBean;
    /**
     * Parsed in tryLoadData; null means that step has nothing saved, and commit reports this
     * before checking any field.
     */
    private StoreDataBasic basic;
    private StoreDataCompany company;
    private StoreDataInfo info;
    /**
     * Server paths of the door, inside and cashier photos; an empty string means not uploaded, so
     * commit can test them with TextUtils.isEmpty.
     */
    private String imgPath1 = "", imgPath2 = "", imgPath3 = "";
    /** The settlement pictures 门店信息 uploads (ALiDiscernEvent 11, 12, 4, 9, 10). */
    private String idFrontPic = "", idBackPic = "", cardFrontPic = "", cardBackPic = "", permitPic = "";
    /**
     * Set by onViewClicked before the sheet opens and read when the upload succeeds, to choose the
     * slot that receives the path.
     */
    private int imgType = 1;
    private final IHomePageModel homePageModel = new HomePageModelImpl();
    private final Gson gson = new Gson();
    /**
     * Created in onCreateView, so onViewClicked and handlerPermissionForActivityResult depend on
     * the view having been created.
     */
    private PictureSheet pictureSheet;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_updata, container, false);
        // Must run before tvCommit and the icPrcture views are used below, since binding is what
        // fills those fields.
        ButterKnife.bind(this, view);
        // Registered here, so settlement pictures posted after the view is created update the
        // matching fields through onALiDiscernEvent.
        registerEventBus();
        pictureSheet = new PictureSheet(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
            isShow = bundle.getString("isShow");
            merchantId = bundle.getString("merchant_id");
            qrCodeData = bundle.getString("qr_code_data");
            channelType = bundle.getString("channel_type");
            quickIncome = bundle.getInt("quick_income");
            // getStickyEvent returns the last posted StoreDataEvent without removing it, so the
            // store to edit can be handed over before this fragment exists.
            StoreDataEvent dataEvent = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
            if (dataEvent != null) storeBean = dataEvent.getDataBean();
        }
        // With isShow "0" the submit button is hidden and onViewClicked never opens the sheet,
        // leaving a page that only shows the photos.
        if ("0".equals(isShow)) tvCommit.setVisibility(View.GONE);
        if (storeBean != null) {
            // nz turns missing server values into "", the same as the defaults for a new store, so
            // later checks and requests treat both cases alike.
            imgPath1 = nz(storeBean.getDoor_pic());
            imgPath2 = nz(storeBean.getInside_pic());
            imgPath3 = nz(storeBean.getCashier_desk_pic());
            idFrontPic = nz(storeBean.getNon_leg_idcard_front_pic());
            idBackPic = nz(storeBean.getNon_leg_idcard_back_pic());
            cardFrontPic = nz(storeBean.getBank_card_front_pic());
            cardBackPic = nz(storeBean.getBank_card_back_pic());
            permitPic = nz(storeBean.getBank_account_permit_pic());
            GlideUtils.loadImage(mActivity, icPrcture1, imgPath1);
            GlideUtils.loadImage(mActivity, icPrcture2, imgPath2);
            GlideUtils.loadImage(mActivity, icPrcture3, imgPath3);
        }
        return view;
    }

    /**
     * Maps null to the empty string; for example, a store with no cashier photo gets imgPath3 = ""
     * rather than null.
     */
    private static String nz(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    /** Shown: reads what the other three steps saved. */
    public void tryLoadData() {
        // Returns unless both flags are set. Each later pass rereads all three steps, so changes
        // made in the other tabs are picked up when this page is shown again.
        if (!isViewCreated || !isVisibleToUser) return;
        SPManager sp = SPManager.getInstance();
        // An empty stored string gives null rather than an empty object, which commit turns into
        // the matching fill-in message.
        basic = TextUtils.isEmpty(sp.getStoreBasic()) ? null : gson.fromJson(sp.getStoreBasic(), StoreDataBasic.class);
        company = TextUtils.isEmpty(sp.getStoreCompany()) ? null : gson.fromJson(sp.getStoreCompany(), StoreDataCompany.class);
        info = TextUtils.isEmpty(sp.getStoreInfo()) ? null : gson.fromJson(sp.getStoreInfo(), StoreDataInfo.class);
    }

    @Subscribe
    public void onALiDiscernEvent(ALiDiscernEvent event) {
        switch (event.getType()) {
            case 11:
                idFrontPic = event.getImgPath();
                break;
            case 12:
                idBackPic = event.getImgPath();
                break;
            case 4:
                cardFrontPic = event.getImgPath();
                break;
            case 9:
                cardBackPic = event.getImgPath();
                break;
            case 10:
                permitPic = event.getImgPath();
                break;
        }
    }

    @OnClick({R.id.ic_prcture_1, R.id.ic_prcture_2, R.id.ic_prcture_3, R.id.tv_commit})
    public void onViewClicked(View view) {
        // Picture taps only record the slot and then fall through to the sheet below; the commit
        // case returns so the sheet is not opened.
        switch (view.getId()) {
            case R.id.ic_prcture_1:
                imgType = 1;
                break;
            case R.id.ic_prcture_2:
                imgType = 2;
                break;
            case R.id.ic_prcture_3:
                imgType = 3;
                break;
            case R.id.tv_commit:
                commit();
                return;
        }
        if (!"0".equals(isShow)) pictureSheet.show();
    }

    /** The checks before the submit, one toast each, in the order of the steps. */
    public void commit() {
        // The conditions are tested in order and only the first failure sets msg, so one problem
        // is reported per attempt. Example: with type "1" an empty licence number passes, and the
        // next gap, say an empty industry id, is the one shown.
        String msg = null;
        // basic, company and info are tested for null before any of their getters are called. The
        // password is required only when storeBean is null, and imgPath3 is never checked, so the
        // cashier photo may stay empty.
        if (basic == null) msg = "请填写门店资料基本信息";
        else if (company == null) msg = "请填写门店资料公司信息";
        else if (info == null) msg = "请填写门店资料门店信息";
        else if (TextUtils.isEmpty(basic.getMerchant_name())) msg = "请输入门店名称";
        else if (TextUtils.isEmpty(basic.getLegal_name())) msg = "请输入法人姓名";
        else if (TextUtils.isEmpty(basic.getContact_mobile())) msg = "请输入联系人电话";
        else if (storeBean == null && TextUtils.isEmpty(basic.getPassword())) msg = "请输入登录密码";
        else if (TextUtils.isEmpty(basic.getLegal_id_card_no())) msg = "请输入法人身份证号";
        else if (TextUtils.isEmpty(basic.getProvince())) msg = "请选择省市县区";
        else if (TextUtils.isEmpty(basic.getAddress())) msg = "请输入详细地址";
        else if (TextUtils.isEmpty(basic.getLat())) msg = "请选择位置";
        else if (!"1".equals(type) && TextUtils.isEmpty(company.getLicense_no())) msg = "请输入营业执照编号";
        else if (!"1".equals(type) && TextUtils.isEmpty(company.getLicense_full_name())) msg = "请输入营业执照名称";
        else if (TextUtils.isEmpty(info.getIndustry_id())) msg = "请选择所属行业";
        else if (TextUtils.isEmpty(info.getBranch())) msg = "请选择开户行名称";
        else if (TextUtils.isEmpty(info.getHolder())) msg = "请输入开户名";
        else if (TextUtils.isEmpty(info.getBank_card_no())) msg = "请输入银行卡号";
        else if (TextUtils.isEmpty(imgPath1)) msg = "请上传门店门头照";
        else if (TextUtils.isEmpty(imgPath2)) msg = "请上传门店店内照片";
        if (msg != null) {
            ToastUtil.showShort(msg);
            return;
        }
        ViewLoading.showProgress(mActivity, "提交中......");
        // A long-term flag replaces the end date with a fixed text, for the ID card here and for
        // the licence on the next line.
        String end = basic.isLongTime() ? "长期" : basic.getLegal_id_card_end();
        String licenseEnd = company.isLongTime() ? "长期" : company.getLicense_end();
        // Used by both requests. The toast runs even if the fragment is already destroyed. After
        // that check, a non-empty qrCodeData opens the success screen with the contact mobile, and
        // the host activity is finished in either case.
        DataCallBack<BaseResponseBean> callBack = new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort(data.getMsg());
                if (isDestroy()) return;
                if (!TextUtils.isEmpty(qrCodeData)) {
                    Intent intent = new Intent(mActivity, SelfRegistrationSuccessfulActivity.class);
                    intent.putExtra("mobile", basic.getContact_mobile());
                    startActivity(intent);
                }
                requireActivity().finish();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }
        };
        // A null storeBean registers a new store under merchantId with the entered password. Apart
        // from that leading identifier and the password, both calls pass the same values in the
        // same order, including the fixed empty strings and the 0.
        if (storeBean == null) {
            homePageModel.requestStoreIncomeProfile(merchantId, quickIncome, basic.getMerchant_type(), basic.getMerchant_name(),
                    "", basic.getContact_name(), basic.getLegal_name(), basic.getContact_mobile(), basic.getPassword(), basic.getLegal_id_card_no(),
                    basic.getLegal_id_card_start(), end, basic.getProvince(), basic.getCity(), basic.getArea(), basic.getAddress(),
                    basic.getLng(), basic.getLat(), company.getLicense_no(), company.getLicense_full_name(), company.getLicense_address(), company.getLicense_start(),
                    licenseEnd, info.getShop_type(), info.getSettle_to(), info.getIndustry_id(), info.getRate(), info.getLegal_flag(),
                    info.getUnincorporated_id(), info.getUnincorporated_name(), info.getAccount_type(), info.getBranch(), info.getHolder(),
                    info.getHolder_id_card_no(), info.getHolder_mobile(), info.getBank_card_no(), imgPath1,
                    imgPath2, imgPath3, company.getListensePic(), cardFrontPic,
                    basic.getLegal_id_card_front_url(), basic.getLegal_id_card_back_url(), "",
                    "", idFrontPic, idBackPic,
                    "", "", "", "", info.getSettlement_cycle(), company.getReg_capital(),
                    basic.getKdb_province_id(), basic.getKdb_city_id(), basic.getKdb_area_id(), info.getBranchCode(), 0, basic.getCrp_gender(), basic.getLegal_mobile(), basic.getEmail(),
                    info.getBank(), cardBackPic, info.getUnionpay(), info.getBank_type(), info.getBranch_province(), info.getBranch_city(), info.getOpen_acc_area(),
                    permitPic, channelType, "", qrCodeData, callBack);
        } else {
            // The existing store is identified by its store number and no password is sent.
            homePageModel.requestStoreSaveProfile(storeBean.getStore_no(), quickIncome, basic.getMerchant_type(), basic.getMerchant_name(),
                    "", basic.getContact_name(), basic.getLegal_name(), basic.getContact_mobile(), basic.getLegal_id_card_no(), basic.getLegal_id_card_start(),
                    end, basic.getProvince(), basic.getCity(), basic.getArea(), basic.getAddress(), basic.getLng(), basic.getLat(),
                    company.getLicense_no(), company.getLicense_full_name(), company.getLicense_address(), company.getLicense_start(), licenseEnd, info.getShop_type(),
                    info.getSettle_to(), info.getIndustry_id(), info.getRate(), info.getLegal_flag(), info.getUnincorporated_id(), info.getUnincorporated_name(),
                    info.getAccount_type(), info.getBranch(), info.getHolder(), info.getHolder_id_card_no(), info.getHolder_mobile(), info.getBank_card_no(),
                    imgPath1, imgPath2, imgPath3, company.getListensePic(), cardFrontPic,
                    basic.getLegal_id_card_front_url(), basic.getLegal_id_card_back_url(), "", "",
                    idFrontPic, idBackPic, "", "", "",
                    "", info.getSettlement_cycle(), company.getReg_capital(), basic.getKdb_province_id(), basic.getKdb_city_id(),
                    basic.getKdb_area_id(), info.getBranchCode(), 0, basic.getCrp_gender(), basic.getLegal_mobile(), basic.getEmail(), info.getBank(), cardBackPic,
                    info.getUnionpay(), info.getBank_type(), info.getBranch_province(), info.getBranch_city(), info.getOpen_acc_area(), permitPic,
                    channelType, "", qrCodeData, callBack);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When PictureSheet.chosen yields null, no upload starts and no progress view is shown.
        String base64 = PictureSheet.chosen(requestCode, resultCode, data);
        if (base64 == null) return;
        ViewLoading.showProgress(mActivity, "上传中......");
        // Uploads the base64 image under the "store" category; the returned path is stored in the
        // slot named by imgType at the moment the upload succeeds.
        homePageModel.requestUploadFile("store", base64, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean bean) {
                // The upload can finish after the fragment is gone, so views and fields are
                // touched only if it is not destroyed.
                if (isDestroy()) return;
                ToastUtil.showShort("上传成功");
                // Any imgType other than 1 or 2 goes to the third slot; for example, imgType 3
                // sets imgPath3 and loads the image into icPrcture3.
                ImageView target = imgType == 1 ? icPrcture1 : imgType == 2 ? icPrcture2 : icPrcture3;
                if (imgType == 1) imgPath1 = bean.getData();
                else if (imgType == 2) imgPath2 = bean.getData();
                else imgPath3 = bean.getData();
                GlideUtils.loadImage(mActivity, target, bean.getData());
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }
        });
    }

    @Override
    public void handlerPermissionForActivityResult() {
        // Hands the pending picture request back to the sheet created in onCreateView.
        pictureSheet.retry();
    }
}
