/*
 * Pairs a non-null isLive flag with a non-null liveId string.
 */
package com.selvalor.online.bean

data class LiveLoginRegisterBean(var isLive: Boolean, var liveId: String)
