/*
 * Reply envelope for a list of code and name pairs, used for provinces, cities and districts and
 * also for bank names.
 */
package com.dramenex.storemobile.bean;

import java.util.List;

/**
 * 省市区 / 银行名称
 */
public class AreaListBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * code : 330000
         * name : 浙江省
         */
        private int code;
        private String name;

        /**
         * Here code is an int, so it carries only numbers such as 330000, whereas AreaInfoBean
         * keeps its code as a String.
         */
        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
