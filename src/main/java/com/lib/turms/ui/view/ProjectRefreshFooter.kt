package com.lib.turms.ui.view

import android.content.Context
import android.util.AttributeSet
import com.scwang.smartrefresh.layout.footer.ClassicsFooter

/**
 * The chat lists' load-more footer: SmartRefresh's classic footer, which also shows when there is
 * no more data (setNoMoreData).
 */
class ProjectRefreshFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ClassicsFooter(context, attrs)
