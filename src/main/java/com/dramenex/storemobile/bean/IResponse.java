/*
 * Declares the code and message accessors a response must expose, with two nested callback
 * contracts typed to it.
 */
package com.dramenex.storemobile.bean;

public interface IResponse {
	String getCode();
	
	void setCode(String code);
	
	String getMsg();
	
	void setMsg(String msg);

    public interface CallBack<T extends IResponse> {

        void onSuccessful(T response);

        void onFailed(String msg);

        void onFinished();

    }
    /**
     * Same three callbacks as CallBack plus onReLogin, which also takes a message.
     */
    public interface CallBackReLogin<T extends IResponse> {

        void onSuccessful(T response);

        void onFailed(String msg);

        void onFinished();

        void onReLogin(String msg);
    }
}
