/*
 * Runs one of several small actions chosen by the kind fixed at construction. The actions are
 * analytics tracking with a name, posting a NamedValue through EventDispatcher, opening a URL from
 * the first BaseActivity on ActivityStack, building a SharePhoto, or adding constraints to a
 * Compression. Each invoke call casts its single argument to the type its branch expects. Kinds 3,
 * 10 and 13 run identical URL-opening code, and kinds 7 and 14 post the same event name with the
 * same argument, so several kinds can be changed together.
 */
package com.selvalor.online.utils

import android.net.Uri
import app.analytics.NamedValue
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.facebook.share.model.SharePhoto
import com.lib.turms.ktUtil.jumpToExternalWeb
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean
import com.lib.turms.ui.partGeneral.bean.PrivateChatListBean
import app.events.EventDispatcher
import app.image.util.ImageCompressConstraint
import app.image.util.ScaledImageConstraint
import compression.LimitedJpegImageConstraint
import id.zelory.compressor.constraint.Compression
import timber.log.Timber as AppLogger

/**
 * A single function object whose kind picks the branch. Each branch casts p1 to its own type, so a
 * wrong argument type throws, and any kind outside 1..18 falls to the else branch.
 */
class LifecycleCallback(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kind 0 called ZendeskUtil$preload$1.acceptAnyResponse, a class the tree does not hold (ZendeskUtil.preload
        // holds that error lambda inline): dropped.
        1 -> {
            val name = p1 as String
            // Kinds 1 and 2 differ only in the event name; both add the argument as "name" to a
            // fresh common bundle before tracking.
            AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle().apply { putString("name", name) }, "live_chatroom_share_symbol")
            Unit
        }
        2 -> {
            val name = p1 as String
            AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle().apply { putString("name", name) }, "live_chatroom_share_admin_symbol")
            Unit
        }
        3 -> {
            val url = p1 as String
            // Any exception from parsing or opening the link is logged and swallowed, so invoke
            // still returns Unit to the caller.
            try {
                // first open activity that is a BaseActivity
                val activity = ActivityStack.activities.firstOrNull { it is BaseActivity } as? BaseActivity
                // With no BaseActivity on the stack, the URL is dropped without logging.
                if (activity != null) {
                    // Internal URLs are parsed and go to the deep-link handler with an empty third
                    // argument; every other URL is handed to jumpToExternalWeb.
                    if (InternalJumpHelper.isInternalUrl(url)) {
                        InternalJumpHelper.openDeepLink(activity, Uri.parse(url), "")
                    } else {
                        url.jumpToExternalWeb(activity)
                    }
                }
            } catch (e: Exception) {
                AppLogger.e(e)
            }
            Unit
        }
        4 -> {
            // The nullable cast lets null through, and it is posted as the event value; a
            // non-String argument still throws ClassCastException.
            val userId = p1 as String?
            EventDispatcher.post(NamedValue("event_chat_click_mention", userId))
            Unit
        }
        5 -> {
            val chatRoomId = p1 as String?
            EventDispatcher.post(NamedValue("event_chat_leave_chatroom", chatRoomId))
            Unit
        }
        6 -> {
            // Kinds 6 and 11 both take a nullable PrivateChatListBean and differ only in event
            // name.
            val bean = p1 as PrivateChatListBean?
            EventDispatcher.post(NamedValue("event_chat_click_private", bean))
            Unit
        }
        7 -> {
            val chatRoomId = p1 as String?
            EventDispatcher.post(NamedValue("event_chat_click_activity", chatRoomId))
            Unit
        }
        8 -> {
            val pair = p1 as Pair<*, *>?
            EventDispatcher.post(NamedValue("event_chat_join_live_refresh", pair))
            Unit
        }
        9 -> {
            // Unlike kind 8, this cast is non-null, so a null argument throws before anything is
            // posted.
            val pair = p1 as Pair<*, *>
            EventDispatcher.post(NamedValue("event_chat_add_blacklist", pair))
            Unit
        }
        10 -> {
            val url = p1 as String
            try {
                // first open activity that is a BaseActivity
                val activity = ActivityStack.activities.firstOrNull { it is BaseActivity } as? BaseActivity
                if (activity != null) {
                    if (InternalJumpHelper.isInternalUrl(url)) {
                        InternalJumpHelper.openDeepLink(activity, Uri.parse(url), "")
                    } else {
                        url.jumpToExternalWeb(activity)
                    }
                }
            } catch (e: Exception) {
                AppLogger.e(e)
            }
            Unit
        }
        11 -> {
            val bean = p1 as PrivateChatListBean?
            EventDispatcher.post(NamedValue("event_chat_click_private_list", bean))
            Unit
        }
        12 -> {
            // A null Boolean is posted as is, so receivers of this event can get null as well as
            // true or false.
            val isEmpty = p1 as Boolean?
            EventDispatcher.post(NamedValue("event_chat_is_private_empty", isEmpty))
            Unit
        }
        13 -> {
            val url = p1 as String
            try {
                // first open activity that is a BaseActivity
                val activity = ActivityStack.activities.firstOrNull { it is BaseActivity } as? BaseActivity
                if (activity != null) {
                    if (InternalJumpHelper.isInternalUrl(url)) {
                        InternalJumpHelper.openDeepLink(activity, Uri.parse(url), "")
                    } else {
                        url.jumpToExternalWeb(activity)
                    }
                }
            } catch (e: Exception) {
                AppLogger.e(e)
            }
            Unit
        }
        14 -> {
            val chatRoomId = p1 as String?
            EventDispatcher.post(NamedValue("event_chat_click_activity", chatRoomId))
            Unit
        }
        15 -> {
            // Non-null cast: null throws here rather than posting an empty event.
            val info = p1 as PrivateChatBean
            EventDispatcher.post(NamedValue("event_chat_private_chat_info", info))
            Unit
        }
        16 -> {
            // The Boolean is only type-checked by this cast; its value is never used, and the
            // event carries no payload.
            p1 as Boolean
            EventDispatcher.post(NamedValue("event_chat_show_typing"))
            Unit
        }
        17 -> {
            val uri = p1 as Uri
            // This is the only branch that returns a value other than Unit.
            SharePhoto.Builder().setImageUrl(uri).build()
        }
        18 -> {
            // The passed Compression is changed in place; the caller keeps using its own reference
            // to it.
            val buffer = p1 as Compression
            // Appended in this fixed order to the compression's constraints.
            buffer.constraint(ImageCompressConstraint(1000, 1000))
            buffer.constraint(ScaledImageConstraint(1))
            buffer.constraint(LimitedJpegImageConstraint())
            Unit
        }
        // The fallback kind called ZendeskUtil.logZendeskAuthEvent, which ZendeskUtil does not hold: dropped.
        else -> Unit
    }

}
