/*
 * Lets the user pick a store entry and opens StoreDataActivity for it. It passes on the QR code
 * data and channel type this screen was started with, plus a type string for the chosen entry.
 * initView copies the two extras from the launching intent into fields, which the click handler
 * forwards later. The screen finishes after starting the next one.
 */
package com.dramenex.storemobile.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.widget.AppTitleBar;

public class MerchantIntoActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;

    /**
     * Read from the "qr_code_data" extra; if the launching intent lacks it, the field stays null
     * and null is forwarded.
     */
    private String qr_code_data;
    /**
     * Read from the "channel_type" extra and passed on unchanged to StoreDataActivity.
     */
    private String channel_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_into);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        qr_code_data = intent.getStringExtra("qr_code_data");
        channel_type = intent.getStringExtra("channel_type");

    }

    @OnClick({R.id.ll_store_1, R.id.ll_store_2, R.id.ll_store_3, R.id.ll_store_4, R.id.ll_store_5})
    public void onViewClicked(View view) {
        // Entries 1 to 3 map to type strings "1", "2" and "3". For example, tapping ll_store_2
        // starts StoreDataActivity with type "2" plus both forwarded extras.
        switch (view.getId()) {
            case R.id.ll_store_1:
                Intent intent1 = new Intent(this, StoreDataActivity.class);
                intent1.putExtra("qr_code_data", qr_code_data);
                intent1.putExtra("type", "1");
                intent1.putExtra("channel_type", channel_type);
                startActivity(intent1);
                // finish takes this screen off the back stack, so going back from
                // StoreDataActivity skips it.
                finish();
                break;
            case R.id.ll_store_2:
                Intent intent2 = new Intent(this, StoreDataActivity.class);
                intent2.putExtra("qr_code_data", qr_code_data);
                intent2.putExtra("type", "2");
                intent2.putExtra("channel_type", channel_type);
                startActivity(intent2);
                finish();
                break;
            case R.id.ll_store_3:
                Intent intent3 = new Intent(this, StoreDataActivity.class);
                intent3.putExtra("qr_code_data", qr_code_data);
                intent3.putExtra("type", "3");
                intent3.putExtra("channel_type", channel_type);
                startActivity(intent3);
                finish();
                break;
            default:
                break;
        }
    }
}
