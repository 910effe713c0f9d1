/*
 * Adapts a one-argument function to a LiveData Observer, passing each emitted value straight to
 * the function and dropping whatever it returns. It also implements FunctionAdapter, so equality
 * and hashing follow the wrapped function and not the wrapper. Every branch of each type switch
 * does the same thing, so type never changes behaviour. Two wrappers around equal functions, even
 * with different types, therefore count as the same observer wherever observers are compared with
 * equals.
 */
package com.meltelor.module_security.ui.bankcard

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import app.kyc.KycUploadHandler

class ObserverFunctionWrapper(
    val function: Function1<Any?, Any?>,
    val type: Int
) : Observer<Any?>, FunctionAdapter {

    /** For the ID-photo step's handler, typed (Any) -> Unit; LiveData hands it the values it posts. */
    @Suppress("UNCHECKED_CAST")
    constructor(function: KycUploadHandler, type: Int) : this(function as Function1<Any?, Any?>, type)

    /** For the address step's callback, also typed (Any) -> Unit. */
    @Suppress("UNCHECKED_CAST")
    constructor(function: com.meltelor.module_security.ui.kyc.level3.KycUploadAddressCallback, type: Int) :
        this(function as Function1<Any?, Any?>, type)

    /**
     * Every type calls the function with the value unchanged.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> function.invoke(value)
            1 -> function.invoke(value)
            2 -> function.invoke(value)
            3 -> function.invoke(value)
            4 -> function.invoke(value)
            else -> function.invoke(value)
        }
    }

    /**
     * The other object only has to be both an Observer and a FunctionAdapter, and neither its
     * class nor its type is checked. It is equal when its delegate equals this function, which for
     * a lambda instance usually means the same object.
     */
    override fun equals(other: Any?): Boolean {
        return when (type) {
            0 -> (other is Observer<*> && other is FunctionAdapter) &&
                    function == other.functionDelegate
            1 -> (other is Observer<*> && other is FunctionAdapter) &&
                    function == other.functionDelegate
            2 -> (other is Observer<*> && other is FunctionAdapter) &&
                    function == other.functionDelegate
            3 -> (other is Observer<*> && other is FunctionAdapter) &&
                    function == other.functionDelegate
            4 -> (other is Observer<*> && other is FunctionAdapter) &&
                    function == other.functionDelegate
            else -> (other is Observer<*> && other is FunctionAdapter) &&
                    function == other.functionDelegate
        }

    }

    /**
     * Every type returns the wrapped function.
     */
    override fun getFunctionDelegate(): Function1<Any?, Any?> =
        when (type) {
            0 -> function
            1 -> function
            2 -> function
            3 -> function
            4 -> function
            else -> function
        }

    /**
     * Both the hash and equality depend only on the function, so equal wrappers always have equal
     * hashes.
     */
    override fun hashCode(): Int {
        return when (type) {
            0 -> function.hashCode()
            1 -> function.hashCode()
            2 -> function.hashCode()
            3 -> function.hashCode()
            4 -> function.hashCode()
            else -> function.hashCode()
        }
    }
}

/** The function a FunctionAdapter stands for, under the property name the equality check uses. */
private val FunctionAdapter.functionDelegate: Function<*> get() = getFunctionDelegate()
