/*
 * Holds the extra data sent with a live-room chat message, which Gson reads and writes under short
 * JSON keys, so each property's wire name differs from its Kotlin name. The fields fall into three
 * groups: the reply target, the display style and the sender's details. Every field is nullable
 * and defaults to null, so a key missing from the JSON leaves its property null.
 */
package com.selvalor.online.ui.live.player.bean

import com.google.gson.annotations.SerializedName

data class MessageExtraInfo(
	// reply
	@SerializedName("rmi")
	val replyMsgId: Long? = null,
	@SerializedName("rm")
	val replyMsg: Boolean? = null,
	@SerializedName("rmc")
	val replyMsgContent: String? = null,
	@SerializedName("run")
	val replyUserNickname: String? = null,
	@SerializedName("rsid")
	val replyUserSid: Long? = null,
	// view
	@SerializedName("m")
	val mode: Int? = null,
	@SerializedName("c")
	val color: Int? = null,
	@SerializedName("f")
	val fontSize: Int? = null,
	@SerializedName("b")
	val bubble: Int? = null,
	@SerializedName("rt")
	val roomType: Int? = null,
	// live
	@SerializedName("si")
	val studioId :Int? = null,
	@SerializedName("li")
	val liveId: Int? = null,
	@SerializedName("sn")
	val senderNickname: String? = null,
	@SerializedName("sa")
	val senderIcon: String? = null,
	@SerializedName("svl")
	val senderVipLevel: String? = null,
	@SerializedName("sidt")
	val senderIdentities: List<String>? = null,
	@SerializedName("hl")
	val hyperLinks: List<HyperLinkInfo>? = null
) {
	/**
	 * Prints all seventeen properties in the same Name(field=value) form as the generated
	 * toString, with nested lists shown through their own toString.
	 */
	override fun toString(): String {
		return "MessageExtraInfo(replyMsgId=$replyMsgId, replyMsg=$replyMsg, replyMsgContent=$replyMsgContent, replyUserNickname=$replyUserNickname, replyUserSid=$replyUserSid, mode=$mode, color=$color, fontSize=$fontSize, bubble=$bubble, roomType=$roomType, studioId=$studioId, liveId=$liveId, senderNickname=$senderNickname, senderIcon=$senderIcon, senderVipLevel=$senderVipLevel, senderIdentities=$senderIdentities, hyperLinks=$hyperLinks)"
	}

}
