/*
 * Builds tag views for flow layouts on several screens. viewType picks three things: the item
 * layout, the type each item is cast to, and the host that lifecycleOwner must be. Each branch
 * inflates its layout against a container taken from that host, without attaching it, then fills
 * in text or images from the item. Types 3 and 4 compare the host's position with the adapter
 * position to mark the selected tag. An item or host of the wrong type for the viewType throws
 * ClassCastException.
 */
package com.selvalor.online.ui.find.child.community

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.DelAccountReasonBeanItem
import com.selvalor.online.bean.HotTheme
import com.selvalor.online.bean.PlayAdapterBean
import com.selvalor.online.bean.VerificationLeftBean
import com.selvalor.online.databinding.FragmentVerificationRightBinding
import com.selvalor.online.ui.community.bean.ThemeJson
import com.selvalor.online.ui.live.liveChat.popup.LiveChatPopup
import com.selvalor.online.ui.mine.child.VerificationRightFragment
import com.selvalor.online.widget.popup.LogoutTypePopup
import com.coorchice.library.SuperTextView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import common.CommonUtils
import com.selvalor.online.utils.ResourceUtils
/**
 * 流式标签适配器，按 viewType 选择条目布局和父容器
 */
class CommunityTagAdapter(
    val inflater: LayoutInflater,
    val lifecycleOwner: LifecycleOwner,
    list: List<Any?>?,
    val viewType: Int
) : TagAdapter<Any?>(list) {

    /**
     * This constructor only reorders the arguments. The activity passed in still has to be the
     * host class that viewType expects.
     */
    constructor(
        list: List<Any?>?,
        inflater: LayoutInflater,
        activity: BaseMvpActivity<*, *>,
        viewType: Int
    ) : this(inflater, activity, list, viewType)

    /**
     * TagAdapter calls this once per item, and t is the list element at that position. Each call
     * returns a new, unattached view.
     */
    override fun getView(parent: FlowLayout, position: Int, t: Any?): View {
        when (viewType) {
            // Type 0 shows PlayAdapterBean key and value pairs, using CommunityCenterActivity's
            // flowCountGroup as the inflation parent.
            0 -> {
                val bean = t as PlayAdapterBean
                val view = inflater.inflate(
                    R.layout.item_community_center_count_group,
                    (lifecycleOwner as CommunityCenterActivity).binding.flowCountGroup, false
                )
                view.findViewById<TextView>(R.id.tvCountGroupKey)?.text = bean.key
                view.findViewById<TextView>(R.id.tvCountGroupValue)?.text = bean.value
                return view
            }
            // Type 1 wraps each ThemeJson name in # on both sides, so the name abc shows as #abc#.
            // The host is CommunityDetailsActivity.
            1 -> {
                val themeJson = t as ThemeJson
                val view = inflater.inflate(
                    R.layout.item_popular_theme,
                    (lifecycleOwner as CommunityDetailsActivity).binding.flowPopularTheme, false
                )
                view.findViewById<TextView>(R.id.tv_item_popular_theme)?.text = "#${themeJson.name}#"
                return view
            }
            // Type 2 uses the same popular theme layout with HotTheme items, in
            // CommunitySearchActivity.
            2 -> {
                val theme = t as HotTheme
                val view = inflater.inflate(
                    R.layout.item_popular_theme,
                    (lifecycleOwner as CommunitySearchActivity).binding.flowHotTheme, false
                )
                view.findViewById<TextView>(R.id.tv_item_popular_theme)?.text = "#${theme.name}#"
                return view
            }
            // Type 3 shows verification options in VerificationRightFragment. The fragment's
            // viewBinding must not be null, or the !! throws.
            3 -> {
                val bean = t as VerificationLeftBean
                val view = inflater.inflate(
                    R.layout.item_verification_right,
                    ((lifecycleOwner as VerificationRightFragment).viewBinding!! as FragmentVerificationRightBinding).flowVerification,
                    false
                )
                view.findViewById<ImageView>(R.id.ivIcon)?.setImageDrawable(CommonUtils.getDrawable(lifecycleOwner, bean.image))
                view.findViewById<TextView>(R.id.tvContent)?.let {
                    it.text = bean.name
                    // The chosen color marks the selection. If the fragment's position equals this
                    // position, the tag turns blue, and while picking that color the code also
                    // writes the bean's name into tvSelected. Every other tag is black. For
                    // example, fragment position 2 highlights only the third tag.
                    it.setTextColor(
                        ResourceUtils.getColor(
                            if (lifecycleOwner.position == position) {
                                (lifecycleOwner.viewBinding!! as FragmentVerificationRightBinding).tvSelected.text = bean.name
                                R.color.colorPrimaryBlue
                            } else R.color.colorBlack,
                            lifecycleOwner
                        )
                    )
                }
                return view
            }
            // Type 4 shows logout reasons, inflated against the parent of the LogoutTypePopup. The
            // selected position gets ic_logout_type and the others get ic_logout_type_un.
            4 -> {
                val item = t as DelAccountReasonBeanItem
                val view = inflater.inflate(
                    R.layout.item_logout_type,
                    (lifecycleOwner as LogoutTypePopup).run { parent }, false
                )
                view.findViewById<TextView>(R.id.tv_item_logout)?.text = item.title
                view.findViewById<ImageView>(R.id.iv_item_logout)?.setImageDrawable(
                    ResourceUtils.getDrawable(if (lifecycleOwner.position == position) R.drawable.ic_logout_type else R.drawable.ic_logout_type_un, lifecycleOwner.mContext)
                )
                return view
            }
            else -> {
                // Any other viewType expects plain strings and a LiveChatPopup host.
                val str = t as String
                val view = inflater.inflate(
                    R.layout.item_popup_live_chat,
                    (lifecycleOwner as LiveChatPopup).run { parent }, false
                )
                view.findViewById<SuperTextView>(R.id.stvPopupLiveChat)?.text = str
                return view
            }
        }
    }
}
