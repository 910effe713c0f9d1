/*
 * A read-write delegate contract; unsetValue is a unique Any() that marks "not yet set".
 */
package com.selvalor.libframework.extraFunction.value

import kotlin.properties.ReadWriteProperty

/**
 * 可变性懒加载委托
 */
interface LazyVar<T> : ReadWriteProperty<Any?, T> {
    companion object {
        /**
         * 未设置状态标记单例
         */
        val unsetValue = Any()
    }
}
