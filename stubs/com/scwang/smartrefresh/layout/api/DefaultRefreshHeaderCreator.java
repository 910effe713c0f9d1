// Stand-in for SmartRefreshLayout 1.x (not served by any registry; 2.x under com.scwang.smart is a separate library):
// makes the header of every SmartRefreshLayout that was given none.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
