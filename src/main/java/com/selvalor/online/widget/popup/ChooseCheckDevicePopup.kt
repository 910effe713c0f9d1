/*
 * Bottom sheet that lists the channels for verifying a new device and hands the tapped one to the
 * callback. onCreate builds ChannelBean entries from bean: an e-mail entry always, plus an SMS
 * entry when both a mobile number and an area code are present. A WhatsApp entry is added before
 * the SMS entry when the adapter's multiSelect is true. The built list replaces the adapter's
 * data. A null bean leaves the list unfilled, and a tap dismisses the sheet before
 * onChannelSelected runs.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import app.util.view.setClick
import app.util.view.setVerticalAdapter
import com.selvalor.online.R
import com.selvalor.online.bean.ChannelBean
import com.selvalor.online.bean.UniqueCheckBeanResp
import com.selvalor.online.databinding.PopupCheckDevicesListLayoutBinding
import com.selvalor.online.utils.helper.CodeType
import com.selvalor.online.widget.adapter.TypeAuthChooseAdapter
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BottomPopupView
import com.meltelor.library_base.utils.DensityUtils
import kotlin.reflect.jvm.internal.PopupUtils

class ChooseCheckDevicePopup(
    var mContext: Context,
    var bean: UniqueCheckBeanResp?,
    var whatsAppEnabled: Boolean,
    var callback: LCallBack,
) : BottomPopupView(mContext) {

    /**
     * whatsAppEnabled is handed to the adapter. This class adds the WhatsApp entry based on the
     * adapter's multiSelect, not on the flag itself.
     */
    private val typeAuthChooseAdapter by lazy { TypeAuthChooseAdapter(whatsAppEnabled) }
    private val viewBinding by lazy { PopupCheckDevicesListLayoutBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_check_devices_list_layout
    }

    override fun getMaxHeight(): Int {
        return PopupUtils.scale(DensityUtils.getScreenHeight(mContext), 0.5f)
    }

    public override fun onCreate() {
        viewBinding.tvTitle.text = AppRes.getStringById(R.string.string_new_device_verification)
        viewBinding.ivClose.setClick { dismiss() }

        viewBinding.rv.setVerticalAdapter(typeAuthChooseAdapter)

        bean?.let { bean ->
            val channelList = arrayListOf<ChannelBean>()
            // The e-mail entry is added even when bean.email is null or empty, and it is the only
            // entry that receives emailCheck.
            channelList.add(ChannelBean(R.drawable.ic_email_green, AppRes.getStringById(R.string.email), bean.email, CodeType.Email, bean.email, bean.areaCode, bean.mobile, bean.emailCheck))
            // phone channels need both a number and an area code
            if (!bean.mobile.isNullOrEmpty() && !bean.areaCode.isNullOrEmpty()) {
                if (typeAuthChooseAdapter.multiSelect) {
                    // Phone-based entries display the area code, a space, then the mobile number;
                    // for example, area code "+91" and mobile "12345" give "+91 12345".
                    channelList.add(ChannelBean(R.drawable.ic_whatsapp_blue, AppRes.getStringById(R.string.whatsapp), "${bean.areaCode} ${bean.mobile}", CodeType.WhatsApp, bean.email, bean.areaCode, bean.mobile))
                }
                channelList.add(ChannelBean(R.drawable.ic_phone_msg_green, AppRes.getStringById(R.string.dialog_sms_send_sms), "${bean.areaCode} ${bean.mobile}", CodeType.Phone, bean.email, bean.areaCode, bean.mobile))
            }
            typeAuthChooseAdapter.setNewData(channelList)
        }

        typeAuthChooseAdapter.setOnItemClickListener { _, _, position ->
            val channel = typeAuthChooseAdapter.getItem(position) ?: return@setOnItemClickListener
            dismiss()
            callback.onChannelSelected(channel)
        }
    }

    interface LCallBack {
        fun onChannelSelected(channel: ChannelBean)
    }
}
