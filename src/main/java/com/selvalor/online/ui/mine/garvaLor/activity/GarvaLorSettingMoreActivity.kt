/*
 * Shows extra floating-symbol settings: a transparency seek bar and a symbol count. Transparency
 * is read from AppCacheKeys.garvaLorTransparency on start. Every later seek bar change writes it
 * back and posts event_change_float_transparency on EventBus. setTransparency slides the value
 * label along the bar and prints the percentage. The count text and its icon both forward clicks
 * to GarvaLorMoreHandler with id 0.
 */
package com.selvalor.online.ui.mine.garvaLor.activity

import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.ActivityGarvaLorSettingMoreBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.interf.SocketRequest
import app.events.EventBus
import app.analytics.NamedValue
import app.garvalor.listener.GarvaLorMoreHandler
import utils.ViewUtils
@SocketRequest
class GarvaLorSettingMoreActivity : BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    val binding: ActivityGarvaLorSettingMoreBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGarvaLorSettingMoreBinding.bind(mContainerView!!)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_float_symbol_setting_more
    }

    override fun initLanguageText() {
        binding.floatTransparencyText.text = AppRes.getStringById(R.string.float_symbol_transparency)
        binding.floatCountText.text = AppRes.getStringById(R.string.float_symbol_count)
    }


    override fun initView() {
        setTitle(AppRes.getStringById(R.string.more_setting))

        val transparency = AppCacheKeys.garvaLorTransparency.number.toInt()
        setTransparency(transparency)
        // Progress is restored before the listener is attached, so loading the stored value
        // neither rewrites the cache nor posts the event.
        binding.seekBar.progress = transparency
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, value: Int, fromUser: Boolean) {
                setTransparency(value)
                // Runs on every progress change, including ones made while dragging, so the cache
                // and event follow each step.
                AppCacheKeys.garvaLorTransparency.putNumber(value)
                EventBus.post(NamedValue("event_change_float_transparency"))
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        ViewUtils.setClicks(arrayOf<View>(binding.tvFloatCountValue, binding.ivFloatCountValue), GarvaLorMoreHandler(this, 0))

        binding.tvFloatCountValue.text = AppCacheKeys.garvaLorCount.number.toInt().toString()
    }

    fun setTransparency(value: Int) {
        binding.floatTransparencyValueText.run {
            val param = (layoutParams as? ConstraintLayout.LayoutParams).apply {
                // The bias is value/100: 0 puts the label at the left edge, 50 centres it and 100
                // puts it at the right. If the params aren't ConstraintLayout params, the cast
                // yields null and nothing is set.
                this?.horizontalBias = value / 100f
            }
            setLayoutParams(param)
        }
        binding.floatTransparencyValueText.text = "$value%"
    }
}
