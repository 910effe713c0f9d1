/*
 * Holds package apps and maintenance tips parsed from JSON, and chooses which tip should be shown
 * now.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.utils.DateUtils
import com.google.gson.annotations.SerializedName

data class MaintenanceBean(
    //包内应用信息
    @SerializedName("packageApps")
    val packageApps: List<PackageApp>? = null,
    //维护信息
    @SerializedName("tips")
    val maintenanceList: List<MaintenanceInfoBean>? = null
) {

    /**
     * Scans tips in list order. The first tip that is in maintenance or just past its live window
     * wins at once; otherwise the soonest not-started tip wins, or null.
     */
    fun getEnableMaintenance(): MaintenanceInfoBean? {
        val currentTime = DateUtils.getCurrentTime()

        var result: MaintenanceInfoBean? = null
        // 90 days in milliseconds, 7,776,000,000; a tip starting this far away or later is never
        // chosen.
        var needWaitTime = 90L * 1000 * 24 * 3600//先设置为一个最大的间隔时间90天

        //是否保持维护
        maintenanceList?.forEach {
            //已开启的跳过
            if (it.enabled == 1) {
                return@forEach
            }

            if (it.isMaintenance()) {
                return it
            }
            //已经过了全部维护时间
            if (it.isMaintenanceTimeEnd()) {
                return@forEach
            }

            //实时维护结束后马上就要开始的维护
            if (it.isMaintenanceEnd()) {
                return it
            }
            //全部维护未开始,但是在一定的时间开始
            if (it.isMaintenanceUnStart()) {
                it.startTime?.minus(currentTime!!)?.let { startNeedWaitTime ->
                    if (startNeedWaitTime < needWaitTime) {
                        result = it
                        needWaitTime = startNeedWaitTime
                    }
                }
            }
        }
        return result
    }

}
