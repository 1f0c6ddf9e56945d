/*
 * Collects the settlement details of the store-information step: store type, industry, rate and
 * cycle codes, the receiving bank and branch, the account holder, and the card and permit images.
 * Every value is a String. StoreDeatilsBean.DataBean carries several of the same codes as ints, so
 * copying from it needs a conversion, for example settlement_cycle 2 becoming "2". The class only
 * stores values; deciding which fields matter for a legal or non-legal holder is left to its
 * callers.
 */
package com.dramenex.storemobile.bean;

/**
 * 门店资料：门店信息（结算）
 * Cached as JSON with SPManager.saveStoreInfo. Every value is text, e.g. legal_flag "1" 法人 / "0" 非法人.
 */
public class StoreDataInfo {

    private String shop_type;
    private String industry_id;
    /**
     * Text in both this class and StoreDeatilsBean.DataBean, so it can be copied across without
     * conversion.
     */
    private String rate;
    /**
     * Text form of the code that StoreDeatilsBean.DataBean keeps as an int (0 or 1), so a value
     * read there must be converted with String.valueOf before it is stored here.
     */
    private String account_type;
    private String legal_flag;
    private String settlement_cycle;
    /**
     * A separate field from account_type; neither setter updates the other, so they can hold
     * different values.
     */
    private String settle_account_type;
    private String branch_province;
    private String branch_city;
    private String open_acc_area;
    /**
     * bank and bankCode, like branch and branchCode, are set independently. Code that changes the
     * bank has to reset the branch pair itself, or the old branch stays attached to the new bank.
     */
    private String bank;
    private String bank_type;
    /**
     * StoreDeatilsBean.DataBean holds the comparable value under the name kdb_bank_code.
     */
    private String bankCode;
    private String branch;
    /**
     * The same String type as bank_code in SubBranchListBean.DataBean, so a chosen list entry's
     * code can be stored here unchanged.
     */
    private String branchCode;
    private String unionpay;
    private String holder;
    private String holder_mobile;
    private String holder_id_card_no;
    private String bank_card_no;
    private String bank_card_type;
    /**
     * The image fields here end in Url, while StoreDeatilsBean.DataBean uses _pic names, for
     * example bankCardFrontUrl against bank_card_front_pic. Copying between the two classes has to
     * match these names by hand.
     */
    private String bankCardFrontUrl;
    private String bankCardBackUrl;
    /**
     * StoreDeatilsBean.DataBean keeps the comparable image as bank_account_permit_pic.
     */
    private String openAccountPermissUrl;
    private String accountPermisNo;
    private String unincorporated_name;
    private String unincorporated_id;
    /**
     * Text here, but an int (0 or 1) in StoreDeatilsBean.DataBean, so copying from there needs
     * String.valueOf.
     */
    private String settle_to;

    public String getShop_type() {
        return shop_type;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    public String getIndustry_id() {
        return industry_id;
    }

    public void setIndustry_id(String industry_id) {
        this.industry_id = industry_id;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public String getLegal_flag() {
        return legal_flag;
    }

    public void setLegal_flag(String legal_flag) {
        this.legal_flag = legal_flag;
    }

    public String getSettlement_cycle() {
        return settlement_cycle;
    }

    public void setSettlement_cycle(String settlement_cycle) {
        this.settlement_cycle = settlement_cycle;
    }

    public String getSettle_account_type() {
        return settle_account_type;
    }

    public void setSettle_account_type(String settle_account_type) {
        this.settle_account_type = settle_account_type;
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

    public String getOpen_acc_area() {
        return open_acc_area;
    }

    public void setOpen_acc_area(String open_acc_area) {
        this.open_acc_area = open_acc_area;
    }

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

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getUnionpay() {
        return unionpay;
    }

    public void setUnionpay(String unionpay) {
        this.unionpay = unionpay;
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

    public String getBank_card_type() {
        return bank_card_type;
    }

    public void setBank_card_type(String bank_card_type) {
        this.bank_card_type = bank_card_type;
    }

    public String getBankCardFrontUrl() {
        return bankCardFrontUrl;
    }

    public void setBankCardFrontUrl(String bankCardFrontUrl) {
        this.bankCardFrontUrl = bankCardFrontUrl;
    }

    public String getBankCardBackUrl() {
        return bankCardBackUrl;
    }

    public void setBankCardBackUrl(String bankCardBackUrl) {
        this.bankCardBackUrl = bankCardBackUrl;
    }

    public String getOpenAccountPermissUrl() {
        return openAccountPermissUrl;
    }

    public void setOpenAccountPermissUrl(String openAccountPermissUrl) {
        this.openAccountPermissUrl = openAccountPermissUrl;
    }

    public String getAccountPermisNo() {
        return accountPermisNo;
    }

    public void setAccountPermisNo(String accountPermisNo) {
        this.accountPermisNo = accountPermisNo;
    }

    public String getUnincorporated_name() {
        return unincorporated_name;
    }

    public void setUnincorporated_name(String unincorporated_name) {
        this.unincorporated_name = unincorporated_name;
    }

    public String getUnincorporated_id() {
        return unincorporated_id;
    }

    public void setUnincorporated_id(String unincorporated_id) {
        this.unincorporated_id = unincorporated_id;
    }

    public String getSettle_to() {
        return settle_to;
    }

    public void setSettle_to(String settle_to) {
        this.settle_to = settle_to;
    }
}
