// Stand-in for XUpdate's IUpdateHttpService (com.xuexiang.xupdate): the app's HTTP client for the update check.
package com.xuexiang.xupdate.proxy;

import java.util.Map;

public interface IUpdateHttpService {
    void asyncGet(String url, Map<String, Object> params, Callback callBack);

    void asyncPost(String url, Map<String, Object> params, Callback callBack);

    /** The reply body, or why there is none; may be called on any thread. */
    interface Callback {
        void onSuccess(String result);

        void onError(Throwable throwable);
    }
}
