/*
 * Carries a reply whose data is a list of entries, each pairing a code with a display name. The
 * accessors do no checks and no copying.
 */
package com.dramenex.storemobile.bean;

import java.util.List;

/**
 * 行业类型
 */
public class KDBAllIndustryListBean extends BaseResponseBean {

    /**
     * Null until set, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * code : 1001
         * name : 便利店
         */
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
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
