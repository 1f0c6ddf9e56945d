/*
 * Holds a store's bank account details: bank, branch with province and city, unionpay, holder
 * identity and mobile, card number and a card picture. It is a plain holder with one getter and
 * setter per field and no validation. Nine of the ten Strings start as empty strings, so their
 * getters return "" until set; bank_card_front_pic has no initializer and starts as null.
 */
package com.dramenex.storemobile.bean;

public class EBankStoreDataInfo {
    private String bank = "";
    private String branch = "";
    private String branch_province = "";
    private String branch_city = "";
    private String unionpay = "";
    private String holder = "";
    private String holder_id_card_no = "";
    private String holder_mobile = "";
    /**
     * Card number kept as text, so leading zeros and long digit runs survive that an int or long
     * could lose or overflow.
     */
    private String bank_card_no = "";
    /**
     * Unlike the fields above, this starts as null, so code that calls isEmpty() on it must check
     * for null first.
     */
    private String bank_card_front_pic;

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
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

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getHolder() {
        return holder;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public String getHolder_id_card_no() {
        return holder_id_card_no;
    }

    public void setHolder_id_card_no(String holder_id_card_no) {
        this.holder_id_card_no = holder_id_card_no;
    }

    public String getHolder_mobile() {
        return holder_mobile;
    }

    public void setHolder_mobile(String holder_mobile) {
        this.holder_mobile = holder_mobile;
    }

    public String getBank_card_no() {
        return bank_card_no;
    }

    public void setBank_card_no(String bank_card_no) {
        this.bank_card_no = bank_card_no;
    }

    public String getBank_card_front_pic() {
        return bank_card_front_pic;
    }

    public void setBank_card_front_pic(String bank_card_front_pic) {
        this.bank_card_front_pic = bank_card_front_pic;
    }

}
