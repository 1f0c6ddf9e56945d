/*
 * Collects a merchant profile (type, name, industry code, region, address, licence, legal person,
 * bank account and photos) into fields and three holder beans. It validates them and sends
 * everything in one long request. With extra "type" equal to "1", the request is
 * requestEBankStoreIncomeProfile. Otherwise the form is first filled from a removed sticky
 * StoreDataEvent and sent with its store number through requestEBankStoreSaveProfile. Region, bank
 * and branch pickers load their options from the model on each tap, and the chosen bank and region
 * scope the branch query. Each photo is picked, compressed, Base64-encoded and uploaded at once,
 * and only the returned URL is kept.
 */
package com.dramenex.storemobile.homepage;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.AreaListBean;
import com.dramenex.storemobile.bean.BaseResponseBean;
import com.dramenex.storemobile.bean.BranchBrankListBean;
import com.dramenex.storemobile.bean.EBankStoreDataBean;
import com.dramenex.storemobile.bean.EBankStoreDataContacts;
import com.dramenex.storemobile.bean.EBankStoreDataInfo;
import com.dramenex.storemobile.bean.ImageBean;
import com.dramenex.storemobile.bean.LicenseInfoBean;
import com.dramenex.storemobile.bean.StoreDeatilsBean;
import com.dramenex.storemobile.bean.UserInfoBean;
import com.dramenex.storemobile.dialog.MerchantIndustryNumberDialog;
import com.dramenex.storemobile.event.StoreDataEvent;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;
import com.dramenex.storemobile.utils.Base64BitmapUtil;
import com.dramenex.storemobile.utils.GlideEngine;
import com.dramenex.storemobile.utils.GlideUtils;
import com.dramenex.storemobile.utils.PermissionsManager;
import com.dramenex.storemobile.utils.SPManager;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.widget.AppTitleBar;
import com.dramenex.storemobile.widget.ViewLoading;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The merchant data form: extra "type" "1" is the first submission of the current store
 * (requestEBankStoreIncomeProfile); without it the store of the sticky StoreDataEvent is edited
 * (requestEBankStoreSaveProfile). Photos are uploaded as they are picked; the licence photo is
 * read by OCR into the licence fields.
 */
public class EBankStoreDataActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_merchant_type)
    TextView tvMerchantType;
    @BindView(R.id.edit_merchant_name)
    EditText editMerchantName;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.edit_license_no)
    EditText editLicenseNo;
    @BindView(R.id.edit_license_full_name)
    EditText editLicenseFullName;
    @BindView(R.id.edit_license_address)
    EditText editLicenseAddress;
    @BindView(R.id.edit_license_start)
    EditText editLicenseStart;
    @BindView(R.id.edit_license_end)
    EditText editLicenseEnd;
    @BindView(R.id.edit_contact_name)
    EditText editContactName;
    @BindView(R.id.edit_legal_name)
    EditText editLegalName;
    @BindView(R.id.edit_legal_id_card_no)
    EditText editLegalIdCardNo;
    @BindView(R.id.edit_legal_id_card_start)
    EditText editLegalIdCardStart;
    @BindView(R.id.edit_legal_id_card_end)
    EditText editLegalIdCardEnd;
    @BindView(R.id.cb_long_time)
    CheckBox cbLongTime;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_branch)
    TextView tvBranch;
    @BindView(R.id.edit_bank_card_no)
    EditText editBankCardNo;
    @BindView(R.id.edit_holder_mobile)
    EditText editHolderMobile;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * merchant_type codes in the order of R.array.store_own_merchant_types: 0 小微, 1 个体, 3 企业.
     */
    private static final String[] MERCHANT_TYPES = {"0", "1", "3"};

    /**
     * Only the value "1" selects the first-submission request; any other value, or none, selects
     * the edit path.
     */
    private String type;
    /**
     * Set only by fill(). It stays "" on the first-submission path, which does not send it.
     */
    String storeNo = "";
    /**
     * Holds a code from MERCHANT_TYPES, not the label. It is "" until chosen or filled, which
     * commit rejects, and it is also handed to the industry dialog.
     */
    String merchantType = "";
    /**
     * Set only by the industry dialog. fill() leaves it unchanged, and commit rejects it while it
     * is empty.
     */
    String mccCode = "";
    /**
     * Province, city and area names. The region picker sets all three together, and province and
     * city also scope the branch query.
     */
    String province = "";
    String city = "";
    String area = "";
    /**
     * Either the uploaded URL or the stored one from fill(). Commit requires it for every merchant
     * type except "0".
     */
    String licensePic = "";
    /**
     * The three holders gather request values as picks and uploads happen. They are never reset,
     * so a value stays set for the life of the screen.
     */
    EBankStoreDataBean storeDataBean = new EBankStoreDataBean();
    EBankStoreDataContacts contacts = new EBankStoreDataContacts();
    EBankStoreDataInfo storeDataInfo = new EBankStoreDataInfo();

    /**
     * The photo view the picked image is for.
     */
    private int photoId;
    /**
     * Every network call goes through this model and reports back through the Loaded callbacks
     * below.
     */
    private IHomePageModel homePageModel = new HomePageModelImpl();
    private PermissionsManager permissionsManager;
    /**
     * Both storage permissions must be granted before the gallery opens.
     */
    private final String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * A request whose failure needs nothing beyond the model's toast.
     */
    private abstract static class Loaded<T> implements DataCallBack<T> {
        /**
         * Subclasses implement only onSuccessful. A failed request therefore leaves pickers closed
         * and form values unchanged.
         */
        @Override
        public void onFailed(String errorMsg, String msg) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebank_store_data);
        ButterKnife.bind(this);

        // Created before any tap, so pickPhoto can always use it.
        permissionsManager = new PermissionsManager(this);
        type = getIntent().getStringExtra("type");
        // The listener is registered before fill() runs. Because of that, fill's setChecked also
        // updates contacts' long-term flag and disables the end-date field.
        cbLongTime.setOnCheckedChangeListener((buttonView, isChecked) -> {
            contacts.setLongTime(isChecked);
            editLegalIdCardEnd.setEnabled(!isChecked);
        });
        if (!"1".equals(type)) {
            // Removing the sticky event both reads and clears it, so a later open does not refill
            // from an old store. If no event is posted, the form starts empty.
            StoreDataEvent event = EventBus.getDefault().removeStickyEvent(StoreDataEvent.class);
            if (event != null && event.getDataBean() != null) {
                fill(event.getDataBean());
            }
        }
    }

    /**
     * Copies a stored store into the visible fields and into the values commit reads, so parts the
     * user does not touch are sent back as they were.
     */
    private void fill(StoreDeatilsBean.DataBean data) {
        storeNo = data.getStore_no();
        // The numeric type becomes a string to compare with MERCHANT_TYPES. For example, 3 becomes
        // "3", matches index 2, and the third label is shown. A code not in the table keeps
        // merchantType but leaves the label unchanged.
        merchantType = String.valueOf(data.getMerchant_type());
        for (int i = 0; i < MERCHANT_TYPES.length; i++) {
            if (MERCHANT_TYPES[i].equals(merchantType)) {
                tvMerchantType.setText(getResources().getStringArray(R.array.store_own_merchant_types)[i]);
            }
        }
        editMerchantName.setText(data.getName());
        // Null parts become "" so the region text doesn't read "null" and commit's emptiness check
        // sees them as unset.
        province = data.getProvince() == null ? "" : data.getProvince();
        city = data.getCity() == null ? "" : data.getCity();
        area = data.getArea() == null ? "" : data.getArea();
        tvRegion.setText(province + " " + city + " " + area);
        editAddress.setText(data.getAddress());
        editContactName.setText(data.getContact_name());
        editLegalName.setText(data.getLegal_name());
        editLegalIdCardNo.setText(data.getLegal_id_card_no());
        // The save sends every field, so what the store already has is shown and sent back.
        editLicenseNo.setText(data.getLicense_no());
        editLicenseFullName.setText(data.getLicense_full_name());
        editLicenseAddress.setText(data.getLicense_address());
        editLicenseStart.setText(data.getLicense_start());
        editLicenseEnd.setText(data.getLicense_end());
        licensePic = data.getLicense_pic() == null ? "" : data.getLicense_pic();
        editLegalIdCardStart.setText(data.getLegal_id_card_start());
        editLegalIdCardEnd.setText(data.getLegal_id_card_end());
        // The box is ticked only when the stored end date is exactly "长期", the same text commit
        // sends for a long-term card.
        cbLongTime.setChecked("长期".equals(data.getLegal_id_card_end()));
        // Bank, branch and branch code go straight into storeDataInfo, so chooseBranch and commit
        // work without picking again. The branch province and city are taken from the store's own
        // region.
        storeDataInfo.setBank(data.getBank());
        storeDataInfo.setBranch(data.getBranch());
        storeDataInfo.setUnionpay(data.getUnionpay());
        storeDataInfo.setBranch_province(province);
        storeDataInfo.setBranch_city(city);
        storeDataInfo.setBank_card_front_pic(data.getBank_card_front_pic());
        tvBank.setText(data.getBank());
        tvBranch.setText(data.getBranch());
        editBankCardNo.setText(data.getBank_card_no());
        editHolderMobile.setText(data.getHolder_mobile());
        // Besides the licence and bank-card photos above, only the door, inside and cashier-desk
        // photos are restored. The other photo values stay empty until uploaded.
        storeDataBean.setDoor_pic(data.getDoor_pic());
        storeDataBean.setInside_pic(data.getInside_pic());
        storeDataBean.setCashier_desk_pic(data.getCashier_desk_pic());
    }

    @OnClick({R.id.tv_merchant_type, R.id.tv_industry, R.id.tv_region, R.id.tv_bank, R.id.tv_branch, R.id.iv_license_pic,
            R.id.iv_id_card_front, R.id.iv_id_card_back, R.id.iv_id_card_hand, R.id.iv_bank_card_front, R.id.iv_door_pic,
            R.id.iv_inside_pic, R.id.iv_cashier_desk_pic, R.id.iv_sign_pic, R.id.tv_commit})
    public void onViewClicked(View view) {
        // Every listed id that isn't a picker or commit is a photo view, so the default branch
        // sends it to pickPhoto.
        switch (view.getId()) {
            case R.id.tv_merchant_type:
                String[] labels = getResources().getStringArray(R.array.store_own_merchant_types);
                // The picker reports positions, and o1 indexes both labels and MERCHANT_TYPES, so
                // the two must keep the same order.
                showPicker("商户类型", java.util.Arrays.asList(labels), (o1, o2, o3, v) -> {
                    merchantType = MERCHANT_TYPES[o1];
                    tvMerchantType.setText(labels[o1]);
                });
                break;
            case R.id.tv_industry:
                // The dialog receives the current type code, which is still "" if no type has been
                // chosen yet.
                MerchantIndustryNumberDialog industryDialog = MerchantIndustryNumberDialog.newInstance(merchantType);
                industryDialog.setOnCallBackListener((mccText, mccCd) -> {
                    tvIndustry.setText(mccText);
                    // The dialog returns display text and code separately. The text is only shown,
                    // and the code is what gets sent.
                    mccCode = mccCd;
                });
                industryDialog.show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.tv_region:
                chooseRegion();
                break;
            case R.id.tv_bank:
                chooseBank();
                break;
            case R.id.tv_branch:
                chooseBranch();
                break;
            case R.id.tv_commit:
                commit();
                break;
            default:
                pickPhoto(view.getId());
                break;
        }
    }

    private void showPicker(String title, List<String> items, OnOptionsSelectListener listener) {
        // A new picker is built on each call. Only its first column is filled, so listeners use
        // just the first position.
        OptionsPickerView picker = new OptionsPickerBuilder(mActivity, listener).setTitleText(title).build();
        picker.setPicker(items);
        picker.show();
    }

    /**
     * Keeps the list order so a picker position maps back to the same bean.
     */
    private static List<String> names(List<AreaListBean.DataBean> list) {
        List<String> names = new ArrayList<>();
        for (AreaListBean.DataBean bean : list) {
            names.add(bean.getName());
        }
        return names;
    }

    /**
     * Province, then its cities, then the city's districts; the region is kept once all three are chosen.
     */
    private void chooseRegion() {
        // Each level is requested only after the previous pick, and the nested lambdas capture the
        // earlier lists, so p and c still index the right beans at the last step. Backing out
        // midway stores nothing and keeps the old region.
        homePageModel.requestGetProvince(new Loaded<AreaListBean>() {
            @Override
            public void onSuccessful(AreaListBean provinces) {
                showPicker("选择省份", names(provinces.getData()), (p, o2, o3, v) -> homePageModel.requestGetCity(provinces.getData().get(p).getCode(), new Loaded<AreaListBean>() {
                    @Override
                    public void onSuccessful(AreaListBean cities) {
                        showPicker("选择城市", names(cities.getData()), (c, c2, c3, cv) -> homePageModel.requestGetArea(cities.getData().get(c).getCode(), new Loaded<AreaListBean>() {
                            @Override
                            public void onSuccessful(AreaListBean areas) {
                                showPicker("选择区县", names(areas.getData()), (a, a2, a3, av) -> {
                                    // All three names are replaced together, only once the
                                    // district is picked.
                                    province = provinces.getData().get(p).getName();
                                    city = cities.getData().get(c).getName();
                                    area = areas.getData().get(a).getName();
                                    tvRegion.setText(province + " " + city + " " + area);
                                });
                            }
                        }));
                    }
                }));
            }
        });
    }

    private void chooseBank() {
        homePageModel.requestGetBankName("", new Loaded<AreaListBean>() {
            @Override
            public void onSuccessful(AreaListBean banks) {
                // The bank response is read as AreaListBean, which lets names() build its labels.
                showPicker("开户银行", names(banks.getData()), (o1, o2, o3, v) -> {
                    storeDataInfo.setBank(banks.getData().get(o1).getName());
                    tvBank.setText(storeDataInfo.getBank());
                    // A branch belongs to one bank, so a new bank clears it.
                    storeDataInfo.setBranch("");
                    // The branch code belongs to the old branch, so it is cleared along with the
                    // branch.
                    storeDataInfo.setUnionpay("");
                    tvBranch.setText("");
                });
            }
        });
    }

    /**
     * The branches of the chosen bank in the store's province and city.
     */
    private void chooseBranch() {
        // The bank name and the city are both query inputs. City alone stands for the region
        // because the region picker sets all three together.
        if (TextUtils.isEmpty(storeDataInfo.getBank()) || TextUtils.isEmpty(city)) {
            ToastUtil.showShort("请先选择开户银行和所在地区");
            return;
        }
        homePageModel.requestGetBranchBankName(1, "", storeDataInfo.getBank(), province, city, new Loaded<BranchBrankListBean>() {
            @Override
            public void onSuccessful(BranchBrankListBean branches) {
                List<BranchBrankListBean.DataBean.ItemListBean> items = branches.getData().getItemList();
                List<String> names = new ArrayList<>();
                for (BranchBrankListBean.DataBean.ItemListBean item : items) {
                    names.add(item.getBank_branch());
                }
                // names mirrors items one to one, so o1 indexes the chosen branch bean.
                showPicker("开户支行", names, (o1, o2, o3, v) -> {
                    storeDataInfo.setBranch(items.get(o1).getBank_branch());
                    storeDataInfo.setUnionpay(items.get(o1).getBank_code());
                    // Branch province and city are copied from the region at pick time. A later
                    // region change does not update them.
                    storeDataInfo.setBranch_province(province);
                    storeDataInfo.setBranch_city(city);
                    tvBranch.setText(storeDataInfo.getBranch());
                });
            }
        });
    }

    private void pickPhoto(int viewId) {
        // The id is stored first because the gallery result arrives later in onActivityResult,
        // which has no other way to know the target view.
        photoId = viewId;
        if (PermissionsManager.checkPermissions(permissions)) {
            openPhotoAlbum();
        } else {
            // Each call replaces the listener. A refusal shows the permissions dialog instead of
            // opening the gallery.
            permissionsManager.setResultListener((granted, list) -> {
                if (granted) {
                    openPhotoAlbum();
                } else {
                    permissionsManager.showDialog();
                }
            });
            permissionsManager.requestPermissionsEach(permissions);
        }
    }

    private void openPhotoAlbum() {
        // One image is selected and compressed, and onActivityResult reads its compressed path.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)
                .cropCompressQuality(30)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void handlerPermissionForActivityResult() {
        // Opens the gallery only if both permissions are now present. The target view is still the
        // photoId saved at tap time.
        if (PermissionsManager.checkPermissions(permissions)) {
            openPhotoAlbum();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves the previous photo and URL in place.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result.size() > 0) {
                uploadPhoto(photoId, result.get(0).getCompressPath());
            }
        }
    }

    private void uploadPhoto(int viewId, String imgPath) {
        ViewLoading.showProgress(mActivity, "上传中......");
        // The file is decoded and Base64-encoded on the calling thread before the upload request
        // starts.
        String content = Base64BitmapUtil.bitmapToBase64(BitmapFactory.decodeFile(imgPath));
        homePageModel.requestUploadFile("store", content, new Loaded<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean bean) {
                String url = bean.getData();
                // The preview shows the local file, not the URL, and only after a successful
                // upload. A failed upload changes neither the preview nor the value.
                GlideUtils.loadImage(mActivity, findViewById(viewId), imgPath);
                // Each photo view id maps to one holder field, and any other id is ignored.
                switch (viewId) {
                    case R.id.iv_license_pic:
                        licensePic = url;
                        // Recognition takes the uploaded URL, so it can only start after the
                        // upload succeeds.
                        recognizeLicense(url);
                        break;
                    case R.id.iv_id_card_front:
                        contacts.setLegal_id_card_front_pic(url);
                        break;
                    case R.id.iv_id_card_back:
                        contacts.setLegal_id_card_back_pic(url);
                        break;
                    case R.id.iv_id_card_hand:
                        storeDataBean.setLegal_id_card_hand_pic(url);
                        break;
                    case R.id.iv_bank_card_front:
                        storeDataInfo.setBank_card_front_pic(url);
                        break;
                    case R.id.iv_door_pic:
                        storeDataBean.setDoor_pic(url);
                        break;
                    case R.id.iv_inside_pic:
                        storeDataBean.setInside_pic(url);
                        break;
                    case R.id.iv_cashier_desk_pic:
                        storeDataBean.setCashier_desk_pic(url);
                        break;
                    case R.id.iv_sign_pic:
                        storeDataBean.setSign_pic(url);
                        break;
                }
            }
        });
    }

    private void recognizeLicense(String url) {
        homePageModel.requestAliLicenseInfo(url, new Loaded<LicenseInfoBean>() {
            @Override
            public void onSuccessful(LicenseInfoBean bean) {
                // Only a successful result overwrites the number, full name and address, replacing
                // anything typed. The licence dates are left alone.
                if (bean.getData() != null && bean.getData().isSuccess()) {
                    editLicenseNo.setText(bean.getData().getReg_num());
                    editLicenseFullName.setText(bean.getData().getName());
                    editLicenseAddress.setText(bean.getData().getAddress());
                }
            }
        });
    }

    private static String text(EditText editText) {
        // Trimming makes whitespace-only input count as empty in commit's checks.
        return editText.getText().toString().trim();
    }

    /**
     * Copies the text fields into the holders first, since both the checks and the request read
     * from them. The checks then run in a fixed order, and only the first failure is shown.
     */
    public void commit() {
        String merchantName = text(editMerchantName);
        String address = text(editAddress);
        String licenseNo = text(editLicenseNo);
        String legalName = text(editLegalName);
        contacts.setContact_name(text(editContactName));
        contacts.setLegal_id_card_no(text(editLegalIdCardNo));
        contacts.setLegal_id_card_start(text(editLegalIdCardStart));
        // With the long-term box ticked, "长期" is sent whatever the end-date field holds.
        contacts.setLegal_id_card_end(contacts.isLongTime() ? "长期" : text(editLegalIdCardEnd));
        storeDataInfo.setBank_card_no(text(editBankCardNo));
        storeDataInfo.setHolder_mobile(text(editHolderMobile));

        String error = null;
        if (TextUtils.isEmpty(merchantType)) {
            error = "请选择商户类型";
        } else if (TextUtils.isEmpty(merchantName)) {
            error = "请输入商户名称";
        } else if (TextUtils.isEmpty(mccCode)) {
            error = "请选择商户行业";
        } else if (TextUtils.isEmpty(province) || TextUtils.isEmpty(address)) {
            error = "请选择所在地区并输入详细地址";
        } else if (!"0".equals(merchantType) && (TextUtils.isEmpty(licenseNo) || TextUtils.isEmpty(licensePic))) {
            // 小微商户 has no business licence.
            error = "请上传营业执照并填写执照号";
        } else if (TextUtils.isEmpty(legalName) || TextUtils.isEmpty(contacts.getLegal_id_card_no())) {
            error = "请输入法人姓名和身份证号";
        } else if (TextUtils.isEmpty(contacts.getLegal_id_card_front_pic()) || TextUtils.isEmpty(contacts.getLegal_id_card_back_pic())) {
            error = "请上传法人身份证正反面";
        } else if (TextUtils.isEmpty(storeDataInfo.getBank()) || TextUtils.isEmpty(storeDataInfo.getBranch())) {
            error = "请选择开户银行和开户支行";
        } else if (TextUtils.isEmpty(storeDataInfo.getBank_card_no())) {
            error = "请输入银行卡号";
        } else if (storeDataInfo.getHolder_mobile().length() != 11) {
            error = "请输入正确的预留手机号";
        } else if (TextUtils.isEmpty(storeDataBean.getDoor_pic())) {
            error = "请上传门头照";
        }
        if (error != null) {
            ToastUtil.showShort(error);
            return;
        }

        // The position is the one kept for the current store (see ChooseLocationActivity).
        UserInfoBean userInfo = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        // If the saved JSON is missing or has no data part, lng and lat are sent as "" instead of
        // stopping the submission.
        String lng = userInfo == null || userInfo.getData() == null ? "" : userInfo.getData().getLng();
        String lat = userInfo == null || userInfo.getData() == null ? "" : userInfo.getData().getLat();
        // Both requests share this callback. On success it shows the server's message and closes
        // the form.
        Loaded<BaseResponseBean> callBack = new Loaded<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean) {
                ToastUtil.showShort(bean.getMsg());
                finish();
            }
        };
        ViewLoading.showProgress(mActivity, "提交中......");
        // Both calls take the same values in the same order, except that the edit call adds
        // storeNo first.
        if ("1".equals(type)) {
            homePageModel.requestEBankStoreIncomeProfile(merchantType, merchantName, licenseNo, text(editLicenseFullName), text(editLicenseAddress),
                    text(editLicenseStart), text(editLicenseEnd), licensePic, province, city, area, address, lng, lat,
                    contacts.getContact_name(), legalName, contacts.getLegal_id_card_no(), contacts.getLegal_id_card_start(), contacts.getLegal_id_card_end(),
                    storeDataInfo.getBank(), storeDataInfo.getBranch(), storeDataInfo.getBranch_province(), storeDataInfo.getBranch_city(),
                    storeDataInfo.getBank_card_no(), storeDataInfo.getHolder_mobile(), storeDataInfo.getUnionpay(), storeDataBean.getDoor_pic(),
                    storeDataInfo.getBank_card_front_pic(), contacts.getLegal_id_card_front_pic(), contacts.getLegal_id_card_back_pic(),
                    storeDataBean.getLegal_id_card_hand_pic(), storeDataBean.getInside_pic(), storeDataBean.getCashier_desk_pic(),
                    storeDataBean.getSign_pic(), mccCode, callBack);
        } else {
            homePageModel.requestEBankStoreSaveProfile(storeNo, merchantType, merchantName, licenseNo, text(editLicenseFullName), text(editLicenseAddress),
                    text(editLicenseStart), text(editLicenseEnd), licensePic, province, city, area, address, lng, lat,
                    contacts.getContact_name(), legalName, contacts.getLegal_id_card_no(), contacts.getLegal_id_card_start(), contacts.getLegal_id_card_end(),
                    storeDataInfo.getBank(), storeDataInfo.getBranch(), storeDataInfo.getBranch_province(), storeDataInfo.getBranch_city(),
                    storeDataInfo.getBank_card_no(), storeDataInfo.getHolder_mobile(), storeDataInfo.getUnionpay(), storeDataBean.getDoor_pic(),
                    storeDataInfo.getBank_card_front_pic(), contacts.getLegal_id_card_front_pic(), contacts.getLegal_id_card_back_pic(),
                    storeDataBean.getLegal_id_card_hand_pic(), storeDataBean.getInside_pic(), storeDataBean.getCashier_desk_pic(),
                    storeDataBean.getSign_pic(), mccCode, callBack);
        }
    }
}
