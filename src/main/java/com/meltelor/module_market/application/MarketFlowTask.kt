/*
 * Interface declaring no members of its own, so it only inherits what BaseFlowTask declares.
 */
package com.meltelor.module_market.application

import com.meltelor.library_base.router.flowtask.BaseFlowTask

interface MarketFlowTask : BaseFlowTask
