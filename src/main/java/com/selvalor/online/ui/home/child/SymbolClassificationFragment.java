/*
 * Lists the live trading symbols of one category, given by the "categoryListBean" argument. It
 * lets the user open a symbol's chart or add and remove the symbol from a saved set. Loading
 * happens the first time the page becomes visible, on pull to refresh, and when a search or chart
 * add-symbol event names the same category. showSymbolSelect receives the loaded data. A child
 * tap, throttled, adds or removes the symbol; symbolName carries the tapped name to the two error
 * callbacks, which update recents, reset the throttle and reload.
 */
package com.selvalor.online.ui.home.child;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalor.online.R;
import com.selvalor.online.adapter.SymbolClassificationOtherAdapter;
import com.selvalor.online.app.AppHelper;
import com.selvalor.online.app.AppState;
import com.selvalor.online.base.fragment.BaseMvpFragment;
import com.selvalor.online.bean.SymbolsCategoryBean;
import com.selvalor.online.bean.request.CustomizeSymbolsRequestBean;
import com.selvalor.online.bean.request.SymbolsSelectRequestBean;
import com.selvalor.online.databinding.FragmentSymbolClassificationBinding;
import com.selvalor.online.mvp.contract.SymbolMoreContract;
import com.selvalor.online.mvp.model.SymbolMoreModel;
import com.selvalor.online.mvp.presenter.SymbolMorePresenter;
import com.selvalor.online.utils.helper.NavigationHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltelor.library_base.bean.UserBean;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.UserHelper;
import com.meltelor.library_base.utils.DateUtils;
import com.meltelor.library_base.utils.DeviceIdUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.analytics.NamedValue;
import com.selvalor.online.utils.ResourceUtils;
import java.util.ArrayList;
import java.util.List;

public class SymbolClassificationFragment extends BaseMvpFragment<SymbolMorePresenter, SymbolMoreModel>
        implements SymbolMoreContract.View, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener {

    public FragmentSymbolClassificationBinding binding;
    public SymbolClassificationOtherAdapter adapter;

    /**
     * Holds only the live entries (isLive nonzero) of the last non-empty load, and both click
     * handlers index it by adapter position. It stays null until such a load arrives.
     */
    public ArrayList<VarietiesBean.SymbolListBean> symbols;
    /**
     * Id of the argument category, or 0 when there is none. Incoming refresh events are compared
     * against it.
     */
    public int categoryId;
    /**
     * Name of the last accepted child tap, which the add and remove error callbacks use to update
     * recents.
     */
    public String symbolName;
    public SymbolsCategoryBean.CategoryListBean category;
    /**
     * Time of the last accepted child tap, from DateUtils.getCurrentTime. A value of 0 lets the
     * next tap through at once.
     */
    public long lastClickTime = 0;
    /**
     * Ensures setUserVisibleHint triggers a load only the first time the page becomes visible.
     * Later loads come from refresh or events.
     */
    public boolean firstLoad = true;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_symbol_classification;
    }

    @Override
    public void initPresenter() {
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && firstLoad) {
            firstLoad = false;
            loadSymbols(true);
        }
    }

    @Override
    public void initLanguageText() {
        FragmentSymbolClassificationBinding binding = getBinding();
        if (binding != null) {
            binding.tradingProducts.setText(ResourceUtils.getString(R.string.trading_products));
        }
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Override
    public void receiveEvent(NamedValue value) {
        if (TextUtils.equals("event_search_add_symbol_refresh", value.getName())
                || TextUtils.equals("event_chart_add_symbol_refresh", value.getName())) {
            // The tag is unboxed to int, so an event with a null or non-Integer tag throws here.
            // Only a matching category reloads, and without the refresh flag.
            int category = (Integer) value.tag;
            if (category == categoryId) {
                loadSymbols(false);
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Without arguments or a category bean, categoryId stays 0 and category stays null.
        // loadSymbols needs category to be set, since it calls category.getId() directly.
        Bundle bundle = getArguments();
        if (bundle != null) {
            category = bundle.getParcelable("categoryListBean");
            if (category != null) categoryId = category.getId();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false);
        FragmentSymbolClassificationBinding binding = getBinding();
        if (binding != null) {
            RecyclerView recyclerView = binding.rvSymbolMore;
            recyclerView.setLayoutManager(layoutManager);
            adapter = new SymbolClassificationOtherAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
            adapter.setOnItemChildClickListener(this);
        }
        FragmentSymbolClassificationBinding binding2 = getBinding();
        if (binding2 != null) {
            binding2.srlSymbol.setOnRefreshListener(this);
        }
    }

    /**
     * 返回Binding实例
     */
    public FragmentSymbolClassificationBinding getBinding() {
        // Binds once the content view exists and caches the result. Before that it returns null,
        // so every caller checks for null.
        if (binding == null && getContentView() != null) {
            binding = FragmentSymbolClassificationBinding.bind(getContentView());
        }
        return binding;
    }

    /**
     * 加载品种数据
     */
    public void loadSymbols(boolean isFrash) {
        // Nothing happens without a presenter. The request is sent only for a current user with a
        // non-empty token, but the adapter is redrawn in either case.
        if (mPresenter != null) {
            UserBean userBean = UserHelper.getCurrentUser();
            if (!(userBean == null || TextUtils.isEmpty(userBean.getToken()))) {
                SymbolsSelectRequestBean build = new SymbolsSelectRequestBean();
                build.setCategoryId(category.getId());
                mPresenter.selectSymbols(build, isFrash);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showAddSymbolError(int requestCode) {
        // After a removal, the name is dropped from recents and the throttle is reset so a
        // retry is accepted at once. The list is then reloaded and the refresh event posted.
        lastClickTime = 0;
        AppState.removeRecent(symbolName);
        loadSymbols(false);
        // The posted name is neither of the two event names receiveEvent handles, so this fragment
        // does not reload again from its own post.
        app.events.EventBus.post(new NamedValue("event_add_symbol_refresh"));
    }

    @Override
    public void showSymbolSelect(VarietiesBean symbolData, String category) {
        // A null symbol list leaves the screen untouched. An empty one shows the empty state and
        // hides the list container. Otherwise the live entries replace the adapter data. For
        // example, entries with isLive 1, 0, 1 yield a list of two, and positions then refer to
        // that shorter list.
        List<VarietiesBean.SymbolListBean> listBeans = symbolData.getSymbolList();
        if (listBeans != null) {
            if (listBeans.size() != 0) {
                symbols = new ArrayList<>();
                for (VarietiesBean.SymbolListBean bean : listBeans) {
                    if (bean.getIsLive() != 0) {
                        symbols.add(bean);
                    }
                }
                adapter.setNewData(symbols);
                FragmentSymbolClassificationBinding binding = getBinding();
                if (binding != null) {
                    binding.rlSymbolMore.setVisibility(View.VISIBLE);
                }
            } else {
                showEmpty();
                FragmentSymbolClassificationBinding binding = getBinding();
                if (binding != null) {
                    binding.rlSymbolMore.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void showSymbolAdded(VarietiesBean symbolData) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //防止快速点击
        long currentTime = DateUtils.getCurrentTime();
        // A tap counts only if more than 1000 has passed since the last accepted one. With
        // lastClickTime 5000, a tap at 5800 is dropped and one at 6100 is accepted. Only accepted
        // taps move lastClickTime, so dropped taps do not extend the wait.
        if (currentTime - lastClickTime > 1000) {
            lastClickTime = currentTime;
            VarietiesBean.SymbolListBean data = symbols.get(position);
            symbolName = data.getSymbolName();
            if (mPresenter != null) {
                CustomizeSymbolsRequestBean build = new CustomizeSymbolsRequestBean();
                // The same request, carrying the device id and the symbol id, serves both the add
                // and the remove call.
                build.setUniqueId(DeviceIdUtils.INSTANCE.getDeviceId2());
                build.setSymbolsId(data.getId());
                // Whether to add or remove depends on the name being in AppHelper's recents, not
                // on any state of the row itself.
                if (!AppHelper.containsRecent(symbolName)) {
                    mPresenter.addCustomizeSymbols(build, 1);
                } else {
                    mPresenter.removeCustomizeSymbols(build, 1);
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle build = new Bundle();
        // The tapped entry from the filtered list is cast to Parcelable and handed to the chart
        // screen with the source "Home".
        build.putParcelable("symbol_list", (Parcelable) symbols.get(position));
        build.putString("source", "Home");
        NavigationHelper.INSTANCE.openDealChartFromFragment(this, build);
    }

    @Override
    public void showRemoveSymbolError(int requestCode) {
        // After an add, the name is put in recents and the throttle is reset. The
        // list is then reloaded and the refresh event posted.
        lastClickTime = 0;
        AppHelper.addRecent(symbolName);
        loadSymbols(false);
        app.events.EventBus.post(new NamedValue("event_add_symbol_refresh"));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull to refresh loads with the refresh flag true, as the first visible load does.
        loadSymbols(true);
    }

    @Override
    public void startRefresh() {
        FragmentSymbolClassificationBinding binding = getBinding();
        if (binding != null) {
            binding.srlSymbol.autoRefresh();
        }
    }

    @Override
    public void stopRefresh() {
        FragmentSymbolClassificationBinding binding = getBinding();
        if (binding != null) {
            binding.srlSymbol.finishRefresh();
        }
    }
}
