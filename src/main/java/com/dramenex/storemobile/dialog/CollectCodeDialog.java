/*
 * A dialog that draws a QR code from the qrurl argument, a title taken from title(), and the no
 * argument under the code. Views are bound with ButterKnife right after inflating, then filled
 * from the arguments. Subclasses change only the title, and the close view dismisses.
 */
package com.dramenex.storemobile.dialog;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramenex.storemobile.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * 设备收款码弹窗：用设备的 qrurl 生成二维码，下面显示设备号。
 */
public class CollectCodeDialog extends DialogFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_no)
    TextView tvNo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the layout's own shape visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View layoutView = inflater.inflate(R.layout.dialog_collect_code, container, false);
        // The bound fields below are null until this call, so it must come before they are used.
        ButterKnife.bind(this, layoutView);

        // title() is read once here; a subclass overrides it to change this text.
        tvTitle.setText(title());
        // Drawn at 600 by 600 pixels; if createQrCode returns null the image view is left without
        // a bitmap.
        ivCode.setImageBitmap(createQrCode(getArguments().getString("qrurl"), 600));
        tvNo.setText("设备号：" + getArguments().getString("no"));
        return layoutView;
    }

    public static CollectCodeDialog newInstance(String qrurl, String no) {
        CollectCodeDialog fragment = new CollectCodeDialog();
        fragment.setArguments(args(qrurl, no));
        return fragment;
    }

    /**
     * Shared with KdbCodeDialog so both dialogs store the same two keys.
     */
    static Bundle args(String qrurl, String no) {
        Bundle args = new Bundle();
        args.putString("qrurl", qrurl);
        args.putString("no", no);
        return args;
    }

    protected String title() {
        return "收款码";
    }

    /** 二维码图片（黑码白底）；内容为空时返回 null */
    static Bitmap createQrCode(String content, int size) {
        // Each matrix point becomes one pixel, row by row: the index is y * size + x, so for size
        // 600 the point (2, 1) lands at 602. A WriterException or IllegalArgumentException gives
        // null in place of a bitmap.
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    @OnClick(R.id.tv_close)
    public void onClick(View view) {
        dismiss();
    }
}
