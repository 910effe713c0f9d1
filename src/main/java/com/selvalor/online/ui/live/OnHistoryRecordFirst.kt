/*
 * Passes each history record straight to the activity's handleHistoryRecord.
 */
package com.selvalor.online.ui.live

import com.selvalor.online.bean.HistoryRecord

class OnHistoryRecordFirst(
    private val activity: LiveActivity
) : (HistoryRecord) -> Unit {
    override fun invoke(record: HistoryRecord) {
        activity.handleHistoryRecord(record)
    }
}
