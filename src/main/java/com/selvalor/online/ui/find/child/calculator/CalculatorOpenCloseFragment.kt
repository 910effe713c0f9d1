/*
 * Drives the open/close panel of the calculator: a buy/sell toggle, two price fields (etLeft and
 * etRight) with add/less buttons, and a profit-point figure posted on the EventBus. Clicks and
 * text edits go to helper objects that are handed this fragment, and the fragment holds the state
 * they share: direction, leftValue, rightValue, decimalPlaces and priceStep. initViewToViewCreated
 * must run before the watchers can fire. A symbol-name event later resets the precision and both
 * fields. Each change of direction, and each time the panel is shown again, posts the difference
 * between the two values with the direction's sign.
 */
package com.selvalor.online.ui.find.child.calculator

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.events.EventBus
import app.calculator.CalculatorCloseInputHandler
import app.calculator.CalculatorMarginHolderCallback
import app.calculator.CalculatorOpenCloseViewAction
import app.calculator.CalculatorOpenInputHandler
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.app.AppState
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseVBFragment
import com.selvalor.online.databinding.FragmentCalculatorOpenCloseBinding
import com.meltelor.library_base.helper.SymbolCache
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.interf.SocketRequest
import app.analytics.NamedValue
import app.util.view.isTrue
import app.util.view.setClick
import io.reactivex.internal.observers.ValueFormatUtils
import kotlin.jvm.internal.Ref
import kotlin.math.pow
import com.selvalor.libframework.extraFunction.value.getColor5
import com.selvalor.libframework.extraFunction.value.getDrawable4
import app.ui.VolumeRepeater
import java.math.BigDecimal

/**
 * @Description: 计算器 - 开平仓
 */

@SocketRequest
class CalculatorOpenCloseFragment : BaseVBFragment<FragmentCalculatorOpenCloseBinding>() {

    internal var modeFlag = 0

    /**
     * Numeric values behind etLeft and etRight. reportProfitPoint uses these values, not the field
     * texts, and each watcher zeroes the opposite one when that field is blank.
     */
    internal var leftValue = 0.0
    internal var rightValue = 0.0
    /**
     * Starts from the cached calculator symbol and is replaced by the symbol-name event. It
     * selects the decimal count.
     */
    internal var symbolName =
        AppCacheKeys.calculatorSymbol.getValue()
    private var direction = 0 // 开仓方向 （0：买入；1 卖出）
    /**
     * Set only while receiveEvent blanks both fields, so the two watchers ignore those setText
     * calls instead of filling the other field with "0.0".
     */
    private var clearingInputs = false
    internal var decimalPlaces = 2
    /**
     * Smallest price increment for decimalPlaces digits: 1/10^2 = 0.01 by default, and 0.001 for
     * three digits.
     */
    internal var priceStep = 1 / 100.0
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initLanguageText() {
        viewBinding!!.directionText.text = AppRes.getStringById(R.string.calculator_direction)
        viewBinding!!.enterPriceText.text = AppRes.getStringById(R.string.calculator_enter_price)
        viewBinding!!.latestPriceText.text = AppRes.getStringById(R.string.calculator_latest_price)
        viewBinding!!.limitText.text = AppRes.getStringById(R.string.calculator_price_limit)
        viewBinding!!.buyText.text = AppRes.getStringById(R.string.buy)
        viewBinding!!.sellText.text = AppRes.getStringById(R.string.sell)
    }

    override fun initViewToViewCreated() {
        super.initViewToViewCreated()
        initLanguageText()
        // Runs before decimalPlaces is read from SymbolCache, so the first profit point comes from
        // the zero defaults.
        setCalculatorType(0)

        viewBinding!!.buyText.setClick(CalculatorOpenCloseViewAction(this, 0))
        viewBinding!!.sellText.setClick(CalculatorOpenCloseViewAction(this, 1))
        viewBinding!!.latestPriceText.setClick(CalculatorOpenCloseViewAction(this, 2))

        // Digit count for the current symbol, with 2 passed as the default. priceStep is derived
        // from it on the next line.
        decimalPlaces = SymbolCache.getDigitsOrDefault(2, symbolName)
        priceStep = 1 / 10.0.pow(decimalPlaces.toDouble())

        // Left add/less pair, tied to callback index 0. The safe cast yields null when the host
        // activity is not a BaseActivity.
        VolumeRepeater(
            _mActivity as? BaseActivity,
            viewBinding!!.leftAddButton,
            viewBinding!!.leftLessButton,
            CalculatorMarginHolderCallback(this, 0)
        )
        // Same setup for the right pair, with index 1.
        VolumeRepeater(
            _mActivity as? BaseActivity,
            viewBinding!!.rightAddButton,
            viewBinding!!.rightLessButton,
            CalculatorMarginHolderCallback(this, 1)
        )

        viewBinding!!.etLeft
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (clearingInputs) return
                    // The other field's trimmed text goes into a mutable Ref, so the handler
                    // receives it together with the fragment.
                    val rightText = Ref.ObjectRef<String?>()
                    rightText.element =
                        viewBinding!!.etRight.text?.toString()?.trim()
                    // A blank right field is filled with "0.0" and rightValue is zeroed, so the
                    // handler always has a number to pair with. Because clearingInputs is false,
                    // this setText also fires etRight's own watcher.
                    if (rightText.element.isNullOrEmpty()) {
                        viewBinding!!.etRight.setText("0.0")
                        rightText.element = "0.0"
                        rightValue = 0.0
                    }

                    // The new left text and the open handler go to runIfNotEmpty. The handler
                    // holds the right text and this fragment.
                    ValueFormatUtils.runIfNotEmpty(s?.toString(), CalculatorOpenInputHandler(rightText, this@CalculatorOpenCloseFragment))
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

        viewBinding!!.etRight
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (clearingInputs) return
                    val leftText = Ref.ObjectRef<String?>()
                    leftText.element =
                        viewBinding!!.etLeft.text?.toString()?.trim()
                    // Mirrors the left watcher: a blank left field becomes "0.0" and leftValue
                    // becomes 0.0 before the close handler runs.
                    if (leftText.element.isNullOrEmpty()) {
                        viewBinding!!.etLeft.setText("0.0")
                        leftText.element = "0.0"
                        leftValue = 0.0
                    }

                    ValueFormatUtils.runIfNotEmpty(s?.toString(), CalculatorCloseInputHandler(leftText, this@CalculatorOpenCloseFragment))
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
    }

    fun setCalculatorType(type: Int) {
        direction = type
        // Listeners learn the new direction before the point is posted again with that direction's
        // sign.
        EventBus.post(NamedValue("event_calculator_type", type))
        reportProfitPoint()
        var buyTextColor: Int
        var sellTextColor: Int
        var buyBackground: Int
        var sellBackground: Int

        // colorType 0 makes buy red and sell green, and any other value swaps them. The active
        // side is solid with white text and the other is hollow in its own color. Example: type 0
        // with colorType 0 shows a solid red buy and a hollow green sell with green text.
        if (type == 0) { // 买入
            buyTextColor = R.color.colorTextWhite
            sellTextColor = if (AppState.colorType == 0) R.color.colorGreen else R.color.colorRed
            buyBackground = if (AppState.colorType == 0) R.drawable.ic_left_red_solid else R.drawable.ic_left_green_solid
            sellBackground = if (AppState.colorType == 0) R.drawable.ic_right_green_hollow else R.drawable.ic_right_red_hollow
        } else {
            buyTextColor = if (AppState.colorType == 0) R.color.colorRed else R.color.colorGreen
            sellTextColor = R.color.colorTextWhite
            buyBackground = if (AppState.colorType == 0) R.drawable.ic_left_red_hollow else R.drawable.ic_left_green_hollow
            sellBackground = if (AppState.colorType == 0) R.drawable.ic_right_green_solid else R.drawable.ic_right_red_solid
        }

        viewBinding!!.buyText.background = getDrawable4(buyBackground, _mActivity)
        viewBinding!!.sellText.background = getDrawable4(sellBackground, _mActivity)

        viewBinding!!.buyText.setTextColor(getColor5(buyTextColor))
        viewBinding!!.sellText.setTextColor(getColor5(sellTextColor))
    }

    fun reportProfitPoint() {
        val leftText = viewBinding!!.etLeft.text?.toString()?.trim()
        // A trailing dot means a number is still being typed, so nothing is posted until it is
        // complete.
        if (leftText?.endsWith(".").isTrue() || viewBinding!!.etRight.text?.toString()?.trim()?.endsWith(".").isTrue()) return
        val point: BigDecimal?

        if (direction == 0) {
            // Building each BigDecimal from the Double's string keeps the shown digits exact.
            // Example: left 1.2 and right 1.25 give 0.05 for buy and -0.05 for sell.
            point = BigDecimal(rightValue.toString()).subtract(BigDecimal(leftValue.toString()))
        } else {
            point = BigDecimal(leftValue.toString()).subtract(BigDecimal(rightValue.toString()))
        }

        EventBus.post(NamedValue("event_calculator_profit_point", point.toString()))

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing the fragment again posts the point once more, so listeners reflect this panel's
        // values.
        if (!hidden) {
            reportProfitPoint()
        }
    }

    override fun receiveEvent(event: NamedValue) {
        if (event == null) return
        if (TextUtils.equals("event_calculator_symbol_name", event.name)) {
            // The tag must be a String, or the cast throws.
            symbolName = event.tag as String
            decimalPlaces = SymbolCache.getDigitsOrDefault(2, symbolName)
            priceStep = 1 / 10.0.pow(decimalPlaces.toDouble())
            // Precision is updated first. Then both fields are blanked under the guard flag, so
            // the watchers neither run the handlers nor write "0.0" back.
            clearingInputs = true
            viewBinding!!.etLeft.setText("")
            viewBinding!!.etRight.setText("")
            clearingInputs = false

            // The values are zeroed after the texts are cleared, since the watchers skip the
            // clearing itself.
            leftValue = 0.0
            rightValue = 0.0
            // The skipped watchers would have posted this zero point.
            reportProfitPoint()
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_calculator_open_close
    }
}
