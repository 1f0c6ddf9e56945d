/*
 * Titled confirm dialog that can be built only through its Builder, which creates the dialog and
 * inflates its layout at construction time. Both buttons start with a listener that dismisses the
 * dialog. setPositiveButton and setNegativeButton replace that listener, so a caller's listener
 * must dismiss the dialog itself. show() displays the dialog and then applies the width rule
 * shared with CommonNoTitleDialog.
 */
package com.dramenex.storemobile.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dramenex.storemobile.R;

/**
 * 带标题的确认弹窗：标题、内容，"取消"和"确定"两个按钮。
 * 没有设置监听的按钮点击后关闭弹窗；设置了监听的按钮由监听自己决定是否 dismiss()。
 */
public class CommonDialog extends Dialog {

    private CommonDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
    }

    public static class Builder {
        private final CommonDialog dialog;
        private final TextView tvTitle;
        private final TextView tvMessage;
        private final TextView tvPositive;
        private final TextView tvNegative;

        public Builder(Context context) {
            dialog = new CommonDialog(context);
            View view = View.inflate(context, R.layout.dialog_common, null);
            tvTitle = view.findViewById(R.id.tv_title);
            tvMessage = view.findViewById(R.id.tv_message);
            tvPositive = view.findViewById(R.id.tv_positive);
            tvNegative = view.findViewById(R.id.tv_negative);
            // These defaults are replaced, not chained, by the set...Button methods.
            tvPositive.setOnClickListener(v -> dismiss());
            tvNegative.setOnClickListener(v -> dismiss());
            dialog.setContentView(view);
        }

        public Builder setTitle(String title) {
            tvTitle.setText(title);
            return this;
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

        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            tvNegative.setText(text);
            tvNegative.setOnClickListener(listener);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            // The back key and a touch outside the dialog follow the same flag.
            dialog.setCanceledOnTouchOutside(cancelable);
            return this;
        }

        public CommonDialog show() {
            dialog.show();
            // The width is the screen width minus 80dp, the same rule the untitled dialog uses.
            CommonNoTitleDialog.setWidth(dialog);
            return dialog;
        }

        public void dismiss() {
            // Calling dismiss when the dialog is not showing does nothing, so both a listener and
            // the default may call it.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
