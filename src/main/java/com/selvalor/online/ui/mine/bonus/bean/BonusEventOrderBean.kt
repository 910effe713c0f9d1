/*
 * Holds one bonus event order; every field is nullable and defaults to null, so the class can be
 * built empty.
 */
package com.selvalor.online.ui.mine.bonus.bean

import android.os.Parcelable
import com.meltelor.library_base.network.response.ErrorBean
import kotlinx.android.parcel.Parcelize

/**
 * The Parcelable code is generated from the constructor properties.
 */
@Parcelize
data class BonusEventOrderBean(var id:Int?=null,
								var orderNumber:String?=null,
								var cash:String?=null,
								var payId:Int?=null,
								var validTime:Long?=null,
								var gear:String?=null,//分级
								var perAmount:String?=null
):ErrorBean(),Parcelable
