/*
 * Holds one non-null Long sid to send as a feedback query body.
 */
package com.meltelor.module_settings.bean

data class QueryFeedbackBody(
    val sid: Long
)
