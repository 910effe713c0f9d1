/*
 * Displays the recommended symbols as a quote list under three header labels, with a footer that
 * shows index text, and keeps the rows current from bus events. initView builds the list from
 * VarietiesHelper and restores the labels from AppSettings. receiveEvent then rebuilds the list on
 * new varieties, applies tick and market quotes, swaps the labels on a language change and fills
 * the footer. recommendList is shared by every path, and a row's index in it is its adapter
 * position. userVisible, set by the visibility hint and lifecycle callbacks, decides whether tick
 * events are applied, and onPause hands the last received varieties back to VarietiesHelper.
 */
package com.selvalor.online.ui.home.child;

import app.analytics.NamedValue;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.selvalor.online.R;
import com.selvalor.online.adapter.SymbolPopularAdapter;
import com.selvalor.online.app.AppSettings;
import com.selvalor.online.base.bean.Event;
import com.selvalor.online.base.fragment.BaseFragment;
import com.meltelor.library_base.bean.CommonBean;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.SymbolCache;
import com.selvalor.online.utils.ClockUtils;
import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.online.utils.extra.VarietyListHelper;
import com.selvalor.online.utils.helper.AnalyticsHelper;
import com.selvalor.online.utils.helper.GlobalDataHelper;
import com.selvalor.online.utils.helper.JumpHelper;
import com.meltelor.library_base.helper.VarietiesHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.socket.bean.MarketInfoBean;
import com.lib.socket.bean.SocketBean;
import com.lib.socket.bean.TickBean;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class SymbolNewFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    private SymbolPopularAdapter popularAdapter;
    /**
     * Full symbol list from the latest varieties; recommendList is filtered out of it.
     */
    private List<VarietiesBean.SymbolListBean> symbolList;
    /**
     * Live symbols whose recommend value is 4, in symbolList order. It is the list given to the
     * adapter, so an index here is the row position used for refreshes and clicks.
     */
    private List<VarietiesBean.SymbolListBean> recommendList;
    /**
     * Set only by an EVENT_VARIETIES event; while it is still null, onPause writes nothing back.
     */
    private VarietiesBean varieties;
    @BindView(R.id.mTradingProducts)
    TextView mTradingProducts;
    @BindView(R.id.mBuy)
    TextView mBuy;
    @BindView(R.id.mSell)
    TextView mSell;
    @BindView(R.id.mRvSymbolRecommend)
    RecyclerView mRvSymbolRecommend;
    /**
     * Footer row kept so showIndexBottom can fill its text view after it has been added.
     */
    private View footerView;

    /**
     * Time of the last accepted click; starting at 0 lets the first click pass.
     */
    private long lastClickTime = 0;
    /**
     * Starts true so ticks apply before any visibility callback arrives.
     */
    private boolean userVisible = true;

    /**
     * For each tick whose name is in SymbolCache and whose cached entry is in recommendList,
     * updates that entry's quote in place and redraws only its row. contains and indexOf use
     * equals, so with duplicate entries only the first matching row is updated.
     */
    private void refreshTicks(List<TickBean> tickBeans) {
        for (int i = 0; i < tickBeans.size(); i++) {
            TickBean tickBean = tickBeans.get(i);
            if (SymbolCache.getSymbol(tickBean.getName()) != null) {
                VarietiesBean.SymbolListBean symbolListBean = SymbolCache.getSymbol(tickBean.getName());
                if (recommendList.contains(symbolListBean)) {
                    int position = recommendList.indexOf(symbolListBean);
                    VarietyListHelper.updateQuote(symbolListBean, tickBean);
                    popularAdapter.refreshNotifyItemChanged(position);
                }
            }
        }
    }

    //推荐币种
    private void setupRecommendList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        mRvSymbolRecommend.setLayoutManager(linearLayoutManager);
        popularAdapter = new SymbolPopularAdapter();
        mRvSymbolRecommend.setAdapter(popularAdapter);
        // Turning off change animations lets frequent single-row quote refreshes redraw without
        // the cross-fade a change animation would play.
        if (mRvSymbolRecommend.getItemAnimator() != null) {
            ((SimpleItemAnimator) mRvSymbolRecommend.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        popularAdapter.setOnItemClickListener(this);

        // Reads the full list from VarietiesHelper, so that helper must already hold varieties
        // when the view is created.
        symbolList = VarietiesHelper.INSTANCE.getVarieties().getSymbolList();
        recommendList = new ArrayList<>();
        //筛选出推荐的品种
        for (VarietiesBean.SymbolListBean symbolBean : symbolList) {
            // Keeps a symbol only if getIsLive is non-zero and getRecommend is exactly 4; for
            // example, a live symbol with 3 or a non-live one with 4 is dropped.
            if (symbolBean.getIsLive() != 0 && symbolBean.getRecommend() == 4) {
                recommendList.add(symbolBean);
            }
        }
        // With no matches, the default symbol and the adapter data are left unchanged; otherwise
        // the first recommended symbol's name becomes the default.
        if (recommendList != null && recommendList.size() != 0) {
            //记录默认推荐品种的第一个
            AppSettings.INSTANCE.getDefaultSymbol().set(recommendList.get(0).getSymbolName());
            popularAdapter.setNewData(recommendList);
        }

        // Inflated with no parent and added once per setup, after the data, as the list footer.
        footerView = this.getLayoutInflater().inflate(R.layout.layout_symbol_recommend_footer, null);
        popularAdapter.addFooterView(footerView);
    }

    /**
     * Uses the latest tick held by GlobalDataHelper rather than an event payload, and returns
     * early when no tick is stored yet or the list was never built.
     */
    private void refreshSymbolTick(String symbolName) {
        TickBean tickBean = GlobalDataHelper.getTick(symbolName);
        if (tickBean == null || recommendList == null) return;
        VarietiesBean.SymbolListBean symbolListBean = SymbolCache.getSymbol(tickBean.getName());
        if (recommendList.contains(symbolListBean)) {
            int position = recommendList.indexOf(symbolListBean);
            VarietyListHelper.updateQuote(symbolListBean, tickBean);
            popularAdapter.refreshNotifyItemChanged(position);
        }
    }

    /**
     * Labels come from AppSettings, where the language event stores the translated strings, so a
     * recreated view shows the last saved language.
     */
    private void updateHeaderTexts() {
        mTradingProducts.setText(AppSettings.INSTANCE.getTradingProductsText().get());
        mBuy.setText(AppSettings.INSTANCE.getBuyText().get());
        mSell.setText(AppSettings.INSTANCE.getSellText().get());
    }

    /**
     * Joins every index line with a trailing newline and puts the result in the footer; for
     * example, ["A","B"] gives "A\nB\n". Nothing happens until the adapter and footer exist, and
     * any exception is logged and dropped.
     */
    private void showIndexBottom(CommonBean bean) {
        try {
            //指数详情
            if (popularAdapter != null && footerView != null && bean != null &&
                    bean.getCommonData() != null && bean.getCommonData().getIndexBottom() != null) {

                TextView tvConfidence = footerView.findViewById(R.id.tv_box_confidence);
                StringBuffer bottom = new StringBuffer();
                for (String str : bean.getCommonData().getIndexBottom()) {
                    bottom.append(str).append("\n");
                }
                tvConfidence.setText(bottom);
            }
        } catch (Exception e) {
            Logger.e("Exception:" + e);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The list is built before the labels; both read shared settings, not saved state.
        setupRecommendList();
        updateHeaderTexts();
    }

    @Override
    public void receiveEvent(NamedValue event) {
        // Unlike setupRecommendList, this path passes the new list to the adapter even when it is
        // empty, and it leaves the default symbol untouched.
        if (TextUtils.equals("EVENT_VARIETIES", event.getName())) {
            varieties = (VarietiesBean) event.tag;
            symbolList = varieties.getSymbolList();
            recommendList = new ArrayList<>();
            //筛选出推荐的品种
            for (VarietiesBean.SymbolListBean symbolBean : symbolList) {
                if ((symbolBean.getIsLive() != 0) && (symbolBean.getRecommend() == 4)) {
                    recommendList.add(symbolBean);
                }
            }
            if (recommendList != null) {
                //再次设置所有推荐品种
                popularAdapter.setNewData(recommendList);
            }
        } else if (TextUtils.equals("event_socket_tick", event.getName())) {
            // Ticks are skipped while hidden, and nothing catches up on return; rows only change
            // on the next tick or market event.
            if (userVisible) {
                SocketBean tickData = (SocketBean) event.tag;
                if (tickData != null) {
                    if (recommendList != null)
                        refreshTicks((List<TickBean>) tickData.getData());
                }
            }
        } else if (TextUtils.equals("event_save_language", event.getName())) {
            // Labels are set from the current language resources and also stored, so
            // updateHeaderTexts shows them after the view is rebuilt.
            mTradingProducts.setText(ResourceUtils.getString(R.string.symbol_new_title));
            mBuy.setText(ResourceUtils.getString(R.string.symbol_price_buy_title));
            mSell.setText(ResourceUtils.getString(R.string.symbol_price_sell_title));

            AppSettings.INSTANCE.getTradingProductsText().set(ResourceUtils.getString(R.string.symbol_new_title));
            AppSettings.INSTANCE.getBuyText().set(ResourceUtils.getString(R.string.symbol_price_buy_title));
            AppSettings.INSTANCE.getSellText().set(ResourceUtils.getString(R.string.symbol_price_sell_title));
        } else if (TextUtils.equals("event_socket_market", event.getName())) {
            // This local list shadows the symbolList field. Only symbols whose cache entry has
            // exactly the same name are refreshed, each from GlobalDataHelper's stored tick, and
            // the loading indicator is closed even when no row matched.
            List<MarketInfoBean> symbolList = (List<MarketInfoBean>) event.tag;
            if (symbolList == null) return;
            for (MarketInfoBean marketInfoBean : symbolList) {
                VarietiesBean.SymbolListBean symbolListBean = SymbolCache.getSymbol(marketInfoBean.getSymbol());
                if (symbolListBean != null && TextUtils.equals(symbolListBean.getSymbolName(), marketInfoBean.getSymbol()))
                    refreshSymbolTick(marketInfoBean.getSymbol());
            }
            dismissLoading();
        } else if (TextUtils.equals("EVENT_WEB_SOCKET_COMMON", event.getName())) {
            CommonBean bean = (CommonBean) event.tag;
            showIndexBottom(bean);
        }
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_symbol_new;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A click counts only when more than 1000 ms have passed since the last accepted one. For
        // example, after a click accepted at 5000, a click at 5800 is ignored and one at 6001
        // passes; ignored clicks do not move the window.
        long newClickTime = ClockUtils.currentTimeMillis();
        if (newClickTime - lastClickTime > 1000) {
            lastClickTime = newClickTime;
            Bundle bundle = new Bundle();
            // The same bean object the row shows is passed as a Parcelable, with "Home" as the
            // source value, and its name is logged after navigation starts.
            bundle.putParcelable("symbol_list", recommendList.get(position));
            bundle.putString("source", "Home");
            JumpHelper.INSTANCE.openDealChartFromFragment(this, bundle);
            AnalyticsHelper.logSymbolClick(recommendList.get(position).getSymbolName());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
    }

    @Override
    public void onPause() {
        super.onPause();
        userVisible = false;
        if (varieties != null) VarietiesHelper.INSTANCE.updateVarieties(varieties);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Updates resume only if the fragment is not hidden; a hidden fragment stays paused until
        // setUserVisibleHint passes true.
        if (!isHidden()) {
            userVisible = true;
        }
    }
}
