/*
 * Maps the server reply that returns a store's saved registration data: basic, company, settlement
 * and photo details, all in one flat DataBean. The code values arrive as ints, while
 * StoreDataBasic and StoreDataInfo keep the same codes as text, so moving data between them takes
 * a conversion for each field. Several values also carry different names in the step classes, such
 * as name here against merchant_name in StoreDataBasic, and license_pic against listensePic in
 * StoreDataCompany.
 */
package com.dramenex.storemobile.bean;

/**
 * 门店资料
 * The data is handed to the store-data screens through a sticky StoreDataEvent.
 */
public class StoreDeatilsBean extends BaseResponseBean {

    /**
     * getData() returns null when the reply had no data object, and chaining any getter on it then
     * throws.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * shop_type 1 总店; settle_to 0/1; account_type 0 法人账户, 1 公司账户; settlement_cycle 0 D0, 1 D1, 2 T1;
     * legal_flag 1 法人, 0 非法人; merchant_type 0 小微, 1 个体, 3 企业.
     */
    public static class DataBean {

        private String store_no;
        /**
         * An unset int reads 0, which is also the code for 小微. A missing value and a 小微 store
         * therefore look the same to any caller.
         */
        private int merchant_type;
        private int quick_income;
        private int shop_type;
        private int settle_to;
        /**
         * The only code-like value here kept as text, so it passes to StoreDataInfo.setRate
         * unchanged.
         */
        private String rate;
        /**
         * Like the other int codes, an unset value reads 0, which here means 法人账户. The same holds
         * for settlement_cycle, where 0 is D0, and for legal_flag, where 0 is 非法人.
         */
        private int account_type;
        private int settlement_cycle;
        private int legal_flag;
        /**
         * These are region names; the matching ids are read separately from kdb_province_id,
         * kdb_city_id and kdb_area_id further down.
         */
        private String province;
        private String city;
        private String area;
        private String bank;
        private String bank_type;
        private String branch;
        private String unionpay;
        /**
         * StoreDataInfo calls the comparable value bankCode.
         */
        private String kdb_bank_code;
        private String holder;
        private String holder_mobile;
        private String holder_id_card_no;
        private String bank_card_no;
        /**
         * StoreDataInfo has no field for these two ID-card images.
         */
        private String non_leg_idcard_front_pic;
        private String non_leg_idcard_back_pic;
        private String bank_card_front_pic;
        private String bank_card_back_pic;
        /**
         * StoreDataInfo holds the comparable image as openAccountPermissUrl.
         */
        private String bank_account_permit_pic;
        /**
         * door_pic and inside_pic share their names with fields of StoreDataBean. cashier_desk_pic
         * has no field of that name there.
         */
        private String door_pic;
        private String inside_pic;
        private String cashier_desk_pic;
        private String name;
        private String legal_name;
        /**
         * An int here as in StoreDataBasic, so it copies over directly. In StoreDataBasic, 2 means
         * not chosen.
         */
        private int crp_gender;
        private String legal_id_card_no;
        /**
         * The ID-card and licence dates are plain text; nothing here parses them.
         */
        private String legal_id_card_start;
        private String legal_id_card_end;
        private String legal_mobile;
        private String contact_name;
        private String contact_mobile;
        private String email;
        private String kdb_province_id;
        private String kdb_city_id;
        private String kdb_area_id;
        private String address;
        private String lat;
        /**
         * Text, like lat; Double.parseDouble is needed before numeric use and throws on null or
         * empty input.
         */
        private String lng;
        private String license_no;
        private String license_full_name;
        private String license_address;
        private String license_start;
        private String license_end;
        private String reg_capital;
        /**
         * StoreDataCompany keeps the comparable image as listensePic.
         */
        private String license_pic;

        public String getStore_no() {
            return store_no;
        }

        public void setStore_no(String store_no) {
            this.store_no = store_no;
        }

        public int getMerchant_type() {
            return merchant_type;
        }

        public void setMerchant_type(int merchant_type) {
            this.merchant_type = merchant_type;
        }

        public int getQuick_income() {
            return quick_income;
        }

        public void setQuick_income(int quick_income) {
            this.quick_income = quick_income;
        }

        public int getShop_type() {
            return shop_type;
        }

        public void setShop_type(int shop_type) {
            this.shop_type = shop_type;
        }

        public int getSettle_to() {
            return settle_to;
        }

        public void setSettle_to(int settle_to) {
            this.settle_to = settle_to;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public int getAccount_type() {
            return account_type;
        }

        public void setAccount_type(int account_type) {
            this.account_type = account_type;
        }

        public int getSettlement_cycle() {
            return settlement_cycle;
        }

        public void setSettlement_cycle(int settlement_cycle) {
            this.settlement_cycle = settlement_cycle;
        }

        public int getLegal_flag() {
            return legal_flag;
        }

        public void setLegal_flag(int legal_flag) {
            this.legal_flag = legal_flag;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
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

        public String getUnionpay() {
            return unionpay;
        }

        public void setUnionpay(String unionpay) {
            this.unionpay = unionpay;
        }

        public String getKdb_bank_code() {
            return kdb_bank_code;
        }

        public void setKdb_bank_code(String kdb_bank_code) {
            this.kdb_bank_code = kdb_bank_code;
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

        public String getNon_leg_idcard_front_pic() {
            return non_leg_idcard_front_pic;
        }

        public void setNon_leg_idcard_front_pic(String non_leg_idcard_front_pic) {
            this.non_leg_idcard_front_pic = non_leg_idcard_front_pic;
        }

        public String getNon_leg_idcard_back_pic() {
            return non_leg_idcard_back_pic;
        }

        public void setNon_leg_idcard_back_pic(String non_leg_idcard_back_pic) {
            this.non_leg_idcard_back_pic = non_leg_idcard_back_pic;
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

        public String getBank_account_permit_pic() {
            return bank_account_permit_pic;
        }

        public void setBank_account_permit_pic(String bank_account_permit_pic) {
            this.bank_account_permit_pic = bank_account_permit_pic;
        }

        public String getDoor_pic() {
            return door_pic;
        }

        public void setDoor_pic(String door_pic) {
            this.door_pic = door_pic;
        }

        public String getInside_pic() {
            return inside_pic;
        }

        public void setInside_pic(String inside_pic) {
            this.inside_pic = inside_pic;
        }

        public String getCashier_desk_pic() {
            return cashier_desk_pic;
        }

        public void setCashier_desk_pic(String cashier_desk_pic) {
            this.cashier_desk_pic = cashier_desk_pic;
        }

        /**
         * From here to the end of the class there are only getters. Since the class has no setter
         * for these fields, they get their values only by code that writes fields directly, such
         * as a reflection-based JSON parser.
         */
        public String getName() {
            return name;
        }

        public String getLegal_name() {
            return legal_name;
        }

        public int getCrp_gender() {
            return crp_gender;
        }

        public String getLegal_id_card_no() {
            return legal_id_card_no;
        }

        public String getLegal_id_card_start() {
            return legal_id_card_start;
        }

        public String getLegal_id_card_end() {
            return legal_id_card_end;
        }

        public String getLegal_mobile() {
            return legal_mobile;
        }

        public String getContact_name() {
            return contact_name;
        }

        public String getContact_mobile() {
            return contact_mobile;
        }

        public String getEmail() {
            return email;
        }

        public String getKdb_province_id() {
            return kdb_province_id;
        }

        public String getKdb_city_id() {
            return kdb_city_id;
        }

        public String getKdb_area_id() {
            return kdb_area_id;
        }

        public String getAddress() {
            return address;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getLicense_no() {
            return license_no;
        }

        public String getLicense_full_name() {
            return license_full_name;
        }

        public String getLicense_address() {
            return license_address;
        }

        public String getLicense_start() {
            return license_start;
        }

        public String getLicense_end() {
            return license_end;
        }

        public String getReg_capital() {
            return reg_capital;
        }

        public String getLicense_pic() {
            return license_pic;
        }
    }
}
