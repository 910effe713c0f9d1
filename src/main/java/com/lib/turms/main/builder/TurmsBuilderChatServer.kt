/*
 * Second step: records the chat host and port, then returns the HTTP server step.
 */
package com.lib.turms.main.builder

import androidx.annotation.CheckResult

class TurmsBuilderChatServer(private val builder: TurmsBuilder) {

    @CheckResult
    fun chatServer(host: String, port: Int): TurmsBuilderHttpServer {
        builder.host = host
        builder.port = port
        return TurmsBuilderHttpServer(builder)
    }

}
