/*
 * Maps the reply that lists bank sub-branches. Here data is a list of entries, not a single object
 * as in the other replies in these classes.
 */
package com.dramenex.storemobile.bean;

import java.util.List;

/**
 * 开户支行
 */
public class SubBranchListBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * bank_branch : 中国工商银行杭州西湖支行
         * bank_code : 102331000123
         */
        private String bank_branch;
        /**
         * Kept as text: a 12-digit code like the documented one exceeds the int range.
         * StoreDataInfo's branchCode is also a String, so the value can be stored as it is.
         */
        private String bank_code;

        public String getBank_branch() {
            return bank_branch;
        }

        public void setBank_branch(String bank_branch) {
            this.bank_branch = bank_branch;
        }

        public String getBank_code() {
            return bank_code;
        }

        public void setBank_code(String bank_code) {
            this.bank_code = bank_code;
        }
    }
}
