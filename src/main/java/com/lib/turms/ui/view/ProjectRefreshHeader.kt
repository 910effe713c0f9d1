package com.lib.turms.ui.view

import android.content.Context
import android.util.AttributeSet
import com.scwang.smartrefresh.layout.header.ClassicsHeader

/**
 * The chat lists' pull-to-refresh header: SmartRefresh's classic header (spinner and state text).
 */
class ProjectRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ClassicsHeader(context, attrs)
