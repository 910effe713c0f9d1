/*
 * Orders values for sorting according to the selector fixed at construction, which is the
 * instance's only state. Each call casts both arguments to the type its branch expects: TradeBean,
 * VarietiesBean.SymbolListBean, Double, or any value on the natural-order path. Callers must pass
 * only elements that match the selector, or the casts throw. The symbol-list branches share one
 * pattern: null beans sort first, the same instance compares equal, and percentages are compared
 * numerically, with hasPercentage deciding which strings are usable.
 */
package androidx.compose.ui.node

import android.text.TextUtils
import com.meltelor.library_base.bean.VarietiesBean
import com.lib.socket.bean.TradeBean
import java.util.Comparator

/**
 * Comparator for several kinds of values; [kind] selects which comparison is used.
 */
class SortOrderComparator(val kind: Int) : Comparator<Any?> {
    /**
     * Picks one of several orderings by the selector [kind] fixed at construction.
     */
    override fun compare(a: Any?, b: Any?): Int {
        // The when is returned as an expression. Each branch's own return leaves compare early
        // with that same value. A selector with no branch yields 0, so a stable sort keeps the
        // incoming order.
        return when (kind) {
            // Selectors 0 to 5, 18 and 19 called LayoutNode.a, androidx.compose.ui.text.android.a, GridCore.a,
            // LeastRecentlyUsedCacheEvictor.a, BaseUrlExclusionList.a, SlowMotionData.Segment.a and
            // CrashlyticsReportPersistence.c and d, shrunk names the served libraries do not have; 17, 20, 21
            // and the old last branch took items.ItemHolder, app.instrument.TimedRecord, reports.ReportFeature
            // under safety.CrashShield and entries.TimedEntry, classes the tree does not hold: dropped.
            6 -> {
                val trade1 = a as TradeBean
                val trade2 = b as TradeBean
                // The operands are reversed, so later open times sort first. A null openTime
                // counts as 0, so with non-negative times it lands last: for example 200, 100,
                // null.
                return (trade2.openTime ?: 0L).compareTo(trade1.openTime ?: 0L)
            }
            7 -> {
                if (a is Comparable<*>) {
                    // Uses a's natural ordering, so b must be a type that a's compareTo accepts.
                    return (a as Comparable<Any?>).compareTo(b)
                } else {
                    // Values that are not Comparable are ordered by their toString text. Both
                    // arguments must be non-null here, because !! throws NullPointerException on
                    // null.
                    return compareValues(a!!.toString(), b!!.toString())
                }
            }
            8 -> {
                // Branches 8, 10 and 14 have identical bodies. Each sorts usable percentages from
                // highest to lowest.
                val bean1 = a as VarietiesBean.SymbolListBean?
                val bean2 = b as VarietiesBean.SymbolListBean?
                return if (bean1 == null && bean2 == null) {
                    // Two null beans compare equal, and a single null bean sorts before any bean.
                    0
                } else if (bean1 == null) {
                    -1
                } else if (bean2 == null) {
                    1
                } else {
                    // Reference equality returns early, before any percentage string is examined.
                    if (bean1 === bean2) {
                        0
                    } else {
                        // The percentages are parsed only when both are non-empty, neither is the
                        // "--" placeholder, and the two strings differ. Otherwise a bean with a
                        // usable percentage sorts before one without, and the rest compare equal,
                        // so a stable sort keeps them in their incoming order. For example, "2.0"
                        // sorts before "1.5".
                        if (!TextUtils.isEmpty(bean2.percentage) && (bean2.percentage != "--") && !TextUtils.isEmpty(bean1.percentage) && (bean1.percentage != "--") && bean1.percentage != bean2.percentage) {
                            bean2.percentage.toDouble().compareTo(bean1.percentage.toDouble())
                        } else {
                            // Boolean order puts false before true, so passing bean2 first puts
                            // usable percentages ahead. For example, bean1 "--" and bean2 "3" give
                            // true.compareTo(false) = 1, so bean2 comes first.
                            hasPercentage(bean2.percentage).compareTo(hasPercentage(bean1.percentage))
                        }
                    }
                }
            }
            9 -> {
                // Branches 9, 11 and 15 handle nulls and identity exactly as branch 8 does, but
                // sort usable percentages from lowest to highest.
                val bean1 = a as VarietiesBean.SymbolListBean?
                val bean2 = b as VarietiesBean.SymbolListBean?
                return if (bean1 == null && bean2 == null) {
                    0
                } else if (bean1 == null) {
                    -1
                } else if (bean2 == null) {
                    1
                } else {
                    if (bean1 === bean2) {
                        0
                    } else {
                        if (!TextUtils.isEmpty(bean2.percentage) && (bean2.percentage != "--") && !TextUtils.isEmpty(bean1.percentage) && (bean1.percentage != "--") && bean1.percentage != bean2.percentage) {
                            // Operands in natural order give ascending values: "1.5" sorts before
                            // "2.0".
                            bean1.percentage.toDouble().compareTo(bean2.percentage.toDouble())
                        } else {
                            // This fallback matches the descending branches, so beans without a
                            // usable percentage still come after the others.
                            hasPercentage(bean2.percentage).compareTo(hasPercentage(bean1.percentage))
                        }
                    }
                }
            }
            10 -> {
                val bean1 = a as VarietiesBean.SymbolListBean?
                val bean2 = b as VarietiesBean.SymbolListBean?
                return if (bean1 == null && bean2 == null) {
                    0
                } else if (bean1 == null) {
                    -1
                } else if (bean2 == null) {
                    1
                } else {
                    if (bean1 === bean2) {
                        0
                    } else {
                        if (!TextUtils.isEmpty(bean2.percentage) && (bean2.percentage != "--") && !TextUtils.isEmpty(bean1.percentage) && (bean1.percentage != "--") && bean1.percentage != bean2.percentage) {
                            // This is the same descending comparison as in branch 8.
                            bean2.percentage.toDouble().compareTo(bean1.percentage.toDouble())
                        } else {
                            hasPercentage(bean2.percentage).compareTo(hasPercentage(bean1.percentage))
                        }
                    }
                }
            }
            11 -> {
                val bean1 = a as VarietiesBean.SymbolListBean?
                val bean2 = b as VarietiesBean.SymbolListBean?
                return if (bean1 == null && bean2 == null) {
                    0
                } else if (bean1 == null) {
                    -1
                } else if (bean2 == null) {
                    1
                } else {
                    if (bean1 === bean2) {
                        0
                    } else {
                        if (!TextUtils.isEmpty(bean2.percentage) && (bean2.percentage != "--") && !TextUtils.isEmpty(bean1.percentage) && (bean1.percentage != "--") && bean1.percentage != bean2.percentage) {
                            // This is the same ascending comparison as in branch 9.
                            bean1.percentage.toDouble().compareTo(bean2.percentage.toDouble())
                        } else {
                            hasPercentage(bean2.percentage).compareTo(hasPercentage(bean1.percentage))
                        }
                    }
                }
            }
            12 -> {
                val bean1 = a as VarietiesBean.SymbolListBean
                val bean2 = b as VarietiesBean.SymbolListBean
                return bean2.percentage.toDouble().compareTo(bean1.percentage.toDouble())
            }
            13 -> {
                val bean1 = a as VarietiesBean.SymbolListBean
                val bean2 = b as VarietiesBean.SymbolListBean
                // This is the ascending counterpart of branch 12 and has the same numeric
                // precondition.
                return bean1.percentage.toDouble().compareTo(bean2.percentage.toDouble())
            }
            14 -> {
                val bean1 = a as VarietiesBean.SymbolListBean?
                val bean2 = b as VarietiesBean.SymbolListBean?
                return if (bean1 == null && bean2 == null) {
                    0
                } else if (bean1 == null) {
                    -1
                } else if (bean2 == null) {
                    1
                } else {
                    if (bean1 === bean2) {
                        0
                    } else {
                        if (!TextUtils.isEmpty(bean2.percentage) && (bean2.percentage != "--") && !TextUtils.isEmpty(bean1.percentage) && (bean1.percentage != "--") && bean1.percentage != bean2.percentage) {
                            // This is the same descending comparison as in branch 8.
                            bean2.percentage.toDouble().compareTo(bean1.percentage.toDouble())
                        } else {
                            hasPercentage(bean2.percentage).compareTo(hasPercentage(bean1.percentage))
                        }
                    }
                }
            }
            15 -> {
                val bean1 = a as VarietiesBean.SymbolListBean?
                val bean2 = b as VarietiesBean.SymbolListBean?
                return if (bean1 == null && bean2 == null) {
                    0
                } else if (bean1 == null) {
                    -1
                } else if (bean2 == null) {
                    1
                } else {
                    if (bean1 === bean2) {
                        0
                    } else {
                        if (!TextUtils.isEmpty(bean2.percentage) && (bean2.percentage != "--") && !TextUtils.isEmpty(bean1.percentage) && (bean1.percentage != "--") && bean1.percentage != bean2.percentage) {
                            // This is the same ascending comparison as in branch 9.
                            bean1.percentage.toDouble().compareTo(bean2.percentage.toDouble())
                        } else {
                            hasPercentage(bean2.percentage).compareTo(hasPercentage(bean1.percentage))
                        }
                    }
                }
            }
            16 -> {
                val lng1 = a as Double
                val lng2 = b as Double
                // Double.compareTo gives a total order: -0.0 sorts before 0.0, and NaN sorts after
                // every other value, including positive infinity.
                return lng1.compareTo(lng2)
            }
            else -> 0
        }
    }

    /**
     * TextUtils.isEmpty treats null as empty, so null, "" and "--" give false, while "0" gives
     * true.
     */
    private fun hasPercentage(p: String?): Boolean = !TextUtils.isEmpty(p) && p != "--"
}
