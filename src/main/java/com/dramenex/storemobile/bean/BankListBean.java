/*
 * Reply envelope listing banks, each with a display name and a bank_type code.
 */
package com.dramenex.storemobile.bean;

import java.util.List;

/**
 * 银行列表
 */
public class BankListBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * bank_name : 工商银行
         * bank_type : ICBC
         */
        private String bank_name;
        /**
         * bank_type is the short code paired with bank_name, so a picker can show the name and
         * send the code.
         */
        private String bank_type;

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_type() {
            return bank_type;
        }

        public void setBank_type(String bank_type) {
            this.bank_type = bank_type;
        }
    }
}
