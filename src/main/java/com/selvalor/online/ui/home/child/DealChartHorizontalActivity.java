/*
 * Shows a landscape price chart for one symbol. getParams reads the symbol, period and indicator
 * indices from the launch bundle, then initView fills the quote header, builds the period tabs,
 * adds or updates DealChartHorizontalFragment in fl_container and subscribes the symbol on the
 * socket. Socket ticks and market snapshots arrive through receiveEvent and refresh the price,
 * change and high/low texts, while the two radio groups post the chosen indicator indices on the
 * event bus. Leaving by the narrow icon or the back key restores the 375x667 dp AutoSize design
 * size and returns the period and both indices as the result.
 */
package com.selvalor.online.ui.home.child;

import app.analytics.NamedValue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvalor.online.R;
import com.selvalor.online.app.AppState;
import com.selvalor.online.app.MyApplication;
import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.base.bean.Event;
import com.selvalor.online.bean.VarietiesBean;
import com.selvalor.online.utils.helper.GlobalDataHelper;
import com.selvalor.online.utils.helper.TickUpDownHelper;
import com.selvalor.online.utils.NumberFormatUtils;
import com.selvalor.online.utils.ResourceUtils;
import app.events.EventBusUtils;
import com.selvalor.libframework.extraFunction.value.TimeUtils;
import com.selvalor.online.widget.BadgeRadioButton;
import com.lib.socket.SocketSend;
import com.lib.socket.bean.MarketInfoBean;
import com.lib.socket.bean.TickBean;
import com.lib.socket.interf.SocketRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@SocketRequest
public class DealChartHorizontalActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tv_chart_name)
    TextView mTvChartName;
    @BindView(R.id.tv_chart_price)
    TextView mTvChartPrice;
    @BindView(R.id.tv_chart_reduce)
    TextView mTvChartReduce;
    @BindView(R.id.tv_chart_percent)
    TextView mTvChartPercent;
    @BindView(R.id.varieties_profit)
    TextView mVarietiesProfit;
    @BindView(R.id.varieties_profit_loss)
    TextView mVarietiesProfitLoss;
    @BindView(R.id.mi_account)
    MagicIndicator mMiAccount;
    @BindView(R.id.rb_primary_ma)
    BadgeRadioButton mRbPrimaryMa;
    @BindView(R.id.rb_primary_boll)
    BadgeRadioButton mRbPrimaryBoll;
    @BindView(R.id.rg_primary)
    RadioGroup mRgPrimary;
    @BindView(R.id.rb_secondary_macd)
    BadgeRadioButton mRbSecondaryMacd;
    @BindView(R.id.rb_secondary_kdj)
    BadgeRadioButton mRbSecondaryKdj;
    @BindView(R.id.rb_secondary_rsi)
    BadgeRadioButton mRbSecondaryRsi;
    @BindView(R.id.rg_secondary)
    RadioGroup mRgSecondary;
    @BindView(R.id.rb_primary_gone)
    BadgeRadioButton mRbPrimaryGone;
    @BindView(R.id.rb_secondary_gone)
    BadgeRadioButton mRbSecondaryGone;
    @BindView(R.id.iv_narrow)
    ImageView mIvNarrow;
    @BindView(R.id.ll_deal_chart_bg)
    LinearLayout mLlDealChartBg;

    /**
     * Tracks which period tab is selected; init selects the tab of the incoming period and each
     * tab click selects its own index.
     */
    private FragmentContainerHelper containerHelper;

    /**
     * Period values in tab order; a tab index maps back to its period through this list, so tab
     * index 3 gives period 15. The -1 entry is the first tab and matches the default of
     * currentPeriod.
     */
    private List<Integer> periodOptions = new ArrayList<>(Arrays.asList(-1, 1, 5, 15, 30, 60, 240, 1440, 10080, 43200));

    /**
     * Copy of periodOptions that feeds the navigator adapter; it is filled once in
     * initPeriodsAndFragment and set to null in onDestroy, after which the adapter reports 0 tabs.
     */
    private ArrayList<Integer> visiblePeriods = new ArrayList<>(10);


    /**
     * Created only when a symbol was passed in; while it is null showChartFragment adds nothing.
     */
    private DealChartHorizontalFragment chartFragment;

    /**
     * Indices of the checked primary (0 to 2) and secondary (0 to 3) indicator buttons; they come
     * from the launch bundle, change in onCheckedChanged, go to the fragment and are returned as
     * the result.
     */
    private int primaryIndex = 0;
    private int secondaryIndex = 0;

    /**
     * Holds a period value from periodOptions, not a tab index.
     */
    private int currentPeriod = -1;

    private VarietiesBean.SymbolListBean symbol;

    /**
     * Decimal places used when formatting prices; starts at 2 and is refreshed from
     * GlobalDataHelper or the symbol detail on each update.
     */
    private int digits = 2;

    /**
     * Latest list from the market event; only its first entry is read, and only when its symbol
     * matches this screen's symbol.
     */
    private List<MarketInfoBean> marketInfoList;
    /**
     * Running high and low as strings; "0.0" means no value has been stored yet, so the next
     * snapshot replaces it outright.
     */
    String highText="0.0";
    String lowText="0.0";

    /**
     * Decides whether a tick's bid went up, which picks the header colour in
     * updateTickWithDealTime.
     */
    private TickUpDownHelper tickUpDownHelper = new TickUpDownHelper();


    @Override
    public boolean regEvent() {
        return true;
    }

    /**
     * Needs the bound views and the values from getParams: it builds the fragment and tabs,
     * selects the tab of currentPeriod, shows the chart, then checks the radio buttons for the
     * incoming indices.
     */
    private void init(){
        containerHelper = new FragmentContainerHelper();
        initPeriodsAndFragment();
        setupPeriodNavigator();

        // indexOf turns the period into its tab position, for example period 60 gives 5; a period
        // not in periodOptions gives -1.
        int fragmentContainerHelper = periodOptions.indexOf(currentPeriod);
        containerHelper.handlePageSelected(fragmentContainerHelper, false);
        showChartFragment(currentPeriod);

        // The listeners are attached before the setChecked calls below, so a call that changes a
        // group's checked button also runs onCheckedChanged and posts the matching index event.
        mRgPrimary.setOnCheckedChangeListener(this);
        mRgSecondary.setOnCheckedChangeListener(this);

        // An index outside the listed cases leaves the group's checked state as inflated.
        switch (primaryIndex) {
            case 0:
                mRbPrimaryMa.setChecked(true);
                break;
            case 1:
                mRbPrimaryBoll.setChecked(true);
                break;
            case 2:
                mRbPrimaryGone.setChecked(true);
                break;
        }
        switch (secondaryIndex) {
            case 0:
                mRbSecondaryMacd.setChecked(true);
                break;
            case 1:
                mRbSecondaryKdj.setChecked(true);
                break;
            case 2:
                mRbSecondaryRsi.setChecked(true);
                break;
            case 3:
                mRbSecondaryGone.setChecked(true);
                break;
        }
    }

    /**
     * Applies the same design size as onPause before finishing, then hands back the period and
     * both indices under the same keys getParams reads.
     */
    private void finishWithResult() {
        AutoSizeConfig.getInstance().setDesignWidthInDp(375);
        AutoSizeConfig.getInstance().setDesignHeightInDp(667);

        Intent intent = new Intent();
        intent.putExtra("current_period", currentPeriod);
        intent.putExtra("primary_position", primaryIndex);
        intent.putExtra("secondary_position", secondaryIndex);
        setResult(RESULT_OK, intent);
        finish();
    }
    /**
     * Header update used outside deal time: the bid is shown in Double's own string form, the
     * change texts are refreshed, and all three texts get one fixed colour whatever the direction.
     */
    private void updateTickQuote(TickBean tick) {
        if (tick == null) {
            return;
        }

        // Keeps the current digits when the helper has none for this tick's name.
        digits = GlobalDataHelper.getDigitsOrDefault(tick.getName(), digits);
        Double bid = tick.getBid();

        // A null bid leaves the previous price text in place.
        if (bid != null) {
            mTvChartPrice.setText("" + bid);
        }
        mVarietiesProfit.setText(tick.getPercentChangeString()+" %");
        mVarietiesProfitLoss.setText(tick.getValueChangeString());
        updateHighLow();

        mTvChartPrice.setTextColor(ResourceUtils.getColor(this, 2131034635));
        mVarietiesProfit.setTextColor(ResourceUtils.getColor(this, 2131034635));
        mVarietiesProfitLoss.setTextColor(ResourceUtils.getColor(this, 2131034635));
    }


    /**
     * Asks the socket for ticks of this single symbol; with no symbol nothing is subscribed.
     */
    private void subscribeSymbol() {
        if (symbol != null) {
            ArrayList<String> symbolList = new ArrayList<>();
            symbolList.add(symbol.getSymbolName());
            SocketSend.tickCustom(symbolList);
        }

    }
    /**
     * Keeps a running high and low across market snapshots; after the first value, each new one is
     * compared as a float and only a higher high or lower low is kept. For example, a stored high
     * of 1.2345 and a new high of 1.2350 gives the string "1.235", which is then formatted to the
     * symbol's digits for display.
     */
    private void updateHighLow() {
        if (marketInfoList != null && marketInfoList.get(0) != null&&symbol!=null) {
            // A snapshot for another symbol is ignored.
            if (TextUtils.equals(marketInfoList.get(0).getSymbol(), symbol.getSymbolName())){
                MarketInfoBean marketInfoBean = marketInfoList.get(0);
                if (marketInfoBean.getHigh() != null) {
                    highText = highText.equals("0.0")? formatPrice(marketInfoBean.getHigh()):String.valueOf(Math.max(Float.parseFloat(formatPrice(marketInfoBean.getHigh())), Float.parseFloat(highText)));
                    mTvChartReduce.setText("H: " + NumberFormatUtils.format(Double.parseDouble(highText), Integer.parseInt(symbol.getDigits()),4));
                }
                if (marketInfoBean.getLow() != null) {
                    lowText = lowText.equals("0.0")?formatPrice(marketInfoBean.getLow()):String.valueOf(Math.min(Float.parseFloat(formatPrice(marketInfoBean.getLow())),Float.parseFloat(lowText)));
                    mTvChartPercent.setText("L: " +NumberFormatUtils.format(Double.parseDouble(lowText), Integer.parseInt(symbol.getDigits()),4));
                }
            }
        }
    }

    /**
     * A null price counts as 0. The socket sends decimal prices, so the value is only formatted to
     * the symbol's digits.
     */
    private String formatPrice(Double price) {
        if (price == null) {
            price = 0d;
        }
        // The helper's digits for this symbol override the field, and the new value stays for
        // later callers.
        if (null != symbol) {
            digits = GlobalDataHelper.getDigitsOrDefault(symbol.getSymbolName(), digits);
        }


        double value = price;
        return NumberFormatUtils.format(value, digits, 4);
    }

    /**
     * Runs from init before setupPeriodNavigator so the adapter sees every period; the fragment
     * gets the incoming period, 200, the symbol and both indicator indices.
     */
    private void initPeriodsAndFragment() {
        visiblePeriods.addAll(periodOptions);

        if (symbol !=null){
            chartFragment=DealChartHorizontalFragment.newInstance(currentPeriod,200,symbol,primaryIndex,secondaryIndex);
        }
    }
    /**
     * Builds one tab per entry of visiblePeriods with adjust mode on and no indicator; attaching
     * containerHelper lets handlePageSelected move the selection.
     */
    private void setupPeriodNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return visiblePeriods == null ? 0 : visiblePeriods.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);

                // Each period value has its own title string; a value not listed leaves the title
                // null.
                int period = visiblePeriods.get(index);
                String title = null;
                switch (period) {
                    case -1:
                        title = ResourceUtils.getString(2131822877);
                        break;
                    case 1:
                        title = ResourceUtils.getString(2131822075);
                        break;
                    case 5:
                        title = ResourceUtils.getString(2131821449);
                        break;
                    case 15:
                        title = ResourceUtils.getString(2131821421);
                        break;
                    case 30:
                        title = ResourceUtils.getString(2131822876);
                        break;
                    case 60:
                        title = ResourceUtils.getString(2131822074);
                        break;
                    case 240:
                        title = ResourceUtils.getString(2131821457);
                        break;
                    case 1440:
                        title = ResourceUtils.getString(2131821211);
                        break;
                    case 10080:
                        title = ResourceUtils.getString(2131823033);
                        break;
                    case 43200:
                        title = ResourceUtils.getString(2131821920);
                        break;
                }
                titleView.setText(title);
                titleView.setTextSize(13);
                titleView.setBackground(ResourceUtils.getDrawable(2131166727));
                titleView.setNormalColor(ResourceUtils.getColor(DealChartHorizontalActivity.this, 2131034857));
                titleView.setSelectedColor(ResourceUtils.getColor(DealChartHorizontalActivity.this, 2131034450));
                // A click selects this tab, redraws the navigator so every title view is rebuilt,
                // then switches the chart to the period at that index.
                titleView.setOnClickListener(v -> {
                    containerHelper.handlePageSelected(index, false);
                    if (titleView.isSelected()) {
                        titleView.setBackground(ResourceUtils.getDrawable(2131166726));
                    }
                    commonNavigator.notifyDataSetChanged();
                    // periodOptions and visiblePeriods hold the same values in the same order, so
                    // the tab index reads the period straight from periodOptions.
                    currentPeriod = periodOptions.get(index);
                    showChartFragment(currentPeriod);
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // With no indicator, selection shows only through the title colours and
                // backgrounds.
                return null;
            }
        });
        mMiAccount.setNavigator(commonNavigator);
        containerHelper.attachMagicIndicator(mMiAccount);
    }

    private void showSymbolName() {
        if (symbol != null) {
            mTvChartName.setText(symbol.getName());
        }
    }


    /**
     * Same exit path as the back key.
     */
    @OnClick(R.id.iv_narrow)
    public void onViewClicked() {
        finishWithResult();
    }

    @Override
    public int setLayoutId() {
        return 2131492955;
    }

    /**
     * A null bundle keeps the field defaults; a missing int key reads as 0, so a missing period
     * becomes 0 rather than -1.
     */
    @Override
    public void getParams(Bundle intent) {
        if (intent != null) {
            symbol=intent.getParcelable("symbol_list");
            currentPeriod=intent.getInt("current_period");
            primaryIndex=intent.getInt("primary_position");
            secondaryIndex=intent.getInt("secondary_position");
        }
    }

    /**
     * Shows the symbol's cached tick before any socket update arrives, then builds the chart and
     * subscribes; init relies on the symbol already set by getParams.
     */
    @Override
    public void initView() {
        // The landscape chart shows no toolbar.
        hideToolBar();
        showSymbolName();
        if (symbol != null) {
            updateTickWithDealTime(GlobalDataHelper.getTick(symbol.getSymbolName()));
        }
        init();
        subscribeSymbol();
    }
    /**
     * Header update used during deal time and at start: digits come from the symbol detail with
     * newlines removed, the bid is formatted to them, and the colour depends on the bid's
     * direction and on AppState.colorType.
     */
    private void updateTickWithDealTime(TickBean tick) {
        if (tick == null || symbol == null) {
            return;
        }
        VarietiesBean.SymbolListBean detail = GlobalDataHelper.getSymbol(tick.getName());
        // Without symbol details the price and colours stay as they were, but the high and low
        // below are still refreshed.
        if (detail != null) {
            digits = Integer.parseInt(detail.getDigits().replace("\n", ""));
            if (tick.getBid() != null) {
                mTvChartPrice.setText(NumberFormatUtils.format(tick.getBid(), digits,4));
            }
            mVarietiesProfit.setText(tick.getPercentChangeString()+" %");
            mVarietiesProfitLoss.setText(tick.getValueChangeString());
            // 更新涨跌颜色
            if (tickUpDownHelper.isTickBidUp(tick) ? AppState.colorType != 0 : AppState.colorType == 0) {
                mTvChartPrice.setTextColor(ResourceUtils.getColor(this, 2131034985));
                mVarietiesProfit.setTextColor(ResourceUtils.getColor(this, 2131034985));
                mVarietiesProfitLoss.setTextColor(ResourceUtils.getColor(this, 2131034985));
            } else {
                mTvChartPrice.setTextColor(ResourceUtils.getColor(this, 2131034986));
                mVarietiesProfit.setTextColor(ResourceUtils.getColor(this, 2131034986));
                mVarietiesProfitLoss.setTextColor(ResourceUtils.getColor(this, 2131034986));
            }
        }
        updateHighLow();
    }
    /**
     * Picks the header path by whether the symbol is in deal time at the current time.
     */
    private void onTickReceived(TickBean tick) {
        if (tick == null) {
            return;
        }
        long now = TimeUtils.getCurrentTime();
        if (symbol != null && symbol.isDealTime(now)) {
            updateTickWithDealTime(tick);
        } else {
            updateTickQuote(tick);
        }
    }
    /**
     * In deal time a market snapshot only refreshes high and low; outside it the cached tick
     * repaints the whole header, which also refreshes high and low.
     */
    private void handleMarketUpdate(TickBean tick) {
        if (tick == null) {
            return;
        }
        long now = TimeUtils.getCurrentTime();
        if (symbol != null && symbol.isDealTime(now)) {
            updateHighLow();
        } else {
            updateTickQuote(tick);
        }
    }

    /**
     * The first call adds the fragment to fl_container; later calls ask the added fragment to
     * change period with the current indices. commitAllowingStateLoss lets the commit go through
     * even after the state was saved.
     */
    private void showChartFragment(int period) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (chartFragment == null) {
            // fragment 尚未初始化，直接 return
            return;
        }
        if (chartFragment.isAdded()) {
            chartFragment.changePeriod(period, primaryIndex, secondaryIndex);
        } else {
            transaction.add(R.id.fl_container, chartFragment);
        }
        transaction.commitAllowingStateLoss();
    }
    /**
     * Tick events count only when their name equals this symbol's name; market events replace
     * marketInfoList and repaint using the symbol's cached tick.
     */
    @Override
    public void receiveEvent(NamedValue event) {
        if (TextUtils.equals("event_socket_chart_tick", event.getName())) {
            TickBean tick = (TickBean) event.tag;
            if (symbol != null && symbol.getSymbolName().equals(tick.getName())) {
                onTickReceived(tick);
            }
        } else if (TextUtils.equals("event_socket_market", event.getName())) {
            marketInfoList = (List<MarketInfoBean>) event.tag;
            if (marketInfoList != null && symbol != null) {
                TickBean cached = GlobalDataHelper.getTick(symbol.getSymbolName());
                handleMarketUpdate(cached);
            }
        }
    }

    /**
     * Maps the checked button to an index and posts it as an Event; an unlisted checked id keeps
     * the previous index but still posts it, and any other group returns without posting.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        Event event;
        switch (group.getId()) {
            case R.id.rg_primary:
                switch (checkedId) {
                    case R.id.rb_primary_ma:
                        primaryIndex = 0;
                        break;
                    case R.id.rb_primary_boll:
                        primaryIndex = 1;
                        break;
                    case R.id.rb_primary_gone:
                        primaryIndex = 2;
                        break;
                }
                event = new Event<>("event_chart_horizontal_primary_index", Integer.valueOf(primaryIndex));
                break;
            case R.id.rg_secondary:
                switch (checkedId) {
                    case R.id.rb_secondary_macd:
                        secondaryIndex = 0;
                        break;
                    case R.id.rb_secondary_kdj:
                        secondaryIndex = 1;
                        break;
                    case R.id.rb_secondary_rsi:
                        secondaryIndex = 2;
                        break;
                    case R.id.rb_secondary_gone:
                        secondaryIndex = 3;
                        break;
                }
                event = new Event<>("event_chart_horizontal_secondary_index", Integer.valueOf(secondaryIndex));
                break;
            default:
                return;
        }
        EventBusUtils.post(event);
    }

    /**
     * Clears the tab list and drops the fragment reference; if the adapter is asked again,
     * getCount returns 0.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (visiblePeriods != null) {
            visiblePeriods.clear();
            visiblePeriods = null;
        }

        if (chartFragment != null) {
            chartFragment = null;
        }
    }

    /**
     * Back sets the result and finishes before the default key handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Both "gone" buttons share one title string, set whenever language text is applied.
     */
    @Override
    public void initLanguageText() {
        super.initLanguageText();
        mRbPrimaryGone.setText(ResourceUtils.getString(2131821584));
        mRbSecondaryGone.setText(ResourceUtils.getString(2131821584));
    }

    /**
     * Restores the 375x667 dp design size each time the screen pauses.
     */
    @Override
    protected void onPause() {
        super.onPause();
        AutoSizeConfig.getInstance().setDesignWidthInDp(375);
        AutoSizeConfig.getInstance().setDesignHeightInDp(667);
    }
}
