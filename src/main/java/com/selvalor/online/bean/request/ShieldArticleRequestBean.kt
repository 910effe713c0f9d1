/*
 * Wraps a single nullable article ID; the constructor argument has no default.
 */
package com.selvalor.online.bean.request

data class ShieldArticleRequestBean(var articleID: Int?) {
}
