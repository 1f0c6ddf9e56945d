/*
 * Collects several products as editable rows of BatchAddProductBean in a RecyclerView and submits
 * them in one batch request. Each row action reported by the adapter records the row in
 * selectPosition and starts an asynchronous step: a category picker, a code scan or an image
 * upload. The step's result is written back into that row when it arrives. Categories are fetched
 * once at start into two index-aligned lists, one of beans and one of names for the picker. Images
 * come from the camera or gallery after permission checks, are sent as Base64, and the returned
 * value becomes the row's thumb. Commit sends converted copies of all rows, then posts a
 * ProductEvent and closes.
 */
package com.dramenex.storemobile.homepage;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.BaseResponseBean;
import com.dramenex.storemobile.bean.BatchAddProductBean;
import com.dramenex.storemobile.bean.ImageBean;
import com.dramenex.storemobile.bean.ProductClassifyListBean;
import com.dramenex.storemobile.event.ProductEvent;
import com.dramenex.storemobile.homepage.adapter.BatchAddProductAdapter;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;
import com.dramenex.storemobile.utils.Base64BitmapUtil;
import com.dramenex.storemobile.utils.GlideEngine;
import com.dramenex.storemobile.utils.NumberFormatUtils;
import com.dramenex.storemobile.utils.PermissionsManager;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.widget.AppTitleBar;
import com.dramenex.storemobile.widget.ViewLoading;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BatchAddProductActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_new_add)
    TextView tvNewAdd;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Handed to both pickers through selectionMedia.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private BatchAddProductAdapter listAdapter;
    private IHomePageModel homePageModel;
    /**
     * The rows shown in the list, given to the adapter in initView. Handlers edit them in place
     * and then call notifyDataSetChanged. The list starts with one empty row and can become empty
     * after deletes.
     */
    private List<BatchAddProductBean> beanList;
    /**
     * Filled in step with optionsItems by requestData, so picker index i names the category at
     * index i here. showGsInfo relies on that to map options1 back to an id.
     */
    private List<ProductClassifyListBean.DataBean.ItemListBean> classListBean;
    private ArrayList<String> optionsItems = new ArrayList<>();
    /**
     * Must differ from CHOOSE_REQUEST (188), the picture selector's request code, because onActivityResult tells
     * the two results apart by request code alone.
     */
    private int REQUEST_CODE_SCAN = 111;
    /**
     * Row index set by every adapter callback. The picker choice, the scan result and the upload
     * result each write into the row at this index when they arrive later.
     */
    private int selectPosition;
    private PermissionsManager permissionsManager;
    /**
     * Last permission set asked for by the camera or gallery handler, checked again in
     * handlerPermissionForActivityResult.
     */
    private String[] permissions;
    private BottomSheetDialog selectPicDialog;
    /**
     * Also read by handlerPermissionForActivityResult to decide whether to reopen the gallery or
     * the camera.
     */
    private int openType; //int:0——相册；1————相机

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_add_product);
        ButterKnife.bind(this);
        // requestData loads categories asynchronously; until it succeeds, showGsInfo finds both
        // lists empty.
        initView();
        requestData();

    }

    public void initView() {
        permissionsManager = new PermissionsManager(this);
        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        classListBean = new ArrayList<>();
        // One blank row, so the screen opens with a row to fill in.
        beanList.add(new BatchAddProductBean());
        listAdapter = new BatchAddProductAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // Type codes from the adapter are 1 for image, 2 for delete, 3 for scan and 4 for
        // category. The position is saved first so each path knows its row.
        listAdapter.setOnCallBackListener(new BatchAddProductAdapter.onCallBackListener() {
            @Override
            public void onCallBack(int type, int position) {
                selectPosition = position;
                if (type == 1) {
                    showPictureSelectorDialog();
                } else if (type == 2) {
                    //删除
                    beanList.remove(position);
                    // A full refresh rather than a single-item removal, so every visible row
                    // rebinds after the positions shift.
                    listAdapter.notifyDataSetChanged();
                } else if (type == 3) {
                    scanCode();
                } else if (type == 4) {
                    showGsInfo();
                }

            }
        });
    }

    public void requestData() {
        homePageModel.requestProductClassify(new DataCallBack<ProductClassifyListBean>() {
            @Override
            public void onSuccessful(ProductClassifyListBean data) {
                // With a null or empty item list, both picker lists stay empty and showGsInfo
                // shows a toast instead of the picker.
                if (data.getData().getItemList() != null && data.getData().getItemList().size() > 0) {
                    classListBean.addAll(data.getData().getItemList());
                    for (ProductClassifyListBean.DataBean.ItemListBean bean : classListBean) {
                        // Only names go to the picker; the ids stay in classListBean at the same
                        // index.
                        optionsItems.add(bean.getName());
                    }
                }
            }

            @Override
            public void onFailed(String failedMsg, String failedCode) {

            }
        });
    }


    public void requestGoodsBatchAdd(List<BatchAddProductBean> list) {
        ViewLoading.showProgress(mActivity, "提交中......");
        homePageModel.requestGoodsBatchAdd(list, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                EventBus.getDefault().post(new ProductEvent());
                ToastUtil.showShort(data.getMsg());
                finish();

            }

            @Override
            public void onFailed(String failedMsg, String failedCode) {

            }
        });
    }

    @OnClick({R.id.tv_new_add, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_new_add:
                beanList.add(new BatchAddProductBean());
                listAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_commit:
                // Reached when every row has been deleted.
                if (beanList.size() == 0) {
                    ToastUtil.showShort("请添加商品");
                    return;
                }
                // An empty price becomes "0". Copies of the rows carry the price in fen, rounded
                // ("19.99" gives 1999), so the rows keep the typed yuan and a failed submit does
                // not convert them twice. Non-numeric text (such as a lone ".") stops the commit.
                List<BatchAddProductBean> list = new ArrayList<>();
                try {
                    for (BatchAddProductBean bean : beanList) {
                        if (TextUtils.isEmpty(bean.getPrice())) {
                            // Written into the row itself, not only the copy, so the row shows 0
                            // afterwards.
                            bean.setPrice("0");
                        }
                        // A Gson round trip builds a separate object, so setPrice below leaves the
                        // row untouched.
                        BatchAddProductBean copy = new Gson().fromJson(new Gson().toJson(bean), BatchAddProductBean.class);
                        copy.setPrice(NumberFormatUtils.formatDouble(Double.parseDouble(bean.getPrice()) * 100));
                        list.add(copy);
                    }
                    // Sent only if every row parsed. With rows priced "5" and "abc", the second
                    // throws before this line and no request is made.
                    requestGoodsBatchAdd(list);
                } catch (NumberFormatException e) {
                    ToastUtil.showShort("请输入正确的金额");
                }
                break;
        }
    }

    private void showGsInfo() {
        // requestData fills both lists together, so they are empty together before it succeeds or
        // when it returns no categories.
        if (classListBean.size() == 0 || optionsItems.size() == 0) {
            ToastUtil.showShort("暂无类别");
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes optionsItems, which matches classListBean by position. The id
                // is stored as a string, with the name alongside it, in the row chosen by
                // selectPosition.
                beanList.get(selectPosition).setStore_goods_category_id(classListBean.get(options1).getId() + "");
                beanList.get(selectPosition).setStore_goods_category_name(classListBean.get(options1).getName());
                listAdapter.notifyDataSetChanged();
            }
        }).setTitleText("").setTitleSize(16)
                .setSubmitColor(getResources().getColor(R.color.text_color_2))
                .setSubCalSize(14)
                .setCancelColor(getResources().getColor(R.color.text_color_2))
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setDividerColor(getResources().getColor(R.color.line_color_gray))
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))//设置选中项文字颜色
                .setContentTextSize(15).setLineSpacingMultiplier(2f).isDialog(true).build();
        pvOptions.setPicker(optionsItems);//一级选择器
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {
            // Docks the picker's container at the bottom at full width, with no side margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);
            // The dialog window is also stretched to full width and pinned to the bottom with zero
            // padding, matching the container.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;   //改成宽度为全屏
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
            }
        }
        pvOptions.show();// 弹出选择器
    }

    // 弹出底部拍照或从相册选择dialog
    private void showPictureSelectorDialog() {
        // A new dialog is built on every call and replaces the field, so cancelPictureDialog only
        // closes the latest one.
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View rootView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView mTvAlbum = rootView.findViewById(R.id.tv_select_pictrue_album);
        TextView mTvCamera = rootView.findViewById(R.id.tv_select_pictrue_camera);
        TextView mTvCancel = rootView.findViewById(R.id.tv_select_pictrue_cancel);
        mTvAlbum.setOnClickListener(v -> handlerPhotoAlbumClick());
        mTvCamera.setOnClickListener(v -> handlerCameraClick());
        mTvCancel.setOnClickListener(v -> cancelPictureDialog());
        selectPicDialog.setContentView(rootView);
        selectPicDialog.show();
    }

    /**
     * 调用拍照方法
     */
    private void handlerCameraClick() {
        openType = 1;
        // Both permissions are checked together, and the camera opens at once only when all are
        // held.
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (PermissionsManager.checkPermissions(permissions)) {
            openCamera();
            cancelPictureDialog();
        } else {
            // Otherwise each permission is requested. The listener opens the camera on success or
            // shows the manager's dialog on refusal, and openType 1 lets
            // handlerPermissionForActivityResult reopen the camera later.
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((success, deniedPermissions) -> {
                if (success) {
                    openCamera();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * 调用相册方法
     */
    private void handlerPhotoAlbumClick() {
        openType = 0;
        cancelPictureDialog();
        // The gallery path asks for storage read and write instead of the camera.
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (PermissionsManager.checkPermissions(permissions)) {
            openPhotoAlbum();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((success, deniedPermissions) -> {
                if (success) {
                    openPhotoAlbum();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // Limited to one image with compression on, because onActivityResult reads
        // getCompressPath() from the first result. The request code is the case there, CHOOSE_REQUEST.
        PictureSelector.create(mActivity)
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
        // Uses the same options as openCamera, so at most one compressed image comes back under
        // CHOOSE_REQUEST.
        PictureSelector.create(mActivity)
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
     * 关闭底部拍照或从相册选择dialog
     */
    private void cancelPictureDialog() {
        // Null until the first picture dialog is shown.
        if (selectPicDialog != null) {
            selectPicDialog.cancel();
        }
    }

    @Override
    public void handlerPermissionForActivityResult() {
        // Reopens the picker only when the saved permission set is now fully granted. openType 0
        // reopens the gallery, 1 the camera, and any other value does nothing.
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

    public void scanCode() {
        // AndPermission asks for camera and storage at runtime. When granted, the scanner activity
        // starts with REQUEST_CODE_SCAN; when denied, the app's details settings page opens and a
        // long toast is shown.
        AndPermission.with(this).runtime().permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                Intent intent = new Intent(BatchAddProductActivity.this, CaptureActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                // The package URI built from this app's package name points the settings screen at
                // this app.
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                Toast.makeText(BatchAddProductActivity.this, "没有权限无法扫描呦", Toast.LENGTH_LONG).show();
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                // The scanner returns its text in the codedContent extra, which becomes the code
                // of the row at selectPosition. A cancelled scan or a null intent changes nothing.
                String content = data.getStringExtra("codedContent");
                beanList.get(selectPosition).setCode(content);
                listAdapter.notifyDataSetChanged();
            }
        }
        // Second dispatch, keyed on requestCode. A scan result matches no case here and is left
        // alone. super ran once above, so the return from the settings page reopens the picker once.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used, and its compressed path is the one
                    // uploaded, which matches compress(true) in both pickers.
                    if (localMedia.size() > 0) {
                        String path = localMedia.get(0).getCompressPath();
                        requestUploadFile(path);
                    }
                    break;
            }
        }
    }


    public void requestUploadFile(String path) {
        ViewLoading.showProgress(mActivity, "上传中......");
        // The file at path is decoded into a bitmap, encoded as Base64 and sent with "store" as
        // the first argument.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        String base64String = Base64BitmapUtil.bitmapToBase64(bitmap);
        homePageModel.requestUploadFile("store", base64String, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean data) {
                ToastUtil.showShort("上传成功");
                // The returned data value becomes the thumb of the row at selectPosition at the
                // moment the upload finishes.
                beanList.get(selectPosition).setThumb(data.getData());
                listAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailed(String failedMsg, String failedCode) {
            }
        });
    }
}
