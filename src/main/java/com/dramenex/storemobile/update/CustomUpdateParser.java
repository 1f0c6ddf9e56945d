/*
 * Turns the version-check reply into an XUpdate UpdateEntity by comparing a number built from the
 * remote version name with the installed version code.
 */
package com.dramenex.storemobile.update;

import android.text.TextUtils;

import com.dramenex.storemobile.MyApplication;
import com.dramenex.storemobile.utils.VersionUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

/**
 * 解析 index/Index/clientVersion 的返回：data.version 去掉点后（"1.2.3" 为 123）大于本机 versionCode 时有更新，
 * force_update 为 1 时强制更新。code 不为 "1" 时抛出 error_msg。
 */
public class CustomUpdateParser implements IUpdateParser {

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        JsonObject result = JsonParser.parseString(json).getAsJsonObject();
        if (!"1".equals(text(result, "code"))) {
            // The server's text becomes the exception message, and a reply without error_msg gives
            // an empty message.
            throw new Exception(text(result, "error_msg"));
        }
        JsonObject data = result.getAsJsonObject("data");
        String version = text(data, "version");
        // Parts are joined rather than compared one by one. For example "1.10.0" gives 1100 and
        // "1.9.9" gives 199, while "2.0" gives 20.
        String code = version.replace(".", "");
        // An empty version gives 0 and so reports no update. Any non-digit left after the dots are
        // removed makes parseInt throw NumberFormatException out of parseJson.
        int remoteVersionCode = TextUtils.isEmpty(code) ? 0 : Integer.parseInt(code);
        return new UpdateEntity()
                .setHasUpdate(remoteVersionCode > VersionUtil.packageCode(MyApplication.getApplication()))
                .setForce("1".equals(text(data, "force_update")))
                .setVersionName(version)
                .setUpdateContent(text(data, "update_content"))
                .setDownloadUrl(text(data, "download_url"));
    }

    private static String text(JsonObject json, String key) {
        // A missing key and a JSON null both read as an empty string, so the setters never receive
        // null.
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }
}
