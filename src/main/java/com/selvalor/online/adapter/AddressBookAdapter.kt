/*
 * Binds saved chain addresses into swipeable rows and styles entries with enabled 1 or 3 in gray.
 * Each bind wires a reveal listener on the delete area and a click handler on the content. Both
 * handlers receive the adapter itself and the bound item, so they can reach the public
 * childFragment and dialog fields.
 */
package com.selvalor.online.adapter

import android.view.View
import android.widget.ImageView
import app.util.view.ViewExtensions as ViewClickUtils
import com.selvalor.online.R
import com.selvalor.online.bean.ItemAddressBookEntity
import com.selvalor.online.ui.home.child.SwitchFunction2
import com.selvalor.online.widget.dialog.WithdrawAddressBookClickAction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daimajia.swipe.SwipeLayout
import com.google.android.play.core.appupdate.ScreenHelper
import common.CommonUtils
import io.reactivex.internal.observers.ValueFormatUtils

/**地址簿主界面列表适配器 */
class AddressBookAdapter : BaseQuickAdapter<ItemAddressBookEntity, BaseViewHolder>(R.layout.item_chain_address_book) {

    /** 子界面 */
    var childFragment: SwitchFunction2? = null

    /** 提示框 */
    var dialog: WithdrawAddressBookClickAction? = null

    override fun convert(helper: BaseViewHolder?, item: ItemAddressBookEntity?) {
        helper?:return
        item?:return

        // Values 1 and 3 select the gray, turn_to styling; every other enabled value uses the blue
        // styling.
        val isDelete: Boolean = when (item.enabled) {
            1 -> true
            3 -> true
            else -> false
        }
        val bg = if (isDelete) R.drawable.shape_gray94_radius4_alp14_fill else R.drawable.shape_orange_radius4_alp14_fill
        val netWorkTextColor = if (isDelete) R.color.colorGray else R.color.colorPrimaryBlue
        val ivNext = if (isDelete) R.drawable.turn_to else R.drawable.ic_next_blue


        // The state tag and the next arrow share one visibility condition: state is nonzero and
        // stateText is non-empty.
        helper
            .setText(R.id.tvCryptoName, item.unit?:"")
            .setText(R.id.tvTagChainName, item.netWork?:"")
            .setText(R.id.tvTagState, item.stateText)
            .setText(R.id.tvWalletName, item.name)
            .setTextColor(R.id.tvTagState, CommonUtils.color(netWorkTextColor))
            .setImageResource(R.id.ivNext, ivNext)
            .setBackgroundRes(R.id.llTagState, bg)
            .setGone(R.id.llTagState, item.state != 0 && item.stateText.isNotEmpty() == true)
            .setGone(R.id.ivNext, item.state != 0 && item.stateText.isNotEmpty() == true)
            .setText(R.id.tvChainAddress, item.address?:"")

        val imgView = helper.getView<ImageView>(R.id.ivIcon)
        // The icon is loaded as a 30dp square, converted to pixels first.
        val imageWH = ValueFormatUtils.dp2px(30)
        ScreenHelper.loadImage(imgView, mContext, item.icon, imageWH, imageWH, 0, 0, 112)


        // Rows are recycled, so the reveal listener stored in the tag by an earlier bind is
        // removed first. Without this, listeners from old items would pile up and fire for the
        // wrong address.
        val swipe = helper.getView<SwipeLayout>(R.id.swipe)
        (swipe.getTag(R.id.rlItemDelete) as? SwipeLayout.OnRevealListener)?.let { swipe.removeRevealListener(R.id.rlItemDelete, it) }
        val revealListener = SwipeRevealAdapterListener(this, item, 0)
        swipe.addRevealListener(R.id.rlItemDelete, revealListener)
        // Keeping the new listener in the tag lets the next bind of this holder find and remove
        // it.
        swipe.setTag(R.id.rlItemDelete, revealListener)

        ViewClickUtils.setClick(helper.getView<View>(R.id.clContent), AddressBookClickHandler(this, item, 0))

    }

}
