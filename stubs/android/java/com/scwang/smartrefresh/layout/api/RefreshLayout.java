// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), which no Maven repository
// serves: the refresh layout as its listener sees it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends the load-more after `delayed` milliseconds. */
    RefreshLayout finishLoadMore(int delayed);
}
