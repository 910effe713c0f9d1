/*
 * Bottom sheet that shows a fixed title, the anchor's profile text and an owner-strategy entry
 * row. The row is visible only when showOwnerStrategy is true, and its click goes to
 * PopupClickListener with code 0. callback is internal so it can be read within the module; this
 * class never calls it.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.view.View
import app.chatroom.ui.SwitchFunction0
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupAnchorProfileBinding
import com.selvalor.online.utils.ResourceUtils
import com.lxj.xpopup.core.BottomPopupView
import app.util.view.setClick
/**
 * 功能说明：主播简介弹窗，展示主播资料并提供策略入口。
 * 参数说明：profileText 为介绍文本，showOwnerStrategy 控制是否显示策略入口，callback 为外部回调。
 */
class AnchorProfilePopup(
    var mContext: Context,
    private val profileText: String?,
    private val showOwnerStrategy: Boolean,
    internal val callback: SwitchFunction0?,
) : BottomPopupView(mContext) {
    private val mBinding: PopupAnchorProfileBinding by lazy {
        PopupAnchorProfileBinding.bind(popupContentView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_anchor_profile
    }

    override fun onCreate() {
        mBinding.descriptionText.text = ResourceUtils.getString(R.string.anchor_profile)
        mBinding.layoutOwnerStrategy.tvOwnerStrategy.text = ResourceUtils.getString(R.string.receive_owner_strategy)
        // A null profileText becomes an empty string.
        mBinding.descriptionContentText.text = profileText ?: ""
        // GONE also frees the row's space in the layout.
        mBinding.layoutOwnerStrategy.layout.visibility = if (showOwnerStrategy) View.VISIBLE else View.GONE

        // Attached even when the row is hidden; a GONE view receives no taps.
        mBinding.layoutOwnerStrategy.layout.setClick(PopupClickListener(this, 0))
    }
}
