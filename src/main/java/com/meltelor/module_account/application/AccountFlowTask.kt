/*
 * Marker interface grouping account-module flow tasks under BaseFlowTask.
 */
package com.meltelor.module_account.application

import com.meltelor.library_base.router.flowtask.BaseFlowTask

interface AccountFlowTask : BaseFlowTask
