/*
 * Wire format (the backend stand-in speaks it too)
 *
 * Request: HTTP POST, application/x-www-form-urlencoded, to BASE_URL + path (path verbatim, e.g.
 *   "index.php/store/StoreOrder/index").
 *   Fields: the map's entries; a null map is empty; a null value is sent as "" (empty string).
 *   Plus common fields on every request: access_token (SPManager token, "" when none),
 *   client_type, client_version, is_weixin, oem_app_id, oem_no, app_type ("Store").
 * Response: HTTP 200, JSON envelope:
 *   success:        {"code":"1","msg":"<text>","data":<any>}
 *   failure:        {"code":"0","msg":"fail","error_msg":"<user-facing text>"}
 *   login expired:  {"code":"-1","msg":"relogin","error_msg":"登录已过期"}   (token missing/unknown
 *                   on an endpoint that needs it)
 *   ResponseObserver.onSuccessful(bean, msg) for code "1"; otherwise onFailure(bean, error_msg, msg)
 *   (bean may be null); for code "-1" RetrofitHelper also posts EventBus ReLoginEvent.
 *   Network/parse errors → onFailure(null, "网络异常，请稍后重试", "error").
 *   ViewLoading.dismiss() is called on every completion.
 * Base URL: one setting, RetrofitHelper.getBaseUrl(): the Java system property
 *   storemobile.api.url if set, else "https://shouyin.example/" (always ends with "/").
 * Token: LoginBean data.access_token, saved with SPManager.saveToken.
 */
package com.dramenex.storemobile.retorfit_manager;

import com.dramenex.storemobile.MyApplication;
import com.dramenex.storemobile.appconst.MethodType;
import com.dramenex.storemobile.event.ReLoginEvent;
import com.dramenex.storemobile.utils.SPManager;
import com.dramenex.storemobile.widget.ViewLoading;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Posts every request of the app's models and delivers the parsed reply on the main thread.
 */
public class RetrofitHelper {
    private static final String BASE_URL_PROPERTY = "storemobile.api.url";
    private static final String DEFAULT_BASE_URL = "https://shouyin.example/";
    private static final String NETWORK_ERROR = "网络异常，请稍后重试";

    private static volatile RetrofitHelper instance;

    private final ApiService apiService;
    private final Gson gson = new Gson();

    interface ApiService {
        @FormUrlEncoded
        @POST
        Observable<ResponseBody> post(@Url String url, @FieldMap Map<String, String> fields);
    }

    private RetrofitHelper() {
        apiService = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static RetrofitHelper getInstance() {
        if (instance == null) {
            synchronized (RetrofitHelper.class) {
                if (instance == null) {
                    instance = new RetrofitHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Read on every request, so a changed setting takes effect at once.
     */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            url = DEFAULT_BASE_URL;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    public <T> void request(MethodType method, String path, Map<String, Object> params, final ResponseObserver<T> observer) {
        Map<String, String> fields = new HashMap<>();
        fields.put("access_token", orEmpty(SPManager.getInstance().getToken()));
        fields.put("client_type", orEmpty(MyApplication.getClient_type()));
        fields.put("client_version", orEmpty(MyApplication.getClient_version()));
        fields.put("is_weixin", orEmpty(MyApplication.getIs_weixin()));
        fields.put("oem_app_id", orEmpty(MyApplication.getOem_app_id()));
        fields.put("oem_no", orEmpty(MyApplication.getOem_no()));
        fields.put("app_type", "Store");
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object value = entry.getValue();
                fields.put(entry.getKey(), value == null ? "" : String.valueOf(value));
            }
        }
        apiService.post(getBaseUrl() + path, fields)
                .subscribeOn(Schedulers.io())
                .map(ResponseBody::string)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String body) {
                        deliver(body, observer);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewLoading.dismiss();
                        observer.onFailure(null, NETWORK_ERROR, "error");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private <T> void deliver(String body, ResponseObserver<T> observer) {
        ViewLoading.dismiss();
        String code;
        String msg;
        String errorMsg;
        T bean = null;
        try {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            code = text(json, "code");
            msg = text(json, "msg");
            errorMsg = text(json, "error_msg");
            if ("1".equals(code)) {
                bean = gson.fromJson(json, observer.getType());
            }
        } catch (RuntimeException e) {
            observer.onFailure(null, NETWORK_ERROR, "error");
            return;
        }
        if ("1".equals(code)) {
            observer.onSuccessful(bean, msg);
            return;
        }
        if ("-1".equals(code)) {
            EventBus.getDefault().post(new ReLoginEvent());
        }
        observer.onFailure(null, errorMsg, msg);
    }

    private static String text(JsonObject json, String key) {
        JsonElement element = json.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
