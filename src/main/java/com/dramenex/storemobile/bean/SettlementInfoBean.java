/*
 * Carries a store's settlement details in one data object behind plain accessors. The data covers
 * the bank, branch location, card images, holder identity and card number, all as strings. With no
 * numeric fields, every value stays null until set, so callers filling a form from it must handle
 * each absent field.
 */
package com.dramenex.storemobile.bean;

/**
 * 结算信息
 */
public class SettlementInfoBean extends BaseResponseBean {

    /**
     * Null until set, so guard it before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String bank;
        /**
         * bank_type is a String code, so comparisons must use equals rather than ==, which checks
         * reference identity.
         */
        private String bank_type;
        private String branch;
        /**
         * branch_province and branch_city are independent strings; nothing here ties the city to
         * the province.
         */
        private String branch_province;
        private String branch_city;
        /**
         * Stored as text with no format check, so leading zeros are kept.
         */
        private String unionpay;
        /**
         * The three _pic fields are plain strings; this class never loads or checks what they
         * name.
         */
        private String bank_card_front_pic;
        private String bank_card_back_pic;
        private String yinsheng_change_pic;
        private String holder;
        private String holder_mobile;
        /**
         * Kept as text, so a trailing letter or a leading zero in an identity number is preserved.
         */
        private String holder_id_card_no;
        /**
         * A String keeps every card digit, where numeric types would drop leading zeros.
         */
        private String bank_card_no;

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getBank_type() {
            return bank_type;
        }

        public void setBank_type(String bank_type) {
            this.bank_type = bank_type;
        }

        public String getBranch() {
            return branch;
        }

        public void setBranch(String branch) {
            this.branch = branch;
        }

        public String getBranch_province() {
            return branch_province;
        }

        public void setBranch_province(String branch_province) {
            this.branch_province = branch_province;
        }

        public String getBranch_city() {
            return branch_city;
        }

        public void setBranch_city(String branch_city) {
            this.branch_city = branch_city;
        }

        public String getUnionpay() {
            return unionpay;
        }

        public void setUnionpay(String unionpay) {
            this.unionpay = unionpay;
        }

        public String getBank_card_front_pic() {
            return bank_card_front_pic;
        }

        public void setBank_card_front_pic(String bank_card_front_pic) {
            this.bank_card_front_pic = bank_card_front_pic;
        }

        public String getBank_card_back_pic() {
            return bank_card_back_pic;
        }

        public void setBank_card_back_pic(String bank_card_back_pic) {
            this.bank_card_back_pic = bank_card_back_pic;
        }

        public String getYinsheng_change_pic() {
            return yinsheng_change_pic;
        }

        public void setYinsheng_change_pic(String yinsheng_change_pic) {
            this.yinsheng_change_pic = yinsheng_change_pic;
        }

        public String getHolder() {
            return holder;
        }

        public void setHolder(String holder) {
            this.holder = holder;
        }

        public String getHolder_mobile() {
            return holder_mobile;
        }

        public void setHolder_mobile(String holder_mobile) {
            this.holder_mobile = holder_mobile;
        }

        public String getHolder_id_card_no() {
            return holder_id_card_no;
        }

        public void setHolder_id_card_no(String holder_id_card_no) {
            this.holder_id_card_no = holder_id_card_no;
        }

        public String getBank_card_no() {
            return bank_card_no;
        }

        public void setBank_card_no(String bank_card_no) {
            this.bank_card_no = bank_card_no;
        }
    }
}
