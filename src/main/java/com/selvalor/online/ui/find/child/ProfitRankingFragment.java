package com.selvalor.online.ui.find.child;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvalor.online.R;
import com.selvalor.online.adapter.RankingAdapter1;
import com.selvalor.online.base.fragment.BaseMvpFragment;
import com.selvalor.online.bean.LoginBean;
import com.selvalor.online.bean.RankingBean;
import com.selvalor.online.bean.RankingCate;
import com.selvalor.online.mvp.contract.RankingContract;
import com.selvalor.online.mvp.model.RankingModel;
import com.selvalor.online.mvp.presenter.RankingPresenter;
import com.selvalor.online.ui.find.child.community.CommunityCenterActivity;
import com.selvalor.online.utils.helper.UserHelper2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rank.RankViewDefaults;

/**
 * Shows the profit leaderboard in a pull-to-refresh list backed by RankingAdapter1. loadData links
 * the presenter to the model and this fragment. initData requests profit rankings with the user's
 * token and the DAY category, and getProfitList refills boardList and switches between empty and
 * content states. A pull, or startRefresh, reruns initData, and tapping a row with a sid opens
 * CommunityCenterActivity. The position and demo callbacks are empty, and the rank-list callbacks
 * go to RankViewDefaults.
 */
public class ProfitRankingFragment extends BaseMvpFragment<RankingPresenter, RankingModel> implements RankingContract.View, OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    private RankingAdapter1 adapter;
    /**
     * Fixed at DAY here; sent to the presenter through toString().
     */
    private RankingCate cate = RankingCate.DAY;
    /**
     * One list instance reused for every response: cleared, refilled and handed to the adapter.
     */
    private List<RankingBean.BoardBean> boardList = new ArrayList<>();
    private int pageIndex = 0;


    /**
     * The list id comes from another module's R class, not this app's.
     */
    @BindView(com.lib.turms.R.id.rv)
    RecyclerView mRvRanking;

    @BindView(R.id.srl_ranking)
    SmartRefreshLayout mSrlRanking;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_ranking;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        mSrlRanking.setOnRefreshListener(this);

        setupRecyclerView();
        // The loading state stays until getProfitList calls dismissLoading.
        showLoading();
    }

    private void setupRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRvRanking.setLayoutManager(mLayoutManager);
        // Activity context, which the adapter uses for colours and image loading.
        adapter = new RankingAdapter1(getActivity());
        mRvRanking.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        LoginBean userBean = UserHelper2.getLoginBean();
        // Without a logged-in user or a presenter, no request is made.
        if (userBean != null && userBean.getUser() != null) {
            if (mPresenter != null) mPresenter.getProfitRanking(userBean.getUser().getToken(), cate.toString());
        }
    }

    @Override
    protected void loadData() {
        mPresenter.attach(mModel, this);
    }

    @Override
    public void startRefresh() {
        // autoRefresh fires the refresh listener, this fragment's onRefresh, so the request still
        // runs through initData.
        mSrlRanking.autoRefresh();
    }

    @Override
    public void stopRefresh() {
        mSrlRanking.finishRefresh();
    }

    @Override
    public void getProfitList(RankingBean rankingBean) {
        dismissLoading();
        List<RankingBean.BoardBean> list = rankingBean.getLeaderboard();
        boardList.clear();
        if (list.isEmpty()) {
            // Hands over the just-cleared list so rows from an earlier response disappear before
            // the empty state shows.
            adapter.setNewData(boardList);
            showEmpty();
        } else {
            boardList.addAll(list);
            adapter.setNewData(boardList);
            showContent();
        }
    }

    @Override
    public void getPositionList(RankingBean rankingBean) {

    }

    @Override
    public void getDemoList(RankingBean rankingBean) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores taps when the tapped entry is missing.
        if (adapter == null || adapter.getData() == null || adapter.getData().get(position) == null) {
            return;
        }
        RankingBean.BoardBean bean = (RankingBean.BoardBean) adapter.getData().get(position);
        // Rows without a sid have nothing to open, so their taps are ignored.
        if (bean == null || TextUtils.isEmpty(bean.getSid())) {
            return;
        }
        Bundle b = new Bundle();
        // The sid is passed to CommunityCenterActivity under the key "sid".
        b.putString("sid", bean.getSid());
        openActivity(CommunityCenterActivity.class, b);
    }

    @Override
    public void responseWeeklyRankList(List list) {
        // Default handling lives in RankViewDefaults; this view adds nothing of its own.
        RankViewDefaults.responseWeeklyRankList(this, list);
    }

    @Override
    public void responseTimeRankList(List list) {
        RankViewDefaults.responseTimeRankList(this, list);
    }

    @Override
    public void responsePositionRankList(List list) {
        RankViewDefaults.responsePositionRankList(this, list);
    }
}
