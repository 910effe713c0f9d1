/*
 * Parcelable coupon response that picks coupons out of its list by type.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import com.meltelor.library_base.network.response.ErrorBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FinancialCouponsBean(
    val coupons: List<FinancialCoupon?>? = null,
    val memberStatus: Int? = null
) : ErrorBean(), Parcelable {

    /**
     * Recomputed on each read: the first coupon with couponType 1, else null; null items never
     * match.
     */
    val newCouponsBean get() = coupons?.firstOrNull { it?.couponType == 1 }

    val oldCouponsBean get() = coupons?.firstOrNull { it?.couponType == 2 }

}
