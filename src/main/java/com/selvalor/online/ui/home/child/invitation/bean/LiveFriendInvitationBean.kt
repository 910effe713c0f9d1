/*
 * Server data for the live friend-invitation entry; all fields are nullable, plus ErrorBean's
 * fields.
 */
package com.selvalor.online.ui.home.child.invitation.bean

import com.meltelor.library_base.network.response.ErrorBean

data class LiveFriendInvitationBean(
    var url: String? = null,
    var icon: String? = null,
    var enabled: Int? = null
) : ErrorBean()
