/*
 * Reply of creating an instalment order. Its data gives the order number, its fee and a payment
 * link.
 */
package com.dramenex.storemobile.bean;

import java.io.Serializable;

/**
 * 花呗分期订单
 */
public class HuaBeiOrderBean extends BaseResponseBean {

    /**
     * DataBean has to implement Serializable itself even though the outer bean already does. Java
     * serialization of a field whose type does not implement it fails with
     * NotSerializableException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable so it can travel in fragment arguments.
     */
    public static class DataBean implements Serializable {

        /**
         * order_no : B1681001A1
         * order_fee : 10000
         * qrurl : https://shouyin.example/pay/B1681001A1
         */
        private String order_no;
        /**
         * order_fee is text, 10000 in the example, so a caller parses it before doing any
         * arithmetic.
         */
        private String order_fee;
        /**
         * qrurl is the payment link for the order, carried beside order_no so both stay together
         * when the bean is passed on.
         */
        private String qrurl;

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getOrder_fee() {
            return order_fee;
        }

        public void setOrder_fee(String order_fee) {
            this.order_fee = order_fee;
        }

        public String getQrurl() {
            return qrurl;
        }

        public void setQrurl(String qrurl) {
            this.qrurl = qrurl;
        }
    }
}
