/*
 * Lazily computes a value for a Kotlin property delegate. The first read runs initializer and
 * stores the result in currentValue, and later reads return that field. A write before any read
 * skips initializer entirely.
 */
package app.data.filter

import com.meltelor.core.extraFunction.value.LazyVar
import kotlin.reflect.KProperty

/**
 * 延迟初始化的变量；mode 为 0 时读写加锁，其他值不加锁。
 */
class LazyValue(val initializer: () -> Any?, val mode: Int) : LazyVar<Any?> {
    @Volatile
    var currentValue: Any? = UninitializedValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return when (mode) {
            0 -> {
                if (currentValue == UninitializedValue) {
                    // The second check inside the lock makes concurrent first reads run
                    // initializer once. If it throws, the field stays unset and the next read
                    // retries.
                    synchronized(this) {
                        if (currentValue == UninitializedValue) {
                            val value = initializer()
                            currentValue = value
                            value
                        } else {
                            currentValue
                        }
                    }
                } else {
                    currentValue
                }
            }
            else -> {
                // Without a lock, threads reading at the same time may each run initializer, and
                // the last write wins.
                if (currentValue == UninitializedValue) {
                    val value = initializer()
                    currentValue = value
                    value
                } else {
                    currentValue
                }
            }
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        when (mode) {
            0 -> synchronized(this) {
                currentValue = value
            }
            else -> currentValue = value
        }
    }
}
