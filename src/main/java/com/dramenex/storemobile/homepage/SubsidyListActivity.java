/*
 * Shows a paged, pull-to-refresh list of subsidy records fetched through
 * MineModelImpl.requestSubsidyList. The fields page and beanList are the shared state. onRefresh
 * resets page to 1 and empties the list, and onLoadMore advances page. Both then call requestData,
 * whose callback appends the returned rows, stops the refresh or load-more animation, and shows
 * the empty view only when no rows have been loaded at all. The adapter holds the same beanList
 * instance, so appended rows appear after notifyDataSetChanged.
 */
package com.dramenex.storemobile.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramenex.storemobile.R;
import com.dramenex.storemobile.base.BaseActivity;
import com.dramenex.storemobile.base.DataCallBack;
import com.dramenex.storemobile.bean.SubsidyListBean;
import com.dramenex.storemobile.homepage.adapter.SubsidyListAdapter;
import com.dramenex.storemobile.mine.model.MineModelImpl;
import com.dramenex.storemobile.widget.AppTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The current store's income records, page by page.
 */
public class SubsidyListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * A 1-based page number sent with every request. onLoadMore increments it before the request
     * is made.
     */
    private int page = 1;
    /**
     * Shared with listAdapter by reference, so pages are appended here in the order their
     * responses arrive.
     */
    private List<SubsidyListBean.DataBean.ItemListBean> beanList = new ArrayList<>();
    private SubsidyListAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_own_list);
        ButterKnife.bind(this);

        titleBar.setTitle("收益明细");
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        listAdapter = new SubsidyListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // Initial load of page 1. The list stays empty until this returns.
        requestData();
    }

    public void requestData() {
        new MineModelImpl().requestSubsidyList(page, new DataCallBack<SubsidyListBean>() {
            @Override
            public void onSuccessful(SubsidyListBean data) {
                // An empty page after the first one means there is no more data.
                List<SubsidyListBean.DataBean.ItemListBean> items = data.getData() == null ? null : data.getData().getItemList();
                // Both finish calls run on every response, so the animation stops whichever
                // gesture started this request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Example: page 1 returns 10 rows, so the list holds 10. Page 2 returns none, so
                // load-more is closed with no more data and the list stays at 10. An empty or null
                // page 1 adds nothing and leaves the empty view showing.
                if (items != null && items.size() > 0) {
                    beanList.addAll(items);
                } else if (page != 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // Based on the whole accumulated list rather than this page, so an empty later
                // page keeps the earlier rows visible.
                llNoData.setVisibility(beanList.size() > 0 ? View.GONE : View.VISIBLE);
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorMsg, String msg) {
                // On failure, only the animations stop. The list, page and empty view are left
                // unchanged.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Cleared before the request so that page 1 replaces the rows instead of duplicating them.
        // The adapter is notified only when the response arrives.
        beanList.clear();
        requestData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page = page + 1;
        requestData();
    }
}
