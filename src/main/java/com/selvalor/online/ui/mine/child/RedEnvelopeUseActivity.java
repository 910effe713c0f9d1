/*
 * Lists the orders a red envelope can be applied to, 20 per page. loadEnvelopeList sends the
 * envelope from the bundle and the current pageNum to the presenter, whose reply reaches
 * showRedEnvelopeOrders. That method replaces or appends the rows, preselects the row matching the
 * bundle ticket and advances pageNum. Pull-to-refresh and load-more both go back through
 * loadEnvelopeList, while row clicks go to RedEnvelopeUseListener and the confirm button to a
 * ViewClickDispatcher.
 */
package com.selvalor.online.ui.mine.child;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.LoadMoreEndView;
import com.selvalor.online.R;
import com.selvalor.online.adapter.RedEnvelopeUseAdapter;
import com.selvalor.online.base.activity.BaseMvpActivity;
import com.selvalor.online.bean.HistoryOrdersBean;
import com.selvalor.online.bean.RedEnvelopeDetailsBean;
import com.selvalor.online.bean.RedEnvelopeListBean;
import com.selvalor.online.bean.RedEnvelopeOrderBean;
import com.selvalor.online.bean.RedEnvelopeOrdersBean;
import com.selvalor.online.bean.request.RedEnvelopeListRequestBean;
import com.selvalor.online.databinding.ActivityRedEnvelopeUseBinding;
import com.selvalor.online.mvp.contract.RedEnvelopeContract;
import com.selvalor.online.mvp.model.RedEnvelopeModel;
import com.selvalor.online.mvp.presenter.RedEnvelopePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltelor.library_base.bean.UserParentBean;
import com.meltelor.library_base.helper.UserHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selvalor.online.utils.ResourceUtils;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class RedEnvelopeUseActivity extends BaseMvpActivity<RedEnvelopePresenter, RedEnvelopeModel> implements RedEnvelopeContract.View,
        BaseQuickAdapter.RequestLoadMoreListener,
        OnRefreshListener {

    public ActivityRedEnvelopeUseBinding binding;
    public RedEnvelopeListBean.ListBean envelope;
    public RedEnvelopeUseAdapter adapter;
    public RedEnvelopeOrdersBean.ListBean selectedOrder;
    /**
     * Next page to request; starts at 1, is reset to 1 on refresh and grows by one after each page
     * that arrives.
     */
    public int pageNum = 1;
    /**
     * Mirrors every order loaded so far in adapter order, so positions in selectedIds index into
     * it.
     */
    public final ArrayList<RedEnvelopeOrdersBean.ListBean> orders = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this screen; it is emptied on refresh and in
     * onDestroy.
     */
    public static final HashSet<Integer> selectedIds = new HashSet<>();
    public int selectedIndex = 0;
    /**
     * Ticket of the order to preselect; Bundle.getLong yields 0 when the key is missing.
     */
    public Long ticket = 0L;

    public final ActivityRedEnvelopeUseBinding getBinding() {
        if (binding == null && getContentView() != null) {
            binding = ActivityRedEnvelopeUseBinding.bind(getContentView());
        }
        return binding;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.activity_red_envelope_use;
    }

    @Override
    public final void getParams(Bundle bundle) {
        if (bundle != null) {
            envelope = bundle.getParcelable("red_envelope_list");
            ticket = bundle.getLong("red_envelope_ticket");
        }
    }


    @Override
    public final void initData() {
        loadEnvelopeList();
    }

    public final void loadEnvelopeList() {
        if (mPresenter != null && UserHelper.getCurrentUser() != null && UserHelper.isLoggedIn()) {
            RedEnvelopeListRequestBean bean = new RedEnvelopeListRequestBean();
            // Each request carries the envelope's id and type plus the current page with 20 rows
            // per page, the same size used to detect the last page.
            bean.setId(envelope.getId());
            bean.setType(envelope.getType());
            bean.setPageNum(pageNum);
            bean.setPageSize(20);
            mPresenter.loadRedEnvelopeOrders(bean, envelope);
        }
    }

    @Override
    public final void initLanguageText() {
        super.initLanguageText();
        ActivityRedEnvelopeUseBinding binding = getBinding();
        if (null == binding) return;
        binding.tvRedEnvelopeUseTitleLeft.setText(ResourceUtils.getString(R.string.variety_number));
        binding.tvRedEnvelopeUseTitleRight.setText(ResourceUtils.getString(R.string.amount_loss));
        binding.stvConfirm.setText(ResourceUtils.getString(R.string.confirm));
    }

    @Override
    public final void initView() {
        setTitle(ResourceUtils.getString(R.string.fee_exemption_ticket));
        ActivityRedEnvelopeUseBinding bindings = getBinding();
        if (bindings != null && envelope != null) {
            bindings.tvRedDetailMoney.setText(String.valueOf(envelope.getCash()));
            bindings.tvRedEnvelopeName.setText(envelope.getRedName());
        }
        ActivityRedEnvelopeUseBinding binding = getBinding();
        if (null != binding) {
            RecyclerView recyclerView = binding.rvRedEnvelopeUse;
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new RedEnvelopeUseAdapter(envelope.getType());
            // Load more stays off until the first page arrives and showRedEnvelopeOrders turns it
            // on.
            adapter.setEnableLoadMore(false);
            adapter.setOnLoadMoreListener(this, recyclerView);
            adapter.setLoadMoreView(new LoadMoreEndView(0));
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new RedEnvelopeUseListener(this));
        }
        // getBinding returns the cached binding, so this lookup reuses the same object.
        binding = getBinding();
        if (null == binding) return;
        binding.srlRedEnvelope.setOnRefreshListener(this);
        binding.stvConfirm.setOnClickListener(new ViewClickDispatcher(this, 0));
    }

    @Override
    public final void startRefresh() {
        ActivityRedEnvelopeUseBinding binding = getBinding();
        if (null == binding) return;
        binding.srlRedEnvelope.autoRefresh();
    }

    @Override
    public final void stopRefresh() {
        ActivityRedEnvelopeUseBinding binding = getBinding();
        if (null == binding) return;
        binding.srlRedEnvelope.finishRefresh();
    }

    /**
     * Adds the position if absent and removes it if present; remove here takes an Object, so the
     * boxed position is removed as a value. The whole list is redrawn afterwards.
     */
    public final void toggleSelection(int position) {
        if (selectedIds.contains(position)) {
            selectedIds.remove(position);
        } else {
            selectedIds.add(position);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The static set would otherwise carry selections into the next instance of this screen.
        selectedIds.clear();
    }

    @Override
    public final void onLoadMoreRequested() {
        loadEnvelopeList();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Selection is cleared before page 1 is reloaded, so the preselection loop in
        // showRedEnvelopeOrders starts from an empty set.
        selectedIds.clear();
        pageNum = 1;
        loadEnvelopeList();
    }

    @Override
    public final void showRedEnvelopeList(RedEnvelopeListBean data) {

    }

    @Override
    public final void showHistoryOrders(HistoryOrdersBean data) {

    }

    @Override
    public final void showRedEnvelopeDetails(RedEnvelopeDetailsBean data) {

    }

    @Override
    public final void showUser(UserParentBean user) {

    }

    @Override
    public final void showRedEnvelopeOrders(RedEnvelopeOrdersBean data) {
        // The page is judged by pageNum before it is incremented at the end of this method.
        boolean isReplaceList = pageNum == 1;
        List<RedEnvelopeOrdersBean.ListBean> dataList = data.getList();
        // Page 1 replaces both the adapter data and orders; later pages are appended to both.
        if (isReplaceList) {
            orders.clear();
            orders.addAll(dataList);
            adapter.setNewData(dataList);
            adapter.setEnableLoadMore(true);
            if (dataList.isEmpty()) {
                showEmpty();
            } else {
                showContent();
                // Every row whose ticket equals the bundle ticket is toggled into the selection,
                // and selectedOrder and selectedIndex end on the last such row.
                for (int i = 0; i < orders.size(); i++) {
                    if (orders.get(i).getTicket().equals(ticket)) {
                        selectedOrder = orders.get(i);
                        selectedIndex = i;
                        toggleSelection(i);
                    }
                }
            }
        } else {
            adapter.addData(dataList);
            adapter.loadMoreComplete();
            orders.addAll(dataList);
        }
        // A short page ends paging: with 45 orders, pages of 20, 20 and 5 arrive, the third calls
        // loadMoreEnd, and pageNum is left at 4.
        if (dataList.size() < 20) {
            adapter.loadMoreEnd();
        }
        pageNum++;
    }

    @Override
    public final void showRedEnvelopeOrder(RedEnvelopeOrderBean data, RedEnvelopeListBean.ListBean envelope) {

    }

    @Override
    public final void showRedEnvelopeError() {

    }

    @Override
    public final void showSubmitSuccess() {
        // RedEnvelopeUseListener is passed to the success dialog as its callback.
        showDialog(ResourceUtils.getString(R.string.red_envelope_success), false, new RedEnvelopeUseListener(this));
    }

    @Override
    public final void showLoadMoreError() {
        // A failed first page switches the screen to its error state; later failures only mark the
        // load-more footer as failed.
        adapter.loadMoreFail();
        if (pageNum == 1) {
            showError();
        }
    }
}
