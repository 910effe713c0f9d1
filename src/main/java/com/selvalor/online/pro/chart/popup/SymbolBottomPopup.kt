/*
 * Shows a bottom sheet that hosts a SymbolSwitchFragment, passing the popup's type to it as the
 * "type" argument. onCreate sets SymbolCache.isRefreshing, registers on the event bus and adds the
 * fragment, but only when the context is a BaseActivity. For type 2 it also shows the add button
 * and fills the shared selectedSymbols set. An "event_symbol_bottom" event closes the sheet, and
 * onDismiss undoes each onCreate step.
 */
package com.selvalor.online.pro.chart.popup

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.databinding.PopupSymbolBottomBinding
import com.selvalor.online.pro.chart.fragment.SymbolSwitchFragment
import com.meltelor.library_base.helper.SymbolCache
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BottomPopupView
import app.analytics.NamedValue
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.lib.turms.ktUtil.click
import app.util.view.setVisible
import app.events.EventBusHelper
import app.dispatch2.DispatchLambda

class SymbolBottomPopup(
    var mContext: Context,
    var type: Int,
    var listener: (() -> Unit)?
) : BottomPopupView(mContext) {

    /**
     * Bound lazily to popupImplView, so the first access must wait until the implementation layout
     * exists, as it does in onCreate.
     */
    private val mBinding by lazy { PopupSymbolBottomBinding.bind(popupImplView) }
    private var symbolFragment: SymbolSwitchFragment? = null
    // 定义一个 LayoutInflater 实例
    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getImplLayoutId(): Int {
        return R.layout.popup_symbol_bottom
    }

    public override fun onCreate() {
        SymbolCache.isRefreshing = true
        EventBusHelper.register(this)
        (if (mContext is BaseActivity) mContext as BaseActivity else null)?.supportFragmentManager
            ?.beginTransaction()?.apply {
                add(R.id.flSymbolBottom, SymbolSwitchFragment().apply {
                    arguments = bundleOf("type" to type)
                }.also { symbolFragment = it })
            }?.commitAllowingStateLoss()

        if (type == 2) {
            mBinding.stvSymbolAdd.setVisible()
            mBinding.stvSymbolAdd.text = AppRes.getStringById(R.string.add)
            // selectedSymbols lives in the companion object and is shared by every instance, so it
            // is cleared and refilled each time a type 2 popup opens, and choices from an earlier
            // popup do not carry over.
            selectedSymbols.clear()
            selectedSymbols.addAll(AppCacheKeys.mySymbolIndexes)
            // The add button keeps the chosen symbols, tells the listener and closes the list.
            mBinding.stvSymbolAdd.click { DispatchLambda(this, 3).invoke(it) }
        }
    }

    companion object {
        @JvmField
        val selectedSymbols: LinkedHashSet<Any> = LinkedHashSet() // 存储选中项
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(namedValue: NamedValue?) {
        // A null value or any other event name is ignored.
        namedValue?.takeIf {
            TextUtils.equals("event_symbol_bottom", namedValue.name)
        }?.run {
            dismiss()
        }
    }

    public override fun onDismiss() {
        SymbolCache.isRefreshing = false
        EventBusHelper.unregister(this)
        // Only a fragment this popup added is removed; setting the field to null afterwards means
        // a second dismiss does not touch the fragment manager.
        symbolFragment?.let { fragment ->
            (if (mContext is BaseActivity) mContext as BaseActivity else null)?.supportFragmentManager
                ?.beginTransaction()?.remove(fragment)?.commitAllowingStateLoss()
        }
        symbolFragment = null
    }

}
