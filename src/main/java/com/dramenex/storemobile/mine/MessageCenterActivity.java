/*
 * Shows the store's messages in a pull-to-refresh list. onRefresh resets to page 1 and empties the
 * list, while onLoadMore moves to the next page. Both call requestData, which appends what arrives
 * and switches the empty view. Tapping a row goes through the adapter callback to openMessage.
 */
package com.dramenex.storemobile.mine;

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
import com.dramenex.storemobile.bean.BaseResponseBean;
import com.dramenex.storemobile.bean.IndexMessageBean;
import com.dramenex.storemobile.homepage.model.HomePageModelImpl;
import com.dramenex.storemobile.mine.adapter.MessageCenterAdapter;
import com.dramenex.storemobile.mine.model.MineModelImpl;
import com.dramenex.storemobile.widget.AppTitleBar;
import com.dramenex.storemobile.widget.CommonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The current store's messages, page by page. Opening one shows it and, if it was unread, marks it
 * read on the server.
 */
public class MessageCenterActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * A 1-based page index sent with each request; only a refresh sets it back to 1.
     */
    private int page = 1;
    /**
     * The adapter gets this same list, so rows change by adding to or clearing it here and then
     * notifying.
     */
    private List<IndexMessageBean.DataBean.ItemListBean> beanList = new ArrayList<>();
    private MessageCenterAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses activity_store_own_list, whose ids match the fields bound above.
        setContentView(R.layout.activity_store_own_list);
        ButterKnife.bind(this);

        titleBar.setTitle("消息中心");
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        listAdapter = new MessageCenterAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // The adapter reports the tapped position, which is used as an index into beanList.
        listAdapter.setOnCallBackListener(this::openMessage);
        requestData();
    }

    public void requestData() {
        new MineModelImpl().requestIndexMessage(page, new DataCallBack<IndexMessageBean>() {
            @Override
            public void onSuccessful(IndexMessageBean data) {
                // An empty page after the first one means there is no more data.
                List<IndexMessageBean.DataBean.ItemListBean> items = data.getData() == null ? null : data.getData().getItemList();
                // Both are finished on every response, whichever gesture started it.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (items != null && items.size() > 0) {
                    beanList.addAll(items);
                } else if (page != 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // The empty view depends on the whole list, not on this page, so an empty page 4
                // after 30 rows keeps it hidden.
                llNoData.setVisibility(beanList.size() > 0 ? View.GONE : View.VISIBLE);
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorMsg, String msg) {
                // A failure only stops the spinners, and the list keeps its rows.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void openMessage(int position) {
        IndexMessageBean.DataBean.ItemListBean bean = beanList.get(position);
        CommonDialog.Builder builder = new CommonDialog.Builder(mActivity);
        builder.setTitle(bean.getTitle())
                .setMessage(bean.getContent())
                .setPositiveButton("我知道了", v -> builder.dismiss())
                .show();
        // is_new 1 marks an unread message; read messages open without a request.
        if (bean.getIs_new() == 1) {
            new HomePageModelImpl().requestSaveNewStatus(bean.getMessage_no(), new DataCallBack<BaseResponseBean>() {
                @Override
                public void onSuccessful(BaseResponseBean data) {
                    // The flag clears only after the server accepts the change, so a failed call
                    // leaves the row unread.
                    bean.setIs_new(0);
                    listAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailed(String errorMsg, String msg) {

                }
            });
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Cleared before the request, so the new first page is not appended to the old rows.
        beanList.clear();
        requestData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the request, so requestData sends the next page number.
        page = page + 1;
        requestData();
    }
}
