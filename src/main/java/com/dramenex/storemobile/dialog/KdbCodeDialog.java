/*
 * Keeps CollectCodeDialog's layout, binding and arguments and supplies only another title.
 */
package com.dramenex.storemobile.dialog;

/**
 * 码牌收款码弹窗：与 CollectCodeDialog 相同，标题为码牌。
 */
public class KdbCodeDialog extends CollectCodeDialog {

    public static KdbCodeDialog newInstance(String qrurl, String no) {
        KdbCodeDialog fragment = new KdbCodeDialog();
        fragment.setArguments(args(qrurl, no));
        return fragment;
    }

    @Override
    protected String title() {
        return "码牌收款码";
    }
}
