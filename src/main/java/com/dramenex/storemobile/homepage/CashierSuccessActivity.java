/*
 * Shows the amount passed in the "money" extra and closes itself when the commit button is tapped.
 */
package com.dramenex.storemobile.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.utils.NumberFormatUtils;
import com.dramenex.storemobile.widget.AppTitleBar;

/**
 * 收款成功：显示扫码收款收到的金额（extra "money"，元）；"继续收款"回到扫码收款页。
 */
public class CashierSuccessActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashier_success);
        ButterKnife.bind(this);

        String money = getIntent().getStringExtra("money");
        // The extra is parsed as a double before formatting, so it must hold a number such as
        // "12.5". The formatted result gets a "¥" prefix.
        tvMoney.setText("¥" + NumberFormatUtils.formatTwoDecimal(Double.parseDouble(money)));
    }

    @OnClick({R.id.tv_commit})
    public void onViewClicked(View view) {
        // This call only closes this screen. What appears next is whatever activity sits beneath
        // it in the task.
        finish();
    }
}
