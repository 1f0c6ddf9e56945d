/*
 * Manages the store's goods: a full list filtered by status and category with edit and delete, a
 * link to batch adding, and a batch stock-in sheet. requestData reloads the list as a whole from
 * the current status and categoryId; edits and deletes reload through Changed, and any
 * ProductEvent on the event bus reloads as well. Categories are fetched at start into two parallel
 * lists used by both the category filter and the edit dialog. Stock-in rows live in inStorageList:
 * a scan records its row's position, the code returns through onActivityResult, and findGoods
 * fills that row before the rows are submitted.
 */
package com.dramenex.storemobile.homepage;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.BaseResponseBean;
import com.dramenex.storemobile.bean.BatchInStorageBean;
import com.dramenex.storemobile.bean.ProductClassifyListBean;
import com.dramenex.storemobile.bean.ProductListBean;
import com.dramenex.storemobile.event.ProductEvent;
import com.dramenex.storemobile.homepage.adapter.BatchInStorageAdapter;
import com.dramenex.storemobile.homepage.adapter.ProductListAdapter;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;
import com.dramenex.storemobile.utils.NumberFormatUtils;
import com.dramenex.storemobile.utils.PickerUtils;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.widget.AppTitleBar;
import com.dramenex.storemobile.widget.CommonDialog;
import com.dramenex.storemobile.widget.ViewLoading;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 商品管理：按状态和分类筛选的商品列表，编辑、删除，批量添加（保存后收到 ProductEvent 重新加载），
 * 批量入库（扫条码在本店商品里找到商品，填数量后一起提交）
 */
public class ProductListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_in_storage)
    TextView tvInStorage;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * 状态筛选：名称与发送的 status 一一对应，"" 为全部
     */
    private static final List<String> STATUS_NAMES = Arrays.asList("全部状态", "上架", "下架");
    /**
     * Same positions as STATUS_NAMES: index 1 (上架) sends "1", index 2 (下架) sends "0".
     */
    private static final String[] STATUS_CODES = {"", "1", "0"};
    /**
     * Picks out the scanner's result in onActivityResult.
     */
    private static final int REQUEST_CODE_SCAN = 111;

    private ProductListAdapter listAdapter;
    private List<ProductListBean.DataBean.ItemListBean> beanList = new ArrayList<>();
    private IHomePageModel homePageModel = new HomePageModelImpl();
    /**
     * Status and category filters read by requestData when called; empty means no filter.
     */
    private String status = "";
    private String categoryId = "";
    /**
     * 分类与其名称按同一顺序存放，选择器的下标同时指向两者
     */
    private List<ProductClassifyListBean.DataBean.ItemListBean> classifyList = new ArrayList<>();
    private List<String> classifyNames = new ArrayList<>();

    /**
     * Recreated each time the stock-in sheet opens, so rows from an earlier sheet are dropped.
     */
    private List<BatchInStorageBean> inStorageList;
    private BatchInStorageAdapter inStorageAdapter;
    private BottomSheetDialog inStorageDialog;
    /**
     * 发起扫码的入库行
     */
    private int selectPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        ButterKnife.bind(this);
        // Registered so onProductEvent can reload the list; a successful stock-in posts such an
        // event.
        registerEventBus();

        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        listAdapter = new ProductListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnCallBackListener((type, position) -> {
            ProductListBean.DataBean.ItemListBean item = beanList.get(position);
            if (type == 1) {
                showEditDialog(item);
            } else if (type == 2) {
                CommonDialog.Builder builder = new CommonDialog.Builder(mActivity);
                builder.setTitle("提示");
                builder.setMessage("是否删除商品“" + item.getName() + "”?");
                builder.setPositiveButton("确定", v -> {
                    builder.dismiss();
                    homePageModel.requestStoreGoodsDelete(item.getId() + "", new Changed(null));
                });
                builder.show();
            }
        });
        // Categories and goods load independently; until categories arrive the category pickers
        // have no entries and the edit dialog shows no category name.
        requestProductClassify();
        requestData();
    }

    @Subscribe
    public void onProductEvent(ProductEvent event) {
        // Reloads with the current filters whenever a ProductEvent is posted.
        requestData();
    }

    public void requestProductClassify() {
        homePageModel.requestProductClassify(new DataCallBack<ProductClassifyListBean>() {
            @Override
            public void onSuccessful(ProductClassifyListBean data) {
                if (data.getData().getItemList() != null) {
                    // Names are added in the same order as the beans, so one picker index fits
                    // both lists.
                    classifyList.addAll(data.getData().getItemList());
                    for (ProductClassifyListBean.DataBean.ItemListBean bean : classifyList) {
                        classifyNames.add(bean.getName());
                    }
                }
            }

            @Override
            public void onFailed(String failedMsg, String failedCode) {
            }
        });
    }

    /**
     * 商品一次全部返回（limit -1），每次整表替换
     */
    public void requestData() {
        // The page is fixed at 1 and there is no paging; each reply replaces beanList.
        homePageModel.requestGoodsIndex(1, status, categoryId, new DataCallBack<ProductListBean>() {
            @Override
            public void onSuccessful(ProductListBean data) {
                beanList.clear();
                if (data.getData().getItemList() != null) {
                    beanList.addAll(data.getData().getItemList());
                }
                llNoData.setVisibility(beanList.size() > 0 ? View.GONE : View.VISIBLE);
                listAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFailed(String failedMsg, String failedCode) {
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData();
        // Ends the header after 1000 ms even if the reply has not arrived.
        this.refreshLayout.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // All goods arrive together, so load-more ends at once with no more data.
        this.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @OnClick({R.id.tv_status, R.id.tv_classify, R.id.tv_in_storage, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_status:
                PickerUtils.showOptions(mActivity, STATUS_NAMES, index -> {
                    status = STATUS_CODES[index];
                    tvStatus.setText(STATUS_NAMES.get(index));
                    requestData();
                });
                break;
            case R.id.tv_classify:
                // Built fresh on each click from the current classifyNames, with 全部分类 first.
                List<String> items = new ArrayList<>();
                items.add("全部分类");
                items.addAll(classifyNames);
                PickerUtils.showOptions(mActivity, items, index -> {
                    // Index 0 is 全部分类, so picker index i maps to classifyList.get(i - 1): index 2
                    // picks the second category, and index 0 clears the filter.
                    categoryId = index == 0 ? "" : classifyList.get(index - 1).getId() + "";
                    tvClassify.setText(items.get(index));
                    requestData();
                });
                break;
            case R.id.tv_in_storage:
                showInStorageDialog();
                break;
            case R.id.tv_commit:
                // Batch adding happens on another screen; this list reloads when a ProductEvent is
                // posted.
                showActivity(BatchAddProductActivity.class);
                break;
        }
    }

    /**
     * 编辑名称、条码、价格（元，提交时转成分）和分类，图片不变
     */
    private void showEditDialog(ProductListBean.DataBean.ItemListBean item) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_edit_product, null);
        EditText editName = view.findViewById(R.id.edit_name);
        EditText editBarcode = view.findViewById(R.id.edit_barcode);
        EditText editPrice = view.findViewById(R.id.edit_price);
        TextView tvClassifyName = view.findViewById(R.id.tv_classify_name);
        editName.setText(item.getName());
        editBarcode.setText(item.getCode());
        editPrice.setText(PickerUtils.fenToYuan(item.getPrice()));
        // A one-element array so the picker lambda can change the chosen category while the
        // confirm lambda reads it.
        String[] goodsCategoryId = {item.getStore_goods_category_id()};
        // Shows the current category's name by matching ids as strings; if none matches, the view
        // keeps its layout text.
        for (ProductClassifyListBean.DataBean.ItemListBean bean : classifyList) {
            if ((bean.getId() + "").equals(goodsCategoryId[0])) {
                tvClassifyName.setText(bean.getName());
            }
        }
        tvClassifyName.setOnClickListener(v -> {
            // An empty category list stops here with a toast instead of opening an empty picker.
            if (classifyList.isEmpty()) {
                ToastUtil.showShort("暂无类别");
                return;
            }
            PickerUtils.showOptions(mActivity, classifyNames, index -> {
                goodsCategoryId[0] = classifyList.get(index).getId() + "";
                tvClassifyName.setText(classifyNames.get(index));
            });
        });
        Dialog dialog = new Dialog(mActivity, R.style.CommonDialogStyle);
        dialog.setContentView(view);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String name = editName.getText().toString().trim();
            // The price is not trimmed; only emptiness is checked before it is parsed.
            String price = editPrice.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showShort("请输入商品名称");
                return;
            }
            if (TextUtils.isEmpty(price)) {
                ToastUtil.showShort("请输入商品价格");
                return;
            }
            // The price is typed in yuan and sent in fen: 12.5 becomes 1250.0 before
            // NumberFormatUtils.formatDouble, and the existing thumbnail is sent back unchanged.
            homePageModel.requestStoreGoodsEdit(item.getId() + "", name, editBarcode.getText().toString().trim(), goodsCategoryId[0],
                    NumberFormatUtils.formatDouble(Double.parseDouble(price) * 100), item.getThumb(), new Changed(dialog));
        });
        dialog.show();
    }

    /**
     * 修改、删除成功后：关弹窗，提示，重新加载
     */
    private class Changed implements DataCallBack<BaseResponseBean> {
        /**
         * Null for delete, whose confirm dialog closes itself.
         */
        private final Dialog dialog;

        Changed(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onSuccessful(BaseResponseBean data) {
            if (dialog != null) {
                dialog.dismiss();
            }
            ToastUtil.showShort(data.getMsg());
            requestData();
        }

        @Override
        public void onFailed(String failedMsg, String failedCode) {
        }
    }

    /**
     * 批量入库：先有一空行，每行扫条码找商品、填数量；可增删行
     */
    private void showInStorageDialog() {
        // Starts with one empty row so the user can scan at once.
        inStorageList = new ArrayList<>();
        inStorageList.add(new BatchInStorageBean());
        inStorageAdapter = new BatchInStorageAdapter(inStorageList);
        // 2 删除该行，3 扫码
        inStorageAdapter.setOnCallBackListener((type, position) -> {
            // Recorded for every action; a scan result later fills the row at this position.
            selectPosition = position;
            if (type == 2) {
                // Removing a row shifts the later rows up by one.
                inStorageList.remove(position);
                inStorageAdapter.notifyDataSetChanged();
            } else if (type == 3) {
                scanCode();
            }
        });
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_batch_in_storage, null);
        RecyclerView inStorageView = view.findViewById(R.id.recyclerView);
        inStorageView.setLayoutManager(new LinearLayoutManager(mActivity));
        inStorageView.setAdapter(inStorageAdapter);
        view.findViewById(R.id.tv_new_add).setOnClickListener(v -> {
            inStorageList.add(new BatchInStorageBean());
            inStorageAdapter.notifyDataSetChanged();
        });
        // Submit sends the rows as they stand, including rows that no scan has filled.
        view.findViewById(R.id.tv_commit).setOnClickListener(v -> requestGoodsInStorage());
        inStorageDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        inStorageDialog.setContentView(view);
        inStorageDialog.show();
    }

    private void scanCode() {
        // Camera permission is asked through AndPermission before the scanner opens; a refusal
        // only shows a toast.
        AndPermission.with(this).runtime().permission(Manifest.permission.CAMERA)
                .onGranted(data -> startActivityForResult(new Intent(mActivity, CaptureActivity.class), REQUEST_CODE_SCAN))
                .onDenied(data -> ToastUtil.showShort("没有权限无法扫描呦"))
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK && data != null) {
            // The scanner returns the code under the codedContent extra.
            findGoods(data.getStringExtra("codedContent"));
        }
    }

    /**
     * 在本店全部商品里按条码找，找到就填进扫码的那一行（名称、条码、图片同名照搬，已填的数量保留）
     */
    private void findGoods(String code) {
        // Fetches all goods with no status or category filter, independent of the filters on
        // screen.
        homePageModel.requestGoodsIndex(1, "", "", new DataCallBack<ProductListBean>() {
            @Override
            public void onSuccessful(ProductListBean data) {
                for (ProductListBean.DataBean.ItemListBean goods : data.getData().getItemList()) {
                    if (TextUtils.equals(goods.getCode(), code)) {
                        // Copies the goods into a row through a JSON round trip, so only fields
                        // with the same names in BatchInStorageBean carry over.
                        BatchInStorageBean row = new Gson().fromJson(new Gson().toJson(goods), BatchInStorageBean.class);
                        // Keeps the count typed before the scan; the first goods with a matching
                        // code wins.
                        row.setCount(inStorageList.get(selectPosition).getCount());
                        inStorageList.set(selectPosition, row);
                        inStorageAdapter.notifyDataSetChanged();
                        return;
                    }
                }
                ToastUtil.showShort("未找到该商品");
            }

            @Override
            public void onFailed(String failedMsg, String failedCode) {
            }
        });
    }

    private void requestGoodsInStorage() {
        // Only an empty row list is refused; rows are not checked for goods or counts here.
        if (inStorageList.isEmpty()) {
            ToastUtil.showShort("请添加商品");
            return;
        }
        ViewLoading.showProgress(mActivity, "提交中......");
        homePageModel.requestGoodsInStorage(inStorageList, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                inStorageDialog.dismiss();
                ToastUtil.showShort(data.getMsg());
                // Posting ProductEvent makes onProductEvent reload this list.
                EventBus.getDefault().post(new ProductEvent());
            }

            @Override
            public void onFailed(String failedMsg, String failedCode) {
            }
        });
    }
}
