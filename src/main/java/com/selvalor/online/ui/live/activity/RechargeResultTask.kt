/*
 * Builds the result intent for LiveTranslucentActivity. It uploads the picture at
 * activity.sourceUrl to learn its width and height. When a Turms host is known, it packs those
 * values with the recharge image, input text and type into an ActivityInfoBean under
 * "activity_bean".
 */
package com.selvalor.online.ui.live.activity

import android.app.Activity
import android.content.Intent
import com.selvalor.online.R
import com.lib.turms.ui.util.UploadPictureUtil
import com.selvalor.online.utils.TurmsInitializer
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lib.turms.ui.partGeneral.bean.ActivityInfoBean

class RechargeResultTask(
    private val activity: LiveTranslucentActivity,
    private val rechargeImg: String?,
    private val rechargeInputContent: String?,
    private val rechargeType: Int
) {
    suspend operator fun invoke() {
        val resultIntent = Intent().apply {

            // sourceUrl is read at call time, so it must be set before invoke; a null picture
            // leaves width and height null.
            val picture = UploadPictureUtil.uploadPicture(activity.sourceUrl)
            val width = picture?.width
            val height = picture?.height

            // With no host, a toast is shown and the intent carries no extra, yet RESULT_OK is
            // still set below.
            if (TurmsInitializer.turmsHost.isNullOrEmpty()) {
                CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.chat_chatActivityUrlFailed))
            } else {
                putExtra(
                    "activity_bean",
                    ActivityInfoBean(
                        rechargeImg,
                        width,
                        height,
                        TurmsInitializer.turmsHost,
                        rechargeInputContent,
                        rechargeType
                    )
                )
            }
        }

        activity.setResult(Activity.RESULT_OK, resultIntent)
    }
}
