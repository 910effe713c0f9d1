/*
 * Wraps a nullable mutable list of community users in an ErrorBean subclass; @JvmOverloads gives
 * Java callers a no-argument constructor.
 */
package com.selvalor.online.ui.community.bean

import com.meltelor.library_base.network.response.ErrorBean

data class CommunityFollowsFansBean @JvmOverloads constructor(
    var records: MutableList<CommunityUsersBean>? = null
) : ErrorBean()
