/*
 * Forwards both list gestures of the BDC records fragment to its fetchPage.
 */
package account.listeners;

import androidx.annotation.NonNull;

import com.selvalor.online.ui.position.child.AccountBDCDetailsFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh reloads the BDC records from page 1; reaching the end of the list loads the next
 * page.
 */
public final class AccountBDCRefreshListener implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public final AccountBDCDetailsFragment fragment;

    public AccountBDCRefreshListener(AccountBDCDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh passes (false, true).
        fragment.fetchPage(false, true);
    }

    @Override
    public final void onLoadMoreRequested() {
        // Load-more passes the reverse pair, (true, false).
        fragment.fetchPage(true, false);
    }
}
