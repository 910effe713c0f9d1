package a

import androidx.annotation.Keep

import kotlin.jvm.JvmField

object TheRouterServiceProvideInjecter {
    @Keep
    @JvmField
    var asm: Boolean = true
}
