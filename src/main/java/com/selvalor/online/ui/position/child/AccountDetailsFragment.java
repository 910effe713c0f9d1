/*
 * Shows an income and expenditure summary and a paged list of fund records for one of five record
 * types, picked by the fragment argument (0 to 4). loadData sends a summary request and a
 * first-page list request to the presenter. The presenter answers through showAccountDetails and
 * showAccountDetailsList, and later pages come through onLoadMoreRequested with a time cursor.
 * Filters come from the date picker result in onActivityResult and, for type 1, from the wallet
 * account dialog. The fields pageNumber, searchMode, startTime, endTime and walletType are shared
 * state and must be set before a load, because the list callback replaces or appends rows
 * depending on pageNumber.
 */
package com.selvalor.online.ui.position.child;

import app.callbacks.ClickHandler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.support.v4.media.TextHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import account.listeners.AccountDetailsCallback;
import account.listeners.AccountDetailsScrollListener;

import app.ui.MultiStateLoadMoreView;
import app.ui.actions.ActionHandler;

import com.selvalor.online.R;
import com.selvalor.online.adapter.AccountDetailsAdapter;
import com.selvalor.online.base.fragment.BaseMvpFragment;
import com.selvalor.online.bean.AccountDetailsBean;
import com.selvalor.online.bean.AccountDetailsListBean;
import com.selvalor.online.bean.OrderDetailsBundleBean;
import com.selvalor.online.bean.WalletMt5AccountBean;
import com.selvalor.online.bean.request.AccountDetailsListRequestBean;
import com.selvalor.online.bean.request.AccountDetailsRequestBean;
import com.selvalor.online.databinding.FragmentAccountDetailsBinding;
import com.selvalor.online.mvp.contract.AccountDetailsContract;
import com.selvalor.online.mvp.model.AccountDetailsModel;
import com.selvalor.online.mvp.presenter.AccountDetailsPresenter;
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection;
import com.selvalor.online.ui.mine.wallet.dialog.WalletAccountSelectionDialog;
import com.selvalor.online.utils.helper.TypefaceHelper;
import com.selvalor.online.utils.helper.HedgingAccountHelper;
import com.selvalor.online.widget.popup.ApplyHintPopup;
import com.selvalor.online.widget.popup.MineMsgPopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltelor.library_base.bean.UserBean;
import com.meltelor.library_base.helper.UserHelper;
import com.meltelor.library_base.utils.DateUtils;
import com.facebook.appevents.cloudbridge.CloudBridgeUtils;
import com.lib.socket.base.SocketType;
import com.lib.socket.data.SocketData;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import popup.PopupConfig;

import com.selvalor.online.utils.ResourceUtils;
/**
 * Acts as the MVP view, the pull-to-refresh listener and the adapter's load-more, item-click and
 * child-click listener, so every list and network event returns to this one object.
 */
public class AccountDetailsFragment extends BaseMvpFragment<AccountDetailsPresenter, AccountDetailsModel> implements AccountDetailsContract.View, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Cached view binding, created lazily by getBinding; it stays null until the content view
     * exists.
     */
    public FragmentAccountDetailsBinding binding;
    /**
     * Created in initView; the list and load-more callbacks use it without a null check, so they
     * rely on initView having run first.
     */
    public AccountDetailsAdapter adapter;
    /**
     * Number of the next page to request. A value of 1 means the next response replaces the list
     * instead of appending to it; showAccountDetailsList increments it after each response.
     */
    public int pageNumber = 1;
    /**
     * Records shown so far, in adapter order; onItemClick reads the tapped row from here by
     * position.
     */
    public final List<AccountDetailsListBean.FundListBean> fundList = new ArrayList<>();
    /**
     * Untrimmed copy of the latest page. Its size, not the size after overlap trimming, decides
     * whether that page was the last one.
     */
    public final List<AccountDetailsListBean.FundListBean> fundListBackup = new ArrayList<>();
    /**
     * Record type read from the arguments in initView. It selects the summary labels, the info
     * popup, and whether the wallet source and login are sent.
     */
    public int type;
    /**
     * Makes sure setUserVisibleHint starts only one automatic load, the first time the fragment
     * becomes visible.
     */
    public boolean firstLoad = true;
    //0，月份数据 1，查询条件下的数据
    public int searchMode = 0;//查询模式
    /**
     * Summary rows from the last summary response; only the first row is displayed.
     */
    public List<AccountDetailsBean.FundCountBean> fundCounts;
    /**
     * Start of the filter in epoch milliseconds. Zero means no lower bound, and the request then
     * leaves the start time out.
     */
    public long startTime = 0;//开始时间
    /**
     * End of the filter in epoch milliseconds. Zero means no upper bound.
     */
    public long endTime = 0;//结束时间
    /**
     * createdAt of the last raw item on the latest page, sent as latestTime with the next
     * load-more request; it becomes 0 after an empty page.
     */
    public long latestTime = 0;//最后一条时间
    //查询时间的类型
    public int dateType = 0;
    //查询时间-月
    public long date;
    //时间
    public String dateText;
    //WalletAccountSelectionDialog 钱包账号类型选择
    public WalletAccountSelectionDialog accountSelectionDialog;
    // 类型选择
    public WalletTypeSelection walletType = WalletTypeSelection.WALLET_TRADING;


    /**
     * The argument key written here must match the key initView reads, or type falls back to 0.
     */
    public static AccountDetailsFragment newInstance(int type) {
        AccountDetailsFragment fragment = new AccountDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("account_details_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Connects the presenter to the model and to this view; the presenter callbacks below depend
     * on this link.
     */
    @Override
    public final void initPresenter() {
        mPresenter.setMV(mModel, this);
    }

    @Override
    public final int setLayoutId() {
        return R.layout.fragment_account_details;
    }

    /**
     * Returns null until the fragment has a content view, so every caller checks for null before
     * touching views.
     */
    public final FragmentAccountDetailsBinding getBinding() {
        if (binding == null && getContentView() != null) {
            binding = FragmentAccountDetailsBinding.bind(getContentView());
        }
        return binding;
    }

    /**
     * Resets the summary to zero amounts as well, so a language change shows the translated labels
     * before any data arrives.
     */
    @Override
    public final void initLanguageText() {
        FragmentAccountDetailsBinding binding = getBinding();
        if (binding == null) return;
        binding.tvNoData.setText(ResourceUtils.getString(R.string.no_data));
        binding.tvAccount.setText(ResourceUtils.getString(R.string.query_six));
        binding.stvAccount.setText(ResourceUtils.getString(R.string.view_details));
        showEmptySummary();
    }

    // 显示无数据的汇总布局
    public final void showEmptySummary() {
        FragmentAccountDetailsBinding binding = getBinding();
        if (binding != null) {
            TextView income = binding.tvIncome;
            TextView expenditure = binding.tvExpenditure;

            if (type == 0) {
                expenditure.setText(ResourceUtils.getString(R.string.deal_income) + " $0.0");
                income.setText(ResourceUtils.getString(R.string.deal_expenditure) + " $0.0");
            } else if (type == 1) {
                expenditure.setText(ResourceUtils.getString(R.string.deal_income) + " $0.0");
                income.setText(ResourceUtils.getString(R.string.deal_expenditure) + " $0.0");
            } else if (type == 2) {
                expenditure.setText(ResourceUtils.getString(R.string.recharge) + " $0.0");
            } else if (type == 3) {
                expenditure.setText(ResourceUtils.getString(R.string.withdrawal) + " $0.0");
            } else if (type == 4) {
                expenditure.setText(ResourceUtils.getString(R.string.active_income) + " $0.0");
                income.setText(ResourceUtils.getString(R.string.active_expenditure) + " $0.0");
            }
        }
    }

    @Override
    public final void initView(Bundle mSavedInstanceState) {
        // type must be read before anything below, because filter visibility, the info icon and
        // the labels all depend on it.
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("account_details_type");
        }
        var binding = getBinding();
        if (binding != null) {
            // The account filter row is shown only for type 1, the only type whose requests carry
            // a wallet source and login.
            binding.llAccountFilter.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        }

        var newType = walletType;
        // Shows the tag of the current wallet type, WALLET_TRADING unless it has been changed, on
        // the account filter row.
        var tyeText = newType.showFilterTag();
        var binding1 = getBinding();
        if (binding1 != null) {
            binding1.tvAccountType.setText(tyeText);
        }
        if (newType != walletType) {
            walletType = newType;
            pageNumber = 1;
            loadData(searchMode, startTime, endTime);
        }

        if (binding != null) {
            // Type 4 has no info icon; for every other type, onViewClick opens a per-type
            // MineMsgPopup from it.
            binding.ivAccountDetails.setVisibility(type == 4 ? View.GONE : View.VISIBLE);
            binding.srlAccountDetails.setOnRefreshListener(this);
        }
        var binding2 = getBinding();
        if (binding2 != null) {
            RecyclerView recyclerView = binding2.rvAccountDetails;
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            adapter = new AccountDetailsAdapter();
            adapter.rechargeTimeOverListener = new AccountDetailsCallback(this);
            // Load-more stays off here; showAccountDetailsList turns it on after the first page
            // arrives, so the first page cannot be requested twice.
            adapter.setHasStableIds(true);
            adapter.setEnableLoadMore(false);
            adapter.setOnLoadMoreListener(this, recyclerView);
            // Registers this fragment as the load-more listener on the same RecyclerView;
            // BaseQuickAdapter then calls onLoadMoreRequested when the user scrolls to the end.
            adapter.setLoadMoreView(new MultiStateLoadMoreView(0));
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
            adapter.setOnItemChildClickListener(this);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // The cast holds because the layout manager was set to a LinearLayoutManager a few
            // lines above.
            recyclerView.addOnScrollListener(new AccountDetailsScrollListener(this, layoutManager));
        }
        // Until a summary response arrives, the month label shows the current month.
        date = DateUtils.getCurrentTime();
        if (binding != null) {
            binding.tvMonth.setText(DateUtils.monthNumberToName(DateUtils.formatMonth(date)) + " " + DateUtils.formatYear(date));
        }
        var binding3 = getBinding();
        if (binding3 == null) return;
        // Each of these views has its own ClickHandler built with this fragment and 2; their ids
        // are the ones onViewClick branches on.
        binding3.ivMonth.setOnClickListener(new ClickHandler(this, 2));
        binding3.tvMonth.setOnClickListener(new ClickHandler(this, 2));
        binding3.ivAccountDetails.setOnClickListener(new ClickHandler(this, 2));
        binding3.clAccount.setOnClickListener(new ClickHandler(this, 2));
        binding3.llAccountFilter.setOnClickListener(new ClickHandler(this, 2));
    }

    @Override
    public final void initData() {
        // Only type 0 loads here, unfiltered from page 1; the other types wait for the first call
        // to setUserVisibleHint with true.
        if (type == 0) {
            pageNumber = 1;
            this.loadData(0, 0, 0);
        }
    }

    /**
     * Looks up the MT5 login for the selected wallet: sign 1 for WALLET_MT5 and sign 2 for
     * WALLET_MT5_FREE. It returns null for any other wallet type or when no account exists for
     * that sign, and callers then send no login.
     */
    public final String getMt5Login() {
        if (walletType == WalletTypeSelection.WALLET_MT5) {
            WalletMt5AccountBean account = HedgingAccountHelper.INSTANCE.getAccountBySign(1);
            if (account == null) return null;
            return account.getLogin();
        } else if (walletType == WalletTypeSelection.WALLET_MT5_FREE) {
            WalletMt5AccountBean account = HedgingAccountHelper.INSTANCE.getAccountBySign(2);
            if (account == null) return null;
            return account.getLogin();
        }
        return null;
    }

    /**
     * The parameters shadow the fields of the same names. Callers pass either the fields, to
     * repeat the current filter, or 0, 0, 0 for an unfiltered load. pageNumber must already be 1,
     * because the list response treats any other value as an appended page.
     */
    public final void loadData(int searchMode, long startTime, long endTime) {
        if (mPresenter == null) return;
        UserBean user = UserHelper.getCurrentUser();
        // With no user or an empty token the method returns without sending anything, so a refresh
        // spinner started by the caller is not finished here.
        if (user == null || TextUtils.isEmpty(user.getToken())) return;
        var mt5Login = getMt5Login();

        // 加载账户信息
        var requestBean = new AccountDetailsRequestBean();
        requestBean.setIsSearch(searchMode);
        requestBean.setType(type);
        // A zero bound is left out of the request instead of being sent as "0"; the list request
        // below follows the same rule.
        if (startTime != 0) {
            requestBean.setStartTime(String.valueOf(startTime));
        }
        if (endTime != 0) {
            requestBean.setEndTime(String.valueOf(endTime));
        }
        // Only type 1 sends the selected wallet source and, when one exists, the MT5 login; every
        // other type sends source 0.
        if (type == 1) {
            requestBean.setSource(walletType.getSource());
            if (mt5Login != null) {
                requestBean.setLogin(mt5Login);
            }
        } else {
            requestBean.setSource(0);
        }
        mPresenter.loadAccountDetails(requestBean);

        // 加载资金流水列表
        var listRequestBean = new AccountDetailsListRequestBean();
        listRequestBean.setIsSearch(searchMode);
        listRequestBean.setType(type);
        listRequestBean.setPageNumber(pageNumber);
        // The page size of 20 must match the "< 20" test in showAccountDetailsList that detects
        // the last page.
        listRequestBean.setPageSize(20);
        if (type == 1) {
            listRequestBean.setSource(walletType.getSource());
            if (mt5Login != null) {
                listRequestBean.setLogin(mt5Login);
            }
        } else {
            listRequestBean.setSource(0);
        }
        if (startTime != 0) {
            listRequestBean.setStartTime(String.valueOf(startTime));
        }
        if (endTime != 0) {
            listRequestBean.setEndTime(String.valueOf(endTime));
        }
        // The list request is sent with true; onLoadMoreRequested sends false for the pages that
        // follow.
        mPresenter.loadAccountDetailsList(listRequestBean, true);
    }

    @Override
    public final void showAccountDetails(AccountDetailsBean bean) {
        // Only the first summary row is used; an empty list shows zero amounts.
        fundCounts = bean.getFundCount();
        if (fundCounts.size() > 0) {
            AccountDetailsBean.FundCountBean fundCountBean = fundCounts.get(0);
            showFundSummary(fundCountBean);
            // In month mode the server's startTime, parsed as epoch milliseconds, replaces date
            // and the label. The picker then opens on the month the server actually summarised.
            if (dateType == 0) {
                var binding = getBinding();
                if (binding != null) {
                    TextView tvMonth = binding.tvMonth;
                    tvMonth.setTypeface(TypefaceHelper.boldTypeface);
                    tvMonth.setTextSize(20);
                    dateText = DateUtils.formatMonth(Long.parseLong(fundCountBean.getStartTime()));
                    tvMonth.setText(DateUtils.monthNumberToName(DateUtils.formatMonth(Long.parseLong(fundCountBean.getStartTime()))) + " " + DateUtils.formatYear(Long.parseLong(fundCountBean.getStartTime())));
                    date = Long.parseLong(fundCountBean.getStartTime());
                }
            }
        } else {
            showEmptySummary();
        }
    }

    /**
     * Same label choice as showEmptySummary, filled with getAddCash and getLessenCash. Type 2
     * shows only the added cash and type 3 shows only the reduced cash.
     */
    public final void showFundSummary(AccountDetailsBean.FundCountBean fundCountBean) {
        FragmentAccountDetailsBinding binding = getBinding();
        if (binding != null) {
            TextView income = binding.tvIncome;
            TextView expenditure = binding.tvExpenditure;
            if (type == 0) {
                expenditure.setText(ResourceUtils.getString(R.string.deal_income) + " $" + fundCountBean.getAddCash());
                income.setText(ResourceUtils.getString(R.string.deal_expenditure) + " $" + fundCountBean.getLessenCash());
            } else if (type == 1) {
                expenditure.setText(ResourceUtils.getString(R.string.deal_income) + " $" + fundCountBean.getAddCash());
                income.setText(ResourceUtils.getString(R.string.deal_expenditure) + " $" + fundCountBean.getLessenCash());
            } else if (type == 2) {
                expenditure.setText(ResourceUtils.getString(R.string.recharge) + " $" + fundCountBean.getAddCash());
            } else if (type == 3) {
                expenditure.setText(ResourceUtils.getString(R.string.withdrawal) + " $" + fundCountBean.getLessenCash());
            } else if (type == 4) {
                expenditure.setText(ResourceUtils.getString(R.string.active_income) + " $" + fundCountBean.getAddCash());
                income.setText(ResourceUtils.getString(R.string.active_expenditure) + " $" + fundCountBean.getLessenCash());
            }
        }
    }

    @Override
    public final void showAccountDetailsList(AccountDetailsListBean bean) {
        var binding = getBinding();
        if (bean != null) {
            List<AccountDetailsListBean.FundListBean> fundList_list;
            // A null fund list is treated as an empty page, so the code below always has a list to
            // work with.
            if (bean.getFundList() == null) {
                fundList_list = new ArrayList<>();
            } else {
                fundList_list = bean.getFundList();
            }
            if (fundList_list.size() == 0) {
                latestTime = 0;
            } else {
                // The cursor comes from the last raw item, before any overlap trimming, so the
                // next page starts after everything this page returned.
                latestTime = bean.getFundList().get(fundList_list.size() - 1).getCreatedAt();
            }
            // Any page after the first may repeat rows already shown. The page is searched for the
            // orderId of the last row in fundList, and everything up to and including the match is
            // removed. For example, if the last shown order is A and the new page is [A, B, C],
            // only [B, C] is added; with no match, the whole page is added.
            if (pageNumber != 1) {
                fundListBackup.clear();
                fundListBackup.addAll(fundList_list);
                AccountDetailsListBean.FundListBean topTradingBean = (AccountDetailsListBean.FundListBean) fundList.get(fundList.size() - 1);
                for (int i = 0; i < fundList_list.size(); i++) {
                    AccountDetailsListBean.FundListBean newTopTradingBean = fundList_list.get(i);
                    if (newTopTradingBean.getOrderId().equals(topTradingBean.getOrderId())) {
                        fundList_list.subList(0, i + 1).clear();
                        break;
                    }
                }
                // The trimmed rows are added to the adapter and to fundList, so positions in
                // onItemClick keep matching what is on screen.
                adapter.addData(fundList_list);
                adapter.loadMoreComplete();
                fundList.addAll(fundList_list);
            } else {
                // Page 1 replaces everything and turns load-more on. An empty result hides the
                // list and the clAccount view and shows the empty layout instead.
                fundList.clear();
                fundList.addAll(fundList_list);
                fundListBackup.clear();
                fundListBackup.addAll(fundList_list);
                adapter.setNewData(fundList_list);
                adapter.setEnableLoadMore(true);
                if (binding != null) {
                    View empty_layout = binding.llPositionEmpty;
                    View rv = binding.rvAccountDetails;
                    if (fundList_list.isEmpty()) {
                        rv.setVisibility(View.GONE);
                        binding.clAccount.setVisibility(View.GONE);
                        empty_layout.setVisibility(View.VISIBLE);
                    } else {
                        rv.setVisibility(View.VISIBLE);
                        empty_layout.setVisibility(View.GONE);
                    }
                }
            }
            // A raw page of fewer than 20 items is treated as the last page. For example, 13 items
            // end paging, while 20 items with one overlapping row do not. Because an empty first
            // page also has fewer than 20 items, this block runs after the empty-state block above
            // and makes clAccount visible again.
            if (fundListBackup.size() < 20) {
                if (pageNumber != 1) {
                    // Repeats the overlap trim against the element that TextHelper.elementFromEnd
                    // returns for fundList with 1, then ends load-more and appends whatever is
                    // left of the page to fundList.
                    AccountDetailsListBean.FundListBean topTradingBean = (AccountDetailsListBean.FundListBean) TextHelper.elementFromEnd(fundList, 1);
                    for (int i = 0; i < fundList_list.size(); i++) {
                        AccountDetailsListBean.FundListBean newTopTradingBean = fundList_list.get(i);
                        if (newTopTradingBean.getOrderId().equals(topTradingBean.getOrderId())) {
                            fundList_list.subList(0, i + 1).clear();
                            break;
                        }
                    }
                }
                adapter.loadMoreEnd();
                fundList.addAll(fundList_list);
                if (binding != null) {
                    binding.clAccount.setVisibility(View.VISIBLE);
                }
            }
            // Incremented only when a response body arrived, so a null bean leaves the same page
            // number to be requested again.
            pageNumber++;
        }
    }

    @Override
    public final void showLoadMoreError() {
        adapter.loadMoreFail();
        if (pageNumber == 1) showError();
    }

    @Override
    public final void showLoadNoMore() {
        adapter.loadMoreEnd();
        if (pageNumber == 1) showEmpty();
    }

    @Override
    public final void onErrorClick() {
        // Retrying after an error reloads page 1 with the current filter.
        pageNumber = 1;
        this.loadData(searchMode, startTime, endTime);
    }

    /**
     * SmartRefreshLayout's autoRefresh animates the header and calls the OnRefreshListener set in
     * initView, which is onRefresh here.
     */
    @Override
    public final void startRefresh() {
        var binding = this.getBinding();
        if (binding == null) return;
        binding.srlAccountDetails.autoRefresh();

    }

    @Override
    public final void stopRefresh() {
        var binding = this.getBinding();
        if (binding == null) return;
        binding.srlAccountDetails.finishRefresh();
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNumber = 1;
        loadData(searchMode, startTime, endTime);
    }

    @Override
    public final void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (firstLoad) {
                firstLoad = false;
                pageNumber = 1;
                loadData(0, 0, 0);

            }
        }
    }

    /**
     * Builds the same list request as loadData but with the current pageNumber and the latestTime
     * cursor. It sends no summary request, because the totals do not change between pages.
     */
    @Override
    public final void onLoadMoreRequested() {
        UserBean user = UserHelper.getCurrentUser();
        if (user == null || TextUtils.isEmpty(user.getToken())) return;
        AccountDetailsListRequestBean requestBean = new AccountDetailsListRequestBean();
        requestBean.setIsSearch(searchMode);
        requestBean.setType(type);
        requestBean.setPageNumber(pageNumber);
        requestBean.setPageSize(20);
        if (startTime != 0) {
            requestBean.setStartTime(String.valueOf(startTime));
        }
        if (endTime != 0) {
            requestBean.setEndTime(String.valueOf(endTime));
        }
        // latestTime is 0 after an empty page and is still sent, as "0".
        requestBean.setLatestTime(String.valueOf(latestTime));
        var mt5Login = getMt5Login();
        if (type == 1) {
            requestBean.setSource(walletType.getSource());
            if (mt5Login != null) {
                requestBean.setLogin(mt5Login);
            }
        } else {
            requestBean.setSource(0);
        }
        mPresenter.loadAccountDetailsList(requestBean, false);
    }

    public final void onViewClick(View view) {
        int id = view.getId();
        // Opens the date picker with request code 100 and passes the current mode, month and range
        // so the picker starts from the active filter; onActivityResult handles the answer.
        if (id == R.id.iv_month || id == R.id.tv_month) {
            Bundle bundle = new Bundle();
            bundle.putInt("date_type", dateType);
            bundle.putLong("date", date);
            bundle.putLong("date_start", startTime);
            bundle.putLong("date_end", endTime);
            startActivityForResult(DatePickerActivity.class, bundle, 100);
        } else if (id == R.id.cl_account) {
            // Every popup in this method uses the same PopupConfig: dismissed by back or an
            // outside touch, not destroyed on dismiss, focus requested. The Integer.MIN_VALUE
            // offset is left as it stands.
            PopupConfig config = new PopupConfig();
            config.isDismissOnBackPressed = Boolean.TRUE;
            config.isDismissOnTouchOutside = Boolean.TRUE;
            config.autoDismiss = Boolean.TRUE;
            config.atView = null;
            config.watchView = null;
            config.autoOpenSoftInput = Boolean.FALSE;
            config.isMoveUpToKeyboard = Boolean.TRUE;
            config.popupPosition = null;
            config.offsetX = Integer.MIN_VALUE;
            config.isDestroyOnDismiss = false;
            config.isRequestFocus = true;
            config.isClickThrough = false;
            config.isDarkTheme = false;
            config.keepScreenOn = false;
            // The hint popup gets an AccountDetailsCallback bound to this fragment as its
            // listener.
            BasePopupView popupView = new ApplyHintPopup(_mActivity, new AccountDetailsCallback(this));
            popupView.popupInfo = config;
            popupView.show();
        } else if (id == R.id.iv_account_details) {
            // The info icon shows a title and message chosen by type; type 4 never reaches this
            // branch because initView hides its icon.
            if (type == 0) {
                PopupConfig config = new PopupConfig();
                config.isDismissOnBackPressed = Boolean.TRUE;
                config.isDismissOnTouchOutside = Boolean.TRUE;
                config.autoDismiss = Boolean.TRUE;
                config.atView = null;
                config.watchView = null;
                config.autoOpenSoftInput = Boolean.FALSE;
                config.isMoveUpToKeyboard = Boolean.TRUE;
                config.popupPosition = null;
                config.offsetX = Integer.MIN_VALUE;
                config.isDestroyOnDismiss = false;
                config.isRequestFocus = true;
                config.isClickThrough = false;
                config.isDarkTheme = false;
                config.keepScreenOn = false;
                BasePopupView popupView = new MineMsgPopup(mContext, ResourceUtils.getString(R.string.all), ResourceUtils.getString(R.string.all_msg), false);
                popupView.popupInfo = config;
                popupView.show();
            } else if (type == 1) {
                PopupConfig config = new PopupConfig();
                config.isDismissOnBackPressed = Boolean.TRUE;
                config.isDismissOnTouchOutside = Boolean.TRUE;
                config.autoDismiss = Boolean.TRUE;
                config.atView = null;
                config.watchView = null;
                config.autoOpenSoftInput = Boolean.FALSE;
                config.isMoveUpToKeyboard = Boolean.TRUE;
                config.popupPosition = null;
                config.offsetX = Integer.MIN_VALUE;
                config.isDestroyOnDismiss = false;
                config.isRequestFocus = true;
                config.isClickThrough = false;
                config.isDarkTheme = false;
                config.keepScreenOn = false;
                BasePopupView popupView = new MineMsgPopup(mContext, ResourceUtils.getString(R.string.deal_details), ResourceUtils.getString(R.string.deal_details_msg), false);
                popupView.popupInfo = config;
                popupView.show();
            } else if (type == 2) {
                PopupConfig config = new PopupConfig();
                config.isDismissOnBackPressed = Boolean.TRUE;
                config.isDismissOnTouchOutside = Boolean.TRUE;
                config.autoDismiss = Boolean.TRUE;
                config.atView = null;
                config.watchView = null;
                config.autoOpenSoftInput = Boolean.FALSE;
                config.isMoveUpToKeyboard = Boolean.TRUE;
                config.popupPosition = null;
                config.offsetX = Integer.MIN_VALUE;
                config.isDestroyOnDismiss = false;
                config.isRequestFocus = true;
                config.isClickThrough = false;
                config.isDarkTheme = false;
                config.keepScreenOn = false;
                BasePopupView popupView = new MineMsgPopup(mContext, ResourceUtils.getString(R.string.recharge_list), ResourceUtils.getString(R.string.recharge_list_msg), false);
                popupView.popupInfo = config;
                popupView.show();
            } else if (type == 3) {
                PopupConfig config = new PopupConfig();
                config.isDismissOnBackPressed = Boolean.TRUE;
                config.isDismissOnTouchOutside = Boolean.TRUE;
                config.autoDismiss = Boolean.TRUE;
                config.atView = null;
                config.watchView = null;
                config.autoOpenSoftInput = Boolean.FALSE;
                config.isMoveUpToKeyboard = Boolean.TRUE;
                config.popupPosition = null;
                config.offsetX = Integer.MIN_VALUE;
                config.isDestroyOnDismiss = false;
                config.isRequestFocus = true;
                config.isClickThrough = false;
                config.isDarkTheme = false;
                config.keepScreenOn = false;
                BasePopupView popupView = new MineMsgPopup(mContext, ResourceUtils.getString(R.string.withdraw_list), ResourceUtils.getString(R.string.withdraw_list_msg), false);
                popupView.popupInfo = config;
                popupView.show();
            } else if (type == 4) {
                PopupConfig config = new PopupConfig();
                config.isDismissOnBackPressed = Boolean.TRUE;
                config.isDismissOnTouchOutside = Boolean.TRUE;
                config.autoDismiss = Boolean.TRUE;
                config.atView = null;
                config.watchView = null;
                config.autoOpenSoftInput = Boolean.FALSE;
                config.isMoveUpToKeyboard = Boolean.TRUE;
                config.popupPosition = null;
                config.offsetX = Integer.MIN_VALUE;
                config.isDestroyOnDismiss = false;
                config.isRequestFocus = true;
                config.isClickThrough = false;
                config.isDarkTheme = false;
                config.keepScreenOn = false;
                BasePopupView popupView = new MineMsgPopup(mContext, ResourceUtils.getString(R.string.active), ResourceUtils.getString(R.string.active_msg), false);
                popupView.popupInfo = config;
                popupView.show();
            }
        } else if (id == R.id.llAccountFilter) {
            // 选择账户类型
            var walletTypeList = new ArrayList<WalletTypeSelection>();
            walletTypeList.add(WalletTypeSelection.WALLET_HEDGING);
            accountSelectionDialog = new WalletAccountSelectionDialog(walletType, walletTypeList);
            accountSelectionDialog.setListener((kotlin.jvm.functions.Function1) new ActionHandler(this, 1));
            // Uses the child fragment manager, so the dialog is tied to this fragment's lifecycle.
            accountSelectionDialog.show(this.getChildFragmentManager(), "WalletAccountSelectionDialog@showSelectionAccountDialog");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the filter unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                FragmentAccountDetailsBinding binding = getBinding();
                if (binding != null) {
                    TextView tvMonth = binding.tvMonth;
                    if (data != null) {
                        // The mode is stored before branching, so it persists for later picker
                        // launches and for month tracking in showAccountDetails; mode 2 writes it
                        // back to 0.
                        dateType = data.getIntExtra("date_type", 0);
                        if (dateType == 0) {
                            date = data.getLongExtra("date", 0);
                            dateText = DateUtils.formatMonth(date);
                            tvMonth.setTypeface(TypefaceHelper.boldTypeface);
                            tvMonth.setTextSize(20);
                            tvMonth.setText(DateUtils.monthNumberToName(DateUtils.formatMonth(date)) + " " + DateUtils.formatYear(date));
                            //获取月份区间时间戳
                            String startYear = DateUtils.formatYear(date);
                            String startMonth = DateUtils.formatMonth(date);
                            int month = Integer.parseInt(startMonth);
                            int year = Integer.parseInt(startYear);
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, month);
                            calendar.set(Calendar.DAY_OF_MONTH, 1);
                            calendar.set(Calendar.HOUR_OF_DAY, 0);
                            calendar.set(Calendar.MINUTE, 0);
                            calendar.set(Calendar.SECOND, 0);
                            calendar.add(Calendar.DATE, -1);
                            calendar.getTime();
                            calendar.set(Calendar.DAY_OF_MONTH, 1);
                            startTime = calendar.getTime().getTime();

                            // The end bound uses the same steps at 23:59:59 but is captured before
                            // day 1 is set again. For example, a parsed 3 gives 31 March 23:59:59,
                            // and the later set and getTime do not change endTime.
                            String endYear = DateUtils.formatYear(date);
                            String endMonth = DateUtils.formatMonth(date);
                            int month1 = Integer.parseInt(endMonth);
                            int year1 = Integer.parseInt(endYear);
                            Calendar calendar1 = Calendar.getInstance();
                            calendar1.set(Calendar.YEAR, year1);
                            calendar1.set(Calendar.MONTH, month1);
                            calendar1.set(Calendar.DAY_OF_MONTH, 1);
                            calendar1.set(Calendar.HOUR_OF_DAY, 23);
                            calendar1.set(Calendar.MINUTE, 59);
                            calendar1.set(Calendar.SECOND, 59);
                            calendar1.add(Calendar.DATE, -1);
                            Date time = calendar1.getTime();
                            calendar1.set(Calendar.DAY_OF_MONTH, 1);
                            calendar1.getTime();
                            endTime = time.getTime();

                            // Any picked filter switches to search mode 1 and reloads from page 1
                            // with the new bounds.
                            pageNumber = 1;
                            searchMode = 1;
                            loadData(searchMode, startTime, endTime);

                        } else if (dateType == 1) {
                            // A range uses the picker's own start and end values as they are and
                            // shows them with DateUtils.formatDate in a smaller label.
                            startTime = data.getLongExtra("date_start", 0);
                            endTime = data.getLongExtra("date_end", 0);
                            tvMonth.setTextSize(14);
                            tvMonth.setText(DateUtils.formatDate(startTime) + " - " + DateUtils.formatDate(endTime));
                            pageNumber = 1;
                            searchMode = 1;
                            loadData(searchMode, startTime, endTime);
                        } else if (dateType == 2) {
                            // Clearing the filter zeroes both bounds and returns to month mode 0.
                            // The label is not rewritten here; it changes only if
                            // showAccountDetails receives summary rows for the new request.
                            dateType = 0;
                            searchMode = 0;
                            startTime = 0;
                            endTime = 0;
                            pageNumber = 1;
                            loadData(searchMode, startTime, endTime);
                        }
                    }
                }


            } else if (requestCode == 1001) {
                // Result code 1001 resets the filter and reloads, but only for type 3; other types
                // ignore it.
                if (type == 3) {
                    dateType = 0;
                    searchMode = 0;
                    startTime = 0;
                    endTime = 0;
                    pageNumber = 1;
                    loadData(0, 0, 0);
                }
            }
        }

    }

    @Override
    public final boolean regEvent() {
        return true;
    }

    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Only the stvRechargeTime child view in a row reacts; it opens the settings popup with
        // the urge_content text.
        int sourceId = view.getId();
        if (sourceId == R.id.stvRechargeTime) {
            CloudBridgeUtils.INSTANCE.showSettingsPopup(_mActivity, ResourceUtils.getString(R.string.urge_content));
        }
    }
    
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The socket is switched to REAL before the order details screen opens.
        SocketData.switchSocketType(SocketType.REAL);
        // The row is read from fundList by position, so fundList must hold the same rows in the
        // same order as the adapter.
        AccountDetailsListBean.FundListBean fundListBean = fundList.get(position);
        if (fundListBean != null) {
            //订单Id
            OrderDetailsBundleBean bundleBean = new OrderDetailsBundleBean(fundListBean.getType(), fundListBean.getOrderId(), fundListBean.getLogin(), fundListBean.getSource(), fundListBean.getActivityId());
            bundle.putParcelable("account_details_list", bundleBean);
            bundle.putBoolean("TO_ACCOUNT_DETAILS", true);
        }
        startActivity(OrderDetailsActivity.class, bundle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 销毁的时候隐藏未隐藏的 Dialog
        if (accountSelectionDialog != null) {
            if (accountSelectionDialog.isShow()) {
                accountSelectionDialog.dismiss();
            }
        }
    }

}
