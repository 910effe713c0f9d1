/*
 * searchVarieties keeps the entries whose name fields contain the text and orders them with
 * SymbolMatchComparator. minPositive picks the smaller of two optional indexes, letting a negative
 * one give way.
 */
package com.selvalor.online.utils.helper

import app.util.view.isTrue
import com.meltelor.library_base.bean.VarietiesBean

/**
 * 两者都有值时负值让位于另一值，否则取较小值；都为空时返回 Int.MAX_VALUE
 */
fun Int?.minPositive(other: Int?): Int {
    return when {
        // When only one value is present, it is returned even if negative; for example,
        // null.minPositive(-1) is -1.
        this == null || other == null -> (this ?: other ?: Int.MAX_VALUE)
        this < 0 -> other
        other < 0 -> this
        else -> minOf(this, other)
    }
}

/**
 * 筛选名称中包含关键字的品种并按匹配度排序
 */
fun searchVarieties(
    txt: String,
    list: List<VarietiesBean.SymbolListBean>
): List<VarietiesBean.SymbolListBean> {
    val data = list.filter {
        it.symbolName?.contains(txt).isTrue ||
                it.name?.contains(txt).isTrue ||
                it.symbolsNewsName?.contains(txt).isTrue ||
                it.nameExplan?.contains(txt)
                    .isTrue
    }
    val comparator = SymbolMatchComparator(txt)
    return data.sortedWith(comparator)
}
