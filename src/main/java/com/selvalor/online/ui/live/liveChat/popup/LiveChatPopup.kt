/*
 * A bottom popup that shows a contact's avatar, name and WhatsApp number, plus three tag texts
 * chosen by the contact's role. onCreate fills every view from the constructor values once the
 * popup layout exists. Tapping any WhatsApp view either dials the number or shows a toast when
 * there is none.
 */
package com.selvalor.online.ui.live.liveChat.popup

import android.content.Context
import android.view.LayoutInflater
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupLiveChatBinding
import com.selvalor.online.ui.find.child.community.CommunityTagAdapter
import com.fasterxml.jackson.annotation.AppRes
import com.lib.turms.ui.partGeneral.bean.ExtraRole
import com.lib.turms.ui.partGeneral.bean.specialDefaultIcon
import com.lib.turms.ui.partGeneral.bean.specialTagIcon
import com.lxj.xpopup.core.BottomPopupView
import views.setOnClickListeners

class LiveChatPopup(
    var mContext: Context,
    var icon: String?,
    var name: String?,
    var whatsAppNumber: String?,
    var whatsAppFormat: String?,
    var visible: Boolean?,
    var extraTargetRole: ExtraRole?,
): BottomPopupView(mContext) {

    companion object{
        const val DEFAULT_TYPE = 0
    }

    /**
     * The binding is lazy so it is created on first use in onCreate, after popupImplView has been
     * inflated from getImplLayoutId.
     */
    private val binding by lazy { PopupLiveChatBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_live_chat

    override fun onCreate() {
        AppRes.loadUrl(mContext, icon, binding.rivHead, extraTargetRole.specialDefaultIcon(), extraTargetRole.specialDefaultIcon(), 152)

        binding.tvName.text = name ?: ""

        binding.apply {
            // All three views share one handler. A null or blank number shows a toast, any other
            // number goes to openDial, and performClick runs in both cases.
            arrayOf(ivWhatsApp, tvWhatsApp, ivWhatsAppGo).setOnClickListeners {
                whatsAppNumber.let {
                    if (it.isNullOrBlank()) {
                        mContext.toast(R.string.toast_no_number_available)
                    } else {
                        mContext.openDial(it)
                    }
                }
                performClick()
            }
        }
        binding.tvWhatsApp.text = whatsAppFormat ?: ""

        val inflater = LayoutInflater.from(mContext)
        // The image is replaced only when the role yields a tag icon; otherwise the layout's own
        // image stays.
        extraTargetRole.specialTagIcon()?.let {
            binding.ivCustomerService.setImageResource(it.toInt())
        }

        // customers and personal managers get the customer service texts
        val tempIsSales = extraTargetRole == ExtraRole.CUSTOMER || extraTargetRole == ExtraRole.PERSONAL_MANAGER

        // Clears any earlier tag views before the new adapter fills the layout.
        binding.tflLiveChat.removeAllViews()
        // A null role or any role other than CUSTOMER and PERSONAL_MANAGER gets the three sales
        // strings. For example, CUSTOMER gets the customer service daily analysis, market updates
        // and signals texts.
        binding.tflLiveChat.adapter = CommunityTagAdapter(
            inflater,
            this,
            arrayListOf(
                AppRes.getStringById(R.string.popup_live_chat_sales_daily_analysis.takeIf { !tempIsSales } ?: R.string.popup_live_chat_customer_service_daily_analysis),
                AppRes.getStringById(R.string.popup_live_chat_sales_market_updates.takeIf { !tempIsSales } ?: R.string.popup_live_chat_customer_service_market_updates),
                AppRes.getStringById(R.string.popup_live_chat_sales_signals.takeIf { !tempIsSales } ?: R.string.popup_live_chat_customer_service_signals)
            ),
            5
        )
    }
}
