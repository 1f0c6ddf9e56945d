/*
 * Carries account-opening confirmation details in a data object of one int flag and five strings.
 * Only DataBean declares Serializable, so that object can travel on its own through Java
 * serialization. All of its fields are Strings or an int, which serialize without extra work.
 */
package com.dramenex.storemobile.bean;

import java.io.Serializable;

/**
 * 移动支付开户确认信息
 * Passed whole to MobilePayAccountConfirmActivity as a Serializable extra.
 */
public class OpenAccountInfoBean extends BaseResponseBean {

    /**
     * Null until set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * reg_confirm 0 means the account still has to be confirmed. rate and tx_fee are text for display.
     */
    public static class DataBean implements Serializable {

        /**
         * reg_confirm : 0
         * legal_name : 张三
         * bank_card_no : 6222021234567890
         * bank : 工商银行
         * rate : 0.38
         * tx_fee : 2
         */
        private int reg_confirm;
        /**
         * The serialization id of DataBean is computed from the class shape, so adding, removing
         * or retyping a field here changes it.
         */
        private String legal_name;
        /**
         * A String keeps every digit of a card number, including any leading zero, and a number
         * that runs past the range of int.
         */
        private String bank_card_no;
        private String bank;
        /**
         * rate and tx_fee are kept as given. Turning them into numbers needs a parse, which throws
         * NumberFormatException on empty or non-numeric text.
         */
        private String rate;
        private String tx_fee;

        public int getReg_confirm() {
            return reg_confirm;
        }

        public void setReg_confirm(int reg_confirm) {
            this.reg_confirm = reg_confirm;
        }

        public String getLegal_name() {
            return legal_name;
        }

        public void setLegal_name(String legal_name) {
            this.legal_name = legal_name;
        }

        public String getBank_card_no() {
            return bank_card_no;
        }

        public void setBank_card_no(String bank_card_no) {
            this.bank_card_no = bank_card_no;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getTx_fee() {
            return tx_fee;
        }

        public void setTx_fee(String tx_fee) {
            this.tx_fee = tx_fee;
        }
    }
}
