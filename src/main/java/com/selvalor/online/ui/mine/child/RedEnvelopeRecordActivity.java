/*
 * Lists the user's red-envelope records in a paged, pull-to-refresh list driven by
 * RedEnvelopePresenter. Pages are requested 20 at a time, and pageNum is the shared cursor. Both
 * initData and load-more call loadRedEnvelopeRecords. showRedEnvelopeRecord either replaces or
 * appends rows and then advances pageNum, and a pull-to-refresh resets it to 1. The other view
 * callbacks of the shared contract are left empty here.
 */
package com.selvalor.online.ui.mine.child;

import com.meltelor.library_base.bean.UserParentBean;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvalor.online.R;
import com.selvalor.online.adapter.RedEnvelopeRecordAdapter;
import com.selvalor.online.base.activity.BaseMvpActivity;
import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.bean.GetUserBean;
import com.selvalor.online.bean.HistoryOrdersBean;
import com.selvalor.online.bean.LoginBean;
import com.selvalor.online.bean.RedEnvelopeDetailBean;
import com.selvalor.online.bean.RedEnvelopeDetailsBean;
import com.selvalor.online.bean.RedEnvelopeListBean;
import com.selvalor.online.bean.RedEnvelopeOrderBean;
import com.selvalor.online.bean.RedEnvelopeOrdersBean;
import com.selvalor.online.bean.RedEnvelopeRecordBean;
import com.selvalor.online.bean.request.RedEnvelopeListRequestBean;
import com.selvalor.online.mvp.contract.RedEnvelopeContract;
import com.selvalor.online.mvp.model.RedEnvelopeModel;
import com.selvalor.online.mvp.presenter.RedEnvelopePresenter;
import com.selvalor.online.utils.helper.LoginHelper;
import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.online.widget.CommonLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class RedEnvelopeRecordActivity extends BaseMvpActivity<RedEnvelopePresenter, RedEnvelopeModel>
        implements RedEnvelopeContract.View, OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.srl_red_envelope_record)
    SmartRefreshLayout mSrlRedEnvelopeRecord;
    @BindView(R.id.rv_red_envelope_record)
    RecyclerView mRvRedEnvelopeRecord;

    private RedEnvelopeRecordAdapter adapter;
    /**
     * The 1-based page to request next; it advances only after a page arrives and is reset to 1 on
     * refresh.
     */
    private int pageNum = 1;

    @Override
    public int setLayoutId() {
        return R.layout.activity_red_envelope_record;
    }

    @Override
    public void initView() {
        setTitle(ResourceUtils.getString(R.string.red_envelope_small));

        mSrlRedEnvelopeRecord.setOnRefreshListener(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false);
        mRvRedEnvelopeRecord.setLayoutManager(layoutManager);

        adapter = new RedEnvelopeRecordAdapter();
        // Load-more stays off until the first page has been shown, so scrolling cannot request
        // page 2 before page 1 exists.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, mRvRedEnvelopeRecord);
        adapter.setLoadMoreView(new CommonLoadMoreView());
        mRvRedEnvelopeRecord.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        loadRedEnvelopeRecords();
    }

    private void loadRedEnvelopeRecords() {
        if (mPresenter != null) {
            LoginBean loginBean = LoginHelper.getLoginBean();
            // Without a logged-in user holding a token, no request is made and the list stays as
            // it is.
            if (loginBean != null && loginBean.getUser()!= null && loginBean.getUser().getToken() != null) {
                RedEnvelopeListRequestBean requestBean = new RedEnvelopeListRequestBean();
                requestBean.setPageNum(pageNum);
                // This must match the size threshold in showRedEnvelopeRecord, which treats any
                // shorter page as the last one.
                requestBean.setPageSize(20);
                mPresenter.loadRedEnvelopeRecord(requestBean);
            }
        }
    }

    @Override
    public void showSubmitSuccess() {
    }

    @Override
    public void showRedEnvelopeOrder(RedEnvelopeOrderBean bean, RedEnvelopeListBean.ListBean listBean) {
    }

    @Override
    public void showHistoryOrders(HistoryOrdersBean bean) {
    }

    @Override
    public void showRedEnvelopeList(RedEnvelopeListBean bean) {
    }

    @Override
    public void showRedEnvelopeDetails(RedEnvelopeDetailsBean bean) {
    }

    @Override
    public void showUser(UserParentBean info) {
    }

    @Override
    public void showRedEnvelopeOrders(RedEnvelopeOrdersBean bean) {
    }

    @Override
    public void showRedEnvelopeError() {
    }

    @Override
    public void showRedEnvelopeRecord(RedEnvelopeRecordBean bean) {
        List<RedEnvelopeRecordBean.ListBean> list = bean.getList();
        // pageNum 1 marks a first load or a refresh, so the rows replace the list and load-more is
        // switched on.
        if (pageNum == 1) {
            // 刷新数据
            adapter.setNewData(list);
            adapter.setEnableLoadMore(true);
            if (list.isEmpty()) {
                showEmpty();
            } else {
                showContent();
            }
        } else {
            // 加载更多
            adapter.addData(list);
            adapter.loadMoreComplete();
        }

        // A page shorter than the page size ends paging. For example, 20 rows on page 1 leave
        // load-more open and move pageNum to 2; then 7 rows on page 2 are appended, load-more is
        // ended and pageNum becomes 3.
        if (list.size() < 20) {
            adapter.loadMoreEnd();
        }

        pageNum ++;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onLoadMoreRequested() {
        loadRedEnvelopeRecords();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // pageNum is reset before initData so the response is treated as fresh data rather than
        // appended.
        pageNum = 1;
        initData();
    }

    @Override
    public void showLoadMoreError() {
        adapter.loadMoreFail();

        // A failure on the first page has no earlier rows to fall back on, so the whole screen
        // switches to its error state; a failure on a later page only marks the footer.
        if (pageNum == 1) {
            showError();
        }
    }

    @Override
    public void startRefresh() {
        // autoRefresh animates the header and fires onRefresh, which restarts from page 1.
        mSrlRedEnvelopeRecord.autoRefresh();
    }

    @Override
    public void stopRefresh() {
        mSrlRedEnvelopeRecord.finishRefresh();
    }

    @Override
    public void initLanguageText() {
        super.initLanguageText();
    }
}
