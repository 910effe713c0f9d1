/*
 * Shows a price chart for one symbol, either as a tick line (period -1, loaded as one-minute data)
 * or as candles, and keeps it current from socket events. initView reads the period, bar count,
 * symbol and indicator positions from the arguments, configures the chart and sends a request
 * through SocketRequestJavaExt. dataReady stays false from that request until receiveEvent gets an
 * event_socket_time batch, which is turned into KLineEntry items and merged with cachedData. After
 * that, live ticks reach applyTick, which either extends the last bar or starts a new one. Both
 * paths pass the list to subscribeChartData, which delivers it to DealChartConsumer on the main
 * thread.
 */
package com.selvalor.online.pro.chart;

import android.os.Bundle;
import android.text.TextUtils;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseMvpFragment;
import com.selvalor.online.databinding.FragmentDealChartProBinding;
import com.selvalor.online.ui.home.child.DealChartConsumer;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.CommonConfigCache;
import com.meltelor.library_base.helper.SymbolCache;
import com.meltelor.library_base.utils.DateUtils;
import com.meltelor.library_base.utils.DensityUtils;
import com.meltelor.library_base.utils.ThemeUtils;
import com.facebook.internal.LibraryAdapter;
import com.github.jalvitra.klinechart.BaseKLineChartView;
import com.github.jalvitra.klinechart.KLineChartView;
import com.github.jalvitra.klinechart.draw.KModel;
import com.github.jalvitra.klinechart.draw.Status;
import com.google.firebase.crashlytics.internal.common.TargetCallbackDispatcher;
import com.lib.socket.SocketRequestJavaExt;
import com.lib.socket.bean.SocketBean;
import com.lib.socket.bean.TickBean;

import app.chart2.KLineEntry;
import com.github.jalvitra.klinechart.draw.MainDraw;
import app.data.filter.CollectionUtils;
import app.util.ConfigCacheHolder;
import app.analytics.NamedValue;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.ValueFormatUtils;
import io.reactivex.schedulers.Schedulers;
import app.prefs.AppUtils;
import com.selvalor.online.utils.ResourceUtils;
import widget.FloatWindowBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class ProDealChartFragment extends BaseMvpFragment {
    /**
     * Created lazily by getBinding from the content view; it stays null until a view exists.
     */
    public FragmentDealChartProBinding binding;
    /**
     * Assigned in setupChart and installed there as the chart's adapter.
     */
    public FloatWindowBuilder adapter;
    /**
     * Bars shown on the chart; requestChartData clears it for a fresh load, and applyTick treats
     * its last entry as the bar currently being built.
     */
    public ArrayList dataList;
    public String symbolName;
    public VarietiesBean.SymbolListBean symbol;
    /**
     * Bar length in minutes, used for requests and by applyTick; an argument of -1 becomes 1 here.
     */
    public int period;
    /**
     * Period exactly as passed in; -1 selects line mode in setupChart, requestChartData and the
     * indicator events.
     */
    public int rawPeriod;
    /**
     * Number of bars requested for candle charts; line charts always request 300.
     */
    public int barCount;
    /**
     * Price decimal places parsed from the symbol, used by roundPrice and by the history
     * conversion.
     */
    public int digits;
    /**
     * Cleared by the first event_socket_chart_tick; after that, ticks arriving in
     * event_socket_tick batches are ignored.
     */
    public boolean useSocketTick = true;
    /**
     * True between onStart and onStop; event_socket_time batches are dropped while it is false.
     */
    public boolean visible = true;
    /**
     * applyTick does nothing unless this is true.
     */
    public boolean dealTimeActive = false;
    /**
     * Time of the first tick in the most recent batch of at least 300 ticks.
     */
    public long firstTimeStamp = 0;
    /**
     * Collects every history batch received since the last full reload. Each new batch goes in
     * front of the older entries.
     */
    public ArrayList cachedData;
    /**
     * False from each request until the next event_socket_time batch arrives; chart ticks are
     * ignored in between.
     */
    public boolean dataReady = true;
    /**
     * Holds the latest chart delivery subscription, which onDestroy disposes.
     */
    public Disposable disposable;
    /**
     * Pixel sizes are converted from dp once per instance: line mode uses linePointWidth, candle
     * mode uses candlePointWidth, and candleWidth sets the candle body.
     */
    public final int linePointWidth = DensityUtils.dpToPx(2f);
    public final int candleWidth = DensityUtils.dpToPx(6f);
    public final int candlePointWidth = DensityUtils.dpToPx(9f);
    /**
     * Created on the first request with this fragment's lifecycle and reused for every later
     * request.
     */
    public SocketRequestJavaExt socketRequest = null;

    @Override
    public final int setLayoutId() {
        return R.layout.fragment_deal_chart_pro;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // The loading state is set first, so when the symbol check below fails and no request is
        // made, nothing changes it here.
        showLoading();
        Bundle args = getArguments();
        if (args != null) {
            rawPeriod = args.getInt("period");
            period = rawPeriod;
            // -1 is the line (tick) chart, which loads one-minute data
            if (period == -1) {
                period = 1;
            }
            barCount = args.getInt("bar");
            symbol = args.getParcelable("symbolListBean");
            int primaryPosition = args.getInt("primaryPosition");
            int secondaryPosition = args.getInt("secondaryPosition");
            // Setup and the request run only for a symbol that has both a name and digits; digits
            // must parse as an int, or parseInt throws NumberFormatException.
            if (symbol != null
                    && !TextUtils.isEmpty(symbol.getSymbolName())
                    && !TextUtils.isEmpty(symbol.getDigits())) {
                symbolName = symbol.getSymbolName();
                digits = Integer.parseInt(symbol.getDigits());
                setupChart(primaryPosition, secondaryPosition);
                // Passing false clears dataList, so the first request is anchored at the current
                // time.
                requestChartData(period, symbolName, false);
                updateTimeZone();
            }
        }
        // Theme colours are applied whether or not arguments were present; they are skipped only
        // when no view exists yet.
        boolean isDark = ThemeUtils.isDarkTheme();
        FragmentDealChartProBinding current = getBinding();
        if (current == null) return;
        KLineChartView cv = current.klcChart;
        int trendType = (int) AppUtils.getMigratedValue(1, "red_green");
        current.rlContent.setBackgroundColor(ResourceUtils.getColor(R.color.chart_bg, _mActivity));
        cv.setMainDrawColors(trendType, isDark);
        cv.setMa5Color(ResourceUtils.getColor(R.color.chart_ma5, _mActivity));
        cv.setMa10Color(ResourceUtils.getColor(R.color.chart_ma10, _mActivity));
        cv.setMa30Color(ResourceUtils.getColor(R.color.chart_ma30, _mActivity));
        cv.setChildDrawColors(trendType, isDark);
    }

    /**
     * Binds once and caches the result; it returns null while getContentView is null, so every
     * caller checks for that.
     */
    public final FragmentDealChartProBinding getBinding() {
        if (binding == null && getContentView() != null) {
            binding = FragmentDealChartProBinding.bind(getContentView());
        }
        return binding;
    }

    /**
     * Scales a price given in whole units of the last digit down by 10^digits and formats it to
     * digits places; null counts as 0. With digits 2, 123456.0 becomes 1234.56.
     */
    public final float roundPrice(Double v) {
        return ValueFormatUtils.toFloat(ValueFormatUtils.formatNumber((v != null ? v : 0D) / Math.pow(10, digits), digits, 2));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initPresenter() {
    }

    @Override
    public final boolean regEvent() {
        return true;
    }

    public final void setupChart(int primaryPosition, int secondaryPosition) {
        FragmentDealChartProBinding current = getBinding();
        if (current == null) return;
        KLineChartView cv = current.klcChart;
        cv.setAdapter(adapter = new FloatWindowBuilder(2));
        cv.setDateTimeFormatter(new LibraryAdapter());
        cv.setGridRows(5);
        cv.setGridColumns(5);
        cv.setCandleWidth(candleWidth);
        cv.showLastPriceLine = ConfigCacheHolder.INSTANCE.getValue();
        // Line mode uses the narrower point width and a line main draw; candle mode uses the wider
        // width and candles.
        if (rawPeriod == -1) {
            cv.setPointWidth(linePointWidth);
            cv.setMainDrawLine(KModel.LINE);
        } else {
            cv.setPointWidth(candlePointWidth);
            cv.setMainDrawLine(KModel.CANDLE);
        }
        cv.selectedChangedListener = null;
        cv.invalidate();
        cv.setRefreshListener(new TargetCallbackDispatcher(this, 17));
        // Line mode ignores both indicator positions and shows no main overlay and no child chart.
        if (rawPeriod == -1) {
            cv.changeMainDrawType(Status.NONE);
            cv.hideChildDraw();
            return;
        }
        // Positions outside the listed cases fall back to MA and to child draw 0, the same mapping
        // the index events in receiveEvent use.
        switch (primaryPosition) {
            case 1:
                cv.changeMainDrawType(Status.BOLL);
                break;
            case 2:
                cv.changeMainDrawType(Status.NONE);
                break;
            default:
                cv.changeMainDrawType(Status.MA);
                break;
        }
        switch (secondaryPosition) {
            case 1:
                cv.setChildDraw(1);
                break;
            case 2:
                cv.setChildDraw(2);
                break;
            case 3:
                cv.hideChildDraw();
                break;
            default:
                cv.setChildDraw(0);
                break;
        }
    }

    public final void updateTimeZone() {
        FragmentDealChartProBinding current = getBinding();
        if (current == null) return;
        KLineChartView cv = current.klcChart;
        // daily and longer periods use the market time zone
        if (period >= 1440) {
            String tz = CommonConfigCache.getSummerTimeZone();
            cv.setTimeZone(tz);
        } else {
            MainDraw v = cv.mainDraw;
            if (v != null) {
                v.timeZone = null;
                cv.invalidate();
            }
        }
    }

    public final void requestChartData(int period, String symbolName, boolean isCompleteData) {
        if (TextUtils.isEmpty(symbolName)) return;
        // With isCompleteData false the list is cleared, so the request is anchored at the current
        // time; with true it is anchored at the first bar's name, read as epoch seconds.
        if (!isCompleteData && dataList != null) {
            dataList.clear();
        }
        // Example: first bar name "600", period 5 gives startTime 600000 and l = 600000 - 300 =
        // 599700. A name that cannot be parsed falls back to the current time divided by 1000.
        KLineEntry data = (KLineEntry) CollectionUtils.firstOrNullSafe(dataList);
        int dataLimit = rawPeriod == -1 ? 300 : barCount;
        long startTime = data == null
                ? DateUtils.getCurrentTime()
                : ValueFormatUtils.parseLongOrDefault(data.getName(), DateUtils.getCurrentTime() / 1000) * 1000;
        long l = startTime - (long) period * 60;
        // The request is sent only while the fragment is attached and its activity is alive, yet
        // dataReady is cleared even when the request is skipped.
        if (!isDetached() && _mActivity != null && !_mActivity.isFinishing() && !_mActivity.isDestroyed()) {
            // The full loader appears only when the chart has no bars yet.
            showLoading((dataList == null || dataList.isEmpty()));

            if (socketRequest == null) {
                socketRequest = new SocketRequestJavaExt(getLifecycle());
            }
            socketRequest.chartConverted(this.symbolName, period, dataLimit,
                    new com.fasterxml.jackson.core.io.LoginChartCallback(this, 28), l, 3000L);
        }
        dataReady = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending delivery from reaching DealChartConsumer after the fragment is
        // gone.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.visible = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.visible = false;
    }

    public final void applyTick(TickBean tick) {
        if (tick == null) return;
        Long long1 = DateUtils.getCurrentTime();
        // Ticks are ignored outside the symbol's dealing time, judged by the current clock.
        if (symbol == null || !symbol.isDealTime(long1)) return;
        if (dealTimeActive && dataList != null && tick.getBid() != null
                && tick.getAsk() != null && tick.getTimeStamp() != null && tick.getVolume() != null) {
            // The locals copy the last bar's fields under other names: open holds its high, high
            // its low, low its volume, and timeStamp its label text.
            KLineEntry data = (KLineEntry) android.support.v4.media.TextHelper.elementFromEnd(dataList, 1);
            float date = data.open;
            float open = data.high;
            float high = data.low;
            float low = data.volume;
            String timeStamp = data.symbol;
            String name = data.getName();
            String dateText = data.dateText;
            // dateText carries the price digits as text, as set in the history conversion in
            // receiveEvent.
            int digits = Integer.parseInt(dateText);
            float bid = ValueFormatUtils.toFloat(ValueFormatUtils.formatNumber(tick.getBid(), digits, 2));
            float ask = ValueFormatUtils.toFloat(ValueFormatUtils.formatNumber(tick.getAsk(), digits, 2));
            long currentTime = tick.getTimeStamp();
            // Bar length in seconds, since tick times and bar names are epoch seconds.
            int duration = period * 60;
            // the tick falls outside the last bar: start a new bar
            if (currentTime - Long.parseLong(name) >= duration) {
                KLineEntry item = new KLineEntry();
                item.open = bid;
                item.close = bid;
                item.bollMid = ask;
                item.high = bid;
                item.low = bid;
                item.volume = 0;
                // Only these three periods get a short date label; every other period gets a time
                // label. Both labels use the old bar's start plus one duration.
                if (period == 1440
                        || period == 10080
                        || period == 43200) {
                    item.symbol = DateUtils.formatShortDate((long) duration * 1000
                            + Long.parseLong(name) * 1000);
                } else {
                    item.symbol = DateUtils.formatTime((long) duration * 1000
                            + Long.parseLong(name) * 1000);
                }
                // The new start advances from the old bar in whole durations, at most six steps.
                // Example: old bar 600, duration 300, tick 1250 gives 900, then 1200; 1500 would
                // pass the tick, so the new bar starts at 1200.
                long startTime = Long.parseLong(name);
                for (int i = 5; startTime + duration <= currentTime && i >= 0; i--) {
                    startTime += duration;
                }
                item.name = String.valueOf(startTime);
                item.dateText = dateText;
                item.index = period;
                dataList.add(item);
            } else {
                // Otherwise the bar keeps its open and label, closes at bid, widens high and low
                // to include bid, and adds the tick volume. Example: high 1.2, low 1.1, bid 1.25
                // gives high 1.25 and low 1.1.
                data.open = date;
                data.close = bid;
                data.bollMid = ask;
                data.high = Math.max(open, bid);
                data.low = Math.min(high, bid);
                data.volume = tick.getVolume().intValue() + low;
                data.symbol = timeStamp;
                data.dateText = dateText;
                data.index = period;
                dataList.set(dataList.size() - 1, data);
            }
            // isSocket false tells DealChartConsumer this is a live-tick update rather than a
            // history batch.
            subscribeChartData(dataList, tick, false);
        }
    }

    public final void subscribeChartData(ArrayList list, TickBean tick, boolean isSocket) {
        // Emits the given list object once on an io thread and delivers it to DealChartConsumer on
        // the main thread, together with the tick and the isSocket flag.
        disposable = Observable.create(new ObservableOnSubscribe<ArrayList<KLineEntry>>() {
                    @Override
                    public void subscribe(ObservableEmitter<ArrayList<KLineEntry>> emitter) throws Exception {
                        // Nothing is emitted into a subscription that is already cancelled.
                        if (emitter != null && !emitter.isDisposed()) {
                            emitter.onNext(list);
                        }
                    }
                })
                .compose(new ObservableTransformer<ArrayList<KLineEntry>, ArrayList<KLineEntry>>() {
                    @Override
                    public ObservableSource<ArrayList<KLineEntry>> apply(Observable<ArrayList<KLineEntry>> upstream) {
                        return upstream.subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                })
                .subscribe(new DealChartConsumer(this, tick, isSocket, 2));
    }

    @Override
    public final void receiveEvent(NamedValue event) {
        String value = event.getName();
        Object tag = event.tag;
        // A dedicated chart tick turns off the batch tick path for good, and it is applied only
        // once dataReady is set and its name matches this symbol.
        if (TextUtils.equals("event_socket_chart_tick", value)) {
            TickBean tick = (TickBean) tag;
            useSocketTick = false;
            if (dataReady && TextUtils.equals(symbol.getSymbolName(), tick.getName())) {
                applyTick(tick);
            }
            return;
        }
        if (TextUtils.equals("event_socket_tick", event.getName())) {
            // A batch may hold ticks for several symbols; only those whose name matches this
            // chart's symbol are applied, in list order.
            if (useSocketTick) {
                SocketBean bean = (SocketBean) tag;
                List<TickBean> tickList = (List<TickBean>) bean.getData();
                if (tickList == null) {
                    return;
                }
                for (TickBean tick : tickList) {
                    if (symbol.getSymbolName().equals(tick.getName())) {
                        applyTick(tick);
                    }
                }
            }
            return;
        }
        if (TextUtils.equals("event_socket_time", event.getName())) {
            // Batches arriving while the fragment is stopped are dropped, and dataReady keeps its
            // previous value.
            if (!visible) {
                return;
            }
            SocketBean bean = (SocketBean) tag;
            if (bean == null || bean.getData() == null) {
                return;
            }
            // Only a batch of 300 or more ticks marks the chart's load as successful and records
            // the first tick's time; a null time keeps the previous value.
            if (300 <= ((List) bean.getData()).size()
                    && ((List) bean.getData()).size() > 0) {
                FragmentDealChartProBinding current = getBinding();
                if (current != null) {
                    current.klcChart.setLoadSuccess(true);
                }
                Long timeStamp = ((TickBean) ((List) bean.getData()).get(0)).getTimeStamp();
                firstTimeStamp = timeStamp == null ? firstTimeStamp : timeStamp.longValue();
            }
            dataReady = true;
            if (bean.getData() != null) {
                ArrayList<KLineEntry> entryList = new ArrayList<>();
                for (TickBean tickItem : (List<TickBean>) bean.getData()) {
                    // Ticks missing ask, bid or time are skipped. Open and high take the ask and
                    // close and low take the bid, so each tick becomes a one-point bar labelled
                    // HH:mm:ss.
                    if (tickItem.getAsk() != null && tickItem.getBid() != null && tickItem.getTimeStamp() != null) {
                        KLineEntry item = new KLineEntry();
                        item.open = ValueFormatUtils.toFloat(ValueFormatUtils.formatNumber(tickItem.getAsk(), digits, 2));
                        item.close = ValueFormatUtils.toFloat(ValueFormatUtils.formatNumber(tickItem.getBid(), digits, 2));
                        item.bollMid = ValueFormatUtils.toFloat(ValueFormatUtils.formatNumber(tickItem.getAsk(), digits, 2));
                        item.high = ValueFormatUtils.toFloat(ValueFormatUtils.formatNumber(tickItem.getAsk(), digits, 2));
                        item.low = ValueFormatUtils.toFloat(ValueFormatUtils.formatNumber(tickItem.getBid(), digits, 2));
                        long timeMillis = tickItem.getTimeStamp() * 1000L;
                        SimpleDateFormat timeFormat = DateUtils.timeFormat;
                        item.symbol = android.support.v4.media.TextHelper.formatDate(timeMillis, new SimpleDateFormat("HH:mm:ss"));
                        item.name = String.valueOf(tickItem.getTimeStamp());
                        // Digits are stored as text for applyTick, read from SymbolCache with 2 as
                        // the default argument.
                        item.dateText = String.valueOf(SymbolCache.getDigitsOrDefault(2, symbolName));
                        item.index = 1;
                        entryList.add(item);
                    }
                }
                // The combined list is sent with isSocket true, so the chart receives every batch
                // since the last reload, not only this one.
                if (cachedData != null) {
                    entryList.addAll(cachedData);
                }
                cachedData = entryList;
                subscribeChartData(entryList, null, true);
            }
            return;
        }
        // A new market connection drops the cache and reloads from the current time, since passing
        // false clears dataList.
        if (TextUtils.equals("event_market_connected", event.getName())) {
            cachedData = null;
            requestChartData(period, symbolName, false);
            return;
        }
        if (TextUtils.equals("event_chart_primary_index", event.getName())) {
            FragmentDealChartProBinding current = getBinding();
            if (current == null) return;
            BaseKLineChartView cv = current.klcChart;
            int position = (int) event.tag;
            // Line mode keeps no main overlay whichever position is chosen.
            if (rawPeriod == -1) {
                cv.changeMainDrawType(Status.NONE);
                return;
            }
            switch (position) {
                case 1:
                    cv.changeMainDrawType(Status.BOLL);
                    break;
                case 2:
                    cv.changeMainDrawType(Status.NONE);
                    break;
                default:
                    cv.changeMainDrawType(Status.MA);
                    break;
            }
            return;
        }
        if (TextUtils.equals("event_chart_secondary_index", event.getName())) {
            FragmentDealChartProBinding current = getBinding();
            if (current == null) return;
            BaseKLineChartView cv = current.klcChart;
            int position = (int) event.tag;
            // Line mode keeps the child chart hidden whichever position is chosen.
            if (rawPeriod == -1) {
                cv.hideChildDraw();
                return;
            }
            switch (position) {
                case 1:
                    cv.setChildDraw(1);
                    break;
                case 2:
                    cv.setChildDraw(2);
                    break;
                case 3:
                    cv.hideChildDraw();
                    break;
                default:
                    cv.setChildDraw(0);
                    break;
            }
        }
    }
}
