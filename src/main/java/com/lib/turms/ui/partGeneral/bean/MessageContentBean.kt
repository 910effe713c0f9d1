/*
 * Holds a chat message's sender details, room identifiers and ordered list of typed parts, with
 * short JSON keys mapped by Gson, and can travel as a Parcelable. Its text summary hands each
 * known part type to a MsgDescription, so callers choose the wording. writeVideoPart edits a part
 * in place, so later summaries and JSON reflect it.
 */
package com.lib.turms.ui.partGeneral.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lib.turms.ui.base.TurmsBaseBean
import com.lib.turms.ui.util.GsonUtil
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MessageContentBean(

    //名字
    @SerializedName("n")
    var userName: String? = null,

    @SerializedName("i")
    var userIcon: String? = null,

    @SerializedName("v")
    var vipLevel: String? = null,

    @SerializedName("t")
    var type: Int? = null,

    @SerializedName("l")
    var partList: List<MessagePart>? = null,

    @SerializedName("liveId")
    var liveId: String? = null,

    @SerializedName("groupIcon")
    var groupIcon: String? = null,

    @SerializedName("groupName")
    var groupName: String? = null,

    @SerializedName("roomId")
    var roomId: String? = null

) : TurmsBaseBean(), Parcelable {
    /**
     * Reports no special objects such as file descriptors in the parcel contents.
     */
    override fun describeContents() = 0

    /**
     * JSON keys come from the SerializedName annotations, so userName is written as n.
     */
    fun toJson(): String = GsonUtil.gson.toJson(this)

    // Builds a text summary of the message from each part's type
    fun toString(msgDescription: MsgDescription): String {

        val sb = StringBuilder()

        // A null part list yields an empty string, and part descriptions are joined with no
        // separator.
        partList?.forEach {

            // Unlisted types add nothing; for example, parts of types 0 then 3 give the plain
            // description followed by the image description.
            when (it.type) {

                //文字
                0, 1 -> {
                    sb.append(msgDescription.plainMsgDesc(it))
                }
                //发红包
                2001 -> {
                    sb.append(msgDescription.packagesMsgDesc(it))
                }
                //图片
                3 -> {
                    sb.append(msgDescription.imageMsgDesc(it))
                }
                //充值信息
                4 -> {
                    sb.append(msgDescription.rechargeMsgDesc(it))
                }
                //语音
                5 -> {
                    sb.append(msgDescription.audioMsgDesc(it))
                }
                //视频
                6 -> {
                    sb.append(msgDescription.videoMsgDesc(it))
                }
                //符号
                101, 102 -> {
                    sb.append(msgDescription.symbolMsgDesc(it))
                }
                2002 -> {
                    sb.append(msgDescription.strategyMsgDesc(it))
                }
                401 -> {
                    sb.append(msgDescription.routeMsgDesc(it))
                }
                402 -> {
                    sb.append(msgDescription.textLinkMsgDesc(it))
                }
                2005 -> {
                    sb.append(msgDescription.textMentionMsgDesc(it))
                }
                2004 -> {
                    sb.append(msgDescription.fileMsgDesc(it))
                }
                else -> {}
            }

        }

        return sb.toString()
    }

    fun writeVideoPart(
        videoUrl: String?,
        videoName: String?,
        thumbUrl: String?
    ) {

        // Only the first part of type 6 is changed; with no such part or a null list the call does
        // nothing.
        val videoPart =
            partList?.firstOrNull { it.type == 6 }

        // A null argument leaves its field as it was, so callers may update any subset.
        videoPart?.apply {
            videoUrl?.let {
                contentString = it
            }
            videoName?.let {
                contentValue = it
            }
            thumbUrl?.let {
                contentValue2 = it
            }
        }

    }

    /**
     * Replaces the data class's generated field listing with the summary built by
     * DefaultMsgDescription.
     */
    override fun toString(): String {
        return toString(DefaultMsgDescription())
    }
}
