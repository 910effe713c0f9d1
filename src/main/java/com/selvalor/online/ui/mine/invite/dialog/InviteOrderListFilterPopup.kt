/*
 * Shows a popup with a partial shadow that lists four filter options and tracks one selected
 * index. Tapping a row stores its index and rebuilds every row so that only the chosen one is
 * highlighted. Confirm dismisses the popup and passes the index to onFilter. Cancel dismisses it
 * without any callback.
 */
package com.selvalor.online.ui.mine.invite.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupInviteOrderListFilterBinding
import com.coorchice.library.SuperTextView
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.view.setClick
import common.CommonUtils

/**
 * 邀请 - 筛选
 */
class InviteOrderListFilterPopup(context: Context, selected: Int, onFilter: (Int) -> Unit) : PartShadowPopupView(context) {
    /**
     * Bound lazily, so the first use comes in onCreate, after the popup layout has been inflated.
     */
    private val binding by lazy { PopupInviteOrderListFilterBinding.bind(popupImplView) }
    /**
     * The list position is the index passed to onFilter: 0 is the invite_bonus_screen entry, 1
     * friend subscription, 2 coin deposit found and 3 coin r cancel.
     */
    private val items by lazy {
        arrayListOf<String>().apply {
            val screen = AppRes.getStringById(R.string.invite_bonus_screen)
            add(screen)
            add(AppRes.getStringById(R.string.invite_bonus_friend_subscription))
            add(AppRes.getStringById(R.string.invite_bonus_coin_deposit_found))
            add(AppRes.getStringById(R.string.invite_bonus_coin_r_cancel))
        }
    }
    val onFilter: (Int) -> Unit
    /**
     * Starts at the caller's value. A value outside 0..3 matches no row, so nothing is highlighted
     * until a row is tapped.
     */
    var selectedIndex = selected

    init {
        this.onFilter = onFilter
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_invite_order_list_filter
    }

    override fun onCreate() {
        binding.tvTitle.text = AppRes.getStringById(R.string.invite_detail_screening)
        binding.tvCancel.text = AppRes.getStringById(R.string.cancel)
        binding.tvConfirm.text = AppRes.getStringById(R.string.confirm)
        populateItems()

        binding.tvCancel.setClick {
            dismiss()
        }

        binding.tvConfirm.setClick {
            dismiss()
            onFilter(selectedIndex)
        }

    }

    /**
     * Rebuilds all rows from scratch on every call. For example, tapping row 2 sets selectedIndex
     * to 2. Row 2 then gets the enabled background, the invite button text colour and a visible
     * check icon, while the other rows get the disabled background, black text and no icon.
     */
    fun populateItems() {
        // Clearing first keeps repeated calls from adding a second copy of every row.
        binding.llItems.removeAllViews()
        items.forEachIndexed{idx, value ->
            val v = inflate(context, R.layout.item_invite_order_list_filter, null)
            v?.apply {
                val item = v
                item.findViewById<SuperTextView>(R.id.stv)?.apply {
                    val selected = idx == selectedIndex
                    val bg = if (selected) R.color.colorInviteFilterEnableBG else R.color.colorInviteFilterDisableBG
                    val color = if (selected) R.color.colorInviteButton else R.color.colorBlack
                    setTextColor(CommonUtils.getColorNew(this.context, color))
                    setSolid(CommonUtils.getColorNew(this.context, bg))
                    text = value
                }
            }

            // The click is set on the freshly inflated row, so each rebuild wires new rows with
            // their own idx.
            v?.setClick {
                selectedIndex = idx
                populateItems()
            }

            v?.findViewById<ImageView>(R.id.iv)?.apply {
                visibility = if (idx == selectedIndex) View.VISIBLE else View.GONE
            }
            binding.llItems.addView(v)
        }

    }

    override fun getMaxWidth(): Int {
        // A factor of 1f keeps the full value from XPopupUtils.getAppWidth. A smaller factor would narrow the popup.
        return (XPopupUtils.getAppWidth(context) * 1f).toInt()
    }

}
