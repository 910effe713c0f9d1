/*
 * Dispatches one of several ChatroomActivity actions, chosen by an integer code fixed at
 * construction, so one Function1 class can serve as many different callbacks. Codes 0 to 3 close
 * the screen, forward picked media paths, open the chatroom menu, or route a link through
 * ActionExecutor. Every other code gathers room data from the activity and user data from
 * UserHelper, registers Turms event handlers, starts a chat fragment, and then attaches or
 * re-shows it in the flChatroom container. Each branch casts its argument to the type its code
 * expects, so a mismatched argument throws ClassCastException, and every call returns Unit.
 */
package com.selvalor.online.ui.find.child.chatroom

import android.view.View
import appcontext.AppContextHolder
import com.selvalor.online.R
import com.selvalor.online.app.AppState
import com.selvalor.online.utils.LifecycleCallback
import com.selvalor.online.utils.ChatEventAction
import com.selvalor.online.utils.TurmsInitializer
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.language.CountryUtil
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.library_base.utils.ThemeUtils
import com.lib.turms.Turms
import com.lib.turms.ui.partChat.ChatFragment
import com.lib.turms.ui.partGeneral.bean.ChatConfigBean
import common.orNullAt
import common.ActionExecutor
import core.getTurmsConfig
import io.reactivex.internal.observers.ValueFormatUtils
import kotlin.random.Random
import prefs.getMigratedValue

class ChatroomActionFunction(
    private val activity: ChatroomActivity,
    private val action: Int,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p: Any?): Any? {
        val (activity, action) = (activity to action)

        when (action) {

            0 -> {
                val vm = p as View

                activity.finish()
            }

            1 -> {
                val it = p as List<String>
                // Paths reach the chat fragment only while the activity has a media picker
                // manager; with none, or with no chat fragment, the list is dropped.
                if (activity.mediaPickerManager != null) {
                    activity.chatFragment?.dealPaths(it)
                }
            }

            2 -> {
                val view = p as View
                activity.chatFragment?.showChatroomMenu()
            }

            3 -> {
                val link = p as String
                // Wraps the link in an OpenUriOrWalletTransferAction with an empty third argument
                // and hands it to ActionExecutor to run.
                OpenUriOrWalletTransferAction(activity, link, "").run { ActionExecutor.execute(this) }
            }

            else -> {
                // Any code other than 0 to 3 builds the chat fragment and shows it. The optional
                // list of mentioned message ids is passed through as msgIds.
                val it = p as List<Int?>?
                val roomId = ValueFormatUtils.parseLongOrDefault(activity.roomBean?.room_id, 0L)
                // liveId and studioId are converted to Int for TurmsInitializer. The roomId above
                // falls back to 0, so a missing or unparseable room_id starts the chat for room 0.
                val liveId = ValueFormatUtils.toInt(activity.liveId)
                val studioId = ValueFormatUtils.toInt(activity.studioId)
                val img = activity.roomBean?.img_url
                val vipLeveName = activity.roomBean?.name
                // Declared as a ChatroomActivity extension so its body runs against the activity.
                // It returns null, before any handler is registered, when a logged-in user has no
                // user record or no area code.
                fun ChatroomActivity.createChatFragment(): ChatFragment? {
                    // Both ids are stored on TurmsInitializer before any handler is registered or
                    // the chat is started.
                    TurmsInitializer.liveId = liveId
                    TurmsInitializer.defaultLiveId = studioId
                    var nickname: String
                    val isLogin = UserHelper.isLoggedIn()
                    var areaCode: String
                    var avatar: String?
                    var vipLevel: String?
                    if (isLogin) {
                        // For a logged-in user, a missing current user or a missing area code ends
                        // fragment creation with null, so nothing is shown.
                        val data = UserHelper.getCurrentUser() ?: return null
                        val userInfoDetail = UserHelper.getCurrentUser() ?: return null
                        areaCode = userInfoDetail.getAreaCode() ?: return null
                        avatar = userInfoDetail.getAvatar()
                        // The nickname falls back to the text before the first @ of the email,
                        // then to User plus a random number. nextInt excludes its upper bound, so
                        // the number runs from 10000000 to 99999998, giving for example
                        // User48213957.
                        nickname = data.getNickname()
                            ?: data.getEmail()?.split("@").orNullAt(0)
                                    ?: "${"User"}${Random.nextInt(10000000, 99999999)}"
                        vipLevel = userInfoDetail.getVipLevel()
                    } else {
                        // Not logged in: only the area code of the device country is known
                        areaCode = "+${CountryUtil.getCountry2(AppContextHolder.getContext())?.code}"
                        avatar = ""
                        vipLevel = ""
                        nickname = ""
                    }

                    // Each Turms event gets a handler wrapping a LifecycleCallback or
                    // ChatEventAction with its own code. These registrations repeat on every
                    // fragment creation, always before Turms.start.
                    Turms.toLinkJump(LifecycleCallback(3)::invoke)
                    Turms.clickPrivate(LifecycleCallback(6)::invoke)
                    Turms.clickActivity(LifecycleCallback(7)::invoke)
                    Turms.activityRefresh(ChatEventAction(10)::invoke)
                    Turms.packagesRefresh(ChatEventAction(11)::invoke)
                    Turms.strategyRefresh(ChatEventAction(12)::invoke)
                    Turms.joinLiveRefresh(LifecycleCallback(8)::invoke)
                    Turms.inputActivity(ChatEventAction(13)::invoke)
                    Turms.clickAnnouncement(ChatEventAction(14)::invoke)
                    Turms.liveAddBlackList(LifecycleCallback(9)::invoke)
                    Turms.clickMention(LifecycleCallback(4)::invoke)
                    Turms.updateReadState(ChatEventAction(9)::invoke)
                    Turms.leaveChatroom(LifecycleCallback(5)::invoke)
                    // Live callbacks are registered for the current liveId only after all the
                    // event handlers above.
                    TurmsInitializer.registerLiveCallbacks(liveId)
                    // The config adds a leading + when it is missing, so 86 becomes +86. It keeps
                    // only the non-null mention ids as strings, so [3, null, 7] becomes ["3",
                    // "7"], and msgIds stays null when no list was given. The fragment returned by
                    // start, possibly null, is the result.
                    return Turms.start(
                        ChatConfigBean(
                            token = UserHelper.getToken(),
                            language = getMigratedValue(LanguageUtils.matchSupportedLanguage(), "language") as String,
                            nickName = nickname,
                            icon = avatar,
                            vipLevel = vipLevel,
                            areaCode = if (!areaCode.startsWith("+")) "+$areaCode" else areaCode,
                            isNight = ThemeUtils.isDarkTheme(),
                            isRiseRed = AppState.colorType == 0,
                            groupIcon = img,
                            groupName = vipLeveName,
                            msgIds = it?.mapNotNull { id -> id?.toString() }
                        ),
                        roomId,
                        false,
                        getTurmsConfig(),
                        1
                    )
                }
                // A returned fragment is stored on the activity before the transaction, so the
                // codes 1 and 2 that use chatFragment can reach it.
                activity.createChatFragment()?.let { chatFragment ->
                    activity.chatFragment = chatFragment
                    activity.supportFragmentManager
                        .beginTransaction()
                        .apply {
                            // A fragment that is already added is only shown again; otherwise it
                            // is added to flChatroom. commitAllowingStateLoss lets the commit run
                            // even after the activity state has been saved, but that saved state
                            // then lacks this change.
                            if (chatFragment.isAdded) {
                                show(chatFragment)
                            } else {
                                add(R.id.flChatroom, chatFragment)
                            }
                        }
                        .commitAllowingStateLoss()
                }
                // turmsHost is set from activityUrl even when no fragment was created.
                TurmsInitializer.turmsHost = activity.activityUrl
            }
        }
        return Unit
    }

}
