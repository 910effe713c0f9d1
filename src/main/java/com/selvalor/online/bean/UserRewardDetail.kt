/*
 * Holds avatar, name, sid and uid, each nullable and defaulting to null.
 */
package com.selvalor.online.bean

data class UserRewardDetail(var avatar: String? = null,
                            var name: String? = null,
                            var sid: Long? = null,
                            var uid: Int? = null)
