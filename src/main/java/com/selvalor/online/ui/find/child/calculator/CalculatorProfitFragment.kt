/*
 * Drives a trading profit calculator screen. The user picks a symbol in a separate activity and
 * sets a lot volume with preset chips, the plus and minus buttons or free text; a point value
 * arrives as an event, and Calculate turns these into a dollar profit and an amount converted into
 * a chosen currency. The presenter loads the currency list in initData and returns it through
 * showNewCurrencyList. Choosing a symbol subscribes to its ticks, and tick events refresh the
 * price row. currentSymbol, volume, pointValue, profitValue and currency are shared fields, and
 * the displayed results change only when updateVolumeCheck or updateProfitValue runs, not when a
 * field is assigned.
 */
package com.selvalor.online.ui.find.child.calculator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.events.EventBus
import app.data.filter.CollectionUtils
import com.selvalor.online.R
import com.selvalor.online.adapter.CalculatorVolumeAdapter
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.app.AppState
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.CurrencyBean
import com.selvalor.online.bean.NewCurrencyListBean
import com.selvalor.online.databinding.FragmentCalculatorProfitBinding
import com.selvalor.online.mvp.contract.CalculatorMarginContract
import com.selvalor.online.mvp.model.CalculatorMarginModel
import com.selvalor.online.mvp.presenter.CalculatorMarginPresenter
import com.selvalor.online.ui.home.child.task.TaskPageFactory
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.utils.helper.PriceChangeFilter
import com.selvalor.online.widget.popup.NewCurrencyListPopup
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.CommonUtils
import com.meltelor.library_base.utils.DateUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.SocketSend
import com.lib.socket.base.SocketType
import com.lib.socket.bean.TickBean
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.SocketData
import com.lib.socket.interf.SocketRequest
import com.lib.socket.util.CalculationHelper
import com.lxj.xpopup.XPopup
import com.selvalor.online.utils.ResourceUtils as LanguageUtils
import com.selvalor.libframework.extraFunction.value.CoroutineHelper as SafeRunner
import app.analytics.NamedValue
import app.util.view.RecyclerViewUtils
import app.util.view.WidgetExtensions as TabUtils
import utils.ViewUtils
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.ResUtils
import app.ui.VolumeRepeater
import java.math.BigDecimal

@SocketRequest
class CalculatorProfitFragment :
    BaseMvpVBFragment<CalculatorMarginPresenter, CalculatorMarginModel, FragmentCalculatorProfitBinding>(),
    CalculatorMarginContract.View{

    /**
     * Null until updateSymbol runs; the tick filter in receiveEvent and the profit calculation in
     * updateVolumeCheck both depend on it.
     */
    private var currentSymbol: String? = null

    /**
     * Starts at 0.01 to match the first preset chip, which initViewToViewCreated marks as
     * selected.
     */
    private var volume = 0.01         //手数值

    /**
     * Besides the chip labels, the first and last entries are the minimum and maximum volumes that
     * updateVolumeCheck enforces, 0.01 and 10 here, so reordering this list changes the limits.
     */
    private val volumeItems by lazy { arrayListOf(0.01.toString(), 1.toString(), 5.toString(), 10.toString()) }

    private val volumeAdapter by lazy { CalculatorVolumeAdapter() }

    /**
     * The last profit from CalculationHelper, kept so that a later change of currency can convert
     * it without recalculating.
     */
    private var profitValue: BigDecimal? = null

    internal var currency: CurrencyBean? = null

    internal var pointValue: Double? = 0.0

    internal var currencyList: List<CurrencyBean>? = null

    /**
     * Maps tab positions 0 and 1 to the child page tags; the order must match tabTitles, because
     * the selected tab's position is passed straight to showTab.
     */
    private val pageFactory = TaskPageFactory(
        mapOf(
            0 to "profitPoint",
            1 to "openClose"
        ),
        R.id.flContainer,
        3
    )

    private val tabTitles = arrayListOf(
        AppRes.getStringById(R.string.calculator_profit_point),
        AppRes.getStringById(R.string.calculator_open_close)
    )

    private var msgFrom = 0

    private val priceFilter = PriceChangeFilter()

    override fun setLayoutId(): Int = R.layout.fragment_calculator_profit

    override fun initPresenter() {
        // Connects the presenter to its model and to this view before initData asks it to load
        // data.
        mPresenter?.setMV(mModel, this)
    }

    override fun initData() {
        // The result comes back asynchronously through showNewCurrencyList.
        mPresenter?.loadNewCurrencyList()
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initViewToViewCreated() {
        RecyclerViewUtils.setupGrid(mViewBind.rvVolume, volumeAdapter, 4)
        volumeAdapter.setNewData(volumeItems)
        // A chip tap sets the volume, rewrites the text field and then validates and calculates
        // with toasts shown, so a chip acts as an immediate Calculate.
        volumeAdapter.setOnItemClickListener { _, _, position ->
            volumeAdapter.selectedPosition = position
            (CollectionUtils.getOrNullSafe(position, volumeItems) as String?)?.let {
                volume = ValueFormatUtils.parseDoubleOrDefault(it, 0.0)
            }
            updatePointText()
            updateVolumeCheck(true)
        }
        volumeAdapter.selectedPosition = 0
        ViewUtils.onClick(mViewBind.llSelectSymbol) {
            // Request code 1300 must match the check in onActivityResult.
            startActivityForResult(
                Intent(
                    this@CalculatorProfitFragment._mActivity,
                    CalculatorSymbolActivity::class.java
                ), 1300
            )
        }
        ViewUtils.onClick(mViewBind.tvGoTrade) {
            val bundle = Bundle()
            // Falls back from the current symbol to the cached calculator symbol and then to the
            // default symbol name, so the trade screen always receives a lookup key.
            var symbol = currentSymbol
            if (symbol.isNullOrEmpty()) {
                symbol = AppCacheKeys.calculatorSymbol.get()
                if (symbol.isEmpty()) {
                    symbol = LanguageUtils.getString(R.string.default_symbol_name)
                }
            }
            bundle.putParcelable("symbol_list", SymbolCache.getSymbol(symbol))
            bundle.putString("source", "InternalJumpHelper")
            // Switches the socket to the real account type before the chart opens.
            SocketData.switchSocketType(SocketType.REAL)
            NavigationHelper.openDealChart(_mActivity, bundle)
        }
        ViewUtils.onClick(mViewBind.stvCalculate) {  //计算盈利金额
            updateVolumeCheck(
                true
            )
        }
        ViewUtils.onClick(mViewBind.tvCurrency) {
            currencyList?.let { list ->
                XPopup.Builder(_mActivity)
                    .asCustom(NewCurrencyListPopup(_mActivity, list) { selected ->
                        currency = selected
                        // Reformats the already computed profit in the new currency; no new profit
                        // calculation happens here.
                        updateProfitValue()
                    })
                    .show()
            }
        }

        VolumeRepeater(
            _mActivity as? BaseActivity,
            mViewBind.ivVolumePlus,
            mViewBind.ivVolumeMinus
        ) { isPlus: Boolean ->
            volume = if (isPlus) volume + 0.01 else volume - 0.01
            updatePointText()
        }
        initLanguageText()

        mViewBind.etVolume.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                SafeRunner.run {
                    // Any text that does not parse becomes 0.0, which later fails the minimum
                    // check rather than throwing.
                    volume = ValueFormatUtils.parseDoubleOrDefault(s?.toString(), 0.0)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // keep at most two digits after the decimal point
                s?.let {
                    val text = it.toString().trim()
                    val i = text.indexOf(".")
                    // When more than two digits follow the point, this deletes the third one; for
                    // "1.234", i is 1, 5 - 1 - 1 = 3 > 2, and delete(4, 5) leaves "1.23". The i >=
                    // 0 check skips text with no point.
                    if (text.length - i - 1 > 2 && i >= 0) {
                        s.delete(i + 1 + 2, i + 2 + 2)
                    }
                }

            }
        })

        // Returning false leaves the touch to the field's normal handling.
        mViewBind.etVolume.setOnTouchListener { _, _ -> false }

        mViewBind.etVolume.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // On losing focus the typed value is rewritten in the standard number format.
                updatePointText()
            }
        }

        // Restores the last symbol chosen in an earlier session; a null from the cache leaves the
        // symbol views unset.
        updateSymbol(AppCacheKeys.calculatorSymbol.get())
        for (title in tabTitles) {
            mViewBind.tabLayout.addTab(mViewBind.tabLayout.newTab().setText(title))
        }
        TabUtils.onTabSelected(mViewBind.tabLayout) { tab ->
            pageFactory.showTab(tab!!.position, childFragmentManager, null)
        }
        // Shows the first page at start, because adding tabs alone does not call the selection
        // callback here.
        pageFactory.showTab(0, childFragmentManager, null)
        // The initial colours match the type 0 branch in receiveEvent's calculator type handling.
        mViewBind.stvCalculate.setSolid(
            ResUtils.contextColor(
                _mActivity, if (AppState.colorType == 0) R.color.colorRed else R.color.colorCalculatorBg
            )
        )
        mViewBind.stvCalculate.setPressBgColor(
            ResUtils.contextColor(
                _mActivity,
                if (AppState.colorType == 0) R.color.colorRedPress else R.color.colorCalculatorBgPress
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Stores the chosen symbol before showing it, so the next screen open and the go-trade
        // fallback both use it, then recalculates without toasts.
        if (requestCode == 1300 && resultCode == Activity.RESULT_OK) {
            val symbol = data?.getStringExtra("symbol")
            AppCacheKeys.calculatorSymbol.put(symbol)
            updateSymbol(symbol)
            updateVolumeCheck(false)
        }
    }

    private fun updateSymbol(symbol: String?) {
        currentSymbol = symbol
        // Posts the name even when it is null, so listeners also learn that the symbol was
        // cleared.
        EventBus.post(NamedValue("event_calculator_symbol_name", symbol))
        if (symbol != null) {
            // The tick subscription started here is the one that onDestroy cancels.
            SocketSend.tickChart(symbol)
            val bean = SymbolCache.getSymbol(symbol)
            mViewBind.viewSymbolBg.background =
                ResUtils.fragmentDrawable(this, bean?.categoryId?.let {
                    // Category ids 1 to 4 choose a matching background; any other id or a missing
                    // symbol bean falls back to the first one.
                    when (it) {
                        1 -> R.drawable.shape_demo_bg1
                        2 -> R.drawable.shape_demo_bg2
                        3 -> R.drawable.shape_demo_bg3
                        4 -> R.drawable.shape_demo_bg4
                        else -> R.drawable.shape_demo_bg1
                    }
                } ?: R.drawable.shape_demo_bg1)
            ResUtils.loadImage(mViewBind.ivSymbolIcon, bean?.iconUrl)
            mViewBind.tvCurrentSymbol.text = bean?.name
            mViewBind.tvSymbolName.text = bean?.name
            mViewBind.tvSymbolDesc.text = CollectionUtils.getOrNullSafe(0, bean?.comment) ?: ""
            // Shows the last cached tick straight away instead of waiting for the next socket
            // event.
            val tickBean = WebSocketLib.getVarietyTick(symbol)
            updateTick(bean, tickBean)
        }
    }

    private fun updateTick(symbolList: VarietiesBean.SymbolListBean?, tick: TickBean?) {
        // A null tick leaves the price row as it was.
        if (tick != null) {
            // Treats an unknown symbol the same as a closed market: a grey price, the value change
            // hidden, a placeholder for the percentage and no trend arrow.
            if (symbolList == null || !symbolList.isDealTime(DateUtils.getCurrentTime())) {
                // 休市
                mViewBind.tvPrice.text = AppRes.formatDecimal(
                    SymbolCache.getDigitsOrDefault(
                        2,
                        tick.name
                    ), 4, ValueFormatUtils.toDouble(tick.bid)
                )
                mViewBind.tvPrice.setTextColor(ResUtils.fragmentColor(this, R.color.colorGray))
                ViewUtils.invisible(mViewBind.tvValueChange)
                mViewBind.tvPercentChange.run {
                    text = AppRes.getStringById(R.string.placeholder)
                    setTextColor(ResUtils.viewColor(this, R.color.colorGray))
                }
                ViewUtils.invisible(mViewBind.ivPriceTrend)
            } else {
                // An empty string key is passed to priceFilter if no symbol is set.
                val symbol = currentSymbol ?: ""
                mViewBind.tvPrice.text = AppRes.formatDecimal(
                    SymbolCache.getDigitsOrDefault(
                        2,
                        tick.name
                    ), 4, ValueFormatUtils.toDouble(tick.bid)
                )
                mViewBind.tvPercentChange.text = "${tick.percentChangeString}%"
                mViewBind.tvValueChange.text = tick.valueChangeString
                if (tick.bid != null) {
                    val value = tick.bid.toString()
                    val color: Int
                    val icon: Int
                    // The rising and falling colours swap with SymbolCache.isRedGreenOff(), so the icon
                    // and text colour always agree.
                    if (priceFilter.isPriceRising(symbol, value)) {
                        if (SymbolCache.isRedGreenOff()) {
                            color = R.color.colorRed
                            icon = R.drawable.ic_red_up
                        } else {
                            color = R.color.colorGreen
                            icon = R.drawable.ic_green_up
                        }
                    } else {
                        if (SymbolCache.isRedGreenOff()) {
                            color = R.color.colorGreen
                            icon = R.drawable.ic_green_down
                        } else {
                            color = R.color.colorRed
                            icon = R.drawable.ic_red_down
                        }
                    }
                    mViewBind.tvPrice.setTextColor(ResUtils.fragmentColor(this, color))
                    mViewBind.tvValueChange.setTextColor(ResUtils.fragmentColor(this, color))
                    mViewBind.tvPercentChange.setTextColor(ResUtils.fragmentColor(this, color))
                    mViewBind.ivPriceTrend.run {
                        ViewUtils.visible(this)
                        setImageDrawable(ResUtils.viewDrawable(icon, this))
                    }
                }
            }
        }
    }

    override fun initLanguageText() {
        mViewBind.tvTitle.text = AppRes.getStringById(R.string.calculator_profit)
        mViewBind.tvSelectSymbol.text = AppRes.getStringById(R.string.select_symbol)
        mViewBind.tvSelectVolume.text = AppRes.getStringById(R.string.select_volume)
        mViewBind.stvCalculate.text = AppRes.getStringById(R.string.calculate)
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun receiveEvent(event: NamedValue) {
        if (event != null) {
            val obj = event.tag
            if (TextUtils.equals(
                    "event_socket_chart_tick",
                    event.name
                )
            ) {
                val symbolTick = obj as? TickBean
                // Ticks for other symbols that share the event stream are ignored.
                if (currentSymbol == symbolTick?.name) {
                    updateTick(SymbolCache.getSymbol(currentSymbol), symbolTick)
                }
            } else if (TextUtils.equals(
                    "event_calculator_profit_point",
                    event.name
                )
            ) {
                // Only stores the point value; the profit is recalculated on the next Calculate or
                // chip tap.
                pointValue = ValueFormatUtils.parseDoubleOrDefault(obj as? String, 0.0)
            } else if (TextUtils.equals(
                    "event_calculator_type",
                    event.name
                )
            ) {
                val type = obj as? Int
                val colorRes: Int
                val colorPressRes: Int
                // Type 0 keeps the initial colours, and any other value, including a missing Int,
                // swaps the normal and highlight colours; with colorType 0, type 0 gives red and
                // type 1 gives the calculator background.
                if (type == 0) {
                    colorRes =
                        if (AppState.colorType == 0) R.color.colorRed else R.color.colorCalculatorBg
                    colorPressRes =
                        if (AppState.colorType == 0) R.color.colorRedPress else R.color.colorCalculatorBgPress
                } else {
                    colorRes =
                        if (AppState.colorType == 0) R.color.colorCalculatorBg else R.color.colorRed
                    colorPressRes =
                        if (AppState.colorType == 0) R.color.colorCalculatorBgPress else R.color.colorRedPress
                }
                mViewBind.stvCalculate.setSolid(ResUtils.contextColor(_mActivity, colorRes))
                mViewBind.stvCalculate.setPressBgColor(ResUtils.contextColor(_mActivity, colorPressRes))
            }
        }
    }

    override fun showNewCurrencyList(bean: NewCurrencyListBean) {
        currencyList = bean?.data
        // Preselects the currency whose area_code matches the user's area code; if none matches,
        // currency stays null and updateProfitValue changes nothing.
        UserHelper.getAreaCode()?.let {
            ValueFormatUtils.runIfNotEmpty(it) { currencyBean ->
                currency = currencyList?.firstOrNull { it.area_code == currencyBean }
                updateProfitValue()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        currentSymbol?.let {
            // Cancels only when a symbol was set, because updateSymbol subscribes only for a
            // non-null symbol.
            SocketSend.tickChartCancel()
        }
    }



    private fun updateProfitValue() {
        // Does nothing until a currency is chosen, either by area code or from the popup.
        currency?.let { bean ->
            mViewBind.tvCurrency.text = bean.unit + " 1:" + bean.currency
            mViewBind.tvProfitCurrency.text =
                "≈" + ValueFormatUtils.toBigDecimal(profitValue).multiply(ValueFormatUtils.parseBigDecimalOrDefault(bean.currency, 0.0))
                    .setScale(2, BigDecimal.ROUND_UP) + " " + bean.unit
        }
    }

    private fun updatePointText() {
        // setText fires the TextWatcher again, so volume is parsed back from the formatted text.
        mViewBind.etVolume.setText(ValueFormatUtils.formatNumber(volume, 0, 3))
    }

    private fun updateVolumeCheck(showToast: Boolean) {
        // A volume outside the first and last preset values stops here, with a toast only when
        // showToast is true; for example, 12 lots exceeds the maximum of "10".
        val min = CollectionUtils.getOrNullSafe(0, volumeItems) as String?
        val max = CollectionUtils.getOrNullSafe(volumeItems.size - 1, volumeItems) as String?
        if (min != null && volume < ValueFormatUtils.parseDoubleOrDefault(min, 0.0)) {
            if (showToast) {
                CommonUtils.showToast(AppRes.getStringById(R.string.volume_not_low) + min + AppRes.getStringById(R.string.hand))
            }
        } else if (max != null && volume > ValueFormatUtils.parseDoubleOrDefault(max, 0.0)) {
            if (showToast) {
                CommonUtils.showToast(AppRes.getStringById(R.string.volume_not_height) + max + AppRes.getStringById(R.string.hand))
            }
        } else {
            // With no symbol selected, nothing is calculated and no message appears.
            currentSymbol?.let { symbol ->
                val point = pointValue
                if (point == null) {
                    CommonUtils.showToast(AppRes.getStringById(R.string.please_correct_money))
                    // This return leaves updateVolumeCheck itself, because let is inlined.
                    return
                }
                // The profit is computed from the symbol, the point value and the volume; for
                // example, a volume of 1 and a point value of 100 are passed unchanged to
                // getVarietyProfit.
                val value = CalculationHelper.getVarietyProfit(symbol, point, volume)
                profitValue = value?.let { BigDecimal(it.toString()) }
                // ROUND_UP rounds away from zero, so 12.341 shows as "$12.35". It shows the
                // placeholder when no profit value was produced.
                mViewBind.tvProfit.text = profitValue?.let { "$" + it.setScale(2, BigDecimal.ROUND_UP) }
                    ?: AppRes.getStringById(R.string.placeholder)
                // Refreshes the converted amount so that it matches the new dollar profit.
                updateProfitValue()
            }
        }
    }
}
