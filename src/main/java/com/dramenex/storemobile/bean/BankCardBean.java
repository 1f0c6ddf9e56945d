/*
 * Reply of card-number recognition. Its data carries a success flag, the recognised card number
 * and the bank name.
 */
package com.dramenex.storemobile.bean;

/**
 * 银行卡识别
 */
public class BankCardBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * success : true
         * card_num : 6222021234567890
         * bank_name : 工商银行
         */
        private boolean success;
        /**
         * card_num is kept as a String because a 16-digit number such as 6222021234567890 is far
         * beyond int's limit of 2147483647. It also keeps every digit exactly as sent.
         */
        private String card_num;
        private String bank_name;

        /**
         * A boolean field is false until it is set, so a reply without success reads as a failed
         * recognition.
         */
        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getCard_num() {
            return card_num;
        }

        public void setCard_num(String card_num) {
            this.card_num = card_num;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }
    }
}
