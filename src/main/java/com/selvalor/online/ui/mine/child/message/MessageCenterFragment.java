/*
 * Shows a paged list of messages and opens a tapped message in a detail screen. loadData asks the
 * presenter for the page at pageNumber, ten items per page. The presenter answers through
 * showMessageCenter, which sorts each page newest first. It then replaces the list for page 1 or
 * appends to it for later pages, and advances pageNumber. Pull-to-refresh and the
 * "EVENT_FRESH_MSG" event restart at page 1. Scrolling to the end and becoming visible fetch the
 * page at the current pageNumber.
 */
package com.selvalor.online.ui.mine.child.message;

import app.analytics.NamedValue;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvalor.online.R;
import com.selvalor.online.adapter.MessageCenterAdapter;
import com.selvalor.online.base.bean.Event;
import com.selvalor.online.base.fragment.BaseMvpFragment;
import com.selvalor.online.bean.MessageCenterBean;
import com.selvalor.online.bean.request.MessageCenterRequestBean;
import com.selvalor.online.mvp.contract.MessageCenterContract;
import com.selvalor.online.mvp.model.MessageCenterModel;
import com.selvalor.online.mvp.presenter.MessageCenterPresenter;
import com.selvalor.online.utils.helper.UserHelper;
import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.online.utils.DeviceUtils;
import com.selvalor.online.widget.CommonLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageCenterFragment extends BaseMvpFragment<MessageCenterPresenter, MessageCenterModel>
        implements MessageCenterContract.View,
        OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_message_center)
    RecyclerView mRvMessageCenter;
    @BindView(R.id.srl_message_center)
    SmartRefreshLayout mSrlMessageCenter;
    private MessageCenterAdapter messageAdapter;
    /**
     * Next page to request, 1-based; reset to 1 by refresh and the refresh event, and incremented
     * after every delivered response, even an empty one.
     */
    private int pageNumber = 1;
    /**
     * Kept in the same order as the adapter's rows, so a click position can be used to look up a
     * message id here.
     */
    private List<MessageCenterBean.ListBeanX.ListBean> messages = new ArrayList<>();

    private void openMessageContent(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("web_title", ResourceUtils.getString(R.string.message_center));
        // Works only while messages and the adapter are filled with the same lists in the same
        // order, as showMessageCenter does.
        bundle.putString("message_content_id", this.messages.get(position).getId());
        bundle.putString("msg_from", "msg_from");
        bundle.putBoolean("is_msg", true);
        startActivity(MessageContentActivity.class, bundle);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mRvMessageCenter.setLayoutManager(linearLayoutManager);
        messageAdapter = new MessageCenterAdapter();
        // Stays off until the first page arrives and showMessageCenter turns it on, so load-more
        // cannot fire before page 1 exists.
        messageAdapter.setEnableLoadMore(false);
        messageAdapter.setOnLoadMoreListener(this, mRvMessageCenter);
        messageAdapter.setLoadMoreView(new CommonLoadMoreView());
        mRvMessageCenter.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(this);
    }

    /**
     * Orders newest first by reading createdStr as a long. For created values 200 and 100,
     * Long.compare(100, 200) is negative, so 200 sorts first. A non-numeric value throws
     * NumberFormatException out of the sort.
     */
    private static int compareByCreatedDesc(
            MessageCenterBean.ListBeanX.ListBean a,
            MessageCenterBean.ListBeanX.ListBean b) {
        long ta = Long.parseLong(a.getCreatedStr());
        long tb = Long.parseLong(b.getCreatedStr());
        return Long.compare(tb, ta);
    }

    private void loadData() {
        try {
            // Returns without a request if the presenter has not been attached yet.
            if (mPresenter == null) return;
            MessageCenterRequestBean requestBean = new MessageCenterRequestBean();
            requestBean.setPageNumber(pageNumber);
            // Must match the threshold of 10 in showMessageCenter, which treats a shorter page as
            // the last one.
            requestBean.setPageSize(10);
            requestBean.setUniqueId(DeviceUtils.getUniqueId(_mActivity));
            requestBean.setType(0);
            mPresenter.getMessageCenter(requestBean);
        } catch (Exception e) {
            Logger.e("Exception:" + e);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mSrlMessageCenter.setOnRefreshListener(this);
        initRecyclerView();
    }

    @Override
    public void receiveEvent(NamedValue event) {
        if (TextUtils.equals("EVENT_FRESH_MSG", event.getName())) {
            pageNumber = 1;
            loadData();
        }
    }

    @Override
    public boolean regEvent() {
        return true;
    }


    @Override
    public void showMessageCenter(MessageCenterBean messageCenterBean) {
        if (messageCenterBean == null) return;
        List<MessageCenterBean.ListBeanX.ListBean> bodyData = messageCenterBean.getList().getList();
        // Sorts only this page; pages appended later are not merged into one ordering.
        Collections.sort(bodyData, MessageCenterFragment::compareByCreatedDesc);

        // The first page replaces everything and decides between the empty and content states.
        if (pageNumber == 1) {
            messages.clear();
            messages.addAll(bodyData);
            messageAdapter.setNewData(bodyData);
            messageAdapter.setEnableLoadMore(true);
            if (bodyData.isEmpty()) {
                showEmpty();
            } else {
                showContent();
            }
        } else {
            messageAdapter.addData(bodyData);
            messageAdapter.loadMoreComplete();
            messages.addAll(bodyData);
        }

        // A page with fewer than ten items, for example 7, marks the end, so the adapter stops
        // asking for more.
        if (bodyData.size() < 10) {
            messageAdapter.loadMoreEnd();
        }

        pageNumber++;
    }

    @Override
    public void showLoadNoMore() {

    }

    @Override
    public void stopRefresh() {
        mSrlMessageCenter.finishRefresh();
    }

    @Override
    public void showLoadMoreError() {
        messageAdapter.loadMoreFail();
        // Only a failure on the first page swaps in the error state; later failures keep the rows
        // already shown.
        if (pageNumber == 1) showError();
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initPresenter() {
        mPresenter.setMV(mModel, this);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_message_center;
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        openMessageContent(position);
    }

    @Override
    public void onLoadMoreRequested() {
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNumber = 1;
        loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Fetches the page at the current pageNumber each time the fragment becomes visible,
        // without resetting it to 1.
        if (isVisibleToUser) {
            loadData();
        }
    }
}
