/*
 * Collects the first step of a store's data: merchant identity, the legal person's ID card
 * pictures and details, contacts, an optional login password, a three-level region, an address and
 * a map location. Form state lives partly in the views and partly in fields (industry codes,
 * gender, region names and ids, picture URLs, coordinates) that pickers and upload callbacks fill
 * in. tryLoadData takes a snapshot of both into a StoreDataBasic and stores it as JSON while the
 * page is hidden. When a sticky StoreDataEvent carries an existing store, the form is pre-filled
 * and the password row hidden. isYP chooses between two upload endpoints and decides whether the
 * industry row shows; StoreBasicFragment turns it off.
 */
package com.dramenex.storemobile.homepage;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseFragment;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.AreaInfoBean;
import com.dramenex.storemobile.bean.IdCardBean;
import com.dramenex.storemobile.bean.ImageBean;
import com.dramenex.storemobile.bean.IndustryInfoBean;
import com.dramenex.storemobile.bean.StoreDataBasic;
import com.dramenex.storemobile.bean.StoreDeatilsBean;
import com.dramenex.storemobile.bean.YPImageBean;
import com.dramenex.storemobile.event.ALiDiscernEvent;
import com.dramenex.storemobile.event.StoreDataEvent;
import com.dramenex.storemobile.event.StoreNextEvent;
import com.dramenex.storemobile.homepage.adapter.YPSelectIndustryListAdapter;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;
import com.dramenex.storemobile.utils.AMapManager;
import com.dramenex.storemobile.utils.DateTimeUtil;
import com.dramenex.storemobile.utils.GlideUtils;
import com.dramenex.storemobile.utils.SPManager;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.widget.ViewLoading;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 门店资料第一步「基本信息」(宝畅版): merchant name, industry, legal person with ID card, contact,
 * login password (new store only), region, address and location. Saved as StoreDataBasic through
 * SPManager when the page is left; 下一步 goes to 公司信息.
 */
public class StoreBasicYPFragment extends BaseFragment implements AMapLocationListener {
    @BindView(R.id.tv_merchant_type)
    TextView tvMerchantType;
    @BindView(R.id.edit_merchant_name)
    EditText editMerchantName;
    @BindView(R.id.ll_industry)
    LinearLayout llIndustry;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.iv_id_card_front)
    ImageView ivIdCardFront;
    @BindView(R.id.iv_id_card_back)
    ImageView ivIdCardBack;
    @BindView(R.id.edit_legal_name)
    EditText editLegalName;
    @BindView(R.id.ll_gender)
    LinearLayout llGender;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.edit_legal_id_card_no)
    EditText editLegalIdCardNo;
    @BindView(R.id.ll_id_start)
    LinearLayout llIdStart;
    @BindView(R.id.tv_id_start)
    TextView tvIdStart;
    @BindView(R.id.switch_long_time)
    SwitchView switchLongTime;
    @BindView(R.id.ll_id_end)
    LinearLayout llIdEnd;
    @BindView(R.id.tv_id_end)
    TextView tvIdEnd;
    @BindView(R.id.edit_legal_mobile)
    EditText editLegalMobile;
    @BindView(R.id.edit_contact_name)
    EditText editContactName;
    @BindView(R.id.edit_contact_mobile)
    EditText editContactMobile;
    @BindView(R.id.edit_email)
    EditText editEmail;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.ll_region)
    LinearLayout llRegion;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * isViewCreated becomes true in onActivityCreated; together with isVisibleToUser it decides
     * when tryLoadData saves.
     */
    private boolean isViewCreated, isVisibleToUser;
    /**
     * The "type" argument: "3" and "2" pick two merchant kinds, and any other value, null
     * included, picks the third.
     */
    private String type;
    /**
     * Non-null only when an existing store is being edited; it also decides whether the password
     * row shows.
     */
    private StoreDeatilsBean.DataBean storeBean;
    private final IHomePageModel homePageModel = new HomePageModelImpl();
    private PictureSheet pictureSheet;
    /** 1: ID card front, 2: back. */
    private int idType;
    /**
     * Set by uploaded; until a side is uploaded, the empty string is what gets saved.
     */
    private String frontUrl = "", backUrl = "";
    /**
     * Category and sub-category codes from the industry dialog; both are set together on the
     * second pick.
     */
    private String totalCode = "", partCode = "";
    /**
     * 0 and 1 match the picker's two entries; 2 is neither, so a new form shows no gender until
     * one is picked.
     */
    private int crpGender = 2;
    /**
     * Filled by the region picker or the store being edited; they start as empty strings, so the
     * concatenations need no null check.
     */
    private String province = "", city = "", area = "", provinceId = "", cityId = "", areaId = "";
    /**
     * Kept as strings, as the location service or the store provides them; empty means no position
     * yet.
     */
    private String lat = "", lng = "";
    /**
     * Created anew for each location request and destroyed once its result arrives.
     */
    private AMapManager aMapManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_basic, container, false);
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Arguments are optional; without them type and storeBean stay null and the page acts
            // as a new form of the third merchant kind.
            type = bundle.getString("type");
            // A sticky event stays on the bus after delivery, so each new fragment instance can
            // read the same store without it being posted again.
            StoreDataEvent dataEvent = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
            if (dataEvent != null) storeBean = dataEvent.getDataBean();
        }
        pictureSheet = new PictureSheet(this);
        initView();
        return view;
    }

    /** The 宝畅版 pages upload to its own picture store and ask for the industry here. */
    protected boolean isYP() {
        return true;
    }

    private void initView() {
        // Example: type "2" shows the label 个体商户, while null falls through to 小微商户.
        tvMerchantType.setText("3".equals(type) ? "企业" : "2".equals(type) ? "个体商户" : "小微商户");
        llIndustry.setVisibility(isYP() ? View.VISIBLE : View.GONE);
        // The long-term switch only hides or shows the end-date row; the end-date text stays and
        // is saved together with the switch state.
        switchLongTime.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                llIdEnd.setVisibility(View.GONE);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                llIdEnd.setVisibility(View.VISIBLE);
            }
        });
        // With no store to edit, the form starts empty and the password row keeps its layout
        // visibility.
        if (storeBean == null) return;
        // Editing: the login password stays as it is, the rest starts from the store.
        llPassword.setVisibility(View.GONE);
        editMerchantName.setText(storeBean.getName());
        editLegalName.setText(storeBean.getLegal_name());
        // crp_gender is used as it comes, so any value other than 0 or 1 leaves the gender text
        // blank.
        crpGender = storeBean.getCrp_gender();
        tvGender.setText(crpGender == 0 ? "男" : crpGender == 1 ? "女" : "");
        editLegalIdCardNo.setText(storeBean.getLegal_id_card_no());
        tvIdStart.setText(storeBean.getLegal_id_card_start());
        tvIdEnd.setText(storeBean.getLegal_id_card_end());
        editLegalMobile.setText(storeBean.getLegal_mobile());
        editContactName.setText(storeBean.getContact_name());
        editContactMobile.setText(storeBean.getContact_mobile());
        editEmail.setText(storeBean.getEmail());
        // Region parts pass through nz because they are concatenated below, where a null would
        // otherwise print as the word "null".
        province = nz(storeBean.getProvince());
        city = nz(storeBean.getCity());
        area = nz(storeBean.getArea());
        provinceId = nz(storeBean.getKdb_province_id());
        cityId = nz(storeBean.getKdb_city_id());
        areaId = nz(storeBean.getKdb_area_id());
        tvRegion.setText(province + city + area);
        editAddress.setText(storeBean.getAddress());
        lat = nz(storeBean.getLat());
        lng = nz(storeBean.getLng());
        // Shown longitude first, the same order onLocationChanged uses.
        tvLocation.setText(TextUtils.isEmpty(lat) ? "" : lng + "," + lat);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Called both on a visibility change and after the activity is created, because either may
        // come first.
        tryLoadData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    /** Leaving the page saves the form for the later steps. */
    public void tryLoadData() {
        // Saves only after the view exists and while the page is hidden, so both becoming
        // invisible and being created off-screen write a snapshot; a visible page is never saved.
        if (!isViewCreated || isVisibleToUser) return;
        StoreDataBasic basic = new StoreDataBasic();
        // The type maps to a different stored code: "3" stays "3", "2" becomes "1", and any other
        // value becomes "0".
        basic.setMerchant_type("3".equals(type) ? "3" : "2".equals(type) ? "1" : "0");
        basic.setMerchant_name(editMerchantName.getText().toString().trim());
        basic.setTotalCode(totalCode);
        basic.setPartCode(partCode);
        basic.setLegal_name(editLegalName.getText().toString().trim());
        basic.setCrp_gender(crpGender);
        basic.setLegal_mobile(editLegalMobile.getText().toString().trim());
        basic.setContact_name(editContactName.getText().toString().trim());
        basic.setContact_mobile(editContactMobile.getText().toString().trim());
        basic.setEmail(editEmail.getText().toString().trim());
        // Unlike the other text fields, the password is not trimmed, so spaces at its ends are
        // kept.
        basic.setPassword(editPassword.getText().toString());
        basic.setLegal_id_card_no(editLegalIdCardNo.getText().toString().trim());
        basic.setLegal_id_card_start(tvIdStart.getText().toString());
        basic.setLegal_id_card_end(tvIdEnd.getText().toString());
        basic.setLongTime(switchLongTime.isOpened());
        basic.setLegal_id_card_front_url(frontUrl);
        basic.setLegal_id_card_back_url(backUrl);
        basic.setProvince(province);
        basic.setCity(city);
        basic.setArea(area);
        basic.setKdb_province_id(provinceId);
        basic.setKdb_city_id(cityId);
        basic.setKdb_area_id(areaId);
        basic.setAddress(editAddress.getText().toString().trim());
        basic.setLng(lng);
        basic.setLat(lat);
        // Each save replaces the previous JSON as a whole, so later steps read the latest full
        // form.
        SPManager.getInstance().saveStoreBasic(new Gson().toJson(basic));
    }

    @OnClick({R.id.ll_industry, R.id.iv_id_card_front, R.id.iv_id_card_back, R.id.ll_gender, R.id.ll_id_start,
            R.id.ll_id_end, R.id.ll_region, R.id.ll_location, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_industry:
                showIndustryDialog();
                break;
            case R.id.iv_id_card_front:
                // idType records which side the next picture belongs to; uploaded reads it when
                // the upload completes.
                idType = 1;
                pictureSheet.show();
                break;
            case R.id.iv_id_card_back:
                idType = 2;
                pictureSheet.show();
                break;
            case R.id.ll_gender:
                List<String> genders = new ArrayList<>();
                genders.add("男");
                genders.add("女");
                showPicker(genders, index -> {
                    // The picker index is stored directly, 0 for the first entry and 1 for the
                    // second, which is the same coding initView reads from the store.
                    crpGender = index;
                    tvGender.setText(genders.get(index));
                });
                break;
            case R.id.ll_id_start:
                pickDate(tvIdStart);
                break;
            case R.id.ll_id_end:
                pickDate(tvIdEnd);
                break;
            case R.id.ll_region:
                // Empty codes ask for the top level, and each pick then goes one level deeper.
                pickRegion("", "", 1);
                break;
            case R.id.ll_location:
                // The progress view stays until onLocationChanged dismisses it.
                ViewLoading.showProgress(mActivity, "定位中......");
                aMapManager = new AMapManager();
                aMapManager.getOnceLocation(this);
                break;
            case R.id.tv_commit:
                // A StoreNextEvent with 1 is posted; moving on is left to its subscribers.
                EventBus.getDefault().post(new StoreNextEvent(1));
                break;
        }
    }

    /** The store's position from the one-off location. */
    @Override
    public void onLocationChanged(AMapLocation location) {
        ViewLoading.dismiss();
        // onDestroy is called on the manager for every result, success or not, since only one
        // reading was requested.
        if (aMapManager != null) aMapManager.onDestroy();
        // A non-zero error code means the location failed, and the earlier coordinates are then
        // kept.
        if (location.getErrorCode() != 0) {
            ToastUtil.showShort("定位失败，请重试");
            return;
        }
        lat = String.valueOf(location.getLatitude());
        lng = String.valueOf(location.getLongitude());
        tvLocation.setText(lng + "," + lat);
        // The address from the location only fills an empty field, so typed text is never
        // overwritten.
        if (TextUtils.isEmpty(editAddress.getText()) && !TextUtils.isEmpty(location.getAddress())) {
            editAddress.setText(location.getAddress());
        }
    }

    /**
     * Receives the first-column index chosen in the options picker.
     */
    private interface OnPick {
        void onPick(int index);
    }

    private void showPicker(List<String> items, OnPick onPick) {
        // Only o1 is forwarded because the picker is given a single list.
        OptionsPickerView picker = new OptionsPickerBuilder(mActivity, (o1, o2, o3, v) -> onPick.onPick(o1))
                .setTitleText("")
                .isDialog(true)
                .build();
        picker.setPicker(items);
        picker.show();
    }

    private void pickDate(TextView target) {
        // The dialog opens on today's date, and the same Calendar is then set to the chosen day.
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(mActivity, (v, y, m, d) -> {
            // DatePickerDialog and Calendar both count months from 0, so m is passed through
            // unchanged.
            c.set(y, m, d);
            target.setText(DateTimeUtil.format(c.getTime()));
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Province, then city, then district, each from the 宝畅版 region list. */
    private void pickRegion(String sCode, String cCode, int level) {
        // The same request serves all three levels: empty codes mean provinces, sCode alone means
        // cities, and both codes mean districts.
        homePageModel.getAreaInfo(sCode, cCode, new DataCallBack<AreaInfoBean>() {
            @Override
            public void onSuccessful(AreaInfoBean bean) {
                List<AreaInfoBean.DataBean> list = bean.getData();
                // The reply may arrive after the fragment is gone, and an empty list leaves
                // nothing to pick, so either ends the chain here.
                if (isDestroy() || list == null || list.isEmpty()) return;
                List<String> names = new ArrayList<>();
                for (AreaInfoBean.DataBean b : list) names.add(b.getName());
                showPicker(names, index -> {
                    AreaInfoBean.DataBean b = list.get(index);
                    // Example: picking a province stores it and asks for its cities at level 2,
                    // and picking a city keeps the province code as sCode and asks for districts
                    // at level 3. Only the district pick updates tvRegion; until then, province
                    // and city already hold the new choice while the text still shows the earlier
                    // region.
                    if (level == 1) {
                        province = b.getName();
                        provinceId = b.getCode();
                        pickRegion(b.getCode(), "", 2);
                    } else if (level == 2) {
                        city = b.getName();
                        cityId = b.getCode();
                        pickRegion(sCode, b.getCode(), 3);
                    } else {
                        area = b.getName();
                        areaId = b.getCode();
                        tvRegion.setText(province + city + area);
                    }
                });
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }
        });
    }

    /** The industry category, then its sub-category, listed with YPSelectIndustryListAdapter. */
    private void showIndustryDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        View content = LayoutInflater.from(mActivity).inflate(R.layout.dialog_select_industry, null);
        RecyclerView recyclerView = content.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        List<IndustryInfoBean.DataBean> list = new ArrayList<>();
        YPSelectIndustryListAdapter adapter = new YPSelectIndustryListAdapter(list);
        recyclerView.setAdapter(adapter);
        // A small array lets the callback remember the category between the two picks; total[1]
        // stays null until the first pick.
        String[] total = new String[2];
        adapter.setOnCallBackListener((name, code) -> {
            // While total[1] is null the pick is taken as a category, and the same list is then
            // refilled with its sub-categories.
            if (total[1] == null) {
                total[0] = name;
                total[1] = code;
                loadIndustry(code, 2, list, adapter);
            } else {
                // Both codes change only on the second pick, so closing the dialog earlier leaves
                // the previous codes in place.
                totalCode = total[1];
                partCode = code;
                tvIndustry.setText(total[0] + "/" + name);
                dialog.dismiss();
            }
        });
        dialog.setContentView(content);
        dialog.show();
        // The dialog is shown before the first level arrives, and the list fills in when the reply
        // lands.
        loadIndustry("", 1, list, adapter);
    }

    private void loadIndustry(String code, int level, List<IndustryInfoBean.DataBean> list, YPSelectIndustryListAdapter adapter) {
        homePageModel.getIndustryInfo(code, new DataCallBack<IndustryInfoBean>() {
            @Override
            public void onSuccessful(IndustryInfoBean bean) {
                // The list shared with the adapter is refilled in place, and updateType tells the
                // adapter which level it now shows.
                list.clear();
                if (bean.getData() != null) list.addAll(bean.getData());
                adapter.updateType(level);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result from PictureSheet.chosen is ignored, so only a returned string is
        // uploaded.
        String base64 = PictureSheet.chosen(requestCode, resultCode, data);
        if (base64 != null) upload(base64);
    }

    @Override
    public void handlerPermissionForActivityResult() {
        pictureSheet.retry();
    }

    private void upload(String base64) {
        ViewLoading.showProgress(mActivity, "上传中......");
        // The 宝畅版 path reads localImageUrl from its reply, while the other endpoint returns the
        // URL as its data; both end in uploaded.
        if (isYP()) {
            homePageModel.uploadYPFileInfo(base64, "store", new DataCallBack<YPImageBean>() {
                @Override
                public void onSuccessful(YPImageBean bean) {
                    uploaded(bean.getData().getLocalImageUrl());
                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                }
            });
        } else {
            homePageModel.requestUploadFile("store", base64, new DataCallBack<ImageBean>() {
                @Override
                public void onSuccessful(ImageBean bean) {
                    uploaded(bean.getData());
                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                }
            });
        }
    }

    /** Shows the uploaded ID card side; the front is read by OCR into the name and number. */
    private void uploaded(String url) {
        // Skips a reply that arrives after the fragment has been destroyed.
        if (isDestroy()) return;
        ToastUtil.showShort("上传成功");
        // Only the front is sent for recognition; the back is just stored and shown.
        if (idType == 1) {
            frontUrl = url;
            GlideUtils.loadImage(mActivity, ivIdCardFront, url);
            homePageModel.requestAliIdCard(url, "face", new DataCallBack<IdCardBean>() {
                @Override
                public void onSuccessful(IdCardBean bean) {
                    if (isDestroy()) return;
                    // Only a successful recognition overwrites the typed name and number;
                    // otherwise the user is asked to enter them.
                    if (bean.getData() != null && bean.getData().isSuccess()) {
                        ToastUtil.showShort("识别成功");
                        editLegalName.setText(bean.getData().getName());
                        editLegalIdCardNo.setText(bean.getData().getNum());
                        // The recognised name and number are also posted as two events, told apart
                        // by their first argument, for other subscribers to pick up.
                        EventBus.getDefault().post(new ALiDiscernEvent(456, bean.getData().getName()));
                        EventBus.getDefault().post(new ALiDiscernEvent(789, bean.getData().getNum()));
                    } else {
                        ToastUtil.showShort("识别失败，请输入");
                    }
                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                }
            });
        } else {
            backUrl = url;
            GlideUtils.loadImage(mActivity, ivIdCardBack, url);
        }
    }
}
