/*
 * Shows a paged, pull-to-refresh list of articles for the list id passed in the start bundle,
 * fetched through the presenter ten at a time. initData and onRefresh start from page 1,
 * onLoadMoreRequested advances pageNumber before each request, and showFindArticle replaces or
 * appends the adapter data depending on that page. articleList mirrors the adapter's rows, so item
 * clicks and the read-count event can index it by the same position.
 */
package com.selvalor.online.ui.find.child;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.selvalor.online.R;
import com.selvalor.online.adapter.DiscoveryInfoListAdapter;
import com.selvalor.online.base.activity.BaseMvpActivity;
import com.selvalor.online.bean.FindArticleBean;
import com.selvalor.online.bean.request.PageRequestBean;
import com.selvalor.online.databinding.ActivityDiscoveryInfoListBinding;
import com.selvalor.online.mvp.contract.FindArticleContract;
import com.selvalor.online.mvp.model.FindArticleModel;
import com.selvalor.online.mvp.presenter.FindArticlePresenter;
import com.selvalor.online.ui.mine.child.message.MessageContentActivity;
import com.selvalor.online.widget.CustomDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltelor.library_base.utils.DensityUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.analytics.NamedValue;
import app.ui.LoadMoreEndView;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryInfoListActivity extends BaseMvpActivity<FindArticlePresenter, FindArticleModel> implements FindArticleContract.View, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    public DiscoveryInfoListAdapter infoListAdapter;
    public String webTitle;
    public String infoListId;
    public final int pageSize = 10;
    public int pageNumber = 1;
    /**
     * Passed to the presenter with every request; this class sets it to true in initData and never
     * to false.
     */
    public boolean isFirstPage = true;
    public final ArrayList<FindArticleBean.ListBeanX.ListBean> articleList = new ArrayList<>();
    public int clickedPosition;
    public ActivityDiscoveryInfoListBinding binding;

    @Override
    public final int setLayoutId() {
        return R.layout.activity_discovery_info_list;
    }

    @Override
    public final void getParams(Bundle b) {
        // Both values stay null when no bundle is given; an empty list id stops requestArticles
        // from sending anything.
        if (b != null) {
            webTitle = b.getString("web_title");
            infoListId = b.getString("discovery_info_list");
        }
    }

    @Override
    public final void initView() {
        if (!TextUtils.isEmpty(webTitle)) {
            setTitle(webTitle);
        }
        ActivityDiscoveryInfoListBinding b = ensureBinding();
        if (b != null) {
            b.refreshLayout.setOnRefreshListener(this);
        }
        b = ensureBinding();
        if (b == null) {
            return;
        }
        RecyclerView discoveryInfoList = b.discoveryInfoList;
        //初始化界面帖子列表控件
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        discoveryInfoList.setLayoutManager(manager);
        // Checked so a repeated initView does not stack a second divider on the list.
        if (discoveryInfoList.getItemDecorationCount() == 0) {
            CustomDecoration itemDecoration = new CustomDecoration(this, R.drawable.shape_custom_decoration, DensityUtils.dp2px(15.0F));
            discoveryInfoList.addItemDecoration(itemDecoration);
        }
        infoListAdapter = new DiscoveryInfoListAdapter();
        // Load more stays off until the first page arrives in showFindArticle, so the empty list
        // cannot trigger a page 2 request first.
        infoListAdapter.setEnableLoadMore(false);
        infoListAdapter.setOnLoadMoreListener(this, discoveryInfoList);
        LoadMoreEndView loadMoreEndView = new LoadMoreEndView(0);
        infoListAdapter.setLoadMoreView(loadMoreEndView);
        discoveryInfoList.setAdapter(infoListAdapter);
        // Change animations are turned off so the in-place row update in receiveEvent redraws
        // without a cross-fade.
        if (discoveryInfoList.getItemAnimator() != null) {
            ((SimpleItemAnimator) discoveryInfoList.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        infoListAdapter.setOnItemClickListener(this);
    }

    @Override
    public final void initData() {
        isFirstPage = true;
        requestArticles();
    }

    public final void requestArticles() {
        // Nothing is requested without a presenter or a non-empty list id, and the list then stays
        // as it is.
        if (mPresenter != null && !TextUtils.isEmpty(infoListId)) {
            PageRequestBean requestBean = new PageRequestBean();
            requestBean.setPageNumber(pageNumber);
            requestBean.setPageSize(pageSize);
            mPresenter.getFindArticle(requestBean, infoListId, isFirstPage);
        }
    }

    @Override
    public final void showFindArticle(FindArticleBean findArticleBean) {
        if (findArticleBean != null) {
            // Page 1 means a fresh load or a refresh, so earlier rows are dropped before the new
            // ones are added.
            if (pageNumber == 1) {
                articleList.clear();
            }
            articleList.addAll(findArticleBean.getList().getList());
            List<FindArticleBean.ListBeanX.ListBean> list = findArticleBean.getList().getList();
            if (pageNumber == 1) {
                infoListAdapter.setNewData(list);
                infoListAdapter.setEnableLoadMore(true);
                if (list.isEmpty()) {
                    showEmpty();
                } else {
                    showContent();
                }
            } else {
                infoListAdapter.addData(list);
                infoListAdapter.loadMoreComplete();
            }
            // A short page ends paging: with pageSize 10, a page of 7 items marks the list as
            // fully loaded.
            if (list.size() < pageSize) {
                infoListAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public final boolean regEvent() {
        return true;
    }

    @Override
    public final void receiveEvent(NamedValue namedValue) {
        // The article's read count is held as a decimal string; it is parsed, raised by one and
        // written back, so "41" becomes "42", and only that row is redrawn.
        if (TextUtils.equals("EVENT_FRESH_MSG", namedValue.getName())) {
            //获取发现文章位置，更改阅读次数
            int readCount = Integer.parseInt(articleList.get(clickedPosition).getReadCount()) + 1;
            articleList.get(clickedPosition).setReadCount(String.valueOf(readCount));
            infoListAdapter.setData(clickedPosition, articleList.get(clickedPosition));
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle b = new Bundle();
        b.putString("web_title", webTitle);
        // Positions index articleList directly, since it holds the same items in the same order as
        // the adapter.
        b.putString("message_content_id", articleList.get(position).getId());
        clickedPosition = position;
        startActivity(MessageContentActivity.class, b);
    }

    @Override
    public final void onLoadMoreRequested() {
        // The page number rises before the request; showLoadMoreError undoes this on failure.
        pageNumber++;
        requestArticles();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        pageNumber = 1;
        initData();
    }

    @Override
    public final void stopRefresh() {
        ActivityDiscoveryInfoListBinding b = ensureBinding();
        if (b == null) {
            return;
        }
        b.refreshLayout.finishRefresh();
    }

    @Override
    public final void showLoadMoreError() {
        // Rolling back keeps the retry on the same page: a failed request for page 3 resets
        // pageNumber to 2, and the next load-more asks for page 3 again.
        if (pageNumber > 1) {
            pageNumber--;
        }
        infoListAdapter.loadMoreFail();
    }

    @Override
    public final void showLoadNoMore() {
        infoListAdapter.loadMoreEnd();
        // No data on page 1 means the whole list is empty, so the empty state replaces the
        // content.
        if (pageNumber == 1) {
            showEmpty();
        }
    }

    public final ActivityDiscoveryInfoListBinding ensureBinding() {
        // Binds lazily to the current content view and returns null while there is none, which is
        // why callers check the result.
        if (binding == null && getContentView() != null) {
            binding = ActivityDiscoveryInfoListBinding.bind(getContentView());
        }
        return binding;
    }
}
