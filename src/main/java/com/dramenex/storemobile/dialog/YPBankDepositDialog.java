/*
 * Keeps the parent's window, list and loading but overrides requestData. The first list shown is
 * the bank list, and a tap on a bank goes to this class's listener rather than the parent's step
 * logic. So the dialog never goes past the bank level.
 */
package com.dramenex.storemobile.dialog;

/**
 * 选择开户银行（渠道 3）：只列总行，点选后回调银行名称和 bank_type，然后关闭。
 * 列表和窗口与 BankDepositDialog 相同，只停在银行这一级。
 */
public class YPBankDepositDialog extends BankDepositDialog {
    /**
     * Separate from the parent's private listener, which this dialog does not call.
     */
    private OnCallBackListener onCallBackListener;

    public interface OnCallBackListener {
        void onCallBack(String bank_name, String bank_type);
    }

    public static YPBankDepositDialog newInstance(String type) {
        YPBankDepositDialog fragment = new YPBankDepositDialog();
        fragment.setArguments(args(type));
        return fragment;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    void requestData() {
        loadBanks(4);
        // Set after the parent wired onChoose in onCreateView, so it replaces that handler; the
        // adapter passes the bank name and bank_type.
        adapter.setOnCallBackListener((bank_name, bank_type) -> {
            if (onCallBackListener != null) {
                onCallBackListener.onCallBack(bank_name, bank_type);
            }
            dismiss();
        });
    }
}
