/*
 * Holds the reply to the request for a contract-signing link. The link is the single String field
 * of the nested DataBean, reached through getData().
 */
package com.dramenex.storemobile.bean;

/**
 * 签约链接
 */
public class SignContractBean extends BaseResponseBean {

    /**
     * Stays null when the reply carries no data object, so chaining getData().getQianyue_url()
     * would then throw a NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * qianyue_url : https://shouyin.example/sign/D5xeOk1i1PL0
         */
        private String qianyue_url;

        public String getQianyue_url() {
            return qianyue_url;
        }

        public void setQianyue_url(String qianyue_url) {
            this.qianyue_url = qianyue_url;
        }
    }
}
