/*
 * Lists the store's devices page by page, with pull-to-refresh, load-more, a device-type filter,
 * and binding of a new device by scanning its code. The page and type fields are the shared query
 * state: refreshData resets page to 1 and clears beanList, onLoadMore advances page, and the type
 * picker changes type and then refreshes. Every path ends in requestData, which appends the reply
 * to beanList, the same list the adapter renders. Scanning asks for permissions and opens a
 * capture screen. The text it returns in onActivityResult is sent to the model, and the list then
 * reloads.
 */
package com.dramenex.storemobile.homepage;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.BaseResponseBean;
import com.dramenex.storemobile.bean.DeviceListBean;
import com.dramenex.storemobile.dialog.CollectCodeDialog;
import com.dramenex.storemobile.dialog.KdbCodeDialog;
import com.dramenex.storemobile.homepage.adapter.DeviceListAdapter;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.widget.AppTitleBar;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类注释 设备管理
 */
public class DeviceListActivity extends BaseActivity implements OnRefreshLoadMoreListener {


    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.ll_device_type)
    LinearLayout llDeviceType;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private DeviceListAdapter listAdapter;
    /**
     * listAdapter was built on this instance, so appending or clearing here, followed by
     * notifyDataSetChanged, is how rows change.
     */
    private List<DeviceListBean.DataBean.ItemListBean> beanList;
    private IHomePageModel homePageModel;

    /**
     * The 1-based page number sent with each request. It is advanced before a load-more request
     * and rolled back if that request fails.
     */
    private int page = 1;
    /**
     * The type filter sent with each request. The picker replaces it with one of the codes "1",
     * "3", "4", "5" or "6".
     */
    private String type = "";
    /**
     * The picker labels. Their positions are the indexes that showGsInfo maps to type codes, and
     * the label text is matched back to a position when the picker reopens.
     */
    private ArrayList<String> optionsItems = new ArrayList<>();

    private SkeletonScreen skeletonScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_list);
        ButterKnife.bind(this);

        // initView must run first, because initData builds the adapter on beanList and makes
        // requests through homePageModel, both created there.
        initView();
        initData();
    }

    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);

        optionsItems.add("扫码盒");
        optionsItems.add("码牌");
        optionsItems.add("云音响");
        optionsItems.add("NFC标签卡");
        optionsItems.add("码牌音响");

        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
    }

    private void initData() {
        listAdapter = new DeviceListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_2)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_device_list)
                .show();

        // The adapter reports an action code and a row position. The position indexes beanList
        // directly, so the list and the adapter must stay in step.
        listAdapter.setOnCallBackListener((action, position) -> {
            DeviceListBean.DataBean.ItemListBean itemListBean = beanList.get(position);

            // Action 1 opens a code dialog built from the row's qrurl and number. Device types 8
            // and 6 use CollectCodeDialog, type 3 uses KdbCodeDialog, and other types open
            // nothing.
            if (1 == action && (itemListBean.getType() == 8 || itemListBean.getType() == 6)) {
                CollectCodeDialog codeDialog = CollectCodeDialog.newInstance(itemListBean.getQrurl(), itemListBean.getNo());
                codeDialog.show(getSupportFragmentManager(), "dialog");
            }

            if (1 == action && itemListBean.getType() == 3) {
                KdbCodeDialog codeDialog = KdbCodeDialog.newInstance(itemListBean.getQrurl(), itemListBean.getNo());
                codeDialog.show(getSupportFragmentManager(), "dialog");
            }
        });

        requestData();
    }

    public void requestData() {
        homePageModel.requestDeviceUnifyIndex(page, type, new DataCallBack<DeviceListBean>() {
            @Override
            public void onSuccessful(DeviceListBean data) {
                // A reply with items appends them and ends whichever gesture is pending: the
                // refresh for page 1, or a load-more for later pages.
                if (data.getData().getItemList() != null && data.getData().getItemList().size() > 0) {
                    beanList.addAll(data.getData().getItemList());

                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }

                } else {
                    // An empty reply on a later page puts the footer into its no-more-data state,
                    // which stops further load-more gestures. An empty first page just ends the
                    // refresh.
                    if (page != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }

                // This is checked on the accumulated list, so an empty later page keeps the
                // earlier rows and the no-data view stays hidden.
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }

                listAdapter.notifyDataSetChanged();

                // The skeleton is shown only for the first load, so only page-1 replies hide it.
                if (page == 1) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onFailed(String errorCode, String msg) {

                // A failed later page is rolled back, so the next load-more asks for the same page
                // again. For example, if page 3 fails, page goes back to 2 and the next swipe
                // requests page 3 again.
                if (page == 1) {
                    skeletonScreen.hide();
                } else {
                    page = page - 1;
                }
            }
        });
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before the request because requestData reads the field, not a
        // parameter.
        page = page + 1;
        requestData();
        // Ends the load-more animation after one second whether or not a reply has arrived, so a
        // failed request does not leave the footer spinning.
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        // Resetting page and clearing beanList before the request makes the reply replace the rows
        // instead of adding to them. Notifying at once empties the screen while the request runs.
        page = 1;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        // As with load-more, this timed finish ends the header animation even if the request
        // fails.
        refreshLayout.finishRefresh(1000);
    }

    private void showGsInfo() {
        OptionsPickerView gsPickerView = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Maps the chosen picker index to a type code: 0 gives "1", 1 gives "3", 2 gives
                // "4", 3 gives "5" and 4 gives "6". Any other index leaves type unchanged.
                if (options1 == 0) {
                    type = "1";
                } else if (options1 == 1) {
                    type = "3";
                } else if (options1 == 2) {
                    type = "4";
                } else if (options1 == 3) {
                    type = "5";
                } else if (options1 == 4) {
                    type = "6";
                }

                // The picker later reads this label back to preselect its row, so it must match an
                // entry in optionsItems exactly.
                tvDeviceName.setText(optionsItems.get(options1));

                refreshData();
            }
        }).setTitleText("")
                .setTitleSize(16)
                .setSubmitColor(getResources().getColor(R.color.text_color_2))
                .setSubCalSize(14)
                .setCancelColor(getResources().getColor(R.color.text_color_2))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.line_color_gray))
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2.0f)
                .isDialog(true)
                .build();

        gsPickerView.setPicker(optionsItems);

        // Preselects the row whose text equals the current label; for example, "码牌" selects index
        // 1. A label that matches no entry leaves the picker's default selection.
        String deviceName = tvDeviceName.getText().toString();

        if ("扫码盒".equals(deviceName)) {
            gsPickerView.setSelectOptions(0);
        } else if ("码牌".equals(deviceName)) {
            gsPickerView.setSelectOptions(1);
        } else if ("云音响".equals(deviceName)) {
            gsPickerView.setSelectOptions(2);
        } else if ("NFC标签卡".equals(deviceName)) {
            gsPickerView.setSelectOptions(3);
        } else if ("码牌音响".equals(deviceName)) {
            gsPickerView.setSelectOptions(4);
        }

        //dialog style
        Dialog mDialog = gsPickerView.getDialog();
        // The picker is built as a dialog, so its container is stretched to full width and pinned
        // to the bottom, with the slide animation and no decor padding. If there is no dialog,
        // this styling is skipped.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            gsPickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
            }
        }

        gsPickerView.show();
    }

    @OnClick({R.id.ll_device_type, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_device_type:
                showGsInfo();
                break;
            case R.id.tv_commit:
                scanCode();
                break;
        }
    }

    /**
     * The request code that lets onActivityResult recognise the result of the capture screen.
     */
    private int REQUEST_CODE_SCAN = 111;

    public void scanCode() {
        // Camera and storage permissions are requested at runtime, and the capture screen opens
        // only from the granted callback.
        AndPermission.with(this).runtime()
                .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(new Action<List<String>>() {

                    @Override
                    public void onAction(List<String> permissions) {
                        Intent intent = new Intent(DeviceListActivity.this, CaptureActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SCAN);
                    }

                }).onDenied(new Action<List<String>>() {

            @Override
            public void onAction(List<String> permissions) {
                // On denial, the system settings page for this app opens so the permissions can be
                // granted by hand, and a toast says scanning needs them.
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                Toast.makeText(DeviceListActivity.this, "没有权限无法扫描呦", Toast.LENGTH_LONG).show();
            }
        }).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for this request code, with a non-null intent, is used;
        // cancelling the scanner does nothing.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                // The scanned text is read from the "codedContent" extra and sent as the code URL
                // to bind to the store. A missing extra passes null on.
                String content = data.getStringExtra("codedContent");
                requestqrurlBindStore(content);
            }
        }
    }

    public void requestqrurlBindStore(String qrurl) {
        homePageModel.requestqrurlBindStore(qrurl, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort("绑定成功");
                // After a successful bind, the list reloads from page 1 so the new device appears.
                refreshData();
            }

            @Override
            public void onFailed(String errorCode, String msg) {

            }
        });
    }

}
