/*
 * Keeps a list of symbols from VarietyListHelper.getRecommendedLive on screen with live quotes,
 * and sends a tapped symbol to one of three places chosen by the "type" argument. initView fills
 * the list from the cached varieties and shows skeleton rows until data arrives. Pull-to-refresh
 * calls the presenter's loadSymbols. The presenter's showSymbolAdded callback and the
 * "EVENT_VARIETIES" event both rebuild the list through updateSymbolList, and the event also
 * requests market data for the listed names. Socket tick and market events then patch quotes on
 * matching rows in place. Ticks are applied only while the visible flag is set, and the lifecycle
 * and visibility-hint overrides maintain that flag.
 */
package com.selvalor.online.ui.home.child;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.selvalor.online.R;
import com.selvalor.online.adapter.SymbolPriceAdapter;
import com.selvalor.online.app.AppState;
import com.selvalor.online.app.AppHelper;
import com.selvalor.online.base.fragment.BaseMvpFragment;
import com.selvalor.online.bean.BeanHelper;
import com.selvalor.online.databinding.FragmentSymbolHostBinding;
import com.selvalor.online.mvp.contract.SymbolMoreContract;
import com.selvalor.online.mvp.model.SymbolMoreModel;
import com.selvalor.online.mvp.presenter.SymbolMorePresenter;
import com.selvalor.online.utils.extra.VarietyListHelper;
import com.selvalor.online.utils.helper.LoadingHelper;
import com.selvalor.online.utils.helper.NavigationHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.SymbolCache;
import com.meltelor.library_base.helper.VarietiesHelper;
import com.meltelor.library_base.utils.DateUtils;
import com.lib.socket.SocketSend;
import com.lib.socket.bean.MarketInfoBean;
import com.lib.socket.bean.SocketBean;
import com.lib.socket.bean.TickBean;
import com.lib.socket.builder.WebSocketLib;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.events.EventDispatcher;
import app.analytics.NamedValue;
import com.selvalor.online.utils.ResourceUtils;
import skeleton.LoadCallback;

public class SymbolHostFragment extends BaseMvpFragment<SymbolMorePresenter, SymbolMoreModel> implements SymbolMoreContract.View, BaseQuickAdapter.OnItemClickListener, OnRefreshListener {
    /**
     * Handle from LoadingHelper.showSkeleton; it stays null if the binding was unavailable in
     * initView, so it is null-checked before hide.
     */
    public LoadCallback skeletonLoader;
    public FragmentSymbolHostBinding binding;
    public SymbolPriceAdapter adapter;
    /**
     * List backing the adapter; click positions and refreshNotifyItemChanged positions are indexes
     * into it.
     */
    public List<VarietiesBean.SymbolListBean> symbolList;
    public int pageType;//0: open chart; 1: chat room; 2: return the symbol as result
    /**
     * Time of the last accepted tap in DateUtils.getCurrentTime units; starts at 0 so the first
     * tap passes.
     */
    public long lastClickTime = 0;
    /**
     * Gates tick handling in receiveEvent: cleared by onPause or a hidden visibility hint, set
     * again by a visible hint or by onResume while not hidden.
     */
    public boolean visible = true;

    @Override
    public final int setLayoutId() {
        return R.layout.fragment_symbol_host;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments pageType stays 0, so taps open the chart unless the caller passes
            // "type".
            pageType = bundle.getInt("type");
        }
        FragmentSymbolHostBinding hostBinding = getBinding();
        if (hostBinding != null) {
            hostBinding.rvSymbolRecommend.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            layoutManager.setSmoothScrollbarEnabled(true);
            hostBinding.rvSymbolRecommend.setLayoutManager(layoutManager);
            adapter = new SymbolPriceAdapter(_mActivity);
            adapter.setHasStableIds(true);
            // Puts 8 placeholder rows of item_skeleton_price in the list until updateSymbolList
            // hides them.
            skeletonLoader = LoadingHelper.showSkeleton(hostBinding.rvSymbolRecommend, adapter, R.layout.item_skeleton_price, 8);
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) hostBinding.rvSymbolRecommend.getItemAnimator();
            if (itemAnimator != null) {
                // Without change animations, the frequent per-row quote refreshes redraw in place
                // instead of cross-fading.
                itemAnimator.setSupportsChangeAnimations(false);
            }
            adapter.setOnItemClickListener(this);
        }
        // Seeds rows from cached varieties so they can appear before any event; if the filtered
        // result is empty the skeleton stays visible.
        updateSymbolList(
                VarietiesHelper.INSTANCE.getVarieties().getSymbolList()
        );
        FragmentSymbolHostBinding hostBindingSwipe= getBinding();
        if (hostBindingSwipe != null) {
            hostBindingSwipe.srlSymbol.setOnRefreshListener(this);
        }
    }

    /**
     * symbolList is reassigned on every call, but the adapter and skeleton change only when the
     * new list has items.
     */
    public final void updateSymbolList(List<VarietiesBean.SymbolListBean> symbolListBean) {
        symbolList = VarietyListHelper.getRecommendedLive(symbolListBean);
        if (symbolList != null && !symbolList.isEmpty()) {
            adapter.setNewData(symbolList);
            if (skeletonLoader != null) skeletonLoader.hide();
        }
    }

    /**
     * Binds the content view once and caches it; returns null while getContentView is null, which
     * is why every caller checks.
     */
    public final FragmentSymbolHostBinding getBinding() {
        if (binding == null && getContentView() != null) {
            binding = FragmentSymbolHostBinding.bind(getContentView());
        }
        return binding;
    }

    @Override
    public final void initPresenter() {
        // Hands the presenter its model and this view, whose show* callbacks receive its results.
        mPresenter.setMV(mModel, this);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initLanguageText() {
        FragmentSymbolHostBinding hostBinding = getBinding();
        if (hostBinding != null) {
            hostBinding.tradingProducts.setText(ResourceUtils.getString(R.string.trading_products));
            // In this list the buy column shows new_price and the sell column shows price_limit.
            hostBinding.buy.setText(ResourceUtils.getString(R.string.new_price));
            hostBinding.sell.setText(ResourceUtils.getString(R.string.price_limit));
        }
    }

    @Override
    public final void showSymbolAdded(VarietiesBean varieties) {
        updateSymbolList(varieties.getSymbolList());
    }

    @Override
    public final void showAddSymbolError(int code) {
    }

    @Override
    public final void showRemoveSymbolError(int code) {
    }

    @Override
    public final void showSymbolSelect(VarietiesBean varieties, String symbol) {

    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        long clickTime = DateUtils.getCurrentTime();
        // Debounce: with lastClickTime 5000, a tap at 5800 gives 800 ≤ 1000 and is dropped, while
        // one at 6001 is accepted and becomes the new lastClickTime.
        if (clickTime - lastClickTime <= 1000) {
            return;
        }

        lastClickTime = clickTime;

        // Type 0 opens the chart with source "Price", 1 posts the symbol to the chat room and
        // closes, 2 returns it as an RESULT_OK extra "chat_bean" and closes; any other type only
        // updates lastClickTime.
        if (pageType == 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("symbol_list", symbolList.get(position));
            bundle.putString("source", "Price");
            NavigationHelper.INSTANCE.openDealChartFromFragment(this, bundle);

            // 埋点
            BeanHelper.putBundleValue("symbol_name", symbolList.get(position).getSymbolName(), "Markets_Symbol");
        } else if (pageType == 1) {
            EventDispatcher.post(new NamedValue("event_chatroom_symbol_chart", symbolList.get(position)));
            _mActivity.finish();
        } else if (pageType == 2) {
            Intent intent = new Intent();
            intent.putExtra("chat_bean", (Parcelable) symbolList.get(position));
            _mActivity.setResult(Activity.RESULT_OK, intent);
            _mActivity.finish();
        }
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visible = isVisibleToUser;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A hidden fragment keeps visible false after resuming, so it still ignores ticks.
        if (!isHidden()) {
            visible = true;
        }
    }

    @Override
    public final boolean regEvent() {
        // Returning true subscribes this fragment to receiveEvent.
        return true;
    }

    @Override
    public final void receiveEvent(NamedValue event) {
        if (TextUtils.equals("event_socket_tick", event.getName())) {
            // Only tick events depend on visible; market and varieties events are handled
            // regardless.
            if (visible) {
                SocketBean<List<TickBean>> socketBean = (SocketBean<List<TickBean>>) event.tag;

                if (socketBean == null || symbolList == null || socketBean.getData() == null) {
                    return;
                }
                List<TickBean> tickData = socketBean.getData();

                for (int index = 0; index < tickData.size(); index++) {
                    TickBean tickBean = tickData.get(index);
                    Application application = AppHelper.getApplication();
                    // Resolves each tick name to its shared bean through AppHelper and skips
                    // unknown names; contains and indexOf use List equality, so a row is updated
                    // only if that bean is in symbolList.
                    if (AppHelper.getSymbolListBean(tickBean.getName()) == null) {
                        continue;
                    }
                    VarietiesBean.SymbolListBean varietiesBean = AppHelper.getSymbolListBean(tickBean.getName());

                    if (symbolList.contains(varietiesBean)) {
                        int varietyPosition = symbolList.indexOf(varietiesBean);
                        VarietyListHelper.updateQuote(varietiesBean, tickBean);
                        adapter.refreshNotifyItemChanged(varietyPosition);
                    }
                }
            }
        } else if (TextUtils.equals("event_socket_market", event.getName())) {
            // For each reported symbol, the cached tick from WebSocketLib is written into every
            // row with that name; loading is dismissed once, after the whole list.
            List<MarketInfoBean> marketInfoBeanList = (List<MarketInfoBean>) event.tag;

            if (marketInfoBeanList != null){
                for (MarketInfoBean bean : marketInfoBeanList) {
                    VarietiesBean.SymbolListBean symbolListBean = SymbolCache.getSymbol(bean.getSymbol());
                    if (symbolListBean == null) continue;

                    // Proceeds only when the cached bean's name matches the reported symbol
                    // exactly.
                    if (TextUtils.equals(symbolListBean.getSymbolName(), bean.getSymbol())) {
                        String symbol = bean.getSymbol();
                        if (symbolList == null) continue;

                        TickBean tickBean = WebSocketLib.getVarietyTick(symbol);
                        if (tickBean == null) continue;

                        for (int position = 0; position < symbolList.size(); position++) {
                            VarietiesBean.SymbolListBean variety = symbolList.get(position);
                            if (TextUtils.equals(variety.getSymbolName(), symbol)) {
                                VarietyListHelper.updateQuote(variety, tickBean);
                                adapter.refreshNotifyItemChanged(position);
                            }
                        }
                    }
                }

                dismissLoading();
            }
        } else if (TextUtils.equals("EVENT_VARIETIES", event.getName())) {
            VarietiesBean varieties = (VarietiesBean) event.tag;
            // Rebuilds the list, then subscribes to market data for every listed name; an empty
            // list sends no request and dismisses loading directly.
            updateSymbolList(varieties.getSymbolList());
            if (symbolList != null && symbolList.size() != 0) {
                ArrayList<String> list = new ArrayList<>();
                for (VarietiesBean.SymbolListBean symbolListBean : symbolList) {
                    list.add(symbolListBean.getSymbolName());
                }
                SocketSend.market(list);
            } else {
                dismissLoading();
            }
        }
    }

    @Override
    public final void startRefresh() {
        FragmentSymbolHostBinding hostBinding = getBinding();
        if (hostBinding != null) {
            // Shows the refresh header; through the listener set in initView this leads to
            // onRefresh.
            hostBinding.srlSymbol.autoRefresh();
        }
    }

    @Override
    public final void stopRefresh() {
        FragmentSymbolHostBinding hostBinding = getBinding();
        if (hostBinding != null) {
            // Ends the refresh indicator started by a pull or by startRefresh.
            hostBinding.srlSymbol.finishRefresh();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops tick updates while the fragment is paused.
        visible = false;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // With no presenter the pull triggers no load.
        if (mPresenter == null) {
            return;
        }
        mPresenter.loadSymbols();
    }
}
