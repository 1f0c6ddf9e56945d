/*
 * Lets a store-data fragment take one picture from the album or the camera and read it back as
 * Base64. show opens the bottom sheet. A choice runs request, which records the source and the
 * permissions it needs, closes the sheet, and either opens PictureSelector at once or asks for the
 * permissions first. The picker's result arrives at the fragment under
 * PictureConfig.CHOOSE_REQUEST, and chosen turns it into Base64. retry reopens the last chosen
 * source once its permissions are held.
 */
package com.dramenex.storemobile.homepage;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseFragment;
import com.dramenex.storemobile.utils.Base64BitmapUtil;
import com.dramenex.storemobile.utils.GlideEngine;
import com.dramenex.storemobile.utils.PermissionsManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * The picture steps the store-data pages written for the wizard share, as the other pages do them:
 * the 相册/拍照/取消 sheet, the permission check, one compressed image from PictureSelector, and
 * the chosen file as Base64 for the upload.
 */
class PictureSheet {
    private final BaseFragment fragment;
    private final PermissionsManager permissionsManager;
    /**
     * Recreated on each show; the option listeners cancel this instance.
     */
    private BottomSheetDialog dialog;
    /**
     * Permissions of the last choice; null until a source is chosen, which makes retry do nothing.
     */
    private String[] permissions;
    /**
     * Source of the last choice, read by open.
     */
    private boolean camera;

    PictureSheet(BaseFragment fragment) {
        this.fragment = fragment;
        this.permissionsManager = new PermissionsManager(fragment.getActivity());
    }

    void show() {
        dialog = new BottomSheetDialog(fragment.getActivity(), R.style.Dialog);
        dialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View inflate = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.dialog_bottom_select_pictrue, null);
        inflate.findViewById(R.id.tv_select_pictrue_album).setOnClickListener(v -> request(false));
        inflate.findViewById(R.id.tv_select_pictrue_camera).setOnClickListener(v -> request(true));
        inflate.findViewById(R.id.tv_select_pictrue_cancel).setOnClickListener(v -> dialog.cancel());
        dialog.setContentView(inflate);
        dialog.show();
    }

    private void request(boolean camera) {
        this.camera = camera;
        // The camera needs storage write plus camera; the album needs storage write plus storage
        // read.
        permissions = camera ? new String[]{WRITE_EXTERNAL_STORAGE, CAMERA} : new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
        // The sheet closes before any permission prompt appears.
        dialog.cancel();
        if (PermissionsManager.checkPermissions(permissions)) {
            open();
        } else {
            // A refusal shows the manager's dialog instead of opening the picker.
            permissionsManager.setResultListener((granted, denied) -> {
                if (granted) open();
                else permissionsManager.showDialog();
            });
            permissionsManager.requestPermissionsEach(permissions);
        }
    }

    /** For handlerPermissionForActivityResult: reopens the album or camera once the permissions are granted. */
    void retry() {
        if (permissions != null && PermissionsManager.checkPermissions(permissions)) open();
    }

    private void open() {
        // Created on the fragment, so the result goes to the fragment with CHOOSE_REQUEST; the
        // chain asks for exactly one image, with compression on and minimumCompressSize set to
        // 100.
        PictureSelector selector = PictureSelector.create(fragment);
        (camera ? selector.openCamera(PictureMimeType.ofImage()) : selector.openGallery(PictureMimeType.ofImage()))
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /** The chosen picture of a PictureSelector result as Base64, or null when there is none. */
    static String chosen(int requestCode, int resultCode, Intent data) {
        // Any other request code or a cancelled pick gives null, so a caller can pass every
        // activity result through here.
        if (resultCode != android.app.Activity.RESULT_OK || requestCode != PictureConfig.CHOOSE_REQUEST) return null;
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
        if (list.isEmpty()) return null;
        // The compressed file is preferred; the original path is used when compression left no
        // path.
        String path = list.get(0).getCompressPath() != null ? list.get(0).getCompressPath() : list.get(0).getPath();
        // Decodes the whole file into a bitmap before encoding it.
        return Base64BitmapUtil.bitmapToBase64(BitmapFactory.decodeFile(path));
    }
}
