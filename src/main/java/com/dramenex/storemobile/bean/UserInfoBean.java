/*
 * Maps the store user's account reply. Its DataBean carries the store identity plus the int status
 * codes for its payment channel and signing state. An absent int reads 0, which for
 * pay_channel_status is the same as 未提交. With Gson the field names are the JSON keys, so renaming
 * a field stops that value from being read back from the cached JSON.
 */
package com.dramenex.storemobile.bean;

/**
 * 门店用户信息
 * The whole reply is cached as JSON with SPManager.saveUserInfoJson and read back with Gson.
 */
public class UserInfoBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * pay_channel_status: 0 未提交, 1/2/5 审核或签约中, 3 审核通过, 4 驳回.
     * channel_type 3 宝畅版, 5 刷脸版; merchant_type 0 小微, 1 个体, 3 企业.
     */
    public static class DataBean {

        /**
         * id : 1
         * store_no : D5xeOk1i1PL0
         * name : 测试门店
         * channel_type : 1
         * merchant_type : 0
         * pay_channel_status : 3
         * quick_income : 2
         * sign_status : 2
         * reject_msg :
         * lat : 30.27
         * lng : 120.15
         */
        private int id;
        /**
         * The same text form as store_no in StoreListBean and StoreDeatilsBean, so it can be
         * passed between them without conversion.
         */
        private String store_no;
        private String name;
        private int channel_type;
        /**
         * An int here but text in StoreDataBasic. String.valueOf gives the form that class
         * expects, for example 3 becomes "3".
         */
        private int merchant_type;
        /**
         * Several codes share one stage. 1, 2 and 5 all mean 审核或签约中, so a check for that stage has
         * to test all three, as in status == 1 || status == 2 || status == 5.
         */
        private int pay_channel_status;
        private int quick_income;
        private int sign_status;
        /**
         * Empty in the documented example, and null if never set, so test for both before showing
         * it.
         */
        private String reject_msg;
        /**
         * Text, as in the documented "30.27". Double.parseDouble is needed before numeric use and
         * throws on null or empty input; lng works the same way.
         */
        private String lat;
        private String lng;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStore_no() {
            return store_no;
        }

        public void setStore_no(String store_no) {
            this.store_no = store_no;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getChannel_type() {
            return channel_type;
        }

        public void setChannel_type(int channel_type) {
            this.channel_type = channel_type;
        }

        public int getMerchant_type() {
            return merchant_type;
        }

        public void setMerchant_type(int merchant_type) {
            this.merchant_type = merchant_type;
        }

        public int getPay_channel_status() {
            return pay_channel_status;
        }

        public void setPay_channel_status(int pay_channel_status) {
            this.pay_channel_status = pay_channel_status;
        }

        public int getQuick_income() {
            return quick_income;
        }

        public void setQuick_income(int quick_income) {
            this.quick_income = quick_income;
        }

        public int getSign_status() {
            return sign_status;
        }

        public void setSign_status(int sign_status) {
            this.sign_status = sign_status;
        }

        public String getReject_msg() {
            return reject_msg;
        }

        public void setReject_msg(String reject_msg) {
            this.reject_msg = reject_msg;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }
}
