/*
 * Reply for the face-pay settings. Its data says whether face pay is on and whether the face still
 * has to be verified, along with the holder's name and ID number.
 */
package com.dramenex.storemobile.bean;

/**
 * 刷脸信息
 */
public class FaceInfoBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * is_enable 1 means face pay is open; verify_status 0 means the face must still be verified.
     */
    public static class DataBean {

        /**
         * is_enable : 1
         * name : 张三
         * certNo : 330102199001011234
         * verify_status : 0
         */
        private int is_enable;
        private String name;
        /**
         * certNo is a String because an 18-character ID number can end in the letter X, which no
         * numeric type can hold.
         */
        private String certNo;
        private int verify_status;

        /**
         * Compare is_enable with 1 and verify_status with 0. Both are ints that stay 0 when unset,
         * which reads as face pay off and verification still needed.
         */
        public int getIs_enable() {
            return is_enable;
        }

        public void setIs_enable(int is_enable) {
            this.is_enable = is_enable;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCertNo() {
            return certNo;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public int getVerify_status() {
            return verify_status;
        }

        public void setVerify_status(int verify_status) {
            this.verify_status = verify_status;
        }
    }
}
