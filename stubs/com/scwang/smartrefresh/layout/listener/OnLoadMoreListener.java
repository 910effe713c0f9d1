// Stand-in for SmartRefreshLayout 1.x (not served by any registry; 2.x under com.scwang.smart is a separate library):
// told when the layout starts loading more.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
