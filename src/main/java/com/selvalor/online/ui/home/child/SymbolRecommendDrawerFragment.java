/*
 * Shows the live symbols whose recommend flag is 2 in a vertical list, keeps their quotes current
 * from socket events, and hands a tapped symbol to the host context. initView builds the rows from
 * the varieties already held by VarietiesHelper. showVarieties rebuilds them from a presenter
 * result, refreshes the shared caches and subscribes the market feed for every symbol.
 * receiveEvent sends tick batches to updateTicks and market-info batches to updateSymbol. Both
 * find a row by looking up the symbol's bean in SymbolCache and then its index in
 * recommendSymbols, so a row is refreshed only when that list holds a bean equal to the cached
 * one.
 */
package com.selvalor.online.ui.home.child;

import app.analytics.NamedValue;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.selvalor.online.R;
import com.selvalor.online.adapter.SymbolRecommendDrawerAdapter;
import com.selvalor.online.base.fragment.BaseMvpFragment;
import com.selvalor.online.bean.BannerBean;
import com.meltelor.library_base.bean.CommonBean;
import com.selvalor.online.bean.DelAccountEnabledBean;
import com.selvalor.online.bean.NewTaskListBean;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.SymbolCache;
import com.meltelor.library_base.helper.VarietiesHelper;
import com.selvalor.online.bean.VipRoomListBean;
import com.selvalor.online.mvp.contract.MainContract;
import com.selvalor.online.mvp.model.MainModel;
import com.selvalor.online.mvp.presenter.MainPresenter;
import com.selvalor.online.utils.ClockUtils;
import com.selvalor.online.utils.extra.VarietyListHelper;
import com.selvalor.online.utils.helper.GlobalDataHelper;
import com.selvalor.online.utils.listener.SwitchSymbolListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.socket.SocketSend;
import com.lib.socket.bean.MarketInfoBean;
import com.lib.socket.bean.SocketBean;
import com.lib.socket.bean.TickBean;

import java.util.ArrayList;
import java.util.List;

public class SymbolRecommendDrawerFragment extends BaseMvpFragment<MainPresenter, MainModel> implements MainContract.View, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.mRvSymbolRecommend)
    RecyclerView mRvSymbolRecommend;

    private SymbolRecommendDrawerAdapter symbolAdapter;
    /**
     * Complete symbol list from the last load; subscribeSymbols subscribes every entry here, not
     * only the recommended ones.
     */
    private List<VarietiesBean.SymbolListBean> allSymbols;
    /**
     * Rows handed to the adapter, so an index in this list is the adapter position passed to
     * refreshNotifyItemChanged.
     */
    private List<VarietiesBean.SymbolListBean> recommendSymbols;
    /**
     * Time of the last accepted item click, used for the 1000 ms click debounce.
     */
    private long lastClickTime;
    /**
     * Static, so one value is shared by every instance; only tick updates check it, while market
     * events still refresh rows.
     */
    public static boolean userVisible = true;

    /**
     * Writes each tick's quote into the matching recommended bean and redraws only that row; ticks
     * for unknown or non-recommended symbols are skipped, and the whole batch is dropped while
     * userVisible is false.
     */
    private void updateTicks(List<TickBean> ticks) {
        if (userVisible) {
            for (int i = 0;i< ticks.size();i++) {
                TickBean tick = ticks.get(i);
                if (SymbolCache.getSymbol(tick.getName()) != null) {
                    VarietiesBean.SymbolListBean symbolListBean = SymbolCache.getSymbol(tick.getName());
                    if (recommendSymbols.contains(symbolListBean)) {
                        final int position = recommendSymbols.indexOf(symbolListBean);
                        VarietyListHelper.updateQuote(symbolListBean, tick);
                        symbolAdapter.refreshNotifyItemChanged(position);
                    }
                }
            }
        }
    }

    /**
     * A null list means varieties were never loaded, so nothing is sent and loading stays shown.
     */
    private void subscribeSymbols() {
        // 订阅所有品类
        if (allSymbols == null) {
            return;
        }
        // With no symbols no market reply will follow, so loading is dismissed here; otherwise the
        // event_socket_market handler dismisses it.
        if (allSymbols.size() == 0) {
            dismissLoading();
            return;
        }
        List<String> strings = new ArrayList<>();
        for (VarietiesBean.SymbolListBean symbol : allSymbols) {
            strings.add(symbol.getSymbolName());
        }
        SocketSend.market(strings);
    }

    private void setupRecyclerView() {
        mRvSymbolRecommend.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false);
        layoutManager.setSmoothScrollbarEnabled(true);
        mRvSymbolRecommend.setLayoutManager(layoutManager);
        mRvSymbolRecommend.setHasFixedSize(true);
        symbolAdapter = new SymbolRecommendDrawerAdapter(mContext,0);
        symbolAdapter.setHasStableIds(true);
        mRvSymbolRecommend.setAdapter(symbolAdapter);
        // Turning off change animations keeps the frequent single-row refreshes from cross-fading
        // rows on every tick.
        if (mRvSymbolRecommend.getItemAnimator() != null) {
            ((SimpleItemAnimator) mRvSymbolRecommend.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        symbolAdapter.setOnItemClickListener(this);

        allSymbols = VarietiesHelper.INSTANCE.getVarieties().getSymbolList();
        recommendSymbols = new ArrayList<>();
        // Keeps a symbol only if it is live and recommend equals 2: isLive 1 with recommend 2 is
        // kept, isLive 0 with recommend 2 or isLive 1 with recommend 1 is dropped.
        for (VarietiesBean.SymbolListBean symbol : allSymbols) {
            if (symbol.getIsLive() == 0) {
                continue;
            }
            if (symbol.getRecommend() == 2) {
                recommendSymbols.add(symbol);
            }
        }

        // The adapter gets data only when at least one symbol matched; an empty result leaves the
        // adapter as it was created.
        if (recommendSymbols != null && recommendSymbols.size() != 0) {
            symbolAdapter.setNewData(recommendSymbols);
        }
    }

    @Override
    public boolean regEvent() {
       return true;
    }

    @Override
    public void initData() {
    }

    /**
     * Tick events carry a SocketBean whose data is cast to a tick list, and they are ignored until
     * recommendSymbols exists. Market events carry a MarketInfoBean list; a null list returns
     * before loading is dismissed.
     */
    @Override
    public void receiveEvent(NamedValue event) {
        String strEvent = "event_socket_tick";
        if (TextUtils.equals(strEvent, event.getName())) {
            SocketBean socketBean = (SocketBean) event.tag;
            if (socketBean != null && recommendSymbols != null) {
                if (socketBean.getData() != null) {
                    updateTicks((List<TickBean>) socketBean.getData());
                }
            }
        } else if (TextUtils.equals("event_socket_market", event.getName())) {
            List<MarketInfoBean> marketInfoBeans = (List<MarketInfoBean>) event.tag;
            if (marketInfoBeans == null) {
                return;
            }
            for (MarketInfoBean marketInfoBean : marketInfoBeans) {
                VarietiesBean.SymbolListBean symbolListBean = SymbolCache.getSymbol(marketInfoBean.getSymbol());
                // Needs both a cache hit and an exact name match between the cached bean and the
                // incoming symbol.
                if (symbolListBean != null && symbolListBean.getSymbolName().equals(marketInfoBean.getSymbol())) {
                    updateSymbol(marketInfoBean.getSymbol());
                }
            }
            // Runs after the whole batch, even when no row matched.
            dismissLoading();
        }
    }

    /**
     * Unlike updateTicks, ignores userVisible and takes the quote from GlobalDataHelper's stored
     * tick rather than from the event payload.
     */
    private void updateSymbol(String symbol) {
        TickBean tick = GlobalDataHelper.getTickBean(symbol);
        VarietiesBean.SymbolListBean symbolListBean = SymbolCache.getSymbol(symbol);
        if (recommendSymbols.contains(symbolListBean)) {
            final int position = recommendSymbols.indexOf(symbolListBean);
            VarietyListHelper.updateQuote(symbolListBean, tick);
            symbolAdapter.refreshNotifyItemChanged(position);
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_symbol_recommend_drawer;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Rows come from the cached varieties here, before any showVarieties result arrives.
        setupRecyclerView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        long clickTime = ClockUtils.currentTimeMillis();
        // A click counts only if more than 1000 ms have passed since the last accepted one: with
        // the last at 5000, a click at 5800 or 6000 is ignored and one at 6001 is accepted and
        // becomes the new reference.
        if (clickTime - lastClickTime > 1000) {
            lastClickTime = clickTime;
            final VarietiesBean.SymbolListBean symbolListBean = (VarietiesBean.SymbolListBean) adapter.getData().get(position);
            // A click in a host that does not implement SwitchSymbolListener does nothing, yet it
            // still resets the debounce time.
            if (mContext instanceof SwitchSymbolListener && symbolListBean != null) {
                ((SwitchSymbolListener) mContext).switchSymbol(symbolListBean);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Because the field is static, the last fragment to receive a hint sets the value for all
        // instances.
        userVisible = isVisibleToUser;
    }

    @Override
    public void showVarieties(VarietiesBean varietiesBean) {
            allSymbols = varietiesBean.getSymbolList();
            VarietiesHelper.INSTANCE.updateVarieties(varietiesBean);
            SymbolCache.cacheSymbols(allSymbols);
            recommendSymbols = new ArrayList<>();
            for (VarietiesBean.SymbolListBean symbol : allSymbols) {
                if (symbol.getIsLive() == 0) {
                    continue;
                }
                if (symbol.getRecommend() == 2) {
                    recommendSymbols.add(symbol);
                }
            }

            if (recommendSymbols != null) {
                symbolAdapter.setNewData(recommendSymbols);
            }
            subscribeSymbols();
    }

    /**
     * The remaining MainContract.View callbacks are left empty; this fragment acts only on
     * showVarieties.
     */
    @Override
    public void showNewTaskList(NewTaskListBean newTaskListBean) {
        
    }

    @Override
    public void showVipRoomList(VipRoomListBean vipRoomListBean) {
        
    }

    @Override
    public void showCommonData(CommonBean commonBean) {
        
    }

    @Override
    public void getCancelLogoutApply() {
        
    }

    @Override
    public void showDelAccountEnabled(DelAccountEnabledBean delAccountEnabledBean) {
        
    }

    @Override
    public void showBanner(BannerBean bannerBean) {
        
    }
}
