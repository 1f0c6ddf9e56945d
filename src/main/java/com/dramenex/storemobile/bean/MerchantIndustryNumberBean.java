/*
 * Carries a reply whose data is a list of code and text pairs, held by reference through plain
 * accessors.
 */
package com.dramenex.storemobile.bean;

import java.util.List;

/**
 * 商户行业（MCC）
 */
public class MerchantIndustryNumberBean extends BaseResponseBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        /**
         * mcc_cd : 5411
         * mcc_text : 超市
         */
        private String mcc_text;
        /**
         * mcc_cd is an int, so a code written with leading zeros loses them, and an unset code
         * reads 0.
         */
        private int mcc_cd;

        public String getMcc_text() {
            return mcc_text;
        }

        public void setMcc_text(String mcc_text) {
            this.mcc_text = mcc_text;
        }

        public int getMcc_cd() {
            return mcc_cd;
        }

        public void setMcc_cd(int mcc_cd) {
            this.mcc_cd = mcc_cd;
        }
    }
}
