/*
 * Wraps a character sequence so it keeps the source's length but reads as '*' at every index;
 * subsequences are wrapped again, so they stay masked.
 */
package app.util.view

/**
 * @Description:char序列包装
 */
class MaskedCharSequence(private val mSource: CharSequence) : CharSequence {
    override val length get() = mSource.length
    override fun get(index: Int) = '*' // always masked
    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = MaskedCharSequence(mSource.subSequence(startIndex, endIndex))
}
