/*
 * Same forwarding as OnHistoryRecordFirst: each record goes to the activity's handleHistoryRecord.
 */
package com.selvalor.online.ui.live

import com.selvalor.online.bean.HistoryRecord

class OnHistoryRecordSecond(
    private val activity: LiveActivity
) : (HistoryRecord) -> Unit {
    override fun invoke(record: HistoryRecord) {
        activity.handleHistoryRecord(record)
    }
}
