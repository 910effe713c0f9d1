/*
 * Marker type for this module's flow tasks; adds nothing to BaseFlowTask.
 */
package com.selvalor.online.application

import com.meltelor.library_base.router.flowtask.BaseFlowTask

interface BDFlowTask : BaseFlowTask
