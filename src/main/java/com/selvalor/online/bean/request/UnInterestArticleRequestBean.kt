/*
 * Pairs an article id with a theme list; both nullable, but neither has a default, so both must be
 * passed.
 */
package com.selvalor.online.bean.request

import com.selvalor.online.ui.community.bean.ThemeJson

data class UnInterestArticleRequestBean(
    var articleID: Int?,
    var themeJson: List<ThemeJson>?
)
