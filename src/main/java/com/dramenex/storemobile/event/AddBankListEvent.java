package com.dramenex.storemobile.event;

/**
 * 银行卡列表变更
 * type 1 the receiving card list changed, 2 the payment card list changed, 3 retry the payment.
 */
public class AddBankListEvent {

    private int type;

    public AddBankListEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
