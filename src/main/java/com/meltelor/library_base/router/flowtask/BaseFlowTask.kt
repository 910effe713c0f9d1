/*
 * Marker type that lets this module's flow tasks be used as TheRouter flow tasks.
 */
package com.meltelor.library_base.router.flowtask

import com.therouter.flow.TheRouterFlowTask

interface BaseFlowTask : TheRouterFlowTask
