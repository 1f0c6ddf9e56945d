package com.dramenex.storemobile.base;

/**
 * Result of a model request. The models call onFailed(error_msg, msg): the first argument is the
 * text shown to the user, the second the server's msg.
 */
public interface DataCallBack<T> {
    void onSuccessful(T data);

    void onFailed(String errorMsg, String msg);
}
