/*
 * Forwards a channel picked in the device-check popup to GetCodeHelper, which sends through that
 * channel.
 */
package com.selvalor.online.utils.helper

import com.selvalor.online.bean.ChannelBean
import com.selvalor.online.widget.popup.ChooseCheckDevicePopup

internal class ChannelSelectListener(
    private val helper: GetCodeHelper,
) : ChooseCheckDevicePopup.LCallBack {

    override fun onChannelSelected(item: ChannelBean) {
        helper.sendByChannel(item)
    }
}
