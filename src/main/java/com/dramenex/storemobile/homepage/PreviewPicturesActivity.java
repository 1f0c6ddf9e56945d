/*
 * Shows the picture passed in the img extra, loaded through GlideUtils, or a sample drawable with
 * a sample caption when the extra is absent or empty; tapping the picture closes the screen.
 */
package com.dramenex.storemobile.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.utils.GlideUtils;

/**
 * 查看图片：有 img 时显示这张图，没有时显示 type 对应的示例图。
 */
public class PreviewPicturesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_pictures);
        ImageView ivPicture = findViewById(R.id.iv_picture);
        TextView tvSample = findViewById(R.id.tv_sample);
        String img = getIntent().getStringExtra("img");
        // Null and empty both lead to the sample, so a caller shows the sample by leaving img out.
        if (!TextUtils.isEmpty(img)) {
            GlideUtils.loadImage(this, ivPicture, img);
        } else {
            ivPicture.setImageResource(R.drawable.ic_sample_picture);
            tvSample.setText(R.string.sample_picture);
        }
        ivPicture.setOnClickListener(v -> finish());
    }
}
