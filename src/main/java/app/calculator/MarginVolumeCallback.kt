/*
 * The long-touch holder drives these: Add and Less tint the held button, the Volumes calls change
 * the fragment's volume and then its shown text, and Cancel puts both buttons back to the
 * background colour.
 */
package app.calculator

import com.selvalor.online.R
import com.selvalor.online.ui.find.child.calculator.CalculatorMarginFragment
import com.selvalor.online.widget.CalculatorMarginLongTouchHolder
import common.CommonUtils

/**
 * Press-and-hold on the margin calculator's volume buttons: a held button shows its pressed colour
 * and each repeat moves the volume by 0.01, never below 0.01.
 */
class MarginVolumeCallback(private val fragment: CalculatorMarginFragment) : CalculatorMarginLongTouchHolder.CallBack {

    override fun Add() {
        fragment.mViewBind.volumeAddButton.solid = CommonUtils.getColor(fragment._mActivity, R.color.colorAddLessPress)
    }

    override fun Less() {
        fragment.mViewBind.volumeLessButton.solid = CommonUtils.getColor(fragment._mActivity, R.color.colorAddLessPress)
    }

    override fun VolumesAdd() {
        // Adding has no upper bound.
        fragment.volume = fragment.volume + 0.01
        fragment.updateVolumeText()
    }

    override fun VolumesLess() {
        // Clamped: a volume of 0.015 less 0.01 is 0.005, which becomes 0.01.
        fragment.volume = maxOf(0.01, fragment.volume - 0.01)
        fragment.updateVolumeText()
    }

    /**
     * Both buttons are reset, whichever one was held.
     */
    override fun Cancel() {
        fragment.mViewBind.volumeAddButton.solid = CommonUtils.getColor(fragment._mActivity, R.color.colorBg)
        fragment.mViewBind.volumeLessButton.solid = CommonUtils.getColor(fragment._mActivity, R.color.colorBg)
    }
}
