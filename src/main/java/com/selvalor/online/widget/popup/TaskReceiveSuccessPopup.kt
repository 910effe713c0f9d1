/*
 * Shows a centered popup confirming a received reward. It sets a heading chosen from the bean's
 * type, the cash amount, a congratulation line and a confirm button that closes the popup.
 * getMaxWidth limits its width, and onCreate sets all text once through the same id-keyed view
 * cache.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.selvalor.libframework.extraFunction.value.toIntValue
import app.util.view.onClick
import com.selvalor.online.R
import com.selvalor.online.bean.DailyBenefitReceiveBean
import com.selvalor.online.utils.ResourceUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class TaskReceiveSuccessPopup(var mContext: Context, var bean: DailyBenefitReceiveBean?) : CenterPopupView(mContext) {

    /**
     * Only non-null lookups are cached, so an id missing from the layout is looked up again on the
     * next call.
     */
    var viewCache: MutableMap<Int, View> = LinkedHashMap()


    // Looks up a child view once and keeps it cached by id
    @Suppress("UNCHECKED_CAST")
    fun <T : View?> findCachedView(id: Int): T {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_task_receive_success
    }

    override fun getMaxWidth(): Int {
        // Caps the width at 80% of XPopupUtils.getAppWidth(context), e.g. 1080 gives 864.
        return (XPopupUtils.getAppWidth(context) * 0.8f).toIntValue()
    }

    override fun onCreate() {
        super.onCreate()


        // Types 1 to 4 each map to their own heading. Any other value, or a null bean, falls back
        // to the type 1 text, so type 5 shows the same heading as type 1.
        findCachedView<TextView?>(R.id.tvReceiveSuccessTop)?.text = when (bean?.type) {
            1 -> ResourceUtils.getString(R.string.deposit_to_cash)
            2 -> ResourceUtils.getString(R.string.activityrewards)
            3 -> ResourceUtils.getString(R.string.balance_peel)
            4 -> ResourceUtils.getString(R.string.first_income)
            else -> ResourceUtils.getString(R.string.deposit_to_cash)
        }

        // A null bean or cash shows as "$null".
        findCachedView<TextView?>(R.id.tvReceiveSuccessMoney)?.text = "$" + bean?.cash
        findCachedView<TextView?>(R.id.tvReceiveSuccess)?.text = ResourceUtils.getString(R.string.congratulations)
        findCachedView<TextView?>(R.id.tvReceiveSuccessButton)?.text = ResourceUtils.getString(R.string.confirm)
        // The confirm button only dismisses the popup; nothing is passed back to the caller.
        findCachedView<TextView?>(R.id.tvReceiveSuccessButton)?.onClick {
            dismiss()
        }
    }
}
