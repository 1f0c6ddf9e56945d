/*
 * Reply envelope shared by two endpoints whose items fill different fields. Card-list items carry
 * bank_name and bank_card_no, and bank-code items carry bankCode, all in the same DataBean type.
 */
package com.dramenex.storemobile.bean;

import java.util.List;

/**
 * 银行卡信息
 * Shared by Store/cardList (bank_name, bank_card_no) and YbIncomeProfile/getBankCode (bankCode).
 */
public class BankInfoBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * bank_name : 招商银行
         * bank_card_no : 6225881234567890
         * bankCode : CMBCHINA
         */
        private String bank_name;
        private String bank_card_no;
        /**
         * Each item holds only what its endpoint sends. Read bankCode from getBankCode replies,
         * and read bank_name and bank_card_no from cardList replies; the other fields stay null.
         */
        private String bankCode;

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_card_no() {
            return bank_card_no;
        }

        public void setBank_card_no(String bank_card_no) {
            this.bank_card_no = bank_card_no;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }
    }
}
