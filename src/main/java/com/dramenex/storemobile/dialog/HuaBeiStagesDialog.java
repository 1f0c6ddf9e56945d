/*
 * Takes one order from the Serializable in its arguments and shows its fee, its order number and a
 * QR code built from its qrurl. The close view dismisses.
 */
package com.dramenex.storemobile.dialog;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.bean.HuaBeiOrderBean;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.math.BigDecimal;

/**
 * 花呗分期收款码：显示订单金额（元）、订单号和顾客扫码分期付款的二维码。
 */
public class HuaBeiStagesDialog extends DialogFragment {

    public static HuaBeiStagesDialog newInstance(HuaBeiOrderBean.DataBean data) {
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        HuaBeiStagesDialog fragment = new HuaBeiStagesDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_hua_bei_stages, container, false);
        // The fee is shifted two places left and printed without exponent form, so a fee of 1990
        // shows as ¥19.90.
        HuaBeiOrderBean.DataBean data = (HuaBeiOrderBean.DataBean) getArguments().getSerializable("data");
        ((TextView) view.findViewById(R.id.tv_order_fee)).setText("¥" + new BigDecimal(data.getOrder_fee()).movePointLeft(2).toPlainString());
        ((TextView) view.findViewById(R.id.tv_order_no)).setText("订单号：" + data.getOrder_no());
        ((ImageView) view.findViewById(R.id.iv_qr_code)).setImageBitmap(qrCode(data.getQrurl(), 400));
        view.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        return view;
    }

    private static Bitmap qrCode(String text, int size) {
        // RGB_565 has no alpha channel, which a black and white code does not need; the size is
        // 400 by 400.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
        // Pixels are set one by one, x in the outer loop; on a WriterException the trace is
        // printed and the bitmap is returned without a code drawn.
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
