/*
 * Response bean pairing a reply list with lastID, inheriting ErrorBean.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class LoadReplyBean(
    var replyList: List<ReplyList>,
    var lastID: Int
) : ErrorBean()
