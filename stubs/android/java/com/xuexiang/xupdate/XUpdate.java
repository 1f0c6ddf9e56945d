// Stand-in for XUpdate (com.xuexiang.xupdate), the app-update checker, which no Maven repository serves.
// Only what the app calls: the global settings chain, then newBuild(...).updateUrl(...).updateParser(...).update(),
// which sends the global params through the app's IUpdateHttpService (POST unless isGet(true)), parses the reply
// with the app's IUpdateParser and, when the parser finds a newer version, prompts with a dialog whose
// "立即升级" opens the download URL. debug, isWifiOnly, isAutoMode and supportSilentInstall are accepted and
// change nothing here: the stand-in always checks, and always asks the user.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.util.LinkedHashMap;
import java.util.Map;

public class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();
    private final Map<String, Object> params = new LinkedHashMap<>();
    private boolean isGet;
    private IUpdateHttpService httpService;
    private OnUpdateFailureListener failureListener = Throwable::printStackTrace;

    public static XUpdate get() {
        return INSTANCE;
    }

    public XUpdate debug(boolean debug) {
        return this;
    }

    public XUpdate isWifiOnly(boolean wifiOnly) {
        return this;
    }

    public XUpdate isGet(boolean isGet) {
        this.isGet = isGet;
        return this;
    }

    public XUpdate isAutoMode(boolean autoMode) {
        return this;
    }

    /** A field sent with every check. */
    public XUpdate param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        failureListener = listener;
        return this;
    }

    public XUpdate supportSilentInstall(boolean silent) {
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService service) {
        httpService = service;
        return this;
    }

    /**
     * The stub's init does nothing, whereas XUpdate keeps the application here for its later
     * checks and dialogs.
     */
    public void init(Application application) {
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    /** One check: where to ask and how to read the answer. */
    public static class Builder {
        private final Context context;
        private final Handler main = new Handler(Looper.getMainLooper());
        private String url;
        private IUpdateParser parser;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public void update() {
            XUpdate x = INSTANCE;
            IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(String result) {
                    main.post(() -> {
                        try {
                            UpdateEntity entity = parser.parseJson(result);
                            // When the parser finds no newer version the stub stays silent,
                            // whereas XUpdate reports that case to the failure listener as an
                            // error of its own kind.
                            if (entity != null && entity.isHasUpdate()) {
                                prompt(entity);
                            }
                        } catch (Exception e) {
                            x.failureListener.onFailure(new UpdateError(UpdateError.CHECK_PARSE, e.getMessage()));
                        }
                    });
                }

                @Override
                public void onError(Throwable throwable) {
                    main.post(() -> x.failureListener.onFailure(new UpdateError(UpdateError.CHECK_REQUEST, String.valueOf(throwable))));
                }
            };
            Map<String, Object> fields = new LinkedHashMap<>(x.params);
            if (x.isGet) {
                x.httpService.asyncGet(url, fields, callback);
            } else {
                x.httpService.asyncPost(url, fields, callback);
            }
        }

        private void prompt(UpdateEntity entity) {
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            // Unlike XUpdate, which shows its own update dialog and downloads and installs the APK
            // itself, the stub hands the URL to any app that takes ACTION_VIEW and only logs the
            // case where none does.
            AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                    .setTitle("发现新版本：" + entity.getVersionName())
                    .setMessage(entity.getUpdateContent())
                    .setCancelable(!entity.isForce())
                    .setPositiveButton("立即升级", (d, which) -> {
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getDownloadUrl())));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    });
            if (!entity.isForce()) {
                dialog.setNegativeButton("取消", null);
            }
            dialog.show();
        }
    }
}
