/*
 * Singleton password transformation that wraps the source text in MaskedCharSequence instead of
 * the platform's default masking; the view argument is ignored.
 */
package com.meltelor.core.extraFunction.view

import android.text.method.PasswordTransformationMethod
import android.view.View
import app.util.view.MaskedCharSequence

object AsteriskPasswordTransformationMethod : PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence, view: View?): CharSequence {
        return MaskedCharSequence(source)
    }
}
