/*
 * Wraps a run of ordinary text as segment data tagged TEXT_PLAIN.
 */
package com.lib.turms.ui.view.spanEditText

class PlainText(
    override val text: String
) : SpanData {
    override val type: Int
        get() = TEXT_PLAIN

    companion object {
        @JvmField
        val TEXT_PLAIN = 0
    }
}
