package com.dramenex.storemobile.bean;

/**
 * 信用卡认证短信
 * The returned id is sent back with the SMS code to Store/upAmount.
 */
public class BankAuthCodeBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * id : 12
         */
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
