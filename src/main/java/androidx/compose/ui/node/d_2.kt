package androidx.compose.ui.node

import android.text.TextUtils
import androidx.constraintlayout.core.utils.GridCore
import androidx.media3.datasource.cache.CacheSpan
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.exoplayer.dash.BaseUrlExclusionList
import androidx.media3.exoplayer.dash.manifest.BaseUrl
import androidx.media3.extractor.metadata.mp4.SlowMotionData
import com.meltelor.library_base.bean.VarietiesBean
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import com.lib.socket.bean.TradeBean
import entries.TimedEntry
import items.ItemHolder
import app.instrument.TimedRecord
import reports.ReportFeature
import crashshield.CrashShield
import sorting.Comparisons
import java.io.File
import java.util.Comparator
import kotlin.Pair

/**
 * Comparator for several kinds of values; [a] selects which comparison is used.
 */
class d_2(val a: Int) : Comparator<Any?> {
    /**
     * Picks one of several orderings by the selector [a] fixed at construction. The parameter
     * named a shadows that property, so the selector must be read as this.a.
     */
    override fun compare(a: Any?, b: Any?): Int {
        return when (this.a) {
            0 -> LayoutNode.a(a as LayoutNode, b as LayoutNode)
            1 -> androidx.compose.ui.text.android.a(a as Pair<*, *>, b as Pair<*, *>)
            2 -> GridCore.a(a as String, b as String)
            3 -> LeastRecentlyUsedCacheEvictor.a(a as CacheSpan?, b as CacheSpan?)
            4 -> BaseUrlExclusionList.a(a as BaseUrl, b as BaseUrl)
            5 -> SlowMotionData.Segment.a(a as SlowMotionData.Segment, b as SlowMotionData.Segment)
            6 -> {
                val trade1 = a as TradeBean
                val trade2 = b as TradeBean
                // Newest openTime first. A missing openTime counts as 0L, so those trades sort
                // last.
                return (trade2.openTime ?: 0L).compareTo(trade1.openTime ?: 0L)
            }
            7 -> {
                if (a is Comparable<*>) {
                    // b is passed to a's compareTo as is, so both values must be of a type a
                    // accepts.
                    return (a as Comparable<Any?>).compareTo(b)
                } else {
                    // Values that are not Comparable are ordered by their toString() text. Neither
                    // a nor b may be null here.
                    return Comparisons.compareComparables(a!!.toString(), b!!.toString())
                }
            }
            // Null beans sort before non-null ones. Two distinct beans are ordered by percentage,
            // highest first.
            8 -> {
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
                        // The percentages are parsed only when both are non-empty, neither is the
                        // "--" placeholder, and the two strings differ. In every other case the
                        // beans compare equal, so a stable sort keeps them in their incoming
                        // order. For example, "2.0" sorts before "1.5".
                        if (!TextUtils.isEmpty(bean2.percentage) && (bean2.percentage != "--") && !TextUtils.isEmpty(bean1.percentage) && (bean1.percentage != "--") && bean1.percentage != bean2.percentage) {
                            bean2.percentage.toDouble().compareTo(bean1.percentage.toDouble())
                        } else {
                            0
                        }
                    }
                }
            }
            // Same as selector 8, but by percentage from lowest to highest.
            9 -> {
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
                            bean1.percentage.toDouble().compareTo(bean2.percentage.toDouble())
                        } else {
                            0
                        }
                    }
                }
            }
            // Same ordering as selector 8.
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
                            bean2.percentage.toDouble().compareTo(bean1.percentage.toDouble())
                        } else {
                            0
                        }
                    }
                }
            }
            // Same ordering as selector 9.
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
                            bean1.percentage.toDouble().compareTo(bean2.percentage.toDouble())
                        } else {
                            0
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
                // Same preconditions as selector 12, lowest first.
                return bean1.percentage.toDouble().compareTo(bean2.percentage.toDouble())
            }
            // Same ordering as selector 8.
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
                            bean2.percentage.toDouble().compareTo(bean1.percentage.toDouble())
                        } else {
                            0
                        }
                    }
                }
            }
            // Same ordering as selector 9.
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
                            bean1.percentage.toDouble().compareTo(bean2.percentage.toDouble())
                        } else {
                            0
                        }
                    }
                }
            }
            16 -> {
                val lng1 = a as Double
                val lng2 = b as Double
                return lng1.compareTo(lng2)
            }
            17 -> {
                // Only nullness decides the order here. Any two non-null holders compare equal.
                val holder1 = a as ItemHolder?
                val holder2 = b as ItemHolder?
                return if (holder1 == null) {
                    -1
                } else if (holder2 == null) {
                    1
                } else {
                    0
                }
            }
            18 -> {
                return CrashlyticsReportPersistence.d(a as File?, b as File?)
            }
            19 -> {
                return CrashlyticsReportPersistence.c(a as File?, b as File?)
            }
            20 -> {
                val timedRecord1 = a as TimedRecord
                val timedRecord2 = b as TimedRecord
                // While ReportFeature is disabled, every pair compares equal and the sort leaves
                // the list order unchanged.
                if (CrashShield.isDisabled(ReportFeature::class.java)) {
                    return 0
                }
                // Any throwable raised inside this block is recorded against ReportFeature and the
                // pair is treated as equal, so the sort itself does not fail.
                try {
                    // Newest timestamp first. When a has no timestamp, -1 is returned before b is
                    // checked, so a record with no timestamp is placed ahead.
                    val v1 = timedRecord1.timestamp ?: return -1
                    val v2 = timedRecord2.timestamp ?: return 1
                    return v2.compareTo(v1)
                } catch (e1: Throwable) {
                    CrashShield.recordError(ReportFeature::class.java, e1)
                }
                return 0
            }
            21 -> {
                val timedRecord1 = a as TimedRecord
                val timedRecord2 = b as TimedRecord
                // Same newest-first ordering as selector 20, without the feature check or the
                // error capture.
                val v1 = timedRecord1.timestamp ?: return -1
                val v2 = timedRecord2.timestamp ?: return 1
                return v2.compareTo(v1)
            }
            else -> {
                // Every selector not matched above falls through to here and orders TimedEntry
                // values newest first, with the same null-timestamp handling as selector 21.
                val timedEntry1 = a as TimedEntry
                val timedEntry2 = b as TimedEntry
                val v1 = timedEntry1.timestamp ?: return -1
                val v2 = timedEntry2.timestamp ?: return 1
                return v2.compareTo(v1)
            }
        }
    }
}
