/*
 * Edits one store's coordinates. The fields start from the intent extras. The locate button first
 * gets location permission and then fills the fields from a single fix. commit checks, formats and
 * uploads the values, then closes the screen. handlerPermissionForActivityResult retries the fix
 * if permission has been granted since.
 */
package com.dramenex.storemobile.mine;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.BaseResponseBean;
import com.dramenex.storemobile.mine.model.MineModelImpl;
import com.dramenex.storemobile.utils.AMapManager;
import com.dramenex.storemobile.utils.NumberFormatUtils;
import com.dramenex.storemobile.utils.PermissionsManager;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.widget.AppTitleBar;
import com.dramenex.storemobile.widget.ViewLoading;

/**
 * The position of one store (extras "store_no", "lat", "lng"). The current fix or typed values are
 * uploaded with requestUpLngLat.
 */
public class ChooseLocationActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.edit_lng)
    EditText editLng;
    @BindView(R.id.edit_lat)
    EditText editLat;
    @BindView(R.id.tv_locate)
    TextView tvLocate;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    private String storeNo;
    private PermissionsManager permissionsManager;
    /**
     * Fine and coarse location, which are checked and requested together.
     */
    private final String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_location);
        ButterKnife.bind(this);

        // A missing extra gives null, which leaves its field empty; commit then asks for a fix or
        // typed values.
        storeNo = getIntent().getStringExtra("store_no");
        editLat.setText(getIntent().getStringExtra("lat"));
        editLng.setText(getIntent().getStringExtra("lng"));
        permissionsManager = new PermissionsManager(this);
    }

    @OnClick({R.id.tv_locate, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_locate:
                // If permission is already granted it locates at once. Otherwise the result
                // listener is set before the request, so the answer finds it.
                if (PermissionsManager.checkPermissions(permissions)) {
                    locate();
                } else {
                    permissionsManager.setResultListener((granted, list) -> {
                        if (granted) {
                            locate();
                        } else {
                            // A refused permission shows the manager's dialog instead of locating.
                            permissionsManager.showDialog();
                        }
                    });
                    permissionsManager.requestPermissionsEach(permissions);
                }
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    private void locate() {
        // A new manager for each request, destroyed inside its own callback once the single fix
        // arrives.
        AMapManager aMapManager = new AMapManager();
        aMapManager.getOnceLocation(location -> {
            aMapManager.onDestroy();
            // An error code of 0 counts as a fix; any other code leaves the fields as they were.
            if (location.getErrorCode() == 0) {
                editLat.setText(NumberFormatUtils.formatDecimal6(String.valueOf(location.getLatitude())));
                editLng.setText(NumberFormatUtils.formatDecimal6(String.valueOf(location.getLongitude())));
            } else {
                ToastUtil.showShort("定位失败，检查定位权限");
            }
        });
    }

    public void commit() {
        String lat = editLat.getText().toString().trim();
        String lng = editLng.getText().toString().trim();
        // Either field being empty stops the commit here, before any formatting.
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            ToastUtil.showShort("请先定位或输入经纬度");
            return;
        }
        // Typed text is formatted too. A NumberFormatException from formatDecimal6 ends the commit
        // with a toast and no request.
        try {
            lat = NumberFormatUtils.formatDecimal6(lat);
            lng = NumberFormatUtils.formatDecimal6(lng);
        } catch (NumberFormatException e) {
            ToastUtil.showShort("请输入正确的经纬度");
            return;
        }
        ViewLoading.showProgress(mActivity, "提交中......");
        // The third argument joins longitude then latitude with "|": lat "31.230416" and lng
        // "121.473701" give "121.473701|31.230416".
        new MineModelImpl().requestUpLngLat(lat, lng, lng + "|" + lat, storeNo, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort(data.getMsg());
                // The screen closes only on success; the model toasts any error.
                finish();
            }

            @Override
            public void onFailed(String errorMsg, String msg) {

            }
        });
    }

    @Override
    public void handlerPermissionForActivityResult() {
        // Starts the fix only if checkPermissions passes when this hook is called.
        if (PermissionsManager.checkPermissions(permissions)) {
            locate();
        }
    }
}
