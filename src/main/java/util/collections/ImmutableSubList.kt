/*
 * Provides a read-only window onto a range of another ImmutableList, reading through to it by
 * offset without copying.
 */
package util.collections

import checks.IndexChecks
import kotlinx.collections.immutable.ImmutableList

class ImmutableSubList<E>(
    val source: ImmutableList<E>,
    val fromIndex: Int,
    toIndex: Int,
) : AbstractList<E>(), ImmutableList<E> {
    override val size: Int

    init {
        IndexChecks.checkFromToIndex(fromIndex, toIndex, source.size)
        // For source size 10, from 2 and to 5, size is 3.
        this.size = toIndex - fromIndex
    }

    override fun get(index: Int): E {
        IndexChecks.checkElementIndex(index, size)
        return source[fromIndex + index]
    }

    override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> {
        IndexChecks.checkFromToIndex(fromIndex, toIndex, this.size)
        // Nested views map straight back onto the source, so sublist (1, 2) of a view starting at
        // 2 covers source index 3 only.
        return ImmutableSubList(source, this.fromIndex + fromIndex, this.fromIndex + toIndex)
    }
}
