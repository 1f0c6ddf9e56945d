/*
 * Reply envelope whose data carries a single merchant number, thirdMercId.
 */
package com.dramenex.storemobile.bean;

/**
 * 微信 / 支付宝商户号
 */
public class GetWxMercIdBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * thirdMercId : 1234567890
         */
        private String thirdMercId;

        /**
         * The number is kept as text, so its digits come back exactly and an absent value stays
         * null rather than 0.
         */
        public String getThirdMercId() {
            return thirdMercId;
        }

        public void setThirdMercId(String thirdMercId) {
            this.thirdMercId = thirdMercId;
        }
    }
}
