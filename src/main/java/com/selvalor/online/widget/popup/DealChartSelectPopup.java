/*
 * Drop-down panel showing a three-column grid of symbols with live quotes, plus a day/night toggle
 * button. The constructor takes the symbol list, the starting mode and the callback. onCreate
 * styles the toggle from mode and builds the grid over that same list. onShow registers for
 * EventBus events and asks the socket for ticks on the listed symbols, and onDismiss unregisters.
 * In between, tick and market events update the matching beans in place and refresh only their
 * grid cells. Picking a cell or flipping the toggle reports to CallBack and closes the panel.
 */
package com.selvalor.online.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.selvalor.online.R;
import com.selvalor.online.adapter.DealChartSelectAdapter;
import com.meltelor.library_base.helper.SymbolCache;
import com.selvalor.online.base.bean.Event;
import com.meltelor.library_base.bean.VarietiesBean;
import com.selvalor.online.utils.extra.VarietyListHelper;
import com.selvalor.online.utils.helper.GlobalDataHelper;
import textstyle.TextStyleHelper;
import com.selvalor.online.utils.ResourceUtils;
import app.events.EventBusUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.lib.socket.SocketSend;
import com.lib.socket.bean.MarketInfoBean;
import com.lib.socket.bean.SocketBean;
import com.lib.socket.bean.TickBean;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DealChartSelectPopup extends PartShadowPopupView implements View.OnClickListener {
    /**
     * Kept for the color lookups in onCreate and onClick and for building the adapter.
     */
    private Context context;
    private LinearLayout container;

    /**
     * Shared with the adapter. Quote updates change these beans, then notify the adapter by the
     * same index, so list positions must match adapter positions.
     */
    private List<VarietiesBean.SymbolListBean> symbols;

    private DealChartSelectAdapter chartAdapter;

    /**
     * 0 and 1 are the two toggle states. onCreate draws the button for the current value and
     * onClick flips it. Any other value leaves the button unstyled and makes its tap do nothing.
     */
    private int mode;

    private CallBack callBack;

    private SuperTextView switchButton;

    /**
     * This is true between onShow() and onDismiss(). Tick events arriving while it is false are ignored.
     */
    private boolean attached;

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_deal_chart_select;
    }

    @Override
    protected void onShow() {
        attached = true;
        // Registering on every show and unregistering on every dismiss keeps event delivery
        // limited to the time the panel is visible.
        EventBusUtils.register(this);
        // The tick request is sent again each time the panel opens, using the list given to the
        // constructor.
        subscribeSymbols(symbols);
    }

    @Override
    protected void onDismiss() {
        attached = false;
        EventBusUtils.unregister(this);
    }

    @Override
    protected int getMaxWidth() {
        // The 1.0F factor leaves XPopupUtils.getAppWidth unchanged, so the popup may use the full value.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 1.0F);
    }

    public interface CallBack {
        void onSwitch(int mode);

        void onClick(int position);
    }

    @Override
    public void onClick(View v) {
        // Each branch restyles the button into the look onCreate uses for the new mode, stores
        // that mode and reports it. For example, mode 0 gets the index_switch_day text, becomes 1,
        // and onSwitch(1) fires.
        if (mode == 0) {
            switchButton.setText(ResourceUtils.getString(R.string.index_switch_day));
            switchButton.setTextColor(ResourceUtils.getColor(context, R.color.color_24cf8f));
            switchButton.setStrokeColor(ResourceUtils.getColor(context, R.color.color_2a2b42));
            switchButton.setSolid(ResourceUtils.getColor(context, R.color.color_0f0e20));
            mode = 1;
            callBack.onSwitch(mode);
        } else if (mode == 1) {
            switchButton.setText(ResourceUtils.getString(R.string.index_switch_night));
            switchButton.setTextColor(ResourceUtils.getColor(context, R.color.color_0f0e20));
            switchButton.setStrokeColor(ResourceUtils.getColor(context, R.color.color_0f0e20));
            switchButton.setSolid(ResourceUtils.getColor(context, R.color.color_2a2b42));
            mode = 0;
            callBack.onSwitch(mode);
        } else {
            // An unrecognised mode neither toggles nor dismisses.
            return;
        }
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Event event) {
        if (null == event) return;
        if (TextUtils.equals("event_socket_tick", event.getAction())) {
            // A batch tick carries its TickBean list inside SocketBean.getData, and onTicks sends
            // each one through refreshTick.
            SocketBean bean = (SocketBean) event.getData();
            if (!attached || bean == null || symbols == null)
                return;
            onTicks((List<TickBean>) bean.getData());
        } else if (TextUtils.equals("event_socket_chart_tick", event.getAction())) {
            // A chart tick arrives as a single TickBean that is the event data itself.
            TickBean tickBean = (TickBean) event.getData();
            if (!attached || tickBean == null || symbols == null)
                return;
            refreshTick(tickBean);
        } else if (TextUtils.equals("event_socket_market", event.getAction())) {
            if (!(event.getData() instanceof List)) return;
            for (MarketInfoBean eventData : (List<MarketInfoBean>) event.getData()) {
                // Only symbols known to SymbolCache whose cached name equals the event's symbol
                // are refreshed. refreshSymbol then takes the quote from GlobalDataHelper, not
                // from this event.
                VarietiesBean.SymbolListBean major = SymbolCache.getSymbol(eventData.getSymbol());
                if (major != null && major.getSymbolName() != null && major.getSymbolName().equals(eventData.getSymbol()))
                    refreshSymbol(eventData.getSymbol());
            }
        }
    }

    public DealChartSelectPopup(Context context, List<VarietiesBean.SymbolListBean> symbols, int mode, CallBack callBack) {
        super(context);
        this.context = context;
        this.symbols = symbols;
        this.mode = mode;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        switchButton = findViewById(R.id.stv_index_switch);
        TextStyleHelper.applyStyle(switchButton);
        if (mode == 0) {
            switchButton.setText(ResourceUtils.getString(R.string.index_switch_night));
            switchButton.setTextColor(ResourceUtils.getColor(context, R.color.color_0f0e20));
            switchButton.setStrokeColor(ResourceUtils.getColor(context, R.color.color_0f0e20));
            switchButton.setSolid(ResourceUtils.getColor(context, R.color.color_2a2b42));
        } else if (mode == 1) {
            switchButton.setText(ResourceUtils.getString(R.string.index_switch_day));
            switchButton.setTextColor(ResourceUtils.getColor(context, R.color.color_24cf8f));
            switchButton.setStrokeColor(ResourceUtils.getColor(context, R.color.color_2a2b42));
            switchButton.setSolid(ResourceUtils.getColor(context, R.color.color_0f0e20));
        }
        switchButton.setOnClickListener(this);

        RecyclerView recyclerView = findViewById(R.id.rv_chart_select_conversion);
        // Three columns, scrolling vertically, so items fill rows left to right and the item at
        // position 4 sits in row 2, column 2.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        chartAdapter = new DealChartSelectAdapter(context, R.layout.item_dealselect, symbols);
        recyclerView.setAdapter(chartAdapter);
        // Change animations are turned off so the frequent notifyItemChanged calls from quote
        // updates redraw cells without the default cross-fade.
        if (recyclerView.getItemAnimator() != null)
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        chartAdapter.setNewData(symbols);
        chartAdapter.setOnItemClickListener(this::onItemClicked);
        container = findViewById(R.id.idContentView);
    }

    /**
     * position is the adapter index, which matches the index in symbols because the adapter is
     * built over that list.
     */
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        callBack.onClick(position);
        dismiss();
    }

    private void onTicks(List<TickBean> bean) {
        for (int i = 0; i < bean.size(); i++) {
            refreshTick(bean.get(i));
        }
    }

    /**
     * Collects symbol names in list order and requests all of them in one SocketSend.tickCustom
     * call. A null or empty list sends nothing.
     */
    private void subscribeSymbols(List<VarietiesBean.SymbolListBean> symbolListBeans) {
        if (symbolListBeans == null || symbolListBeans.size() == 0) return;
        List<String> symbols = new ArrayList<>();
        for (VarietiesBean.SymbolListBean symbol : symbolListBeans) {
            symbols.add(symbol.getSymbolName());
        }
        SocketSend.tickCustom(symbols);
    }

    /**
     * The loop does not stop at the first match, so every entry carrying this name is updated and
     * redrawn.
     */
    private void refreshSymbol(String symbol) {
        TickBean tickBean = GlobalDataHelper.getTick(symbol);
        for (int i = 0; i < symbols.size(); i++) {
            VarietiesBean.SymbolListBean dataBean = symbols.get(i);
            if (dataBean.getSymbolName().equals(symbol)) {
                VarietyListHelper.updateQuote(dataBean, tickBean);
                chartAdapter.refreshNotifyItemChanged(i);
            }
        }
    }

    /**
     * The tick is applied to the bean SymbolCache returns, and only when that bean is in this
     * list. indexOf gives the first equal entry, and that position is the one notified.
     */
    private void refreshTick(TickBean tickBean) {
        if (SymbolCache.getSymbol(tickBean.getName()) != null) {
            VarietiesBean.SymbolListBean symbol = SymbolCache.getSymbol(tickBean.getName());
            if (symbols.contains(symbol)) {
                int index = symbols.indexOf(symbol);
                VarietyListHelper.updateQuote(symbol, tickBean);
                chartAdapter.refreshNotifyItemChanged(index);
            }
        }
    }
}
