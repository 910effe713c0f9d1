/*
 * A segment of edit text: an integer kind tag plus the text it shows.
 */
package com.lib.turms.ui.view.spanEditText

interface SpanData {
    val type: Int
    val text: String
}
