/*
 * Server data for the home friend-invitation entry, plus ErrorBean's error fields; every field is
 * nullable and defaults to null.
 */
package com.selvalor.online.ui.home.child.invitation.bean

import com.meltelor.library_base.network.response.ErrorBean

data class HomeFriendInvitationBean(
    var button: String? = null,
    var cash: String? = null,
    var clickUrl: String? = null,
    var countdown: Long? = null,
    var enabled: Int? = null,
    var name: String? = null,
    var title: String? = null
) : ErrorBean()
