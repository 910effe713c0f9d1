package com.meltelor.library_base.file

/**
 * The progress of file [index] of [count] in an upload of several files, turned into the
 * progress of the whole upload (0-100, plus [offset]) for [callback].
 */
class ProgressCallback(
    private val index: Int,
    private val count: Int,
    private val offset: Int,
    private val callback: (Int) -> Unit
) : (Int) -> Unit {
    override fun invoke(percent: Int) {
        callback(offset + (index * 100 + percent) / count.coerceAtLeast(1))
    }
}
