/*
 * Flow task type for the trade module; it adds no members to BaseFlowTask.
 */
package com.meltelor.module_trade.application

import com.meltelor.library_base.router.flowtask.BaseFlowTask

interface TradeFlowTask : BaseFlowTask {
}
