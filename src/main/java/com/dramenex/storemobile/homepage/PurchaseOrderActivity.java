/*
 * Shows a paged list of purchase orders fetched through homePageModel, using the text of the two
 * date views as the filter. page and beanList are the shared state: requestData asks for the
 * current page and appends the reply to beanList, which the adapter displays directly. refreshData
 * resets page to 1 and empties the list before asking again. A pull-down, a date change, a delete
 * and a PurchaseAddEvent all go through refreshData, while onLoadMore only raises page. Row taps
 * come back through the adapter callback as a type plus a position in beanList.
 */
package com.dramenex.storemobile.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.dramenex.storemobile.bean.PurchaseBean;
import com.dramenex.storemobile.bean.PurchaseDetailsBean;
import com.dramenex.storemobile.bean.PurchaseListBean;
import com.dramenex.storemobile.event.PurchaseAddEvent;
import com.dramenex.storemobile.homepage.adapter.PurchaseOrderListAdapter;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;
import com.dramenex.storemobile.utils.PickerUtils;
import com.dramenex.storemobile.utils.ToastUtil;
import com.dramenex.storemobile.widget.AppTitleBar;
import com.dramenex.storemobile.widget.CommonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购单：按日期筛选的分页列表，查看详情、删除，新增采购（保存后收到 PurchaseAddEvent 重新加载）
 */
public class PurchaseOrderActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Built over beanList itself, so every change to the list must be followed by a notify call.
     */
    private PurchaseOrderListAdapter listAdapter;
    private List<PurchaseListBean.DataBean.ItemListBean> beanList = new ArrayList<>();
    private IHomePageModel homePageModel = new HomePageModelImpl();
    /**
     * One-based number of the page last requested.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_order);
        ButterKnife.bind(this);
        // onPurchaseAddEvent is only delivered while this activity is registered with the event
        // bus.
        registerEventBus();

        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        listAdapter = new PurchaseOrderListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnCallBackListener((type, position) -> {
            // The order number is read at tap time, so the delete dialog keeps the clicked order
            // even if the list reloads before the user confirms.
            String orderNo = beanList.get(position).getOrder_no();
            // Type 1 opens the details dialog and type 2 asks before deleting; any other type is
            // ignored.
            if (type == 1) {
                requestStorePurchaseShow(orderNo);
            } else if (type == 2) {
                CommonDialog.Builder builder = new CommonDialog.Builder(mActivity);
                builder.setTitle("提示");
                builder.setMessage("是否删除此采购单?");
                builder.setPositiveButton("确定", v -> {
                    builder.dismiss();
                    requestStorePurchaseDelete(orderNo);
                });
                builder.show();
            }
        });
        // The first request uses whatever text the two date views hold at start.
        requestData();
    }

    @Subscribe
    public void onPurchaseAddEvent(PurchaseAddEvent event) {
        refreshData();
    }

    public void requestData() {
        homePageModel.requestStorePurchaseIndex(page, tvStartTime.getText().toString(), tvEndTime.getText().toString(), new DataCallBack<PurchaseListBean>() {
            @Override
            public void onSuccessful(PurchaseListBean data) {
                // 有数据就追加；第 1 页之后的空页表示没有更多
                if (data.getData().getItemList() != null && data.getData().getItemList().size() > 0) {
                    beanList.addAll(data.getData().getItemList());
                    // Only the indicator that started this request is closed: page 1 means a
                    // refresh, and any later page means a load-more.
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else if (page != 1) {
                    // Example: page 3 comes back empty, so the footer switches to its no-more-data
                    // state; an empty page 1 only ends the refresh.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                }
                // Judged on the whole accumulated list, so it reflects every page loaded so far
                // and not just this reply.
                llNoData.setVisibility(beanList.size() > 0 ? View.GONE : View.VISIBLE);
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String failedMsg, String failedCode) {
            }
        });
    }

    /**
     * 详情：采购人、总价、时间和每一项商品
     */
    public void requestStorePurchaseShow(String orderNo) {
        homePageModel.requestStorePurchaseShow(orderNo, new DataCallBack<PurchaseDetailsBean>() {
            @Override
            public void onSuccessful(PurchaseDetailsBean data) {
                PurchaseDetailsBean.DataBean details = data.getData();
                // The message starts with the purchaser, the total and the creation time, one per
                // line, followed by one line per goods item when that list is present.
                StringBuilder message = new StringBuilder("采购人：" + details.getPurchaser()
                        + "\n采购总价：" + PickerUtils.fenToYuan(details.getOrder_fee()) + "元\n" + details.getCreate_time());
                if (details.getGoods_list() != null) {
                    for (PurchaseBean goods : details.getGoods_list()) {
                        // Each item shows name, count, unit price and subtotal; both prices pass
                        // through yuan, so a missing price shows as "-" and not as a bare unit.
                        message.append("\n").append(goods.getGoods_name()).append(" ×").append(goods.getGoods_count())
                                .append("  单价").append(yuan(goods.getGoods_fee())).append("  小计").append(yuan(goods.getGoods_total_fee()));
                    }
                }
                CommonDialog.Builder builder = new CommonDialog.Builder(mActivity);
                builder.setTitle("采购单详情");
                builder.setMessage(message.toString());
                builder.show();
            }

            @Override
            public void onFailed(String failedMsg, String failedCode) {
            }
        });
    }

    /**
     * 分转元；没填的金额显示 "-"
     */
    private static String yuan(String fen) {
        // Null and "" both count as empty here; any other value goes through fenToYuan and gets
        // the yuan suffix.
        return TextUtils.isEmpty(fen) ? "-" : PickerUtils.fenToYuan(fen) + "元";
    }

    public void requestStorePurchaseDelete(String orderNo) {
        homePageModel.requestStorePurchaseDelete(orderNo, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort(data.getMsg());
                // Reloading from page 1 keeps row positions in step with beanList after the
                // removal.
                refreshData();
            }

            @Override
            public void onFailed(String failedMsg, String failedCode) {
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request so that requestData asks for the next one.
        page = page + 1;
        requestData();
        // Closes the footer after one second whatever the reply; requestData also closes it when
        // the data arrives.
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * 回到第 1 页重新加载（下拉刷新、改日期、删除或新增之后）
     */
    public void refreshData() {
        // Order matters: page is reset and the list emptied before requesting, so the reply lands
        // at position 0 and not after stale rows.
        page = 1;
        beanList.clear();
        // Notifying at once keeps the adapter from drawing the removed rows while the request is
        // pending.
        listAdapter.notifyDataSetChanged();
        requestData();
        // The same timed close as in onLoadMore, applied to the header.
        refreshLayout.finishRefresh(1000);
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
            case R.id.tv_end_time:
                // The tapped view is passed on so the picked date lands in that field, with
                // refreshData handed over as the follow-up.
                PickerUtils.pickDate(mActivity, (TextView) view, this::refreshData);
                break;
            case R.id.tv_commit:
                // Nothing reloads here; the list refreshes when the PurchaseAddEvent arrives.
                showActivity(AddPurchaseActivity.class);
                break;
        }
    }
}
