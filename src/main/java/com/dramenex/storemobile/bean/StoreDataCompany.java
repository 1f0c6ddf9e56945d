/*
 * Holds the licence details entered on the company-information step as one mutable object of text
 * fields plus a boolean. Every value, including reg_capital and both licence dates, is stored
 * exactly as set, with no parsing or checks.
 */
package com.dramenex.storemobile.bean;

/**
 * 门店资料：公司信息
 * Cached as JSON with SPManager.saveStoreCompany. longTime means the licence has no end date.
 */
public class StoreDataCompany {

    private String license_no;
    private String license_full_name;
    private String license_address;
    /**
     * Text, so a numeric amount must be parsed before any comparison or sum; nothing in this class
     * fixes its unit.
     */
    private String reg_capital;
    private String license_start;
    private String license_end;
    /**
     * Starts false on a new instance. Setting it does not touch license_end, so both values can be
     * present at the same time.
     */
    private boolean longTime;
    /**
     * StoreDeatilsBean.DataBean names the comparable value license_pic, so copying between the two
     * classes has to map the names by hand.
     */
    private String listensePic;

    public String getLicense_no() {
        return license_no;
    }

    public void setLicense_no(String license_no) {
        this.license_no = license_no;
    }

    public String getLicense_full_name() {
        return license_full_name;
    }

    public void setLicense_full_name(String license_full_name) {
        this.license_full_name = license_full_name;
    }

    public String getLicense_address() {
        return license_address;
    }

    public void setLicense_address(String license_address) {
        this.license_address = license_address;
    }

    public String getReg_capital() {
        return reg_capital;
    }

    public void setReg_capital(String reg_capital) {
        this.reg_capital = reg_capital;
    }

    public String getLicense_start() {
        return license_start;
    }

    public void setLicense_start(String license_start) {
        this.license_start = license_start;
    }

    public String getLicense_end() {
        return license_end;
    }

    public void setLicense_end(String license_end) {
        this.license_end = license_end;
    }

    public boolean isLongTime() {
        return longTime;
    }

    public void setLongTime(boolean longTime) {
        this.longTime = longTime;
    }

    public String getListensePic() {
        return listensePic;
    }

    public void setListensePic(String listensePic) {
        this.listensePic = listensePic;
    }
}
