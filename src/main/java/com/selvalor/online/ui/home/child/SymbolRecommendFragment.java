/*
 * Shows the live recommended symbols on the home page with live quotes, an optional sort on the
 * change column, and a footer text fed by the socket. initView builds the first list from the
 * varieties cached in VarietiesHelper. Each EVENT_VARIETIES event rebuilds it and subscribes the
 * full symbol list, not only the recommended one, to market data. Tick and market events find rows
 * through SymbolCache and recommendList, update them, and resort when a sort mode is set. Only
 * tick handling checks the visible flag, which setUserVisibleHint, onResume and onPause maintain.
 */
package com.selvalor.online.ui.home.child;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.node.SortOrderComparator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.selvalor.online.R;
import com.selvalor.online.adapter.SymbolRecommendAdapter;
import com.selvalor.online.app.AppCacheKeys;
import com.selvalor.online.app.AppState;
import com.selvalor.online.base.fragment.BaseFragment;
import com.selvalor.online.databinding.FragmentSymbolRecommendBinding;
import com.selvalor.online.utils.extra.VarietyListHelper;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.selvalor.online.utils.helper.NavigationHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltelor.library_base.bean.CommonBean;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.SymbolCache;
import com.meltelor.library_base.helper.VarietiesHelper;
import com.meltelor.library_base.utils.DateUtils;
import com.google.common.base.SharedHelpers;
import com.lib.socket.SocketSend;
import com.lib.socket.bean.MarketInfoBean;
import com.lib.socket.bean.SocketBean;
import com.lib.socket.bean.TickBean;
import com.lib.socket.builder.WebSocketLib;

import app.analytics.NamedValue;
import io.reactivex.internal.observers.ValueFormatUtils;
import app.callbacks.ClickHandler;
import com.selvalor.online.utils.ResourceUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SymbolRecommendFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    public long lastClickTime = 0;
    public FragmentSymbolRecommendBinding binding;
    public SymbolRecommendAdapter adapter;
    /**
     * Full symbol list from the varieties, including symbols that are not live or not recommended;
     * subscribeMarket subscribes all of it.
     */
    public List symbolList;
    public boolean visible = true;
    /**
     * Live symbols with recommend 1, in display order; click handling and row refreshes use
     * indexes into it, and sortList reorders it.
     */
    public ArrayList recommendList;
    /**
     * Set only by EVENT_VARIETIES and written back to VarietiesHelper in onPause.
     */
    public VarietiesBean varietiesBean;
    /**
     * 0 leaves the list unsorted; 1 and 2 each choose a comparator in sortList and an arrow icon
     * in updateChangeIcon.
     */
    public int mSortType = 0;
    public View footerView;

    @Override
    public void initView(Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        if (getBinding2() != null) {
            RecyclerView recyclerView = getBinding2().rvSymbolRecommend;
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter = new SymbolRecommendAdapter(_mActivity);
            recyclerView.setAdapter(adapter);
            if (recyclerView.getItemAnimator() != null) {
                ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }
            adapter.setOnItemClickListener(this);
            // This local shadows the varietiesBean field, so the field stays null until an
            // EVENT_VARIETIES event and onPause writes nothing back before then.
            VarietiesBean varietiesBean = VarietiesHelper.INSTANCE.getVarieties();
            symbolList = varietiesBean.getSymbolList();
            recommendList = new ArrayList<>();
            for (Object obj : symbolList) {
                VarietiesBean.SymbolListBean bean = (VarietiesBean.SymbolListBean) obj;
                if (bean.getIsLive() == 0) {
                    continue;
                }
                if (bean.getRecommend() == 1) {
                    recommendList.add(obj);
                }
            }
            // The first recommended symbol is stored in AppCacheKeys.recommendSymbol; if none
            // qualify, the adapter gets no data here.
            if (recommendList != null && recommendList.size() != 0) {
                AppCacheKeys.recommendSymbol.set(((VarietiesBean.SymbolListBean) recommendList.get(0)).getSymbolName());
                adapter.setNewData(recommendList);
            }
            footerView = getLayoutInflater().inflate(R.layout.foot_home_text, null);
            adapter.addFooterView(footerView);
        }
        if (getBinding2() != null) {
            // The header labels come from the cached strings that event_save_language stores, so
            // they show the last chosen language before any event arrives.
            getBinding2().tradingProducts.setText(AppCacheKeys.homeSymbol.get());
            getBinding2().buy.setText(AppCacheKeys.homePrice.get());
            getBinding2().sell.setText(AppCacheKeys.homeChange.get());
        }

        if (getBinding2() != null) {
            getBinding2().sell.setOnClickListener(new ClickHandler(this, 14));
            // The sell header and its icon share the same click handler.
            getBinding2().sellIcon.setOnClickListener(new ClickHandler(this, 14));
        }
    }

    public FragmentSymbolRecommendBinding getBinding2() {
        if (binding == null && getContentView() != null) {
            binding = FragmentSymbolRecommendBinding.bind(getContentView());
        }
        return binding;
    }

    public void sortList() {
        try {
            // With mSortType 0 nothing is sorted, so the list keeps the order of the filter loop.
            if (mSortType == 1) {
                Collections.sort(recommendList, new SortOrderComparator(10));
            } else if (mSortType == 2) {
                Collections.sort(recommendList, new SortOrderComparator(11));
            }
        } catch (IllegalArgumentException e) {
            ValueFormatUtils.logE("Exception:" + e);
        }
    }

    public void subscribeMarket() {
        // With a null symbolList nothing is sent, not even the language-finish event below.
        if (symbolList != null) {
            if (symbolList.size() != 0) {
                ArrayList<String> marketList = new ArrayList<>();
                for (Object obj : symbolList) {
                    VarietiesBean.SymbolListBean symbolListBean = (VarietiesBean.SymbolListBean) obj;
                    marketList.add(symbolListBean.getSymbolName());
                }
                SocketSend.market(marketList);
            } else {
                // An empty list would get no market reply, so loading is dismissed here instead.
                dismissLoading();
            }
            // Posted whenever symbolList exists, whether or not a subscription was sent.
            SharedHelpers.postEvent("EVENT_SELECT_LANGUAGE_FINISH");
        }
    }

    public void updateChangeIcon() {
        int iconRes = R.drawable.ic_home_change;
        // Example: colorType 1 with mSortType 2 selects ic_down_red. Sort mode 0, or any colorType
        // other than 0 or 1, keeps ic_home_change.
        if (AppState.colorType == 0) {
            if (mSortType == 1) {
                iconRes = R.drawable.ic_up_red;
            } else if (mSortType == 2) {
                iconRes = R.drawable.ic_down_green;
            }
        } else if (AppState.colorType == 1) {
            if (mSortType == 1) {
                iconRes = R.drawable.ic_up_green;
            } else if (mSortType == 2) {
                iconRes = R.drawable.ic_down_red;
            }
        }
        if (getBinding2() != null) {
            getBinding2().sellIcon.setImageDrawable(ResourceUtils.getDrawable(iconRes));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        long timer = DateUtils.getCurrentTime();
        // Ignore clicks repeated within one second
        if (timer - lastClickTime > 1000) {
            lastClickTime = timer;
            Bundle bundle = new Bundle();
            // Indexes recommendList, which is in row order after each sort and refresh.
            bundle.putParcelable("symbol_list", (Parcelable) recommendList.get(position));
            bundle.putString("source", "Home");
            NavigationHelper.INSTANCE.openDealChartFromFragment(this, bundle);
            AnalyticsEvents.logHomeSymbol(((VarietiesBean.SymbolListBean) recommendList.get(position)).getSymbolName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        visible = false;
        // Saves the varieties last received by event before the page leaves the foreground.
        if (varietiesBean != null) {
            VarietiesHelper.INSTANCE.updateVarieties(varietiesBean);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            visible = true;
        }
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Override
    public void receiveEvent(NamedValue msg) {
        String event = msg.getName();
        Object O = msg.tag;
        if (TextUtils.equals("EVENT_WEB_SOCKET_COMMON", event)) {
            CommonBean bean = (CommonBean) O;
            try {
                // The footer text is set only when the adapter, footer and bottom-text list all
                // exist.
                if (adapter == null || footerView == null || bean == null || bean.getCommonData() == null || bean.getCommonData().getIndexBottom() == null) {
                    return;
                }
                TextView tvHomeTextView = footerView.findViewById(R.id.tv_home_text);
                StringBuffer buffer = new StringBuffer();
                // Each entry is followed by a newline, so entries "a" and "b" give "a\nb\n".
                for (String s : bean.getCommonData().getIndexBottom()) {
                    buffer.append(s);
                    buffer.append("\n");
                }
                tvHomeTextView.setText(buffer);
            } catch (Exception e) {
                SharedHelpers.logError("Exception:", e);
            }
        } else if (TextUtils.equals("EVENT_VARIETIES", msg.getName())) {
            // The event payload must be a VarietiesBean; the full and recommended lists are
            // rebuilt from it with the same filter as initView.
            varietiesBean = (VarietiesBean) O;
            symbolList = varietiesBean.getSymbolList();
            recommendList = new ArrayList<>();
            for (Object obj : symbolList) {
                VarietiesBean.SymbolListBean bean = (VarietiesBean.SymbolListBean) obj;
                if (bean.getIsLive() == 0) {
                    continue;
                }
                if (bean.getRecommend() == 1) {
                    recommendList.add(obj);
                }
            }
            if (recommendList != null) {
                // Sorting before setNewData hands the adapter the list in sorted order.
                sortList();
                adapter.setNewData(recommendList);
            }
            subscribeMarket();
        } else if (TextUtils.equals("EVENT_REFRESH_DATA", msg.getName())) {
            // Nothing to do for a data refresh here
        } else if (TextUtils.equals("event_socket_tick", msg.getName())) {
            SocketBean bean = (SocketBean) O;
            if (bean == null || recommendList == null || bean.getData() == null) {
                return;
            }
            List<TickBean> list = (List<TickBean>) bean.getData();
            // The visibility check comes after the payload checks, so hidden pages drop tick
            // batches before any row is touched.
            if (!visible) {
                return;
            }
            TickBean tickBean;
            for (int i = 0; i < list.size(); i++) {
                tickBean = list.get(i);
                // Ticks with a null name, or a name SymbolCache does not hold, are skipped.
                if ((tickBean.getName() == null ? null : SymbolCache.getSymbol(tickBean.getName())) == null) {
                    continue;
                }
                VarietiesBean.SymbolListBean symbolListBean = SymbolCache.getSymbol(tickBean.getName());
                // The cached bean is looked up in recommendList by equality, so symbols that are
                // cached but not recommended are left out.
                if (recommendList.contains(symbolListBean)) {
                    int position = recommendList.indexOf(symbolListBean);
                    VarietyListHelper.updateQuote(symbolListBean, tickBean);
                    adapter.refreshNotifyItemChanged(position);
                }
            }
            // The list is resorted after each tick batch; a sorted order refreshes all rows.
            if (recommendList != null) {
                sortList();
                // With mSortType 0 only the changed rows were refreshed, and no full redraw is
                // needed.
                if (mSortType != 0) {
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (TextUtils.equals("event_save_language", msg.getName())) {
            if (getBinding2() != null) {
                getBinding2().tradingProducts.setText(ResourceUtils.getString(R.string.trading_products));
                getBinding2().buy.setText(ResourceUtils.getString(R.string.new_price));
                getBinding2().sell.setText(ResourceUtils.getString(R.string.price_limit));
            }
            // Stores the translated labels so that initView shows them the next time the page is
            // built.
            AppCacheKeys.homeSymbol.set(ResourceUtils.getString(R.string.trading_products));
            AppCacheKeys.homePrice.set(ResourceUtils.getString(R.string.new_price));
            AppCacheKeys.homeChange.set(ResourceUtils.getString(R.string.price_limit));
            updateChangeIcon();
        } else if (TextUtils.equals("event_socket_market", msg.getName())) {
            List<MarketInfoBean> list = (List<MarketInfoBean>) O;
            for (MarketInfoBean bean : list) {
                VarietiesBean.SymbolListBean symbolListBean = SymbolCache.getSymbol(bean.getSymbol());
                if (symbolListBean == null || !TextUtils.equals(symbolListBean.getSymbolName(), bean.getSymbol())) {
                    continue;
                }
                String symbol = bean.getSymbol();
                // Unlike the price list, a symbol without a stored tick is not skipped here; the
                // tick is passed to updateQuote as returned.
                TickBean socketTickBean = WebSocketLib.getVarietyTick(symbol);
                VarietiesBean.SymbolListBean symbolItemsBean = SymbolCache.getSymbol(symbol);
                if (recommendList.contains(symbolItemsBean)) {
                    int position = recommendList.indexOf(symbolItemsBean);
                    VarietyListHelper.updateQuote(symbolItemsBean, socketTickBean);
                    adapter.refreshNotifyItemChanged(position);
                }
                // The list is resorted after each market entry, but the full redraw below happens
                // once, after the loop.
                sortList();
            }
            if (mSortType != 0) {
                adapter.notifyDataSetChanged();
            }
            dismissLoading();
        } else if (TextUtils.equals("EVENT_CHANGE_DISPLAY_SETUP", msg.getName())) {
            // Redraws the sort arrow for the current colorType and sends the market subscription
            // again.
            updateChangeIcon();
            subscribeMarket();
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_symbol_recommend;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the flag changes here; this page loads its list in initView and from events, not on
        // first visibility.
        this.visible = isVisibleToUser;
    }
}
