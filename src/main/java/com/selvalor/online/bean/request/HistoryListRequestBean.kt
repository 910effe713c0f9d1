/*
 * Carries activity and paging parameters for a history list request.
 */
package com.selvalor.online.bean.request

import com.meltelor.library_base.language.CountryUtil
import appcontext.AppContextHolder

/**
 * Java callers may omit trailing arguments; areaCode defaults to "+" plus the current country
 * code.
 */
data class HistoryListRequestBean @JvmOverloads constructor(
    var activityId: Int?=null,
    var pageSize: Int?=null,
    var pageNumber: Int?=null,
    var areaCode: String="+"+ CountryUtil.getCountry2(AppContextHolder.getContext())?.code
)
