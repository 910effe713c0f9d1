/*
 * Builds and binds the chat row for a packages message, which is a coupon when the part type is 0
 * and the bdc kind otherwise, laid out differently in vertical and horizontal screens. bindView
 * parses the message's first part into a PackagesPart and picks the icon, name and sizes by type
 * and orientation. It compares the start time with the current time to show either a running
 * countdown or the claim state, and when the countdown ends its listener switches the same views
 * to the started state. Tapping the card reads the item tagged on clMessage and opens the packages
 * page.
 */
package com.lib.turms.ui.partChat.adapter.type.builder

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.lib.turms.R
import com.lib.turms.ktUtil.OnMultiClickListener
import com.lib.turms.ktUtil.color
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ktUtil.getDp
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.inflate
import com.lib.turms.ktUtil.isVertical
import com.lib.turms.ktUtil.safeFirst
import com.lib.turms.ktUtil.size
import com.lib.turms.ktUtil.toSafeLong
import com.lib.turms.ktUtil.visible
import com.lib.turms.result.StartType
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.partChat.adapter.MessageHolder
import com.lib.turms.ui.partChat.adapter.type.base.BaseMsgItem
import com.lib.turms.ui.partChat.bean.MessageListBean
import com.lib.turms.ui.partGeneral.bean.PackagesPart
import com.lib.turms.ui.partGeneral.enum_.MessageType
import com.lib.turms.ui.util.JumpTo

class PackagesMsgItem(isMine :Boolean) : BaseMsgItem(MessageType.Packages,isMine) {

    /**
     * The page parameters come from item.packages, not from the PackagesPart parsed in bindView.
     * When packages is missing, both values are sent as empty strings.
     */
    private val onMultiClickListener = object :OnMultiClickListener(500L){
        override fun onMultiClick(v: View) {
            val item = v.tag as? MessageListBean
            item?.also {
                when(v.id) {
                    R.id.clMessage->
                        JumpTo.outerPage(v.context,StartType.Packages,mapOf(
                            "id" to (item.packages?.id.orEmpty()),"startTime" to (item.packages?.startTime.orEmpty())))
                }
            }
        }
    }

    /**
     * 红包图标
     * 水晶红包文本,优惠劵文本
     * 水晶红包剩余时长
     * 领取按钮
     */
    @SuppressLint("SetTextI18n")
    override fun MessageHolder.bindView(position: Int, item: MessageListBean) {
        // Only the first part is read. When safeFirst gives null, nothing in the row is updated.
        item.messageBean?.message?.partList
            .safeFirst()?.also {
                val part = PackagesPart(it)
                //【icon】
                getXImageView(R.id.imgPackagesIcon)?.apply {
                    setBackgroundResource(if(part.type == 0)R.mipmap.chat_icon_packages_coupon
                    else R.mipmap.chat_icon_packages_bdc)
                    if(itemView.context.isVertical) {
                        size(if(part.type == 0) 42.getDp()
                        else 36.getDp(),if(part.type == 0) 42.getDp()
                        else 36.getDp())
                    }else{
                        size(24.getDp(),24.getDp())
                    }
                }
                //【优惠抵扣卷名字 / 水晶零钱红包 】Packages_Name
                getTextView(R.id.txtPackagesName)
                    ?.setText( (if(part.type == 0) R.string.chat_packages_coupon else R.string.chat_packages_bdc).string())
                getTextView(R.id.txtPackagesName)?.setTextSize(
                    if(itemView.context.isVertical)17f else 14f)
                //【Packages_State 】
                //距开始的剩余时长，大于0为未开始
                val remain = (part.startTime.toSafeLong()-getCurrentTimeStamp())
                val isNotStart = remain > 0
                getTextView(R.id.txtPackagesState)
                    ?.setText((if(isNotStart) R.string.chat_packages_not_start
                    else R.string.chat_packages_start).string())
                getTextView(R.id.txtPackagesState)?.setTextColor(
                    itemView.context.color(if(isNotStart) R.color.chat_textCouponNotStart
                    else R.color.chat_textWhiteStatic ))

                //【领取】已开始时展示
                getTextView(R.id.txtPackagesClaim)
                    ?.isVisible = !isNotStart
                getTextView(R.id.txtPackagesClaim)?.setTextSize(
                    if(itemView.context.isVertical)13f else 11f)

                //【Packages_Time 标签】未开始时展示倒计时
                getViewGroup(R.id.llPackagesTime)
                    ?.isVisible = isNotStart
                // Claim and countdown visibility are set both ways above, so a recycled row is
                // reset. The countdown is started only while the start time is still ahead.
                if(isNotStart) {
                    getCountDownView(R.id.cdvPackagesTime)?.apply {
                        setTimeDiff(remain)
                        start()
                        // 倒计时结束后切换为已开始状态
                        setTimeOverListener {
                            getViewGroup(R.id.llPackagesTime)?.gone()
                            getTextView(R.id.txtPackagesClaim)?.visible()
                            getTextView(R.id.txtPackagesState)?.text = R.string.chat_packages_start.string()
                            getTextView(R.id.txtPackagesState)?.setTextColor(
                                itemView.context.color(R.color.chat_textWhiteStatic))
                        }
                    }
                }
                // In horizontal layouts the state text and spacer are hidden outright, so the
                // state set above and by the countdown listener shows only in vertical.
                getTextView(R.id.txtPackagesState)?.isVisible = itemView.context.isVertical

                getView(R.id.space)?.isVisible = itemView.context.isVertical

                getViewGroup(R.id.clMessage)?.tag = item

                // The outer card and inner container are sized to 236 and 216 dp in vertical and
                // to 148 and 128 dp otherwise.
                getViewGroup(R.id.clMessage)
                    ?.size(if(itemView.context.isVertical) 236.getDp() else 148.getDp())

                getViewGroup(R.id.clInternalMessage)
                    ?.size(if(itemView.context.isVertical) 216.getDp() else 128.getDp())

        }
    }
    override fun getItemView(parent: ViewGroup): View {
        return parent.inflate(R.layout.chat_layout_message_packages,false).apply {
            findViewById<ViewGroup>(R.id.clMessage).click(onMultiClickListener)
        }
    }
}
