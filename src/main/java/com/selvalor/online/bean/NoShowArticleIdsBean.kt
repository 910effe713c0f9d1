/*
 * Holds a mutable list of article ids; data-class equality and hashing compare only ids, not
 * inherited ErrorBean state.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class NoShowArticleIdsBean(
    var ids: MutableList<Int>
) : ErrorBean() {
    override fun toString(): String {
        return "NoShowArticleIdsBean(ids=$ids)"
    }
}
