/*
 * Shows a web page in a WebView under a title chosen by the "type" extra. It loads the "url"
 * extra, or a server page built from the base URL and the type when that extra is empty.
 */
package com.dramenex.storemobile.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.retorfit_manager.RetrofitHelper;
import com.dramenex.storemobile.widget.AppTitleBar;

/**
 * 网页：type 1 服务协议，2 隐私政策，5 签约，6 收银台。
 * 有 url 时打开 url，没有时打开服务端的协议页。
 */
public class UserAgreementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        // A missing extra defaults the type to 1.
        int type = getIntent().getIntExtra("type", 1);
        String url = getIntent().getStringExtra("url");
        String[] titles = getResources().getStringArray(R.array.user_agreement_titles);
        AppTitleBar titleBar = findViewById(R.id.title_bar);
        // The type indexes the title array directly, and a type outside the array, such as -1,
        // gives an empty title instead of an exception.
        titleBar.setTitle(type >= 0 && type < titles.length ? titles[type] : "");
        if (TextUtils.isEmpty(url)) {
            url = RetrofitHelper.getBaseUrl() + "agreement/" + type + ".html";
        }
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
