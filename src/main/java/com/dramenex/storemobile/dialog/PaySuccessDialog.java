/*
 * Shows a centered payment result dialog. Type 1 shows a success icon, a success title and a close
 * button. Type 2 shows a failure icon, a failure title with the passed message on a second line,
 * and a retry button. Arguments go in through newInstance and are read in initView after
 * ButterKnife has bound the views, so the view setup depends on that order. Retry posts an
 * AddBankListEvent with value 3 on the default EventBus and then dismisses, while close only
 * dismisses.
 */
package com.dramenex.storemobile.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.event.AddBankListEvent;
import com.dramenex.storemobile.utils.DisplayUtil;

import org.greenrobot.eventbus.EventBus;

public class PaySuccessDialog extends DialogFragment {
    private Dialog dialog;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_again_pay)
    TextView tvAgainPay;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Activity mActivity;
    private int type;
    private String msg;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();

        View layoutView = inflater.inflate(R.layout.dialog_pay_success, null);

        ButterKnife.bind(this, layoutView);
        mActivity = getActivity();

        initView();

        return layoutView;
    }

    public static PaySuccessDialog newInstance(int type, String msg) {
        Bundle args = new Bundle();
        PaySuccessDialog fragment = new PaySuccessDialog();
        args.putInt("type", type);
        args.putString("msg", msg);
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        // A missing type defaults to 0, which matches neither branch, so the layout's own icon,
        // title and button visibility stay as they are.
        type = getArguments().getInt("type", 0);
        msg = getArguments().getString("msg");

        if (type == 1) {
            ivLogo.setImageResource(R.mipmap.ic_pay_success);
            tvTitle.setText("交易成功");
            tvClose.setVisibility(View.VISIBLE);
            tvAgainPay.setVisibility(View.GONE);
        }
        if (type == 2) {
            ivLogo.setImageResource(R.mipmap.ic_pay_fail);
            // msg may be null when it was not given, and string concatenation then shows the word
            // null after the newline.
            tvTitle.setText("支付失败\n" + msg);
            tvClose.setVisibility(View.GONE);
            tvAgainPay.setVisibility(View.VISIBLE);
        }
    }

    private void initWindow() {
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // Width is the screen width less dip2px(24.0f). With CENTER gravity, the leftover space is
        // split between both sides.
        lp.width = DisplayUtil.getScreenWidth() - DisplayUtil.dip2px(24.0f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        dialogWindow.setBackgroundDrawable(new ColorDrawable());
    }

    @OnClick({R.id.tv_close, R.id.tv_again_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_again_pay:
                // The event goes to whatever subscribers are registered on the default bus, and
                // the dialog closes either way.
                EventBus.getDefault().post(new AddBankListEvent(3));
                dismiss();
                break;
        }
    }
}
