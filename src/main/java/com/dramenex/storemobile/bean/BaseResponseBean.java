package com.dramenex.storemobile.bean;

import java.io.Serializable;

/**
 *    接口返回基类
 *    Envelope of every reply: code "1" success, "0" failure, "-1" login expired.
 *    Subclasses add their own data field.
 */
public class BaseResponseBean implements IResponse, Serializable {

    /**
     * code : 1
     * msg : 操作成功
     */
    private String code;
    private String msg;

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }
}
