package app.lazy

import com.meltelor.core.extraFunction.value.LazyVar
import com.meltelor.core.extraFunction.value.LazyVarThreadSafetyMode
import kotlin.reflect.KProperty
import router.ActivityRouter

/**
 * A var whose first read runs initializer; a write before or after that replaces the value.
 * The initializer's result is taken as the property's type (the argument callers pass may be a
 * raw Function0). SYNCHRONIZED guards the first read and the writes with a lock, NONE does not.
 */
@Suppress("UNCHECKED_CAST")
fun <T> lazyVar(mode: LazyVarThreadSafetyMode, initializer: () -> Any?): LazyVar<T> =
    LazyVarImpl(mode, initializer as () -> T)

/** The same delegate with a typed initializer, reached by some callers through the router object. */
fun <T> ActivityRouter.lazyVar(mode: LazyVarThreadSafetyMode, initializer: () -> T): LazyVar<T> =
    LazyVarImpl(mode, initializer)

private object Unset

private class LazyVarImpl<T>(
    private val mode: LazyVarThreadSafetyMode,
    private var initializer: (() -> T)?
) : LazyVar<T> {

    @Volatile
    private var value: Any? = Unset

    @Suppress("UNCHECKED_CAST")
    private fun read(): T {
        if (value === Unset) {
            value = initializer!!()
            initializer = null
        }
        return value as T
    }

    private fun write(newValue: T) {
        value = newValue
        initializer = null
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        if (mode == LazyVarThreadSafetyMode.SYNCHRONIZED) synchronized(this) { read() } else read()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        if (mode == LazyVarThreadSafetyMode.SYNCHRONIZED) synchronized(this) { write(value) } else write(value)
    }
}
