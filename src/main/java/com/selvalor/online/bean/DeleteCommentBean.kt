/*
 * Carries a nullable count along with whatever members it inherits from ErrorBean.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class DeleteCommentBean(
    var count: Int? = null
) : ErrorBean()
