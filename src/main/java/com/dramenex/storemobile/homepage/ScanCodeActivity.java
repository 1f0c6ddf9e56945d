/*
 * Takes a payment by scanning a customer's payment code. The amount is checked, camera and storage
 * permissions are requested, the scanner is opened, and its numeric result drives three server
 * calls in a fixed order. The first call creates an order and stores its order number. The second
 * submits the scanned code against that order. The third checks payment status and repeats once a
 * second through a main-thread handler until the order is settled one way or the other, or 30
 * checks have run. A progress dialog stays up across the whole chain, and each failure callback
 * closes it.
 */
package com.dramenex.storemobile.homepage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.BaseResponseBean;
import com.dramenex.storemobile.bean.CreateOrderBean;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;
import com.dramenex.storemobile.utils.CashierInputFilter;
import com.dramenex.storemobile.utils.FastClickUtils;
import com.dramenex.storemobile.utils.NumberFormatUtils;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.widget.AppTitleBar;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.List;

public class ScanCodeActivity extends BaseActivity {

    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    /**
     * Performs the three order requests; it is created in initView, so it is null until onCreate
     * has run.
     */
    private IHomePageModel homePageModel;

    /**
     * Set when the create-order call succeeds; the scan-code and status calls both read it, so
     * they must run only after that.
     */
    private String order_no;
    private Dialog progress;
    /**
     * Amount in cents as a decimal string, sent to both the create-order and scan-code calls.
     */
    private String moneyUnit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code);

        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        homePageModel = new HomePageModelImpl();
        // The filter runs on every edit of the amount field; its rules live in CashierInputFilter.
        InputFilter[] filters = {new CashierInputFilter()};
        editMoney.setFilters(filters);

    }

    @OnClick({R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // Returns without action when FastClickUtils reports a repeated tap, so a quick
                // double tap does not open the scanner twice.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                String money = editMoney.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.showShort("请输入金额");
                    return;
                }
                // Zero and negative amounts stop here, before any permission prompt; for example
                // "0.00" parses to 0.0 and is rejected.
                if (Double.parseDouble(money) <= 0) {
                    ToastUtil.showShort("金额必须大于0元");
                    return;
                }
                scanCode();

                break;
        }
    }

    public void scanCode() {
        // All three permissions must be granted before the scanner opens; a denial instead sends
        // the user to this app's system settings page and shows a long toast.
        AndPermission.with(this)
                .runtime()
                .permission(android.Manifest.permission.CAMERA,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE).
                onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        Intent intent = new Intent(ScanCodeActivity.this, CaptureActivity.class);
                        // The result comes back in onActivityResult tagged with REQUEST_CODE_SCAN;
                        // that field is set when the activity is constructed, so it is already 111
                        // here even though it is declared further down.
                        startActivityForResult(intent, REQUEST_CODE_SCAN);

                    }
                }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                // Without the permissions, send the user to the app's settings page
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                // The new-task flag lets the settings screen start as its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                Toast.makeText(ScanCodeActivity.this, "没有权限无法扫描呦", Toast.LENGTH_LONG).show();
            }
        }).start();
    }

    private int REQUEST_CODE_SCAN = 111;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans, other request codes and a null result intent are all ignored.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The scanner puts the decoded text under the codedContent extra; it is passed on
                // unchanged and validated in requestStoreOrderAdd.
                String content = data.getStringExtra("codedContent");
                requestStoreOrderAdd(content);
            }
        }
    }

    private void requestStoreOrderAdd(String auth_code) {
        // Only numeric content counts as a payment code; any other scan shows a toast and no order
        // is created.
        if (!NumberFormatUtils.isNumeric(auth_code)) {
            ToastUtil.showShort("请扫描付款码");
            return;
        }

        // The amount is read from the field again here, after the scanner returns, rather than
        // reused from the value checked on tap.
        String editMoneyText = editMoney.getText().toString();
        // Amount in cents, rounded to avoid floating point truncation
        moneyUnit = String.valueOf(Math.round(Double.parseDouble(editMoneyText) * 100));
        // Resets the poll counter so each new payment gets a fresh set of 30 checks.
        count = 0;
        showProgress("收款中.....");

        // On success the returned order number is stored before the scan-code call, which reads it
        // from the field and not from a parameter.
        homePageModel.requestStoreOrderAdd("1", moneyUnit, auth_code, "", new DataCallBack<CreateOrderBean>() {
            @Override
            public void onSuccessful(CreateOrderBean data) {
                order_no = data.getData().getOrder_no();
                requestStoreOrderScanCode(moneyUnit, auth_code);
            }

            @Override
            public void onFailed(String code, String msg) {
                dismissProgress();
            }
        });
    }

    private void requestStoreOrderScanCode(String total_amount, String auth_code) {
        homePageModel.requestStoreOrderScanCode("1", total_amount, auth_code, "", order_no, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                // This first status check runs immediately, not through the runnable, so it does
                // not add to count.
                requestStoreOrderShow();
            }

            @Override
            public void onFailed(String code, String msg) {
                dismissProgress();
            }
        });
    }

    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Number of delayed status checks run for the current payment.
     */
    private int count;

    // Polls the order status once per second, giving up after 30 attempts
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            // Trace: the first check comes from the scan-code success, and each later run raises
            // count. Runs 1 to 29 each make a check, and run 30 gives up, so 30 checks are made in
            // total.
            count++;
            if (count >= 30) {
                ToastUtil.showShort("收款失败");
                dismissProgress();
                mHandler.removeCallbacks(mTimeCounterRunnable);
            } else {

                requestStoreOrderShow();
            }
        }
    };

    private void requestStoreOrderShow() {
        homePageModel.requestStoreOrderShow(order_no, new DataCallBack<CreateOrderBean>() {
            @Override
            public void onSuccessful(CreateOrderBean data) {
                // Status 1 opens the success screen, 2 shows the order remark and stops, and any
                // other value schedules another check.
                if (data.getData().getPay_status() == 1) {
                    String editMoneyText = editMoney.getText().toString();
                    Intent intent = new Intent(mActivity, CashierSuccessActivity.class);
                    // Passes the amount as typed, not the cents value; the field is then cleared
                    // so the next payment starts empty.
                    intent.putExtra("money", editMoneyText);
                    startActivity(intent);
                    ToastUtil.showShort("收款成功");
                    dismissProgress();
                    editMoney.setText("");
                    mHandler.removeCallbacks(mTimeCounterRunnable);
                } else if (data.getData().getPay_status() == 2) {
                    ToastUtil.showShort(data.getData().getOrder_remark());
                    dismissProgress();
                    mHandler.removeCallbacks(mTimeCounterRunnable);
                } else if (!isDestroyed()) {
                    // The next check is only scheduled after this response, so checks never
                    // overlap, and never once the screen is closed.
                    mHandler.postDelayed(mTimeCounterRunnable, 1000);
                }
                Log.d("--------", "" + order_no);
            }

            @Override
            public void onFailed(String code, String msg) {
                // A failed status request also ends polling, because only a successful response
                // schedules the next check.
                dismissProgress();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending check so the runnable cannot fire after the screen is gone.
        mHandler.removeCallbacks(mTimeCounterRunnable);
    }

    /**
     * 显示等待dialog
     */
    public void showProgress(String msg) {
        // One dialog is kept and reused while it exists; its content view is rebuilt on every call
        // so the message can change.
        if (progress == null) {
            progress = new Dialog(mActivity, R.style.ShowProgressUtils);
        }

        View v = View.inflate(mActivity, R.layout.dialog_view_loading, null);
        TextView tipTextView = v.findViewById(R.id.loadingText);
        tipTextView.setText(msg);
        progress.setContentView(v);
        progress.setCanceledOnTouchOutside(false);
        // The back button can close the dialog, but taps outside it cannot.
        progress.setCancelable(true);

        try {
            // Exceptions from show are caught and printed instead of crashing the screen.
            progress.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭等待dialog
     */
    public void dismissProgress() {
        // Returns early when no dialog exists, so several failure paths can call this more than
        // once.
        if (progress == null) {
            return;
        }
        try {
            progress.dismiss();
            // Clearing the reference makes the next showProgress build a new dialog.
            progress = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
