/*
 * Carries the values collected on the basic-information step of the store data flow as a plain
 * mutable object, with a getter and a setter for each field. Every field except crp_gender and
 * longTime is text, so codes, dates and coordinates stay strings and need parsing before any
 * arithmetic or comparison. The object enforces no rules of its own, so any check on required
 * fields or value ranges has to happen in the code that fills it.
 */
package com.dramenex.storemobile.bean;

/**
 * 门店资料：基本信息
 * Cached as JSON with SPManager.saveStoreBasic by the basic-info step and read by the later steps.
 * merchant_type is text ("0" 小微, "1" 个体, "3" 企业); crp_gender 2 means not chosen.
 */
public class StoreDataBasic {

    /**
     * This is a text code here, but an int in StoreDeatilsBean.DataBean and UserInfoBean.DataBean.
     * Copying from those classes needs a conversion, for example String.valueOf(3) giving "3".
     */
    private String merchant_type;
    private String merchant_name;
    private String totalCode;
    private String partCode;
    private String legal_name;
    /**
     * A new instance starts at 0, not 2, so code that wants the not-chosen state has to set 2
     * itself. StoreDeatilsBean.DataBean also holds this as an int, so it copies over without
     * conversion.
     */
    private int crp_gender;
    private String legal_mobile;
    private String contact_name;
    /**
     * Kept apart from legal_name and legal_mobile, and nothing here copies one pair into the
     * other, so both pairs must be set separately.
     */
    private String contact_mobile;
    private String email;
    private String password;
    /**
     * Stored as text, so a letter in the last position and any leading zero are kept exactly as
     * entered.
     */
    private String legal_id_card_no;
    /**
     * Both ID-card dates are plain strings in whatever format the filling code chose; nothing here
     * parses, orders or checks them.
     */
    private String legal_id_card_start;
    private String legal_id_card_end;
    /**
     * Starts false on a new instance. StoreDataCompany documents its flag of the same name as
     * meaning no end date, and this one sits beside legal_id_card_end in the same way. Setting it
     * does not clear legal_id_card_end, so both can be present together.
     */
    private boolean longTime;
    private String legal_id_card_front_url;
    private String legal_id_card_back_url;
    /**
     * The province, city and area names are held separately from kdb_province_id, kdb_city_id and
     * kdb_area_id. Changing a region therefore means updating the name and the id field
     * independently.
     */
    private String province;
    private String kdb_province_id;
    private String kdb_city_id;
    private String kdb_area_id;
    private String address;
    /**
     * Both coordinates are text. Double.parseDouble is needed before numeric use; it throws
     * NullPointerException on null and NumberFormatException on an empty string.
     */
    private String lng;
    private String lat;
    /**
     * Declared after lng and lat but part of the same region group as province; its id lives in
     * kdb_city_id.
     */
    private String city;
    private String area;

    public String getMerchant_type() {
        return merchant_type;
    }

    public void setMerchant_type(String merchant_type) {
        this.merchant_type = merchant_type;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public String getTotalCode() {
        return totalCode;
    }

    public void setTotalCode(String totalCode) {
        this.totalCode = totalCode;
    }

    public String getPartCode() {
        return partCode;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

    public String getLegal_name() {
        return legal_name;
    }

    public void setLegal_name(String legal_name) {
        this.legal_name = legal_name;
    }

    public int getCrp_gender() {
        return crp_gender;
    }

    public void setCrp_gender(int crp_gender) {
        this.crp_gender = crp_gender;
    }

    public String getLegal_mobile() {
        return legal_mobile;
    }

    public void setLegal_mobile(String legal_mobile) {
        this.legal_mobile = legal_mobile;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLegal_id_card_no() {
        return legal_id_card_no;
    }

    public void setLegal_id_card_no(String legal_id_card_no) {
        this.legal_id_card_no = legal_id_card_no;
    }

    public String getLegal_id_card_start() {
        return legal_id_card_start;
    }

    public void setLegal_id_card_start(String legal_id_card_start) {
        this.legal_id_card_start = legal_id_card_start;
    }

    public String getLegal_id_card_end() {
        return legal_id_card_end;
    }

    public void setLegal_id_card_end(String legal_id_card_end) {
        this.legal_id_card_end = legal_id_card_end;
    }

    public boolean isLongTime() {
        return longTime;
    }

    public void setLongTime(boolean longTime) {
        this.longTime = longTime;
    }

    public String getLegal_id_card_front_url() {
        return legal_id_card_front_url;
    }

    public void setLegal_id_card_front_url(String legal_id_card_front_url) {
        this.legal_id_card_front_url = legal_id_card_front_url;
    }

    public String getLegal_id_card_back_url() {
        return legal_id_card_back_url;
    }

    public void setLegal_id_card_back_url(String legal_id_card_back_url) {
        this.legal_id_card_back_url = legal_id_card_back_url;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getKdb_province_id() {
        return kdb_province_id;
    }

    public void setKdb_province_id(String kdb_province_id) {
        this.kdb_province_id = kdb_province_id;
    }

    public String getKdb_city_id() {
        return kdb_city_id;
    }

    public void setKdb_city_id(String kdb_city_id) {
        this.kdb_city_id = kdb_city_id;
    }

    public String getKdb_area_id() {
        return kdb_area_id;
    }

    public void setKdb_area_id(String kdb_area_id) {
        this.kdb_area_id = kdb_area_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
