/*
 * Lets the user choose between the REAL and DEMO socket account types in a centered dialog.
 * onCreate fills the labels and balances, highlights the incoming selectType and wires both rows
 * to updateSelection, which records the pick in type and swaps the highlight drawables. Only the
 * confirm button hands type to callBack, and then it dismisses.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupSwitchSocketModeBinding
import com.meltelor.library_base.helper.UserHelper
import com.lib.socket.base.SocketType
import com.lib.socket.data.SocketData
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.setClick
import com.selvalor.online.utils.ResourceUtils
class SwitchSocketModePopup(
    var mContext: Context,
    internal val selectType: SocketType,
    private val compact: Boolean,
    var callBack: CallBack?
) : CenterPopupView(mContext) {

    /**
     * Holds the pending choice; it starts at selectType and changes only through updateSelection,
     * so it is what confirm reports.
     */
    var type: SocketType = selectType

    private val mBinding by lazy { PopupSwitchSocketModeBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_switch_socket_mode
    /**
     * The compact flag selects 0.4 instead of 0.8 as the factor passed to PopupUtils.scale along
     * with the app width.
     */
    override fun getMaxWidth(): Int = if(compact) kotlin.reflect.jvm.internal.PopupUtils.scale(XPopupUtils.getAppWidth(context), .4f) else kotlin.reflect.jvm.internal.PopupUtils.scale(XPopupUtils.getAppWidth(context), .8f)

    override fun onCreate() {
        mBinding.tvTitle.text = ResourceUtils.getString(R.string.switch_account)

        mBinding.tvRealTitle.text = ResourceUtils.getString(R.string.real_account)
        mBinding.tvDemoTitle.text = ResourceUtils.getString(R.string.demo_account)
        mBinding.stvConfirm.text = ResourceUtils.getString(R.string.confirm)

        // Balances are read once here and not refreshed while the popup is open; the real balance
        // gets a "$ " prefix and the demo balance does not, and logged-out users see fixed zero
        // strings in the same two styles.
        if (UserHelper.isLoggedIn()) {
           val balance = SocketData.getSocketAccountData(SocketType.REAL).realBalance
            androidx.core.graphics.TextViewHelper.setTextWithPrefix("$ ", io.reactivex.internal.observers.ValueFormatUtils.formatNumber(balance, 0, 3), mBinding.tvRealMoney)
            mBinding.tvDemoMoney.text = io.reactivex.internal.observers.ValueFormatUtils.formatNumber(SocketData.getSocketAccountData(SocketType.DEMO).realBalance, 0, 3)
        } else {
            mBinding.tvRealMoney.text = "$ 0.00"
            mBinding.tvDemoMoney.text = "0.00"
        }

        updateSelection(selectType)

        mBinding.clReal.setClick { updateSelection(SocketType.REAL) }
        mBinding.clDemo.setClick { updateSelection(SocketType.DEMO) }
        // callBack may be null, in which case confirm just closes the popup.
        mBinding.stvConfirm.setClick {
            callBack?.onTypeSelected(type)
            dismiss()
        }
    }

    /**
     * Stores any type, but only REAL and DEMO change the drawables; another value would be stored
     * and reported on confirm while the previous highlight stays.
     */
    internal fun updateSelection(type: SocketType) {
        this.type = type
        if (type == SocketType.REAL) {
            mBinding.clReal.background = ResourceUtils.getDrawable(R.drawable.shape_switch_select)
            mBinding.clDemo.background = ResourceUtils.getDrawable(R.drawable.shape_switch_un_select)
            mBinding.ivReal.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_switch_select))
            mBinding.ivDemo.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_switch_un_select))
        } else if (type == SocketType.DEMO) {
            mBinding.clReal.background = ResourceUtils.getDrawable(R.drawable.shape_switch_un_select)
            mBinding.clDemo.background = ResourceUtils.getDrawable(R.drawable.shape_switch_select)
            mBinding.ivReal.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_switch_un_select))
            mBinding.ivDemo.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_switch_select))
        }
    }

    interface CallBack {
        fun onTypeSelected(type: SocketType)
    }

}
