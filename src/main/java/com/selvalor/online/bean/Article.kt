/*
 * Bundles an article with its count, id, userDetai and xmlContent for Parcel transport.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates Parcel writing and reading for all five nullable constructor properties.
 */
@Parcelize
data class Article(
    var article: ArticleX?,
    var articleCount: ArticleCount?,
    var id: Int?,
    var userDetai: UserDetai?,
    var xmlContent: EconomicArticleListBean?
) : Parcelable
