/*
 * Models a response whose payload is a list of bank card entries, adding the data list on top of
 * whatever BaseResponseBean carries. Each DataBean entry is a flat holder of card, bank, rate and
 * limit values with one getter and one setter per field and no logic, so every value read back is
 * exactly the one last set. Fields absent from a payload keep Java defaults: 0 for the int fields
 * and null for the String ones, including amounts and rates, which are stored as text and must be
 * parsed before any arithmetic.
 */
package com.dramenex.storemobile.bean;

import java.util.List;

/**
 *    银行卡
 */
public class BankCardListBean extends BaseResponseBean {

    /**
     * data : [{"id":1,"cash_type":1,"status":1,"is_default":1,"bankName":"招商银行","bankCode":"CMBC","settleRate":"2","limitday":"20000","limitSigle":"2000"}]
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean;
     * it is null until setData runs or when the payload had no list.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One card entry; it declares more fields than the sample above lists, and any field not
     * filled stays at its default.
     */
    public static class DataBean {


        /**
         * id : 1
         * cash_type : 1
         * status : 1
         * is_default : 1
         * bankName : 招商银行
         * bankCode : CMBC
         * settleRate : 2
         * limitday : 20000
         * limitSigle : 2000
         */

        private int id;
        /**
         * Card number kept as a String, so leading zeros and the full length survive unchanged,
         * which an int or long would not guarantee.
         */
        private String cardNo;
        private String phone;
        /**
         * cash_type, channel_type, status and is_default are plain ints with no range check here;
         * a missing value reads 0, which cannot be told apart from an explicit 0.
         */
        private int cash_type;
        private int channel_type;
        private String expireTime;
        private String cvv2;
        private String requestNo;
        private String responseOrderNo;
        private String messageId;
        private String verifCode;
        private String cardToken;
        private String signNo;
        private int status;
        private int is_default;
        /**
         * merchant_id is a String here while CreateOrderBean.DataBean holds it as an int, so
         * matching the two needs a conversion such as Integer.parseInt, which throws on
         * non-numeric text.
         */
        private String merchant_id;
        private String bankName;
        private String bankCode;
        /**
         * settleRate, limitday, limitSigle and tixianRate hold numbers as text; for example "2"
         * must be parsed, as with new BigDecimal("2"), before it can be compared or multiplied,
         * and null must be handled first.
         */
        private String settleRate;
        private String certNo;
        private String limitday;
        private String limitSigle;
        /**
         * Declared after the other fields with its accessors directly below; where a field sits in
         * the class body has no effect on behavior.
         */
        private String tixianRate;
        public String getTixianRate() {
            return tixianRate;
        }

        public void setTixianRate(String tixianRate) {
            this.tixianRate = tixianRate;
        }


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getCash_type() {
            return cash_type;
        }

        public void setCash_type(int cash_type) {
            this.cash_type = cash_type;
        }

        public int getChannel_type() {
            return channel_type;
        }

        public void setChannel_type(int channel_type) {
            this.channel_type = channel_type;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getCvv2() {
            return cvv2;
        }

        public void setCvv2(String cvv2) {
            this.cvv2 = cvv2;
        }

        public String getRequestNo() {
            return requestNo;
        }

        public void setRequestNo(String requestNo) {
            this.requestNo = requestNo;
        }

        public String getResponseOrderNo() {
            return responseOrderNo;
        }

        public void setResponseOrderNo(String responseOrderNo) {
            this.responseOrderNo = responseOrderNo;
        }

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public String getVerifCode() {
            return verifCode;
        }

        public void setVerifCode(String verifCode) {
            this.verifCode = verifCode;
        }

        public String getCardToken() {
            return cardToken;
        }

        public void setCardToken(String cardToken) {
            this.cardToken = cardToken;
        }

        public String getSignNo() {
            return signNo;
        }

        public void setSignNo(String signNo) {
            this.signNo = signNo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public String getMerchant_id() {
            return merchant_id;
        }

        public void setMerchant_id(String merchant_id) {
            this.merchant_id = merchant_id;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getSettleRate() {
            return settleRate;
        }

        public void setSettleRate(String settleRate) {
            this.settleRate = settleRate;
        }

        public String getCertNo() {
            return certNo;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public String getLimitday() {
            return limitday;
        }

        public void setLimitday(String limitday) {
            this.limitday = limitday;
        }

        public String getLimitSigle() {
            return limitSigle;
        }

        public void setLimitSigle(String limitSigle) {
            this.limitSigle = limitSigle;
        }
    }
}
