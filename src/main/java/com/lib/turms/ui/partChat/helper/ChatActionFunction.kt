package com.lib.turms.ui.partChat.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import appcontext.AppContextHolder
import com.meltelor.library_base.helper.CommonConfigCache
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.module_settings.R
import com.therouter.TheRouter
import com.therouter.router.Navigator
import com.selvalor.online.utils.ToastHelper
import utils.ViewUtils
import java.util.LinkedList

/**
 * Each kind selects one action.
 */
class ChatActionFunction(val context: Context, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> ChatroomLikeHelper.loadLikeBitmaps(context)
            1 -> {
                // Kinds 1 and 2 both run kind 3 through ViewUtils.runFunctions and return Unit.
                ViewUtils.runFunctions(ChatActionFunction(context, 3))
                Unit
            }
            2 -> {
                ViewUtils.runFunctions(ChatActionFunction(context, 3))
                Unit
            }
            3 -> {
                val downloadUrl = CommonConfigCache.getCommon()?.commonData?.control?.androidDownload
                    ?: ("https://play.google.com/store/apps/details?id=" + AppContextHolder.get().packageName)
                try {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(downloadUrl))
                    // A new task, since context may not be an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // If the intent cannot start, a toast is shown only when the localized text
                    // resolves.
                    val value = LanguageUtils.getLocalizedString(R.string.android_download_failed, context)
                    if (value != null) {
                        ToastHelper.show(value)
                    }
                }
                Unit
            }
            // Kinds 4, 6, 7, 8 and the fallback called AvatarImageView.b, ImageCellView.c and d and
            // ImageLoaderFactory.a and b, Zendesk UI internals the tree does not hold (no registry serves
            // Zendesk's library): dropped.
            5 -> {
                // reads the router's queue before navigating
                val routeQueue: LinkedList<*> = TheRouter.parserList
                com.therouter.TheRouter.build("https://broker.example/security/kycAuthLevel3").navigation(context)
                Unit
            }
            else -> Unit
        }
    }
}
