/*
 * Collects the settlement and bank-account step of a store registration form and pre-fills it from
 * a sticky StoreDataEvent, the basic info saved in SPManager, picker choices, a bank dialog and
 * OCR of uploaded photos. Pickers, dialogs and server callbacks write their results into on-screen
 * labels and private fields. Whenever tryLoadData runs with the view created but not visible, it
 * maps those label texts back to codes and saves the whole form as JSON through SPManager. Photo
 * capture runs from the choice sheet through a permission check, PictureSelector and
 * onActivityResult to uploadYPFileInfo. The idType set at the tap decides which slot the returned
 * URL fills and which OCR call follows. EventBus links the fragment to other screens both ways: it
 * receives bank and recognition events and posts recognition and next-step events.
 */
package com.dramenex.storemobile.homepage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseFragment;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.BankCardBean;
import com.dramenex.storemobile.bean.BankInfoBean;
import com.dramenex.storemobile.bean.IdCardBean;
import com.dramenex.storemobile.bean.IndustryListBean;
import com.dramenex.storemobile.bean.StoreDataBasic;
import com.dramenex.storemobile.bean.StoreDataInfo;
import com.dramenex.storemobile.bean.StoreDeatilsBean;
import com.dramenex.storemobile.bean.UserInfoBean;
import com.dramenex.storemobile.bean.YPImageBean;
import com.dramenex.storemobile.dialog.YPBankDepositDialog;
import com.dramenex.storemobile.event.ALiDiscernEvent;
import com.dramenex.storemobile.event.ChooseBankEvent;
import com.dramenex.storemobile.event.StoreDataEvent;
import com.dramenex.storemobile.event.StoreNextEvent;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;
import com.dramenex.storemobile.utils.Base64BitmapUtil;
import com.dramenex.storemobile.utils.GlideEngine;
import com.dramenex.storemobile.utils.GlideUtils;
import com.dramenex.storemobile.utils.LogUtils;
import com.dramenex.storemobile.utils.PermissionsManager;
import com.dramenex.storemobile.utils.SPManager;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.widget.ViewLoading;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Displayed label texts are the real form state here: initView and initData write fixed strings,
 * and tryLoadData compares against the same strings. Any wording change must be made in all three
 * places, or the saved codes fall back to empty strings or to "0".
 */
public class StoreInfoYPFragment extends BaseFragment {
    /**
     * Argument key for the merchant id; when it is absent or empty, initView starts the form as a
     * head store (总店) with no settle-to target.
     */
    public static final String MERCHANT_ID = "merchant_id";
    /**
     * Argument key for the settlement type ("1", "2" or "3"), which decides the account-type
     * options and whether the account-type picker opens at all.
     */
    public static final String TITLE_TYPE = "type";
    @BindView(R.id.tv_manage_type)
    TextView tvManageType;
    @BindView(R.id.tv_settle_to)
    TextView tvSettleTo;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.tv_into_time)
    TextView tvIntoTime;
    @BindView(R.id.edit_bank_username)
    EditText editBankUsername;
    @BindView(R.id.edit_bank_mobile)
    EditText editBankMobile;
    @BindView(R.id.edit_bank_idNumber)
    EditText editBankIdNumber;
    @BindView(R.id.edit_bank_num)
    EditText editBankNum;
    @BindView(R.id.llAccountPermisNo)
    LinearLayout llAccountPermisNo;
    @BindView(R.id.etAccountPermisNo)
    EditText etAccountPermisNo;
    @BindView(R.id.ll_acount_type)
    LinearLayout llAcountType;
    @BindView(R.id.ll_industry)
    LinearLayout llIndustry;
    @BindView(R.id.ll_manage_type)
    LinearLayout llManageType;
    @BindView(R.id.ll_settle_to)
    LinearLayout llSettleTo;
    @BindView(R.id.ll_rate_layout)
    LinearLayout llRateLayout;
    @BindView(R.id.ll_settle_to_layout)
    LinearLayout llSettleToLayout;
    @BindView(R.id.ll_into_time)
    LinearLayout llIntoTime;
    @BindView(R.id.ll_bank_name)
    LinearLayout llBankName;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.rl_account_opening_permit)
    RelativeLayout rl_account_opening_permit;
    @BindView(R.id.rl_bank_card_scan)
    RelativeLayout rl_bank_card_scan;
    @BindView(R.id.rl_person_id_card)
    RelativeLayout rl_person_id_card;
    @BindView(R.id.iv_bank_card_scan_y)
    ImageView iv_bank_card_scan_y;
    @BindView(R.id.iv_bank_card_scan_n)
    ImageView iv_bank_card_scan_n;
    @BindView(R.id.iv_no_corporate_id_avatar)
    ImageView iv_no_corporate_id_avatar;
    @BindView(R.id.iv_no_corporate_id_emblem)
    ImageView iv_no_corporate_id_emblem;
    @BindView(R.id.iv_account_opening_permit)
    ImageView iv_account_opening_permit;
    @BindView(R.id.edit_rate)
    EditText editRate;
    @BindView(R.id.view_end_time)
    View viewEndTime;
    /**
     * Set by setUserVisibleHint and read together with isViewCreated in tryLoadData, which either
     * pre-fills the form or saves it depending on the pair.
     */
    private boolean isVisibleToUser;
    /**
     * Set only in onActivityCreated, after ButterKnife has bound the views, so tryLoadData never
     * reads or writes views before they exist.
     */
    private boolean isViewCreated;
    /**
     * Each optionsNItems list feeds the picker chosen by the matching dialogType; the picker
     * returns an index into that same list, so the lists must not change between building and
     * selecting.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    /**
     * Filled in the same order as industryList by requestIndustryIndex, so one picker index
     * selects both the shown name and the id in industryList; it stays empty until that request
     * succeeds.
     */
    private ArrayList<String> options2Items = new ArrayList<>();
    /**
     * Holds one entry for type "1" or "3" and two for type "2"; it stays empty for any other type.
     */
    private ArrayList<String> options4Items = new ArrayList<>();
    private ArrayList<String> options5Items = new ArrayList<>();
    private ArrayList<String> options6Items = new ArrayList<>();
    //1-店铺类型 2-所属行业 4-账户类型 5-入账时间 6-结算到
    private int dialogType = 1;
    private String merchant_id;
    private IHomePageModel homePageModel;
    private List<IndustryListBean.DataBean.ItemListBean> industryList;
    /**
     * Stays empty until an industry is picked, and is saved as-is by tryLoadData; initData does
     * not restore it from storeBean.
     */
    private String industry_id = "";
    /**
     * Read in initView to build the account-type options and in onViewClicked, where only "2" lets
     * the account-type picker open.
     */
    private String type;//1-法人结算，2-全部结算，3-对公结算
    private Gson mGson = new Gson();
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Comes from the stored store data (kdb code, else unionpay) or from ChooseBankEvent, and
     * tryLoadData saves it as both branchCode and unionpay.
     */
    private String branchCode = "";
    /**
     * Filled only asynchronously by getBankCode after a bank is chosen in YPBankDepositDialog, so
     * a save that runs before the lookup returns keeps the previous value.
     */
    private String bankCode = "";
    private String bankName = "";
    private String bankType = "";
    private String provinceName = "";
    private String cityName = "";
    private String areaName = "";
    /**
     * These three URLs hold either the stored store images or the URLs returned by
     * uploadYPFileInfo, and tryLoadData saves them. The ID-card uploads (idType 1 and 2) do not
     * update any of these fields.
     */
    private String bankCardFrontUrl = "";
    private String bankCardBackUrl = "";
    private String openAccountPermissUrl = "";
    /**
     * Taken from the latest sticky StoreDataEvent in onCreateView; it stays null when arguments
     * are missing or no such event was posted, and initData then leaves the defaults from
     * initView.
     */
    private StoreDeatilsBean.DataBean storeBean;
    private PermissionsManager permissionsManager;
    /**
     * Holds the last requested set, so handlerPermissionForActivityResult re-checks exactly what
     * the camera or album path asked for.
     */
    private String[] permissions; //授权的权限
    private int openType; //选择操作类型：0-相册；1-相机
    /**
     * Slot chosen by the last image tap: 1 and 2 are ID front and back, 3 and 4 are bank card
     * front and back, 5 is the account-opening permit. It is read only when the upload returns, so
     * it must still hold the tapped slot at that time.
     */
    int idType;
    /**
     * Last values that came in through onALiDiscernEvent; they are also written straight into the
     * matching edit fields.
     */
    private String tBankUsername;
    private String tBankMobile;
    private String tBankIdNumber;
    private String tAccountPermisNo;
    /**
     * Kept in a field so cancelPictureDialog can close the sheet from the camera, album and
     * permission paths; each call to showPictureSelectorDialog replaces it with a new sheet.
     */
    private BottomSheetDialog selectPicDialog;
    DecimalFormat df = new DecimalFormat("###.####");

    /**
     * Arguments and the sticky store data are read before initView and initData, because both
     * depend on merchant_id, type and storeBean. initView comes before initData so stored values
     * overwrite the defaults it sets.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_store_info_yp, container, false);
        // Binding must come before any use of the @BindView fields in initView and initData, or
        // those fields are still null.
        ButterKnife.bind(this, rootView);
        registerEventBus();
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString(TITLE_TYPE);
            // EventBus hands back the most recent sticky StoreDataEvent or null; the event is only
            // read, not removed, so it stays available to later readers.
            StoreDataEvent stickyEvent = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
            if (stickyEvent != null) {
                storeBean = stickyEvent.getDataBean();

            }
            merchant_id = bundle.getString(MERCHANT_ID);
        }
        initView();
        initData();
        initEvent();
        return rootView;
    }

    /**
     * 身份证正面
     */
    private void clickFront() {
        idType = 1;
        showPictureSelectorDialog();
    }

    /**
     * 身份证反面
     */
    private void clickBack() {
        idType = 2;
        showPictureSelectorDialog();
    }

    /**
     * Sets defaults only: shop type from merchant_id, the fixed head/branch and settle-to options,
     * and account-type and arrival-time options from type. Example: with type "2" the account
     * label stays blank and the picker offers 法人结算 and 对公结算.
     */
    private void initView() {
        permissionsManager = new PermissionsManager(mActivity);
        // An empty merchant_id means a head store with a blank settle-to label; any non-empty id
        // means a branch that settles to the current store.
        if (TextUtils.isEmpty(merchant_id)) {
            tvManageType.setText("总店");
            tvSettleTo.setText("");
        } else {
            tvManageType.setText("分店");
            tvSettleTo.setText("结算给当前店");
        }
        options1Items.add("总店");
        options1Items.add("分店");

        // For type "1" or "3" the single option is also written to the label, because the picker
        // is not offered for those types. For type "2" the label waits for a pick.
        if ("1".equals(type)) {
            options4Items.add("法人结算");
            tvAccountType.setText("法人结算");
        } else if ("2".equals(type)) {
            options4Items.add("法人结算");
            options4Items.add("对公结算");
        } else if ("3".equals(type)) {
            options4Items.add("对公结算");
            tvAccountType.setText("对公结算");
        }

        // All three types currently offer and preselect only D1, so the arrival-time picker shows
        // a single row.
        if ("1".equals(type)) {
            options5Items.add("D1：第二天到");
            tvIntoTime.setText("D1：第二天到");
        } else if ("2".equals(type)) {
            options5Items.add("D1：第二天到");
            tvIntoTime.setText("D1：第二天到");
        } else if ("3".equals(type)) {
            options5Items.add("D1：第二天到");
            tvIntoTime.setText("D1：第二天到");
        }
        options6Items.add("结算给当前店");
        options6Items.add("结算给总店");
    }

    /**
     * Creates the model before anything else, because requestIndustryIndex and later getBankCode
     * calls go through homePageModel. It then copies an existing store's data into labels, fields
     * and images when storeBean is present.
     */
    public void initData() {
        homePageModel = new HomePageModelImpl();
        requestIndustryIndex();
        if (storeBean != null) {
            // Shop type 1 shows as head store; any other value shows as branch, with settle_to 0
            // meaning the current store and any other value meaning the head store.
            if (storeBean.getShop_type() == 1) {
                tvManageType.setText("总店");
                tvSettleTo.setText("");
            } else {
                tvManageType.setText("分店");
                if (storeBean.getSettle_to() == 0) {
                    tvSettleTo.setText("结算给当前店");
                } else {
                    tvSettleTo.setText("结算给总店");
                }
            }
            // The rate is shown through string concatenation, and the cursor is moved to the end
            // of that text so editing continues after the value.
            editRate.setText(storeBean.getRate() + "");
            if (!TextUtils.isEmpty(storeBean.getRate() + "")) {
                editRate.setSelection(String.valueOf(storeBean.getRate()).length());
            }

            // account_type 1 shows 公司账户 and anything else shows 个人账户. The legal_flag check further
            // down can overwrite this label with 法人结算 or 对公结算.
            if (storeBean.getAccount_type() == 1) {
                tvAccountType.setText("公司账户");
            } else {
                tvAccountType.setText("个人账户");
            }
            tvBankName.setText(storeBean.getBranch());
            bankName = storeBean.getBank();
            bankType = storeBean.getBank_type();
            provinceName = storeBean.getProvince();
            cityName = storeBean.getCity();
            areaName = storeBean.getArea();
            // Uses kdb_bank_code when it is non-empty and falls back to unionpay. Example: kdb
            // code "" and unionpay "X" gives branchCode "X".
            branchCode = storeBean.getKdb_bank_code().equals("") ? storeBean.getUnionpay() : storeBean.getKdb_bank_code();
            editBankUsername.setText(storeBean.getHolder());
            if (!TextUtils.isEmpty(storeBean.getHolder())) {
                editBankUsername.setSelection(storeBean.getHolder().length());
            }
            editBankMobile.setText(storeBean.getHolder_mobile());
            if (!TextUtils.isEmpty(storeBean.getHolder_mobile())) {
                editBankMobile.setSelection(storeBean.getHolder_mobile().length());
            }
            editBankIdNumber.setText(storeBean.getHolder_id_card_no());
            if (!TextUtils.isEmpty(storeBean.getHolder_id_card_no())) {
                editBankIdNumber.setSelection(storeBean.getHolder_id_card_no().length());
            }
            editBankNum.setText(storeBean.getBank_card_no());
            if (!TextUtils.isEmpty(storeBean.getBank_card_no())) {
                editBankNum.setSelection(storeBean.getBank_card_no().length());
            }

            // Maps cycle 0, 1 and 2 to D0, D1 and T1; tryLoadData maps these texts back, and an
            // unknown cycle shows blank, which tryLoadData saves as "0".
            if (storeBean.getSettlement_cycle() == 0) {
                tvIntoTime.setText("D0：当天到");
            } else if (storeBean.getSettlement_cycle() == 1) {
                tvIntoTime.setText("D1：第二天到");
            } else if (storeBean.getSettlement_cycle() == 2) {
                tvIntoTime.setText("T1：第二个工作日到");
            } else {
                tvIntoTime.setText("");
            }
            int legal_flag = storeBean.getLegal_flag();
            int account_type = storeBean.getAccount_type();
            // Only legal_flag 1 switches the label to a settlement name: account_type 0 gives 法人结算
            // and 1 gives 对公结算. Other flags keep the 公司账户/个人账户 text set above.
            if (legal_flag == 1 && account_type == 0) {
                tvAccountType.setText("法人结算");
            } else if (legal_flag == 1 && account_type == 1) {
                tvAccountType.setText("对公结算");
            }
            GlideUtils.loadImage(mActivity, iv_no_corporate_id_avatar, storeBean.getNon_leg_idcard_front_pic());
            GlideUtils.loadImage(mActivity, iv_no_corporate_id_emblem, storeBean.getNon_leg_idcard_back_pic());
            GlideUtils.loadImage(mActivity, iv_bank_card_scan_y, storeBean.getBank_card_front_pic());
            GlideUtils.loadImage(mActivity, iv_bank_card_scan_n, storeBean.getBank_card_back_pic());
            GlideUtils.loadImage(mActivity, iv_account_opening_permit, storeBean.getBank_account_permit_pic());
            // The stored images stay in the form until a new upload replaces them.
            bankCardFrontUrl = storeBean.getBank_card_front_pic();
            bankCardBackUrl = storeBean.getBank_card_back_pic();
            openAccountPermissUrl = storeBean.getBank_account_permit_pic();
        }
    }

    /**
     * Loads industries asynchronously; until it succeeds, options2Items is empty and the industry
     * picker's selection guard skips any choice. Failures are ignored, so the list simply stays
     * empty.
     */
    public void requestIndustryIndex() {
        homePageModel.requestIndustryIndex(new DataCallBack<IndustryListBean>() {
            @Override
            public void onSuccessful(IndustryListBean industryListBean) {
                industryList = industryListBean.getData().getItemList();
                // Names are appended in list order so picker index i matches industryList.get(i)
                // in showPickerView.
                for (IndustryListBean.DataBean.ItemListBean bean : industryList) {
                    options2Items.add(bean.getName());
                }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * Receives a chosen branch from elsewhere and updates the branch label, branchCode and
     * bankName together. bankType and bankCode are left as they were.
     */
    @Subscribe
    public void onChooseBankEvent(ChooseBankEvent event) {
        tvBankName.setText(event.getBankBranch());
        branchCode = event.getBankCode();
        bankName = event.getBank();
    }

    /**
     * Visibility changes drive tryLoadData: becoming visible pre-fills the form and becoming
     * hidden saves it, once the view exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    /**
     * Marks the view as ready and runs tryLoadData once. If the fragment is not visible at this
     * moment, the current form is saved right away.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    /**
     * Fills fields from recognition events: type 123 sets the mobile, 456 the holder name and 789
     * the ID number, with the text carried in getImgPath(). Types posted by this fragment itself
     * (4, 9, 10, 11, 12) match none of these branches.
     */
    @Subscribe
    public void onALiDiscernEvent(ALiDiscernEvent event) {
        if (123 == event.getType()) {
            // The mobile from event 123 is applied unless the account label reads 非法人结算.
            if (!"非法人结算".equals(tvAccountType.getText().toString().trim())) {
                tBankMobile = event.getImgPath();
                editBankMobile.setText(tBankMobile);
            }
        }
        if (456 == event.getType()) {
            tBankUsername = event.getImgPath();
            editBankUsername.setText(tBankUsername);
        }

        if (789 == event.getType()) {
            tBankIdNumber = event.getImgPath();
            editBankIdNumber.setText(tBankIdNumber);
        }
    }

    /**
     * Runs in two modes depending on visibility. When visible, it fills only blank holder fields
     * from the stored basic data, so typed or recognised values win. When hidden, it turns the
     * form into StoreDataInfo and saves it as JSON.
     */
    public void tryLoadData() {
        if (isViewCreated && isVisibleToUser) {

            String bankUsername = editBankUsername.getText().toString();
            String bankMobile = editBankMobile.getText().toString();
            String bankIdNumber = editBankIdNumber.getText().toString();
            String accountPermisNo = etAccountPermisNo.getText().toString();
            //拿到储存中的基本信息
            StoreDataBasic storeDataBasic = null;
            // The stored basic info is parsed only when the JSON string is non-empty; otherwise
            // storeDataBasic stays null and every pre-fill below is skipped.
            if (!TextUtils.isEmpty(SPManager.getInstance().getStoreBasic())) {
                storeDataBasic = mGson.fromJson(SPManager.getInstance().getStoreBasic(), StoreDataBasic.class);
            }
            // Each field is filled only when it is empty and the stored value is non-empty.
            // Example: a name typed by the user is kept, and an empty ID field takes
            // legal_id_card_no.
            if (TextUtils.isEmpty(bankUsername) && storeDataBasic != null && !TextUtils.isEmpty(storeDataBasic.getLegal_name())) {//法人姓名
                editBankUsername.setText(storeDataBasic.getLegal_name());
            }
            if (TextUtils.isEmpty(bankMobile) && storeDataBasic != null && !TextUtils.isEmpty(storeDataBasic.getContact_mobile())) {//法人手机号
                editBankMobile.setText(storeDataBasic.getContact_mobile());
            }
            if (TextUtils.isEmpty(bankIdNumber) && storeDataBasic != null && !TextUtils.isEmpty(storeDataBasic.getLegal_id_card_no())) {//法人身份证号
                editBankIdNumber.setText(storeDataBasic.getLegal_id_card_no());
            }
        }
        // The save branch runs when the view exists but the fragment is not visible, which covers
        // leaving the tab and the first onActivityCreated while hidden.
        if (isViewCreated && !isVisibleToUser) {
            StoreDataInfo storeDataInfo = new StoreDataInfo();
            String storeManageType = tvManageType.getText().toString();
            // 总店 becomes "1", 分店 becomes "0", and any other text becomes "" in the saved
            // shop_type.
            if ("总店".equals(storeManageType)) {
                storeDataInfo.setShop_type("1");
            } else if ("分店".equals(storeManageType)) {
                storeDataInfo.setShop_type("0");
            } else {
                storeDataInfo.setShop_type("");
            }
            String settleTo = tvSettleTo.getText().toString();
            storeDataInfo.setIndustry_id(industry_id);
            // The rate is saved as raw text without parsing, so an empty or malformed entry is
            // saved as typed.
            storeDataInfo.setRate(editRate.getText().toString());
            String accountType = tvAccountType.getText().toString();
            // Sets account_type from the 个人账户/公司账户 labels first. The settlement-name check further
            // down overwrites it when the label is 法人结算 or 对公结算.
            if ("个人账户".equals(accountType)) {
                storeDataInfo.setAccount_type("0");
            } else if ("公司账户".equals(accountType)) {
                storeDataInfo.setAccount_type("1");
            } else {
                storeDataInfo.setAccount_type("");
            }
            storeDataInfo.setBranch_province(provinceName);
            storeDataInfo.setBranch_city(cityName);
            storeDataInfo.setOpen_acc_area(areaName);
            storeDataInfo.setBankCode(bankCode);
            storeDataInfo.setBank(bankName);
            storeDataInfo.setBank_type(bankType);
            // The branch label text and branchCode are saved side by side, and branchCode also
            // goes into unionpay.
            storeDataInfo.setBranch(tvBankName.getText().toString());
            storeDataInfo.setBranchCode(branchCode);
            storeDataInfo.setUnionpay(branchCode);
            storeDataInfo.setBankCardFrontUrl(bankCardFrontUrl);
            storeDataInfo.setBankCardBackUrl(bankCardBackUrl);
            storeDataInfo.setOpenAccountPermissUrl(openAccountPermissUrl);
            storeDataInfo.setHolder(editBankUsername.getText().toString());
            storeDataInfo.setHolder_mobile(editBankMobile.getText().toString());
            storeDataInfo.setHolder_id_card_no(editBankIdNumber.getText().toString());
            storeDataInfo.setBank_card_no(editBankNum.getText().toString());
            String intoTime = tvIntoTime.getText().toString();
            // Arrival text maps to the same code for both settlement_cycle and
            // settle_account_type. Example: "T1：第二个工作日到" gives "2" for both, and a blank label
            // gives "0".
            if ("D0：当天到".equals(intoTime)) {
                storeDataInfo.setSettlement_cycle("0");
                storeDataInfo.setSettle_account_type("0");
            } else if ("D1：第二天到".equals(intoTime)) {
                storeDataInfo.setSettlement_cycle("1");
                storeDataInfo.setSettle_account_type("1");
            } else if ("T1：第二个工作日到".equals(intoTime)) {
                storeDataInfo.setSettlement_cycle("2");
                storeDataInfo.setSettle_account_type("2");
            } else {
                storeDataInfo.setSettlement_cycle("0");
                storeDataInfo.setSettle_account_type("0");
            }


            // 法人结算 saves legal_flag 1, account_type 0 and DEBIT, and 对公结算 saves legal_flag 1,
            // account_type 1 and CORPORATE. Both also reset which photo sections are shown, even
            // though the fragment is hidden at this point.
            String accountTypeName = tvAccountType.getText().toString().trim();
            if ("法人结算".equals(accountTypeName)) {
                storeDataInfo.setLegal_flag("1");
                storeDataInfo.setAccount_type("0");
                storeDataInfo.setBank_card_type("DEBIT"); //银行卡类型（CORPORATE-对公账户、DEBIT-借记卡）
                rl_person_id_card.setVisibility(View.GONE);
                rl_bank_card_scan.setVisibility(View.VISIBLE);
                rl_account_opening_permit.setVisibility(View.GONE);
            } else if ("对公结算".equals(accountTypeName)) {
                storeDataInfo.setLegal_flag("1");
                storeDataInfo.setAccount_type("1");
                storeDataInfo.setBank_card_type("CORPORATE"); //银行卡类型（CORPORATE-对公账户、DEBIT-借记卡）
                rl_person_id_card.setVisibility(View.GONE);
                rl_bank_card_scan.setVisibility(View.GONE);
                rl_account_opening_permit.setVisibility(View.VISIBLE);
            }
            // The unincorporated name and ID are copied from the holder fields only when
            // legal_flag is "0"; neither branch above sets that value.
            if ("0".equals(storeDataInfo.getLegal_flag())) {
                storeDataInfo.setUnincorporated_name(editBankUsername.getText().toString().trim());
                storeDataInfo.setUnincorporated_id(editBankIdNumber.getText().toString().trim());
            }
            storeDataInfo.setAccountPermisNo(etAccountPermisNo.getText().toString().trim());
            LogUtils.e("StoreInfoYPFragment=结算类型", storeDataInfo.getLegal_flag());
            LogUtils.e("StoreInfoYPFragment=账户类型", storeDataInfo.getAccount_type());
            LogUtils.e("StoreInfoYPFragment=非法人姓名", storeDataInfo.getUnincorporated_name());
            LogUtils.e("StoreInfoYPFragment=非法人身份证", storeDataInfo.getUnincorporated_id());
            LogUtils.e("StoreInfoYPFragment=汇总信息", mGson.toJson(storeDataInfo));
            // This JSON snapshot is the form's output for later steps; it is rewritten in full on
            // each hidden-state call, so the last call wins.
            SPManager.getInstance().saveStoreInfo(mGson.toJson(storeDataInfo));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    private void initEvent() {

    }

    /**
     * Builds a new picker on each call. The listener routes the chosen index by dialogType, so the
     * caller must set dialogType first, and every shown list needs at least one entry for a
     * selection to be valid.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (dialogType == 1) {
                    tvManageType.setText(options1Items.get(options1));
                    // Index 1 is 分店, so choosing 总店 (index 0) clears the settle-to label, because
                    // a head store has no settle-to target.
                    if (options1 != 1) {
                        tvSettleTo.setText("");
                    }
                } else if (dialogType == 2) {
                    // Guards against a pick made before requestIndustryIndex filled industryList.
                    // The id comes from industryList and the label from options2Items at the same
                    // index.
                    if (industryList != null && industryList.size() > 0) {
                        industry_id = "" + industryList.get(options1).getId();
                        tvIndustry.setText(options2Items.get(options1));
                    }
                } else if (dialogType == 4) {
                    // Switching to 法人结算 shows only the bank-card photo section, and 对公结算 shows
                    // only the permit section. The reset inside each branch runs only when the
                    // current label is 非法人结算.
                    if ("法人结算".equals(options4Items.get(options1))) {
                        rl_person_id_card.setVisibility(View.GONE);
                        rl_bank_card_scan.setVisibility(View.VISIBLE);
                        rl_account_opening_permit.setVisibility(View.GONE);
                        if ("非法人结算".equals(tvAccountType.getText().toString().trim())) {
                            editBankUsername.setText("");
                            editBankIdNumber.setText("");
                            editBankMobile.setText("");
                            editBankNum.setText("");
                            EventBus.getDefault().post(new ALiDiscernEvent(11, ""));     //法人身份证正面
                            EventBus.getDefault().post(new ALiDiscernEvent(12, ""));     //法人身份证反面
                            EventBus.getDefault().post(new ALiDiscernEvent(4, ""));      //银行卡正面
                            EventBus.getDefault().post(new ALiDiscernEvent(9, ""));      //银行卡反面
                            iv_no_corporate_id_avatar.setImageResource(R.drawable.iv_camera);
                            iv_no_corporate_id_emblem.setImageResource(R.drawable.iv_camera);
                            iv_bank_card_scan_y.setImageResource(R.drawable.iv_camera);
                            iv_bank_card_scan_n.setImageResource(R.drawable.iv_camera);
                        }
                    } else if ("对公结算".equals(options4Items.get(options1))) {
                        rl_person_id_card.setVisibility(View.GONE);
                        rl_bank_card_scan.setVisibility(View.GONE);
                        rl_account_opening_permit.setVisibility(View.VISIBLE);
                        if ("非法人结算".equals(tvAccountType.getText().toString().trim())) {
                            editBankUsername.setText("");
                            editBankIdNumber.setText("");
                            editBankMobile.setText("");
                            editBankNum.setText("");
                            EventBus.getDefault().post(new ALiDiscernEvent(11, ""));     //法人身份证正面
                            EventBus.getDefault().post(new ALiDiscernEvent(12, ""));     //法人身份证反面
                            EventBus.getDefault().post(new ALiDiscernEvent(4, ""));      //银行卡正面
                            EventBus.getDefault().post(new ALiDiscernEvent(9, ""));      //银行卡反面
                            iv_no_corporate_id_avatar.setImageResource(R.drawable.iv_camera);
                            iv_no_corporate_id_emblem.setImageResource(R.drawable.iv_camera);
                            iv_bank_card_scan_y.setImageResource(R.drawable.iv_camera);
                            iv_bank_card_scan_n.setImageResource(R.drawable.iv_camera);
                        }
                    }
                    // The label is updated only after the branches above, because they compare
                    // against the previous label text.
                    tvAccountType.setText(options4Items.get(options1));
                } else if (dialogType == 5) {
                    tvIntoTime.setText(options5Items.get(options1));
                } else if (dialogType == 6) {
                    tvSettleTo.setText(options6Items.get(options1));
                }
            }
        }).setTitleText("")
                .setTitleSize(16)
                .setSubmitColor(getResources().getColor(R.color.text_color_2))//确定按钮文字颜色
                .setSubCalSize(14)//确定和取消文字大小
                .setCancelColor(getResources().getColor(R.color.text_color_2))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setDividerColor(getResources().getColor(R.color.line_color_gray))//设置分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))//设置选中项的颜色
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2.0f)
                .isDialog(true)//是否显示为对话框样式
                .build();

        // The list passed here must match the dialogType branch in the listener, because the
        // listener indexes into the same list.
        if (dialogType == 1) {
            pvOptions.setPicker(options1Items);
        } else if (dialogType == 2) {
            pvOptions.setPicker(options2Items);
        } else if (dialogType == 4) {
            pvOptions.setPicker(options4Items);
        } else if (dialogType == 5) {
            pvOptions.setPicker(options5Items);
        } else if (dialogType == 6) {
            pvOptions.setPicker(options6Items);
        }
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {

            // Re-lays the picker's container to full width at the bottom with no side margins, so
            // it appears as a bottom sheet rather than a centred dialog.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);

            // The dialog window gets a slide animation and no padding, and its attributes are set
            // to full width, wrap-content height and bottom gravity.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;//设置属性
            }
        }
        pvOptions.show();
    }

    /**
     * Routes the taps: photo slots set idType and open the picture sheet, row taps set dialogType
     * and open a picker, the bank row opens the bank dialog, and commit posts the next-step event.
     */
    @OnClick({R.id.tv_commit,
            R.id.ll_manage_type, R.id.ll_industry, R.id.ll_acount_type, R.id.ll_settle_to, R.id.ll_into_time, R.id.ll_bank_name,
            R.id.iv_no_corporate_id_emblem, R.id.iv_no_corporate_id_avatar, R.id.iv_account_opening_permit,
            R.id.iv_bank_card_scan_y, R.id.iv_bank_card_scan_n}) //执行监听方法
    public void onViewClicked(View view) {
        //通过view的id来区别是哪个控件被点击
        switch (view.getId()) {
            // idType is also set inside clickFront and clickBack, so the value seen by
            // uploadYPFileInfo is 1 or 2 either way.
            case R.id.iv_no_corporate_id_avatar://身份证正面
                idType = 1;
                clickFront();
                break;
            case R.id.iv_no_corporate_id_emblem://身份证反面
                idType = 2;
                clickBack();
                break;
            case R.id.iv_bank_card_scan_y://银行卡正面
                idType = 3;
                showPictureSelectorDialog();
                break;
            case R.id.iv_bank_card_scan_n://银行卡反面
                idType = 4;
                showPictureSelectorDialog();
                break;
            case R.id.iv_account_opening_permit://开户许可证
                idType = 5;
                showPictureSelectorDialog();
                break;

            case R.id.ll_manage_type:
                dialogType = 1;
                showPickerView();
                break;
            case R.id.ll_industry:
                dialogType = 2;
                showPickerView();
                break;
            case R.id.ll_acount_type:
                // Only type "2" has more than one account option, so for other types the row tap
                // does nothing and the preset label stays.
                if ("2".equals(type)) {
                    dialogType = 4;
                    showPickerView();
                }
                break;
            case R.id.ll_into_time:
                // Users whose stored channel_type is 2 cannot change the arrival time. A null
                // parse result lets the picker open.
                UserInfoBean userInfo = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
                if (userInfo != null && userInfo.getData().getChannel_type() == 2) {
                    return;
                }
                dialogType = 5;
                showPickerView();
                break;
            case R.id.ll_settle_to:
                dialogType = 6;
                showPickerView();
                break;
            case R.id.ll_bank_name:
                YPBankDepositDialog ypBankDepositDialog = YPBankDepositDialog.newInstance("0");
                ypBankDepositDialog.show(getChildFragmentManager(), "dialog");
                // The bank dialog's callback updates bankName, bankType and the label at once,
                // then looks up bankCode asynchronously by bank name alone.
                ypBankDepositDialog.setOnCallBackListener((bank_name, bank_type) -> {
                    this.bankName = bank_name;
                    this.bankType = bank_type;
                    tvBankName.setText(bank_name);
                    Log.e("-----bank_name", bank_name);
                    Log.e("-----bank_type", bank_type);
                    getBankCode(bank_name);//只传银行
                });
                break;
            case R.id.tv_commit:
                // Posts a StoreNextEvent with 3 for whoever listens. Saving the form itself
                // happens separately, in tryLoadData when the fragment is hidden.
                EventBus.getDefault().post(new StoreNextEvent(3));
                break;

        }
    }

    /**
     * Only a successful result with PictureSelector's request code is handled. Since maxSelectNum
     * is 1, only the first item is used, and its compressed path is uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty selection uploads nothing, so idType and the form are left unchanged.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                uploadYPFileInfo(media.getCompressPath());
            }
        }
    }

    /**
     * 根据开户行获取行号
     *
     * @param bankName
     */
    public void getBankCode(String bankName) {
        // Takes the first entry's bankCode from the response; a null response leaves bankCode
        // unchanged, and failures are ignored.
        homePageModel.getBankCode(bankName, new DataCallBack<BankInfoBean>() {
            @Override
            public void onSuccessful(BankInfoBean bankInfoBean) {
                if (bankInfoBean != null) {
                    bankCode = bankInfoBean.getData().get(0).getBankCode();
                }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * 图片上传
     *
     * @param filePath 图片地址
     */
    public void uploadYPFileInfo(String filePath) {
        // Decodes the file to a bitmap, Base64-encodes it and uploads it with the "store" tag. The
        // callback then uses idType to decide which URL field, image view and follow-up call get
        // the returned URL.
        ViewLoading.showProgress(mActivity, "上传中......");
        String encodeFile = Base64BitmapUtil.bitmapToBase64(BitmapFactory.decodeFile(filePath));
        homePageModel.uploadYPFileInfo(encodeFile, "store", new DataCallBack<YPImageBean>() {
            @Override
            public void onSuccessful(YPImageBean ypImageBean) {
                // Stops before touching views or posting events when isDestroy() is true.
                if (isDestroy()) {
                    return;
                }
                ToastUtil.showShort("上传成功");
                // ID front and back post events 11 and 12, run ID OCR with "face" or "back", and
                // show the image. They do not store a URL field here.
                if (1 == idType) {
                    EventBus.getDefault().post(new ALiDiscernEvent(11, ypImageBean.getData().getLocalImageUrl()));  //正面身份证上传结果展示
                    requestAliIdCard(ypImageBean.getData().getLocalImageUrl(), "face");
                    GlideUtils.loadImage(mActivity, iv_no_corporate_id_avatar, ypImageBean.getData().getLocalImageUrl());
                } else if (2 == idType) {
                    EventBus.getDefault().post(new ALiDiscernEvent(12, ypImageBean.getData().getLocalImageUrl()));  //反面身份证上传结果展示
                    requestAliIdCard(ypImageBean.getData().getLocalImageUrl(), "back");
                    GlideUtils.loadImage(mActivity, iv_no_corporate_id_emblem, ypImageBean.getData().getLocalImageUrl());
                } else if (3 == idType) {
                    // Bank card sides store the front or back URL for the saved form, post event 4
                    // or 9, run bank-card OCR and show the image.
                    bankCardFrontUrl = ypImageBean.getData().getLocalImageUrl();
                    EventBus.getDefault().post(new ALiDiscernEvent(4, ypImageBean.getData().getLocalImageUrl()));   //银行卡正面信息展示
                    requestAliBankCard(ypImageBean.getData().getLocalImageUrl());
                    GlideUtils.loadImage(mActivity, iv_bank_card_scan_y, ypImageBean.getData().getLocalImageUrl());
                } else if (4 == idType) {
                    bankCardBackUrl = ypImageBean.getData().getLocalImageUrl();
                    EventBus.getDefault().post(new ALiDiscernEvent(9, ypImageBean.getData().getLocalImageUrl()));  //银行卡反面信息展示
                    requestAliBankCard(ypImageBean.getData().getLocalImageUrl());
                    GlideUtils.loadImage(mActivity, iv_bank_card_scan_n, ypImageBean.getData().getLocalImageUrl());
                } else if (5 == idType) {
                    // The permit stores its URL and posts event 10 without any OCR call.
                    openAccountPermissUrl = ypImageBean.getData().getLocalImageUrl();
                    EventBus.getDefault().post(new ALiDiscernEvent(10, ypImageBean.getData().getLocalImageUrl())); //开户许可证正面信息展示
                    GlideUtils.loadImage(mActivity, iv_account_opening_permit, ypImageBean.getData().getLocalImageUrl());
                }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * 身份证OCR识别
     *
     * @param url 图片地址
     * @param side 识别类型(face:正面,back:反面)
     */
    public void requestAliIdCard(String url, String side) {
        // Shows a progress indicator, then asks the model to recognise the ID image. Only a
        // data-present, successful result counts as recognised.
        ViewLoading.showProgress(mActivity, "识别中......");
        homePageModel.requestAliIdCard(url, side, new DataCallBack<IdCardBean>() {
            @Override
            public void onSuccessful(IdCardBean idCardBean) {
                if (idCardBean.getData() != null && idCardBean.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    // Only the front side ("face") fills the ID number and holder name; a
                    // recognised back side only shows the success toast.
                    if ("face".equals(side)) {
                        editBankIdNumber.setText(idCardBean.getData().getNum());
                        editBankUsername.setText(idCardBean.getData().getName());
                    }
                } else {
                    ToastUtil.showShort("识别失败，请输入");
                }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * 银行卡OCR识别
     *
     * @param url 图片地址
     */
    public void requestAliBankCard(String url) {
        // Bank-card OCR runs for both card sides; on success the card number replaces the field
        // and the cursor moves to its end. Failures of the call itself are ignored.
        homePageModel.requestAliBankCard(url, new DataCallBack<BankCardBean>() {
            @Override
            public void onSuccessful(BankCardBean bankCardBean) {
                Log.e("银行卡信息", new Gson().toJson(bankCardBean));
                // A missing data object or a false success flag shows the retry toast and leaves
                // the card number as it was.
                if (bankCardBean.getData() != null && bankCardBean.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    editBankNum.setText(bankCardBean.getData().getCard_num());
                    if (!TextUtils.isEmpty(bankCardBean.getData().getCard_num())) {
                        editBankNum.setSelection(bankCardBean.getData().getCard_num().length());
                    }
                } else {
                    ToastUtil.showShort("识别失败，请输入");
                }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * Builds a new bottom sheet with album, camera and cancel choices, each of which ends by
     * cancelling the sheet through cancelPictureDialog.
     */
    private void showPictureSelectorDialog() {
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        // The sheet's window animation is set through its attributes before the content is set and
        // the sheet is shown.
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tvPictrueAlbum = inflate.findViewById(R.id.tv_select_pictrue_album);
        TextView tvPictrueCamera = inflate.findViewById(R.id.tv_select_pictrue_camera);
        TextView tvPictrueCancel = inflate.findViewById(R.id.tv_select_pictrue_cancel);

        tvPictrueAlbum.setOnClickListener(v -> handlerPhotoAlbumClick());
        tvPictrueCamera.setOnClickListener(v -> handlerCameraClick());
        tvPictrueCancel.setOnClickListener(v -> cancelPictureDialog());
        selectPicDialog.setContentView(inflate);
        if (selectPicDialog != null) selectPicDialog.show();
    }

    /**
     * Records openType 1 and the camera permission set so handlerPermissionForActivityResult can
     * retry the same action. The camera opens at once if the permissions are granted, otherwise
     * after every requested one is granted.
     */
    private void handlerCameraClick() {
        openType = 1;
        permissions = new String[]{WRITE_EXTERNAL_STORAGE, CAMERA};
        boolean granted = PermissionsManager.checkPermissions(permissions);
        if (granted) {
            openCamera();
            cancelPictureDialog();
        } else {
            // 首次不授权，就申请授权
            permissionsManager.requestPermissionsEach(permissions);
            // The result listener is set after requestPermissionsEach. When any permission is
            // denied, it shows the manager's reminder dialog instead of opening the camera.
            permissionsManager.setResultListener((allGranted, deniedPermission) -> {
                if (allGranted) {
                    // 首次授权成功后，打开相机
                    openCamera();
                    cancelPictureDialog();
                } else {
                    // 如果点击禁止弹框，就弹框提醒
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * 相册点击事件
     */
    private void handlerPhotoAlbumClick() {
        // Records openType 0 and the storage permission set, then opens the gallery now or after a
        // granted request. The sheet is cancelled before the check, so it closes even when
        // permissions are denied.
        openType = 0;
        cancelPictureDialog();
        //用户选择开启的权限
        permissions = new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
        boolean granted = PermissionsManager.checkPermissions(permissions);
        if (granted) {
            openPhotoAlbum();
            cancelPictureDialog();
        } else {
            // 首次不授权，就申请授权
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((allGranted, deniedPermission) -> {
                if (allGranted) {
                    // 首次授权成功后，打开相册
                    openPhotoAlbum();
                    cancelPictureDialog();
                } else {
                    // 如果点击禁止弹框，就弹框提醒
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // Opens the camera for a single image with compression on. The result comes back to
        // onActivityResult through PictureConfig.CHOOSE_REQUEST, and the sheet is cancelled
        // afterwards.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)
                .selectionMedia(mediaList)
                .cropCompressQuality(30)// 裁剪压缩质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
        cancelPictureDialog();
    }

    /**
     * 打开相册
     */
    private void openPhotoAlbum() {
        // Same settings as openCamera but picks from the gallery; the result goes through the same
        // CHOOSE_REQUEST path, so both sources end in uploadYPFileInfo.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)
                .selectionMedia(mediaList)
                .cropCompressQuality(30)// 裁剪压缩质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * 取消dialog
     */
    private void cancelPictureDialog() {
        // The null check covers calls made before any sheet was created, for example from
        // handlerPermissionForActivityResult.
        if (selectPicDialog != null) selectPicDialog.cancel();
    }

    /**
     * Re-checks the last permission set recorded by the camera or album handler and, when granted,
     * repeats the action stored in openType. If any permission is still missing, nothing happens.
     */
    @Override
    public void handlerPermissionForActivityResult() {
        boolean granted = PermissionsManager.checkPermissions(permissions);
        if (granted) {
            // openType 0 reopens the album and 1 reopens the camera; any other value does nothing.
            switch (openType) {
                //手机相册
                case 0:
                    openPhotoAlbum();
                    cancelPictureDialog();
                    break;
                //相机
                case 1:
                    openCamera();
                    cancelPictureDialog();
                    break;
            }
        }
    }
}
