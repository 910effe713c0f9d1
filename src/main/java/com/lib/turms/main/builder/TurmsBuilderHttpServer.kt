/*
 * Third step: stores the address as a TurmsServerBean without checking it, then returns the image
 * engine step.
 */
package com.lib.turms.main.builder

import androidx.annotation.CheckResult
import com.lib.turms.main.bean.TurmsServerBean

class TurmsBuilderHttpServer(private val builder: TurmsBuilder) {

    @CheckResult
    fun httpServer(address: String): TurmsBuilderImageEngine {
        builder.serverBean = TurmsServerBean(address)
        return TurmsBuilderImageEngine(builder)
    }

}
