package com.selvalor.online.ui.find.child.community

import com.meltelor.library_base.bean.UserBean
import com.meltelor.library_base.helper.UserHelper

// The names the community pages use for the signed-in user.

/** A guest has no signed-in user (no login token). */
fun UserBean?.isGuest(): Boolean = this == null || !UserHelper.isLogin()

/** The user's own uid, which the personal center opens by. */
val UserBean?.trader_uid: String? get() = this?.getUid()

/** True while a click at this time (ms) is less than 500 ms ago, i.e. a repeat to drop. */
val Long.click: Boolean get() = System.currentTimeMillis() - this < 500L
