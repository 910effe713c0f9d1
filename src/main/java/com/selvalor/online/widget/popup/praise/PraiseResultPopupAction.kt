package com.selvalor.online.widget.popup.praise

/**
 * For actions 0 and 1 target must be a PraiseResultPopup, otherwise a PraiseHelper; a mismatch
 * throws ClassCastException.
 */
class PraiseResultPopupAction(private val target: Any,
                              private val action: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (action) {
            0 -> (target as PraiseResultPopup).apply {
                // Reports only whether the rating was 5.
                listener?.invoke(rating == 5)
                dismiss()
            }.run { }
            1 -> (target as PraiseResultPopup).apply {
                cancel?.invoke(rating == 5)
                dismiss()
            }.run { }
            // Any other action called PraiseHelperShowPraisePopup.handleResult, the result step of an
            // older PraiseHelper.showPraisePopup flow, which the tree does not hold in any form: dropped.
            else -> Unit
        }
    }
}
