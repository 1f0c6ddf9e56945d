/*
 * Reply envelope listing industry categories as MCC pairs, mcc_code and mcc_name.
 */
package com.dramenex.storemobile.bean;

import java.util.List;

/**
 * 行业类型（MCC）
 */
public class EBankIndustryListBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * mcc_code : 5411
         * mcc_name : 超市
         */
        private String mcc_code;
        /**
         * mcc_code is kept as a String, so a code is sent back exactly as received, including any
         * leading zeros an int would drop.
         */
        private String mcc_name;

        public String getMcc_code() {
            return mcc_code;
        }

        public void setMcc_code(String mcc_code) {
            this.mcc_code = mcc_code;
        }

        public String getMcc_name() {
            return mcc_name;
        }

        public void setMcc_name(String mcc_name) {
            this.mcc_name = mcc_name;
        }
    }
}
