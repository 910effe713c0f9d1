/*
 * Shows one day's finance calendar as a paged list. newInstance stores the date in the arguments,
 * initView reads it back and sets up the list, and loadData asks the presenter for a page of up to
 * 10 items for that date. Results arrive in getFinanceCalendar, which fills or extends the adapter
 * and advances pageNumber. Scrolling to the end calls onLoadMoreRequested, which asks for the next
 * page.
 */
package com.selvalor.online.ui.find.child;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvalor.online.R;
import com.selvalor.online.adapter.FinanceCalendarAdapter;
import com.selvalor.online.base.fragment.BaseMvpFragment;
import com.selvalor.online.bean.FinanceCalendarBean;
import com.selvalor.online.bean.request.FinanceCalendarRequestBean;
import com.selvalor.online.databinding.FragmentFinanceCalendarBinding;
import com.selvalor.online.mvp.contract.FinanceCalendarContract;
import com.selvalor.online.mvp.model.FinanceCalendarModel;
import com.selvalor.online.mvp.presenter.FinanceCalendarPresenter;
import com.selvalor.online.utils.helper.RecycleViewDividerHelper;
import com.meltelor.library_base.utils.DensityUtils;
import com.selvalor.online.widget.CommonLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class FinanceCalendarFragment extends BaseMvpFragment<FinanceCalendarPresenter, FinanceCalendarModel>
        implements FinanceCalendarContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    private FinanceCalendarAdapter adapter;
    /**
     * Next page to request, starting at 1. It advances only after a page has been delivered, so a
     * failed request retries the same page.
     */
    private int pageNumber =1;
    private String date;
    private FragmentFinanceCalendarBinding binding;

    private FragmentFinanceCalendarBinding getBinding() {
        if (binding == null && getContentView() != null) {
            binding = FragmentFinanceCalendarBinding.bind(getContentView());
        }
        return binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e("TAG", "initView:-------财经日历fragment");
        Bundle bundle = getArguments();
        if(bundle != null){
            date = bundle.getString("finance_calendar_date");
        }
        setupRecyclerView();


    }
    private void setupRecyclerView(){
        FragmentFinanceCalendarBinding binding = getBinding();
        if(binding == null)return;
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.list.setLayoutManager(layoutManager);
        adapter = new FinanceCalendarAdapter(_mActivity);
        // Load more stays off until the first page arrives, so the list cannot ask for page 2
        // before page 1 is shown.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this,binding.list);
        // The divider is added only when none exists, so running this setup again does not stack
        // dividers.
        if(binding.list.getItemDecorationCount() == 0){
            binding.list.addItemDecoration(new RecycleViewDividerHelper(mContext, LinearLayoutManager.VERTICAL, DensityUtils.dp2px(1.0F),R.color.color_active_item_decoration));
        }
        adapter.setLoadMoreView(new CommonLoadMoreView());
        binding.list.setAdapter(adapter);
    }
    public static FinanceCalendarFragment newInstance(String date) {
        FinanceCalendarFragment fragment = new FinanceCalendarFragment();
        Bundle args = new Bundle();
        args.putString("finance_calendar_date",date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_finance_calendar;
    }

    @Override
    public void initPresenter() {
        mPresenter.setMV(mModel, this);
    }

    protected void loadData(){
        FinanceCalendarRequestBean bean = new FinanceCalendarRequestBean();
        bean.setType(2);
        bean.setPageNumber(pageNumber);
        bean.setPageSize(10);
        bean.setDataTime(date);
        // Sends type 2 and the stored date with the current pageNumber. If the date argument was
        // missing, date is null here.
        mPresenter.requestFinanceCalendar(bean);
    }

    @Override
    public void getFinanceCalendar(FinanceCalendarBean bean) {
        // Page 1 replaces the list and sets the empty or content state, and later pages are
        // appended. A page shorter than 10 items ends paging: page 1 with 10 items leaves load
        // more open, then 4 items on page 2 are appended, loadMoreEnd is called and pageNumber
        // becomes 3.
        List<FinanceCalendarBean.ListBeanX.ListBean> list = bean.getList().getList();
        if(pageNumber == 1){
            adapter.setNewData(list);
            adapter.setEnableLoadMore(true);
            if(list.isEmpty()){
                showEmpty();
            }else{
                showContent();
            }
        }else{
            adapter.addData(list);
            adapter.loadMoreComplete();
        }
        if(list.size() < 10){
            adapter.loadMoreEnd();
        }
        pageNumber ++;
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        loadData();
    }
    @Override
    public void showLoadMoreError() {
        adapter.loadMoreFail();
        // Only a failure on the first page replaces the screen with the error state. Later
        // failures only mark the load-more footer as failed.
        if(pageNumber == 1){
            showError();
        }
    }

    @Override
    public void showLoadNoMore(){
        adapter.loadMoreEnd();
        if(pageNumber == 1){
            showEmpty();
        }
    }
}
