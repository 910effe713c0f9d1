/*
 * Parcelable report content with an optional title and list of viewpoint strings, extending
 * ErrorBean.
 */
package com.selvalor.online.ui.ai.bean

import android.os.Parcelable
import com.meltelor.library_base.network.response.ErrorBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class SymbolAIReportContentBean(
    var title: String? = null,
    var viewpoints: List<String>? = null
) : ErrorBean(), Parcelable
