/*
 * Turns one of several callback types into a LiveData Observer whose onChanged passes each value
 * to the wrapped function. Equality and hashing use only that function, so two adapters around the
 * same function count as the same observer. The kind field records which constructor built the
 * adapter.
 */
package com.meltelor.module_security.ui.bankcard

import androidx.lifecycle.Observer
import com.meltelor.module_security.ui.kyc.level1.KycAuthLevel1Handler
import com.meltelor.module_settings.ui.LanguageSettingHandler
import kotlin.jvm.internal.FunctionAdapter
import app.kyc.KycLevel2Handler
import com.meltelor.module_security.vm.BankCardCallback

/**
 * Observer that forwards every change to the wrapped function and is equal to any
 * observer adapter wrapping the same function.
 */
class FunctionObserver : Observer<Any?>, FunctionAdapter {

    /**
     * Set to 0 through 4 by the constructor used; the code shown here never reads it.
     */
    val kind: Int
    val function: Function1<Any?, Any?>

    constructor(function: BindBankCardAction) {
        kind = 0
        this.function = function
    }

    constructor(function: BankCardCallback) {
        kind = 1
        this.function = function
    }

    constructor(function: KycAuthLevel1Handler) {
        kind = 2
        this.function = function
    }

    /**
     * Kotlin picks the more specific constructors first, so this one serves any other function,
     * with kind 3.
     */
    constructor(function: Function1<Any?, Unit>) {
        kind = 3
        this.function = function
    }

    constructor(function: KycLevel2Handler) {
        kind = 4
        @Suppress("UNCHECKED_CAST")
        this.function = function as Function1<Any?, Any?>
    }

    override fun equals(other: Any?): Boolean {
        // The other object must be both an Observer and a FunctionAdapter, and kind is ignored in
        // the comparison.
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.functionDelegate
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Matches equals by hashing the same wrapped function.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}

/** The wrapped function of another adapter, as equals compares it. */
private val FunctionAdapter.functionDelegate: Function<*> get() = getFunctionDelegate()
