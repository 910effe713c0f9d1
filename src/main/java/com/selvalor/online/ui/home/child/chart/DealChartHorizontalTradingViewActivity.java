/*
 * Runs a landscape chart screen for one trading symbol. It is built from a chart fragment, a
 * right-side panel that toggles between a list fragment and a trading fragment, and a left drawer
 * holding a symbol switcher. getParams reads the symbol and period from the launch bundle, and
 * initView uses them to fill the header, subscribe to market data and add the fragments. After
 * that, receiveEvent drives the screen from bus events: ticks and market updates refresh the price
 * header, account and order events refresh the balance strip, and a symbol chosen in the drawer
 * reloads the chart through refreshChart.
 */
package com.selvalor.online.ui.home.child.chart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;

import app.events.EventHelper;
import common.MarketHighLowUtils;
import com.selvalor.online.utils.ResourceUtils;
import appcontext.AppContextHolder;
import app.analytics.NamedValue;
import com.lxj.xpopup.core.PopupInfo;
import app.prefs.AppUtils;

import com.selvalor.online.R;
import com.selvalor.online.app.AppState;
import com.selvalor.online.base.activity.BaseMvpActivity;
import com.selvalor.online.bean.DemoConfigBean;
import com.selvalor.online.bean.DemoConfigConfig;
import com.selvalor.online.bean.MarketHighLowBean;
import com.selvalor.online.databinding.ActivityDealChartHorizontalTradingViewBinding;
import com.selvalor.online.mvp.contract.DealChartHorizontalTradingViewContract;
import com.selvalor.online.mvp.model.DealChartHorizontalTradingViewModel;
import com.selvalor.online.mvp.presenter.DealChartHorizontalTradingViewPresenter;
import com.selvalor.online.pro.chart.fragment.SymbolSwitchFragment;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.selvalor.online.utils.helper.CommonHelper;
import com.selvalor.online.utils.helper.DataReportHelper;
import com.selvalor.online.utils.helper.PriceChangeFilter;
import com.selvalor.online.utils.helper.InternalJumpHelper;
import com.selvalor.online.widget.popup.ChangeDemoMoneyPopup;
import com.selvalor.online.widget.popup.SwitchSocketModePopup;
import com.coorchice.library.SuperTextView;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.SymbolCache;
import com.meltelor.library_base.helper.UserHelper;
import com.meltelor.library_base.utils.DateUtils;
import com.meltelor.library_base.utils.LazyDimens;
import com.selvalor.online.utils.ToastHelper;
import com.lib.socket.SocketSend;
import com.lib.socket.base.SocketType;
import com.lib.socket.bean.SocketAccountData;
import com.lib.socket.bean.TickBean;
import com.lib.socket.builder.WebSocketLib;
import com.lib.socket.data.SocketData;
import com.lib.socket.interf.SocketRequest;
import com.lxj.xpopup.core.BasePopupView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

@SocketRequest
public class DealChartHorizontalTradingViewActivity extends BaseMvpActivity<DealChartHorizontalTradingViewPresenter, DealChartHorizontalTradingViewModel> implements DealChartHorizontalTradingViewContract.View {


    /**
     * Created in initView and reused by refreshChart, which writes the symbol, name and digit
     * straight into its fields before requesting data. onDestroy sets it back to null.
     */
    public DealChartHorizontalTradingViewFragment chartFragment;

    /**
     * Added to fl_frame next to the trading fragment, but hidden in the same transaction, so the
     * trading panel is what shows first.
     */
    public DealChartHorizontalRightListFragment rightListFragment;

    public DealChartHorizontalRightTradingFragment rightTradingFragment;

    /**
     * The symbol currently on screen, read from the "symbol_list" extra and replaced when a
     * different symbol is picked in the drawer. Most update paths do nothing while it is null.
     */
    public VarietiesBean.SymbolListBean symbolList;

    /**
     * Set by showDemoConfig once the presenter answers loadDemoConfig. Until then the demo-money
     * button opens nothing; its min and max amounts bound the popup.
     */
    public DemoConfigConfig demoConfig;
    /**
     * Bound lazily by getBinding; read it through that method, never directly.
     */
    public ActivityDealChartHorizontalTradingViewBinding binding;

    /**
     * Time of the last accepted tap on the account-mode badge. A tap within 1500 ms of it is
     * ignored.
     */
    public long lastStateClickTime = 0;

    /**
     * Chart period, seeded from "current_period", kept in sync by the chart fragment's
     * periodCallback, and reset to 1 whenever refreshChart switches symbol.
     */
    public int period = 1;

    /**
     * Decimal places used to format the bid price. It starts at 2 and is overwritten from
     * SymbolCache by updateSymbolHeader and the tick updaters.
     */
    public int digits = 2;

    /**
     * Time of the first tap on the narrow button; a second tap within 2000 ms of it leaves the
     * screen.
     */
    public long lastBackPressTime = 0;
    /**
     * One instance is reused for every tick, and it decides in updateTickWithColors whether the
     * price is drawn in the rising or the falling colour.
     */
    public final PriceChangeFilter priceTrendHelper = new PriceChangeFilter();

    /**
     * Binds on the first call made after the content view exists and returns null before that,
     * which is why every caller checks for null.
     */
    public final ActivityDealChartHorizontalTradingViewBinding getBinding() {
        if (binding == null && getContentView() != null) {
            binding = ActivityDealChartHorizontalTradingViewBinding.bind(getContentView());
        }
        return binding;
    }

    @Override
    public final void getParams(Bundle bundle) {
        // When the bundle lacks "current_period", getInt yields 0 rather than the field's initial
        // 1.
        if (bundle != null) {
            symbolList = bundle.getParcelable("symbol_list");
            period = bundle.getInt("current_period");
        }
    }

    @Override
    public final int setLayoutId() {
        return R.layout.activity_deal_chart_horizontal_trading_view;
    }

    @Override
    public final boolean regEvent() {
        return true;
    }

    /**
     * Runs on every resource lookup. It passes LazyDimens height as AutoSize's screen width and
     * LazyDimens width as its height, so sizes are computed for the rotated landscape layout
     * before the resources are returned.
     */
    @Override
    public final Resources getResources() {
        AutoSizeConfig.getInstance().setScreenWidth(LazyDimens.getHeight()).setScreenHeight(LazyDimens.getWidth());
        return super.getResources();
    }

    @Override
    public final void initData() {
        // Guards against a presenter that was not created. The demo config arrives later through
        // showDemoConfig.
        if (mPresenter == null) {
            return;
        }
        mPresenter.loadDemoConfig();
    }

    @Override
    public final void initLanguageText() {
        super.initLanguageText();
        if (getBinding() == null) return;
        // Builds the label from the can_use string followed by a colon. updateAccountBalance later
        // rewrites the same view with the account title.
        androidx.core.graphics.TextViewHelper.appendStringAndSetText(R.string.can_use, new StringBuilder(), ":", getBinding().accountMarginFeeKey);
        getBinding().earningsName.setText(ResourceUtils.getString(R.string.profit_and_loss_deal_chart));
    }

    @Override
    public final void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // This call replaces the mode set on the line above, so adjust-pan is the mode that stays
        // in effect.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        hideToolBar();

        // Runs before the fragments are made so that digits and the REAL/DEMO badge already match
        // the symbol.
        updateSymbolHeader();

        if (symbolList != null) {
            if (!TextUtils.isEmpty(symbolList.getSymbolName())) {
                // Only when a tick for the symbol is already cached is the header filled and a
                // market subscription sent for that single name. Without a cached tick, this block
                // sends nothing.
                if (WebSocketLib.getVarietyTick(symbolList.getSymbolName()) != null) {
                    updateTickWithColors(WebSocketLib.getVarietyTick(symbolList.getSymbolName()));
                    ArrayList<String> list = new ArrayList<>();
                    list.add(symbolList.getSymbolName());
                    SocketSend.market(list);
                }
            }
        }

        // The chart gets the period, a bar count of 200 and the symbol. Its period callback writes
        // back into this activity so that later symbol switches and results see the period the
        // user chose.
        DealChartHorizontalTradingViewFragment fragment = new DealChartHorizontalTradingViewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("period", period);
        bundle.putInt("bar", 200);
        bundle.putParcelable("symbolListBean", symbolList);
        fragment.setArguments(bundle);
        chartFragment = fragment;
        fragment.periodCallback = period -> {
            DealChartHorizontalTradingViewActivity.this.period = period;
        };
        getSupportFragmentManager().beginTransaction().add(R.id.fl_account, chartFragment).commit();

        //账户
        if (getBinding() != null) {
            getBinding().earningsName.setText(ResourceUtils.getString(R.string.profit_and_loss_deal_chart));
            updateAccountInfo(SocketData.getSocketType());

            // The trading fragment's empty bundle is replaced by the one carrying "symbol_list",
            // so only that one reaches it.
            DealChartHorizontalRightListFragment listFragment = new DealChartHorizontalRightListFragment();
            listFragment.setArguments(new Bundle());
            rightListFragment = listFragment;
            DealChartHorizontalRightTradingFragment tradingFragment = new DealChartHorizontalRightTradingFragment();
            tradingFragment.setArguments(new Bundle());
            Bundle tradingBundle = new Bundle();
            tradingBundle.putParcelable("symbol_list", symbolList);
            tradingFragment.setArguments(tradingBundle);
            rightTradingFragment = tradingFragment;
            // Both panels share fl_frame in one transaction, and the list is hidden so only the
            // trading panel is visible at start. onViewClicked swaps them later.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_frame, rightListFragment)
                    .add(R.id.fl_frame, rightTradingFragment)
                    .hide(rightListFragment)
                    .commit();
        }


        //设置左侧边缘的手势排除区域
        if (getBinding() != null) {
            // Marks a strip along the left edge of the drawer layout, from the top to the display
            // height, as excluded from system gestures. A swipe there then reaches the drawer
            // instead of the system back gesture.
            View anchorView = getBinding().drawerLayout;

            // 定义手势排除区域
            Rect exclusionRect = new Rect();
            exclusionRect.top = 0;
            WindowManager windowManager = getWindowManager();
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            exclusionRect.bottom = metrics.heightPixels;
            exclusionRect.left = 0;

            Context context;
            if (anchorView == null || (context = anchorView.getContext()) == null) {
                context = AppContextHolder.getContext();
            }
            // 20dp 转换为像素
            int edgeSize = (int) (20 * context.getResources().getDisplayMetrics().density + 0.5F);
            if (anchorView != null) {
                // Reads DrawerLayout's private left ViewDragHelper and its edge size by
                // reflection, and keeps whichever of that and the 20 dp value is larger. Any
                // reflection failure is swallowed and the 20 dp value stands.
                try {
                    // 尝试从 DrawerLayout 中反射获取 mLeftDragger (ViewDragHelper)
                    Field leftDraggerField = anchorView.getClass().getDeclaredField("mLeftDragger");
                    leftDraggerField.setAccessible(true);
                    Object leftDraggerObj = leftDraggerField.get(anchorView);

                    ViewDragHelper leftDragger = null;
                    if (leftDraggerObj instanceof ViewDragHelper) {
                        leftDragger = (ViewDragHelper) leftDraggerObj;
                    }
                    if (leftDragger != null) {
                        // 获取 ViewDragHelper 中的 mEdgeSize 字段
                        Field edgeSizeField = leftDragger.getClass().getDeclaredField("mEdgeSize");
                        edgeSizeField.setAccessible(true);
                        int dragEdgeSize = edgeSizeField.getInt(leftDragger);

                        if (dragEdgeSize > edgeSize) edgeSize = dragEdgeSize;
                    }
                } catch (Exception e) {
                    // 反射失败不崩溃，保持默认值
                }
            }

            // 计算排除区域
            exclusionRect.right = edgeSize + 1;

            List<Rect> exclusionRects = new ArrayList<>();
            exclusionRects.add(exclusionRect);

            // ViewCompat applies the exclusion only on platform versions that support gesture
            // exclusion and does nothing on older ones.
            ViewCompat.setSystemGestureExclusionRects(anchorView, exclusionRects);
        }

        SymbolSwitchFragment symbolSwitchFragment = new SymbolSwitchFragment();
        Bundle bundleTabData = new Bundle();
        bundleTabData.putInt("type", 1);
        symbolSwitchFragment.setArguments(bundleTabData);
        // Type 1 is passed to the symbol switcher in the drawer. It commits allowing state loss,
        // unlike the transactions above.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flSymbolHorizontal, symbolSwitchFragment)
                .commitAllowingStateLoss();

        if (getBinding() != null) {
            getBinding().drawerLayout.addDrawerListener(new DrawerStateListener());
        }

        // All six clickable views go to onViewClicked, which dispatches on the view id.
        ActivityDealChartHorizontalTradingViewBinding clickBinding = getBinding();
        if (clickBinding != null) {
            clickBinding.narrow.setOnClickListener(v -> onViewClicked(v));
            clickBinding.switchRight.setOnClickListener(v -> onViewClicked(v));
            clickBinding.dealChartState.setOnClickListener(v -> onViewClicked(v));
            clickBinding.drawerImage.setOnClickListener(v -> onViewClicked(v));
            clickBinding.closeDrawer.setOnClickListener(v -> onViewClicked(v));
            clickBinding.dealChartButton.setOnClickListener(v -> onViewClicked(v));
        }
    }

    @Override
    public final void receiveEvent(NamedValue msg) {
        // This tick check is a separate if rather than part of the else-if chain below, so it is
        // tested for every event. A tick for the shown symbol gets coloured up/down text during
        // trading hours and neutral white text outside them.
        if (TextUtils.equals("event_socket_chart_tick", msg.getName())) {
            TickBean item = (TickBean) msg.tag;
            if (symbolList != null && symbolList.getSymbolName().equals(item.getName())) {
                Long now = DateUtils.getCurrentTime();
                if (symbolList != null && symbolList.isDealTime(now)) {
                    updateTickWithColors(item);
                } else {
                    updateTick(item);
                }
            }
        }
        // Sent after the account mode switches. The balance strip is refreshed for the new socket
        // type, and the switch is reported with the type's value and this class's simple name.
        if (TextUtils.equals("event_socket_info", msg.getName())) {
            updateAccountInfo(SocketData.getSocketType());
            DataReportHelper.logWebSocketSwitchSuccess(SocketData.getSocketType().value(), getClass().getSimpleName());
        } else if (TextUtils.equals("event_socket_market", msg.getName())) {
            // The list carried by the event is only type-checked; the price is read from the
            // cache. During trading hours only the high/low line is refreshed, since the price
            // comes through chart tick events; otherwise the whole header is redrawn in neutral
            // colours.
            if (msg.tag instanceof List && symbolList != null) {
                TickBean tick = WebSocketLib.getVarietyTick(symbolList.getSymbolName());
                if (tick != null) {
                    Long now = DateUtils.getCurrentTime();
                    if (symbolList != null && symbolList.isDealTime(now)) {
                        updateHighLow();
                    } else {
                        updateTick(tick);
                    }
                }
            }
        } else if (TextUtils.equals("event_real_order_change", msg.getName())) {
            // An order change only refreshes the strip when it belongs to the socket currently
            // active.
            if (SymbolCache.isRealSocket()) {
                updateAccountInfo(SocketType.REAL);
            }
        } else if (TextUtils.equals("event_demo_order_change", msg.getName())) {
            if (SymbolCache.isDemoSocket()) {
                updateAccountInfo(SocketType.DEMO);
            }
        } else if (TextUtils.equals("event_received_success", msg.getName())) {
            updateAccountInfo(SocketData.getSocketType());
        } else if (TextUtils.equals("event_symbol_bottom", msg.getName())) {
            // A symbol picked in the drawer. The same symbol only closes the drawer. A different
            // one is swapped in and the chart reloaded inside runWithCallbacks, and the analytics
            // event and the trading panel's setSymbol run whether or not data is null.
            VarietiesBean.SymbolListBean data = (VarietiesBean.SymbolListBean) msg.tag;
            if (data != null && symbolList != null && data.getSymbolName().equals(symbolList.getSymbolName())) {
                //同一品种时只关闭抽屉，不刷新页面数据
                if(getBinding() != null){
                    DrawerLayout drawerLayout = getBinding().drawerLayout;
                    if (drawerLayout != null&&drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                        drawerLayout.closeDrawer(Gravity.LEFT);
                    }
                }
            } else {
                if (data != null) {
                    CommonHelper.INSTANCE.runWithCallbacks(() -> {
                        //币对刷新页面
                        symbolList = data;
                        refreshChart();
                    }, new DealChartActionCallback(this));
                }
                AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "Chart_toggle_Symbol");
                rightTradingFragment.setSymbol(data);
            }
        }
    }

    /**
     * Logged-out users see zeros under a title chosen from the socketType argument. Logged-in
     * users get profit/loss and available margin from that socket's account data, formatted to two
     * decimals, under a title chosen from the current socket type.
     */
    public final void updateAccountInfo(SocketType socketType) {
        if (!UserHelper.isLoggedIn()) {

            String marginAvailable = "0.00";
            String profitOrLoss = "0.00";
            String title = SymbolCache.isReal(socketType) ? ResourceUtils.getString(R.string.account_balance) : ResourceUtils.getString(R.string.simulate_gold);
            updateAccountBalance(profitOrLoss, marginAvailable, title);
            return;
        }
        SocketAccountData socketAccountData = SocketData.getSocketAccountData(socketType);
        //盈亏和可用余额
        String profitOrLoss = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(socketAccountData.getProfitOrLoss(), 2, 2);
        String marginAvailable = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(socketAccountData.getMarginAvailable(), 2, 2);

        //盈亏和可用余额不为空时
        if (profitOrLoss != null && marginAvailable != null) {
            //开仓单数量
            socketAccountData.getPositionList().size();

            String title = SymbolCache.isReal(SocketData.getSocketType()) ? ResourceUtils.getString(R.string.account_balance) : ResourceUtils.getString(R.string.simulate_gold);
            updateAccountBalance(profitOrLoss, marginAvailable, title);
        }
    }

    public final void updateAccountBalance(String profitOrLoss, String marginAvailable, String title) {
        // The sign is taken from the first character, so profitOrLoss must be non-empty;
        // subSequence throws on an empty string. For "-12.50" on the real socket the text becomes
        // "-$12.50", for "12.50" it becomes "$12.50", and on demo they are "-12.50" and "12.50".
        String amount = profitOrLoss.subSequence(0, 1).equals("-") ? "-" : "";
        String amountMf = profitOrLoss.substring(1);

        String a = SymbolCache.isRealSocket() ? "$" : "";
        String b = SymbolCache.isRealSocket() ? "-$" : "-";
        if (getBinding() != null) {
            TextView tv = getBinding().dealChartButton;
            SuperTextView stv = getBinding().earnings;
            stv.setShowState(SymbolCache.isDemoSocket());
            boolean isNegative = amount.equals("-");
            stv.setText(isNegative ? android.support.v4.media.TextHelper.builderOf(b).append(amountMf).toString() : a.concat(profitOrLoss));

            // Get the current color mode preference
            int colorMode = (int) AppUtils.getMigratedValue(1, "red_green");
            int profitColor = colorMode == 0 ? R.color.marquee_red_color : R.color.marquee_green_color;
            int lossColor = colorMode == 0 ? R.color.marquee_green_color : R.color.marquee_red_color;

            int colorResId = isNegative ? lossColor : profitColor;
            stv.setTextColor(getResources().getColor(colorResId));

            getBinding().accountMarginFee.setText(SymbolCache.isRealSocket() ? "$ " + marginAvailable : marginAvailable);
            // The button label matches what a tap does in onViewClicked: recharge on the real
            // socket, change demo money otherwise.
            if (SymbolCache.isRealSocket()) {
                tv.setText(ResourceUtils.getString(R.string.recharge));
            } else {
                tv.setText(ResourceUtils.getString(R.string.change_demo_money));
            }
            androidx.core.graphics.TextViewHelper.setTextWithSuffix(title, ":", getBinding().accountMarginFeeKey);
        }
    }

    /**
     * Neutral redraw used outside trading hours. When the cache has no digits, the current digits
     * value is kept. The bid is written only when present, and the percent and change texts are
     * always set in white. updateHighLow runs even when the binding is null.
     */
    public final void updateTick(TickBean tick) {
        if (tick == null) return;
        final String symbolName = tick.getName();
        digits = SymbolCache.getDigitsOrDefault(digits, symbolName);
        ActivityDealChartHorizontalTradingViewBinding b = getBinding();
        if (b != null) {
            TextView tvChange = b.varietiesProfitLoss;   // 涨跌额
            TextView tvPercent = b.varietiesProfit;      // 涨跌幅
            TextView tvPrice = b.chartPrice;             // 价格

            if (tick.getBid() != null) {
                tvPrice.setText(io.reactivex.internal.observers.ValueFormatUtils.formatNumber(tick.getBid(), digits, 2));
            }

            //涨跌幅
            tvPercent.setText(tick.getPercentChangeString() + " %");
            //涨跌额
            tvChange.setText(tick.getValueChangeString());

            tvPrice.setTextColor(getResources().getColor(R.color.color_dark_text_white));
            tvPercent.setTextColor(getResources().getColor(R.color.color_dark_text_white));
            tvChange.setTextColor(getResources().getColor(R.color.color_dark_text_white));
        }
        updateHighLow();
    }
    /**
     * Coloured redraw used during trading hours. It returns early for a tick without a name, and
     * when the cache has no digits it falls back to 2 rather than the current value.
     * AppState.colorType maps colours the same way as the red_green preference: 0 makes a rise
     * red, and anything else makes it green.
     */
    public final void updateTickWithColors(TickBean tick) {
        if (tick == null || tick.getName() == null) return;

        digits = SymbolCache.getDigitsOrDefault(2, tick.getName());
        ActivityDealChartHorizontalTradingViewBinding b = getBinding();
        if (b != null) {
            TextView tvChange = b.varietiesProfitLoss;   // 涨跌额
            TextView tvPercent = b.varietiesProfit;      // 涨跌幅
            TextView tvPrice = b.chartPrice;             // 价格

            if (tick.getBid() != null) {
                tvPrice.setText(io.reactivex.internal.observers.ValueFormatUtils.formatNumber(tick.getBid(), digits, 2));
            }
            //涨跌幅
            tvPercent.setText(tick.getPercentChangeString() + " %");
            //涨跌额
            tvChange.setText(tick.getValueChangeString());

            boolean isRising = priceTrendHelper.isTickRising(tick);
            int positiveColor = AppState.colorType == 0 ? R.color.marquee_red_color : R.color.marquee_green_color;
            int negativeColor = AppState.colorType == 0 ? R.color.marquee_green_color : R.color.marquee_red_color;
            int color = isRising ? positiveColor : negativeColor;
            tvPrice.setTextColor(getResources().getColor(color));
            tvPercent.setTextColor(getResources().getColor(color));
            tvChange.setTextColor(getResources().getColor(color));
        }
        updateHighLow();
    }

    @Override
    public final void onDestroy() {
        // SymbolCache.isDataReady is true only between onResume and onPause while a user is logged
        // in, and it is cleared again when the screen is destroyed.
        super.onDestroy();
        chartFragment = null;
        SymbolCache.isDataReady = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        SymbolCache.isDataReady = UserHelper.isLoggedIn();
    }

    @Override
    public final void onPause() {
        super.onPause();
        SymbolCache.isDataReady = false;
    }

    /**
     * Redraws the header and price for the new symbol, resets period to 1, and copies the symbol,
     * its name and its digits into the chart fragment before asking it for data in append mode.
     * chartFragment must be non-null, so this may only run after initView and before onDestroy.
     */
    public final void refreshChart() {
        if (symbolList != null) {

            updateSymbolHeader();

            TickBean tick = WebSocketLib.getVarietyTick(symbolList.getSymbolName());
            if (tick != null) {
                Long now = DateUtils.getCurrentTime();
                if (symbolList != null && symbolList.isDealTime(now)) {
                    updateTickWithColors(tick);
                } else {
                    updateTick(tick);
                }
            }

            period = 1;
            DealChartHorizontalTradingViewFragment fragment = chartFragment;
            VarietiesBean.SymbolListBean symbol = symbolList;
            fragment.symbol = symbol;
            fragment.symbolName = symbol != null ? symbol.getSymbolName() : null;
            VarietiesBean.SymbolListBean current = fragment.symbol;
            String symbolDigits;
            double parsedDigits;
            if (current != null && (symbolDigits = current.getDigits()) != null) {
                // A non-numeric digits string throws NumberFormatException here. When the symbol
                // or its digits are missing, the fragment keeps its previous digit value.
                parsedDigits = Double.parseDouble(symbolDigits);
            } else {
                parsedDigits = fragment.digit;
            }
            fragment.digit = parsedDigits;
            fragment.requestChartData(fragment.modeAppend, -1, false, null, null);
            io.reactivex.internal.observers.ValueFormatUtils.logE("updateFragment ");
            if(getBinding() != null){
                DrawerLayout drawerLayout = getBinding().drawerLayout;
                if (drawerLayout != null&&drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    drawerLayout.closeDrawer(Gravity.LEFT);
                }
            }
        }
    }

    /**
     * Refreshes digits from SymbolCache, sets the REAL/DEMO badge text and background for the
     * current socket type (other types leave the badge unchanged), and shows the symbol's display
     * name.
     */
    public final void updateSymbolHeader() {

        if (symbolList != null) {
            if (!TextUtils.isEmpty(symbolList.getSymbolName())) {
                if (SymbolCache.getSymbol(symbolList.getSymbolName()) != null) {
                    if (SymbolCache.getSymbol(symbolList.getSymbolName()).getDigits() != null) {
                        // Integer.parseInt rejects a newline, so any newline is removed first; any
                        // other non-numeric text would still throw.
                        digits = Integer.parseInt(SymbolCache.getSymbol(symbolList.getSymbolName()).getDigits().replace("\n", ""));
                    }
                }
            }
            ActivityDealChartHorizontalTradingViewBinding binding = getBinding();
            if (binding != null) {
                View border = binding.dealChartState;
                TextView text = binding.dealChartStateText;
                switch (SocketData.getSocketType()) {
                    case REAL:
                        text.setText(ResourceUtils.getString(R.string.real));
                        border.setBackground(getResources().getDrawable(R.drawable.shape_blue_radius4));
                        break;
                    case DEMO:
                        text.setText(ResourceUtils.getString(R.string.demo));
                        border.setBackground(getResources().getDrawable(R.drawable.shape_demo_radius4));
                        break;
                    default:
                        break;
                }
                binding.chartName.setText(symbolList.getName());
            }
        }
    }

    /**
     * Shows "H: " and "L: " from the cached high/low for the symbol, or the placeholder string
     * when nothing is cached yet.
     */
    public final void updateHighLow() {
        if (symbolList != null) {
            MarketHighLowBean tick = MarketHighLowUtils.getHML(symbolList.getSymbolName());
            String placeholder = ResourceUtils.getString(R.string.placeholder);
            ActivityDealChartHorizontalTradingViewBinding b = getBinding();
            if (b != null) {
                androidx.core.graphics.TextViewHelper.appendAndSetText(new StringBuilder("H: "), tick == null ? placeholder : tick.getHigh(), b.chartReduce);
                androidx.core.graphics.TextViewHelper.appendAndSetText(new StringBuilder("L: "), tick != null ? tick.getLow() : placeholder, b.chartPercent);
            }
        }
    }

    @Override
    public final void onBackPressedSupport() {
        ActivityDealChartHorizontalTradingViewBinding b = getBinding();
        if (b != null) {
            DrawerLayout drawerLayout = b.drawerLayout;
            if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                drawerLayout.closeDrawer(Gravity.LEFT);
                return;
            }
        }

        super.onBackPressedSupport();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // With a symbol loaded and the drawer closed, the back key returns symbol_name to the
        // caller as RESULT_OK before finishing. super.onKeyDown still runs afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (symbolList != null && (getBinding() == null || !getBinding().drawerLayout.isDrawerOpen(Gravity.LEFT))) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("symbol_name", symbolList.getSymbolName());
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void showDemoConfig(DemoConfigBean data) {
        // A null response is ignored, so any earlier config stays in place.
        if (data == null) {
            return;
        }
        demoConfig = data.getConfig();
    }

    @Override
    public final void onRetrieveGoldSuccess() {
        showDialog(ResourceUtils.getString(R.string.gold_change_success), false);
        // The posted event comes back through receiveEvent, which redraws the balance strip.
        EventHelper.post(new NamedValue("event_received_success"));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // AutoSize's global density is applied again whenever the screen becomes landscape, so
        // sizing keeps matching the swapped width and height from getResources.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensityOfGlobal(this);
        }
    }

    public static final int INITIAL_INDEX = 0;

    /**
     * Starts false while the trading panel is visible. Each switch tap shows the list when it is
     * false and the trading panel when it is true, then flips it.
     */
    public boolean isRightTradingShown = false;
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_narrow) {
            long currentTime = DateUtils.getCurrentTime();
            // A double-tap exit: with lastBackPressTime 0, a tap at 10000 ms shows the toast and
            // stores 10000, and a tap at 11500 ms (1500 ≤ 2000) returns symbol_name and finishes.
            // A second tap with no symbol does nothing.
            if (currentTime - lastBackPressTime > 2000) {
                ToastHelper.show(ResourceUtils.getString(R.string.chart_horizontal_exit_again));
                lastBackPressTime = DateUtils.getCurrentTime();
            } else {
                if (symbolList != null) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("symbol_name", symbolList.getSymbolName());
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                }
            }


        }else if (id == R.id.rl_switch_right) {
            ActivityDealChartHorizontalTradingViewBinding b = getBinding();
            if (b != null) {
                getSupportFragmentManager().beginTransaction()
                        .show(isRightTradingShown ? rightTradingFragment : rightListFragment)
                        .hide(isRightTradingShown ? rightListFragment : rightTradingFragment)
                        .commit();
                isRightTradingShown = !isRightTradingShown;

                View grayArrow = b.grayArrow;
                float rotation = grayArrow.getRotation();
                // The arrow turns 180 degrees on each tap, so it points back after every second
                // tap.
                grayArrow.setRotation(rotation + 180.0F);
            }
        }else if (id == R.id.ll_deal_chart_state) {
            long now = DateUtils.getCurrentTime();
            // Throttled to one popup per 1500 ms. The mode-switch popup is given the current
            // socket type and can be dismissed by back or an outside touch.
            if (now - lastStateClickTime > 1500) {
                lastStateClickTime = now;
                PopupInfo settings = new PopupInfo();
                Boolean enabled = Boolean.TRUE;
                settings.isDismissOnBackPressed = enabled;
                settings.isDismissOnTouchOutside = enabled;
                settings.autoDismiss = enabled;
                Boolean disabled = Boolean.FALSE;
                settings.atView = null;
                settings.watchView = null;
                settings.hasBlurBg = disabled;
                settings.hasShadowBg = enabled;
                settings.popupAnimation = null;
                settings.maxWidth = Integer.MIN_VALUE;
                settings.autoOpenSoftInput = false;
                settings.isMoveUpToKeyboard = true;
                settings.isDestroyOnDismiss = false;
                settings.isCenterHorizontal = false;
                settings.isLightStatusBar = false;
                BasePopupView popupView = new SwitchSocketModePopup(DealChartHorizontalTradingViewActivity.this, SocketData.getSocketType(), true, new DealChartActionCallback(this));
                popupView.popupInfo = settings;
                popupView.show();
                AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(),  "Chart_toggle");
            }
        }else if (id == R.id.iv_drawer) {
            ActivityDealChartHorizontalTradingViewBinding b = getBinding();
            if (b != null) {
                b.drawerLayout.openDrawer(Gravity.LEFT);
            }
        } else if (id == R.id.ivCloseDrawer) {
            if(getBinding() != null){
                DrawerLayout drawerLayout = getBinding().drawerLayout;
                if (drawerLayout != null&&drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    drawerLayout.closeDrawer(Gravity.LEFT);
                }
            }
        }else if (id == R.id.stv_deal_chart) {
            // On the real socket the tap goes to recharge. On demo it needs a logged-in user and a
            // loaded demo config, and it opens a money popup bounded by the config's min and max
            // that back and outside touches cannot dismiss.
            if (SymbolCache.isRealSocket()) {
                InternalJumpHelper.openRecharge(DealChartHorizontalTradingViewActivity.this);
                return;
            }
            if (!UserHelper.isLoggedIn()) {
                return;
            }

            if (demoConfig != null) {
                PopupInfo settings = new PopupInfo();
                Boolean enabled = settings.autoDismiss = Boolean.TRUE;
                Boolean disabled = Boolean.FALSE;
                settings.atView = null;
                settings.watchView = null;
                settings.hasBlurBg = disabled;
                settings.hasShadowBg = enabled;
                settings.popupAnimation = null;
                settings.maxWidth = Integer.MIN_VALUE;
                settings.autoOpenSoftInput = false;
                settings.isMoveUpToKeyboard = true;
                settings.isDestroyOnDismiss = false;
                settings.isCenterHorizontal = false;
                settings.isLightStatusBar = false;
                settings.isDismissOnBackPressed = disabled;
                settings.isDismissOnTouchOutside = disabled;
                BasePopupView popupView = new ChangeDemoMoneyPopup(DealChartHorizontalTradingViewActivity.this, demoConfig.getMinAmount(), demoConfig.getMaxAmount(), true, new DemoMoneyCallBack(this));
                popupView.popupInfo = settings;
                popupView.show();
            }
        }
    }

}
