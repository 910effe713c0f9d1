/*
 * Runs a symbol search screen with three parts: a search box whose query goes to the presenter, a
 * short list of recently viewed or held symbols, and a grid of recommended symbols. initView calls
 * loadRecentSymbols first, so recentSymbols exists before anything reads it, then wires the result
 * list, the hot grid and the input listeners. When results arrive, showSymbolSelect hides the
 * default sections and shows the results, and updateVisibility switches back. toggleFavorite
 * stores the symbol's name and category in the pending fields. showAddSymbolError and
 * showRemoveSymbolError then use those fields to update the recent names, redraw the recent list,
 * post a refresh event and show a toast.
 */
package com.selvalor.online.ui.home.child;

import android.app.Application;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalor.online.R;
import com.selvalor.online.adapter.SymbolClassificationOtherAdapter;
import com.selvalor.online.adapter.SymbolHotAdapter;
import com.selvalor.online.app.AppCacheKeys;
import com.selvalor.online.app.AppState;
import com.selvalor.online.app.AppHelper;
import com.selvalor.online.base.activity.BaseMvpActivity;
import com.selvalor.online.bean.BeanHelper;
import com.selvalor.online.bean.request.CustomizeSymbolsRequestBean;
import com.selvalor.online.bean.request.SymbolsSelectRequestBean;
import com.selvalor.online.databinding.ActivitySymbolSearchBinding;
import com.selvalor.online.mvp.contract.SymbolMoreContract;
import com.selvalor.online.mvp.model.SymbolMoreModel;
import com.selvalor.online.mvp.presenter.SymbolMorePresenter;
import com.selvalor.online.utils.extra.VarietyListHelper;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.selvalor.online.utils.helper.NavigationHelper;
import com.selvalor.online.widget.ClearEditText;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.SymbolCache;
import com.meltelor.library_base.helper.VarietiesHelper;
import com.meltelor.library_base.utils.CommonUtils;
import com.meltelor.library_base.utils.DateUtils;
import com.meltelor.library_base.utils.DeviceIdUtils;
import com.lib.socket.base.SocketType;
import com.lib.socket.bean.TradeBean;
import com.lib.socket.data.SocketData;
import com.lib.socket.interf.SocketRequest;

import java.util.ArrayList;
import java.util.List;

import app.analytics.NamedValue;
import app.events.EventBusHelper;
import com.selvalor.online.utils.ResourceUtils;
@SocketRequest
public class SymbolSearchActivity extends BaseMvpActivity<SymbolMorePresenter, SymbolMoreModel> implements SymbolMoreContract.View {


    /**
     * Bound lazily by getBinding; read it through that method, not directly.
     */
    public ActivitySymbolSearchBinding binding;

    /**
     * Category id sent with every search request built in performSearch.
     */
    public static final int DEFAULT_TYPE = 0;

    /**
     * Output of getTopRecommendedLive. When it is null or empty, initView hides the popular
     * section and updateVisibility leaves that section alone.
     */
    public List<VarietiesBean.SymbolListBean> hotSymbols;
    public SymbolHotAdapter hotAdapter;
    /**
     * Null until loadRecentSymbols runs. updateVisibility and both favorite callbacks call size()
     * or isEmpty() on it without a null check, so loadRecentSymbols must have run first.
     */
    public ArrayList<VarietiesBean.SymbolListBean> recentSymbols;
    public SymbolClassificationOtherAdapter recentAdapter;
    /**
     * Names from the cached search-name list, plus the symbol of each open REAL-account position
     * that is not already in it.
     */
    public ArrayList<String> positionSymbols;
    public SymbolClassificationOtherAdapter searchAdapter;
    public List<VarietiesBean.SymbolListBean> searchResults;
    /**
     * Set by toggleFavorite before it sends the request. The favorite callbacks read both fields
     * afterwards, so they describe the most recent accepted toggle.
     */
    public String pendingSymbolName;
    public int pendingCategoryId;

    /**
     * Time of the last accepted favorite toggle, used for the 1500 ms throttle. Both callbacks
     * reset it to 0 so the next tap is accepted at once.
     */
    public long lastClickTime = 0;

    /**
     * Binds to the content view on first use and reuses that binding after. It returns null while
     * there is no content view yet, which is why every caller checks for null.
     */
    public final ActivitySymbolSearchBinding getBinding() {
        if (binding == null && getContentView() != null) {
            binding = ActivitySymbolSearchBinding.bind(getContentView());
        }
        return binding;
    }

    /**
     * 执行搜索
     */
    public final void performSearch() {
        ActivitySymbolSearchBinding b = getBinding();
        if (b == null) {
            return;
        }
        Editable editable = b.etSymbolSearch.getText();
        if (editable == null) {
            return;
        }
        // The text is trimmed first, so input of only spaces becomes "" and shows the not-empty
        // toast; no request is sent.
        String symbolName = editable.toString().trim();
        if (TextUtils.isEmpty(symbolName)) {
            showToast(ResourceUtils.getString(R.string.content_not_empty));
            return;
        }
        // With no presenter the method does nothing, and no toast is shown.
        if (mPresenter != null) {
            SymbolsSelectRequestBean selectRequestBean = new SymbolsSelectRequestBean();
            selectRequestBean.setCategoryId(DEFAULT_TYPE);
            selectRequestBean.setSymbols(symbolName);
            mPresenter.selectSymbols(selectRequestBean, false);
            // Redraws only the results already held. The new results are set later in
            // showSymbolSelect.
            if (searchAdapter != null) {
                searchAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * 打开品种详情
     */
    public final void openSymbolDetail(VarietiesBean.SymbolListBean symbolListBean, int type) {
        // Logs the click with the symbol name and the caller's type. It then opens the chart,
        // passing the symbol as a parcelable and "Search" as the source.
        Bundle markets = AnalyticsEvents.buildCommonBundle();
        markets.putString("symbolName", symbolListBean.getSymbolName());
        markets.putInt("type", type);
        AnalyticsEvents.trackEvent(markets, "search_symbol_click");
        Bundle bundle = new Bundle();
        bundle.putParcelable("symbol_list", symbolListBean);
        bundle.putString("source", "Search");
        NavigationHelper.INSTANCE.openDealChart(SymbolSearchActivity.this, bundle);
    }

    /**
     * 显示隐藏不同的ui
     */
    public final void updateVisibility() {
        ActivitySymbolSearchBinding b = getBinding();
        if (b == null) {
            return;
        }
        // This method only ever sets the two default sections to VISIBLE, never GONE. An empty
        // section therefore keeps the visibility it already had.
        b.rvSymbolSearch.setVisibility(View.GONE);
        if (!recentSymbols.isEmpty()) {
            b.rvSymbolCache.setVisibility(View.VISIBLE);
            b.tvCheck.setVisibility(View.VISIBLE);
        }
        if (hotSymbols != null && !hotSymbols.isEmpty()) {
            b.tvPopular.setVisibility(View.VISIBLE);
            b.rvSymbolSearchHot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds recentSymbols from scratch each time and creates a new adapter for it. initView
     * calls it, and so does receiveEvent on "event_search_cache".
     */
    public final void loadRecentSymbols() {
        recentSymbols = new ArrayList<>();
        // The cache is loaded before the name list below is read.
        AppCacheKeys.symbolSearchList.load();
        positionSymbols = (ArrayList<String>) AppCacheKeys.symbolSearchNameList.getList();
        List<TradeBean> positionList = SocketData.getSocketAccountData(SocketType.REAL).getPositionList();
        // Holds the position list's own monitor during the loop. Other code that locks the same
        // list cannot change it partway through.
        synchronized (positionList) {
            for (TradeBean tradeBean : positionList) {
                if (!positionSymbols.contains(tradeBean.getSymbol())) {
                    positionSymbols.add(tradeBean.getSymbol());
                }
            }
        }

        // positionSymbols is built before this null check, so it is filled even when there is no
        // binding to draw into.
        ActivitySymbolSearchBinding b = getBinding();
        if (b == null) {
            return;
        }
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager1.setSmoothScrollbarEnabled(true);
        b.rvSymbolCache.setLayoutManager(layoutManager1);
        recentAdapter = new SymbolClassificationOtherAdapter();
        b.rvSymbolCache.setAdapter(recentAdapter);

        recentAdapter.setOnItemClickListener(new SymbolSearchListener(this, 0));
        recentAdapter.setOnItemChildClickListener(new SymbolSearchListener(this, 1));

        // Names that are empty or have no SymbolCache entry are skipped. recentSymbols can
        // therefore be shorter than positionSymbols.
        for (String symbolName : positionSymbols) {
            if (!TextUtils.isEmpty(symbolName) && SymbolCache.getSymbol(symbolName) != null) {
                recentSymbols.add(SymbolCache.getSymbol(symbolName));
            }
        }
        // The list is capped at 5 and padded when short. With 7 resolved names, the first 5 are
        // shown. With 3, recommended symbols whose names are not already in positionSymbols are
        // appended; 3 + 4 = 7 is then cut to the first 5. With exactly 5, the list is shown as is.
        // subList returns a view backed by recentSymbols, not a copy.
        if (recentSymbols.size() > 5) {
            List<VarietiesBean.SymbolListBean> recentSymbolsList = recentSymbols.subList(0, 5);
            recentAdapter.setNewData(recentSymbolsList);
        } else if (recentSymbols.size() < 5) {
            List<VarietiesBean.SymbolListBean> recommendList = VarietyListHelper.getTopRecommendedLive(VarietiesHelper.INSTANCE.getVarieties().getSymbolList());
            if (recommendList != null) {
                for (VarietiesBean.SymbolListBean symbolListBean : recommendList) {
                    if (symbolListBean != null && !TextUtils.isEmpty(symbolListBean.getSymbolName())) {
                        // Padding is checked against positionSymbols, not recentSymbols. A
                        // recommended symbol whose name was listed but had no cache entry is also
                        // left out.
                        if (!positionSymbols.contains(symbolListBean.getSymbolName())) {
                            recentSymbols.add(symbolListBean);
                        }
                    }
                }
            }

            if (recentSymbols.size() > 5) {
                List<VarietiesBean.SymbolListBean> recentSymbolsList = recentSymbols.subList(0, 5);
                recentAdapter.setNewData(recentSymbolsList);
            } else {
                recentAdapter.setNewData(recentSymbols);
            }
        } else {
            recentAdapter.setNewData(recentSymbols);
        }

    }

    @Override
    public final void initData() {

    }

    @Override
    public final int setLayoutId() {
        return R.layout.activity_symbol_search;
    }

    @Override
    public final void initLanguageText() {
        super.initLanguageText();
        ActivitySymbolSearchBinding b = getBinding();
        if (b == null) {
            return;
        }
        b.etSymbolSearch.setHint(ResourceUtils.getString(R.string.please_enter_name));
        b.tvCancel.setText(ResourceUtils.getString(R.string.cancel));
        b.tvPopular.setText(ResourceUtils.getString(R.string.popular_symbol));
        b.tvCheck.setText(ResourceUtils.getString(R.string.recently_viewed));
    }

    @Override
    public final void initView() {
        hideToolBar();
        loadRecentSymbols();

        ActivitySymbolSearchBinding b = getBinding();
        if (b != null) {
            RecyclerView searchList = b.rvSymbolSearch;
            // The empty view takes its layout parameters from the list's parent but is not
            // attached there (false). The adapter shows it when the search results are empty.
            View searchEmptyView = getLayoutInflater().inflate(R.layout.view_recycler_empty_white, (ViewGroup) searchList.getParent(), false);
            TextView noData = searchEmptyView.findViewById(R.id.no_data);
            noData.setText(ResourceUtils.getString(R.string.no_data));

            LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            layoutManager2.setSmoothScrollbarEnabled(true);
            searchList.setLayoutManager(layoutManager2);

            searchAdapter = new SymbolClassificationOtherAdapter();
            searchList.setAdapter(searchAdapter);
            searchAdapter.setEmptyView(searchEmptyView);

            searchAdapter.setOnItemClickListener(new SymbolSearchListener(this, 4));
            searchAdapter.setOnItemChildClickListener(new SymbolSearchListener(this, 5));
        }

        ActivitySymbolSearchBinding b1 = getBinding();
        if (b1 != null) {
            RecyclerView hotSymbolList = b1.rvSymbolSearchHot;
            // The hot grid has 4 columns, so the 8-item cap below fills two rows.
            GridLayoutManager layoutManager3 = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
            layoutManager3.setSmoothScrollbarEnabled(true);
            hotSymbolList.setLayoutManager(layoutManager3);
            hotAdapter = new SymbolHotAdapter();
            hotSymbolList.setAdapter(hotAdapter);

            hotAdapter.setOnItemClickListener(new SymbolSearchListener(this, 2));
        }

        ActivitySymbolSearchBinding b2 = getBinding();
        if (b2 != null) {
            ClearEditText symbolSearchInput = b2.etSymbolSearch;
            symbolSearchInput.setOnEditorActionListener(new SearchEditorActionListener(this, 0));
            symbolSearchInput.setOnCloseClickListener(new SymbolSearchListener(this, 3));
            symbolSearchInput.addTextChangedListener(new MultiTextWatcher(this, 0));
        }

        ActivitySymbolSearchBinding b3 = getBinding();
        if (b3 != null) {
            // Cancel closes the screen without any search or toast.
            b3.tvCancel.setOnClickListener(v -> {
                SymbolSearchActivity.this.finish();
            });
        }

        AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "Markets_search");

        // 获取热门Symbol
        hotSymbols = VarietyListHelper.getTopRecommendedLive(VarietiesHelper.INSTANCE.getVarieties().getSymbolList());
        ActivitySymbolSearchBinding b4 = getBinding();
        if (hotSymbols == null || hotSymbols.isEmpty()) {
            if (b4 != null) {
                b4.rvSymbolSearchHot.setVisibility(View.GONE);
                b4.tvPopular.setVisibility(View.GONE);
            }
        } else {
            if (b4 != null) {
                b4.rvSymbolSearchHot.setVisibility(View.VISIBLE);
                b4.tvPopular.setVisibility(View.VISIBLE);
            }

            // Caps the grid at 8 items: 10 hot symbols show the first 8, and 6 show all 6.
            if (hotSymbols.size() > 8) {
                List<VarietiesBean.SymbolListBean> hotSymbolList = hotSymbols.subList(0, 8);
                hotAdapter.setNewData(hotSymbolList);
            } else {
                hotAdapter.setNewData(hotSymbols);
            }
        }
    }

    @Override
    public final boolean regEvent() {
        // Returning true makes receiveEvent get bus events; only "event_search_cache" is handled
        // there.
        return true;
    }


    @Override
    public final void receiveEvent(NamedValue eventBusBean) {
        if (TextUtils.equals("event_search_cache", eventBusBean.getName())) {
            loadRecentSymbols();
        }
    }

    @Override
    public final void showSymbolSelect(VarietiesBean varietiesBean, String tag) {
        searchResults = varietiesBean.getSymbolList();
        if (searchResults != null) {
            ActivitySymbolSearchBinding b = getBinding();
            if (b != null) {
                b.rvSymbolSearch.setVisibility(View.VISIBLE);
                b.rvSymbolCache.setVisibility(View.GONE);
                b.tvPopular.setVisibility(View.GONE);
                b.tvCheck.setVisibility(View.GONE);
                b.rvSymbolSearchHot.setVisibility(View.GONE);

                searchAdapter.setNewData(searchResults);
                boolean isEmpty = searchResults.isEmpty();
                Bundle markets = AnalyticsEvents.buildCommonBundle();
                markets.putString("searchKeyword", tag);
                AnalyticsEvents.trackEvent(markets, isEmpty ? "search_click_empty_result" : "search_click_has_result");
            }
        }
    }

    @Override
    public final void showSymbolAdded(VarietiesBean varietiesBean) {

    }

    /**
     * A symbol was removed. pendingSymbolName and pendingCategoryId belong to the last toggle
     * accepted by toggleFavorite. A code of 1 re-runs the current search before the recent list is
     * redrawn, still capped at 5.
     */
    @Override
    public final void showAddSymbolError(int code) {
        // Clears the throttle so the next toggle is accepted without waiting 1500 ms.
        lastClickTime = 0;
        AppState.removeRecent(pendingSymbolName);
        // performSearch reads the search box again. If the box is empty at that moment, this shows
        // the not-empty toast instead of searching.
        if (code == 1) {
            performSearch();
        }
        // Redraws recentSymbols as it is, under the same 5-item cap. The list itself is not
        // rebuilt here.
        if (recentAdapter != null) {
            if (recentSymbols.size() > 5) {
                List<VarietiesBean.SymbolListBean> recentSymbolsList = recentSymbols.subList(0, 5);
                recentAdapter.setNewData(recentSymbolsList);
            } else {
                recentAdapter.setNewData(recentSymbols);
            }
        }

        // Carries the category id saved by toggleFavorite, so listeners can refresh that category.
        EventBusHelper.post(new NamedValue("event_search_add_symbol_refresh", pendingCategoryId));
        CommonUtils.showToast(ResourceUtils.getString(R.string.remove_symbol));
    }

    /**
     * Mirror of showAddSymbolError for an added symbol: the name goes in through
     * AppHelper.addRecent and the toast says the symbol was added.
     */
    @Override
    public final void showRemoveSymbolError(int code) {
        lastClickTime = 0;
        String symbolName = pendingSymbolName;
        Application application = AppHelper.getApplication();
        // Adds the pending name, read into a local first, through AppHelper.addRecent. The recent
        // list drawn below is not rebuilt from it.
        AppHelper.addRecent(symbolName);
        if (code == 1) {
            performSearch();
        }
        if (recentAdapter != null) {
            if (recentSymbols.size() > 5) {
                List<VarietiesBean.SymbolListBean> recentSymbolsList = recentSymbols.subList(0, 5);
                recentAdapter.setNewData(recentSymbolsList);
            } else {
                recentAdapter.setNewData(recentSymbols);
            }
        }

        EventBusHelper.post(new NamedValue("event_search_add_symbol_refresh", pendingCategoryId));
        CommonUtils.showToast(ResourceUtils.getString(R.string.add_symbol));
    }

    @Override
    public final void onDestroy() {
        // Reads the search box after the superclass has finished. A non-empty trimmed keyword is
        // logged as the last keyword when leaving; an empty one is not logged.
        super.onDestroy();
        ActivitySymbolSearchBinding b = getBinding();
        if (b != null && b.etSymbolSearch != null && b.etSymbolSearch.getText() != null) {
            String lastKeyword = b.etSymbolSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(lastKeyword)) {
                BeanHelper.putBundleValue("searchKeyword", lastKeyword, "search_exit_last_keyword");
            }
        }
    }

    /**
     * Sends an add request when AppHelper.containsRecent does not hold the name and a remove
     * request when it does, passing fromType through unchanged. Taps less than 1500 ms apart are
     * dropped: with an accepted tap at 10000 ms, a tap at 11000 is ignored and one at 11600 is
     * accepted.
     */
    public final void toggleFavorite(VarietiesBean.SymbolListBean symbol, int fromType) {
        long currentTime = DateUtils.getCurrentTime();
        if (currentTime - lastClickTime > 1500) {
            lastClickTime = currentTime;
            // The pending fields are saved before the presenter check, so they change even when no
            // request goes out.
            pendingCategoryId = symbol.getCategoryId();
            pendingSymbolName = symbol.getSymbolName();

            if (mPresenter != null) {
                CustomizeSymbolsRequestBean requestBean = new CustomizeSymbolsRequestBean();
                requestBean.setUniqueId(DeviceIdUtils.INSTANCE.getDeviceId2());
                requestBean.setSymbolsId(symbol.getId());
                String symbolName = pendingSymbolName;
                Application application = AppHelper.getApplication();
                if (!AppHelper.containsRecent(symbolName)) {
                    mPresenter.addCustomizeSymbols(requestBean, fromType);
                } else {
                    mPresenter.removeCustomizeSymbols(requestBean, fromType);
                }
            }
        }
    }
}
