/*
 * Lets a user attach three store photos, uploads each one and keeps the URL the server returns,
 * then checks the store's basic, company and settlement data and submits it as a merchant
 * registration. onCreateView reads the arguments and any sticky StoreDataEvent, and initData fills
 * the photos from that event for an existing store. tryLoadData runs only once the view exists and
 * the page is visible; it parses the three cached JSON records from SPManager and may remap type
 * from merchant_type. A photo tap sets imgTpye before the picker opens, so the later upload result
 * fills the right slot. commit validates everything in order, and saveProfile then sends it to
 * either the micro-merchant call or the large-merchant call.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseFragment;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.BaseResponseBean;
import com.dramenex.storemobile.bean.StoreDataBasic;
import com.dramenex.storemobile.bean.StoreDataBean;
import com.dramenex.storemobile.bean.StoreDataCompany;
import com.dramenex.storemobile.bean.StoreDataInfo;
import com.dramenex.storemobile.bean.StoreDeatilsBean;
import com.dramenex.storemobile.bean.UserInfoBean;
import com.dramenex.storemobile.bean.YPImageBean;
import com.dramenex.storemobile.event.ALiDiscernEvent;
import com.dramenex.storemobile.event.StoreDataEvent;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;
import com.dramenex.storemobile.utils.Base64BitmapUtil;
import com.dramenex.storemobile.utils.DateTimeUtil;
import com.dramenex.storemobile.utils.GlideEngine;
import com.dramenex.storemobile.utils.GlideUtils;
import com.dramenex.storemobile.utils.LogUtils;
import com.dramenex.storemobile.utils.PermissionsManager;
import com.dramenex.storemobile.utils.SPManager;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.widget.ViewLoading;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StoreUpDataYPFragment extends BaseFragment {


    /**
     * Both flags must be true before tryLoadData parses the cache. onActivityCreated sets the
     * first and setUserVisibleHint sets the second, and these can arrive in either order, so each
     * one calls tryLoadData.
     */
    private boolean isViewCreated, isVisibleToUser;

    @BindView(R.id.ic_prcture_1)
    ImageView icPrcture1;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.iv_3)
    ImageView iv_3;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ic_prcture_2)
    ImageView icPrcture2;
    @BindView(R.id.ic_prcture_3)
    ImageView icPrcture3;
    @BindView(R.id.tv3)
    TextView tv3;

    /**
     * Passed as the preselected media to both picker calls; nothing in this class adds to it.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Holds the last permission set requested, so handlerPermissionForActivityResult can check the
     * same set again.
     */
    private String[] permissions;
    private PermissionsManager permissionsManager;
    /**
     * Records which picker to resume after permissions are granted: 0 means the album and 1 means
     * the camera.
     */
    private int openType;
    private BottomSheetDialog selectPicDialog;

    /**
     * URLs for the storefront, interior and licence-in-store photos, in that order. They come from
     * storeBean or from the upload response. commit requires the first two, and the third only for
     * types "2" and "3".
     */
    private String imgPath1, imgPath2, imgPath3;

    /**
     * Tells the pending upload which slot, 1 to 3, it fills. onViewClicked sets it before opening
     * the picker, and it defaults to 1.
     */
    private int imgTpye = 1;

    public static final String MERCHANT_ID = "merchant_id";

    /**
     * Argument key for type, which holds "1", "2" or "3". tryLoadData can overwrite the value from
     * the cached merchant_type.
     */
    public static final String TITLE_TYPE = "type";
    private String type;

    private StoreDataBean storeDataBean;

    /**
     * Argument key for isShow. A value of "0" makes the page read-only: the commit button is
     * hidden and photo taps open a preview instead of the picker.
     */
    public static final String IS_SHOW = "isShow";
    private String isShow;

    /**
     * showProgress creates this lazily, and dismissProgress sets it back to null.
     */
    private Dialog progress;

    private Gson mGson = new Gson();

    /**
     * tryLoadData fills these three from the cache. commit refuses to continue while any of them
     * is null.
     */
    private StoreDataBasic storeDataBasic;
    private StoreDataCompany storeDataCompany;
    private StoreDataInfo storeDataInfo;

    private IHomePageModel homePageModel = new HomePageModelImpl();

    private int channel_type;
    private String currentTime;
    private String TAG = "-------------";

    /**
     * Details of an existing store, taken from the sticky event. When it is non-null, the photos
     * are prefilled, the password check is skipped, and store_no is sent as the store id.
     */
    private StoreDeatilsBean.DataBean storeBean;

    /**
     * Binding must happen before initView, because initView touches the bound views. initView also
     * reads type and isShow, and initData reads storeBean, so the arguments are parsed first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_updata_yp, container, false);
        ButterKnife.bind(this, view);
        registerEventBus();
        Bundle bundle = getArguments();

        if (bundle != null) {
            type = bundle.getString(TITLE_TYPE);
            isShow = bundle.getString(IS_SHOW);
            // The sticky event stays in EventBus after this read and is null if none was posted.
            // It is read only when arguments exist.
            StoreDataEvent dataEvent = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
            if (dataEvent != null) {
                storeBean = dataEvent.getDataBean();
            }
        }
        initView();
        initData();
        initEvent();
        return view;
    }

    /**
     * Each thumbnail opens the preview screen with only a "type" extra. The values "1", "2" and
     * "13" are passed as they stand.
     */
    private void initEvent() {
        iv_1.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), PreviewPicturesActivity.class);
            intent.putExtra("type", "1");
            startActivity(intent);
        });
        iv_2.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), PreviewPicturesActivity.class);
            intent.putExtra("type", "2");
            startActivity(intent);
        });
        iv_3.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), PreviewPicturesActivity.class);
            intent.putExtra("type", "13");
            startActivity(intent);
        });
    }

    private void initView() {
        // Reads channel_type from the cached user info JSON; a self-registration has none.
        UserInfoBean userInfo = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        if (userInfo != null) channel_type = userInfo.getData().getChannel_type();
        // commit later copies the three photo URLs into this bean.
        storeDataBean = new StoreDataBean();
        // Shows the third photo row for types "2" and "3" (the ones commit asks it of) as passed in
        // the arguments, before tryLoadData may change type from the cache.
        if ("2".equals(type) || "3".equals(type)) {
            ll3.setVisibility(View.VISIBLE);
            tv3.setVisibility(View.VISIBLE);
        }
        // Only "0" hides the button; any other value, including null, leaves it visible.
        if ("0".equals(isShow)) {
            tvCommit.setVisibility(View.GONE);
        }
    }

    /**
     * With storeBean present, the stored URLs act as already uploaded, so commit's photo checks
     * pass without picking the photos again.
     */
    public void initData() {
        permissionsManager = new PermissionsManager(mActivity);
        //当前时间
        currentTime = DateTimeUtil.format(new Date());

        if (storeBean != null) {
            imgPath1 = storeBean.getDoor_pic();
            imgPath2 = storeBean.getInside_pic();
            imgPath3 = storeBean.getCashier_desk_pic();
            GlideUtils.loadImage(mActivity, icPrcture1, imgPath1);
            GlideUtils.loadImage(mActivity, icPrcture2, imgPath2);
            GlideUtils.loadImage(mActivity, icPrcture3, imgPath3);
        }

    }

    /**
     * A pager can call this before the view exists, which is why tryLoadData also checks
     * isViewCreated.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    /**
     * Marks the view as ready; if the page is already visible, the cache is parsed now.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    /**
     * Runs again each time the page becomes visible, so data saved in the cache by other pages is
     * read fresh. An empty cached string leaves the matching field as it was, possibly null. The
     * remap works like this: merchant_type "0" gives type "1", "1" gives "2", and "3" gives "3".
     * Any other value keeps the type from the arguments.
     */
    public void tryLoadData() {
        if (isViewCreated && isVisibleToUser) {
            //缓存获取店铺基本信息
            if (!TextUtils.isEmpty(SPManager.getInstance().getStoreBasic())) {
                storeDataBasic = mGson.fromJson(SPManager.getInstance().getStoreBasic(), StoreDataBasic.class);

                if (storeDataBasic != null) {
                    if ("0".equals(storeDataBasic.getMerchant_type())) {
                        type = "1";
                    } else if ("1".equals(storeDataBasic.getMerchant_type())) {
                        type = "2";
                    } else if ("3".equals(storeDataBasic.getMerchant_type())) {
                        type = "3";
                    }
                }
            }

            //缓存获取店铺公司信息
            if (!TextUtils.isEmpty(SPManager.getInstance().getStoreCompany())) {
                storeDataCompany = mGson.fromJson(SPManager.getInstance().getStoreCompany(), StoreDataCompany.class);
            }

            //缓存获取店铺结算信息
            if (!TextUtils.isEmpty(SPManager.getInstance().getStoreInfo())) {
                storeDataInfo = mGson.fromJson(SPManager.getInstance().getStoreInfo(), StoreDataInfo.class);
            }
        }
    }

    /**
     * In read-only mode ("0"), each photo opens a preview of its current URL with type "2".
     * Otherwise the tap records the slot in imgTpye and opens the album/camera sheet.
     */
    @OnClick({R.id.ic_prcture_1, R.id.ic_prcture_2, R.id.ic_prcture_3, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_prcture_1:
                if ("0".equals(isShow)) {
                    Intent intent = new Intent(getContext(), PreviewPicturesActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("img", imgPath1);
                    startActivity(intent);
                } else {
                    imgTpye = 1;
                    showPictureSelectorDialog();
                }
                break;
            case R.id.ic_prcture_2:
                if ("0".equals(isShow)) {
                    Intent intent = new Intent(getContext(), PreviewPicturesActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("img", imgPath2);
                    startActivity(intent);
                } else {
                    imgTpye = 2;
                    showPictureSelectorDialog();
                }
                break;
            case R.id.ic_prcture_3:
                if ("0".equals(isShow)) {
                    Intent intent = new Intent(getContext(), PreviewPicturesActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("img", imgPath3);
                    startActivity(intent);
                } else {
                    imgTpye = 3;
                    showPictureSelectorDialog();
                }
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    /**
     * The checks run in a fixed order: the three cached records, then basic fields, then company
     * fields for types "2" and "3" only, then settlement fields, then photos. The first failed
     * check shows a toast and returns, so nothing is submitted.
     */
    public void commit() {
        if (storeDataBasic == null) {
            ToastUtil.showShort("请填写门店资料基本信息");
            return;
        }
        if (storeDataCompany == null) {
            ToastUtil.showShort("请填写门店资料公司信息");
            return;
        }
        if (storeDataInfo == null) {
            ToastUtil.showShort("请填写门店资料门店信息");
            return;
        }

        if (TextUtils.isEmpty(storeDataBasic.getMerchant_name())) {
            ToastUtil.showShort("请输入门店名称");
            return;
        }
        if (storeDataBasic.getMerchant_name().length() < 2) {
            ToastUtil.showShort("门店名称请输入字数大于等于2");
            return;
        }
        // A gender value of 2 counts as not yet selected.
        if (storeDataBasic.getCrp_gender() == 2) {
            ToastUtil.showShort("请选择法人性别");
            return;
        }
        if (TextUtils.isEmpty(storeDataBasic.getTotalCode())) {
            ToastUtil.showShort("请选择商户行业编号");
            return;
        }
        if (TextUtils.isEmpty(storeDataBasic.getLegal_mobile())) {
            ToastUtil.showShort("请输入法人电话");
            return;
        }
        if (TextUtils.isEmpty(storeDataBasic.getEmail())) {
            ToastUtil.showShort("请输入邮箱");
            return;
        }
        if (TextUtils.isEmpty(storeDataBasic.getLegal_name())) {
            ToastUtil.showShort("请输入联系人姓名");
            return;
        }
        if (TextUtils.isEmpty(storeDataBasic.getContact_mobile())) {
            ToastUtil.showShort("请输入联系人电话");
            return;
        }
        // A password is required only for a new registration, that is, when no storeBean was
        // passed in.
        if (storeBean == null && TextUtils.isEmpty(storeDataBasic.getPassword())) {
            ToastUtil.showShort("请输入登录密码");
            return;
        }
        if (TextUtils.isEmpty(storeDataBasic.getLegal_id_card_no())) {
            ToastUtil.showShort("请输入联系人身份证编号");
            return;
        }
        if (TextUtils.isEmpty(storeDataBasic.getLegal_id_card_start())) {
            ToastUtil.showShort("请选择联系人身份证开始时间");
            return;
        }
        // When the ID card is marked long-term, the end date may be empty.
        if (!storeDataBasic.isLongTime() && TextUtils.isEmpty(storeDataBasic.getLegal_id_card_end())) {
            ToastUtil.showShort("请选择联系人身份证结束时间");
            return;
        }
        if (TextUtils.isEmpty(storeDataBasic.getProvince())) {
            ToastUtil.showShort("请选择省市县区");
            return;
        }
        if (TextUtils.isEmpty(storeDataBasic.getAddress())) {
            ToastUtil.showShort("请输入详细地址");
            return;
        }
        // Rejects both an empty latitude and the text "null".
        if (TextUtils.isEmpty(storeDataBasic.getLat()) || "null".equals(storeDataBasic.getLat())) {
            ToastUtil.showShort("请选择位置");
            return;
        }

        // The company licence fields apply only to types "2" and "3". Registered capital is
        // required for type "3" alone.
        if ("2".equals(type) || "3".equals(type)) {
            if (TextUtils.isEmpty(storeDataCompany.getLicense_no())) {
                ToastUtil.showShort("请输入营业执照编号");
                return;
            }
            if (TextUtils.isEmpty(storeDataCompany.getLicense_full_name())) {
                ToastUtil.showShort("请输入营业执照名称");
                return;
            }
            if (TextUtils.isEmpty(storeDataCompany.getLicense_address())) {
                ToastUtil.showShort("请输入营业执照地址");
                return;
            }
            if ("3".equals(type) && TextUtils.isEmpty(storeDataCompany.getReg_capital())) {
                ToastUtil.showShort("请输入注册资本");
                return;
            }
            if (TextUtils.isEmpty(storeDataCompany.getLicense_start())) {
                ToastUtil.showShort("请输入营业执照开始时间");
                return;
            }
            // As with the ID card, a long-term licence needs no end date.
            if (!storeDataCompany.isLongTime() && TextUtils.isEmpty(storeDataCompany.getLicense_end())) {
                ToastUtil.showShort("请输入营业执照结束时间");
                return;
            }
        }

        if (TextUtils.isEmpty(storeDataInfo.getRate())) {
            ToastUtil.showShort("请输入费率");
            return;
        }
        if (TextUtils.isEmpty(storeDataInfo.getBranch())) {
            ToastUtil.showShort("请选择开户行名称");
            return;
        }
        if (TextUtils.isEmpty(storeDataInfo.getHolder())) {
            ToastUtil.showShort("请输入开户名");
            return;
        }
        if (TextUtils.isEmpty(storeDataInfo.getHolder_mobile())) {
            ToastUtil.showShort("请输入开户预留电话");
            return;
        }
        if (TextUtils.isEmpty(storeDataInfo.getHolder_id_card_no())) {
            ToastUtil.showShort("请输入开户人身份证号");
            return;
        }
        if (TextUtils.isEmpty(storeDataInfo.getBank_card_no())) {
            ToastUtil.showShort("请输入银行卡号");
            return;
        }

        // This check applies to every type, even though saveProfile uses the permit number only
        // for corporate accounts.
        if (TextUtils.isEmpty(storeDataInfo.getAccountPermisNo())) {
            ToastUtil.showShort("请输入开户许可证编号");
            return;
        }

        if (TextUtils.isEmpty(imgPath1)) {
            ToastUtil.showShort("请上传门店门头照");
            return;
        }
        if (TextUtils.isEmpty(imgPath2)) {
            ToastUtil.showShort("请上传门店店内照片");
            return;
        }
        // The in-store licence photo is required only for types "2" and "3", matching the third
        // row shown for them.
        if ("2".equals(type) || "3".equals(type)) {
            if (TextUtils.isEmpty(imgPath3)) {
                ToastUtil.showShort("请上传手持营业执照在经营场所照片");
                return;
            }
        }

        storeDataBean.setDoor_pic(imgPath1);
        storeDataBean.setInside_pic(imgPath2);
        storeDataBean.setHandhold_business_license_in_store(imgPath3);

        // Both branches call saveProfile, so every type that passes validation is submitted.
        if ("1".equals(type) || "2".equals(type) || "3".equals(type)) {
            saveProfile();
        } else {
            saveProfile();
        }
    }

    /**
     * Repeats commit's null checks, so a direct call returns quietly instead of failing. storeId
     * stays "" for a new store.
     */
    public void saveProfile() {
        if (storeDataBasic == null) return;
        if (storeDataCompany == null) return;
        if (storeDataInfo == null) return;
        String storeId = "";
        if (storeBean != null) {
            // This assumes that storeBean, when present, has a non-null store_no.
            if (!storeBean.getStore_no().isEmpty()) {
                storeId = storeBean.getStore_no();
            }
            LogUtils.e("StoreUpDataYPFragment=历史已缓存数据", mGson.toJson(storeBean));
        }
        // A merchant_type of "0" goes to the micro-merchant call; any other value goes to the
        // large-merchant call. merchant_type must be non-null here.
        if (storeDataBasic.getMerchant_type().equals("0")) {
            //个人
            showProgress("上传中.....");
            homePageModel.incomeMicroMerchant(storeDataBasic.getMerchant_type(),
                    storeDataBasic.getLegal_id_card_front_url(),
                    storeDataBasic.getLegal_id_card_back_url(),
                    storeDataBasic.getLegal_name(),
                    storeDataBasic.getLegal_id_card_no(),
                    storeDataBasic.getLegal_mobile(),
                    storeDataBasic.getContact_mobile(),
                    storeDataBasic.getPassword(),
                    storeDataBasic.getMerchant_name(),
                    storeDataBasic.getKdb_province_id(),
                    storeDataBasic.getKdb_city_id(),
                    storeDataBasic.getKdb_area_id(),
                    storeDataBasic.getAddress(),
                    storeDataBasic.getLng(),
                    storeDataBasic.getLat(),
                    storeDataInfo.getLegal_flag(),
                    storeDataInfo.getRate(),
                    storeDataInfo.getBank_card_no(),
                    storeDataInfo.getHolder(),
                    storeDataInfo.getBank_card_type(),
                    storeDataInfo.getBankCode(),
                    storeDataInfo.getSettle_account_type(),
                    imgPath1,
                    imgPath2,
                    storeDataInfo.getBankCardFrontUrl(),
                    storeId,
                    new DataCallBack<BaseResponseBean>() {
                        @Override
                        public void onSuccessful(BaseResponseBean data) {
                            dismissProgress();
                            ToastUtil.showShort(data.getMsg());
                            // On success, the server message is shown and the host activity
                            // closes. On failure, only the progress dialog is dismissed, so the
                            // form stays open for another try.
                            requireActivity().finish();
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMsg) {
                            dismissProgress();
                        }
                    });
        } else {
            //企业
            showProgress("上传中.....");
            // The card proof depends on the account type. A "CORPORATE" bank_card_type sends the
            // opening-permit image URL and permit number. Any other type, for example a personal
            // card, sends the card-front URL and the card number.
            String cardUrl = "";
            String cardNum = "";
            if ("CORPORATE".equals(storeDataInfo.getBank_card_type())) {
                cardUrl = storeDataInfo.getOpenAccountPermissUrl();
                cardNum = storeDataInfo.getAccountPermisNo();
            } else {
                cardUrl = storeDataInfo.getBankCardFrontUrl();
                cardNum = storeDataInfo.getBank_card_no();
            }
            homePageModel.incomeLargeMerchant(storeDataBasic.getMerchant_type(),
                    storeDataBasic.getLegal_id_card_front_url(),
                    storeDataBasic.getLegal_id_card_back_url(),
                    storeDataBasic.getLegal_name(),
                    storeDataBasic.getLegal_id_card_no(),
                    storeDataBasic.getContact_mobile(),
                    storeDataBasic.getPassword(),
                    storeDataBasic.getMerchant_name(),
                    storeDataBasic.getTotalCode(),
                    storeDataBasic.getPartCode(),
                    storeDataBasic.getKdb_province_id(),
                    storeDataBasic.getKdb_city_id(),
                    storeDataBasic.getKdb_area_id(),
                    storeDataBasic.getAddress(),
                    storeDataBasic.getLng(),
                    storeDataBasic.getLat(),
                    storeDataInfo.getLegal_flag(),
                    storeDataInfo.getRate(),
                    storeDataInfo.getBank_card_no(),
                    storeDataInfo.getHolder(),
                    storeDataInfo.getBank_card_type(),
                    storeDataInfo.getBankCode(),
                    storeDataInfo.getSettle_account_type(),
                    imgPath1,
                    imgPath2,
                    storeDataBasic.getContact_name(),
                    storeDataBasic.getEmail(),
                    imgPath3,
                    storeDataCompany.getListensePic(),
                    storeDataCompany.getLicense_no(),
                    storeDataCompany.getLicense_full_name(),
                    storeDataCompany.getLicense_address(),
                    storeDataCompany.getLicense_start(),
                    storeDataCompany.getLicense_end(),
                    cardUrl, cardNum,
                    storeId,
                    new DataCallBack<BaseResponseBean>() {
                        @Override
                        public void onSuccessful(BaseResponseBean data) {
                            dismissProgress();
                            ToastUtil.showShort(data.getMsg());
                            requireActivity().finish();
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMsg) {
                            dismissProgress();
                        }
                    });
        }
    }

    /**
     * Only a successful result for CHOOSE_REQUEST is handled. The picker allows a single image, so
     * the first item's compressed path is the one uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                //图片选择已成功
                List<LocalMedia> obtainMultipleResult = PictureSelector.obtainMultipleResult(data);
                if (obtainMultipleResult.size() > 0) {
                    uploadYPFileInfo(obtainMultipleResult.get(0).getCompressPath());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    /**
     * Decodes the file to a Bitmap, sends it as Base64 under the name "store", and stores the
     * returned URL in the slot given by imgTpye at the time the response arrives. The ImageView
     * shows the local file, not the returned URL.
     */
    public void uploadYPFileInfo(String imgPath) {
        ViewLoading.showProgress(mActivity, "上传中......");
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        String imageBaseStr = Base64BitmapUtil.bitmapToBase64(bitmap);
        String imageName = "store";
        homePageModel.uploadYPFileInfo(imageBaseStr, imageName, new DataCallBack<YPImageBean>() {
            @Override
            public void onSuccessful(YPImageBean data) {
                // Stops the callback from touching fields and views after the fragment has been
                // destroyed.
                if (isDestroy()) {
                    return;
                }
                Log.e("imgPath=imgPath", imgPath);
                Log.e("imgPath=imgTpye", "" + imgTpye);
                if (imgTpye == 1) {
                    imgPath1 = data.getData().getLocalImageUrl();
                    GlideUtils.loadImage(mActivity, icPrcture1, imgPath);
                } else if (imgTpye == 2) {
                    imgPath2 = data.getData().getLocalImageUrl();
                    GlideUtils.loadImage(mActivity, icPrcture2, imgPath);
                } else if (imgTpye == 3) {
                    imgPath3 = data.getData().getLocalImageUrl();
                    GlideUtils.loadImage(mActivity, icPrcture3, imgPath);
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Builds a fresh bottom sheet on each call and replaces the previous reference. Album, camera
     * and cancel each end by cancelling it.
     */
    private void showPictureSelectorDialog() {
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        Window window = selectPicDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.windowAnimations = R.style.commomDialog;
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tv_album = inflate.findViewById(R.id.tv_select_pictrue_album);
        TextView tv_camera = inflate.findViewById(R.id.tv_select_pictrue_camera);
        TextView tv_cancel = inflate.findViewById(R.id.tv_select_pictrue_cancel);
        tv_album.setOnClickListener(v -> handlerPhotoAlbumClick());
        tv_camera.setOnClickListener(v -> handlerCameraClick());
        tv_cancel.setOnClickListener(v -> cancelPictureDialog());
        selectPicDialog.setContentView(inflate);
        selectPicDialog.show();
    }

    /**
     * openType is set before the permission check, so a grant that returns through
     * handlerPermissionForActivityResult reopens the camera. If the permissions are already held,
     * the camera opens at once. Otherwise the listener opens it only when all permissions are
     * granted, and shows the permission dialog when any is denied.
     */
    private void handlerCameraClick() {
        openType = 1;
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (PermissionsManager.checkPermissions(permissions)) {
            openCamera();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((isAllGranted, deniedPermissions) -> {
                if (isAllGranted) {
                    openCamera();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * Same flow as the camera, but it asks for the storage permissions and closes the sheet before
     * checking them.
     */
    private void handlerPhotoAlbumClick() {
        openType = 0;
        cancelPictureDialog();
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (PermissionsManager.checkPermissions(permissions)) {
            openPhotoAlbum();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((isAllGranted, deniedPermissions) -> {
                if (isAllGranted) {
                    openPhotoAlbum();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * Allows exactly one image, compressed. The result comes back to onActivityResult under
     * CHOOSE_REQUEST.
     */
    private void openCamera() {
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
        cancelPictureDialog();
    }

    /**
     * Same settings as openCamera, but it picks from the gallery.
     */
    private void openPhotoAlbum() {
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

    /**
     * The dialog exists only after showPictureSelectorDialog has run. Several paths call this more
     * than once for a single pick.
     */
    private void cancelPictureDialog() {
        if (selectPicDialog != null) selectPicDialog.cancel();
    }

    /**
     * Checks the last requested permission set again and resumes the picker that openType names.
     * Any other openType value does nothing.
     */
    @Override
    public void handlerPermissionForActivityResult() {
        if (PermissionsManager.checkPermissions(permissions)) {
            if (openType == 0) {
                openPhotoAlbum();
                cancelPictureDialog();
            } else if (openType == 1) {
                openCamera();
                cancelPictureDialog();
            }
        }
    }

    /**
     * Reuses the existing dialog object but replaces its content on every call. An exception from
     * show is caught and printed rather than thrown.
     */
    public void showProgress(String msg) {
        if (progress == null) {
            progress = new Dialog(mActivity, R.style.ShowProgressUtils);
        }
        View contentView = View.inflate(mActivity, R.layout.dialog_view_loading, null);
        TextView loading_text = contentView.findViewById(R.id.loadingText);
        loading_text.setText(msg);
        progress.setContentView(contentView);
        progress.setCanceledOnTouchOutside(false);
        progress.setCancelable(true);
        try {
            progress.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing the reference makes the next showProgress create a new dialog.
     */
    public void dismissProgress() {
        if (progress == null) return;
        try {
            progress.dismiss();
            progress = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives ALiDiscernEvent posts; the body does nothing with them.
     */
    @Subscribe
    public void onALiDiscernEvent(ALiDiscernEvent event) {

    }
}
