/*
 * Fourth step: stores the image engine on the shared builder and returns a TurmsBuilderOther
 * holding the same builder.
 */
package com.lib.turms.main.builder

import androidx.annotation.CheckResult
import com.lib.turms.ui.util.ImageEngine

class TurmsBuilderImageEngine(private val builder: TurmsBuilder) {

    @CheckResult
    fun imageEngine(engine: ImageEngine<*>): TurmsBuilderOther {
        builder.engine = engine
        return TurmsBuilderOther(builder)
    }

}
