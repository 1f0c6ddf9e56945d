/*
 * Sends the login and sign-up requests. Each method puts its form fields into a new HashMap, POSTs
 * them to its own path through the RetrofitHelper singleton, and passes the ResponseObserver
 * outcome on to the caller's DataCallBack. The msg given on success is dropped, so callers read
 * the message from the bean instead.
 */
package com.dramenex.storemobile.login.model;

import com.dramenex.storemobile.appconst.MethodType;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.BaseResponseBean;
import com.dramenex.storemobile.bean.LoginBean;
import com.dramenex.storemobile.retorfit_manager.ResponseObserver;
import com.dramenex.storemobile.retorfit_manager.RetrofitHelper;
import com.dramenex.storemobile.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Same pattern as HomePageModelImpl. On failure every method calls callBack.onFailed(error_msg, msg)
 * and then shows error_msg as a toast.
 */
public class LoginModelImpl implements ILoginModel {
    @Override
    public void requestLoginByPwd(String mobile, String password, String deviceId, final DataCallBack<LoginBean> callBack) {
        // A fresh map for each call, so no field from one request carries into the next.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("device_id", deviceId);
        // The path selects the server action, and the three keys are the field names that action
        // reads.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Login/login", params, new ResponseObserver<LoginBean>() {
            @Override
            public void onSuccessful(LoginBean bean, String msg) {
                // The bean goes back whole, so the caller takes both the data and the message from
                // it.
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(LoginBean bean, String error_msg, String msg) {
                // The caller's onFailed runs before the toast. Several callers in these screens
                // leave onFailed empty and rely on this toast.
                callBack.onFailed(error_msg, msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * type "1" asks for a code to reset the password, "2" one to register.
     */
    @Override
    public void requestSendVerifyCode(String mobile, String type, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        // type is sent exactly as given; this method does not check it against the two values.
        params.put("type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Login/sendVerifyCode", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg, msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    @Override
    public void requestForgetPassword(String mobile, String smsCode, String password, String type, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("sms_code", smsCode);
        params.put("password", password);
        // type goes to the server unchanged, along with the mobile, the code and the new password.
        params.put("type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Login/forgetPassword", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg, msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * A new store account; sms_code is the one sent with type "2".
     */
    @Override
    public void requestRegister(String mobile, String smsCode, String password, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // Unlike the reset call there is no type here, because registration has its own path.
        params.put("mobile", mobile);
        params.put("sms_code", smsCode);
        params.put("password", password);
        // On success the bean's message is what RegisterAccountActivity shows before it closes.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Login/register", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg, msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }

    /**
     * The merchant's login (MerchantLoginActivity).
     */
    @Override
    public void requestMerchantLogin(String mobile, String password, final DataCallBack<LoginBean> callBack) {
        // Uses the merchant module's login path and, unlike requestLoginByPwd, sends no device_id.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        // The result is a LoginBean, so the caller can read the access token from its data.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/merchant/Login/login", params, new ResponseObserver<LoginBean>() {
            @Override
            public void onSuccessful(LoginBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(LoginBean bean, String error_msg, String msg) {
                callBack.onFailed(error_msg, msg);
                ToastUtil.showShort(error_msg);
            }
        });
    }
}
