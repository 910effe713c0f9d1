/*
 * Implements a callback whose branch is chosen by action. Action 0 shows a device-check popup for
 * a GetCodeHelper. Action 1 either opens the change-binding verification screen or runs device
 * registration, depending on a Boolean result. Any other action compresses the first picked image
 * path for upload. first and second hold the arguments for the chosen branch and are cast on each
 * call, so the caller must pair the action number with matching types, while p1 is the value the
 * callback receives.
 */
package com.selvalor.online.utils.helper

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.UniqueCheckBeanResp
import com.selvalor.online.ui.live.activity.LiveTranslucentSymbolCallback
import com.selvalor.online.ui.mine.child.ChangeBindingVerifyActivity
import com.selvalor.online.widget.popup.ChooseCheckDevicePopup
import com.lxj.xpopup.XPopup
import app.data.filter.CollectionUtils
import com.selvalor.online.utils.ImageTranscodingUtils

class BindingActionFunction(
    val action: Int,
    val first: Any,
    val second: Any?
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        when (action) {
            0 -> {
                val helper = first as GetCodeHelper
                val uniqueCheck = second as UniqueCheckBeanResp
                // p1 must be a non-null Boolean here, otherwise the cast throws.
                val show = p1 as Boolean
                // Nothing is shown when the helper has no activity.
                helper.activity?.let {
                    XPopup.Builder(it)
                        .asCustom(
                            ChooseCheckDevicePopup(
                                it, uniqueCheck, show, ChannelSelectListener(helper)
                            )
                        )
                        .show()
                }
            }
            1 -> {
                val context = first as Context
                val push = second as Bundle?

                val isSuccess = p1 as Boolean
                if (isSuccess) {
                    // A BaseActivity starts the screen through its own startActivity overload, and
                    // an Application needs FLAG_ACTIVITY_NEW_TASK because it is not an activity
                    // context; any other Context type does nothing.
                    if (context is BaseActivity) {
                        if (push == null) {
                            context.startActivity(
                                ChangeBindingVerifyActivity::class.java
                            )
                        } else {
                            context.startActivity(
                                ChangeBindingVerifyActivity::class.java,
                                push
                            )
                        }
                    } else if (context is Application) {
                        val intent = Intent(context, ChangeBindingVerifyActivity::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        if (push != null) {
                            intent.putExtras(push)
                        }
                        context.startActivity(intent)
                    }
                } else {
                    // On a false result the registration path runs instead; the safe cast passes
                    // null when context is not a BaseActivity, and the bundle is passed on
                    // unchanged.
                    BindingRecordHelper.registerDeviceId(context as? BaseActivity, push, null)
                }
            }
            else -> {
                val helper = first as PicSelectHelper
                val callback = second as LiveTranslucentSymbolCallback
                val fileList = p1 as List<String>
                // An empty selection returns without starting any upload.
                if (fileList.isEmpty()) {
                    return Unit
                }
                // The list is non-empty here, so a first path exists; only that one image is
                // processed even if several were picked.
                val filePath = CollectionUtils.firstOrNullSafe(fileList) as String
                val uploadCallback = PicUploadCallback(helper, callback, filePath)
                val uploader = ImageTranscodingUtils(helper.activity, uploadCallback)
                uploader.compressImage(filePath)
            }
        }
        return Unit
    }
}
