/*
 * Debounced click listener that forwards each accepted click to the lambda, using the default
 * interval.
 */
package com.meltelor.core.extraFunction.view

import android.view.View

class ClicksListener(private val action: (View) -> Unit): OnMultiClickListener(){
    override fun onMultiClick(v: View) {
        action(v)
    }
}
