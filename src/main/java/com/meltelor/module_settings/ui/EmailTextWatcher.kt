/*
 * After each edit to the feedback email field, calls applyFontWeight on that field, passing
 * whether it is now empty. The before-change and on-change callbacks are left empty.
 */
package com.meltelor.module_settings.ui

import android.text.Editable
import android.text.TextWatcher
import com.meltelor.module_settings.databinding.IncludeSubmitMyFeedbackBinding
import app.prefs.AppUtils.applyFontWeight

class EmailTextWatcher(val binding: IncludeSubmitMyFeedbackBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        // Both a null Editable and zero characters count as an empty email.
        val isEmailEmpty = editable == null || editable.isEmpty()
        binding.etFeedbackEmailValue.applyFontWeight(isEmailEmpty)
    }
}
