/*
 * Builds its rows from symbols whose getIsLive is non-zero and getRecommend equals 1, appends a
 * footer text view, and opens the deal chart for a tapped row. The rows come from cached varieties
 * in initView and are rebuilt on "EVENT_VARIETIES"; that event also keeps the varieties, which
 * onPause writes back to VarietiesHelper. Tick and market socket events patch quotes on matching
 * rows in place. Ticks are honoured while visible, plus the very first tick even when hidden. A
 * language event rewrites the column headers and stores them in AppCacheKeys, and initView reads
 * them back from there. A common-data event fills the footer text.
 */
package com.selvalor.online.ui.home.child;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.selvalor.online.R;
import com.selvalor.online.adapter.SymbolPopularAdapter;
import com.selvalor.online.app.AppCacheKeys;
import com.selvalor.online.base.fragment.BaseFragment;
import com.selvalor.online.databinding.FragmentSymbolPopularBinding;
import com.selvalor.online.utils.extra.VarietyListHelper;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.selvalor.online.utils.helper.LoadingHelper;
import com.selvalor.online.utils.helper.NavigationHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltelor.library_base.bean.CommonBean;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.SymbolCache;
import com.meltelor.library_base.helper.VarietiesHelper;
import com.meltelor.library_base.utils.DateUtils;
import com.google.common.base.SharedHelpers;
import com.lib.socket.bean.MarketInfoBean;
import com.lib.socket.bean.SocketBean;
import com.lib.socket.bean.TickBean;
import com.lib.socket.builder.WebSocketLib;

import java.util.ArrayList;
import java.util.List;

import app.analytics.NamedValue;
import com.selvalor.online.utils.ResourceUtils;
import skeleton.LoadCallback;

/**
 * Shows the recommended live symbols and keeps their quotes updated from socket events.
 */
public class SymbolPopularFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    public LoadCallback skeletonLoader;
    public FragmentSymbolPopularBinding binding;
    public SymbolPopularAdapter adapter;
    public List<VarietiesBean.SymbolListBean> symbolList;
    public long lastClickTime = 0;
    /**
     * Last varieties received by event; null until one arrives, so onPause writes back only after
     * that.
     */
    public VarietiesBean varieties;
    /**
     * Raw list backing the adapter; click and refresh positions index into it, so elements are
     * cast back to SymbolListBean.
     */
    public ArrayList liveSymbols;
    public boolean visible = true;
    /**
     * Kept so the common-data event can find tv_home_text in the footer later.
     */
    public View footerView;
    /**
     * Lets the first tick event through even while not visible; cleared by that first tick whether
     * or not it updates anything.
     */
    public boolean firstTick = true;

    @Override
    public final int setLayoutId() {
        return R.layout.fragment_symbol_popular;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        FragmentSymbolPopularBinding binding = getBinding();
        if (binding != null) {
            RecyclerView recyclerView = binding.rvSymbolRecommend;
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            layoutManager.setSmoothScrollbarEnabled(true);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new SymbolPopularAdapter();
            skeletonLoader = LoadingHelper.showSkeleton(recyclerView, adapter, R.layout.item_skeleton_popular, 8);
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
            if (itemAnimator != null) {
                itemAnimator.setSupportsChangeAnimations(false);
            }
            adapter.setOnItemClickListener(this);
        }

        symbolList = VarietiesHelper.INSTANCE.getVarieties().getSymbolList();
        liveSymbols = new ArrayList();

        for (VarietiesBean.SymbolListBean symbolListBean : symbolList) {
            // A symbol is kept only when getIsLive is non-zero and getRecommend is exactly 1;
            // other recommend values are excluded.
            if (symbolListBean.getIsLive() != 0 && symbolListBean.getRecommend() == 1) {
                liveSymbols.add(symbolListBean);
            }
        }

        if (liveSymbols != null && liveSymbols.size() != 0) {
            // The first kept symbol's name is stored as AppCacheKeys.recommendSymbol; with none
            // kept, the stored value is left unchanged and the skeleton remains.
            AppCacheKeys.recommendSymbol.set(((VarietiesBean.SymbolListBean) liveSymbols.get(0)).getSymbolName());
            adapter.setNewData(liveSymbols);
            if (skeletonLoader != null) skeletonLoader.hide();
        }
        footerView = getLayoutInflater().inflate(R.layout.foot_home_text, null);
        // The footer is added even when there are no rows.
        adapter.addFooterView(footerView);
        FragmentSymbolPopularBinding headerBinding = getBinding();
        if (headerBinding != null) {
            // Restores header text saved by the last language event.
            headerBinding.tradingProducts.setText(AppCacheKeys.homeSymbol.get());
            headerBinding.buy.setText(AppCacheKeys.homeBuy.get());
            headerBinding.sell.setText(AppCacheKeys.homeSell.get());
        }
    }

    public final FragmentSymbolPopularBinding getBinding() {
        if (binding == null && getContentView() != null) {
            binding = FragmentSymbolPopularBinding.bind(getContentView());
        }
        return binding;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        long clickTime = DateUtils.getCurrentTime();
        // Taps within 1000 of the last accepted one are ignored: with lastClickTime 2000, a tap at
        // 2900 is dropped and one at 3001 is accepted.
        if (clickTime - lastClickTime <= 1000) {
            return;
        }

        lastClickTime = clickTime;

        Bundle bundle = new Bundle();
        // Position indexes liveSymbols; source "Home" marks where the chart was opened from.
        bundle.putParcelable("symbol_list", (VarietiesBean.SymbolListBean) liveSymbols.get(position));
        bundle.putString("source", "Home");

        NavigationHelper.INSTANCE.openDealChartFromFragment(this, bundle);

        // 埋点
        AnalyticsEvents.logHomeSymbol(((VarietiesBean.SymbolListBean) liveSymbols.get(position)).getSymbolName());
    }

    @Override
    public final void onPause() {
        super.onPause();
        visible = false;
        if (varieties != null) {
            // Pushes the most recent event varieties back into VarietiesHelper, so its cached
            // varieties match the last event.
            VarietiesHelper.INSTANCE.updateVarieties(varieties);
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
        if (!isHidden()) {
            visible = true;
        }
    }

    @Override
    public final boolean regEvent() {
        return true;
    }

    @Override
    public final void receiveEvent(NamedValue event) {
        if (TextUtils.equals("EVENT_VARIETIES", event.getName())) {
            varieties = (VarietiesBean) event.tag;
            symbolList = varieties.getSymbolList();
            // liveSymbols is always non-null here, so the adapter receives the list even when
            // empty, unlike in initView.
            liveSymbols = new ArrayList();
            for (VarietiesBean.SymbolListBean symbolListBean : symbolList) {
                if (symbolListBean.getIsLive() != 0 && symbolListBean.getRecommend() == 1) {
                    liveSymbols.add(symbolListBean);
                    VarietyListHelper.updateQuote(symbolListBean, null);
                }
            }
            if (liveSymbols != null) {
                adapter.setNewData(liveSymbols);
                if (skeletonLoader != null) skeletonLoader.hide();
            }
            // Posted after every varieties rebuild.
            SharedHelpers.postEvent("EVENT_SELECT_LANGUAGE_FINISH");
        } else if (TextUtils.equals("event_socket_tick", event.getName())) {
            // Shows ticks when visible, plus the first tick regardless of visibility.
            if (visible || firstTick) {
                firstTick = false;
                SocketBean<List<TickBean>> socketBean = (SocketBean<List<TickBean>>) event.tag;
                if (socketBean == null || liveSymbols == null || socketBean.getData() == null) {
                    return;
                }
                List<TickBean> tickData = socketBean.getData();

                for (int index = 0; index < tickData.size(); index++) {
                    TickBean tickBean = tickData.get(index);
                    // Unlike the host list, lookup goes through SymbolCache; unknown tick names
                    // are skipped and only beans present in liveSymbols are updated.
                    if (SymbolCache.getSymbol(tickBean.getName()) == null) {
                        continue;
                    }
                    VarietiesBean.SymbolListBean varietiesBean = SymbolCache.getSymbol(tickBean.getName());

                    if (liveSymbols.contains(varietiesBean)) {
                        int varietyPosition = liveSymbols.indexOf(varietiesBean);
                        VarietyListHelper.updateQuote(varietiesBean, tickBean);
                        adapter.refreshNotifyItemChanged(varietyPosition);
                    }
                }
            }
        } else if (TextUtils.equals("event_save_language", event.getName())) {
            // Headers switch to the buy_price and sell_price strings, and the same strings are
            // cached so initView shows them next time.
            FragmentSymbolPopularBinding binding = getBinding();
            if (binding != null) {
                binding.tradingProducts.setText(ResourceUtils.getString(R.string.trading_products));
                binding.buy.setText(ResourceUtils.getString(R.string.buy_price));
                binding.sell.setText(ResourceUtils.getString(R.string.sell_price));
            }
            AppCacheKeys.homeSymbol.set(ResourceUtils.getString(R.string.trading_products));
            AppCacheKeys.homeBuy.set(ResourceUtils.getString(R.string.buy_price));
            AppCacheKeys.homeSell.set(ResourceUtils.getString(R.string.sell_price));

            // Resetting lastClickTime makes the next tap pass the debounce immediately.
            lastClickTime = 0;
        } else if (TextUtils.equals("event_socket_market", event.getName())) {
            List<MarketInfoBean> marketInfoBeanList = (List<MarketInfoBean>) event.tag;
            if (marketInfoBeanList != null) {
                for (MarketInfoBean bean : marketInfoBeanList) {
                    VarietiesBean.SymbolListBean symbolListBean = SymbolCache.getSymbol(bean.getSymbol());
                    if (symbolListBean == null) continue;

                    if (TextUtils.equals(symbolListBean.getSymbolName(), bean.getSymbol())) {

                        // The cached tick is resolved back through SymbolCache by its name; only
                        // that bean's first index in liveSymbols is refreshed.
                        TickBean tickBean = WebSocketLib.getVarietyTick(bean.getSymbol());
                        if (tickBean == null) continue;

                        VarietiesBean.SymbolListBean token = SymbolCache.getSymbol(tickBean.getName());

                        if (liveSymbols.contains(token)) {
                            int varietyPosition = liveSymbols.indexOf(token);
                            VarietyListHelper.updateQuote(token, tickBean);
                            adapter.refreshNotifyItemChanged(varietyPosition);
                        }
                    }
                }

                // Loading is dismissed after the whole market list is processed, and only when the
                // list is non-null.
                dismissLoading();
            }
        } else if (TextUtils.equals("EVENT_WEB_SOCKET_COMMON", event.getName())) {
            // 底部通告文字绑定
            CommonBean bean = (CommonBean) event.tag;
            try {
                // Each footer line is followed by a newline, so ["A","B"] becomes "A\nB\n"; any
                // exception while binding is logged and the footer left unchanged.
                if (adapter != null && footerView != null && bean != null && bean.getCommonData() != null && bean.getCommonData().getIndexBottom() != null) {
                    TextView tvHomeText = footerView.findViewById(R.id.tv_home_text);
                    StringBuffer sb1 = new StringBuffer();
                    for (String e : bean.getCommonData().getIndexBottom()) {
                        sb1.append(e).append("\n");
                    }
                    tvHomeText.setText(sb1);
                }
            } catch (Exception e1) {
                SharedHelpers.logError("Exception:", e1);
            }
        }
    }
}
