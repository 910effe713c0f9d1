/*
 * Splits the config list by type, 0 for coupons and 1 for bdc.
 */
package com.selvalor.online.ui.live.redPacket.bean

import com.meltelor.library_base.network.response.ErrorBean

data class LiveGiftConfigBean(var list: List<LiveGiftConfig?>?) : ErrorBean() {
	fun getCouponList(): List<LiveGiftConfig?>? {
		// Null elements are dropped, and a null list returns null.
		return list?.filter { it?.type == 0 }
	}
	
	fun getBdcList(): List<LiveGiftConfig?>? {
		return list?.filter { it?.type == 1 }
	}
}
