/*
 * Stores login and profile strings in one private SharedPreferences file through an eagerly
 * created singleton. Each public getter and setter reads or writes one key through get and save,
 * while logOffRemove clears the login keys in a single edit.
 */
package com.dramenex.storemobile.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dramenex.storemobile.MyApplication;

/**
 * 本地保存的登录与资料数据（SharedPreferences）。取不到时返回 ""。
 */
public class SPManager {
    private static final String SP_NAME = "store_mobile";

    private static final String KEY_TOKEN = "token";
    private static final String KEY_ROLE_TYPE = "role_type";
    private static final String KEY_USER_MOBILE = "user_mobile";
    private static final String KEY_USER_PWD = "user_pwd";
    private static final String KEY_USER_INFO_JSON = "user_info_json";
    private static final String KEY_STORE_BASIC = "store_basic";
    private static final String KEY_STORE_COMPANY = "store_company";
    private static final String KEY_STORE_INFO = "store_info";

    private static final SPManager instance = new SPManager();

    private SPManager() {
    }

    public static SPManager getInstance() {
        return instance;
    }

    private SharedPreferences sp() {
        // The preferences are looked up through MyApplication.getApplication() on each call, so
        // they depend on that call returning the application.
        return MyApplication.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private String get(String key) {
        // A key that was never saved, or was removed, reads back as "".
        return sp().getString(key, "");
    }

    private void save(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a get right
        // after sees the new value. A null value removes the key.
        sp().edit().putString(key, value).apply();
    }

    public String getToken() {
        return get(KEY_TOKEN);
    }

    public void saveToken(String token) {
        save(KEY_TOKEN, token);
    }

    public void saveRoleType(String roleType) {
        save(KEY_ROLE_TYPE, roleType);
    }

    public String getUserMobile() {
        return get(KEY_USER_MOBILE);
    }

    public void saveUserMobile(String mobile) {
        save(KEY_USER_MOBILE, mobile);
    }

    public String getUserPwd() {
        return get(KEY_USER_PWD);
    }

    public void saveUserPwd(String pwd) {
        save(KEY_USER_PWD, pwd);
    }

    public String getUserInfoJson() {
        return get(KEY_USER_INFO_JSON);
    }

    public void saveUserInfoJson(String json) {
        save(KEY_USER_INFO_JSON, json);
    }

    /**
     * 门店资料向导各页缓存的表单（json）
     */
    public String getStoreBasic() {
        return get(KEY_STORE_BASIC);
    }

    public void saveStoreBasic(String json) {
        save(KEY_STORE_BASIC, json);
    }

    public String getStoreCompany() {
        return get(KEY_STORE_COMPANY);
    }

    public void saveStoreCompany(String json) {
        save(KEY_STORE_COMPANY, json);
    }

    public String getStoreInfo() {
        return get(KEY_STORE_INFO);
    }

    public void saveStoreInfo(String json) {
        save(KEY_STORE_INFO, json);
    }

    /**
     * 退出登录：清除登录信息，保留手机号和记住的密码（登录页回填用）
     */
    public void logOffRemove() {
        // The store wizard caches are not removed either, so draft store forms survive a logout.
        sp().edit()
                .remove(KEY_TOKEN)
                .remove(KEY_ROLE_TYPE)
                .remove(KEY_USER_INFO_JSON)
                .apply();
    }
}
