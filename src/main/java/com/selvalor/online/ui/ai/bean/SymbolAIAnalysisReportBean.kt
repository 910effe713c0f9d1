/*
 * Parcelable report model read by Gson, with snake_case keys mapped through SerializedName. The
 * first reportContent entry acts as the overview and supplies overviewTitle and overviewContent.
 * Entries after it make up reportContentDetails. All three strings are rebuilt on each read.
 * feedback is 0 before any vote, and the click action then writes 1 or -1 into it.
 */
package com.selvalor.online.ui.ai.bean

import android.os.Parcelable
import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName
import app.data.filter.firstOrNullSafe
import kotlinx.parcelize.Parcelize

@Parcelize
data class SymbolAIAnalysisReportBean(
    @SerializedName("create_time")
    var createTime: Long? = null,
    var language: String? = null,
    @SerializedName("report_content")
    var reportContent: List<SymbolAIReportContentBean>? = null,
    var symbol: String? = null,
    @SerializedName("terms_url")
    var termsUrl: String? = null,
    var id: Int? = null,
    var feedback: Int? = null,
) : ErrorBean(), Parcelable {
    val overviewContent: String
        get() = reportContent.firstOrNullSafe()?.let {
            buildString {
                // Null viewpoints are skipped, and every bullet is followed by a blank line.
                it.viewpoints?.forEach { viewpoint ->
                    viewpoint?.let { vp ->
                        appendLine("• $vp").appendLine()
                    }
                }
            }
        } ?: ""

    val overviewTitle: String
        get() = reportContent.firstOrNullSafe()?.let {
            buildString {
                // A null title yields an empty string.
                it.title?.let { title ->
                    append(title)
                }
            }
        } ?: ""

    val reportContentDetails: String
        get() = reportContent?.drop(1)?.let {
            buildString {
                it.forEach { bean ->
                    bean.title?.let { title ->
                        appendLine(title)
                    }
                    // Unlike the overview, these bullets have no blank line between them.
                    bean.viewpoints?.forEach { viewpoint ->
                        viewpoint?.let { vp ->
                            appendLine("• $vp")
                        }
                    }
                }
            }
        } ?: ""

}
