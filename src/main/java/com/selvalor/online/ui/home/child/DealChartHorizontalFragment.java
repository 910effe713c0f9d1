/*
 * Shows one symbol's price history in landscape, either as candles with indicator overlays or,
 * when the requested period is -1, as a line of tick prices. receiveEvent is the entry point for
 * socket data: bar batches go through handleChartData and tick batches through handleTickData,
 * which build KLineEntry lists, and refreshChart hands each list to the chart's adapter. Live
 * ticks for this symbol extend or append the last bar, but only during the symbol's trading time
 * and only after a first batch has set dataLoaded. period, periodType, bar and chartEntities are
 * shared by these paths, and changePeriod resets them together before asking for new data.
 */
package com.selvalor.online.ui.home.child;

import app.analytics.NamedValue;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.selvalor.online.R;
import com.selvalor.online.base.bean.Event;
import com.selvalor.online.base.fragment.BaseFragment;
import com.selvalor.online.bean.VarietiesBean;
import com.selvalor.online.utils.helper.GlobalDataHelper;
import com.selvalor.online.utils.helper.RxHelper;
import com.selvalor.online.utils.NumberFormatUtils;
import com.meltelor.library_base.utils.ThemeUtils;
import com.meltelor.library_base.utils.DensityUtils;
import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.libframework.extraFunction.value.TimeUtils;
import com.github.jalvitra.klinechart.KLineChartView;
import com.github.jalvitra.klinechart.draw.KModel;
import com.github.jalvitra.klinechart.draw.Status;
import com.lib.socket.SocketSend;
import com.lib.socket.bean.ChartBean;
import com.lib.socket.bean.SocketBean;
import com.lib.socket.bean.TickBean;

import app.chart2.KLineEntry;
import app.prefs.AppUtils;
import chart.ChartAdapter;

import format.ChartDateTimeFormatter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 走势图（横屏）/K线（横屏）
 */

public class DealChartHorizontalFragment extends BaseFragment {
    /**
     * Set from R.id.klc_chart by DealChartHorizontalFragment_ViewBinding and nulled again on
     * unbind.
     */
    @BindView(R.id.klc_chart)
    KLineChartView mKlcChart;
    @BindView(R.id.rl_deal_chart_bg)
    RelativeLayout mRlDealChartBg;
    /**
     * Bar length in minutes, since updateTickEntity compares period * 60 against timestamps in
     * seconds; a requested -1 is stored here as 1.
     */
    private int period;
    /**
     * Number of bars to request; it grows by 200 whenever a bar response fills it, and
     * changePeriod resets it to 200.
     */
    private int bar;
    /**
     * The period as requested, kept so that -1 (line mode from ticks) can be told apart from a
     * real one-minute period.
     */
    private int periodType;
    private String symbolName;
    /**
     * Decimal places of the symbol: parsePrice divides raw bar prices by 10^digits, and
     * formatPrice passes it as the precision.
     */
    private int digits;
    private ChartAdapter adapter;
    private VarietiesBean.SymbolListBean symbolListBean;
    private Disposable disposable;
    /**
     * Null after changePeriod until the next bar response, which makes updateTickEntity return
     * early.
     */
    private List<KLineEntry> chartEntities;
    private List<KLineEntry> tickEntities;
    /**
     * Holds the newest tick batch followed by all earlier batches, because handleTickData appends
     * the old list after each new one.
     */
    private List<KLineEntry> lastTickEntities;

    /**
     * Set to the first tick's timestamp of any tick batch with at least 300 entries.
     */
    private long lastTimeStamp = 0;

    private SocketBean<List<ChartBean>> chartSocketBean;
    private SocketBean<List<TickBean>> tickSocketBean;
    /**
     * Pixel widths converted from dp: line mode uses a 5dp point width, candle mode a 9dp point
     * width and 6dp candles.
     */
    private final int linePointWidth = DensityUtils.dp(5.0f);
    private final int candleWidth = DensityUtils.dp(6.0f);
    private final int candlePointWidth = DensityUtils.dp(9.0f);
    /**
     * Gates live ticks; it becomes true only when a first-show refresh reaches applyEntities and
     * is cleared by changePeriod.
     */
    private boolean dataLoaded = false;

    /**
     * The argument keys here must match those read in initView; primaryIndex and secondaryIndex
     * choose the main overlay and sub-chart indicator.
     */
    public static DealChartHorizontalFragment newInstance(int period, int bar, VarietiesBean.SymbolListBean symbolListBean
            , int primaryIndex, int secondaryIndex) {
        DealChartHorizontalFragment fragment = new DealChartHorizontalFragment();
        Bundle args = new Bundle();
        args.putInt("period", period);
        args.putInt("bar", bar);
        args.putParcelable("symbolListBean", symbolListBean);
        args.putInt("primaryPosition", primaryIndex);
        args.putInt("secondaryPosition", secondaryIndex);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Ticks that arrive before the first batch is shown are dropped, since there is no last bar to
     * extend yet.
     */
    private void handleTick(TickBean tickBean) {
        if (dataLoaded) {
            updateTickEntity(tickBean);
        }
    }

    /**
     * The red_green value (default 1) is passed straight to the chart for its up and down colours;
     * only the MA line colours differ between dark and light.
     */
    private void applyTheme(boolean darkStyle) {
        int redGreen = (int) AppUtils.INSTANCE.getMigratedValue(1, "red_green");
        if (darkStyle) {
            mKlcChart.setMainDrawColors(redGreen, true);
            mKlcChart.setMa5Color(ResourceUtils.getColor(_mActivity, R.color.chart_dark_ma5));
            mKlcChart.setMa10Color(ResourceUtils.getColor(_mActivity, R.color.chart_dark_ma10));
            mKlcChart.setMa30Color(ResourceUtils.getColor(_mActivity, R.color.chart_dark_ma30));
            mKlcChart.setChildDrawColors(redGreen, true);
        } else {
            mKlcChart.setMainDrawColors(redGreen, false);
            mKlcChart.setMa5Color(ResourceUtils.getColor(_mActivity, R.color.chart_light_ma5));
            mKlcChart.setMa10Color(ResourceUtils.getColor(_mActivity, R.color.chart_light_ma10));
            mKlcChart.setMa30Color(ResourceUtils.getColor(_mActivity, R.color.chart_light_ma30));
            mKlcChart.setChildDrawColors(redGreen, false);
        }
    }

    /**
     * Folds a live tick into the last bar, or starts one new bar after it, then redraws without
     * touching the loading state.
     */
    private void updateTickEntity(TickBean tickBean) {
        // Needs loaded bars and every tick field; a tick with a null volume is ignored entirely.
        if (chartEntities == null || chartEntities.isEmpty() || tickBean.getAsk() == null || tickBean.getBid() == null || tickBean.getTimeStamp() == null || tickBean.getVolume() == null) {
            return;
        }
        KLineEntry entity = chartEntities.get(chartEntities.size() - 1);
        float openPrice = entity.getOpenPrice();
        float closePrice = entity.getClosePrice();
        float highPrice = entity.getHighPrice();
        float lowPrice = entity.getLowPrice();
        float volume = entity.getVolume();
        String time = entity.symbol;
        String timeStamp = entity.getName();
        String digits = entity.getDigitText();
        float newWs = Float.parseFloat(String.valueOf(tickBean.getBid()));
        long newTimeStamp = tickBean.getTimeStamp() == null ? 0 : tickBean.getTimeStamp();
        int period = this.period * 60;
        // Example with period 5 (300 s) and last bar start "1000": a tick at 1200 gives 200 < 300,
        // so close becomes the bid and high, low and volume are widened; a tick at 1300 starts a
        // new bar.
        if (newTimeStamp - Long.parseLong(timeStamp) < period) {
            entity.open = openPrice;
            entity.close = newWs;
            entity.high = Math.max(highPrice, newWs);
            entity.low = Math.min(lowPrice, newWs);
            entity.volume = volume + (tickBean.getVolume() == null ? 0 : tickBean.getVolume().intValue());
            entity.symbol = time;
            entity.dateText = digits;
            entity.index = this.period;
            chartEntities.set(chartEntities.size() - 1, entity);
        } else {
            KLineEntry newEntity = new KLineEntry();
            newEntity.open = newWs;
            newEntity.close = newWs;
            newEntity.high = newWs;
            newEntity.low = newWs;
            newEntity.volume = 0;
            // Periods of 1440, 10080 and 43200 minutes (one, seven and thirty days) get date-only
            // labels; all others include the time.
            if (this.period != 1440 && this.period != 10080 && this.period != 43200) {
                // The new bar starts one period after the last bar, not at the tick's time: with
                // the example above, a tick at 2000 still creates a bar starting at 1300.
                newEntity.symbol = TimeUtils.formatDateTime(Long.parseLong(timeStamp) * 1000 + period * 1000L);
            } else {
                newEntity.symbol = TimeUtils.formatDate(Long.parseLong(timeStamp) * 1000 + period * 1000L);
            }
            // name keeps the start in seconds as text, so the next tick can parse it back in the
            // comparison above.
            newEntity.name = String.valueOf(Long.parseLong(timeStamp) + period);
            // dateText carries the digit count copied from the previous bar, not a date.
            newEntity.dateText = digits;
            newEntity.index = this.period;
            chartEntities.add(newEntity);
        }
        refreshChart(chartEntities, false);
    }

    /**
     * Does nothing until initView has found a symbol name; in line mode it always asks for 300
     * points, whatever bar is.
     */
    private void requestChartData(int period, int bar, String symbolName) {
        if (TextUtils.isEmpty(symbolName)) return;
        SocketSend.chart(symbolName, period, periodType == -1 ? 300 : bar);
    }

    /**
     * Ticks are ignored when symbolListBean is absent or isDealTime reports the current second as
     * outside trading time.
     */
    private void handleTradingTick(TickBean tickBean) {
        long currentTime = TimeUtils.currentTimeSeconds();
        if (symbolListBean == null || !symbolListBean.isDealTime(currentTime)) {
            return;
        }
        handleTick(tickBean);
    }

    /**
     * The bars are handed over on the scheduler from RxHelper, then pushed to the adapter; the chart
     * computes their indicators once the adapter reports the change. Each call overwrites
     * disposable, so onDestroy only disposes the latest one.
     */
    private void refreshChart(List<KLineEntry> chartEntities, boolean firstShow) {
        // calculateInBackground emits nothing for a null list, so in that case the adapter is left
        // as it was.
        disposable = Observable.<List<KLineEntry>>create(emitter -> calculateInBackground(chartEntities, emitter))
                .compose(RxHelper.applySchedulers())
                .subscribe(entities -> applyEntities(firstShow, entities));
    }

    /**
     * Rebuilds chartEntities from scratch on every bar response, so bars added by live ticks are
     * replaced by the server's list.
     */
    private void handleChartData(SocketBean<List<ChartBean>> socketBean) {
        if (socketBean.getData() == null) return;
        chartEntities = new ArrayList<>();
        for (ChartBean chartBean : socketBean.getData()) {
            KLineEntry chartEntity = new KLineEntry();
            chartEntity.open = parsePrice(chartBean.getOpen());
            chartEntity.close = parsePrice(chartBean.getClose());
            chartEntity.high = parsePrice(chartBean.getHigh());
            chartEntity.low = parsePrice(chartBean.getLow());
            chartEntity.volume = chartBean.getVolume() == null ? 0 :
                    chartBean.getVolume().intValue();
            String kTime;
            // Same date-only rule for day, week and month periods as in updateTickEntity; a null
            // timestamp becomes 0, and seconds are scaled to milliseconds for formatting.
            if (period == 1440 || period == 10080 || period == 43200) {
                kTime = TimeUtils.formatDate((chartBean.getTimeStamp() == null ? 0 : chartBean.getTimeStamp()) * 1000);
            } else {
                kTime = TimeUtils.formatDateTime((chartBean.getTimeStamp() == null ? 0 : chartBean.getTimeStamp()) * 1000);
            }
            chartEntity.symbol = kTime;
            chartEntity.name = String.valueOf(chartBean.getTimeStamp());
            // Stores the digit count from GlobalDataHelper as text in dateText.
            chartEntity.dateText = GlobalDataHelper.getSymbolDigits(symbolName) + "";
            chartEntity.index = period;
            chartEntities.add(chartEntity);
        }
        // firstShow is true, so every bar response dismisses the loading state and enables live
        // ticks.
        refreshChart(chartEntities, true);
    }

    /**
     * Null counts as 0. Example with digits 3: a raw 123456.0 becomes 123.456, then goes through
     * NumberFormatUtils.formatNumber(…, 5, 4) and back to a float.
     */
    private float parsePrice(Double value) {
        if (value == null) value = 0.0;
        double newValue = value / Math.pow(10, digits);
        return Float.parseFloat(NumberFormatUtils.formatNumber(newValue, 5, 4));
    }

    /**
     * Entries lacking ask, bid or timestamp are skipped; open and high take the ask and close and
     * low the bid, so each point spans the spread.
     */
    private void handleTickData(SocketBean<List<TickBean>> socketBean) {
        if (socketBean == null || socketBean.getData() == null) return;
        tickEntities = new ArrayList<>();
        for (TickBean tickBean : socketBean.getData()) {
            if (tickBean.getAsk() == null || tickBean.getBid() == null || tickBean.getTimeStamp() == null) {
                continue;
            }
            KLineEntry tickEntity = new KLineEntry();
            tickEntity.open = formatPrice(tickBean.getAsk());
            tickEntity.close = formatPrice(tickBean.getBid());
            tickEntity.high = formatPrice(tickBean.getAsk());
            tickEntity.low = formatPrice(tickBean.getBid());
            // Tick labels show the time only; index 1 marks these as one-minute entries.
            tickEntity.symbol = TimeUtils.formatTime(tickBean.getTimeStamp() * 1000);
            tickEntity.name = String.valueOf(tickBean.getTimeStamp());
            tickEntity.dateText = GlobalDataHelper.getTickDigits(symbolName, digits) + "";
            tickEntity.index = 1;
            tickEntities.add(tickEntity);
        }
        if (lastTickEntities != null) {
            tickEntities.addAll(lastTickEntities);
        }
        lastTickEntities = tickEntities;
        // Shows the combined list as a first load, so loading is dismissed and dataLoaded set here
        // too.
        refreshChart(lastTickEntities, true);
    }

    /**
     * Unlike parsePrice, tick prices are not divided by 10^digits; digits is only the precision
     * argument.
     */
    private float formatPrice(double tickPrice) {
        return Float.parseFloat(NumberFormatUtils.formatNumber(tickPrice, digits, 4));
    }

    /**
     * Installs a new empty adapter on each call, so a period change drops the old data from the
     * view before the new request is sent.
     */
    private void initChart(int primaryIndex, int secondaryIndex) {
        adapter = new ChartAdapter();
        mKlcChart.setAdapter(adapter);
        mKlcChart.setDateTimeFormatter(new ChartDateTimeFormatter());
        mKlcChart.setGridRows(5);
        mKlcChart.setGridColumns(5);
        mKlcChart.clearSelection();
        mKlcChart.setCandleWidth(candleWidth);
        if (periodType == -1) {
            mKlcChart.setPointWidth(linePointWidth);
            mKlcChart.setMainDrawLine(KModel.LINE);
        } else {
            mKlcChart.setPointWidth(candlePointWidth);
            mKlcChart.setMainDrawLine(KModel.CANDLE);
        }
        mKlcChart.setRefreshListener(this::onChartRefresh);
        // Line mode shows no overlay and no sub-chart, whatever indices were passed.
        if (periodType == -1) {
            mKlcChart.changeMainDrawType(Status.NONE);
            mKlcChart.hideChildDraw();
        } else {
            // Mapping for primary: 1 is BOLL, 2 is none, any other value MA; secondary 1 and 2
            // pick sub-chart 1 and 2, 3 hides it, any other value picks 0. receiveEvent repeats
            // this mapping, so both must change together.
            switch (primaryIndex) {
                case 1:
                    mKlcChart.changeMainDrawType(Status.BOLL);
                    break;
                case 2:
                    mKlcChart.changeMainDrawType(Status.NONE);
                    break;
                default:
                    mKlcChart.changeMainDrawType(Status.MA);
                    break;
            }
            switch (secondaryIndex) {
                case 1:
                    mKlcChart.setChildDraw(1);
                    break;
                case 2:
                    mKlcChart.setChildDraw(2);
                    break;
                case 3:
                    mKlcChart.hideChildDraw();
                    break;
                default:
                    mKlcChart.setChildDraw(0);
                    break;
            }
        }
    }

    /**
     * Called by the chart's refresh listener; it re-requests with the current bar, which
     * receiveEvent may already have raised by 200.
     */
    private void onChartRefresh(KLineChartView view) {
        requestChartData(period, bar, symbolName);
    }

    /**
     * Does no calculation; it passes the list through unchanged and, for a null list, neither
     * emits nor completes.
     */
    private static void calculateInBackground(List entities, ObservableEmitter emitter) throws Exception {
        if (entities != null) {
            emitter.onNext(entities);
            emitter.onComplete();
        }
    }

    /**
     * setData replaces the adapter's content; only first-show refreshes end loading and enable
     * live ticks.
     */
    private void applyEntities(boolean firstShow, List entities) throws Exception {
        adapter.setData(entities);
        adapter.notifyDataSetChanged();
        if (firstShow) {
            dismissLoading();
            dataLoaded = true;
        }
    }

    /**
     * Does nothing if the period type has not changed. Otherwise the state is reset before the
     * request so that live ticks are ignored until the new bars arrive.
     */
    public void changePeriod(int period, int primaryIndex, int secondaryIndex) {
        if (periodType != period) {
            if (period == -1) {
                this.period = 1;
            } else {
                this.period = period;
            }
            this.periodType = period;
            bar = 200;
            dataLoaded = false;
            chartEntities = null;
            showLoading();
            mKlcChart.clearSelection();
            initChart(primaryIndex, secondaryIndex);
            requestChartData(this.period, bar, symbolName);
            // Scrolls the chart 500 pixels horizontally after it is set up for the new period.
            mKlcChart.scrollBy(500, 0);
        }
    }

    /**
     * If the symbol name or digits argument is missing, the chart is neither set up nor requested
     * and the loading state stays on; non-numeric digits makes Integer.parseInt throw.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        showLoading();
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.period = arguments.getInt("period");
            this.periodType = this.period;
            if (this.period == -1) {
                this.period = 1;
            }
            this.bar = arguments.getInt("bar");
            symbolListBean = arguments.getParcelable("symbolListBean");
            int primaryIndex = arguments.getInt("primaryPosition");
            int secondaryIndex = arguments.getInt("secondaryPosition");
            if (symbolListBean != null && !TextUtils.isEmpty(symbolListBean.getSymbolName()) && !TextUtils.isEmpty(symbolListBean.getDigits())) {
                this.symbolName = symbolListBean.getSymbolName();
                this.digits = Integer.parseInt(symbolListBean.getDigits());
                initChart(primaryIndex, secondaryIndex);
                requestChartData(this.period, bar, symbolName);
            }
        }
        applyTheme(ThemeUtils.isDarkTheme());
    }

    /**
     * Dispatches socket and UI events by name; the chart and tick payloads are cast unchecked from
     * event.tag.
     */
    @Override
    public void receiveEvent(NamedValue event) {
        if (TextUtils.equals("event_socket_chart_tick", event.getName())) {
            TickBean tickBean = (TickBean) event.tag;
            if (TextUtils.equals(symbolListBean.getSymbolName(), tickBean.getName())) {
                handleTradingTick(tickBean);
            }
        } else if (TextUtils.equals("event_socket_chart", event.getName())) {
            chartSocketBean = (SocketBean<List<ChartBean>>) event.tag;
            // A full response means more may exist: with bar 200 and 200 bars returned, the next
            // request asks for 400; a shorter response leaves bar as it is.
            if (chartSocketBean.getData() != null && bar <= chartSocketBean.getData().size()) {
                mKlcChart.setLoadSuccess(true);
                bar = bar + 200;
            }
            handleChartData(chartSocketBean);
        } else if (TextUtils.equals("event_socket_time", event.getName())) {
            tickSocketBean = (SocketBean<List<TickBean>>) event.tag;
            if (tickSocketBean == null || tickSocketBean.getData() == null) return;
            // 300 is the line-mode request size used in requestChartData, so a full batch is
            // flagged as a successful load.
            if (300 <= tickSocketBean.getData().size()) {
                mKlcChart.setLoadSuccess(true);
                TickBean tickBean = tickSocketBean.getData().get(0);
                Long timeStamp = tickBean.getTimeStamp();
                lastTimeStamp = timeStamp == null ? 0 : timeStamp;
            }
            handleTickData(tickSocketBean);
        } else if (TextUtils.equals("event_market_connected", event.getName())) {
            // Re-requests the current view after the market connection is re-established.
            requestChartData(period, bar, symbolName);
        } else if (TextUtils.equals("event_chart_horizontal_primary_index", event.getName())) {
            // Same primary mapping as initChart, but line mode always forces no overlay.
            int position = (int) event.tag;
            if (periodType != -1) {
                switch (position) {
                    case 1:
                        mKlcChart.changeMainDrawType(Status.BOLL);
                        break;
                    case 2:
                        mKlcChart.changeMainDrawType(Status.NONE);
                        break;
                    default:
                        mKlcChart.changeMainDrawType(Status.MA);
                        break;
                }
            } else {
                mKlcChart.changeMainDrawType(Status.NONE);
            }
        } else if (TextUtils.equals("event_chart_horizontal_secondary_index", event.getName())) {
            // Same secondary mapping as initChart; line mode always hides the sub-chart.
            int position = (int) event.tag;
            if (periodType != -1) {
                switch (position) {
                    case 1:
                        mKlcChart.setChildDraw(1);
                        break;
                    case 2:
                        mKlcChart.setChildDraw(2);
                        break;
                    case 3:
                        mKlcChart.hideChildDraw();
                        break;
                    default:
                        mKlcChart.setChildDraw(0);
                        break;
                }
            } else {
                mKlcChart.hideChildDraw();
            }
        }
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_deal_chart_horizontal;
    }

    /**
     * Only the subscription from the latest refreshChart call is disposed, since each call
     * overwrites the field.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
