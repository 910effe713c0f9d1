/*
 * Drives a drawer list of customized symbols through an MVP presenter. initView builds the adapter
 * with an empty view, initData asks mPresenter to load, and the result comes back in
 * showOptionalSymbols, which stores it in optionalList and gives it to the adapter. Market events
 * refresh rows by name from GlobalDataHelper's stored ticks, and a chart add-symbol event reloads
 * the list after 500 ms. Clicks are debounced at 1500 ms and passed to the host activity when it
 * implements SwitchSymbolListener.
 */
package com.selvalor.online.ui.home.child;

import app.analytics.NamedValue;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.selvalor.online.R;
import com.selvalor.online.adapter.SymbolRecommendDrawerAdapter;
import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.bean.Event;
import com.selvalor.online.base.fragment.BaseMvpFragment;
import com.selvalor.online.bean.LoginBean;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.SymbolCache;
import com.selvalor.online.bean.request.CustomizeSymbolsRequestBean;
import com.selvalor.online.mvp.contract.SymbolOptionalContract;
import com.selvalor.online.mvp.model.SymbolOptionalModel;
import com.selvalor.online.mvp.presenter.SymbolOptionalPresenter;
import com.selvalor.online.utils.ClockUtils;
import com.selvalor.online.utils.DeviceUtils;
import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.online.utils.extra.VarietyListHelper;
import com.selvalor.online.utils.helper.GlobalDataHelper;
import com.selvalor.online.utils.listener.SwitchSymbolListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.socket.bean.MarketInfoBean;
import com.lib.socket.bean.TickBean;

import java.util.List;

/**
 * Drawer list of the user's customized symbols. It is loaded through the mPresenter, updated by
 * market events, and a click switches the host activity's symbol.
 */
public class SymbolOptionalDrawerFragment extends BaseMvpFragment<SymbolOptionalPresenter, SymbolOptionalModel>
        implements SymbolOptionalContract.View, BaseQuickAdapter.OnItemClickListener {
    /**
     * Built once in initAdapter; after each load its data is the same list object as optionalList.
     */
    private SymbolRecommendDrawerAdapter drawerAdapter;
    /**
     * Null until showOptionalSymbols runs; its indices match the adapter rows.
     */
    private List<VarietiesBean.SymbolListBean> optionalList;
    @BindView(R.id.mRvSymbolOptional)
    RecyclerView mRvSymbolOptional;

    /**
     * Time of the last accepted click, used for the 1500 ms debounce.
     */
    private long lastClickTime = 0;

    private void initAdapter() {
        // Inflated against the list's parent without attaching, so its layout params fit that
        // parent, and then given the empty-drawer message as its text.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_no_data, (ViewGroup) mRvSymbolOptional.getParent(), false);
        ((TextView) emptyView.findViewById(R.id.tvEmptyText)).setText(ResourceUtils.getString(R.string.right_drawer_empty_toast));
        //解决滚动冲突
        mRvSymbolOptional.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        mRvSymbolOptional.setLayoutManager(linearLayoutManager);
        // A fixed size lets row changes skip a full relayout of the RecyclerView.
        mRvSymbolOptional.setHasFixedSize(true);
        drawerAdapter = new SymbolRecommendDrawerAdapter(_mActivity, 1);
        drawerAdapter.setHasStableIds(true);
        drawerAdapter.setEmptyView(emptyView);
        mRvSymbolOptional.setAdapter(drawerAdapter);
        if (mRvSymbolOptional.getItemAnimator() != null) {
            ((SimpleItemAnimator) mRvSymbolOptional.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        drawerAdapter.setOnItemClickListener(this);
    }

    //刷新自选
    private void refreshOptionalTick(String symbolName) {
        // Market events can arrive before the first load; they are skipped then.
        if (optionalList == null) {
            return;
        }
        // One tick is read and applied to every row with this name, so duplicated entries all
        // update.
        TickBean tickBean = GlobalDataHelper.getTick(symbolName);
        for (int i = 0; i < optionalList.size(); i++) {
            VarietiesBean.SymbolListBean symbolListBean = optionalList.get(i);
            if (TextUtils.equals(symbolListBean.getSymbolName(), symbolName)) {
                VarietyListHelper.updateQuote(symbolListBean, tickBean);
                drawerAdapter.refreshNotifyItemChanged(i);
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initAdapter();
    }

    @Override
    public void receiveEvent(NamedValue event) {
        // For each market entry whose cached symbol has the same name, the matching rows are
        // refreshed; the loading indicator is closed afterwards even if none matched.
        if (TextUtils.equals("event_socket_market", event.getName())) {
            List<MarketInfoBean> symbolList = (List<MarketInfoBean>) event.tag;
            if (symbolList == null) return;
            for (MarketInfoBean marketInfoBean : symbolList) {
                VarietiesBean.SymbolListBean symbolListBean =
                        SymbolCache.getSymbol(marketInfoBean.getSymbol());
                if (symbolListBean != null && TextUtils.equals(symbolListBean.getSymbolName(), marketInfoBean.getSymbol()))
                    refreshOptionalTick(marketInfoBean.getSymbol());
            }
            dismissLoading();
        } else if (TextUtils.equals("event_chart_add_symbol_refresh", event.getName())) {
            // The reload waits 500 ms, posted to a Handler on the calling thread's looper, and
            // then calls initData, which asks the presenter to load again.
            int refreshes = 500;
            Handler handler = new Handler();
            handler.postDelayed(this::initData, refreshes);
        }
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Override
    public void initData() {
        // Skipped when no presenter is attached.
        if (mPresenter != null) {
            mPresenter.loadSymbols();
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_symbol_optional;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // An empty list has no rows to open.
        if (optionalList.size() == 0) {
            return;
        }
        long newClickTime = ClockUtils.currentTimeMillis();
        // Only clicks more than 1500 ms after the last accepted one are handled; for example,
        // after a click at 10000 ms, one at 11200 is ignored and one at 11600 passes.
        if (newClickTime - lastClickTime > 1500) {
            lastClickTime = newClickTime;
            VarietiesBean.SymbolListBean symbolListBean =
                    (VarietiesBean.SymbolListBean) adapter.getData().get(position);
            // Nothing happens unless the host activity implements SwitchSymbolListener.
            if (_mActivity instanceof SwitchSymbolListener && symbolListBean != null) {
                ((SwitchSymbolListener) _mActivity).switchSymbol(symbolListBean);
            }
        }
    }

    @Override
    public void showOptionalSymbols(List listData) {
        // A null result is ignored, so the previous list and rows stay; otherwise the raw list
        // replaces both.
        if (listData == null) return;
        optionalList = listData;
        drawerAdapter.setNewData(optionalList);
    }

    @Override
    public void showSymbolRemoved(VarietiesBean data) {

    }

    @Override
    public void showOptionalSymbolAdded(VarietiesBean data) {

    }

    @Override
    public void onOptionalSymbolsEmpty() {

    }

    /**
     * Static, so it holds the hint last set on any instance of this fragment.
     */
    public static boolean visibleToUser;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
    }

    @Override
    public void initPresenter() {
        // Hands mPresenter its model and this fragment as the view to call back.
        mPresenter.setMV(mModel, this);
    }
}
