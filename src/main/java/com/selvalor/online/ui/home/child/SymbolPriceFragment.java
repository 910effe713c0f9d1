/*
 * Shows the live-quote list for one symbol category as a pull-to-refresh list and sends a tapped
 * row to one of three destinations. The category and a mode integer come from the fragment
 * arguments read in initView. The first time the page becomes visible, and on each
 * pull-to-refresh, the presenter is asked for that category's symbols. showSymbolSelect keeps only
 * live symbols, caches them in SymbolCache, fills the adapter and subscribes to their market feed.
 * Socket events then reach receiveEvent and update the matching rows in place, with tick updates
 * skipped while the visible flag is false.
 */
package com.selvalor.online.ui.home.child;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.selvalor.online.R;
import com.selvalor.online.adapter.SymbolPriceAdapter;
import com.selvalor.online.base.fragment.BaseMvpFragment;
import com.selvalor.online.bean.BeanHelper;
import com.selvalor.online.bean.SymbolsCategoryBean;
import com.selvalor.online.bean.request.SymbolsSelectRequestBean;
import com.selvalor.online.databinding.FragmentSymbolPriceBinding;
import com.selvalor.online.mvp.contract.SymbolMoreContract;
import com.selvalor.online.mvp.model.SymbolMoreModel;
import com.selvalor.online.mvp.presenter.SymbolMorePresenter;
import com.selvalor.online.utils.extra.VarietyListHelper;
import com.selvalor.online.utils.helper.NavigationHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.SymbolCache;
import com.meltelor.library_base.utils.DateUtils;
import com.lib.socket.SocketSend;
import com.lib.socket.bean.MarketInfoBean;
import com.lib.socket.bean.SocketBean;
import com.lib.socket.bean.TickBean;
import com.lib.socket.builder.WebSocketLib;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.events.EventDispatcher;
import app.analytics.NamedValue;
import com.selvalor.online.utils.ResourceUtils;
import java.util.ArrayList;
import java.util.List;

public class SymbolPriceFragment extends BaseMvpFragment<SymbolMorePresenter, SymbolMoreModel> implements SymbolMoreContract.View, BaseQuickAdapter.OnItemClickListener, OnRefreshListener {

    /**
     * Created in initView; showSymbolSelect and receiveEvent call it directly, so initView must
     * have run before any response or socket event arrives.
     */
    public SymbolPriceAdapter adapter;
    public FragmentSymbolPriceBinding binding;
    /**
     * Raw list of VarietiesBean.SymbolListBean holding only live symbols, in adapter order, so
     * index i here is row i for onItemClick and the tick loop. It is null until the first
     * non-empty response and is replaced by a new list on each one.
     */
    public ArrayList symbolList;
    public SymbolsCategoryBean.CategoryListBean categoryBean;
    /**
     * Time in milliseconds of the last accepted row click, used for the one-second debounce.
     */
    public long lastClickTime = 0;
    /**
     * Mode from the "type" argument: 0 opens the chart, 1 posts a chat-room event and finishes, 2
     * returns the symbol as the activity result; with any other value a click only updates
     * lastClickTime.
     */
    public int type;
    /**
     * False while paused or not visible to the user; only tick events check it.
     */
    public boolean visible = true;
    /**
     * Makes setUserVisibleHint request the symbol list at most once per fragment instance.
     */
    public boolean firstLoad = true;

    @Override
    public void showSymbolAdded(VarietiesBean varietiesBean) {
    }

    @Override
    public void showSymbolSelect(VarietiesBean varietiesBean, String language_id) {
        // A null binding means there is no content view, so the response is dropped.
        if (getBinding() == null) {
            return;
        }
        View moreLayoutView = getBinding().moreLayout;
        List<VarietiesBean.SymbolListBean> list = varietiesBean.getSymbolList();
        // A null symbol list changes nothing, and an empty one only hides the layout; in both
        // cases symbolList keeps its previous contents.
        if (list != null) {
            if (list.size() != 0) {
                moreLayoutView.setVisibility(View.VISIBLE);
                symbolList = new ArrayList<>();
                for (VarietiesBean.SymbolListBean symbolAllItemsBean : list) {
                    // Symbols with isLive 0 are neither shown, cached nor subscribed.
                    if (symbolAllItemsBean.getIsLive() == 0) {
                        continue;
                    }
                    symbolList.add(symbolAllItemsBean);
                    SymbolCache.putSymbol(symbolAllItemsBean.getSymbolName(), symbolAllItemsBean);
                    VarietyListHelper.updateQuote(symbolAllItemsBean, null);
                }
                adapter.setNewData(symbolList);
            } else {
                moreLayoutView.setVisibility(View.GONE);
            }
        }
        // Example: a response of three symbols that all have isLive 0 yields a new empty
        // symbolList, so loading is dismissed here and no market subscription is sent.
        if (symbolList == null || symbolList.size() == 0) {
            dismissLoading();
            return;
        }
        ArrayList<String> marketList = new ArrayList<>();
        for (VarietiesBean.SymbolListBean symbolAllItemsBean : (ArrayList<VarietiesBean.SymbolListBean>) symbolList) {
            marketList.add(symbolAllItemsBean.getSymbolName());
        }
        // The reply to this subscription comes back as an event_socket_market event, handled in
        // receiveEvent.
        SocketSend.market(marketList);
    }

    @Override
    public void showAddSymbolError(int resId) {
    }

    @Override
    public void startRefresh() {
        if (getBinding() == null) {
            return;
        }
        // Starts the refresh animation, which leads to onRefresh through the listener registered
        // in initView.
        getBinding().refreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh() {
        if (getBinding() == null) {
            return;
        }
        getBinding().refreshLayout.finishRefresh();
    }

    @Override
    public void showRemoveSymbolError(int resId) {
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_symbol_price;
    }

    @Override
    public void initPresenter() {
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initLanguageText() {
        if (getBinding() == null) {
            return;
        }
        getBinding().tradingProducts.setText(ResourceUtils.getString(R.string.trading_products));
        getBinding().buy.setText(ResourceUtils.getString(R.string.new_price));
        getBinding().sell.setText(ResourceUtils.getString(R.string.price_limit));
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // Without arguments, categoryBean stays null and type stays 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryBean = bundle.getParcelable("categoryListBean");
            type = bundle.getInt("type");
        }
        if (getBinding() != null) {
            RecyclerView recyclerView = getBinding().rvSymbolRecommend;
            recyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            layoutManager.setSmoothScrollbarEnabled(true);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new SymbolPriceAdapter(_mActivity);
            adapter.setHasStableIds(true);
            recyclerView.setAdapter(adapter);
            // Turning off change animations lets rows that are redrawn on every tick update in
            // place without a cross-fade.
            if (recyclerView.getItemAnimator() != null) {
                ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }
            adapter.setOnItemClickListener(this);
        }
        if (getBinding() != null) {
            getBinding().refreshLayout.setOnRefreshListener(this);
        }
    }

    @Override
    public void initData() {
    }

    public FragmentSymbolPriceBinding getBinding() {
        // Binds lazily once the content view exists and returns null before that, which is why
        // every caller checks the result.
        if (binding == null && getContentView() != null) {
            binding = FragmentSymbolPriceBinding.bind(getContentView());
        }
        return binding;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Example: clicks at 5000 ms and 5800 ms; the second is ignored because 800 is not above
        // 1000, while a click at 6001 ms is accepted. The first click always passes because
        // lastClickTime starts at 0.
        long timer = DateUtils.getCurrentTime();
        // Ignore clicks repeated within one second
        if (timer - lastClickTime > 1000) {
            lastClickTime = timer;
            if (type == 0) {
                Bundle bundle = new Bundle();
                // The position indexes symbolList directly, since the adapter was filled from that
                // same list.
                bundle.putParcelable("symbol_list", (Parcelable) symbolList.get(position));
                bundle.putString("source", "Price");
                NavigationHelper.INSTANCE.openDealChartFromFragment(this, bundle);
                BeanHelper.putBundleValue("symbol_name", ((VarietiesBean.SymbolListBean) symbolList.get(position)).getSymbolName(), "Markets_Symbol");
            } else if (type == 1) {
                // Posts the tapped symbol to listeners, then closes the host activity.
                EventDispatcher.post(new NamedValue("event_chatroom_symbol_chart", (VarietiesBean.SymbolListBean) symbolList.get(position)));
                _mActivity.finish();
            } else if (type == 2) {
                Intent intent = new Intent();
                intent.putExtra("chat_bean", (Parcelable) symbolList.get(position));
                _mActivity.setResult(Activity.RESULT_OK, intent);
                _mActivity.finish();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        visible = false;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // The presenter may not exist yet, in which case the pull does nothing.
        if (mPresenter == null) {
            return;
        }
        SymbolsSelectRequestBean requestBean = new SymbolsSelectRequestBean();
        // Relies on categoryBean having been set from the arguments in initView.
        requestBean.setCategoryId(categoryBean.getId());
        mPresenter.selectSymbols(requestBean, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment that resumes stays marked as not visible.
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
        if (TextUtils.equals("event_socket_tick", event)) {
            // Tick events are ignored while the page is hidden or paused; market events below are
            // not gated.
            if (!visible) {
                return;
            }
            SocketBean bean = (SocketBean) O;
            if (bean == null || symbolList == null || bean.getData() == null) {
                return;
            }
            List<TickBean> list = (List<TickBean>) bean.getData();
            if (list == null || symbolList == null) {
                return;
            }
            // Every tick in the batch is compared with every row, so a symbol that appears twice
            // in one batch is updated twice, in batch order.
            for (int j = 0; j < list.size(); j++) {
                for (int i = 0; i < symbolList.size(); i++) {
                    TickBean socketTickBean = list.get(j);
                    VarietiesBean.SymbolListBean symbolListBean = (VarietiesBean.SymbolListBean) symbolList.get(i);
                    if (TextUtils.equals(socketTickBean.getName(), symbolListBean.getSymbolName())) {
                        VarietyListHelper.updateQuote(symbolListBean, socketTickBean);
                        adapter.refreshNotifyItemChanged(i);
                    }
                }
            }
        } else if (TextUtils.equals("event_socket_market", msg.getName())) {
            // Market events answer the SocketSend.market subscription sent in showSymbolSelect.
            List<MarketInfoBean> list = (List<MarketInfoBean>) O;
            if (list == null) {
                return;
            }
            for (MarketInfoBean bean : list) {
                // An entry is used only if SymbolCache holds a symbol under that name whose own
                // name matches exactly.
                VarietiesBean.SymbolListBean symbolListBean = SymbolCache.getSymbol(bean.getSymbol());
                if (symbolListBean == null || !TextUtils.equals(symbolListBean.getSymbolName(), bean.getSymbol())) {
                    continue;
                }
                String symbol = bean.getSymbol();
                if (symbolList == null) {
                    continue;
                }
                // Symbols for which WebSocketLib has no stored tick yet are skipped.
                TickBean socketTickBean = WebSocketLib.getVarietyTick(symbol);
                if (socketTickBean == null) {
                    continue;
                }

                for (int i = 0; i < symbolList.size(); i++) {
                    VarietiesBean.SymbolListBean symbolBean = (VarietiesBean.SymbolListBean) symbolList.get(i);
                    if (symbolBean.getSymbolName().equals(symbol)) {
                        VarietyListHelper.updateQuote(symbolBean, socketTickBean);
                        adapter.refreshNotifyItemChanged(i);
                    }
                }
            }
            // Loading is dismissed after each market batch, even when no row matched.
            dismissLoading();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visible flag follows the pager's visibility hint, so hidden pages skip tick redraws.
        this.visible = isVisibleToUser;
        if (!isVisibleToUser) {
            return;
        }
        // Load the symbols the first time the page becomes visible
        if (firstLoad) {
            // firstLoad is cleared even when mPresenter is null, so this path never retries; later
            // loads come from pull-to-refresh.
            firstLoad = false;
            if (mPresenter != null) {
                SymbolsSelectRequestBean requestBean = new SymbolsSelectRequestBean();
                requestBean.setCategoryId(categoryBean.getId());
                mPresenter.selectSymbols(requestBean, true);
            }
        }
    }
}
