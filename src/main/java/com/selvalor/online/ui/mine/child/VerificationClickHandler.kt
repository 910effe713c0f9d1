/*
 * Routes verification fragment clicks. Code 0 delegates to
 * VerificationLeftFragment.onConfirmClick, and any other code reads the typed code from the edit
 * field and posts it.
 */
package com.selvalor.online.ui.mine.child

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.databinding.FragmentVerificationLeftBinding
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes
import app.events.EventHelper
import event.EventMessage

class VerificationClickHandler(private val fragment: VerificationLeftFragment, private val action: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (action) {
            0 -> VerificationLeftFragment.onConfirmClick(fragment, p1 as View)
            else -> {
                val code = (fragment.mViewBind as FragmentVerificationLeftBinding).edit.text?.toString()?.trim()
                // A trimmed non-empty code is posted together with the fragment's verificationType
                // as event_verification_finish; an empty or missing one only shows a toast.
                if (!code.isNullOrEmpty()) {
                    EventHelper.post(
                        EventMessage(
                            "event_verification_finish",
                            hashMapOf("type" to fragment.verificationType, "code" to code)
                        )
                    )
                } else {
                    CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.code_not_empty))
                }
                Unit
            }
        }
    }
}
