/*
 * Collects a store's settlement and bank-account details as one step of a multi-step form. When a
 * sticky StoreDataEvent exists, the form is pre-filled from it. Choices are made through a bottom
 * options picker keyed by dialogType, the bank branch through BankDepositDialog, and card photos
 * through a picture selector. Each chosen photo is uploaded and then sent for ID-card or bank-card
 * recognition, which fills the text fields. idType records which photo slot an upload belongs to,
 * and openType with permissions records what to open after a permission result. Whenever the
 * fragment is hidden after its activity is created, tryLoadData turns the on-screen labels back
 * into codes and saves them as JSON through SPManager.
 */
package com.dramenex.storemobile.homepage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.dramenex.storemobile.bean.IdCardBean;
import com.dramenex.storemobile.bean.ImageBean;
import com.dramenex.storemobile.bean.IndustryListBean;
import com.dramenex.storemobile.bean.StoreDataBasic;
import com.dramenex.storemobile.bean.StoreDataInfo;
import com.dramenex.storemobile.bean.StoreDeatilsBean;
import com.dramenex.storemobile.dialog.BankDepositDialog;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * des:门店资质信息
 */
public class StoreInfoFragment extends BaseFragment {
    /**
     * ButterKnife.bind in onCreateView sets these view fields, so they are null until the layout
     * is inflated; tryLoadData, the pickers and the upload callbacks all assume that binding has
     * happened.
     */
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_manage_type)
    TextView tvManageType;
    @BindView(R.id.ll_bank_name)
    LinearLayout llBankName;
    @BindView(R.id.tv_settle_to)
    TextView tvSettleTo;
    @BindView(R.id.ll_settle_to)
    LinearLayout llSettleTo;
    @BindView(R.id.tv_into_time)
    TextView tvIntoTime;
    @BindView(R.id.view_end_time)
    View viewEndTime;
    @BindView(R.id.ll_into_time)
    LinearLayout llIntoTime;
    @BindView(R.id.ll_settle_to_layout)
    LinearLayout llSettleToLayout;
    @BindView(R.id.ll_manage_type)
    LinearLayout llManageType;
    @BindView(R.id.ll_rate_layout)
    LinearLayout llRateLayout;
    @BindView(R.id.ll_industry)
    LinearLayout llIndustry;
    @BindView(R.id.ll_acount_type)
    LinearLayout llAcountType;
    @BindView(R.id.edit_bank_username)
    EditText editBankUsername;
    @BindView(R.id.edit_bank_mobile)
    EditText editBankMobile;
    @BindView(R.id.edit_bank_idNumber)
    EditText editBankIdNumber;
    @BindView(R.id.edit_bank_num)
    EditText editBankNum;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.iv_no_corporate_id_emblem)
    ImageView iv_no_corporate_id_emblem;
    @BindView(R.id.iv_no_corporate_id_avatar)
    ImageView iv_no_corporate_id_avatar;
    @BindView(R.id.iv_bank_card_scan_y)
    ImageView iv_bank_card_scan_y;
    @BindView(R.id.iv_bank_card_scan_n)
    ImageView iv_bank_card_scan_n;
    @BindView(R.id.iv_account_opening_permit)
    ImageView iv_account_opening_permit;
    @BindView(R.id.rl_person_id_card)
    RelativeLayout rl_person_id_card;
    @BindView(R.id.rl_bank_card_scan)
    RelativeLayout rl_bank_card_scan;
    @BindView(R.id.rl_account_opening_permit)
    RelativeLayout rl_account_opening_permit;

    private String type;
    /**
     * Argument keys read in onCreateView. They are only read when getArguments() is non-null;
     * otherwise merchant_id and channel_type stay null and quick_income stays 0.
     */
    public static final String TITLE_TYPE = "type";
    public static final String MERCHANT_ID = "merchant_id";
    public static final String QUICK_INCOME = "quick_income";
    public static final String CHANNEL_TYPE = "channel_type";
    private String merchant_id;
    /**
     * Read with getInt, so a missing key gives 0; only the value 1 hides the entry-time row in
     * initView.
     */
    private int quick_income;
    /**
     * Compared as text: "2" chooses the fixed rate shown by initView, and only "1" lets the
     * entry-time row open its picker.
     */
    private String channel_type;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.edit_rate)
    EditText editRate;
    private BottomSheetDialog selectPicDialog;

    /**
     * Label lists for the picker; onOptionsSelect gets the chosen row index and reads the text
     * back from the same list, so the exact strings here must match the string comparisons in
     * onOptionsSelect and tryLoadData.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    /**
     * Filled from industryList in the same order by requestIndustryIndex, so one picker index
     * names both the label here and the id in industryList.
     */
    private ArrayList<String> options2Items = new ArrayList<>();
    private ArrayList<String> options4Items = new ArrayList<>();
    private ArrayList<String> options5Items = new ArrayList<>();
    private ArrayList<String> options6Items = new ArrayList<>();

    private IHomePageModel homePageModel;
    /**
     * Pre-fill data from the sticky StoreDataEvent; when null, initData leaves the defaults
     * written by initView.
     */
    private StoreDeatilsBean.DataBean storeBean;
    /**
     * Set when the industry request succeeds; until then the industry picker has no rows, and the
     * null-and-size check in onOptionsSelect ignores any selection.
     */
    private List<IndustryListBean.DataBean.ItemListBean> industryList;
    /**
     * Picks both the list showPickerView loads and the branch of onOptionsSelect that handles the
     * result; onViewClicked sets it just before each showPickerView call.
     */
    private int dialogType = 1; //1:门店类型 2.行业类型 4.账户类型 5.入账时间 6.结算方式
    /**
     * Only set by the industry picker; tryLoadData saves it as is, so an unpicked industry is
     * saved as the empty string.
     */
    private String industry_id = "";
    private Gson mGson = new Gson();

    /**
     * Passed as the preselected media to both the camera and the gallery selector.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Set by onALiDiscernEvent together with the matching text field; tryLoadData reads the text
     * fields themselves.
     */
    private String tBankIdNumber;
    private String tBankUsername;
    private String tBankMobile;
    /**
     * Both flags gate tryLoadData; setUserVisibleHint can run before the view exists, and
     * isViewCreated keeps that call from touching unbound views.
     */
    private boolean isViewCreated;
    private boolean isVisibleToUser;

    /**
     * Bank details come from storeBean in initData, from the BankDepositDialog callback, or, for
     * branchCode and bankName only, from ChooseBankEvent; tryLoadData copies them into
     * StoreDataInfo, writing branchCode to both branchCode and unionpay.
     */
    private String branchCode = "";
    private String bankName = "";
    private String bankType = "";
    private String provinceName = "";
    private String cityName = "";
    private String areaName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_info, container, false);
        ButterKnife.bind(this, view);
        // Registration happens before any other setup, so bank and recognition events posted later
        // reach onChooseBankEvent and onALiDiscernEvent.
        registerEventBus();
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString(TITLE_TYPE);
            // getStickyEvent returns the last posted StoreDataEvent without removing it; the
            // lookup only happens when arguments were supplied.
            StoreDataEvent stickyEvent = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
            if (stickyEvent != null) {
                storeBean = stickyEvent.getDataBean();
            }
            merchant_id = bundle.getString(MERCHANT_ID);
            quick_income = bundle.getInt(QUICK_INCOME);
            channel_type = bundle.getString(CHANNEL_TYPE);
        }
        // Order matters: initView writes defaults and fills the label lists, then initData
        // overwrites those defaults from storeBean and starts the industry request.
        initView();
        initData();
        initEvent();
        return view;
    }

    /**
     * idType 1 makes requestUploadFile show the upload in the iv_no_corporate_id_avatar slot, post
     * event type 11 and run "face" recognition.
     */
    private void clickFront() {
        idType = 1;
        showPictureSelectorDialog();
    }

    /**
     * idType 2 makes requestUploadFile show the upload in the iv_no_corporate_id_emblem slot, post
     * event type 12 and run "back" recognition.
     */
    private void clickBack() {
        idType = 2;
        showPictureSelectorDialog();
    }

    private void initView() {
        // The rate field is read-only: channel_type "2" shows 50, any other value shows 36, and
        // initData replaces the text when storeBean carries a rate.
        editRate.setEnabled(false);
        if ("2".equals(channel_type)) {
            editRate.setText("50");
        } else {
            editRate.setText("36");
        }
        permissionsManager = new PermissionsManager(mActivity);
        // A missing or empty merchant_id means head store with an empty settle-to label; otherwise
        // the store is a branch that settles to itself by default.
        if (TextUtils.isEmpty(merchant_id)) {
            tvManageType.setText("总店");
            tvSettleTo.setText("");
        } else {
            tvManageType.setText("分店");
            tvSettleTo.setText("结算给当前店");
        }

        //电签件
        if (quick_income == 1) {//1是电签件
            llIntoTime.setVisibility(View.GONE);
            // "T1：隔天到" is not one of the options5Items labels, so tryLoadData maps it through its
            // default case and saves settlement cycle "0".
            tvIntoTime.setText("T1：隔天到");
        } else {
            llIntoTime.setVisibility(View.VISIBLE);
        }
        //门店类型="总店,分店"；
        options1Items.add("总店");
        options1Items.add("分店");
        //账户类型:法人结算；非法人结算；对公结算
        options4Items.add("法人结算");
        options4Items.add("非法人结算");
        options4Items.add("对公结算");
        //入账时间
        options5Items.add("D0：当天到");
        options5Items.add("D1：第二天到");
        options5Items.add("T1：第二个工作日到");
        //结算方式
        options6Items.add("结算给当前店");
        options6Items.add("结算给总店");
    }

    public void initData() {
        // Creates the model, then starts the asynchronous industry request before copying
        // storeBean into the views; the industry label and industry_id are not restored from
        // storeBean.
        homePageModel = new HomePageModelImpl();
        requestIndustryIndex();
        if (storeBean != null) {
            //---------门店类型------------
            if (storeBean.getShop_type() == 1) {//总店
                tvManageType.setText("总店");
                tvSettleTo.setText("");
            } else {
                tvManageType.setText("分店");
                if (storeBean.getSettle_to() == 0) {
                    tvSettleTo.setText("结算给当前店");
                } else {//=1=总店
                    tvSettleTo.setText("结算给总店");
                }
            }
            //---------费率---------
            editRate.setText(storeBean.getRate() + "");
            if (!TextUtils.isEmpty(storeBean.getRate() + "")) {
                editRate.setSelection(String.valueOf(storeBean.getRate()).length());
            }
            //---------账户类型------------
            if (storeBean.getAccount_type() == 1) { //账户类型 0:法人账户 1:公司账户
                tvAccountType.setText("公司账户");
            } else {
                tvAccountType.setText("法人账户");
            }
            //---------开户支行---------------
            tvBankName.setText(storeBean.getBranch());
            // These values are not shown on screen but are kept so that tryLoadData can save them
            // with the branch.
            bankName = storeBean.getBank();
            bankType = storeBean.getBank_type();
            provinceName = storeBean.getProvince();
            cityName = storeBean.getCity();
            areaName = storeBean.getArea();
            // Uses the kdb bank code and falls back to the unionpay code when the kdb code is
            // empty; tryLoadData later writes this one value to both branchCode and unionpay.
            branchCode = storeBean.getKdb_bank_code().equals("") ? storeBean.getUnionpay() : storeBean.getKdb_bank_code();
            //---------开户真实姓名---------------
            editBankUsername.setText(storeBean.getHolder());
            // setSelection moves the cursor to the end of the pre-filled text; the emptiness check
            // skips it when nothing was filled.
            if (!TextUtils.isEmpty(storeBean.getHolder())) {
                editBankUsername.setSelection(storeBean.getHolder().length());
            }
            //---------开户预留手机号---------------
            editBankMobile.setText(storeBean.getHolder_mobile());
            if (!TextUtils.isEmpty(storeBean.getHolder_mobile())) {
                editBankMobile.setSelection(storeBean.getHolder_mobile().length());
            }
            //---------身份证号---------------
            editBankIdNumber.setText(storeBean.getHolder_id_card_no());
            if (!TextUtils.isEmpty(storeBean.getHolder_id_card_no())) {
                editBankIdNumber.setSelection(storeBean.getHolder_id_card_no().length());
            }
            //---------银行卡号---------------
            editBankNum.setText(storeBean.getBank_card_no());
            if (!TextUtils.isEmpty(storeBean.getBank_card_no())) {
                editBankNum.setSelection(storeBean.getBank_card_no().length());
            }
            //---------入账时间----------------
            if (storeBean.getSettlement_cycle() == 0) {
                tvIntoTime.setText("D0：当天到");
            } else if (storeBean.getSettlement_cycle() == 1) {
                tvIntoTime.setText("D1：第二天到");
            } else if (storeBean.getSettlement_cycle() == 2) {
                tvIntoTime.setText("T1：第二个工作日到");
            } else {
                tvIntoTime.setText("");
            }
            //---------账户类型--------------
            int legal_flag = storeBean.getLegal_flag();
            int account_type = storeBean.getAccount_type();
            // Overrides the provisional account label, e.g. legal_flag 0 with account_type 0 shows
            // "非法人结算", which tryLoadData later turns back into legal_flag "0", account_type "0".
            if (legal_flag == 1 && account_type == 0) {//法人结算
                tvAccountType.setText("法人结算");
            } else if (legal_flag == 0 && account_type == 0) {//非法人结算
                tvAccountType.setText("非法人结算");
            } else if (legal_flag == 1 && account_type == 1) {//对公结算
                tvAccountType.setText("对公结算");
            }

            // Loads the stored picture URLs into the same five image slots that requestUploadFile
            // fills for idType 1 to 5.
            GlideUtils.loadImage(mActivity, iv_no_corporate_id_avatar, storeBean.getNon_leg_idcard_front_pic());
            GlideUtils.loadImage(mActivity, iv_no_corporate_id_emblem, storeBean.getNon_leg_idcard_back_pic());
            GlideUtils.loadImage(mActivity, iv_bank_card_scan_y, storeBean.getBank_card_front_pic());
            GlideUtils.loadImage(mActivity, iv_bank_card_scan_n, storeBean.getBank_card_back_pic());
            GlideUtils.loadImage(mActivity, iv_account_opening_permit, storeBean.getBank_account_permit_pic());
        }
    }

    public void requestIndustryIndex() {
        // On success, adds each industry name to options2Items in list order, so picker index i
        // names industryList.get(i); on failure both stay empty and nothing is shown to the user.
        homePageModel.requestIndustryIndex(new DataCallBack<IndustryListBean>() {
            @Override
            public void onSuccessful(IndustryListBean indexBean) {
                industryList = indexBean.getData().getItemList();
                //行业类型
                for (IndustryListBean.DataBean.ItemListBean itemBean : industryList) {
                    options2Items.add(itemBean.getName());
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }
        });

    }

    @Subscribe
    public void onChooseBankEvent(ChooseBankEvent bankEvent) {
        // Updates only the branch label, branch code and bank name; province, city, area and bank
        // type keep their earlier values.
        tvBankName.setText(bankEvent.getBankBranch());
        branchCode = bankEvent.getBankCode();
        bankName = bankEvent.getBank();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Records the new visibility and defers to tryLoadData, which saves the form only when the
        // fragment has become hidden after its view was created.
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // isVisibleToUser starts false, so if no visible hint has arrived yet, this call saves the
        // current form at once.
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    @Subscribe
    public void onALiDiscernEvent(ALiDiscernEvent discernEvent) {
        // Acts only on event types 123, 456 and 789, each copying getImgPath into the mobile, name
        // or ID-number field; 123 is ignored while the account label is "非法人结算". The types this
        // fragment posts itself (11, 12, 4, 9, 10) match none of the three checks.
        if (123 == discernEvent.getType() && !"非法人结算".equals(tvAccountType.getText().toString().trim())) {
            tBankMobile = discernEvent.getImgPath();
            editBankMobile.setText(tBankMobile);
        }
        if (456 == discernEvent.getType()) {
            tBankUsername = discernEvent.getImgPath();
            editBankUsername.setText(tBankUsername);
        }
        if (789 == discernEvent.getType()) {
            tBankIdNumber = discernEvent.getImgPath();
            editBankIdNumber.setText(tBankIdNumber);
        }
    }

    public void tryLoadData() {
        // The visible branch reads the fields and the stored basic info but writes nothing.
        if (isViewCreated && isVisibleToUser) {
            String tBankUsername = editBankUsername.getText().toString();
            String tBankMobile = editBankMobile.getText().toString();
            String tBankIdNumber = editBankIdNumber.getText().toString();

            //获取基本信息
            if (!TextUtils.isEmpty(SPManager.getInstance().getStoreBasic())) {
                StoreDataBasic storeBasic = mGson.fromJson(SPManager.getInstance().getStoreBasic(), StoreDataBasic.class);
            }
        }
        // The hidden branch builds a StoreDataInfo from the current labels and fields and
        // overwrites the saved store info each time the fragment is hidden.
        if (isViewCreated && !isVisibleToUser) {
            Log.d("---", "333333333333333333333333");
            StoreDataInfo info = new StoreDataInfo();
            //---------门店类型------------
            String manageType = tvManageType.getText().toString();
            // Maps the store-type label back to a code: head store "1", branch "0", anything else
            // the empty string.
            if ("总店".equals(manageType)) {
                info.setShop_type("1");
            } else if ("分店".equals(manageType)) {
                info.setShop_type("0");
            } else {
                info.setShop_type("");
            }

            // Any settle-to text other than "结算给总店", including the empty text of a head store,
            // saves "0".
            info.setSettle_to("结算给总店".equals(tvSettleTo.getText().toString()) ? "1" : "0");

            //---------行业类型------------
            info.setIndustry_id(industry_id);
            //---------线上费率------------
            info.setRate(editRate.getText().toString());
            //---------账户类型--------------
            //账户类型 0:法人账户 1:公司账户
            String account_type_text = tvAccountType.getText().toString();
            // Matches only the provisional labels from initData; when a settlement label is shown
            // instead, this sets the empty string and the block below sets the real value, e.g.
            // "对公结算" ends as legal_flag "1", account_type "1".
            if ("法人账户".equals(account_type_text)) {
                info.setAccount_type("0");
            } else if ("公司账户".equals(account_type_text)) {
                info.setAccount_type("1");
            } else {
                info.setAccount_type("");
            }
            //---------开户支行---------------
            //银行卡省份
            info.setBranch_province(provinceName);
            //银行卡城市
            info.setBranch_city(cityName);
            //开户地区
            info.setOpen_acc_area(areaName);
            //开户银行
            info.setBank(bankName);
            //开户银行种类
            info.setBank_type(bankType);
            //开户支行
            info.setBranch(tvBankName.getText().toString());
            // The single branch code chosen in initData, the bank dialog or ChooseBankEvent fills
            // both fields.
            info.setBranchCode(branchCode);
            info.setUnionpay(branchCode);
            //---------开户真实姓名---------------
            info.setHolder(editBankUsername.getText().toString());
            //---------开户预留手机号---------------
            info.setHolder_mobile(editBankMobile.getText().toString());
            //---------身份证号---------------
            info.setHolder_id_card_no(editBankIdNumber.getText().toString());
            //---------银行卡号---------------
            info.setBank_card_no(editBankNum.getText().toString());
            //---------入账时间----------------
            String intoTime_text = tvIntoTime.getText().toString();
            // Unmatched text, such as the empty label or the quick_income label "T1：隔天到", falls
            // through to the last case and saves "0".
            if ("D0：当天到".equals(intoTime_text)) {
                info.setSettlement_cycle("0");
            } else if ("D1：第二天到".equals(intoTime_text)) {
                info.setSettlement_cycle("1");
            } else if ("T1：第二个工作日到".equals(intoTime_text)) {
                info.setSettlement_cycle("2");
            } else {//默认当天到
                info.setSettlement_cycle("0");
            }
            //---------账户类型--------------
            String accountType = tvAccountType.getText().toString().trim();
            //legal_flag 1:法人 0:非法人
            if ("法人结算".equals(accountType)) {
                // Each settlement label sets both flags and also reapplies the photo-section
                // visibility it needs, the same rule onOptionsSelect uses for dialogType 4; here
                // "法人结算" gives legal_flag "1", account_type "0" and shows only the bank-card
                // section.
                info.setLegal_flag("1");
                info.setAccount_type("0");
                rl_person_id_card.setVisibility(View.GONE);
                rl_bank_card_scan.setVisibility(View.VISIBLE);
                rl_account_opening_permit.setVisibility(View.GONE);
            } else if ("非法人结算".equals(accountType)) {//非法人结算="0"
                info.setLegal_flag("0");
                info.setAccount_type("0");
                rl_person_id_card.setVisibility(View.VISIBLE);
                rl_bank_card_scan.setVisibility(View.VISIBLE);
                rl_account_opening_permit.setVisibility(View.GONE);
            } else if ("对公结算".equals(accountType)) {
                info.setLegal_flag("1");
                info.setAccount_type("1");
                rl_person_id_card.setVisibility(View.GONE);
                rl_bank_card_scan.setVisibility(View.GONE);
                rl_account_opening_permit.setVisibility(View.VISIBLE);
            }
            // legal_flag stays unset unless a settlement label matched, so the holder name and ID
            // are copied as the non-legal person's details only for "非法人结算".
            if ("0".equals(info.getLegal_flag())) {
                info.setUnincorporated_name(editBankUsername.getText().toString().trim());
                info.setUnincorporated_id(editBankIdNumber.getText().toString().trim());
            }
            LogUtils.e("哒哒哒=结算类型", info.getLegal_flag());
            Log.e("哒哒哒=账户类型", info.getAccount_type());
            // Gson serialises the whole object; by Gson's default, fields that are still null are
            // left out of the JSON.
            SPManager.getInstance().saveStoreInfo(mGson.toJson(info));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void showPickerView() {
        // Builds a new picker on each call; the list loaded below and the branch taken in this
        // listener both depend on dialogType, which the caller must set first.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (dialogType == 1) {
                    tvManageType.setText(options1Items.get(options1));
                    // Index 1 is the branch entry; choosing head store (index 0) clears the
                    // settle-to text, while choosing branch keeps whatever it held.
                    if (options1 != 1) {
                        tvSettleTo.setText("");
                    }
                } else if (dialogType == 2) {
                    if (industryList != null && industryList.size() > 0) {
                        // The same index reads the id from industryList and the name from
                        // options2Items, which requestIndustryIndex filled in the same order.
                        industry_id = industryList.get(options1).getId() + "";
                        tvIndustry.setText(options2Items.get(options1));
                    }
                } else if (dialogType == 4) {
                    // Moving between "非法人结算" and either other type clears the four holder fields,
                    // posts event types 11, 12, 4 and 9 with an empty path, and resets four photo
                    // slots to the camera icon. Moving between "法人结算" and "对公结算" keeps them.
                    if ("法人结算".equals(options4Items.get(options1))) {
                        //legal_flag 1:法人 0:非法人
                        rl_person_id_card.setVisibility(View.GONE);
                        rl_bank_card_scan.setVisibility(View.VISIBLE);
                        rl_account_opening_permit.setVisibility(View.GONE);
                        if ("非法人结算".equals(tvAccountType.getText().toString().trim())) {
                            editBankUsername.setText("");
                            editBankIdNumber.setText("");
                            editBankMobile.setText("");
                            editBankNum.setText("");
                            EventBus.getDefault().post(new ALiDiscernEvent(11, ""));
                            EventBus.getDefault().post(new ALiDiscernEvent(12, ""));
                            EventBus.getDefault().post(new ALiDiscernEvent(4, ""));
                            EventBus.getDefault().post(new ALiDiscernEvent(9, ""));
                            iv_no_corporate_id_avatar.setImageResource(R.drawable.iv_camera);
                            iv_no_corporate_id_emblem.setImageResource(R.drawable.iv_camera);
                            iv_bank_card_scan_y.setImageResource(R.drawable.iv_camera);
                            iv_bank_card_scan_n.setImageResource(R.drawable.iv_camera);
                        }
                    } else if ("非法人结算".equals(options4Items.get(options1))) {
                        rl_person_id_card.setVisibility(View.VISIBLE);
                        rl_bank_card_scan.setVisibility(View.VISIBLE);
                        rl_account_opening_permit.setVisibility(View.GONE);
                        String accountType = tvAccountType.getText().toString().trim();
                        // Here the reset runs when leaving either of the two legal-person types,
                        // since both show a different set of photo sections than the non-legal
                        // one.
                        if ("法人结算".equals(accountType) || "对公结算".equals(accountType)) {
                            editBankUsername.setText("");
                            editBankIdNumber.setText("");
                            editBankMobile.setText("");
                            editBankNum.setText("");
                            EventBus.getDefault().post(new ALiDiscernEvent(11, ""));
                            EventBus.getDefault().post(new ALiDiscernEvent(12, ""));
                            EventBus.getDefault().post(new ALiDiscernEvent(4, ""));
                            EventBus.getDefault().post(new ALiDiscernEvent(9, ""));
                            iv_no_corporate_id_avatar.setImageResource(R.drawable.iv_camera);
                            iv_no_corporate_id_emblem.setImageResource(R.drawable.iv_camera);
                            iv_bank_card_scan_y.setImageResource(R.drawable.iv_camera);
                            iv_bank_card_scan_n.setImageResource(R.drawable.iv_camera);
                        }
                    } else if ("对公结算".equals(options4Items.get(options1))) {
                        rl_person_id_card.setVisibility(View.GONE);
                        rl_bank_card_scan.setVisibility(View.GONE);
                        rl_account_opening_permit.setVisibility(View.VISIBLE);
                        //账户类型 0:法人账户 1:公司账户
                        if ("非法人结算".equals(tvAccountType.getText().toString().trim())) {
                            editBankUsername.setText("");
                            editBankIdNumber.setText("");
                            editBankMobile.setText("");
                            editBankNum.setText("");
                            EventBus.getDefault().post(new ALiDiscernEvent(11, ""));
                            EventBus.getDefault().post(new ALiDiscernEvent(12, ""));
                            EventBus.getDefault().post(new ALiDiscernEvent(4, ""));
                            EventBus.getDefault().post(new ALiDiscernEvent(9, ""));
                            iv_no_corporate_id_avatar.setImageResource(R.drawable.iv_camera);
                            iv_no_corporate_id_emblem.setImageResource(R.drawable.iv_camera);
                            iv_bank_card_scan_y.setImageResource(R.drawable.iv_camera);
                            iv_bank_card_scan_n.setImageResource(R.drawable.iv_camera);
                        }
                    }
                    // This line has to come after the comparisons above, because they read the
                    // previous label to decide whether to clear the fields.
                    tvAccountType.setText(options4Items.get(options1));
                } else if (dialogType == 5) {
                    tvIntoTime.setText(options5Items.get(options1));
                } else if (dialogType == 6) {
                    tvSettleTo.setText(options6Items.get(options1));
                }
            }
        }).setTitleText("").setTitleSize(16).setSubmitColor(getResources().getColor(R.color.text_color_2)).
                setSubCalSize(14).setCancelColor(getResources().getColor(R.color.text_color_2))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.line_color_gray))
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2)
                .isDialog(true).build();
        // Loads the list that matches the listener branch for the same dialogType.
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

        // Makes the picker dialog span the full screen width at the bottom, with no side margins
        // or padding, and uses the slide animation style.
        Dialog mDialog = pvOptions.getDialog();//返回dialog
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //设置dialog宽度为屏幕的宽度
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;        //设置dialog高度为包裹内容
                lp.gravity = Gravity.BOTTOM;
            }
        }
        pvOptions.show();
    }

    @OnClick({R.id.tv_commit, R.id.ll_manage_type, R.id.ll_settle_to, R.id.ll_into_time, R.id.ll_industry,
            R.id.iv_no_corporate_id_avatar, R.id.iv_no_corporate_id_emblem, R.id.iv_bank_card_scan_y, R.id.iv_bank_card_scan_n,
            R.id.ll_acount_type, R.id.ll_bank_name, R.id.iv_account_opening_permit})
    public void onViewClicked(View view) {
        // Every picker entry sets dialogType before showPickerView, and every photo entry sets
        // idType before a selector opens.
        switch (view.getId()) {
            case R.id.tv_commit:
                // Only posts StoreNextEvent(3); the form is saved separately by tryLoadData when
                // the fragment is hidden.
                EventBus.getDefault().post(new StoreNextEvent(3));
                break;
            case R.id.ll_manage_type:
                dialogType = 1;
                showPickerView();
                break;
            case R.id.ll_settle_to:
                dialogType = 6;
                showPickerView();
                break;
            case R.id.ll_into_time:
                // The entry-time picker opens only for channel_type "1"; for any other channel the
                // tap does nothing.
                if ("1".equals(channel_type)) {
                    dialogType = 5;
                    showPickerView();
                }
                break;
            case R.id.ll_acount_type:
                dialogType = 4;
                showPickerView();
                break;
            case R.id.ll_industry:
                dialogType = 2;
                showPickerView();
                break;
            case R.id.iv_no_corporate_id_avatar:
                idType = 1;
                clickFront();
                break;
            case R.id.iv_no_corporate_id_emblem:
                idType = 2;
                clickBack();
                break;
            case R.id.iv_bank_card_scan_y:
                // idType 3 to 5 choose the bank-card front, bank-card back and permit slots; the
                // value is read when the upload succeeds, so the value at that moment decides
                // where the result goes.
                idType = 3;
                showPictureSelectorDialog();
                break;
            case R.id.iv_bank_card_scan_n:
                idType = 4;
                showPictureSelectorDialog();
                break;
            case R.id.iv_account_opening_permit:
                idType = 5;
                showPictureSelectorDialog();
                break;
            case R.id.ll_bank_name:
                // A new dialog is made on each tap; its callback replaces all six bank fields and
                // the branch label.
                final BankDepositDialog dialog = BankDepositDialog.newInstance("0");
                dialog.show(getChildFragmentManager(), "dialog");
                // The lambda parameters shadow the fields of the same names, so the fields must be
                // written through this.
                dialog.setOnCallBackListener((provinceName, cityName, areaName, bankName, bankType, bankBranch, bankCode) -> {
                    this.provinceName = provinceName;
                    this.cityName = cityName;
                    this.areaName = areaName;
                    this.bankName = bankName;
                    this.bankType = bankType;
                    // An empty area falls back to the city, e.g. province P, city C and area ""
                    // save open_acc_area as C.
                    if (TextUtils.isEmpty(areaName)) {
                        this.areaName = this.cityName;
                    }
                    tvBankName.setText(bankBranch);
                    branchCode = bankCode;
                    Log.e("-----branch_province", provinceName);
                    Log.e("-----branch_city", cityName);
                    Log.e("-----open_acc_area", areaName);
                    Log.e("-----bank_name", bankName);
                    Log.e("-----bank_type", bankType);
                    Log.e("-----open_acc_bank_name", bankBranch);
                    Log.e("-----open_acc_bank_type", bankCode);
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for CHOOSE_REQUEST is handled; a cancelled or failed selection changes
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // CHOOSE_REQUEST is the request code passed to forResult in openCamera and
                // openPhotoAlbum.
                case PictureConfig.CHOOSE_REQUEST://相机相册回调
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    if (result.size() > 0) {
                        // Uploads only the compressed path of the first item; both selectors are
                        // set to one image with compress(true).
                        requestUploadFile(result.get(0).getCompressPath());
                    }
                    break;
            }
        }
    }

    /**
     * 文件上传
     */
    public void requestUploadFile(String path) {
        // The progress indicator is shown before decoding, so it covers both the encoding and the
        // network call.
        ViewLoading.showProgress(mActivity, "上传中......");
        // Decodes the whole image into a Bitmap and Base64-encodes it, and sends that string as
        // the upload body under the "store" folder argument.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        String base64PathStr = Base64BitmapUtil.bitmapToBase64(bitmap);
        homePageModel.requestUploadFile("store", base64PathStr, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean bean) {
                // Stops if the fragment was destroyed before the response arrived, so no view is
                // touched after teardown.
                if (isDestroy()) return;
                ToastUtil.showShort("上传成功");
                // Routes by the current idType: 1 and 2 post 11 or 12 and run ID-card recognition,
                // 3 and 4 post 4 or 9 and run bank-card recognition, and 5 posts 10 without
                // recognition; each also shows the uploaded image in its slot.
                if (1 == idType) {
                    EventBus.getDefault().post(new ALiDiscernEvent(11, bean.getData()));
                    requestAliIdCard(bean.getData(), "face");
                    GlideUtils.loadImage(mActivity, iv_no_corporate_id_avatar, bean.getData());
                } else if (2 == idType) {
                    EventBus.getDefault().post(new ALiDiscernEvent(12, bean.getData()));
                    // The "back" recognition can show the success or failure toast, but fills no
                    // field, because requestAliIdCard only writes fields for "face".
                    requestAliIdCard(bean.getData(), "back");
                    GlideUtils.loadImage(mActivity, iv_no_corporate_id_emblem, bean.getData());
                } else if (3 == idType) {
                    EventBus.getDefault().post(new ALiDiscernEvent(4, bean.getData()));
                    requestAliBankCard(bean.getData());
                    GlideUtils.loadImage(mActivity, iv_bank_card_scan_y, bean.getData());
                } else if (4 == idType) {
                    EventBus.getDefault().post(new ALiDiscernEvent(9, bean.getData()));
                    requestAliBankCard(bean.getData());
                    GlideUtils.loadImage(mActivity, iv_bank_card_scan_n, bean.getData());
                } else if (5 == idType) {
                    EventBus.getDefault().post(new ALiDiscernEvent(10, bean.getData()));
                    GlideUtils.loadImage(mActivity, iv_account_opening_permit, bean.getData());
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }
        });
    }

    /**
     * 阿里身份证识别
     */
    public void requestAliIdCard(String imageId, String type) {
        // The type parameter shadows the type field, so the comparison below uses the side passed
        // by requestUploadFile.
        ViewLoading.showProgress(mActivity, "识别中......");
        homePageModel.requestAliIdCard(imageId, type, new DataCallBack<IdCardBean>() {
            @Override
            public void onSuccessful(IdCardBean cardBean) {
                // Counts as recognised only when data is present and its success flag is set;
                // otherwise the user is asked to type the values.
                if (cardBean.getData() != null && cardBean.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    // Only the front side ("face") fills the ID number and the holder name.
                    if ("face".equals(type)) {
                        editBankIdNumber.setText(cardBean.getData().getNum());
                        editBankUsername.setText(cardBean.getData().getName());
                    }
                } else {
                    ToastUtil.showShort("识别失败，请输入");
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }
        });
    }

    /**
     * 阿里银行卡识别
     */
    public void requestAliBankCard(String imageId) {
        homePageModel.requestAliBankCard(imageId, new DataCallBack<BankCardBean>() {
            @Override
            public void onSuccessful(BankCardBean bankCardBean) {
                // The same two conditions as ID recognition; on success the card number replaces
                // the field and the cursor moves to its end.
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
            public void onFailed(String errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Photo slot for the next upload, 1 to 5, set by onViewClicked and read in requestUploadFile's
     * success callback.
     */
    int idType;

    /**
     * 0 means gallery and 1 means camera; together with permissions it tells
     * handlerPermissionForActivityResult what to open after returning.
     */
    private int openType;
    private PermissionsManager permissionsManager;
    private String[] permissions;

    //弹出照片选择器
    private void showPictureSelectorDialog() {
        // A new sheet is built on each call; the field keeps the latest one so that
        // cancelPictureDialog can close it.
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tv_select_pictrue_album = view.findViewById(R.id.tv_select_pictrue_album);
        TextView tv_select_pictrue_camera = view.findViewById(R.id.tv_select_pictrue_camera);
        TextView tv_select_pictrue_cancel = view.findViewById(R.id.tv_select_pictrue_cancel);
        tv_select_pictrue_album.setOnClickListener(v -> handlerPhotoAlbumClick());
        tv_select_pictrue_camera.setOnClickListener(v -> handlerCameraClick());
        tv_select_pictrue_cancel.setOnClickListener(v -> cancelPictureDialog());
        selectPicDialog.setContentView(view);
        selectPicDialog.show();
    }

    private void handlerCameraClick() {
        // Records the camera choice and its permission set before checking, so that the later
        // permission hook reopens the camera.
        openType = 1;
        permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        // When all permissions are held, the camera opens at once; otherwise each permission is
        // requested, and the listener opens the camera on grant or shows the permission dialog on
        // denial.
        if (PermissionsManager.checkPermissions(permissions)) {
            openCamera();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((allGranted, deniedPermissions) -> {
                if (allGranted) {
                    openCamera();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    private void handlerPhotoAlbumClick() {
        openType = 0;
        // Unlike the camera path, the gallery path closes the sheet before checking permissions.
        cancelPictureDialog();
        permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        if (PermissionsManager.checkPermissions(permissions)) {
            openPhotoAlbum();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((allGranted, deniedPermissions) -> {
                if (allGranted) {
                    openPhotoAlbum();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    //打开相机
    private void openCamera() {
        // Takes exactly one image with compression. The result comes back to onActivityResult
        // under request code CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)
                .selectionMedia(mediaList)
                .cropCompressQuality(30)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
        // Closes the source sheet once the camera has been launched.
        cancelPictureDialog();
    }

    private void openPhotoAlbum() {
        // Same single, compressed image as the camera, but picked from the gallery; the result
        // also comes back under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)
                .selectionMedia(mediaList)
                .cropCompressQuality(30)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void cancelPictureDialog() {
        // The null check covers the case where no sheet has been built yet.
        if (selectPicDialog != null) {
            selectPicDialog.cancel();
        }
    }

    @Override
    public void handlerPermissionForActivityResult() {
        boolean permissionsGranted = PermissionsManager.checkPermissions(permissions);
        if (permissionsGranted) {
            switch (openType) {
                case 0:
                    openPhotoAlbum();
                    cancelPictureDialog();
                    break;
                case 1:
                    openCamera();
                    cancelPictureDialog();
                    break;
                default:
                    break;
            }
        }
    }

    private void initEvent() {
    }
}
