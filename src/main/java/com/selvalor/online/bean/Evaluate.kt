package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Evaluate(
        var liveEnabled: Int? = null,        // 直播橱窗 0不可用 1可用
        var liveDuration: Int? = null,       // 直播橱窗可用持续时间 秒s
        var exitEnabled: Int? = null,        // EA退出弹窗 0不可用 1可用
        var exitDuration: Int? = null,       // EA退出弹窗可用持续时间 秒s
        var submitState: Int? = null         // 评估之后，【再等等】上报后台，关闭后不再弹出； 0点【再等等】返回 1点【现在评价】
):Parcelable
