/*
 * Shows the current store's merchant number for the channel chosen by the "merchantType" extra,
 * and whether it has been reported. It reads the store number from the saved user-info JSON,
 * requests the merchant id with it, and then fills the number and state texts. When an id arrives
 * the copy button appears, and a click on it copies the saved id to the clipboard.
 */
package com.dramenex.storemobile.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.GetWxMercIdBean;
import com.dramenex.storemobile.bean.UserInfoBean;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.utils.SPManager;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.widget.AppTitleBar;
import com.google.gson.Gson;

/**
 * The current store's WeChat ("merchantType" "1") or Alipay ("2") merchant number and whether the
 * channel has reported it yet.
 */
public class WeiXinAuthActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_merc_id)
    TextView tvMercId;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_state)
    TextView tvState;

    private String thirdMercId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wei_xin_auth);
        ButterKnife.bind(this);

        String merchantType = getIntent().getStringExtra("merchantType");
        // Any value other than "2", including a missing extra, is treated as WeChat, and the name
        // also goes into the title and state texts.
        String app = "2".equals(merchantType) ? "支付宝" : "微信";
        titleBar.setTitle(app + "认证");
        // The home page keeps the current store's user info; without it the server takes the current store.
        UserInfoBean userInfo = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        // A missing saved record, or one without data, falls back to an empty store number.
        String storeNo = userInfo == null || userInfo.getData() == null ? "" : userInfo.getData().getStore_no();

        new HomePageModelImpl().requestGetWxMercId(storeNo, merchantType, "", new DataCallBack<GetWxMercIdBean>() {
            @Override
            public void onSuccessful(GetWxMercIdBean data) {
                // A reply without data is handled the same as an empty id.
                thirdMercId = data.getData() == null ? "" : data.getData().getThirdMercId();
                // Only the else branch makes the copy button visible, so the button appears only
                // once there is a non-empty id to copy.
                if (TextUtils.isEmpty(thirdMercId)) {
                    tvMercId.setText("暂无");
                    tvState.setText("未报备：商户资料审核通过后自动报备" + app);
                } else {
                    tvMercId.setText(thirdMercId);
                    tvCopy.setVisibility(View.VISIBLE);
                    tvState.setText("已报备：请打开" + app + "，用商户号完成商户认证");
                }
            }

            @Override
            public void onFailed(String errorMsg, String msg) {

            }
        });
    }

    @OnClick(R.id.tv_copy)
    public void onViewClicked(View view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // This copies the id saved by onSuccessful, which is null until a reply has arrived.
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", thirdMercId));
        ToastUtil.showShort("复制成功");
    }
}
