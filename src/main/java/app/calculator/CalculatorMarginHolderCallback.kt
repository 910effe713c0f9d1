/*
 * Steps the fragment's left or right price value down or up by priceStep while a margin button is
 * held, and tints or resets the matching buttons. The mode given at construction picks the side: 0
 * means leftValue, leftEdit and the left buttons, and any other value means the right ones. Each
 * step does its arithmetic in BigDecimal, stores the result as a Double, shows it in the edit
 * field with decimalPlaces digits and bumps the fragment's modeFlag. Cancel restores the
 * background colour and sets modeFlag back to 0, and in the shown code it is the only place that
 * resets it.
 */
package app.calculator

import com.selvalor.online.R
import com.selvalor.online.databinding.FragmentCalculatorOpenCloseBinding
import com.selvalor.online.ui.find.child.calculator.CalculatorOpenCloseFragment
import com.selvalor.online.widget.CalculatorMarginLongTouchHolder
import io.reactivex.internal.observers.ValueFormatUtils
import java.math.BigDecimal
import common.CommonUtils

class CalculatorMarginHolderCallback(private val fragment: CalculatorOpenCloseFragment, private val mode: Int) : CalculatorMarginLongTouchHolder.CallBack {

    /**
     * Lowers the value by priceStep times the repeat multiplier and never goes below 0.01.
     */
    override fun VolumesLess() {
        when (mode) {
            0 -> {
                // A value already at or below 0.01 is left alone and modeFlag does not advance.
                if (!(fragment.leftValue <= 0.01)) {
                    val oldMargin = ValueFormatUtils.toBigDecimal(fragment.leftValue)
                    // Multiplier by modeFlag: 0–10 gives 1, 20–40 gives 2 (40 matches the earlier
                    // range first), 41 and above gives 3, and 11–19 or negative counts fall to
                    // else and give 1; setScale only pads this whole number to decimalPlaces
                    // digits.
                    val priceStep = ValueFormatUtils.toBigDecimal(fragment.priceStep)
                    // step multiplier grows with the repeat count kept in modeFlag
                    val count = ValueFormatUtils.toBigDecimal(when (fragment.modeFlag) {
                        in 0..10 -> 1
                        in 20..40 -> 2
                        in 40..Int.MAX_VALUE -> 3
                        else -> 1
                    }).setScale(fragment.decimalPlaces, BigDecimal.ROUND_HALF_UP)
                    // Example: leftValue 1.2345, priceStep 0.0001 and modeFlag 25 give count 2, so
                    // the new value is 1.2345 − 0.0002 = 1.2343.
                    fragment.leftValue = ValueFormatUtils.toDouble(oldMargin.subtract(priceStep * count))
                    // A step that would overshoot is clamped, for example 0.015 minus 0.01 gives
                    // 0.01 instead of 0.005.
                    if (fragment.leftValue < 0.01) {
                        fragment.leftValue = 0.01
                    }
                    ((fragment.viewBinding)!! as FragmentCalculatorOpenCloseBinding).leftEdit.setText(ValueFormatUtils.formatNumber(fragment.leftValue, fragment.decimalPlaces, 2))
                    // Counting after each step makes a long hold move from 1 to 2 to 3 steps per
                    // call as modeFlag passes 20 and 40.
                    fragment.modeFlag++
                }
            }
            else -> {
                // Same rule as the left branch for rightValue and rightEdit, and it uses the same
                // modeFlag counter.
                if (!(fragment.rightValue <= 0.01)) {
                    val oldMargin = ValueFormatUtils.toBigDecimal(fragment.rightValue)
                    val priceStep = ValueFormatUtils.toBigDecimal(fragment.priceStep)
                    val count = ValueFormatUtils.toBigDecimal(when (fragment.modeFlag) {
                        in 0..10 -> 1
                        in 20..40 -> 2
                        in 40..Int.MAX_VALUE -> 3
                        else -> 1
                    }).setScale(fragment.decimalPlaces, BigDecimal.ROUND_HALF_UP)
                    fragment.rightValue = ValueFormatUtils.toDouble(oldMargin.subtract(priceStep * count))
                    if (fragment.rightValue < 0.01) {
                        fragment.rightValue = 0.01
                    }
                    ((fragment.viewBinding)!! as FragmentCalculatorOpenCloseBinding).rightEdit.setText(ValueFormatUtils.formatNumber(fragment.rightValue, fragment.decimalPlaces, 2))
                    fragment.modeFlag++
                }
            }
        }

    }

    /**
     * Raises the value by priceStep times the same multiplier, and unlike VolumesLess it has no
     * bound, so the value keeps growing for as long as the calls continue.
     */
    override fun VolumesAdd() {
        when (mode) {
            0 -> {
                val oldMargin = ValueFormatUtils.toBigDecimal(fragment.leftValue)
                val priceStep = ValueFormatUtils.toBigDecimal(fragment.priceStep)
                val count = ValueFormatUtils.toBigDecimal(when (fragment.modeFlag) {
                    in 0..10 -> 1
                    in 20..40 -> 2
                    in 40..Int.MAX_VALUE -> 3
                    else -> 1
                }).setScale(fragment.decimalPlaces, BigDecimal.ROUND_HALF_UP)
                // Example: leftValue 2.50, priceStep 0.01 and modeFlag 45 give count 3, so the new
                // value is 2.53.
                fragment.leftValue = ValueFormatUtils.toDouble(oldMargin.add(priceStep * count))
                ((fragment.viewBinding)!! as FragmentCalculatorOpenCloseBinding).leftEdit.setText(ValueFormatUtils.formatNumber(fragment.leftValue, fragment.decimalPlaces, 2))
                fragment.modeFlag++
            }
            else -> {
                val oldMargin = ValueFormatUtils.toBigDecimal(fragment.rightValue)
                val priceStep = ValueFormatUtils.toBigDecimal(fragment.priceStep)
                val count = ValueFormatUtils.toBigDecimal(when (fragment.modeFlag) {
                    in 0..10 -> 1
                    in 20..40 -> 2
                    in 40..Int.MAX_VALUE -> 3
                    else -> 1
                }).setScale(fragment.decimalPlaces, BigDecimal.ROUND_HALF_UP)
                fragment.rightValue = ValueFormatUtils.toDouble(oldMargin.add(priceStep * count))
                ((fragment.viewBinding)!! as FragmentCalculatorOpenCloseBinding).rightEdit.setText(ValueFormatUtils.formatNumber(fragment.rightValue, fragment.decimalPlaces, 2))
                fragment.modeFlag++
            }
        }
    }

    /**
     * Less tints the less (decrease) button. Add tints the add (increase) button.
     */
    override fun Less() {
        when (mode) {
            0 -> {
                ((fragment.viewBinding)!! as FragmentCalculatorOpenCloseBinding).leftLessButton.solid =
                        CommonUtils.getColor(fragment._mActivity, R.color.colorAddLessPress)
            }
            else -> {
                ((fragment.viewBinding)!! as FragmentCalculatorOpenCloseBinding).rightLessButton.solid =
                        CommonUtils.getColor(fragment._mActivity, R.color.colorAddLessPress)
            }
        }

    }

    override fun Add() {
        when (mode) {
            0 -> {
                ((fragment.viewBinding)!! as FragmentCalculatorOpenCloseBinding).leftAddButton.solid =
                        CommonUtils.getColor(fragment._mActivity, R.color.colorAddLessPress)
            }
            else -> {
                ((fragment.viewBinding)!! as FragmentCalculatorOpenCloseBinding).rightAddButton.solid =
                        CommonUtils.getColor(fragment._mActivity, R.color.colorAddLessPress)
            }
        }
    }

    /**
     * Ends a press by returning both buttons of the chosen side to colorBg.
     */
    override fun Cancel() {
        when (mode) {
            0 -> {
                ((fragment.viewBinding)!! as FragmentCalculatorOpenCloseBinding).leftLessButton.solid =
                        CommonUtils.getColor(fragment._mActivity, R.color.colorBg)
                ((fragment.viewBinding)!! as FragmentCalculatorOpenCloseBinding).leftAddButton.solid =
                        CommonUtils.getColor(fragment._mActivity, R.color.colorBg)
                // Resetting modeFlag makes the next hold start again at a multiplier of 1.
                fragment.modeFlag = 0
            }
            else -> {
                ((fragment.viewBinding)!! as FragmentCalculatorOpenCloseBinding).rightLessButton.solid =
                        CommonUtils.getColor(fragment._mActivity, R.color.colorBg)
                ((fragment.viewBinding)!! as FragmentCalculatorOpenCloseBinding).rightAddButton.solid =
                        CommonUtils.getColor(fragment._mActivity, R.color.colorBg)
                fragment.modeFlag = 0
            }
        }
    }
}
