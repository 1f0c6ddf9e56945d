/*
 * Carries a reply whose data object holds a success flag and three text fields, reg_num, name and
 * address, all reached through plain getters and setters.
 */
package com.dramenex.storemobile.bean;

/**
 * 营业执照识别
 */
public class LicenseInfoBean extends BaseResponseBean {

    /**
     * Null until set, so a caller needs a null check before calling getData().isSuccess().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * success is a primitive boolean, so it reads false when unset, while the three strings stay
     * null unless set; check success before trusting any of them.
     */
    public static class DataBean {

        /**
         * success : true
         * reg_num : 91330100MA2XXXXXXX
         * name : 某某商贸有限公司
         * address : 杭州市西湖区
         */
        private boolean success;
        private String reg_num;
        private String name;
        private String address;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getReg_num() {
            return reg_num;
        }

        public void setReg_num(String reg_num) {
            this.reg_num = reg_num;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
