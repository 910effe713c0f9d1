/*
 * Computes the margin needed to open a position in one symbol at a chosen volume, and shows it in
 * dollars and in a chosen local currency. setSymbol pulls contract size, margin scale and leverage
 * for the symbol and subscribes to its ticks. Socket tick events reach receiveEvent, and
 * updatePrice then stores the ask price and recalculates during deal time. calculateMargin needs
 * askPrice, contractSize, marginScale and a nonzero leverage before its result means anything. The
 * currency list loaded through the presenter feeds the conversion popup, and the chosen symbol is
 * kept in AppCacheKeys.calculatorSymbol so it comes back when the view is rebuilt.
 */
package com.selvalor.online.ui.find.child.calculator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.adapter.CalculatorVolumeAdapter
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.CurrencyBean
import com.selvalor.online.bean.NewCurrencyListBean
import com.selvalor.online.databinding.FragmentCalculatorMarginBinding
import com.selvalor.online.mvp.contract.CalculatorMarginContract
import com.selvalor.online.mvp.model.CalculatorMarginModel
import com.selvalor.online.mvp.presenter.CalculatorMarginPresenter
import com.selvalor.online.ui.home.child.TouchDispatchListener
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
import com.lib.socket.bean.SocketAccountData
import com.lib.socket.bean.TickBean
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.SocketData
import com.lib.socket.interf.SocketRequest
import com.lib.socket.util.CalculationHelper
import com.selvalor.libframework.extraFunction.value.CoroutineHelper as FunctionUtils
import com.selvalor.libframework.extraFunction.value.getColor2
import com.selvalor.libframework.extraFunction.value.getColor3
import com.selvalor.libframework.extraFunction.value.getDrawable2
import com.selvalor.libframework.extraFunction.value.getDrawable3
import app.image.loadImage
import app.analytics.NamedValue
import app.ui.VolumeRepeater
import io.reactivex.internal.observers.ValueFormatUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import app.calculator.MarginVolumeCallback
import app.data.filter.CollectionUtils
import app.util.view.RecyclerViewUtils
import app.util.view.setClick
import app.util.view.setGone
import app.util.view.show
import popup.PopupConfig
import app.ui.callbacks.MultiCallbackListener
import com.selvalor.online.utils.ResourceUtils
import app.calculator.MarginCalculatorHandler

/**
 * 保证金计算
 */
@SocketRequest
class CalculatorMarginFragment : BaseMvpVBFragment<CalculatorMarginPresenter, CalculatorMarginModel, FragmentCalculatorMarginBinding>(), CalculatorMarginContract.View {

    /**
     * The preset volume buttons; calculateMargin also takes its first and last entries as the
     * lower and upper volume bounds.
     */
    val volumeList: ArrayList<String> by lazy {
        arrayListOf(ResourceUtils.getString(R.string.vol0_1),
            ResourceUtils.getString(R.string.vol0_25),
            ResourceUtils.getString(R.string.vol0_5),
            ResourceUtils.getString(R.string.vol0_75),
            ResourceUtils.getString(R.string.vol1_0),
            ResourceUtils.getString(R.string.vol2_5),
            ResourceUtils.getString(R.string.vol5_0))
    }

    val volumeAdapter: CalculatorVolumeAdapter by lazy { CalculatorVolumeAdapter() }
    var volumeIndex = 0
    var currencyList: List<CurrencyBean>? = null
    private var symbol:String? = null//当前所选品种
    /**
     * Set only by updatePrice, so it stays null until a tick for the current symbol arrives.
     */
    var askPrice: BigDecimal? = null//卖出价格
    var contractSize: BigDecimal? = null
    var marginScale: BigDecimal? = null
    /**
     * Rounded to two places; updateConversion reads it to derive the local-currency figure.
     */
    var requiredMargin: BigDecimal? = null//保证金
    var currency: CurrencyBean? = null//当前汇率单位
    /**
     * Zero means no leverage is known yet, and calculateMargin does nothing while it stays zero.
     */
    var leverage = 0//杠杆比例
    /**
     * Lots; changed by the preset grid, the +/- repeater and typing in volumeEdit.
     */
    var volume = 0.01

    override fun setLayoutId(): Int = R.layout.fragment_calculator_margin

    override fun initData() {
        // The result comes back through showNewCurrencyList.
        mPresenter?.loadNewCurrencyList()
    }

    override fun initLanguageText() {

        mViewBind.marginText.text = AppRes.getStringById(R.string.calculator_margin)
        mViewBind.selectSymbolText.text = AppRes.getStringById(R.string.select_symbol)
        mViewBind.selectVolumeText.text = AppRes.getStringById(R.string.select_volume)
        mViewBind.calculatorButton.text = AppRes.getStringById(R.string.calculate)

    }

    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun initView(state: Bundle?) {

    }

    override fun initViewToViewCreated() {

        // A four-column grid, with the first preset marked selected to start.
        RecyclerViewUtils.setGridAdapter(mViewBind.volumeList, volumeAdapter, 4)
        volumeAdapter.setNewData(volumeList)
        volumeAdapter.onItemClickListener = MultiCallbackListener(this, 5)
        volumeAdapter.selectedPosition = 0
        // Each clickable view gets its own handler instance, told apart by the integer code passed
        // with it.
        mViewBind.symbolView.setClick(MarginCalculatorHandler(this, 1))
        mViewBind.chartView.setClick(MarginCalculatorHandler(this, 2))
        mViewBind.calculatorButton.setClick(MarginCalculatorHandler(this, 3))
        mViewBind.localText.setClick(MarginCalculatorHandler(this, 4))


        // Handles press-and-hold repeating on the add and subtract volume buttons.
        VolumeRepeater(_mActivity as? BaseActivity, mViewBind.volumeAddButton, mViewBind.volumeLessButton, MarginVolumeCallback(this))

        initLanguageText()

        mViewBind.volumeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs the parse through runSafely, so partial input such as "." or "" doesn't
                // escape as an exception from the listener.
                FunctionUtils.runSafely { MarginCalculatorHandler(this@CalculatorMarginFragment, 11)(s.toString()) }
            }

            override fun afterTextChanged(s: Editable?) {
                // Keeps at most two decimals. Editing s here fires this callback again, so a paste
                // of "1.2345" becomes "1.235" and then "1.23".
                val temp = s?.toString()?.trim() ?: return
                val index = temp.indexOf(".", 0, false)
                if (index >= 0) {
                    val length = temp.length - index - 1
                    if (length > 2) {
                        s.delete(index + 3, index + 4)
                    }
                }
            }
        })
        mViewBind.volumeEdit.setOnTouchListener(TouchDispatchListener(this, 3))
        // Stops parent views from taking over the touch stream while the volume field has focus.
        mViewBind.volumeEdit.setOnFocusChangeListener { _, hasFocus: Boolean -> if (hasFocus) mViewBind.rootView.requestDisallowInterceptTouchEvent(true) }
        // Restores the last picked symbol; with none cached, setSymbol only clears the field.
        setSymbol(AppCacheKeys.calculatorSymbol.get())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The symbol picker returns on request code 1300. The pick is cached before setSymbol
        // runs, so it survives the next view rebuild.
        if (requestCode == 1300 && resultCode == Activity.RESULT_OK) {
            val symbol = data?.getStringExtra("symbol")
            AppCacheKeys.calculatorSymbol.set(symbol)
            setSymbol(symbol)
            calculateMargin(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the tick subscription only when setSymbol had subscribed one.
        symbol?.let {
            SocketSend.tickChartCancel()
        }
    }

    /**
     * 更新汇率
     */
    fun updateConversion() {
        currency?.let {
            mViewBind.localText.text = "${it.unit} 1:${it.currency}"
            // The margin is multiplied by the currency rate, and an unparsable rate counts as 0.0.
            // For example, 550.00 × 7.1 rounds half-up to 3905.00.
            mViewBind.calculatorMoneyLocalText.text = "≈${(ValueFormatUtils.toBigDecimal(requiredMargin).multiply(ValueFormatUtils.parseBigDecimalOrDefault(it.currency, 0.0))).setScale(2, RoundingMode.HALF_UP)} ${it.unit}"
        }
    }

    /**
     * 计算保证金
     */
    fun calculateMargin(showHandler: Boolean) {
        // Volume is checked against the first and last presets, each parsed as a double with 0.0
        // as fallback. Only user-triggered calls (showHandler true) show the toast; tick-driven
        // calls just return.
        val start = CollectionUtils.getOrNullSafe(0, volumeList)
        if (start != null && volume < ValueFormatUtils.parseDoubleOrDefault(start, 0.0)) {
            if (showHandler) {
                CommonUtils.showToastIfNotNull("${ResourceUtils.getString(R.string.volume_not_low)}${start}${ResourceUtils.getString(R.string.hand)}")
            }
            return
        }
        val end = CollectionUtils.getOrNullSafe(volumeList.size - 1, volumeList)
        if (end != null && volume > ValueFormatUtils.parseDoubleOrDefault(end, 0.0)) {
            if (showHandler) {
                CommonUtils.showToastIfNotNull("${ResourceUtils.getString(R.string.volume_not_height)}${end}${ResourceUtils.getString(R.string.hand)}")
            }
            return
        }
        // Leverage is the divisor below, and BigDecimal division by zero throws
        // ArithmeticException.
        if (leverage == 0) return

        val symbolRate = CalculationHelper.getExchangeRate(symbol)
        val askPriceVal = ValueFormatUtils.toBigDecimal(askPrice)
        // Uses the string form so that 0.01 becomes scale-2 0.01 rather than the binary expansion
        // of the double.
        val volumeDecimal = BigDecimal(volume.toString())
        val contractDecimal = ValueFormatUtils.toBigDecimal(contractSize)
        val marginDecimal = ValueFormatUtils.toBigDecimal(marginScale)
        val leverageDecimal = BigDecimal.valueOf(leverage.toLong())

        // Ask × volume × contract × marginScale ÷ leverage ÷ rate. Both divisions keep the
        // dividend's scale. Example: 1.1000 × 0.5 × 100000 × 1 ÷ 100 ÷ 1 = 550.00000, set to
        // 550.00.
        requiredMargin = askPriceVal.multiply(volumeDecimal)
            .multiply(contractDecimal)
            .multiply(marginDecimal)
            .divide(leverageDecimal, RoundingMode.HALF_EVEN)
            .divide(symbolRate, RoundingMode.HALF_EVEN)
            .setScale(2, RoundingMode.HALF_UP)

        // Shown with a literal dollar sign in front, so "$550.00".
        mViewBind.calculatorMoneyText.text = "$${requiredMargin?.setScale(2, RoundingMode.HALF_UP)}"

        updateConversion()
    }

    fun setSymbol(symbol: String?) {
        this.symbol = symbol
        symbol?.let {
            // Subscribes ticks for the new symbol; receiveEvent drops ticks whose name doesn't
            // match it.
            SocketSend.tickChart(it)
            val symbolBean = SymbolCache.getSymbol(it)
            val contractUnit = symbolBean?.contractUnit
            // These stay null when SymbolCache has no entry or field for the symbol.
            contractSize = if (contractUnit != null) BigDecimal(contractUnit) else null
            val marginScaleText = symbolBean?.marginScale
            marginScale = if (marginScaleText != null) BigDecimal(marginScaleText) else null

            mViewBind.iconLayout.background = getDrawable2(
                when (symbolBean?.categoryId) {
                    1 -> R.drawable.shape_demo_bg1
                    2 -> R.drawable.shape_demo_bg2
                    3 -> R.drawable.shape_demo_bg3
                    4 -> R.drawable.shape_demo_bg4
                    else -> R.drawable.shape_demo_bg1
                }
            )

            mViewBind.iconImage.loadImage(symbolBean?.iconUrl)
            mViewBind.symbolNameText.text = symbolBean?.name
            mViewBind.chartNameText.text = symbolBean?.name
            mViewBind.chartDetailsText.text = CollectionUtils.getOrNullSafe(0, symbolBean?.comment) ?: ""

            // Uses the last cached tick so a price shows at once instead of waiting for the next
            // socket push.
            val tick = WebSocketLib.getVarietyTick(it)
            updatePrice(symbolBean, tick)
            // Leverage falls back from the real account to the demo account, then to the
            // default_leverage string resource parsed with 0 as fallback.
            leverage = SocketData.getSocketAccountData(SocketType.REAL).leverage
            if (leverage == 0) {
                leverage = SocketData.getSocketAccountData(SocketType.DEMO).leverage
            }
            if (leverage == 0) {
                leverage = ValueFormatUtils.parseIntOrDefault(AppRes.getStringById(R.string.default_leverage), 0)
            }
        }
    }

    override fun receiveEvent(event: NamedValue) {

        if (event != null) {

            val value = event.tag
            if (TextUtils.equals("event_socket_chart_tick", event.name)) {
                // Ticks for any other symbol are ignored.
                val tick = value as? TickBean
                val name = tick?.name
                if (symbol == name) {
                    updatePrice(SymbolCache.getSymbol(symbol), tick)
                }
            } else if (TextUtils.equals("event_socket_margin_subscribe", event.name)) {
                val accountData = value as? SocketAccountData
                // A later subscription update replaces the leverage chosen in setSymbol.
                leverage = ValueFormatUtils.toInt(accountData?.leverage)
            }
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun showNewCurrencyList(data: NewCurrencyListBean) {
        // Stored for showCurrencyPopup, which does nothing until this has arrived.
        currencyList = data?.data
        val areaCode = UserHelper.getAreaCode()
        // The handler only runs when the user has a non-empty area code.
        areaCode?.apply { ValueFormatUtils.runIfNotEmpty(this, MarginCalculatorHandler(this@CalculatorMarginFragment, 5)) }
    }

    fun showCurrencyPopup(view: View) {
        currencyList?.let {
            NewCurrencyListPopup(_mActivity, it, MarginCalculatorHandler(this, 0)).apply {
                popupInfo = PopupConfig().apply {
                    autoOpenSoftInput = true
                    hasStatusBar = true
                    hasNavigationBar = true
                    atView = null
                    watchView = null
                    hasShadowBg = false
                    requestFocus = true
                    popupCallback = null
                    maxHeight = Int.MIN_VALUE
                    centerHorizontal = false
                    moveUpToKeyboard = true
                    darkTheme = false
                    viewMode = false
                    destroyOnDismiss = false
                }
                show()
            }
        }
    }

    val priceTrend = PriceChangeFilter()
    fun updatePrice(symbol: VarietiesBean.SymbolListBean?, tick: TickBean?) {
        // askPrice keeps its old value when no tick is given.
        if (tick == null) return
        val inTime = symbol?.isDealTime(DateUtils.getCurrentTime()) ?: false

        // A null ask clears askPrice, so the next margin calculation works without a price.
        this.askPrice = tick.ask?.let { BigDecimal(it.toString()) }
        mViewBind.chartPriceText.text = AppRes.formatDecimal(SymbolCache.getDigitsOrDefault(2, tick.name), 4, ValueFormatUtils.toDouble(tick.ask))

        if (inTime) {
            if (tick.ask != null) {
                val priceStr = tick.ask.toString()
                // Rising means the up icon, falling or unchanged means the down icon. Green marks
                // a rise and red a fall, and isRedGreenOff swaps the two colours.
                val (resId, colorId) = when {
                    priceTrend.isPriceRising(this.symbol ?: "", priceStr) -> if (SymbolCache.isRedGreenOff()) R.drawable.ic_red_up to R.color.colorRed else R.drawable.ic_green_up to R.color.colorGreen
                    else -> if (SymbolCache.isRedGreenOff()) R.drawable.ic_green_down to R.color.colorGreen else R.drawable.ic_red_down to R.color.colorRed
                }

                mViewBind.chartPriceText.setTextColor(getColor2(colorId))
                mViewBind.chartVarietiesProfitLossText.setTextColor(getColor2(colorId))
                mViewBind.chartVarietiesProfitText.setTextColor(getColor2(colorId))

                mViewBind.chartProfitImage.show()
                val drawable = getDrawable3(resId, mViewBind.chartProfitImage)
                mViewBind.chartProfitImage.setImageDrawable(drawable)
            }

            mViewBind.chartVarietiesProfitText.text = tick.percentChangeString + "%"
            mViewBind.chartVarietiesProfitLossText.text = tick.valueChangeString
            mViewBind.chartVarietiesProfitLossText.show()

            // Margin is only recomputed from ticks while the symbol is in deal time.
            calculateMargin(false)
        } else {
            // Outside deal time the price turns grey, the change figures are hidden, and the
            // margin is left as it was.
            mViewBind.chartPriceText.setTextColor(getColor2(R.color.colorGray))
            mViewBind.chartVarietiesProfitLossText.setGone()
            mViewBind.chartVarietiesProfitText.text = AppRes.getStringById(R.string.placeholder)
            mViewBind.chartVarietiesProfitText.setTextColor(getColor3(R.color.colorGray))
            mViewBind.chartProfitImage.setGone()
        }
    }





    fun openChart(view: View) {
        // Falls back from the current symbol to the last opened symbol, then to the
        // default_symbol_name resource, skipping any empty value.
        val symbolName = symbol?.takeIf { it.isNotEmpty() } ?: AppCacheKeys.lastOpenSymbol.get().takeIf { it.isNotEmpty() } ?: ResourceUtils.getString(R.string.default_symbol_name)
        val socketType = SocketType.REAL
        val bundle = Bundle().apply {
            putParcelable("symbol_list", SymbolCache.getSymbol(symbolName))
            putString("source", "InternalJumpHelper")
        }
        // The chart always opens against the real account socket.
        SocketData.switchSocketType(socketType)

        NavigationHelper.openDealChart(_mActivity, bundle)
    }

    fun updateVolumeText() {
        // setText fires the TextWatcher, so the typed-volume handler also sees the new value.
        mViewBind.volumeEdit.setText(ValueFormatUtils.formatNumber(volume, 0, 3))
    }

}
