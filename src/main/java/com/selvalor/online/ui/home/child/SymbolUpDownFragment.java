/*
 * Lists every symbol from VarietiesHelper ordered by price change and keeps the list live from
 * socket events. The ascending flag picks one of two comparator codes. initView sets up the
 * adapter behind a skeleton placeholder, copies and sorts the symbols and schedules a refresher
 * 500 ms later. Tapping the column header or its arrow flips the order, sorts again, redraws and
 * swaps the arrow. receiveEvent reloads and subscribes to market data on EVENT_VARIETIES, applies
 * tick and market quotes to matching rows and sorts again, and redraws the header texts or the
 * arrow on settings events. isVisibleToUser, kept up to date by onPause, onResume and
 * setUserVisibleHint, decides whether ticks are applied.
 */
package com.selvalor.online.ui.home.child;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.node.SortOrderComparator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.selvalor.online.R;
import com.selvalor.online.adapter.SymbolUpDownAdapter;
import com.selvalor.online.base.fragment.BaseFragment;
import com.selvalor.online.databinding.FragmentSymbolUpDownBinding;
import com.selvalor.online.utils.extra.VarietyListHelper;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.selvalor.online.utils.helper.NavigationHelper;
import com.selvalor.online.utils.helper.PriceChangeFilter;
import com.selvalor.online.utils.helper.LoadingHelper;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.analytics.NamedValue;
import io.reactivex.internal.observers.ValueFormatUtils;
import me.yokeyword.fragmentation.SupportActivity;
import com.selvalor.online.utils.ResourceUtils;
import app.prefs.AppUtils;
import skeleton.LoadCallback;

public class SymbolUpDownFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Bound lazily by getBinding; read it through that method.
     */
    public FragmentSymbolUpDownBinding binding;

    public SymbolUpDownAdapter adapter;

    /**
     * Placeholder that shows 8 skeleton rows over the list until real content replaces it.
     */
    public LoadCallback skeletonScreen;
    /**
     * Time of the last accepted row click, used for the 1000 ms throttle in onItemClick.
     */
    public long lastClickTime = 0;
    /**
     * Starts true. While it is false, tick events are dropped without touching any row.
     */
    public boolean isVisibleToUser = true;

    /**
     * Cleared and refilled in place rather than replaced. Row positions in the adapter are used as
     * indexes into this list.
     */
    public List<VarietiesBean.SymbolListBean> symbols = new ArrayList<>();
    /**
     * true selects comparator code 14 in sortSymbols, false selects 15.
     */
    public boolean ascending = true;

    @Override
    public final void initView(Bundle savedInstanceState) {
        FragmentSymbolUpDownBinding b = getBinding();
        if (b != null) {
            RecyclerView rvSymbolRecommend = b.rvSymbolRecommend;
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            layoutManager.setSmoothScrollbarEnabled(true);
            rvSymbolRecommend.setLayoutManager(layoutManager);
            rvSymbolRecommend.setHasFixedSize(true);
            SupportActivity activity = _mActivity;
            // The adapter gets its price filter and the host activity as context before it is
            // attached.
            adapter = new SymbolUpDownAdapter(R.layout.item_symbol_price);
            adapter.priceHelper = new PriceChangeFilter();
            adapter.context = activity;
            adapter.setHasStableIds(true);
            // The skeleton is set up with the real adapter and a row count of 8.
            skeletonScreen = LoadingHelper.showSkeleton(rvSymbolRecommend, adapter, R.layout.item_skeleton_popular, 8);
            // 关闭局部刷新动画
            if (rvSymbolRecommend.getItemAnimator() != null) {
                ((SimpleItemAnimator) rvSymbolRecommend.getItemAnimator()).setSupportsChangeAnimations(false);
                // Turns off change animations and then removes the animator entirely. The frequent
                // per-row quote refreshes then redraw in place without animating.
                rvSymbolRecommend.setItemAnimator(null);
            }
            adapter.setOnItemClickListener(this);

            symbols.clear();
            symbols.addAll(VarietiesHelper.INSTANCE.getVarieties().getSymbolList());

            // Sorting runs only for a non-empty list; the refresher with code 1 is posted 500 ms
            // later on this thread's looper.
            if (symbols != null && symbols.size() != 0) {
                sortSymbols(symbols);
                // 延迟0.5秒刷新列表
                Handler handler = new Handler();
                handler.postDelayed(new SymbolListRefresher(this, 1), 500);
            }
        }


        FragmentSymbolUpDownBinding b1 = getBinding();
        if (b1 != null) {
            b1.sell.setOnClickListener(v -> {
                // Both the header text and the arrow do the same thing. Flipping ascending from
                // true to false switches to comparator 15, and the arrow changes to match.
                ascending = !ascending;
                sortSymbols(symbols);
                adapter.notifyDataSetChanged();
                refreshArrowIcons();
            });
            b1.ivSell.setOnClickListener(v -> {
                ascending = !ascending;
                sortSymbols(symbols);
                adapter.notifyDataSetChanged();
                refreshArrowIcons();
            });
        }
    }

    public final FragmentSymbolUpDownBinding getBinding() {
        if (binding == null && getContentView() != null) {
            binding = FragmentSymbolUpDownBinding.bind(getContentView());
        }
        return binding;
    }


    @Override
    public final int setLayoutId() {
        return R.layout.fragment_symbol_up_down;
    }

    @Override
    public final boolean regEvent() {
        return true;
    }

    /**
     * Sorts the given list in place. An IllegalArgumentException from the sort is logged and
     * swallowed instead of thrown, so a tick update does not end in a crash.
     */
    public final void sortSymbols(List<VarietiesBean.SymbolListBean> symbols) {

        try {
            if (ascending) {
                Collections.sort(symbols, new SortOrderComparator(14));
            } else {
                Collections.sort(symbols, new SortOrderComparator(15));
            }

        } catch (IllegalArgumentException e) {
            ValueFormatUtils.logE("Exception:" + e);
        }
    }

    @Override
    public final void initLanguageText() {
        refreshTexts();
        refreshArrowIcons();
    }

    public final void refreshTexts() {
        FragmentSymbolUpDownBinding b = getBinding();
        if (b != null) {
            b.tradingProducts.setText(ResourceUtils.getString(R.string.trading_products));
            b.buy.setText(ResourceUtils.getString(R.string.new_price));
            b.sell.setText(ResourceUtils.getString(R.string.price_limit));
        }
    }

    public final void refreshArrowIcons() {
            FragmentSymbolUpDownBinding b = getBinding();
            if (b != null) {

                ImageView arrowView = b.ivSell;
                // A stored value of 0 uses a red up arrow and a green down arrow; 1 uses green up
                // and red down. Any other value leaves the current drawable unchanged.
                int red_green = (Integer) AppUtils.getMigratedValue(1, "red_green");
                if (red_green == 0) {
                    if (ascending) {
                        arrowView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_up_red));
                    } else {
                        arrowView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_down_green));
                    }
                } else if (red_green == 1) {
                    if (ascending) {
                        arrowView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_up_green));
                    } else {
                        arrowView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_down_red));
                    }
                }
            }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        long currentTime = DateUtils.getCurrentTime();
        if (currentTime - lastClickTime > 1000) {
            lastClickTime = currentTime;
            Bundle bundle = new Bundle();
            bundle.putParcelable("symbol_list", symbols.get(position));
            bundle.putString("source", "Home");
            NavigationHelper.INSTANCE.openDealChartFromFragment(this, bundle);
            AnalyticsEvents.logHomeSymbol(symbols.get(position).getSymbolName());
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing turns off tick handling until onResume or setUserVisibleHint turns it back on.
        isVisibleToUser = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A fragment that resumes while hidden stays marked not visible, so its ticks are still
        // ignored.
        if (!isHidden()) {
            isVisibleToUser = true;
        }
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public final void receiveEvent(NamedValue namedValue) {

        // Reloads and sorts the full list, posts the refresher with code 0 after 500 ms, and
        // subscribes to market data for every symbol name. With no symbols there is nothing to
        // subscribe, so the loading indicator is dismissed right away.
        if (TextUtils.equals("EVENT_VARIETIES", namedValue.getName())) {
            symbols.clear();
            symbols.addAll(VarietiesHelper.INSTANCE.getVarieties().getSymbolList());
            if (symbols != null && symbols.size() != 0) {
                sortSymbols(symbols);
                Handler handler = new Handler();
                handler.postDelayed(new SymbolListRefresher(this, 0), 500);
            }

            if (symbols != null) {
                if (symbols.size() != 0) {
                    ArrayList<String> symbols1 = new ArrayList<>();
                    for (VarietiesBean.SymbolListBean variety : symbols) {
                        symbols1.add(variety.getSymbolName());
                    }
                    SocketSend.market(symbols1);
                } else {
                    dismissLoading();
                }
            }
        } else if (TextUtils.equals("event_socket_tick", namedValue.getName())) {
            // Ticks that arrive while not visible are not stored, so rows keep their old quotes
            // until a later tick or market event.
            if (!isVisibleToUser) {
                return;
            } else {
                SocketBean data = (SocketBean) namedValue.tag;
                if (data != null && symbols != null && data.getData() != null) {

                    List<TickBean> tickList = (List<TickBean>) data.getData();
                    for (int i = 0; i < tickList.size(); i++) {
                        TickBean tickBean = tickList.get(i);
                        if (SymbolCache.getSymbol(tickBean.getName()) != null) {
                            VarietiesBean.SymbolListBean variety = SymbolCache.getSymbol(tickBean.getName());
                            // contains and indexOf match the bean returned by SymbolCache against
                            // the list, using the bean's equals. Ticks for symbols not in the list
                            // are skipped.
                            if (symbols.contains(variety)) {
                                int position = symbols.indexOf(variety);
                                VarietyListHelper.updateQuote(variety, tickBean);
                                adapter.refreshNotifyItemChanged(position);
                            }
                        }
                    }
                    // Each quote update first refreshes its own row. The whole list is then sorted
                    // once and redrawn in full, because the order may have changed.
                    sortSymbols(symbols);
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (TextUtils.equals("event_socket_market", namedValue.getName())) {
            // Only symbols with a cache entry whose name equals the market symbol are updated, and
            // a symbol with no stored tick is skipped. The list is sorted after each entry; it is
            // redrawn and the loading indicator dismissed once after the loop, even when the list
            // is empty.
            List<MarketInfoBean> marketInfoList = (List<MarketInfoBean>) namedValue.tag;
            if (marketInfoList != null) {
                for (MarketInfoBean marketInfoBean : marketInfoList) {
                    VarietiesBean.SymbolListBean variety = SymbolCache.getSymbol(marketInfoBean.getSymbol());
                    if (variety != null) {
                        if (TextUtils.equals(variety.getSymbolName(), marketInfoBean.getSymbol())) {
                            TickBean tickBean = WebSocketLib.getVarietyTick(marketInfoBean.getSymbol());
                            if (tickBean == null) continue;
                            VarietiesBean.SymbolListBean variety1 = SymbolCache.getSymbol(tickBean.getName());
                            if (symbols.contains(variety1)) {
                                int position = symbols.indexOf(variety1);
                                VarietyListHelper.updateQuote(variety1, tickBean);
                                adapter.refreshNotifyItemChanged(position);
                            }

                            sortSymbols(symbols);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                dismissLoading();
            }
        } else if (TextUtils.equals("EVENT_CHANGE_DISPLAY_SETUP", namedValue.getName())) {
            // A display-settings change can switch the red/green scheme, so only the arrow is
            // redrawn.
            refreshArrowIcons();
        } else if (TextUtils.equals("event_save_language", namedValue.getName())) {
            refreshTexts();
        }

    }
}
