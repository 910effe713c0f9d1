/*
 * Holds one shared country list, rebuilt on each refresh.
 */
package com.selvalor.online.ui.mine.invite.helper

import com.selvalor.online.app.MyApplication
import com.selvalor.online.widget.country.Country

object InviteCountryHelper {

    private val countryList: ArrayList<Country> by lazy { arrayListOf() }

    fun refreshCountryList() {
        // Clearing first makes repeated refreshes replace entries instead of duplicating them.
        countryList.clear()
        countryList.addAll(Country.loadCountries(MyApplication.getApp(), null))
    }

}
