/*
 * Bottom sheet that lists coupon accounts, lets the user check at most one distinct id, and
 * reports the checked entry through the callback when the sheet closes. The selection lives in
 * each bean's localCheckState flag, so the beans passed in are changed in place. onCreate hands
 * the list to the adapter, item child clicks go through toggleCouponCheck, and every close path
 * runs through the overridden dismiss, which looks for the checked bean and passes it, or null, to
 * the callback before the sheet closes.
 */
package com.selvalor.online.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.adapter.ChooseCouponAdapter
import com.selvalor.online.bean.Mt5CouponAccountBean
import com.selvalor.online.databinding.PopupChooseCouponBottomBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BottomPopupView
import com.meltelor.library_base.utils.DensityUtils
import app.util.view.RecyclerViewUtils
import app.util.view.setClick
import kotlin.reflect.jvm.internal.PopupUtils

@SuppressLint("ViewConstructor")
class ChooseCouponBottomPopup(
    var mContext: Context,
    list: ArrayList<Mt5CouponAccountBean>?,
    private val callback: ((Mt5CouponAccountBean?) -> Unit)?
) : BottomPopupView(mContext) {

    var list: List<Mt5CouponAccountBean>? = list

    private val mChooseCouponAdapter: ChooseCouponAdapter by lazy { ChooseCouponAdapter() }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_choose_coupon_bottom
    }

    /**
     * Bound lazily to popupImplView, so the first access has to happen once the layout exists,
     * which is why it is only read from onCreate onward.
     */
    private val binding: PopupChooseCouponBottomBinding? by lazy {
        PopupChooseCouponBottomBinding.bind(popupImplView)

    }


    override fun getMaxHeight(): Int {
        return PopupUtils.scale(DensityUtils.getScreenHeight(context), 0.7F)
    }


    override fun onCreate() {
        binding?.apply {
            tvBonusEventTitle.text = AppRes.getStringById(R.string.coupon)
            RecyclerViewUtils.setVerticalAdapter(rV, mChooseCouponAdapter)
            list?.let {
                // The adapter only takes the list when it is mutable
                mChooseCouponAdapter.setNewData(it as? MutableList<Mt5CouponAccountBean>)
            }
            // Only child-view clicks reach this listener; getItem may give null, which
            // toggleCouponCheck ignores.
            mChooseCouponAdapter.setOnItemChildClickListener { adapter, view, position ->
                toggleCouponCheck(mChooseCouponAdapter.getItem(position))
            }
            ivClose.setClick {
                dismiss()
            }
        }
    }

    /**
     * Unchecking leaves the sheet open, while checking closes it. For ids 1, 2, 3 with nothing
     * checked, tapping 2 sets 2 to true and 1 and 3 to false, then dismiss reports bean 2. Beans
     * that share the tapped id all end up checked.
     */
    internal fun toggleCouponCheck(bean: Mt5CouponAccountBean?) {
        if (bean == null) return
        if (bean.localCheckState) {
            bean.localCheckState = false
            mChooseCouponAdapter.notifyDataSetChanged()
        } else {
            bean.localCheckState = true
            mChooseCouponAdapter.data?.forEach {
                it.localCheckState = (bean.id == it.id)
            }
            mChooseCouponAdapter.notifyDataSetChanged()
            dismiss()
        }
    }


    /**
     * If several beans are checked, the last one in adapter order wins; if none are, the callback
     * gets null. The close button also comes through here.
     */
    override fun dismiss() {
        var selected: Mt5CouponAccountBean? = null
        mChooseCouponAdapter.data?.forEach {
            if (it.localCheckState) {
                selected = it
            }
        }
        callback?.invoke(selected)
        super.dismiss()
    }


    companion object {
        const val DEFAULT_VALUE: Int = 0
    }


}
