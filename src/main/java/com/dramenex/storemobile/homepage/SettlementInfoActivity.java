/*
 * Shows the merchant's saved settlement bank details and lets the user capture a bank card image
 * that is uploaded and run through card recognition. initData reads the cached user info, hides
 * three sections for channel type 3, then fills the form from the settlement-info request. The
 * scan button sets imgType to 4 and opens a bottom sheet; camera or album runs after a permission
 * check, and the picker result comes back through onActivityResult. requestUploadFile then
 * base64-encodes the file, uploads it, stores the returned URL in the slot chosen by imgType and,
 * for the card front, calls requestAliBankCard to fill the card number. openType and permissions
 * persist across these steps so handlerPermissionForActivityResult can resume the same picker.
 */
package com.dramenex.storemobile.homepage;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.BankCardBean;
import com.dramenex.storemobile.bean.BankInfoBean;
import com.dramenex.storemobile.bean.ImageBean;
import com.dramenex.storemobile.bean.SettlementInfoBean;
import com.dramenex.storemobile.bean.UserInfoBean;
import com.dramenex.storemobile.event.ChooseBankEvent;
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

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SettlementInfoActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ic_prcture_4)
    ImageView icPrcture4;
    @BindView(R.id.ic_prcture_5)
    ImageView icPrcture5;
    @BindView(R.id.ic_prcture_6)
    ImageView icPrcture6;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_download_power_attorney_template)
    TextView tv_download_power_attorney_template;
    @BindView(R.id.iv_bank_card_scan)
    ImageView iv_bank_card_scan;
    @BindView(R.id.ll_info_table)
    LinearLayout ll_info_table;
    @BindView(R.id.ll_card_back)
    LinearLayout ll_card_back;
    @BindView(R.id.ll_bank_mobile)
    LinearLayout ll_bank_mobile;
    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.iv_3)
    ImageView iv_3;
    @BindView(R.id.view_end_time)
    View viewEndTime;
    @BindView(R.id.ll_bank_name)
    LinearLayout llBankName;


    @BindView(R.id.edit_bank_username)
    EditText editBankUsername;
    @BindView(R.id.edit_bank_mobile)
    EditText editBankMobile;
    @BindView(R.id.edit_bank_idNumber)
    EditText editBankIdNumber;
    @BindView(R.id.edit_bank_num)
    EditText editBankNum;
    @BindView(R.id.edit_bank_num_top)
    TextView editBankNumTop;
    @BindView(R.id.tv_commit)
    TextView tvCommit;


    private IHomePageModel homePageModel;
    /**
     * The permission set last asked for by the camera or album handler, kept so
     * handlerPermissionForActivityResult rechecks exactly that set.
     */
    private String[] permissions;
    private PermissionsManager permissionsManager;

    /**
     * Passed to the picker as its preselected list by both openCamera and openPhotoAlbum.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private BottomSheetDialog selectPicDialog;
    /**
     * 0 means album and 1 means camera; handlerPermissionForActivityResult uses it to pick which
     * picker to reopen.
     */
    private int openType;
    private String bankName;
    private String bankType;
    private String holder;
    private String holder_mobile;
    private String holder_id_card_no;
    private String bank_card_no;
    int imgType;//4.银行卡正面，5.银行卡反面，6.银生超级变更委托书

    public String branchName;//开户支行
    public String branchProvince;
    public String branchCity;
    public String unionpay;

    /**
     * Filled in initView with two account-type labels, personal and company.
     */
    private ArrayList<String> options4Items = new ArrayList<>();
    /**
     * The three picture fields hold remote URLs, first from the settlement-info response and later
     * from upload results; the previews in onViewClicked pass whichever is current.
     */
    private String bank_card_front_pic;
    private String bank_card_back_pic;
    private String yinsheng_change_pic;
    /**
     * Empty until getBankCode receives a lookup result for the recognised bank name.
     */
    private String bank_code = "";
    private String branchCode;
    private UserInfoBean userInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_info);
        // Binding has to come before initData and initEvent, which dereference the bound views
        // straight away.
        ButterKnife.bind(this);
        // The @Subscribe handler below receives ChooseBankEvent posts only while this activity is
        // registered with EventBus.
        registerEventBus();

        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        iv_bank_card_scan.setOnClickListener(v -> {
            // Set before the dialog opens because the upload callback reads imgType to decide
            // which picture slot the result fills.
            imgType = 4;
            showPictureSelectorDialog();
        });

        // These three previews pass only a fixed type string and no image URL, unlike the
        // onViewClicked previews, which pass type "0" plus an img extra.
        iv_1.setOnClickListener(v -> {
            Intent intent = new Intent(SettlementInfoActivity.this, PreviewPicturesActivity.class);
            intent.putExtra("type", "5");
            startActivity(intent);
        });
        iv_2.setOnClickListener(v -> {
            Intent intent =new Intent(SettlementInfoActivity.this, PreviewPicturesActivity.class);
            intent.putExtra("type", "6");
            startActivity(intent);
        });
        iv_3.setOnClickListener(v -> {
            Intent intent = new Intent(SettlementInfoActivity.this, PreviewPicturesActivity.class);
            intent.putExtra("type", "11");
            startActivity(intent);
        });
        tv_download_power_attorney_template.setOnClickListener(v -> {
            // Decodes a bundled drawable and writes it to device storage through saveScreenShot.
            saveScreenShot(BitmapFactory.decodeResource(getResources(), R.drawable.iv_bgsqb));
        });
    }


    /**
     * Must run before initData, which calls homePageModel on its first request.
     */
    private void initView() {
        homePageModel = new HomePageModelImpl();
        permissionsManager = new PermissionsManager(this);
        options4Items.add("个人账户");
        options4Items.add("公司账户");
    }

    public void initData() {
        // Gson returns null when the stored JSON is null or empty, and the check below then ends
        // the screen.
        userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        if (null == userInfoBean) {
            ToastUtil.showShort("用户信息为空，重新登陆！");
            finish();
            return;
        }
        // The same channel type 3 test in requestAliBankCard decides whether a bank code lookup
        // follows recognition.
        if (userInfoBean.getData().getChannel_type() == 3) {
            ll_bank_mobile.setVisibility(View.GONE);
            ll_card_back.setVisibility(View.GONE);
            ll_info_table.setVisibility(View.GONE);
        }
        homePageModel.requestGetStlInfo(new DataCallBack<SettlementInfoBean>() {
            @Override
            public void onSuccessful(SettlementInfoBean result) {
                if (result.getData() != null) {
                    // The response can arrive after the activity has gone, so views and Glide are
                    // not touched in that case.
                    if (SettlementInfoActivity.this.isDestroy()) {
                        return;
                    }
                    bankName = result.getData().getBank();
                    bankType = result.getData().getBank_type();
                    branchName = result.getData().getBranch();
                    branchProvince = result.getData().getBranch_province();
                    branchCity = result.getData().getBranch_city();
                    unionpay = result.getData().getUnionpay();
                    // The bank-name row shows the branch string, which onChooseBankEvent later
                    // overwrites in the same way.
                    tvBankName.setText(branchName);
                    //银行卡照片回显
                    bank_card_front_pic = result.getData().getBank_card_front_pic();
                    bank_card_back_pic = result.getData().getBank_card_back_pic();
                    yinsheng_change_pic = result.getData().getYinsheng_change_pic();
                    GlideUtils.loadImage(mActivity, icPrcture4, result.getData().getBank_card_front_pic());
                    GlideUtils.loadImage(mActivity, icPrcture5, result.getData().getBank_card_back_pic());
                    GlideUtils.loadImage(mActivity, icPrcture6, result.getData().getYinsheng_change_pic());
                    editBankUsername.setText(result.getData().getHolder());
                    editBankMobile.setText(result.getData().getHolder_mobile());
                    editBankIdNumber.setText(result.getData().getHolder_id_card_no());
                    editBankNum.setText(result.getData().getBank_card_no());
                    // The card number fills both the editable field and the label above it.
                    editBankNumTop.setText(result.getData().getBank_card_no());

                }

            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    /**
     * Only updates the label; none of the branch or bank fields are changed by the event.
     */
    @Subscribe
    public void onChooseBankEvent(ChooseBankEvent event) {
        tvBankName.setText(event.getBankBranch());
    }

    /**
     * Each picture tap opens the preview with type "0" and the URL currently held for that slot,
     * which is the server value or a newer upload result.
     */
    @OnClick({R.id.ic_prcture_4, R.id.ic_prcture_5, R.id.ic_prcture_6, R.id.ll_bank_name, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_prcture_4:
                Intent intent1 = new Intent(SettlementInfoActivity.this, PreviewPicturesActivity.class);
                intent1.putExtra("type", "0");
                intent1.putExtra("img", bank_card_front_pic);
                startActivity(intent1);
                break;
            case R.id.ic_prcture_5:
                Intent intent2 = new Intent(SettlementInfoActivity.this, PreviewPicturesActivity.class);
                intent2.putExtra("type", "0");
                intent2.putExtra("img", bank_card_back_pic);
                startActivity(intent2);
                break;
            case R.id.ic_prcture_6:
                Intent intent3 = new Intent(SettlementInfoActivity.this, PreviewPicturesActivity.class);
                intent3.putExtra("type", "0");
                intent3.putExtra("img", yinsheng_change_pic);
                startActivity(intent3);
                break;
            case R.id.ll_bank_name:
                break;
            case R.id.tv_commit:
                // Opens the edit screen without passing any of the loaded values in the intent.
                startActivity(new Intent(SettlementInfoActivity.this, SettlementInfoEditActivity.class));
                break;
        }
    }

    /**
     * Handles only successful picker results; because the picker allows one image with compression
     * on, the first item's compressed path is the file to upload, and an empty list does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: // 图片选择结果回调
                    List<LocalMedia> selectListImage = PictureSelector.obtainMultipleResult(data);
                    if (selectListImage.size() > 0)
                        requestUploadFile(selectListImage.get(0).getCompressPath());
                    break;
            }
        }
    }

    // 上传图片
    public void requestUploadFile(String imagePath) {
        // Shows progress, then decodes the file into a bitmap and sends it base64-encoded under
        // the "store" category.
        ViewLoading.showProgress(mActivity, "上传中......");
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        String base64Image = Base64BitmapUtil.bitmapToBase64(bitmap);
        homePageModel.requestUploadFile("store", base64Image, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean result) {
                ToastUtil.showShort("上传成功");
                // Example: with imgType 4 the returned URL goes into bank_card_front_pic, the
                // local file is shown in icPrcture4 without re-downloading, and the URL is sent
                // for recognition; slots 5 and 6 only store and show the image.
                if (imgType == 4) {
                    bank_card_front_pic = result.getData();
                    GlideUtils.loadImage(mActivity, icPrcture4, imagePath);
                    requestAliBankCard(result.getData());
                } else if (imgType == 5) {
                    bank_card_back_pic = result.getData();
                    GlideUtils.loadImage(mActivity, icPrcture5, imagePath);
                } else if (imgType == 6) { //银生超级变更委托书
                    yinsheng_change_pic = result.getData();
                    GlideUtils.loadImage(mActivity, icPrcture6, imagePath);
                }
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    /**
     * Takes the bank code from the first entry of the lookup result and stores it in bank_code.
     */
    public void getBankCode(String bankName) {
        homePageModel.getBankCode(bankName, new DataCallBack<BankInfoBean>() {
            @Override
            public void onSuccessful(BankInfoBean result) {
                bank_code = result.getData().get(0).getBankCode();
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    /**
     * Runs card recognition on an uploaded image URL and puts the recognised card number in the
     * form.
     */
    public void requestAliBankCard(String imageUrl) {
        homePageModel.requestAliBankCard(imageUrl, new DataCallBack<BankCardBean>() {
            @Override
            public void onSuccessful(BankCardBean result) {
                // A response counts as recognised only when data is present and its success flag
                // is set; anything else asks the user to type the number.
                if (result.getData() != null && result.getData().isSuccess()) {
                    Log.e("", new Gson().toJson(result));
                    ToastUtil.showShort("识别成功");
                    editBankNum.setText(result.getData().getCard_num());
                    if (!TextUtils.isEmpty(result.getData().getCard_num())) {
                        // Moves the cursor after the filled-in number; this runs only when the
                        // number is non-empty, so the length is at least 1.
                        editBankNum.setSelection(result.getData().getCard_num().length());
                        if (userInfoBean.getData().getChannel_type() == 3) {
                            getBankCode(result.getData().getBank_name());
                        }
                    }
                } else {
                    ToastUtil.showShort("识别失败，请输入");
                }
            }

            @Override
            public void onFailed(String code, String msg) {
            }
        });
    }

    /**
     * Builds a new bottom sheet on every call and keeps it in selectPicDialog so
     * cancelPictureDialog can close it from the camera, album and cancel paths.
     */
    private void showPictureSelectorDialog() {
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tv_album = view.findViewById(R.id.tv_select_pictrue_album);
        TextView tv_camera = view.findViewById(R.id.tv_select_pictrue_camera);
        TextView cancel = view.findViewById(R.id.tv_select_pictrue_cancel);
        tv_album.setOnClickListener(v -> handlerPhotoAlbumClick());
        tv_camera.setOnClickListener(v -> handlerCameraClick());
        cancel.setOnClickListener(v -> cancelPictureDialog());
        selectPicDialog.setContentView(view);
        selectPicDialog.show();
    }

    /**
     * Records openType and the permission set before checking, so a later return through
     * handlerPermissionForActivityResult reopens the camera with the same set.
     */
    private void handlerCameraClick() {
        openType = 1;

        permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        // If every permission is already granted, the camera opens at once; otherwise each
        // permission is requested and the listener decides between opening and showing the
        // permission dialog.
        if (PermissionsManager.checkPermissions(permissions)) {
            openCamera();
            cancelPictureDialog();
            return;
        }
        permissionsManager.requestPermissionsEach(permissions);
        permissionsManager.setResultListener((isAllGranted, permissionBeans) -> {
            if (isAllGranted) {
                openCamera();
                cancelPictureDialog();
            } else {
                permissionsManager.showDialog();
            }
        });
    }

    /**
     * Closes the sheet first, then follows the same permission flow as the camera path with read
     * and write storage permissions.
     */
    private void handlerPhotoAlbumClick() {
        openType = 0;
        cancelPictureDialog();
        permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        if (PermissionsManager.checkPermissions(permissions)) {
            openPhotoAlbum();
            cancelPictureDialog();
            return;
        }
        permissionsManager.requestPermissionsEach(permissions);
        permissionsManager.setResultListener((isAllGranted, permissionBeans) -> {
            if (isAllGranted) {
                openPhotoAlbum();
                cancelPictureDialog();
            } else {
                permissionsManager.showDialog();
            }
        });
    }

    /**
     * Takes exactly one image, compressed, and the result comes back to onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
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
     * Same picker settings as openCamera but browses the gallery instead of taking a photo.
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
     * The null check lets this run before any sheet has been built, and several paths call it more
     * than once.
     */
    private void cancelPictureDialog() {
        if (null != selectPicDialog) {
            selectPicDialog.cancel();
        }
    }

    /**
     * Rechecks the last requested permissions and, if all are now granted, reopens the album or
     * camera according to openType; if they are still missing, nothing happens.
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
     * Writes the bitmap as a JPEG at quality 90 to the external storage root, named from the
     * current time formatted as yyyyMMddHHmmss.
     */
    private void saveScreenShot(Bitmap bitmap) {
        String path = Environment.getExternalStorageDirectory().toString();
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String dateTime = format.format(date);
        File file = new File(path, dateTime + ".JPEG");

        try {

            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();
            // The media-scan broadcast lets the gallery list the new file, which the success toast
            // points the user to.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            mActivity.sendBroadcast(intent);
            Toast.makeText(mActivity, "保存成功 打开相册查看", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Any failure, including opening the stream or compressing, is reported only as a
            // toast showing the exception text.
            Toast.makeText(mActivity, "exception:" + e, Toast.LENGTH_SHORT).show();
        }
    }

}
