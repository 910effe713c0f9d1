/*
 * Supplies link-builder rules that color #topic# spans in community text with the primary blue.
 */
package com.selvalor.online.ui.community.helper

import android.content.Context

import com.selvalor.libframework.extraFunction.value.getContextColor
import com.selvalor.online.R
import com.klinker.android.link_builder.Link

import java.util.regex.Pattern

object CommunityThemeLinkHelper {
    fun getLinks(context: Context): List<Link> {
        // Matches 1 to 20 non-# characters between two # marks: "#travel#" matches, "##" does not.
        val compile: Pattern = Pattern.compile("#([^#]{1,20})#")
        val link = Link(compile).setTextColor(context.getContextColor(R.color.colorPrimaryBlue))
        .setOnClickListener { }
        return listOf(link)
    }
}
