/*
 * A TextWatcher that leaves the before and during callbacks empty and acts only in
 * afterTextChanged.
 */
package com.meltelor.library_base.ext

import android.text.Editable
import android.text.TextWatcher

class AfterTextChangeWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        editable.toString()
        throw NullPointerException()
    }
}
