/*
 * Builds one chatroom strategy popup over an activity and keeps it, so a country picked later can
 * be applied to it. The country row opens CountryActivity for a result, and the chosen country
 * comes back through applyCountry into the popup that is still held. The address row opens a
 * separate confirmation popup on top.
 */
package com.selvalor.online.ui.live.helper

import app.util.view.isTrue
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.ui.mine.child.CountryActivity
import com.selvalor.online.utils.extra.getResString
import com.selvalor.online.widget.country.Country
import com.selvalor.online.widget.popup.UniversalPopup
import com.selvalor.online.widget.popup.live.ChatroomStrategyPopup
import popup.builder.PopupBuilder

class ChatroomStrategyHelper {
    /**
     * This same code is passed to startForResult when the country row is tapped.
     */
    private val requestCode = 100
    private var popup: ChatroomStrategyPopup? = null

    /**
     * Does nothing until showPopup has built a popup.
     */
    fun applyCountry(country: Country) {
        //应用选中的国家到界面
        popup?.setCountryData(country)
    }

    fun showPopup(activity: BaseActivity?, width: Int?, height: Int?, isFullScreen: Boolean) {
        if (activity == null) {
            return
        }
        // While a popup is showing, a second call keeps it and adds no new one.
        if (popup?.isShow.isTrue()) {
            return
        }
        // Otherwise each call replaces the stored popup, so applyCountry reaches only the newest
        // one.
        popup = ChatroomStrategyPopup(
            activity = activity,
            width = width,
            height = height,
            isFullScreen = isFullScreen,
            handelAddressClick = {
                PopupBuilder(activity)
                    .asCustom(
                        UniversalPopup(
                            context = activity,
                            image = R.drawable.ic_success_blue,
                            title = getResString(R.string.shop_address_success),
                            btn_2 = getResString(R.string.know),
                        )
                    )
                    .show()
            },
            handelCountryClick = {
                activity.startForResult(CountryActivity::class.java,  requestCode)
            }
        )
        // Taps outside the popup do not close it.
        PopupBuilder(activity).dismissOnTouchOutside(false).asCustom(popup).show()
    }
}
