package com.dramenex.storemobile.bean;

/**
 * 上传图片
 * data is the URL of the uploaded image.
 */
public class ImageBean extends BaseResponseBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
