/*
 * Collects holder name, mobile, ID number and card number, any of which photo recognition can fill
 * in. A picked image is uploaded as base64, and the returned URL goes to ID-card or bank-card
 * recognition according to imgType. sendCode runs four-factor verification and keeps the returned
 * id in authId. commit needs that id plus the valid date and SMS code, then posts
 * IncreaseAuthEvent and finishes. A pick first checks permissions, then opens camera or gallery by
 * openType, and the image comes back through onActivityResult.
 */
package com.dramenex.storemobile.homepage;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BankCardInfoBean;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.BankAuthCodeBean;
import com.dramenex.storemobile.bean.BankCardBean;
import com.dramenex.storemobile.bean.BaseResponseBean;
import com.dramenex.storemobile.bean.IdCardBean;
import com.dramenex.storemobile.bean.ImageBean;
import com.dramenex.storemobile.event.IncreaseAuthEvent;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;
import com.dramenex.storemobile.utils.Base64BitmapUtil;
import com.dramenex.storemobile.utils.GlideEngine;
import com.dramenex.storemobile.utils.PermissionsManager;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.widget.AppTitleBar;
import com.dramenex.storemobile.widget.CountDownTimerButton;
import com.dramenex.storemobile.widget.ViewLoading;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请秒到：认证信用卡。身份证、银行卡可拍照识别（识别不出时手动填写），
 * 四要素验证发送短信验证码，再提交验证码和有效期完成认证。
 */
public class AddIncreaseAuthActivity extends BaseActivity {
    AppTitleBar titleBar;
    EditText tvSettleName;
    EditText tvSettleMobile;
    EditText tvIdCard;
    EditText tvCardNo;
    EditText tvValidDate;
    EditText editCode;
    CountDownTimerButton tvSendCode;
    TextView tvCommit;
    ImageView ivIdCardScan;
    ImageView ivBankScan;

    private IHomePageModel homePageModel;
    private PermissionsManager permissionsManager;
    private BottomSheetDialog selectPicDialog;
    /**
     * Saved so that handlerPermissionForActivityResult checks the same set that openPicker asked
     * for.
     */
    private String[] permissions;
    /**
     * Set in openPicker and read in openSelector, so the selector opens whatever source was last
     * tapped.
     */
    private int openType;
    /** 1 身份证人像面，2 银行卡 */
    private int imgType;
    /**
     * Filled only by a successful bank-card recognition; when the number is typed it stays empty
     * and sendCode looks the bank up from the card number.
     */
    private String bankName = "";
    /**
     * Empty until sendCode succeeds, and commit will not submit while it is empty; a later
     * sendCode replaces it.
     */
    private String authId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_increase_auth);
        ButterKnife.bind(this);
        homePageModel = new HomePageModelImpl();
        permissionsManager = new PermissionsManager(this);
        // The send button is wired here; the scan and commit views are handled by onViewClicked.
        tvSendCode.setOnClickListener(v -> sendCode());
    }

    /**
     * Each scan sets imgType before the picker opens, because the upload callback reads it to pick
     * the recognition request.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_id_card_scan:
                imgType = 1;
                showPictureSelectorDialog();
                break;
            case R.id.iv_bank_scan:
                imgType = 2;
                showPictureSelectorDialog();
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    private void sendCode() {
        String name = tvSettleName.getText().toString().trim();
        String mobile = tvSettleMobile.getText().toString().trim();
        String idCard = tvIdCard.getText().toString().trim();
        String cardNo = tvCardNo.getText().toString().trim();
        // Checks run in order and stop at the first empty field, so one toast shows at a time.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShort("请输入持卡人姓名");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort("请输入预留手机号");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtil.showShort("请输入身份证号");
            return;
        }
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtil.showShort("请输入信用卡号");
            return;
        }
        // 没有识别出发卡行时按卡号判断
        String bank = TextUtils.isEmpty(bankName) ? new BankCardInfoBean(cardNo).getBankName() : bankName;
        // On failure authId is left as it was and the countdown does not start.
        homePageModel.requestVerifyBankFourFactor(bank, name, mobile, idCard, cardNo, new DataCallBack<BankAuthCodeBean>() {
            @Override
            public void onSuccessful(BankAuthCodeBean bean) {
                // This id is what commit submits with the SMS code.
                authId = bean.getData().getId();
                ToastUtil.showShort(bean.getMsg());
                // The countdown starts only after the code has been sent.
                tvSendCode.startTimer();
            }

            @Override
            public void onFailed(String errorMsg, String msg) {
            }
        });
    }

    private void commit() {
        String validDate = tvValidDate.getText().toString().trim();
        String code = editCode.getText().toString().trim();
        // authId is checked first, so without a sent code the other fields are not examined.
        if (TextUtils.isEmpty(authId)) {
            ToastUtil.showShort("请先获取验证码");
            return;
        }
        if (TextUtils.isEmpty(validDate)) {
            ToastUtil.showShort("请输入有效期");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShort("请输入验证码");
            return;
        }
        ViewLoading.showProgress(mActivity, "提交中...");
        homePageModel.requestUpAmount(authId, code, validDate, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean) {
                ToastUtil.showShort(bean.getMsg());
                // Posted before finish so the card list reloads as this screen closes.
                EventBus.getDefault().post(new IncreaseAuthEvent());
                finish();
            }

            @Override
            public void onFailed(String errorMsg, String msg) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code with an OK result is handled; cancelling the picker
        // leaves the fields as they are.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectListImage = PictureSelector.obtainMultipleResult(data);
            if (selectListImage.size() > 0) {
                // The compressed path exists because openSelector turns compression on; only the
                // first image is used.
                requestUploadFile(selectListImage.get(0).getCompressPath());
            }
        }
    }

    private void requestUploadFile(String imagePath) {
        ViewLoading.showProgress(mActivity, "上传中......");
        // The picked file is decoded, turned into base64 and uploaded under the type store; the
        // upload result carries the image URL.
        String base64Image = Base64BitmapUtil.bitmapToBase64(BitmapFactory.decodeFile(imagePath));
        homePageModel.requestUploadFile("store", base64Image, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean result) {
                // Any imgType other than 1 is treated as a bank card.
                if (imgType == 1) {
                    requestAliIdCard(result.getData());
                } else {
                    requestAliBankCard(result.getData());
                }
            }

            @Override
            public void onFailed(String errorMsg, String msg) {
            }
        });
    }

    private void requestAliIdCard(String imageUrl) {
        // The face side is requested, since this scan reads the portrait side of the ID card.
        homePageModel.requestAliIdCard(imageUrl, "face", new DataCallBack<IdCardBean>() {
            @Override
            public void onSuccessful(IdCardBean result) {
                // Data must be present and marked successful; otherwise the typed fields stay as
                // they are and a toast asks for manual entry.
                if (result.getData() != null && result.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    // Recognition overwrites the name and ID number even if the user had already
                    // typed them.
                    tvSettleName.setText(result.getData().getName());
                    tvIdCard.setText(result.getData().getNum());
                } else {
                    ToastUtil.showShort("识别失败，请输入");
                }
            }

            @Override
            public void onFailed(String errorMsg, String msg) {
            }
        });
    }

    private void requestAliBankCard(String imageUrl) {
        homePageModel.requestAliBankCard(imageUrl, new DataCallBack<BankCardBean>() {
            @Override
            public void onSuccessful(BankCardBean result) {
                if (result.getData() != null && result.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    // Kept for sendCode, which uses it in place of the lookup by card number.
                    bankName = result.getData().getBank_name();
                    // Only the card number is shown; the bank name is kept in the field and not
                    // shown.
                    tvCardNo.setText(result.getData().getCard_num());
                } else {
                    ToastUtil.showShort("识别失败，请输入");
                }
            }

            @Override
            public void onFailed(String errorMsg, String msg) {
            }
        });
    }

    private void showPictureSelectorDialog() {
        // A new bottom sheet is built on each scan tap; the field holds the latest one so
        // openPicker and cancel can close it.
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        view.findViewById(R.id.tv_select_pictrue_album).setOnClickListener(v -> openPicker(0));
        view.findViewById(R.id.tv_select_pictrue_camera).setOnClickListener(v -> openPicker(1));
        view.findViewById(R.id.tv_select_pictrue_cancel).setOnClickListener(v -> selectPicDialog.cancel());
        selectPicDialog.setContentView(view);
        selectPicDialog.show();
    }

    /** 0 相册，1 拍照；先取得权限，拒绝时提示去设置 */
    private void openPicker(int type) {
        openType = type;
        // The sheet closes before permissions are checked, whatever the result.
        selectPicDialog.cancel();
        // Camera needs storage write plus CAMERA; the gallery needs storage write plus read.
        permissions = type == 1
                ? new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}
                : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // If all are already granted the selector opens at once, without a result listener.
        if (PermissionsManager.checkPermissions(permissions)) {
            openSelector();
            return;
        }
        // The listener is attached right after the request; it opens the selector only when every
        // permission is granted and otherwise shows the settings prompt.
        permissionsManager.requestPermissionsEach(permissions);
        permissionsManager.setResultListener((isAllGranted, permissionBeans) -> {
            if (isAllGranted) {
                openSelector();
            } else {
                permissionsManager.showDialog();
            }
        });
    }

    private void openSelector() {
        // Exactly one image with compression on, so onActivityResult can take the first item's
        // compressed path.
        PictureSelector selector = PictureSelector.create(this);
        (openType == 1 ? selector.openCamera(PictureMimeType.ofImage()) : selector.openGallery(PictureMimeType.ofImage()))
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
        // Re-checks the saved set after the settings prompt and, if all are now granted, opens the
        // selector with the saved openType.
        if (PermissionsManager.checkPermissions(permissions)) {
            openSelector();
        }
    }
}
