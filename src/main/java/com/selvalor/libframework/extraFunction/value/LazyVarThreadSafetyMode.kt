/*
 * Lists the synchronization choices for loading: locked or none.
 */
package com.selvalor.libframework.extraFunction.value

/**
 * 加载的线程同步策略
 */
enum class LazyVarThreadSafetyMode {
    SYNCHRONIZED,
    NONE
}
