/*
 * First step: stores the application, package id and user agent on the shared builder, then
 * returns the chat server step.
 */
package com.lib.turms.main.builder

import android.app.Application
import androidx.annotation.CheckResult

class TurmsBuilderApplication(private val builder: TurmsBuilder) {

    @CheckResult
    fun application(application: Application, packageId: String, userAgent: String): TurmsBuilderChatServer {
        builder.application = application
        builder.packageId = packageId
        builder.userAgent = userAgent
        return TurmsBuilderChatServer(builder)
    }

}
