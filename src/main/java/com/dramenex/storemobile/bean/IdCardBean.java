/*
 * Reply of ID-card recognition. Its data carries a success flag and the number and name read from
 * the card.
 */
package com.dramenex.storemobile.bean;

/**
 * 身份证识别
 */
public class IdCardBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * num and name are read from the face side.
     */
    public static class DataBean {

        /**
         * success : true
         * num : 330102199001011234
         * name : 张三
         */
        private boolean success;
        /**
         * num is a String because an 18-character ID number can end in the letter X and would not
         * parse as a number.
         */
        private String num;
        private String name;

        /**
         * A boolean field is false until it is set, so a reply without success reads as a failed
         * recognition.
         */
        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
