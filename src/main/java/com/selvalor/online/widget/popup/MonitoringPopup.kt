/*
 * A network-monitoring dialog with three states set by public methods: connecting, reconnect
 * failed and reconnect succeeded. Each method rewrites the same parts: monitorButton colours, text
 * and clickability, the status text and the wifi icon. Whichever method ran last decides what is
 * shown. The reconnect button enters the connecting state itself and then calls onConnecting, and
 * the owner later picks failure or success. CallBack carries user actions out: the solution view
 * calls onRetry and the close button calls onClose.
 */
package com.selvalor.online.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.PopupMonitoringBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import common.CommonUtils
import com.selvalor.online.utils.ResourceUtils
@SuppressLint("ViewConstructor")
class MonitoringPopup(mContext: BaseActivity,
                      var errorCode:String,
                      var mCallBack:CallBack?) : CenterPopupView(mContext) {
    private val binding by lazy { PopupMonitoringBinding.bind(popupImplView) }
    var mContext:Context=mContext
    override fun getImplLayoutId(): Int {
        return R.layout.popup_monitoring
    }

    override fun onCreate() {
        // An empty errorCode shows only the label. Otherwise the code is added on a new line in
        // full-width parentheses, e.g. "label\n（E102）".
        if(errorCode.isEmpty()){
            binding.networkCodeView.text = ResourceUtils.getString(R.string.network_detection_code)
        }else{
            binding.networkCodeView.text = ResourceUtils.getString(R.string.network_detection_code)+"\n（"+errorCode+"）"
        }
        binding.monitorButton.text = ResourceUtils.getString(R.string.reconnect)
        binding.solutionView.text = ResourceUtils.getString(R.string.solution)
        // Tapping reconnect switches to the connecting state, which also makes the button
        // unclickable until a result method runs.
        binding.monitorButton.setOnClickListener {
            //重连
            applyConnectingState()
        }
        // The solution view calls onRetry rather than entering the connecting state.
        binding.solutionView.setOnClickListener {
            mCallBack?.onRetry()
        }
        binding.closeButton.setOnClickListener {
            mCallBack?.onClose()
        }
    }

    /**
     * Only appearance and clickability are reset here. The click listener stays as it was last
     * set: the onCreate reconnect handler, or onClose if showReconnectSuccess replaced it.
     */
    fun showReconnectFailed() {
        binding.monitorButton.setSolid(ResourceUtils.getColor(R.color.colorPrimaryBlue, mContext))
        binding.monitorButton.setPressBgColor(ResourceUtils.getColor(R.color.colorPrimaryBlue_press, mContext))
        binding.monitorButton.setTextColor(ResourceUtils.getColor(R.color.text_white, mContext))
        binding.monitorButton.text = ResourceUtils.getString(R.string.reconnect)
        binding.monitorButton.isClickable = true
        binding.networkCodeView.setTextColor(ResourceUtils.getColor(R.color.color_toolbar_text, mContext))
        binding.networkCodeView.text = ResourceUtils.getString(R.string.reconnection_fail)
        binding.networkFailView.visibility = View.VISIBLE
        // The bracketed solve text is built twice: once inserted into network_fail_content and
        // once as the span key. Both are made the same way, so they match; change them together.
        AppRes.setClickableSpanText(binding.networkFailView, AppRes.getFormattedString(
            R.string.network_fail_content,
            "《" + AppRes.getStringById(R.string.solve) + "》"),arrayOf(
            ("《" + AppRes.getStringById(R.string.solve) + "》") to {}),false, CommonUtils.getColorFromContext(mContext, R.color.colorPrimaryBlue))

        CommonUtils.loadResourceImage(binding.wifiIcon, R.drawable.ic_monitor_wifi)
    }

    fun showReconnectSuccess() {
        binding.networkFailView.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the view's space, so the layout around it does not
        // shift.
        binding.solutionView.visibility = View.INVISIBLE
        binding.networkCodeView.setTextColor(ResourceUtils.getColor(R.color.color_toolbar_text, mContext))
        binding.networkCodeView.text = ResourceUtils.getString(R.string.reconnection_success)
        CommonUtils.loadResourceImage(binding.wifiIcon, R.drawable.ic_monitor_wifi_success)
        binding.monitorButton.setSolid(ResourceUtils.getColor(R.color.colorPrimaryBlue, mContext))
        binding.monitorButton.setPressBgColor(ResourceUtils.getColor(R.color.colorPrimaryBlue_press, mContext))
        binding.monitorButton.setTextColor(ResourceUtils.getColor(R.color.text_white, mContext))
        binding.monitorButton.text = ResourceUtils.getString(R.string.know)
        binding.monitorButton.isClickable = true
        // Replaces the reconnect listener, so after success the button closes the dialog instead
        // of reconnecting.
        binding.monitorButton.setOnClickListener {
            mCallBack?.onClose()
        }
    }

    fun applyConnectingState() {
        binding.monitorButton.setSolid(ResourceUtils.getColor(R.color.color_chart_select, mContext))
        binding.monitorButton.setPressBgColor(ResourceUtils.getColor(R.color.color_chart_select, mContext))
        binding.monitorButton.setTextColor(ResourceUtils.getColor(R.color.color_dark_text_gray, mContext))
        binding.monitorButton.text = ResourceUtils.getString(R.string.try_connect)
        // Blocks taps while connecting; both result methods set it back to true.
        binding.monitorButton.isClickable = false
        binding.networkCodeView.setTextColor(ResourceUtils.getColor(R.color.color_toolbar_text, mContext))
        binding.networkCodeView.text = ResourceUtils.getString(R.string.try_connect_wait)
        binding.networkFailView.visibility = View.GONE
        CommonUtils.loadResourceImage(binding.wifiIcon, R.drawable.ic_monitor_wifi_gif)
        // The callback runs last, after the UI is updated. If the owner reports a result
        // synchronously, that result is applied over the connecting state rather than being
        // overwritten by it.
        mCallBack?.onConnecting()
    }

    override fun getMaxWidth(): Int {
        // Caps the width at 78% of the value XPopupUtils.getAppWidth returns.
        return (XPopupUtils.getAppWidth(context) * 0.78f).toInt()
    }

    interface CallBack{
        fun onRetry()
        fun onConnecting()
        fun onClose()
    }
}
