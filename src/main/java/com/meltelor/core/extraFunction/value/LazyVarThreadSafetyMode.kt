/*
 * Two constants, SYNCHRONIZED and NONE, naming thread-safety modes; the enum carries no behaviour
 * itself.
 */
package com.meltelor.core.extraFunction.value

enum class LazyVarThreadSafetyMode{
    SYNCHRONIZED, NONE
}
