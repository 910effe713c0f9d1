/*
 * Lists the current user's history orders, 20 per page, so that one can be shared. Requests go to
 * HistoryOrdersPresenter, which calls back into showHistoryOrders, and that method shares
 * pageNumber, lossType, latestTime, loadedOrders and pageOrders with the request methods. Loading
 * runs in two passes: lossType 1 first, and once that pass returns a page shorter than 20 it
 * switches to lossType 0 from page 1 and appends the results. Pulling to refresh, retrying after
 * an error, two order events and first visibility all restart at page 1 with lossType 1. Tapping
 * an order builds a ShareBean and shows a ShareHistoryPopup.
 */
package com.selvalor.online.ui.find.child.community;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalor.online.R;
import com.selvalor.online.adapter.ShareHistoryOrderAdapter;
import com.selvalor.online.base.fragment.BaseMvpFragment;
import com.selvalor.online.bean.HistoryOrdersBean;
import com.selvalor.online.bean.OrderDetailsBean;
import com.selvalor.online.bean.ShareBean;
import com.selvalor.online.bean.request.HistoryOrderRequestBean;
import com.selvalor.online.databinding.FragmentShareOrderHistoryBinding;
import com.selvalor.online.mvp.contract.HistoryOrdersContract;
import com.selvalor.online.mvp.model.HistoryOrdersModel;
import com.selvalor.online.mvp.presenter.HistoryOrdersPresenter;
import com.selvalor.online.widget.popup.ShareHistoryPopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltelor.library_base.bean.UserBean;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.SymbolCache;
import com.meltelor.library_base.helper.UserHelper;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import app.analytics.NamedValue;
import io.reactivex.internal.observers.ValueFormatUtils;
import popup.PopupConfig;
import app.ui.LoadMoreEndView;
import com.selvalor.online.utils.ResourceUtils;
public class ShareHistoryOrderFragment extends BaseMvpFragment<HistoryOrdersPresenter, HistoryOrdersModel> implements HistoryOrdersContract.View, OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Created in initView; the load-more and result callbacks use it directly, so initView must
     * run before any presenter response arrives.
     */
    public ShareHistoryOrderAdapter orderAdapter;
    /**
     * Page to request next; showHistoryOrders raises it after each response, and every restart
     * sets it back to 1.
     */
    public int pageNumber = 1; //默认为1
    public FragmentShareOrderHistoryBinding binding;
    /**
     * Every order received so far across both passes; its last entry is the anchor used to drop
     * overlap from later pages, and its emptiness decides whether the empty layout is shown.
     */
    public final ArrayList<HistoryOrdersBean.FundListBean> loadedOrders = new ArrayList<>();
    /**
     * Starts true so the first time the fragment becomes visible it loads; EVENT_FINISH_APP sets
     * it again.
     */
    public boolean needsRefresh = true;
    /**
     * Raw copy of the latest page, taken before overlap is trimmed, so its size tells whether the
     * page was full.
     */
    public final ArrayList<HistoryOrdersBean.FundListBean> pageOrders = new ArrayList<>();
    public HistoryOrdersBean.FundListBean selectedFund;
    /**
     * createdAt of the last order in the latest response, or 0 for an empty one; only load-more
     * requests send it.
     */
    public long latestTime = 0L;
    /**
     * 1 during the first pass and 0 during the second; the switch happens at the end of
     * showHistoryOrders.
     */
    public int lossType = 1;

    public static SupportActivity getActivityOf(ShareHistoryOrderFragment fragment) {
        return fragment._mActivity;
    }

    public static SupportActivity getPopupActivityOf(ShareHistoryOrderFragment fragment) {
        return fragment._mActivity;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.fragment_share_order_history;
    }

    @Override
    public final void initPresenter() {
        // Hands the model and this view to the presenter; this must happen before requestOrders or
        // onLoadMoreRequested can reach it.
        mPresenter.setMV(mModel, this);
    }

    @Override
    public final void initLanguageText() {
        // Before the view exists there is no binding, so the text is skipped and not set later by
        // this method.
        FragmentShareOrderHistoryBinding vb = getBinding();
        if (vb == null) {
            return;
        }
        vb.tvNoData.setText(ResourceUtils.getString(R.string.no_data));
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        FragmentShareOrderHistoryBinding vb = getBinding();

        if (vb == null) {
            return;
        }
        vb.srlShareOrder.setOnRefreshListener(this);

        vb = getBinding();

        if (null == vb) {
            return;
        }
        RecyclerView recyclerView = vb.rvHistoryOrder;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ShareHistoryOrderAdapter adapter = new ShareHistoryOrderAdapter(R.layout.item_history_order);
        adapter.context = _mActivity;
        orderAdapter = adapter;
        orderAdapter.setHasStableIds(true);
        // Load-more stays off until the first lossType 1 page arrives and turns it on.
        orderAdapter.setEnableLoadMore(false);
        orderAdapter.setOnLoadMoreListener(this, recyclerView);
        orderAdapter.setLoadMoreView(new LoadMoreEndView(0));
        recyclerView.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(this);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void onLoadMoreRequested() {
        // Builds the same request as requestOrders but also sends latestTime and passes false as
        // the second flag; it does nothing without a presenter or a logged-in user with a token.
        if (this.mPresenter == null) {
            return;
        }

        UserBean mCurrentUser = UserHelper.getCurrentUser();
        if (mCurrentUser == null || TextUtils.isEmpty(mCurrentUser.getToken())) {
            return;
        }

        HistoryOrderRequestBean requestBean = new HistoryOrderRequestBean();
        requestBean.setIsSearch(0);
        requestBean.setPageNumber(pageNumber);
        requestBean.setPageSize(20);
        requestBean.setIsReal(1);
        requestBean.setLatestTime(String.valueOf(latestTime));
        requestBean.setLossType(lossType);
        mPresenter.loadHistoryOrders(requestBean, false);
    }

    @Override
    public final void showOrderFunds(OrderDetailsBean orderDetails, HistoryOrdersBean.FundListBean fundListBean) {

    }

    @Override
    public final void showHistoryOrders(HistoryOrdersBean historyOrdersBean) {
        FragmentShareOrderHistoryBinding vb = getBinding();
        if (historyOrdersBean == null) {
            return;
        }

        List<HistoryOrdersBean.FundListBean> list = historyOrdersBean.getFundList();

        // For example, a page whose last order has createdAt 1500 sets latestTime to 1500, and an
        // empty page resets it to 0.
        if (list.size() == 0) {
            latestTime = 0;
        } else {
            latestTime = historyOrdersBean.getFundList().get(list.size() - 1).getCreatedAt();
        }

        // Later page: new results are appended after trimming anything up to the last order
        // already shown.
        if (pageNumber != 1) {
            pageOrders.clear();
            pageOrders.addAll(list);
            // Drop the entries already shown, up to the last loaded order
            HistoryOrdersBean.FundListBean fundListBean = loadedOrders.get(loadedOrders.size() - 1);
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getOrderId().equals(fundListBean.getOrderId())) {
                    // Clearing the sublist trims the list held by the response bean, after
                    // pageOrders has already copied the untrimmed page.
                    list.subList(0, i + 1).clear();
                    break;
                }
            }

            orderAdapter.addData(list);
            orderAdapter.loadMoreComplete();
            loadedOrders.addAll(list);
        } else {
            // On the first page of lossType 1 the list is replaced, while the first page of
            // lossType 0 is appended after the lossType 1 results.
            if (lossType == 1) {
                loadedOrders.clear();
            }
            loadedOrders.addAll(list);
            pageOrders.clear();
            pageOrders.addAll(list);

            if (lossType == 1) {
                orderAdapter.setNewData(list);
                orderAdapter.setEnableLoadMore(true);
            } else {
                orderAdapter.addData(list);
            }
            if (vb != null) {
                View emptyLayout = vb.llPositionEmpty;
                View recyclerView = vb.rvHistoryOrder;

                if (loadedOrders.isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    showContent();
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                }
            }
        }

        // A page with fewer than 20 raw orders is the last one for the current loss type; only the
        // lossType 0 pass ends the adapter's load-more, because a short lossType 1 pass goes on to
        // the second pass.
        if (pageOrders.size() < 20) {
            if (pageNumber != 1) {
                HistoryOrdersBean.FundListBean fundListBean = (HistoryOrdersBean.FundListBean) android.support.v4.media.TextHelper.elementFromEnd(loadedOrders, 1);
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getOrderId().equals(fundListBean.getOrderId())) {
                        list.subList(0, i + 1).clear();
                        break;
                    }
                }
            }
            if (lossType != 1) {
                orderAdapter.loadMoreEnd();
            }
            loadedOrders.addAll(list);
        }

        pageNumber++;

        // Short first pass: switch to the second loss type and start again from page 1
        if (lossType == 1 && pageOrders.size() < 20) {
            // For example, a lossType 1 first page of 8 orders first moves pageNumber to 2, then
            // resets it to 1 and sets lossType to 0, so the next response is appended by addData.
            pageNumber = 1;
            lossType = 0;
            requestOrders();
        }
    }

    /**
     * Binds the content view lazily and keeps the binding; it returns null until the fragment's
     * content view exists.
     */
    public final FragmentShareOrderHistoryBinding getBinding() {
        if (null == binding && getContentView() != null) {
            binding = FragmentShareOrderHistoryBinding.bind(getContentView());
        }
        return binding;
    }

    /**
     * Starts a page load without latestTime, passing true as the second flag; every restart and
     * the switch between loss types go through here, and the same presenter and token guards
     * apply.
     */
    public final void requestOrders() {
        if (this.mPresenter == null) {
            return;
        }

        UserBean mCurrentUser = UserHelper.getCurrentUser();
        if (mCurrentUser == null || TextUtils.isEmpty(mCurrentUser.getToken())) {
            return;
        }

        HistoryOrderRequestBean requestBean = new HistoryOrderRequestBean();
        requestBean.setIsSearch(0);
        requestBean.setPageNumber(pageNumber);
        requestBean.setPageSize(20);
        requestBean.setIsReal(1);
        requestBean.setLossType(lossType);
        mPresenter.loadHistoryOrders(requestBean, true);
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Restarts the list from the lossType 1 pass and its first page.
        pageNumber = 1;
        lossType = 1;
        requestOrders();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == null) {
            return;
        }

        // A null item at the tapped position ends the click without doing anything.
        if (adapter.getData().get(position) == null) {
            return;
        }

        HistoryOrdersBean.FundListBean fundListBean = (HistoryOrdersBean.FundListBean) adapter.getData().get(position);
        selectedFund = fundListBean;

        // An order whose symbol is not in SymbolCache opens no popup, though selectedFund is still
        // updated.
        if (SymbolCache.getSymbol(fundListBean.getSymbol()) == null) {
            return;
        }

        // Price digits come from the symbol, falling back to 2.
        int digits = SymbolCache.getDigitsOrDefault(2, fundListBean.getSymbol());

        String profit;
        // The sign goes before the dollar sign: cash -12.5 formats the absolute value 12.5 and
        // adds the "-$" prefix.
        if (fundListBean.getCash() >= 0) {
            profit = "$" + ValueFormatUtils.formatNumber(fundListBean.getCash(), 2, 2);
        } else {
            profit = "-$" + ValueFormatUtils.formatNumber(Math.abs(fundListBean.getCash()), 2, 2);
        }

        String sl;
        // A stop loss or take profit of 0 shows the placeholder string, and the two values are
        // joined as "sl/tp".
        if (fundListBean.getSl() == 0) {
            sl = ResourceUtils.getString(R.string.placeholder);
        } else {
            sl = ValueFormatUtils.formatNumber(fundListBean.getSl(), digits, 2);
        }
        String tp;
        if (fundListBean.getTp() == 0) {
            tp = ResourceUtils.getString(R.string.placeholder);
        } else {
            tp = ValueFormatUtils.formatNumber(fundListBean.getTp(), digits, 2);
        }

        // The volume is multiplied by 100 and cast to int, which truncates toward zero; a volume
        // of 1.25 becomes 125.
        ShareBean shareBean = new ShareBean(SymbolCache.getSymbol(fundListBean.getSymbol()).getName(),
                fundListBean.getCmd(),
                (int) (fundListBean.getVolume() * 100),
                ValueFormatUtils.formatNumber(fundListBean.getOpenPrice(), digits, 2),
                sl + "/" + tp,
                profit,
                android.support.v4.media.TextHelper.formatDate(fundListBean.getOpenTime() / 1000L, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));

        // Popup settings: back press and outside touch dismiss it, no soft input opens, and the
        // popup is kept after dismiss.
        PopupConfig popupSettings = new PopupConfig();
        popupSettings.isDismissOnBackPressed = Boolean.TRUE;
        popupSettings.isDismissOnTouchOutside = Boolean.TRUE;
        popupSettings.autoDismiss = Boolean.TRUE;
        popupSettings.atView = null;
        popupSettings.watchView = null;
        popupSettings.autoOpenSoftInput = Boolean.FALSE;
        popupSettings.isMoveUpToKeyboard = Boolean.TRUE;
        popupSettings.popupPosition = null;
        popupSettings.shadowBgColor = Integer.MIN_VALUE;
        popupSettings.isCenterHorizontal = false;
        popupSettings.isRequestFocus = true;
        popupSettings.isDarkTheme = false;
        popupSettings.isDestroyOnDismiss = false;
        popupSettings.keepScreenOn = false;
        SupportActivity activity = _mActivity;
        VarietiesBean.SymbolListBean symbolBean = SymbolCache.getSymbol(fundListBean.getSymbol());
        ShareHistoryCallback callback = new ShareHistoryCallback(this);
        BasePopupView popupView = new ShareHistoryPopup(activity, 0, shareBean, symbolBean, callback);
        // The settings are placed on popupInfo directly, and this must happen before show.
        popupView.popupInfo = popupSettings;
        popupView.show();
    }

    @Override
    public final void receiveEvent(NamedValue loginBean) {
        if (TextUtils.equals("event_socket_risk_close", loginBean.getName())
                || TextUtils.equals("event_send_orders_msg", loginBean.getName())) {
            pageNumber = 1;
            lossType = 1;
            requestOrders();
        } else if (TextUtils.equals("EVENT_FINISH_APP", loginBean.getName())) {
            needsRefresh = true;
        }
    }

    @Override
    public final boolean regEvent() {
        return true;
    }

    @Override
    public final void showLoadMoreError() {
        // pageNumber rises only after a successful response, so 1 here means the current pass has
        // no page yet and the error view is shown; its retry goes to onErrorClick.
        orderAdapter.loadMoreFail();

        if (pageNumber == 1) {
            showError();
        }
    }

    @Override
    public final void showLoadNoMore() {
        // On a first page this also shows the empty state.
        orderAdapter.loadMoreEnd();

        if (pageNumber == 1) {
            showEmpty();
        }
    }

    @Override
    public final void onErrorClick() {
        pageNumber = 1;
        lossType = 1;
        requestOrders();
    }

    @Override
    public final void startRefresh() {
        FragmentShareOrderHistoryBinding vb = getBinding();
        if (null == vb) {
            return;
        }

        // Pulls the refresh header down from code; if the binding is missing, nothing happens.
        vb.srlShareOrder.autoRefresh();
    }

    @Override
    public final void stopRefresh() {
        FragmentShareOrderHistoryBinding vb = getBinding();
        if (null == vb) {
            return;
        }

        // Closes the refresh header once a load has finished.
        vb.srlShareOrder.finishRefresh();
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Clearing needsRefresh before requesting means later visibility changes do not reload
        // again until EVENT_FINISH_APP sets it back.
        if (isVisibleToUser && needsRefresh) {
            needsRefresh = false;
            pageNumber = 1;
            lossType = 1;
            requestOrders();
        }
    }

}
