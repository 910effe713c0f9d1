/*
 * Reveals text one character at a time in a TextView on the main dispatcher, spreading the reveal
 * over a given duration. The running Job is stored as a view tag, so a new start or
 * cancelTypewriter stops the earlier animation on the same view. Spanned text is cut into prefixes
 * with SpannableStringBuilder so its styling stays.
 */
package com.selvalor.online.ui.ai.helper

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

object TypewriterTextHelper {

    /**
     * 取消 View 当前的打字机效果。
     */
    fun cancelTypewriter(textView: TextView) {
        val job = textView.getTag(R.id.view_tag_typewriter_job) as? Job
        job?.cancel()
        textView.setTag(R.id.view_tag_typewriter_job, null)
    }

    /**
     * 启动打字机效果。
     */
    fun startTypewriter(
        textView: TextView,
        scope: CoroutineScope,
        text: CharSequence?,
        totalDuration: Long, // Total duration for the whole typing effect (e.g. 3000ms)
        onComplete: (() -> Unit)?
    ) {

        cancelTypewriter(textView)

        val contentText = text ?: ""

        // Handle empty text immediately
        if (contentText.isEmpty()) {
            textView.text = ""
            onComplete?.invoke()
            return
        }

        val actualDuration = if (totalDuration <= 0) 2000L else totalDuration
        // 计算每个字的间隔，确保 totalDuration 停止
        val interval = if (contentText.length > 1) {
            (actualDuration / (contentText.length - 1)).coerceAtLeast(16L) // 最小16ms (60fps)
        } else {
            0L
        }

        val job = scope.launch(Dispatchers.Main) {

            textView.text = ""
            try {
                for (i in 1..contentText.length) {
                    val subSequence = if (contentText is Spanned) {
                        SpannableStringBuilder(contentText, 0, i)
                    } else {
                        contentText.subSequence(0, i)
                    }
                    textView.text = subSequence
                    if (i < contentText.length && interval > 0) {
                        delay(interval)
                    }
                }
            } catch (e: Throwable) {
                textView.text = contentText
            }
            if (isActive) onComplete?.invoke()

            // Clears the tag only if it still holds this job, since a newer start may already have
            // replaced it.
            if (textView.getTag(R.id.view_tag_typewriter_job) === coroutineContext[Job]) {
                textView.setTag(R.id.view_tag_typewriter_job, null)
            }
        }

        textView.setTag(R.id.view_tag_typewriter_job, job)
    }
}
