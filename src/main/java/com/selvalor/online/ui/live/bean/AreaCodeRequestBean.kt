/*
 * Carries a dialing prefix that defaults to "+" followed by the current country's code.
 */
package com.selvalor.online.ui.live.bean

import com.meltelor.library_base.language.CountryUtil
import appcontext.AppContextHolder

data class AreaCodeRequestBean(
    var areaCode: String = "+${CountryUtil.getCountry2(AppContextHolder.getContext())?.code}"
)
