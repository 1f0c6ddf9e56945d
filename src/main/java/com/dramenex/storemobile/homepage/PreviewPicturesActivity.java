package com.dramenex.storemobile.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.utils.GlideUtils;

/**
 * A picture on the whole screen: the "img" extra when given, else the sample for the "type"
 * extra, with what the sample shows.
 */
public class PreviewPicturesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_pictures);
        String img = getIntent().getStringExtra("img");
        String type = getIntent().getStringExtra("type");
        TextView tvTip = findViewById(R.id.tv_tip);
        if (!TextUtils.isEmpty(img)) {
            GlideUtils.loadImage(this, (ImageView) findViewById(R.id.iv_picture), img);
            tvTip.setText("");
        } else {
            tvTip.setText("1".equals(type) ? "示例：门店门头照，招牌清晰完整" : "2".equals(type) ? "示例：门店店内照片，能看到经营场所"
                    : "13".equals(type) ? "示例：手持营业执照在经营场所拍照" : "示例：证件四角完整、文字清晰");
        }
    }
}
