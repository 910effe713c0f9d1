/*
 * Holds format patterns as lambdas, a local-midnight reference time, and forwards clock-offset
 * changes to TimeUtil.
 */
package com.selvalor.libframework.extraFunction.value

import java.text.SimpleDateFormat
import java.util.Calendar

object FunctionsTime {

    /**
     * 基准时间：2000年1月1日 0点（本地时区）
     */
    val timeContrast by lazy { Calendar.getInstance().let { it.set(2000,0,1,0,0,0);it.set(Calendar.MILLISECOND,0);it.timeInMillis} }
    val formatter = SimpleDateFormat()
    private var dayFormat = { "yy-MM-dd" }
    private var minFormat = { "HH:mm" }
    private var defaultFormat = { "yyyy-MM-dd HH:mm:ss" }
    private var emptyFormat = { "--" }


    fun getDefaultFormat(): () -> String = defaultFormat

    fun getEmptyFormat(): () -> String = emptyFormat

    /**
     * 根据本地时间与服务器时间矫正时间偏移
     */
    fun syncTime(cur:Long, server:Long,timezone:Long) {
        // The offset is timezone minus the midpoint of cur and server: cur 1000, server 3000,
        // timezone 0 gives -2000.
        TimeUtil.setTimeOffset(timezone - ((cur + server) / 2))
    }

    fun resetTimeOffset() {
        // Passes -1 as the reset value.
        TimeUtil.setTimeOffset(-1)
    }
}
