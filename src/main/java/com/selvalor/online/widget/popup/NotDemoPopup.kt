/*
 * Shows a centred popup for activating the account. Its width and the ivNewDefault image depend on
 * isDemoMode. onCreate reads the cached task-center list and looks for the entry of type 20. If
 * that entry exists with status 0, the popup shows its first reward in newLayout. Otherwise it
 * hides newLayout and calls listener.restartTaskJob() at once. The confirm button only dismisses,
 * while the cancel text dismisses and then also calls restartTaskJob().
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.view.View
import app.data.filter.CollectionUtils
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.databinding.PopupNoDemoBinding
import com.selvalor.online.widget.popup.task.TaskNotDemoCallBack
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.setClick
import app.util.view.setGone
import app.util.view.show
class NotDemoPopup : CenterPopupView {

    /**
     * Binds lazily on first access, which here happens in onCreate, after the popup has inflated
     * the layout from getImplLayoutId.
     */
    private val binding: PopupNoDemoBinding by lazy { PopupNoDemoBinding.bind(popupImplView) }

    /**
     * Stays false when the one-argument constructor is used, giving the 80% width and a visible
     * ivNewDefault.
     */
    private var isDemoMode:Boolean = false
    internal var listener:TaskNotDemoCallBack? = null

    companion object {
        /**
         * Index passed to CollectionUtils.getOrNull when reading the reward.
         */
        const val DEFAULT_VALUE = 0
    }

    interface CallBack {

    }

    constructor(context: Context) : super(context)

    constructor(context: Context, isDemoMode:Boolean, listener:TaskNotDemoCallBack?) : super(context) {
        this.isDemoMode = isDemoMode
        this.listener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.popup_no_demo

    /**
     * Example: with an app width of 1080 px, demo mode gives 432 px and the other mode gives 864
     * px.
     */
    override fun getMaxWidth(): Int = if(isDemoMode) (XPopupUtils.getAppWidth(context) * 0.4f).toInt() else (XPopupUtils.getAppWidth(context) * 0.8f).toInt()

    override fun onCreate() {
        binding.ivNewDefault.visibility = if (!isDemoMode) View.VISIBLE else View.GONE
        binding.titleText.text = AppRes.getStringById(R.string.demo_account_activation)

        val bean = AppCacheKeys.openTaskCenterTypeList.getList().firstOrNull { it.type == 20 }
        // A missing entry or any status other than 0 takes the else branch. An entry with status 0
        // whose reward lookup yields null touches neither newLayout nor the listener.
        if(bean != null && bean.status == 0) {
            bean.rewards?.let { rewards -> CollectionUtils.getOrNull(DEFAULT_VALUE, rewards) }?.let {
                // Reward type 2 shows the value without "$" next to the integral label. Type 1
                // shows "$" next to the coupon label, and any other type shows "$" next to the
                // bonus label. For example, type 1 with value 5 shows "$5" and the coupon label.
                val sign = if(it.type != 2) "$" else ""
                val valueName = if(it.type == 2) AppRes.getStringById(R.string.integral) else if(it.type == 1) AppRes.getStringById(R.string.coupon) else AppRes.getStringById(R.string.bonus)
                val value = "$sign${it.value}"

                binding.newLayout.show()

                binding.startText.text = AppRes.getStringById(R.string.get)
                binding.centerText.text = value
                binding.endText.text = valueName
            }

        }else {
            binding.newLayout.setGone()
            // Runs during onCreate, before the user has tapped anything.
            listener?.restartTaskJob()
        }


        binding.confirmButton.text = AppRes.getStringById(R.string.activate_now)
        binding.cancelText.text = AppRes.getStringById(R.string.later)

        // Confirm does not notify the listener, unlike cancel below.
        binding.confirmButton.setClick {
            dismiss()
        }

        binding.cancelText.setClick {
            dismiss()
            listener?.restartTaskJob()
        }
    }
}
