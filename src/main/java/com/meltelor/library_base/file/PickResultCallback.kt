/*
 * Casts the picker's untyped result by kind and passes it to deliverPaths: the multiple picker
 * gives a list of URIs, and the single picker gives one nullable URI.
 */
package com.meltelor.library_base.file

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

/** kind 为 0 时处理多选结果，其他值处理单选结果 */
class PickResultCallback<O>(
    private val manager: MediaPickerManager,
    private val callback: (List<String>) -> Unit,
    private val kind: Int
):ActivityResultCallback<O> {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(uris: O) {
        when (kind) {
            0 ->  manager.deliverPaths(uris as List<Uri>, callback)
            else -> {
                // A null URI means nothing was chosen, and it becomes an empty list, which
                // deliverPaths treats as no selection.
                val uri = uris as Uri?
                manager.deliverPaths(if (uri != null) listOf(uri) else emptyList(), callback)
            }
        }
    }
}
