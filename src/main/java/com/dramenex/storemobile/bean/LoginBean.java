package com.dramenex.storemobile.bean;

/**
 * 登录 / 切换门店
 * The token in data is saved with SPManager.saveToken and sent on every later request.
 */
public class LoginBean extends BaseResponseBean {

    /**
     * data : {"access_token":"c8a1f0e6d2b54f1a"}
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * access_token : c8a1f0e6d2b54f1a
         */
        private String access_token;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }
    }
}
