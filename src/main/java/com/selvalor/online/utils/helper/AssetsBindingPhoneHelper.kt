/*
 * Shows the phone-binding popup at most once per configured interval. It asks BindingRecordHelper
 * whether a phone is bound, and only when none is and enough time has passed since the stored
 * timestamp does it record the current time and open BindingPhonePopup.
 */
package com.selvalor.online.utils.helper

import com.selvalor.libframework.extraFunction.value.TimeUtil
import com.selvalor.libframework.extraFunction.value.ValueUtils
import com.selvalor.online.R
import com.selvalor.online.app.CacheData
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.utils.extra.getStringById
import com.selvalor.online.widget.popup.BindingPhonePopup
import popup.builder.PopupBuilder

object AssetsBindingPhoneHelper {

    /**
     * 未绑定手机号时，按配置的间隔弹出绑定手机号弹窗
     */
    fun showBindingPhonePopup(activity: BaseActivity?) {
        if (activity == null) return
        BindingRecordHelper.checkBindingPhone(activity) popup@{ hasPhoneBinding ->
            if (hasPhoneBinding) return@popup
            val diffTime = TimeUtil.now() - CacheData.assetsBindingPhoneTimeMap.get()
            // The threshold comes from the assets_binding_phone_time string resource read through
            // ValueUtils, with TimeUtil.durationOf(6) passed alongside; a shorter gap since the
            // last popup skips it.
            if (diffTime < ValueUtils.getTimeValue(getStringById(R.string.assets_binding_phone_time), TimeUtil.durationOf(6)))
                return@popup
            // The time is stored before the popup opens, so another call within the interval is
            // suppressed even if this popup is closed at once.
            CacheData.assetsBindingPhoneTimeMap.set(TimeUtil.now())
            PopupBuilder(activity).setPopup(BindingPhonePopup(activity)).show()
        }
    }
}
