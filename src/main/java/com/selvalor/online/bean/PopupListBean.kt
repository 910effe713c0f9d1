package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 弹窗列表（首页）
 */
@Parcelize
data class PopupListBean(var indexBanner:List<IndexBannerPopup>? = null) : Parcelable
