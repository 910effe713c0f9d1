/*
 * Uploads the picked video's thumbnail through UploadPictureUtil and returns the resulting image
 * info, which may be null.
 */
package com.lib.turms.ui.partChat.presenter

import com.lib.turms.ui.util.ImageInfoClass
import com.lib.turms.ui.util.MediaPickerHelper
import com.lib.turms.ui.util.UploadPictureUtil

class CompressThumbRequest(
    private val videoInfo: MediaPickerHelper.VideoInfo
) {

    suspend operator fun invoke(): ImageInfoClass? {//压缩视频缩略图
        return UploadPictureUtil.uploadPicture(videoInfo.thumbUrl)
    }
}
