package com.meltelor.module_security.application

/**
 * 安全任务
 */
interface SecurityFlowTask
