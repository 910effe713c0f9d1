/*
 * Reveals text in a TextView one character at a time, in a coroutine on the main dispatcher. The
 * coroutine's Job is stored in the view's tag, so cancelTypewriter can look it up later and stop
 * it; the coroutine clears that tag itself when it ends.
 */
package com.selvalor.online.utils.helper

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import com.selvalor.online.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Typewriter-style text animation helper.
 */
object TypewriterTextHelper {

    @JvmStatic
    fun cancelTypewriter(textView: TextView) {
        (textView.getTag(R.id.view_tag_typewriter_job) as? Job)?.cancel()
        textView.setTag(R.id.view_tag_typewriter_job, null)
    }

    /**
     * Start typewriter animation on a TextView.
     */
    @JvmStatic
    fun startTypewriter(
        textView: TextView,
        scope: CoroutineScope,
        text: CharSequence?,
        durationMs: Long,
        onComplete: (() -> Unit)?
    ) {
        val targetText = text ?: ""
        if (targetText.isEmpty()) {
            textView.text = ""
            onComplete?.invoke()
            return
        }

        // A zero or negative duration falls back to 2000 ms.
        val totalDuration = if (durationMs > 0) durationMs else 2000L
        val totalChars = targetText.length
        // Delays fall between characters, so n characters share n-1 gaps: 11 characters over 2000
        // ms wait 200 ms each, while 1000 characters would get 2 ms, raised to the 16 ms floor.
        val delayPerChar = if (totalChars > 1) (totalDuration / (totalChars - 1)).coerceAtLeast(16L) else 0L

        val job = scope.launch(Dispatchers.Main) {
            textView.text = ""
            try {
                for (i in 1..totalChars) {
                    if (targetText is Spanned) {
                        // This constructor keeps the spans inside the prefix, so styling appears
                        // as the text is typed.
                        textView.text = SpannableStringBuilder(targetText, 0, i)
                    } else {
                        textView.text = targetText.subSequence(0, i)
                    }
                    // No delay after the last character, so completion follows at once.
                    if (i < totalChars && delayPerChar > 0) {
                        delay(delayPerChar)
                    }
                }
            } catch (e: Throwable) {
                // On failure or cancellation, show the full text at once.
                textView.text = targetText
            }
            // After cancellation the catch shows the full text, but isActive is false, so
            // onComplete is skipped.
            if (isActive) onComplete?.invoke()
            textView.setTag(R.id.view_tag_typewriter_job, null)
        }
        textView.setTag(R.id.view_tag_typewriter_job, job)
    }
}
