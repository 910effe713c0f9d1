/*
 * Bundles an article with its comment list, a count and lastID, and inherits its error fields from
 * ErrorBean.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class ArticleDetailsBean(
  val articleDetails: Article? = null,
  val commentList: List<Comment>?,
  var count: Int? = null,
  val lastID: Int?
) : ErrorBean() {

  /**
   * Type codes 1, 2 and 3 mark first, second and end items.
   */
  companion object{
    const val TYPE_FIRST = 1 // 第一条
    const val TYPE_SECOND = 2 // 第二条
    const val TYPE_END = 3 // 结尾的
  }
}
