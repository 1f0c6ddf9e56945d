/*
 * Untitled confirm dialog made through its Builder, plus the width rule that both confirm dialogs
 * use. The Builder creates the dialog and inflates its layout up front. Each button gets a
 * dismissing listener, which set...Button replaces. show() displays the dialog before setWidth
 * sizes the window. Because the views exist from the start, the setters can still change the
 * dialog after show().
 */
package com.dramenex.storemobile.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.utils.DisplayUtil;

/**
 * 无标题的确认弹窗：一段内容，"取消"和"确定"两个按钮。
 * 没有设置监听的按钮点击后关闭弹窗；设置了监听的按钮由监听自己决定是否 dismiss()。
 */
public class CommonNoTitleDialog extends Dialog {

    private CommonNoTitleDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
    }

    public static class Builder {
        private final CommonNoTitleDialog dialog;
        private final TextView tvMessage;
        private final TextView tvPositive;
        private final TextView tvNegative;
        private final View viewLine;

        public Builder(Context context) {
            dialog = new CommonNoTitleDialog(context);
            View view = View.inflate(context, R.layout.dialog_common_no_title, null);
            tvMessage = view.findViewById(R.id.tv_message);
            tvPositive = view.findViewById(R.id.tv_positive);
            tvNegative = view.findViewById(R.id.tv_negative);
            // This is the divider between the two buttons. It is hidden together with the negative
            // button so a lone button has no stray line.
            viewLine = view.findViewById(R.id.view_line);
            tvPositive.setOnClickListener(v -> dismiss());
            tvNegative.setOnClickListener(v -> dismiss());
            dialog.setContentView(view);
        }

        public Builder setMessage(String message) {
            tvMessage.setText(message);
            return this;
        }

        public Builder setPositiveButton(String text, View.OnClickListener listener) {
            tvPositive.setText(text);
            tvPositive.setOnClickListener(listener);
            return this;
        }

        /**
         * 版本更新的按钮，同 setPositiveButton：不自动关闭，强制更新时弹窗一直留着
         */
        public Builder setPositiveVersionButton(String text, View.OnClickListener listener) {
            // A listener that never calls dismiss() keeps the dialog up. Combined with
            // setCancelable(false), the user then has no way to close it.
            return setPositiveButton(text, listener);
        }

        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            tvNegative.setText(text);
            tvNegative.setOnClickListener(listener);
            return this;
        }

        /**
         * 隐藏"取消"按钮，只留一个按钮（可在 show() 之后调用）
         */
        public Builder setNegativeButtonGONE() {
            tvNegative.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            // The back key and a touch outside the dialog follow the same flag.
            dialog.setCanceledOnTouchOutside(cancelable);
            return this;
        }

        public CommonNoTitleDialog show() {
            dialog.show();
            setWidth(dialog);
            return dialog;
        }

        public void dismiss() {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * 弹窗宽度为屏幕宽度减去两边各 40dp
     */
    static void setWidth(Dialog dialog) {
        // getWindow() can be null, and the width is then left unchanged.
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // Example: a 1080 px screen at density 3 makes 80dp 240 px, so the dialog is 840 px
            // wide.
            lp.width = DisplayUtil.getScreenWidth() - DisplayUtil.dip2px(80f);
            dialog.getWindow().setAttributes(lp);
        }
    }
}
