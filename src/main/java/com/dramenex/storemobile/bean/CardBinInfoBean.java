/*
 * Reply of a server-side card BIN lookup. Its data gives the bank code, bank name and card type
 * for a card number.
 */
package com.dramenex.storemobile.bean;

/**
 * 卡BIN信息
 */
public class CardBinInfoBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * bankCode : ICBC
         * bankName : 工商银行
         * cardType : DEBIT
         */
        private String bankCode;
        private String bankName;
        /**
         * cardType comes from the server as a code such as DEBIT. The local BankCardInfoBean
         * instead returns Chinese text, and 未知 when no prefix matches.
         */
        private String cardType;

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }
    }
}
