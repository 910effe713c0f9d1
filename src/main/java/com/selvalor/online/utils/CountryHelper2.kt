package com.selvalor.online.utils

import android.content.Context
import com.meltelor.library_base.country.Country
import com.meltelor.library_base.language.CountryUtil

/**
 * The user's country: the stored area code's, else the SIM's, else the device locale's
 * (CountryUtil.getCountry2).
 */
object CountryHelper2 {

    @JvmStatic
    fun getCurrentCountry(context: Context): Country? = CountryUtil.getCountry2(context)
}
