/*
 * Parcelable record pairing a media type code with two optional URL strings.
 */
package com.selvalor.online.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewTaskPops(
	var mediaType: Int? = null,
	var url: String? = null,
	var imgUrl: String? = null
) : Parcelable
