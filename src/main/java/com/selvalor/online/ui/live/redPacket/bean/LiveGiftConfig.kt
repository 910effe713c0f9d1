/*
 * Holds one red-envelope gift setting and formats how many uses remain, sessionLimit minus
 * useCount, for display.
 */
package com.selvalor.online.ui.live.redPacket.bean

import com.meltelor.library_base.network.response.ErrorBean
import io.reactivex.internal.observers.ValueFormatUtils

data class LiveGiftConfig(var giftId: Int? = null,
						  var imgUrl: String? = null,
						  var redEnvelopeCash: String? = null,
						  var redEnvelopeId: Int? = null,
						  var redEnvelopeType: Int? = null,
						  var redTypeTitle: String? = null,
						  var sessionLimit: Int? = null,
						  var singleLimit: Int? = null,
						  var type: Int? = null,
						  var useCount: Int? = null) : ErrorBean() {
	
	val redEnvelopeText: String get() {
		// remaining uses out of the session limit
		val ost = ValueFormatUtils.toInt(sessionLimit) - ValueFormatUtils.toInt(useCount)
		// Limit 10, useCount 3, id 5, title Lucky and cash 1.00 give "5, Lucky, $1.00  7/10"; any
		// null field prints as null.
		return "$redEnvelopeId, $redTypeTitle, \$$redEnvelopeCash  $ost/$sessionLimit"
	}
	
	val bdcHint: String get() {
		// Same count as redEnvelopeText, shown alone.
		val ost = ValueFormatUtils.toInt(sessionLimit) - ValueFormatUtils.toInt(useCount)
		return "$ost/$sessionLimit"
	}
}
