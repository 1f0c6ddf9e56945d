/*
 * Response body for an image upload: the inherited base fields plus a data object whose one value
 * is the URL where the uploaded image is stored.
 */
package com.dramenex.storemobile.bean;

/**
 * 上传图片（宝畅版）
 */
public class YPImageBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * localImageUrl : https://shouyin.example/uploads/ybImage/1.png
         */
        private String localImageUrl;

        public String getLocalImageUrl() {
            return localImageUrl;
        }

        public void setLocalImageUrl(String localImageUrl) {
            this.localImageUrl = localImageUrl;
        }
    }
}
