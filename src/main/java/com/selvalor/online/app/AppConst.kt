package com.selvalor.online.app

/** Intent extra keys the chat room pages share. */
object AppConst {
    /** The VipRoomBean a chat room page is opened with (the key its openers put it under). */
    const val CHATROOM = "vipRoomBean"

    /** The VipRoomBean handed on to the room's payment page. */
    const val ROOM_BEAN = "vipRoomBean"

    /** The title of the video a video page plays (the key its openers put it under). */
    const val VIDEO_TITLE = "videoName"

    /** The address of the video a video page plays. */
    const val VIDEO_URL = "videoUrl"
}
