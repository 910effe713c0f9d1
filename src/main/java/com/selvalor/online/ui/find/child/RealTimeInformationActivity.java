/*
 * Shows today's real-time information items as a paged list with pull-to-refresh. initView wires
 * the refresh layout and the adapter, initData requests page 1, and getRealTimeInformation fills
 * or extends the adapter and advances pageNumber. A pull resets pageNumber to 1 and reloads, while
 * scrolling to the end requests the next page. stopRefresh ends the pull animation.
 */
package com.selvalor.online.ui.find.child;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvalor.online.R;
import com.selvalor.online.adapter.RealTimeInformationAdapter;
import com.selvalor.online.base.activity.BaseMvpActivity;
import com.selvalor.online.bean.RealTimeInformationBean;
import com.selvalor.online.bean.request.FinanceCalendarRequestBean;
import com.selvalor.online.databinding.ActivityRealTimeInformationBinding;
import com.selvalor.online.mvp.contract.RealTimeInformationContract;
import com.selvalor.online.mvp.model.RealTimeInformationModel;
import com.selvalor.online.mvp.presenter.RealTimeInformationPresenter;
import com.selvalor.online.utils.DateUtils;
import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.online.widget.CommonLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class RealTimeInformationActivity extends BaseMvpActivity<RealTimeInformationPresenter, RealTimeInformationModel> implements RealTimeInformationContract.View, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private RealTimeInformationAdapter adapter;
    /**
     * Next page to request. It moves forward only when a response is handled, and a refresh puts
     * it back to 1.
     */
    private int pageNumber = 1;
    private boolean firstLoad = true;
    private ActivityRealTimeInformationBinding binding;

    private ActivityRealTimeInformationBinding getBinding() {
        if (binding == null && getContentView() != null) {
            binding = ActivityRealTimeInformationBinding.bind(getContentView());
        }
        return binding;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_real_time_information;
    }

    private void setupRecyclerView() {
        ActivityRealTimeInformationBinding binding = getBinding();
        if(binding == null) return;
        LinearLayoutManager layoutManager = new LinearLayoutManager(RealTimeInformationActivity.this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new RealTimeInformationAdapter();
        // Load more is turned on only after the first page is handled, so no page-2 request runs
        // before page 1.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_RIGHT);
        adapter.setLoadMoreView(new CommonLoadMoreView());
        binding.recyclerView.setAdapter(adapter);
    }

    private void requestData() {
        // Without a presenter nothing is sent and pageNumber is left as it is.
        if (mPresenter == null) return;
        FinanceCalendarRequestBean bean = new FinanceCalendarRequestBean();
        // Sends type 1 with today's date as formatted by DateUtils, and passes firstLoad to the
        // presenter along with the request.
        bean.setType(1);
        bean.setPageSize(10);
        bean.setPageNumber(pageNumber);
        bean.setDataTime(DateUtils.formatDate(DateUtils.getCurrentTime()));
        mPresenter.requestRealTimeInformation(bean, firstLoad);
    }

    @Override
    public void getRealTimeInformation(RealTimeInformationBean bean) {
        // A null result is ignored without advancing pageNumber, so the next request asks for the
        // same page again.
        if (bean == null) return;
        List<RealTimeInformationBean.ListBeanX.ListBean> list = bean.getList().getList();
        // After a refresh pageNumber is 1, so the new first page replaces everything shown. With
        // pages 1 to 3 loaded, a pull drops those 30 rows in favour of the fresh page 1.
        if (pageNumber == 1) {
            adapter.setNewData(list);
            adapter.setEnableLoadMore(true);
            if (list.isEmpty()) {
                showEmpty();
            } else {
                showContent();
            }
        } else {
            adapter.addData(list);
            adapter.loadMoreComplete();
        }
        // Fewer than 10 items marks the last page, so the footer switches to showing that there is
        // no more data.
        if (list.size() < 10) {
            adapter.loadMoreEnd();
        }
        pageNumber++;
    }

    @Override
    public void initData() {
        firstLoad = true;
        requestData();
    }

    @Override
    public void initView() {
        ActivityRealTimeInformationBinding binding = getBinding();
        // Without a binding, the title, the refresh listener and the list setup are all skipped.
        if(binding == null) return;
        setTitle(ResourceUtils.getString(R.string.real_time_information));
        binding.refreshLayout.setOnRefreshListener(this);
        setupRecyclerView();
    }

    @Override
    public void onLoadMoreRequested() {
        requestData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNumber = 1;
        initData();
    }

    @Override
    public void showLoadMoreError() {
        // Only the load-more footer shows the failure; unlike the fragment, a failed first page
        // here does not switch to an error state.
        adapter.loadMoreFail();
    }

    @Override
    public void showLoadNoMore() {
        adapter.loadMoreEnd();
        if (pageNumber == 1) {
            showEmpty();
        }
    }

    @Override
    public void stopRefresh() {
        ActivityRealTimeInformationBinding binding = getBinding();
        if (binding != null) {
            binding.refreshLayout.finishRefresh();
        }
    }
}
