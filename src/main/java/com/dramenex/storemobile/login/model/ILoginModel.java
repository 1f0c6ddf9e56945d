package com.dramenex.storemobile.login.model;

import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.BaseResponseBean;
import com.dramenex.storemobile.bean.LoginBean;

/**
 * Login, SMS code and password reset requests of the store user, and the merchant's login; implemented by
 * LoginModelImpl.
 */
public interface ILoginModel {
    void requestLoginByPwd(String mobile, String password, String deviceId, DataCallBack<LoginBean> callBack);

    void requestSendVerifyCode(String mobile, String type, DataCallBack<BaseResponseBean> callBack);

    void requestForgetPassword(String mobile, String smsCode, String password, String type, DataCallBack<BaseResponseBean> callBack);

    void requestMerchantLogin(String mobile, String password, DataCallBack<LoginBean> callBack);

    void requestRegister(String mobile, String smsCode, String password, DataCallBack<BaseResponseBean> callBack);
}
