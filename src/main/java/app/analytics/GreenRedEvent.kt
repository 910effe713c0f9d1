package app.analytics

import com.meltelor.library_base.enums.GreenRedMode

//涨跌色切换
data class GreenRedEvent @JvmOverloads constructor(
    val greenRedMode: GreenRedMode,
    val param: Any? = null
)
