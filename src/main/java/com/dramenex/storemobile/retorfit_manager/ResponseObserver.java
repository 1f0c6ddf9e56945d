package com.dramenex.storemobile.retorfit_manager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Receiver of one RetrofitHelper request, always written as an anonymous
 * {@code new ResponseObserver<Bean>() {...}}: the reply is parsed into that Bean.
 */
public abstract class ResponseObserver<T> {

    /** code "1": the parsed bean and the server's msg. */
    public abstract void onSuccessful(T bean, String msg);

    /** Any other code, or no usable reply: error_msg is the text for the user. */
    public abstract void onFailure(T bean, String error_msg, String msg);

    /** The bean type named by the anonymous subclass. */
    Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
