/*
 * Lists the store's goods categories and lets the user add, edit or delete them. Each load
 * replaces beanList as a whole, and the adapter shows that list directly. The adapter reports row
 * actions by type and position, and the add button opens the same edit dialog with no item. Every
 * change goes through a Changed callback, which on success closes its dialog if it has one, shows
 * the server's message and reloads, so the list shown after a change comes from the server.
 */
package com.dramenex.storemobile.homepage;

import android.app.Dialog;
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
import com.dramenex.storemobile.bean.ProductClassifyListBean;
import com.dramenex.storemobile.homepage.adapter.ProductClassifyAdapter;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.widget.AppTitleBar;
import com.dramenex.storemobile.widget.CommonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类：列表，新增、修改名称和排序、删除
 */
public class ProductClassifyActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    private ProductClassifyAdapter listAdapter;
    /**
     * Shared with the adapter and replaced in place on every load.
     */
    private List<ProductClassifyListBean.DataBean.ItemListBean> beanList = new ArrayList<>();
    private IHomePageModel homePageModel = new HomePageModelImpl();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_classify);
        ButterKnife.bind(this);

        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        listAdapter = new ProductClassifyAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // Type 1 edits and type 2 deletes the row at position, which indexes beanList as it stands
        // at the click.
        listAdapter.setOnCallBackListener((type, position) -> {
            ProductClassifyListBean.DataBean.ItemListBean item = beanList.get(position);
            if (type == 1) {
                showEditDialog(item);
            } else if (type == 2) {
                CommonDialog.Builder builder = new CommonDialog.Builder(mActivity);
                builder.setTitle("提示");
                builder.setMessage("是否删除分类“" + item.getName() + "”?");
                builder.setPositiveButton("确定", v -> {
                    builder.dismiss();
                    // No dialog is passed because the confirm dialog is already dismissed; the id
                    // is sent as a string.
                    homePageModel.requestProductClassifyDelete(item.getId() + "", new Changed(null));
                });
                builder.show();
            }
        });
        requestData();
    }

    /**
     * 分类一次全部返回（limit -1），每次整表替换
     */
    public void requestData() {
        homePageModel.requestProductClassify(new DataCallBack<ProductClassifyListBean>() {
            @Override
            public void onSuccessful(ProductClassifyListBean data) {
                // Cleared even when the new list is null, so an empty reply shows the no-data
                // view.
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
                // On failure only the header is stopped; the list keeps what it had.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Everything arrives in one load, so load-more ends at once with no more data.
        this.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked(View view) {
        showEditDialog(null);
    }

    /**
     * 新增（item 为 null）或修改分类的弹窗
     */
    private void showEditDialog(ProductClassifyListBean.DataBean.ItemListBean item) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_edit_classify, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        EditText editName = view.findViewById(R.id.edit_name);
        EditText editSerialNumber = view.findViewById(R.id.edit_serial_number);
        // One layout serves both modes; item decides the title, the prefilled text and which
        // request confirm sends.
        tvTitle.setText(item == null ? "新增分类" : "修改分类");
        if (item != null) {
            editName.setText(item.getName());
            editSerialNumber.setText(item.getSerial_number());
        }
        Dialog dialog = new Dialog(mActivity, R.style.CommonDialogStyle);
        dialog.setContentView(view);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String name = editName.getText().toString().trim();
            String serialNumber = editSerialNumber.getText().toString().trim();
            // Only the name is required; an empty serial number is sent as an empty string, and
            // both are trimmed.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showShort("请输入分类名称");
                return;
            }
            if (item == null) {
                // The dialog is handed to Changed so it stays open, keeping the typed text, when
                // the request fails.
                homePageModel.requestStoreGoodsCategoryAdd(name, serialNumber, new Changed(dialog));
            } else {
                homePageModel.requestStoreGoodsCategoryEdit(item.getId() + "", name, serialNumber, new Changed(dialog));
            }
        });
        dialog.show();
    }

    /**
     * 新增、修改、删除成功后：关弹窗，提示，重新加载
     */
    private class Changed implements DataCallBack<BaseResponseBean> {
        /**
         * Null when there is no dialog to close, as with delete.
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
            // Reloads after every success instead of patching beanList locally.
            requestData();
        }

        @Override
        public void onFailed(String failedMsg, String failedCode) {
        }
    }
}
