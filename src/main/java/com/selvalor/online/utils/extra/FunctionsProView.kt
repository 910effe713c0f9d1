/*
 * Extension helpers for text views. They copy shown text to the clipboard, show a value or a mask
 * depending on the cached eye-open flag, and turn an EditText's edits into a Flow. Each helper
 * works only on the view it is given. The lazily created placeholder is the only state kept at
 * file level.
 */
package com.selvalor.online.utils.extra

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import app.data.filter.StringUtils
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.ui.mine.child.ObjectFactoryFunction
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

/**
 * Created once on first use and cast to String wherever it is compared, so it must hold a String.
 */
private val maskPlaceholder = lazy(ObjectFactoryFunction(11))

fun copyText(textView: TextView?) {
    // A null view is ignored silently.
    val textView = textView ?: return
    StringUtils.copyToClipboard(textView.text.toString())
}
/**
 * 设置遮罩文字
 */
fun TextView.setMaskedText(realText: CharSequence?) {
    val open = AppCacheKeys.isEyeOpen.get()
    val hideText = "******"

    // This keeps a real value already on screen when the eye is open and only the placeholder
    // arrives. The shown text must be non-empty and must be neither the mask nor the placeholder.
    val skip = text.toString().isNotEmpty() &&
            text != hideText &&
            text.toString() != (maskPlaceholder.value as String) &&
            realText == (maskPlaceholder.value as String) &&
            open
    if (skip) return

    // With the eye closed, six asterisks are shown whatever realText holds, including null.
    text = if (open) realText else hideText
}

/**
 * EditText -> Flow：监听文本变化，开始收集时先发送当前文本
 */
fun EditText.textChanges(): Flow<CharSequence?> {
    return callbackFlow<CharSequence?> {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // trySend doesn't suspend inside the UI callback; a failed send is ignored.
                trySend(s)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        addTextChangedListener(watcher)
        // This keeps the flow open until the collector cancels, then detaches the watcher so the
        // EditText no longer holds it.
        awaitClose { removeTextChangedListener(watcher) }
    }.onStart { emit(text) }
}
