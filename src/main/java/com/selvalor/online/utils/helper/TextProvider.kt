package com.selvalor.online.utils.helper

import com.selvalor.online.R
import com.selvalor.online.utils.ResourceUtils

/** Texts that the community guide popups show. */
object TextProvider {
    @JvmStatic
    fun getGuideText(): String = ResourceUtils.getString(R.string.community_guide_summary)
}
