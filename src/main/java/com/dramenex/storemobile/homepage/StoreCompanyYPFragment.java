/*
 * Shows the licence form of the store-data step and, when arguments are present, fills it from the
 * store details in the sticky StoreDataEvent. The user can pick dates and a licence photo; the
 * photo is uploaded, then a text-recognition call on its URL fills the number, name and address.
 * tryLoadData, reached from both setUserVisibleHint and onActivityCreated, writes the form as
 * StoreDataCompany JSON through SPManager once the view exists and the page is not visible. isYP
 * selects one of two upload calls, and the subclass overrides it. The commit button posts
 * StoreNextEvent(2).
 */
package com.dramenex.storemobile.homepage;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.ielse.view.SwitchView;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseFragment;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.ImageBean;
import com.dramenex.storemobile.bean.LicenseInfoBean;
import com.dramenex.storemobile.bean.StoreDataCompany;
import com.dramenex.storemobile.bean.StoreDeatilsBean;
import com.dramenex.storemobile.bean.YPImageBean;
import com.dramenex.storemobile.event.StoreDataEvent;
import com.dramenex.storemobile.event.StoreNextEvent;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;
import com.dramenex.storemobile.utils.DateTimeUtil;
import com.dramenex.storemobile.utils.GlideUtils;
import com.dramenex.storemobile.utils.SPManager;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.widget.ViewLoading;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;

/**
 * 门店资料第二步「公司信息」(宝畅版): the business licence (photo read by OCR, number, name,
 * address, dates or long-term, and for an enterprise the registered capital). A 小微 merchant has
 * no licence, so the form is hidden for type "1". Saved as StoreDataCompany when the page is left;
 * 下一步 goes to 门店信息.
 */
public class StoreCompanyYPFragment extends BaseFragment {
    /**
     * These fields are filled by ButterKnife.bind in onCreateView and are null before it runs.
     */
    @BindView(R.id.edit_license_no)
    EditText editLicenseNo;
    @BindView(R.id.edit_license_name)
    EditText editLicenseName;
    @BindView(R.id.edit_license_address)
    EditText editLicenseAddress;
    @BindView(R.id.switchview)
    SwitchView switchview;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.view_end_time)
    View viewEndTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.iv_license_info_scan)
    ImageView ivLicenseInfoScan;
    @BindView(R.id.edit_reg_capital)
    EditText editRegCapital;
    @BindView(R.id.ll_reg_capital)
    LinearLayout llRegCapital;

    /**
     * isViewCreated turns true in onActivityCreated, and isVisibleToUser mirrors the last
     * setUserVisibleHint. Together they decide whether tryLoadData saves.
     */
    private boolean isViewCreated, isVisibleToUser;
    /**
     * The argument "type" sets the layout. "1" hides the whole licence section, and "3" shows the
     * registered-capital row. Any other value, including null when there are no arguments, shows
     * the licence section without the capital row.
     */
    private String type;
    /**
     * Starts empty and is defaulted again when the stored picture is null, so the saved JSON never
     * carries a null path.
     */
    private String licensePic = "";
    private final IHomePageModel homePageModel = new HomePageModelImpl();
    private PictureSheet pictureSheet;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_company_yp, container, false);
        ButterKnife.bind(this, view);
        pictureSheet = new PictureSheet(this);
        StoreDeatilsBean.DataBean storeBean = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
            // getStickyEvent reads the event without removing it, so it remains available to other
            // pages of the flow.
            StoreDataEvent dataEvent = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
            if (dataEvent != null) storeBean = dataEvent.getDataBean();
        }
        llCompany.setVisibility("1".equals(type) ? View.GONE : View.VISIBLE);
        llRegCapital.setVisibility("3".equals(type) ? View.VISIBLE : View.GONE);
        // Switched on means the licence is long-term, so the end-date row and its divider are
        // hidden. Switching off shows them again.
        switchview.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                llEndTime.setVisibility(View.GONE);
                viewEndTime.setVisibility(View.GONE);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                llEndTime.setVisibility(View.VISIBLE);
                viewEndTime.setVisibility(View.VISIBLE);
            }
        });
        // The form is pre-filled only when both the arguments and the sticky event were present.
        if (storeBean != null) {
            editLicenseNo.setText(storeBean.getLicense_no());
            editLicenseName.setText(storeBean.getLicense_full_name());
            editLicenseAddress.setText(storeBean.getLicense_address());
            editRegCapital.setText(storeBean.getReg_capital());
            tvStartTime.setText(storeBean.getLicense_start());
            tvEndTime.setText(storeBean.getLicense_end());
            licensePic = storeBean.getLicense_pic() == null ? "" : storeBean.getLicense_pic();
            GlideUtils.loadImage(mActivity, ivLicenseInfoScan, licensePic);
        }
        return view;
    }

    /** The 宝畅版 pages upload to its own picture store. */
    protected boolean isYP() {
        return true;
    }

    /**
     * This call can come before the view exists. The isViewCreated check inside tryLoadData keeps
     * it from reading unbound fields.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    /** Leaving the page saves the form for the upload step. */
    public void tryLoadData() {
        // Saving happens only while the page is hidden. For example, a hidden page gets a save as
        // soon as onActivityCreated runs, and a visible page saves when a later
        // setUserVisibleHint(false) arrives. A hint received before onActivityCreated does
        // nothing.
        if (!isViewCreated || isVisibleToUser) return;
        StoreDataCompany company = new StoreDataCompany();
        company.setLicense_no(editLicenseNo.getText().toString().trim());
        company.setLicense_full_name(editLicenseName.getText().toString().trim());
        company.setLicense_address(editLicenseAddress.getText().toString().trim());
        company.setReg_capital(editRegCapital.getText().toString().trim());
        // Dates are stored as the displayed text, and the end date is saved even when the
        // long-term switch is on.
        company.setLicense_start(tvStartTime.getText().toString());
        company.setLicense_end(tvEndTime.getText().toString());
        company.setLongTime(switchview.isOpened());
        company.setListensePic(licensePic);
        SPManager.getInstance().saveStoreCompany(new Gson().toJson(company));
    }

    /**
     * Clicks on any id not listed here are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_start_time:
                pickDate(tvStartTime);
                break;
            case R.id.ll_end_time:
                pickDate(tvEndTime);
                break;
            case R.id.iv_license_info_scan:
                pictureSheet.show();
                break;
            case R.id.tv_commit:
                EventBus.getDefault().post(new StoreNextEvent(2));
                break;
        }
    }

    /**
     * The dialog always opens on today's date, not on the date already shown. DatePickerDialog and
     * Calendar both count months from 0, so m passes straight through; picking 5 March gives m = 2
     * and c.set(y, 2, 5).
     */
    private void pickDate(TextView target) {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(mActivity, (v, y, m, d) -> {
            c.set(y, m, d);
            target.setText(DateTimeUtil.format(c.getTime()));
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result means nothing usable was chosen, so the method stops before showing
        // progress.
        String base64 = PictureSheet.chosen(requestCode, resultCode, data);
        if (base64 == null) return;
        ViewLoading.showProgress(mActivity, "上传中......");
        // Both branches end in uploaded with a URL, taken from different response shapes: the
        // nested local image URL of YPImageBean, or the data string of ImageBean.
        if (isYP()) {
            homePageModel.uploadYPFileInfo(base64, "store", new DataCallBack<YPImageBean>() {
                @Override
                public void onSuccessful(YPImageBean bean) {
                    uploaded(bean.getData().getLocalImageUrl());
                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                }
            });
        } else {
            homePageModel.requestUploadFile("store", base64, new DataCallBack<ImageBean>() {
                @Override
                public void onSuccessful(ImageBean bean) {
                    uploaded(bean.getData());
                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                }
            });
        }
    }

    @Override
    public void handlerPermissionForActivityResult() {
        pictureSheet.retry();
    }

    /** Shows the licence and reads its number, name and address by OCR. */
    private void uploaded(String url) {
        // The upload callback can arrive after the page is gone, so it stops before touching any
        // view.
        if (isDestroy()) return;
        ToastUtil.showShort("上传成功");
        // licensePic is set before recognition runs, so the photo is kept and saved even if
        // recognition fails.
        licensePic = url;
        GlideUtils.loadImage(mActivity, ivLicenseInfoScan, url);
        homePageModel.requestAliLicenseInfo(url, new DataCallBack<LicenseInfoBean>() {
            @Override
            public void onSuccessful(LicenseInfoBean bean) {
                if (isDestroy()) return;
                // Fields are overwritten only when data is present and marked successful.
                // Otherwise whatever the user typed stays and a prompt asks for manual entry.
                if (bean.getData() != null && bean.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    editLicenseNo.setText(bean.getData().getReg_num());
                    editLicenseName.setText(bean.getData().getName());
                    editLicenseAddress.setText(bean.getData().getAddress());
                } else {
                    ToastUtil.showShort("识别失败，请输入");
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }
        });
    }
}
