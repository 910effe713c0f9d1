/*
 * Shows a full-screen popup with two actions, sharing an order or publishing dynamics, and a close
 * button. onCreate labels the two text views and wires their taps. Each action tap forwards to the
 * matching CallBack method and then dismisses. onShow turns the add button from 0 to 135 degrees
 * over 500 ms.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.selvalor.online.R
import com.selvalor.online.utils.AnimUtil
import com.selvalor.online.utils.ResourceUtils
import com.coorchice.library.SuperTextView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * Callback is optional; with null, taps still reach dismiss() but notify nobody.
 */
class CommunitySharePopup(var mContext: Context, var mCallBack: CallBack?) : FullScreenPopupView(mContext) {

    /**
     * Each method fires once per matching tap, from the click listener on the main thread, just
     * before the popup closes.
     */
    interface CallBack {
        fun shareOrder()

        fun publishDynamics()
    }

    override fun onShow() {
        // The turn starts from 0 on every show, so a reopened popup repeats the same 0 to 135
        // degree motion.
        super.onShow()
        // 按钮旋转动画
        AnimUtil.rotate(
            findViewById<FloatingActionButton>(R.id.fab_action_add),
            0f,
            135f,
            500L,
            DecelerateInterpolator(),
            false
        )
    }

    /**
     * This layout must hold every id that onCreate and onShow look up.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_community_share
    }

    override fun getMaxWidth(): Int {
        // Caps width at 85% of XPopupUtils.getAppWidth(context), truncated; e.g. 1080 gives 918.
        return (XPopupUtils.getAppWidth(getContext()) * 0.85f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // Labels come from string resources at runtime; the ?. calls skip any view the layout
        // lacks.
        findViewById<SuperTextView>(R.id.stv_share_order)?.text = ResourceUtils.getString(R.string.share_order)
        findViewById<SuperTextView>(R.id.stv_publish_dynamics)?.text = ResourceUtils.getString(R.string.publish_dynamics)
        // The tapped view is passed on, but the handlers do not use it.
        findViewById<SuperTextView>(R.id.stv_share_order)?.setOnClickListener {
            handleShareOrder(it)
        }
        findViewById<SuperTextView>(R.id.stv_publish_dynamics)?.setOnClickListener {
            handlePublishDynamics(view = it)
        }
        // The same button that onShow rotates also works as the close control.
        findViewById<FloatingActionButton>(R.id.fab_action_add)?.setOnClickListener {
            handleClose(it)
        }
    }

    private fun handleShareOrder(view: View) {
        // Callback runs before dismiss(), so the handler acts while the popup is still showing.
        mCallBack?.shareOrder()
        dismiss()
    }

    private fun handlePublishDynamics(view: View) {
        // Same order as handleShareOrder: the callback runs first, then dismiss().
        mCallBack?.publishDynamics()
        dismiss()
    }

    /**
     * Close tap only calls dismiss(); no callback fires.
     */
    private fun handleClose(view: View) {
        dismiss()
    }
}
