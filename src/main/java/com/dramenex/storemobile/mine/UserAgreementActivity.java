package com.dramenex.storemobile.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.widget.AppTitleBar;

/**
 * A web page in the app: the "url" extra, titled by the "type" extra (1 用户协议, 2 隐私政策,
 * 5 电子合同签约, 6 收银台).
 */
public class UserAgreementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        int type = getIntent().getIntExtra("type", 0);
        ((AppTitleBar) findViewById(R.id.title_bar)).setTitle(type == 1 ? "用户协议" : type == 2 ? "隐私政策" : type == 5 ? "电子合同签约" : type == 6 ? "收银台" : "");
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) webView.loadUrl(url);
    }
}
