/*
 * Registers a new store from a name, an industry chosen in ChooseIndustryDialog (which yields
 * mcc_code) and a storefront photo taken with the camera or picked from the gallery. The chosen
 * photo comes back in onActivityResult, where it is decoded, Base64-encoded and uploaded, and the
 * value the server returns is kept in imgPath1. commit checks the name, the code and the photo in
 * that order, sends them to requestIncomeToQuickSub, and on success posts NewAddStoreEvent on
 * EventBus and closes. openType and permissions remember the last picker request so
 * handlerPermissionForActivityResult can resume it after a visit to system settings.
 */
package com.dramenex.storemobile.homepage;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.BaseResponseBean;
import com.dramenex.storemobile.bean.ImageBean;
import com.dramenex.storemobile.dialog.ChooseIndustryDialog;
import com.dramenex.storemobile.event.NewAddStoreEvent;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;
import com.dramenex.storemobile.utils.Base64BitmapUtil;
import com.dramenex.storemobile.utils.GlideEngine;
import com.dramenex.storemobile.utils.GlideUtils;
import com.dramenex.storemobile.utils.PermissionsManager;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.widget.AppTitleBar;
import com.dramenex.storemobile.widget.ViewLoading;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewAddStoreActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.edit_store_name)
    EditText    editStoreName;
    @BindView(R.id.ic_prcture_1)
    ImageView   icPrcture1;
    @BindView(R.id.iv_picture_demo_1)
    ImageView   ivPictureDemo1;
    @BindView(R.id.tv_industry_type)
    TextView    tvIndustryType;
    @BindView(R.id.ll_industry_layout)
    LinearLayout llIndustryLayout;
    @BindView(R.id.tv_commit)
    TextView     tvCommit;
    /**
     * Sample storefront image shown in ivPictureDemo1 as a guide for the photo to upload.
     */
    private String prctureDemo1 = "https://images.example/resources/store_front_demo.jpg";

    //图片选择
    private List<LocalMedia> mediaList = new ArrayList<>();
    private BottomSheetDialog selectPicDialog;

    //权限判断类
    private PermissionsManager permissionsManager;
    /**
     * Together with openType (0 for gallery, 1 for camera), records the last picker request so
     * handlerPermissionForActivityResult can repeat it.
     */
    private String[]           permissions;
    private int                openType;

    private IHomePageModel homePageModel = new HomePageModelImpl();
    /**
     * Holds the value returned by the upload, not the local file path; commit refuses to submit
     * until it is set.
     */
    private String imgPath1;
    /**
     * Set only by the industry dialog callback; while it is empty, commit is blocked.
     */
    private String mcc_code = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_add_store);
        ButterKnife.bind(this);
        initView();
    }

    public void initView(){
        permissionsManager = new PermissionsManager(this);
        GlideUtils.loadImage(mActivity,ivPictureDemo1,prctureDemo1);
    }

    @OnClick({R.id.ic_prcture_1, R.id.ll_industry_layout, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_prcture_1:
                showPictureSelectorDialog();
                break;
            case R.id.ll_industry_layout:
                ChooseIndustryDialog chooseIndustryDialog = ChooseIndustryDialog.newInstance("1");
                chooseIndustryDialog.show(getSupportFragmentManager(),"dialog");
                // The listener is attached after show; its callback labels the row and stores code
                // for commit, so code X with industry Y shows as "(X)Y".
                chooseIndustryDialog.setOnCallBackListener((industry, code) -> {
                    tvIndustryType.setText("(" + code + ")" + industry);
                    mcc_code = code;
                });
                break;

            case R.id.tv_commit:
                commit();
                break;

            default:
                break;
        }
    }

    public void commit(){
        String storeName = editStoreName.getText().toString();
        // The checks run in the order name, industry, photo, and the first one missing shows its
        // toast and stops, so each tap shows at most one message.
        if(TextUtils.isEmpty(storeName)){
            ToastUtil.showShort("请输入门店名称");
            return;
        }
        if(TextUtils.isEmpty(mcc_code)){
            ToastUtil.showShort("请选择行业类型");
            return;
        }
        if(TextUtils.isEmpty(imgPath1)){
            ToastUtil.showShort("请上传门店门头照");
            return;
        }
        ViewLoading.showProgress(mActivity, "提交中......");
        homePageModel.requestIncomeToQuickSub(storeName, mcc_code , imgPath1, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean) {
                ToastUtil.showShort(bean.getMsg());
                // Posted before finish so that any subscriber on the default bus learns a store
                // was added.
                EventBus.getDefault().post(new NewAddStoreEvent());
                finish();
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns without touching imgPath1, so a photo uploaded
        // earlier stays in effect.
        if (resultCode == RESULT_OK) {
            // CHOOSE_REQUEST is the request code passed to forResult in openCamera and
            // openPhotoAlbum.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);

                // Only the first item is used, which matches maxSelectNum(1); its compressed path
                // is taken because compress(true) was requested.
                if (result.size()>0 ){
                    requestUploadFile(result.get(0).getCompressPath());
                }
            }
        }
    }


    public void requestUploadFile(String imgPath) {
        ViewLoading.showProgress(mActivity, "上传中......");
        // The file is decoded to a Bitmap and Base64-encoded so it can be sent as a string, with
        // "store" as the first argument.
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        String content = Base64BitmapUtil.bitmapToBase64(bitmap);
        homePageModel.requestUploadFile("store", content, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean bean) {
                ToastUtil.showShort("上传成功");
                // imgPath1 takes the server's data value for use in commit, while the preview
                // loads the local file path.
                imgPath1 = bean.getData();
                GlideUtils.loadImage(mActivity, icPrcture1, imgPath);
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }


    // 底部弹窗选择图片来源
    private void showPictureSelectorDialog() {
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView photoAlbumView = inflate.findViewById(R.id.tv_select_pictrue_album);
        TextView cameraView = inflate.findViewById(R.id.tv_select_pictrue_camera);
        TextView cancelView = inflate.findViewById(R.id.tv_select_pictrue_cancel);
        photoAlbumView.setOnClickListener(v -> handlerPhotoAlbumClick());
        cameraView.setOnClickListener(v -> handlerCameraClick());
        cancelView.setOnClickListener(v -> cancelPictureDialog());
        selectPicDialog.setContentView(inflate);
        selectPicDialog.show();
    }

    /**
     * 打开相机
     */
    private void handlerCameraClick() {
        // openType and permissions are stored first so that a return from system settings can
        // retry the same request.
        openType = 1;
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // If the permissions are already held, the camera opens at once; otherwise a
        // per-permission request runs, and its listener opens the camera when granted or shows
        // PermissionsManager's dialog when refused.
        if(PermissionsManager.checkPermissions(permissions)){
            openCamera();
            cancelPictureDialog();
        }else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((granted, permissions) -> {
                if (granted) {
                    openCamera();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * 打开相册
     */
    private void handlerPhotoAlbumClick() {
        openType = 0;
        // Unlike the camera path, the sheet closes before the permission check, so it is gone even
        // if permission is refused.
        cancelPictureDialog();
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if(PermissionsManager.checkPermissions(permissions)){
            openPhotoAlbum();
            cancelPictureDialog();
        }else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((granted, permissions) -> {
                if (granted) {
                    openPhotoAlbum();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * 调用相机拍照
     */
    private void openCamera() {
        // Picks exactly one compressed image; cropCompressQuality 30 and minimumCompressSize 100
        // are passed as they are, and the result returns to onActivityResult under CHOOSE_REQUEST.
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
     * 打开相册
     */
    private void openPhotoAlbum() {
        // Uses the same settings as openCamera but picks from the gallery, and leaves closing the
        // sheet to its callers.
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
     * 关闭底部Dialog
     */
    private void cancelPictureDialog() {
        // The null check covers calls made before the sheet has ever been built.
        if (selectPicDialog != null) {
            selectPicDialog.cancel();
        }
    }

    /**
     * 需要在跳转系统设置返回的时候设置监听
     */
    @Override
    public void handlerPermissionForActivityResult() {
        // Runs after a return from system settings: if checkPermissions now passes, the picker
        // named by openType reopens; otherwise nothing happens.
        boolean checkBack = PermissionsManager.checkPermissions(permissions);
        if (checkBack) {
            if (openType == 0) {
                openPhotoAlbum();
                cancelPictureDialog();
            } else if (openType == 1) {
                openCamera();
                cancelPictureDialog();
            }
        }
    }

}
