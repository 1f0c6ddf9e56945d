/*
 * Shows the store's payment totals and a paged order list that the user filters by pay status and
 * by a start and an end date. onCreate wires the refresh layout and the adapter, then requests the
 * totals and page 1. Pull-down and every filter change go through refreshData, which resets page
 * to 1 and empties beanList before requesting, while load-more raises page and appends. The filter
 * state lives in page, payStatus and the text of the two date views, and requestData reads all of
 * them when it is called, so a filter must be stored before the reload it triggers.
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
import com.dramenex.storemobile.bean.OrderFeeBean;
import com.dramenex.storemobile.bean.OrderListBean;
import com.dramenex.storemobile.homepage.adapter.OrderListAdapter;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.homepage.model.IHomePageModel;
import com.dramenex.storemobile.utils.PickerUtils;
import com.dramenex.storemobile.widget.AppTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 订单管理：顶部收款统计，本店订单分页列表，可按支付状态和起止日期筛选
 */
public class OrderListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_today_fee)
    TextView tvTodayFee;
    @BindView(R.id.tv_yesterday_fee)
    TextView tvYesterdayFee;
    @BindView(R.id.tv_month_fee)
    TextView tvMonthFee;
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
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

    /**
     * 支付状态筛选：名称与发送的 pay_status 一一对应，"" 为全部
     */
    private static final List<String> PAY_STATUS_NAMES = Arrays.asList("全部", "已支付", "未支付", "支付失败");
    /**
     * Indexed in step with PAY_STATUS_NAMES: picking index 2 (未支付) sends pay_status "0", so a new
     * status needs an entry at the same position in both.
     */
    private static final String[] PAY_STATUS_CODES = {"", "1", "0", "2"};

    private OrderListAdapter listAdapter;
    /**
     * Backs the adapter directly; requestData appends into it, refreshData clears it, and each
     * then notifies the adapter.
     */
    private List<OrderListBean.DataBean.ItemListBean> beanList = new ArrayList<>();
    private IHomePageModel homePageModel = new HomePageModelImpl();
    /**
     * Page sent with the next request; 1 means the list is being rebuilt, and it also decides
     * whether the reply finishes a refresh or a load-more.
     */
    private int page = 1;
    /**
     * pay_status sent with each request; the empty string means all statuses.
     */
    private String payStatus = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);

        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        listAdapter = new OrderListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);

        // The two requests are independent, so the list does not wait for the totals.
        requestOrderFeeCount();
        requestData();
    }

    public void requestOrderFeeCount() {
        homePageModel.requestOrderFeeCount(new DataCallBack<OrderFeeBean>() {
            @Override
            public void onSuccessful(OrderFeeBean data) {
                // Each total gets a label and a line break before its amount; a null or empty
                // amount shows as 0.00 through yuan.
                tvTodayFee.setText("今日收款\n" + yuan(data.getData().getToday_fee()));
                tvYesterdayFee.setText("昨日收款\n" + yuan(data.getData().getYesterday_fee()));
                tvMonthFee.setText("本月收款\n" + yuan(data.getData().getMonth_fee()));
                tvTotalFee.setText("累计收款\n" + yuan(data.getData().getTotal_fee()));
            }

            @Override
            public void onFailed(String failedMsg, String failedCode) {
            }
        });
    }

    /**
     * Returns the fee text unchanged, or 0.00 when it is null or empty; no number formatting or
     * unit conversion happens here.
     */
    private static String yuan(String fee) {
        return TextUtils.isEmpty(fee) ? "0.00" : fee;
    }

    public void requestData() {
        // The date filters are whatever text the two date views hold at this moment, as written
        // there by the date picker; the two trailing empty strings are sent as they are.
        homePageModel.requestStoreOrderIndex(page, payStatus, tvStartTime.getText().toString(), tvEndTime.getText().toString(), "", "", new DataCallBack<OrderListBean>() {
            @Override
            public void onSuccessful(OrderListBean data) {
                // 有数据就追加；第 1 页之后的空页表示没有更多
                if (data.getData().getItemList() != null && data.getData().getItemList().size() > 0) {
                    beanList.addAll(data.getData().getItemList());
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else if (page != 1) {
                    // A later page that comes back empty stops further load-more: page 3 with no
                    // items ends loading with no more data, while an empty page 1 only ends the
                    // refresh.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                }
                // Checked after appending, so the no-data view shows only when the whole list is
                // empty, not just this page.
                llNoData.setVisibility(beanList.size() > 0 ? View.GONE : View.VISIBLE);
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String failedMsg, String failedCode) {
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before requesting because requestData reads page when called; after page 2 has
        // loaded, this asks for page 3.
        page = page + 1;
        requestData();
        // Closes the footer after 1000 ms, apart from the finish call the reply makes.
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down reloads both the totals and the list from page 1.
        requestOrderFeeCount();
        refreshData();
    }

    /**
     * 回到第 1 页重新加载（下拉刷新、改变筛选条件）
     */
    public void refreshData() {
        page = 1;
        // Cleared before the request so the page-1 reply replaces the list instead of extending
        // it; notifying now keeps the adapter in step with the emptied list.
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        // Ends the header after 1000 ms, apart from the finish call the reply makes.
        refreshLayout.finishRefresh(1000);
    }

    @OnClick({R.id.tv_pay_status, R.id.tv_start_time, R.id.tv_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_status:
                PickerUtils.showOptions(mActivity, PAY_STATUS_NAMES, index -> {
                    // The picked index selects both the code sent and the label shown; index 1
                    // sends "1" and shows 已支付.
                    payStatus = PAY_STATUS_CODES[index];
                    tvPayStatus.setText(PAY_STATUS_NAMES.get(index));
                    refreshData();
                });
                break;
            case R.id.tv_start_time:
            case R.id.tv_end_time:
                // Both date views share one path: the picker writes into the clicked view and then
                // calls refreshData, which reads both views.
                PickerUtils.pickDate(mActivity, (TextView) view, this::refreshData);
                break;
        }
    }
}
