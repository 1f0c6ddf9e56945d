/*
 * Reply envelope listing account-opening areas, each with a code and an area_name.
 */
package com.dramenex.storemobile.bean;

import java.util.List;

/**
 * 开户地区
 */
public class BankDeposiAddressListBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * code : 330100
         * area_name : 杭州市
         */
        private String code;
        /**
         * The name field here is area_name, not name as in AreaInfoBean, so the two replies cannot
         * share one item type.
         */
        private String area_name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }
    }
}
