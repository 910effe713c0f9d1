// Stand-in for SmartRefreshLayout 1.x (not served by any registry; 2.x under com.scwang.smart is a separate library):
// told when the layout starts refreshing.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
