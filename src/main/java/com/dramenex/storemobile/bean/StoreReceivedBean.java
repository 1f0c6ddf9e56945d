/*
 * Maps the revenue reply, whose only payload is the paid order total inside DataBean.
 */
package com.dramenex.storemobile.bean;

/**
 * 营收
 */
public class StoreReceivedBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * paid_order_fee is a numeric string in fen (cents).
     */
    public static class DataBean {

        /**
         * paid_order_fee : 12345
         */
        private String paid_order_fee;

        /**
         * Returned as text. To show yuan, parse it and divide by 100, so "12345" gives 123.45.
         * Parsing throws on null or empty input.
         */
        public String getPaid_order_fee() {
            return paid_order_fee;
        }

        public void setPaid_order_fee(String paid_order_fee) {
            this.paid_order_fee = paid_order_fee;
        }
    }
}
