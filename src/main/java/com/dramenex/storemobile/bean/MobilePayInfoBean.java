package com.dramenex.storemobile.bean;

/**
 * 移动支付收款
 * data is the URL of the payment page.
 */
public class MobilePayInfoBean extends BaseResponseBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
