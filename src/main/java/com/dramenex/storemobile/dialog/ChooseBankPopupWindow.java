/*
 * A focusable popup around an inflated layout; each of its two text views closes it and passes a
 * fixed version number to the listener, and a touch outside dismisses it.
 */
package com.dramenex.storemobile.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dramenex.storemobile.R;

/**
 * 查看支持银行：选低价版（1）或高价版（2），回调所选版本。
 */
public class ChooseBankPopupWindow extends PopupWindow {
    private OnCallBackListener onCallBackListener;

    public ChooseBankPopupWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_choose_bank, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background is set so that the outside touch enabled next can dismiss the popup.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        getContentView().findViewById(R.id.tv_low_version).setOnClickListener(v -> choose(1));
        getContentView().findViewById(R.id.tv_high_version).setOnClickListener(v -> choose(2));
    }

    private void choose(int version) {
        // Dismissed first, so the popup is already closed when the listener runs; with no listener
        // a tap only closes it.
        dismiss();
        if (onCallBackListener != null) {
            onCallBackListener.onCallBack(version);
        }
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public interface OnCallBackListener {
        void onCallBack(int version);
    }
}
