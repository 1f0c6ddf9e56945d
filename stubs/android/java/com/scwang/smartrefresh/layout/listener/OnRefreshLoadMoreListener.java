// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), which no Maven repository
// serves: told when the user pulls down to refresh or reaches the list end to load more.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {
    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);
}
