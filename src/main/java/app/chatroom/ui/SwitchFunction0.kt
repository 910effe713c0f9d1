/*
 * Turns single no-argument callbacks into calls on UI screens, adapters, dialogs and presenters.
 * One class carries an integer case number plus two untyped captured values, and invoke switches
 * on the case to pick a branch. Each branch casts those values to the types it expects and then
 * runs its step. These steps include reloading a list, publishing an article, reporting a danmaku
 * message, recolouring a profit label, showing a popup or filling a cached list. Nothing is shared
 * between calls; every branch reads and writes only the objects it was handed or global helpers
 * such as UserHelper and AnalyticsEvents.
 */
package app.chatroom.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout

import app.util2.AppUtils

import app.util3.CommonUtils

import com.selvalor.online.utils.GsonProvider

import app.util.view.ViewExtensions

import com.selvalor.online.R
import com.selvalor.online.adapter.AccountDetailsAdapter
import com.selvalor.online.adapter.AddressBookAdapter
import com.selvalor.online.adapter.MultiActionThunk
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.Anchor
import com.selvalor.online.bean.Article
import com.selvalor.online.bean.GiftListBean
import com.selvalor.online.bean.NewTaskBean
import com.selvalor.online.bean.UserCenterInfoBean
import com.selvalor.online.bean.request.ClickWatchRequestBean
import com.selvalor.online.bean.request.CreateArticleRequestBean
import com.selvalor.online.bean.request.LiveInfoRequestBean
import com.selvalor.online.bean.request.ShopAddressRequestBean
import com.selvalor.online.databinding.ActivityCommunityPublishBinding
import com.selvalor.online.databinding.ActivityLivePlayerBinding
import com.selvalor.online.databinding.ActivityTradingWalletBinding
import com.selvalor.online.databinding.FragmentAssetsOverviewBinding
import com.selvalor.online.databinding.PopupRegisterCloseDialogBinding
import com.selvalor.online.mvp.presenter.CommunityPresenter
import com.selvalor.online.mvp.presenter.LiveGroupPresenter
import com.selvalor.online.ui.assets.fagment.AssetsOverviewFragment
import com.selvalor.online.ui.community.bean.CommunityUsersBean
import com.selvalor.online.ui.community.fragment.CommunityFollowFansFragment
import com.selvalor.online.ui.community.fragment.CommunityShieldUsersFragment
import com.selvalor.online.ui.find.child.community.CommunityCenterActivity
import com.selvalor.online.ui.find.child.community.CommunityDetailsActivity
import com.selvalor.online.ui.find.child.community.CommunityPublishActivity
import com.selvalor.online.ui.home.child.PointsMallActivity
import com.selvalor.online.ui.home.child.SwitchFunction2
import com.selvalor.online.ui.home.child.chart.MarketSubscribeActivity
import com.selvalor.online.ui.home.child.task.ShopAddressActivity
import com.selvalor.online.ui.home.child.task.TaskCenterFragment
import com.selvalor.online.ui.live.LiveHistoryActivity
import com.selvalor.online.ui.live.LiveReserveActivity
import com.selvalor.online.ui.live.activity.LiveGroupFragment
import com.selvalor.online.ui.live.bean.LiveBean
import com.selvalor.online.ui.live.bean.LiveHistoryRecord
import com.selvalor.online.ui.live.helper.LiveFollowHelper
import com.selvalor.online.ui.live.player.activity.LivePlayerActivity
import com.selvalor.online.ui.live.player.activity.LivePlayerClickHandler
import com.selvalor.online.ui.live.player.bean.LiveDanmakuBean
import com.selvalor.online.ui.live.player.bean.LiveDanmakuReportRequestBean
import com.selvalor.online.ui.live.player.helper.IntegerViewAction
import com.selvalor.online.ui.live.player.helper.LiveLoginHelper
import com.selvalor.online.ui.live.player.helper.LiveShareAction
import com.selvalor.online.ui.live.player.popup.LiveMenuPopup
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.ui.mine.wallet.activity.HedgingWalletActivity
import com.selvalor.online.ui.mine.wallet.activity.Mt5WalletActivity
import com.selvalor.online.ui.mine.wallet.activity.TradingWalletActivity
import com.selvalor.online.utils.extra.LoginGate
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.widget.dialog.WithdrawAddressBookDialog
import com.selvalor.online.widget.popup.task.TaskCenterHelper
import com.selvalor.online.widget.popup.task.TaskCenterRealPopup
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.router.service.IInternalJumpService
import com.meltelor.library_base.utils.DeviceIdUtils
import com.meltelor.module_settings.bean.FeedbackBean
import com.meltelor.module_settings.ui.FeedbackActivity
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.base.SocketType
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.ui.base.ListSelectBottomDialog
import com.lib.turms.ui.partGeneral.bean.ChatroomJoinBean
import com.lib.turms.ui.partMain.ChatroomListActivity
import com.lib.turms.ui.util.TextSpan
import com.therouter.TheRouter

import io.reactivex.internal.observers.ValueFormatUtils

import java.lang.reflect.Type

import popup.PopupConfig

/**
 * A Function0 whose behaviour is set by sourceCase, with classField and method holding the two
 * captured values. The caller must pair each case number with values of exactly the types that
 * branch casts to, or invoke throws ClassCastException. A case number with no branch does nothing.
 */
class SwitchFunction0(
    val sourceCase: Int,
    val classField: Any?,
    val method: Any?,
) : Function0<Any?> {

    /**
     * Returns whatever the called helper returns for cases 4, 5 and 15, and Unit for every other
     * case, including unknown ones.
     */
    override fun invoke(): Any? {
        val `this$0` = this.classField
        val `$event` = this.method
        // Shared across the when only because case 9 assigns it; no other branch reads it.
        var text: String? = null
        when (this.sourceCase) {
            1 -> {
                // Case 1: the captured values are the adapter and the row layout whose button
                // triggered the callback.
                val adapter = `this$0` as AccountDetailsAdapter
                val holder = `$event` as LinearLayout
                // The layout is hidden whether or not a listener is attached, so it disappears
                // even when no reload follows.
                holder.setVisibility(View.GONE)
                val assetsOverviewFragment = adapter.rechargeTimeOverListener
                if (assetsOverviewFragment != null) {
                    val assetsOverviewFragment1 = assetsOverviewFragment.fragment
                    // Resets paging to the first page before reloading, so the reload replaces the
                    // list from the top rather than appending. It keeps the fragment's current
                    // search mode and start and end times.
                    assetsOverviewFragment1.pageNumber = 1
                    assetsOverviewFragment1.loadData(
                        assetsOverviewFragment1.searchMode,
                        assetsOverviewFragment1.startTime,
                        assetsOverviewFragment1.endTime
                    )
                }
            }


            // Case 2: classField is an optional completion callback and method is the fragment
            // that may show a popup.
            2 -> {
                val onAnimationEnd = `this$0` as (Function0<*>?)
                val `$this` = `$event` as AssetsOverviewFragment
                // When upgrade is disabled the callback runs directly and no popup appears.
                // Otherwise the sleeping-account popup is shown and the callback is not invoked
                // here.
                if (UserHelper.isUpgradeDisabled()) {
                    if (onAnimationEnd != null) onAnimationEnd.invoke()
                } else {
                    `$this`.showSleepingAccountPopup()
                }
            }


            // Case 4: delegates to the fragment's openUserCenter and returns its result to the
            // caller of invoke.
            4 -> return CommunityFollowFansFragment.openUserCenter(
                `this$0` as CommunityFollowFansFragment, `$event` as CommunityUsersBean
            )

            // Case 5: same pattern as case 4, but for the shield-users fragment.
            5 -> return CommunityShieldUsersFragment.openUserCenter(
                `this$0` as CommunityShieldUsersFragment, `$event` as CommunityUsersBean
            )

            6 -> {
                val activity = `this$0` as CommunityCenterActivity
                val `it$iv` = `$event` as String
                // Case 6: loads history for the given string through the presenter. A null
                // presenter makes this branch a no-op.
                val mPresenter = activity.mPresenter as CommunityPresenter?
                if (mPresenter != null) {
                    mPresenter.loadHistory(`it$iv`)
                }
            }


            7 -> {
                val activity = `this$0` as CommunityCenterActivity
                val `it$iv` = `$event` as UserCenterInfoBean

                // Case 7: passes a MultiActionThunk built with case 1, the bean's liveId and its
                // studioId to LoginGate.requireLoginActivity, which decides whether and when that
                // action runs.
                LoginGate.requireLoginActivity(
                    activity, MultiActionThunk(activity, 1, `it$iv`.liveId, `it$iv`.studioId)
                )
            }


            8 -> {
                val context = `this$0` as CommunityDetailsActivity
                val `it$iv` = `$event` as Article
                // Case 8: calls updateFollow with false for the given article.
                context.updateFollow(`it$iv`, false)
            }


            // Case 9: validates and submits the text typed on the publish screen.
            9 -> {
                val `this_$receiver` = `this$0` as ActivityCommunityPublishBinding
                val activity = `$event` as CommunityPublishActivity

                val `text$iv` = `this_$receiver`.etPublish.text
                // Trims before checking, so "  hi  " is sent as "hi", while input of only spaces
                // trims to "" and counts as empty.
                text = `text$iv`?.toString()?.trim()

                // Null or empty text shows the content-not-empty dialog and sends nothing.
                if (text == null || text.length == 0) {
                    activity.showDialog(
                        AppRes.getStringById(R.string.content_not_empty),
                        true
                    )
                } else {
                    val bool = 1
                    // 1 for a public post, 0 when only visible to myself.
                    val falg = if (!activity.onlyVisibleToMyself) bool else 0


                    // A non-empty isFromPublish sends type 1; a null or empty one falls through to
                    // type 2. The two requests differ only in that first argument.
                    if (!activity.isFromPublish.isNullOrEmpty()) {
                        val mPresenter = activity.mPresenter
                        if (mPresenter != null) {
                            mPresenter.createArticle(
                                CreateArticleRequestBean(
                                    1,
                                    text,
                                    activity.bitmapPath.toString(),
                                    falg
                                )
                            )
                        }
                    } else {
                        val mPresenter = activity.mPresenter
                        if (mPresenter != null) {
                            // bitmapPath is sent as its toString form; when it is null, that form
                            // is the text "null".
                            mPresenter.createArticle(
                                CreateArticleRequestBean(
                                    2,
                                    text,
                                    activity.bitmapPath.toString(),
                                    falg
                                )
                            )
                        }
                    }
                }
            }


            // Case 10: opens the address screen for a points-mall item, but only for a logged-in
            // user.
            10 -> {
                val activity = `this$0` as PointsMallActivity
                val `it$iv` = `$event` as GiftListBean.GoodsListBean
                val status = `it$iv`.id
                val pic_url = `it$iv`.picUrl
                val name = `it$iv`.title
                val remarks = `it$iv`.remarks

                if (UserHelper.isLoggedIn()) {
                    val bundle = Bundle()
                    // The item's id is stored under the key "status"'s neighbour name "id"; the
                    // address screen must read these exact keys: id, pic_url, name and remarks.
                    bundle.putLong("id", status)
                    bundle.putString("pic_url", pic_url)
                    bundle.putString("name", name)
                    bundle.putString("remarks", remarks)
                    activity.startActivity(ShopAddressActivity::class.java, bundle)
                } else {
                    // Logged-out users go to the login home screen with no extras, and the item is
                    // not remembered.
                    InternalJumpHelper.launchActivity(activity, LoginHomeActivity::class.java, null as Bundle?)
                }
            }


            // Case 14: switches the history screen to another live record.
            14 -> {
                val activity = `this$0` as LiveHistoryActivity
                val record = `$event` as LiveHistoryRecord
                // Watch state is cleared before the new info request, so stale state is not shown
                // while the reply is pending.
                activity.updateWatchState(false)
                // liveId is stored on the activity first because both requests below read
                // activity.liveId. A null id becomes 0 through getOrZero.
                activity.liveId = record.id.getOrZero()
                val mPresenter = activity.mPresenter
                if (mPresenter != null) {
                    mPresenter.loadLiveInfo(
                        LiveInfoRequestBean(
                            activity.activityId,
                            activity.liveId
                        )
                    )
                }

                val mPresenter1 = activity.mPresenter
                if (mPresenter1 != null) {
                    // Records the watch click. A device id is attached only when no user is logged
                    // in; a logged-in user sends null there.
                    mPresenter1.clickWatch(
                        ClickWatchRequestBean(
                            1004,
                            activity.liveId,
                            if (UserHelper.isLoggedIn()) null else DeviceIdUtils.deviceId2
                        )
                    )
                }
                // The analytics event is sent even when the presenter is null and no request went
                // out.
                AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "live_guess_history")
            }


            // Case 15: the captured values come in reverse order from most cases, an optional Int
            // first and the activity second. The helper's result is returned.
            15 -> return LiveHistoryActivity.onIdSelected(
                `this$0` as Int?, `$event` as LiveHistoryActivity
            )


            // Case 16: toggles following for an anchor from the reservation screen.
            16 -> {
                val context = `this$0` as LiveReserveActivity
                val it = `$event` as Anchor
                val liveReserveHelper = LiveFollowHelper(
                    context, it.name, it.sid, it.uid
                )
                val followButton = context.binding.stvLiveFollow
                // The current follow state comes from the follow button. A null button hands null
                // to ViewExtensions.isTrue.
                val followed = ViewExtensions.isTrue(
                    if (followButton != null) followButton.followed else null as Boolean?
                )

                val liveFollow = it.liveFollow
                // True only when liveFollow is non-null and equals 1; for example null or 0 both
                // give false.
                val j = liveFollow != null && liveFollow == 1

                liveReserveHelper.toggleFollow(followed, j, true)
            }


            // Case 17: the same click-watch request as case 14, but it uses record.id as given,
            // with no zero fallback, and stores the record on the fragment first.
            17 -> {
                val activity = `this$0` as LiveGroupFragment
                val record = `$event` as LiveHistoryRecord
                activity.historyRecord = record
                val mPresenter = activity.mPresenter
                if (mPresenter != null) {
                    mPresenter.clickWatch(
                        ClickWatchRequestBean(
                            1004,
                            record.id,
                            if (UserHelper.isLoggedIn()) null else DeviceIdUtils.deviceId2
                        )
                    )
                }
                AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "live_group_history")
            }


            // Case 18: logs the recommend event before the request, so the event is sent even when
            // the presenter is null.
            18 -> {
                val activity = `this$0` as LiveGroupFragment
                val bean = `$event` as LiveBean

                AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "live_group_recommend")
                val mPresenter = activity.mPresenter as LiveGroupPresenter?
                if (mPresenter != null) {
                    // Uses the fixed first argument 1004 with the bean's id, where case 14 passes
                    // the activity's activityId.
                    mPresenter.loadLiveInfo(
                        LiveInfoRequestBean(
                            1004,
                            bean.id
                        )
                    )
                }
            }


            // Case 19: opens the live menu popup for the player screen.
            19 -> {
                val activity = `this$0` as LivePlayerActivity
                val binding = `$event` as ActivityLivePlayerBinding
                val playerBinding = activity.binding
                val currentOption = activity.liveStatus
                val liveInfoBean = activity.liveInfoBean
                // The menu is built only after live info has loaded; while liveInfoBean is null,
                // the branch does nothing.
                if (liveInfoBean != null) {
                    val liveId = activity.liveId
                    val studioId = activity.studioId
                    // entryType's value is read as a Number and narrowed to Int, so it must be
                    // numeric or the cast fails.
                    val entryType = (activity.entryType.value as Number).toInt()
                    val clickHandler = LivePlayerClickHandler(activity, binding, 1)
                    // This popup can be closed by back press or by a touch outside, unlike the one
                    // in case 26.
                    val popupConfig = PopupConfig().apply {
                        dismissOnBackPressed = true
                        dismissOnTouchOutside = true
                        autoDismiss = true
                        atView = null
                        touchPoint = null
                        hasBlurBg = false
                        hasShadowBg = true
                        popupAnimation = null
                        navigationBarColor = Integer.MIN_VALUE
                        isCenterHorizontal = false
                        isRequestFocus = true
                        isDarkTheme = false
                        isViewMode = false
                        isDestroyOnDismiss = false
                    }
                    // The popup receives three actions: a MultiActionThunk with case 2, a view
                    // action tied to the current live status, and a share action holding the ids
                    // and live info.
                    val popup = LiveMenuPopup(
                        activity,
                        currentOption,
                        MultiActionThunk(activity, 2, entryType, clickHandler),
                        IntegerViewAction(playerBinding, currentOption, 0),
                        LiveShareAction(
                            activity,
                            liveId,
                            playerBinding,
                            liveInfoBean,
                            currentOption,
                            studioId
                        )
                    )
                    // The config must be assigned before show so the popup opens with these
                    // settings.
                    popup.popupInfo = popupConfig
                    popup.show()

                }
            }

            20 -> {
                val activity = `this$0` as LivePlayerActivity
                val it = `$event` as LiveDanmakuBean


                // Created on every call, but used only on the logged-out path.
                val liveLoginHelper = LiveLoginHelper(
                    activity, activity.liveId.toString()
                )
                if (UserHelper.isLoggedIn()) {
                    val mPresenter = activity.mPresenter
                    // Reports the message with the current live, room and studio ids. A null
                    // content is sent as an empty string, and a null presenter sends nothing.
                    if (mPresenter != null) mPresenter.reportDanmaku(
                        LiveDanmakuReportRequestBean(
                            activity.liveId,
                            activity.roomId,
                            activity.studioId,
                            it.messageId,
                            it.content ?: "",
                            1,
                            1
                        )
                    )
                } else liveLoginHelper.gotoLogin()
            }


            // Case 21: builds the register-close dialog text and makes its tail bold.
            21 -> {
                val registerClosePopup = `this$0` as TextSpan
                val binding = `$event` as PopupRegisterCloseDialogBinding
                val string = registerClosePopup.build()

                // bold from the highlighted amount to the end of the text
                string.setSpan(
                    StyleSpan(Typeface.BOLD),
                    string.indexOf(AppRes.getStringById(R.string.string_registering_ad_amount)),
                    string.length,
                    33
                )
                // The styled text is set only after the span is added, so the view gets the bold
                // version.
                binding.tvContent.text = string
            }


            // Case 22: colours the profit label by sign. For example "$-12.5" becomes "-12.5",
            // parses to -12.5 and fails the >= 0 test, while "$3" gives 3.0 and passes.
            22 -> {
                val activity = `this$0` as HedgingWalletActivity
                val `this_$receiver` = `$event` as String
                (activity.mViewBind as ActivityTradingWalletBinding).profitValueText
                    .setTextColor(
                        CommonUtils.getColor2(
                            activity, AppUtils.getMarqueeColor(
                                (ValueFormatUtils.parseDoubleOrDefault(`this_$receiver`.replace("$", ""), 0.0) >= 0.0)
                            )
                        )
                    )
            }


            // Case 23: the same sign colouring as case 22, but it accepts a null string and passes
            // null on to the parser instead of stripping it.
            23 -> {
                val mt5WalletActivity = `this$0` as Mt5WalletActivity
                val it = `$event` as String?


                (mt5WalletActivity.mViewBind as ActivityTradingWalletBinding).profitValueText
                    .setTextColor(
                        CommonUtils.getColor2(
                            mt5WalletActivity, AppUtils.getMarqueeColor(
                                (ValueFormatUtils.parseDoubleOrDefault(if (it != null) it.replace("$", "") else null, 0.0) >= 0.0)
                            )
                        )
                    )
            }


            // Case 24: the same as case 22 for the trading wallet; the string must be non-null
            // here.
            24 -> {
                val tradingWalletActivity = `this$0` as TradingWalletActivity
                val it = `$event` as String


                (tradingWalletActivity.mViewBind as ActivityTradingWalletBinding).profitValueText
                    .setTextColor(
                        CommonUtils.getColor2(
                            tradingWalletActivity, AppUtils.getMarqueeColor(
                                (ValueFormatUtils.parseDoubleOrDefault(it.replace("$", ""), 0.0) >= 0.0)
                            )
                        )
                    )
            }


            // Case 25: connects the address-book adapter to the dialog's selection callback.
            25 -> {
                val dialog = `this$0` as WithdrawAddressBookDialog
                val onSelectedComplete = `$event` as Function3<*, *, *, *>

                val adapter = dialog.adapter as AddressBookAdapter
                // The callback and dialog are wrapped in a SwitchFunction2 with case 2 and stored
                // in the adapter's childFragment field, where the adapter can invoke it.
                val item = SwitchFunction2(2, onSelectedComplete, dialog)
                adapter.childFragment = item
            }


            // Case 26: handles the real-account task step.
            26 -> {
                val activity = `this$0` as TaskCenterHelper
                val context = `$event` as BaseActivity
                // A user who already has a real account only sees the success dialog and gets no
                // popup.
                if (UserHelper.hasAccount(SocketType.REAL)) {
                    context.showDialog(
                        AppRes.getStringById(R.string.task_real_success),
                        false
                    )
                } else {
                    // 真实账号注册引导
                    val activity1 = activity.activity
                    // With no host activity on the helper, nothing is shown or logged.
                    if (activity1 != null) {
                        AnalyticsEvents.logDemoPopup(8)
                        // Back press and outside touch are both disabled, so this popup closes
                        // only through its own controls.
                        val popupConfig = PopupConfig().apply {
                            autoDismiss = true
                            atView = null
                            touchPoint = null
                            hasBlurBg = false
                            hasShadowBg = true
                            popupAnimation = null
                            navigationBarColor = Integer.MIN_VALUE
                            isCenterHorizontal = false
                            isRequestFocus = true
                            isDarkTheme = false
                            isViewMode = false
                            isDestroyOnDismiss = false
                            dismissOnBackPressed = false
                            dismissOnTouchOutside = false
                        }
                        // The popup is given the helper's demo value along with the host activity.
                        val popup = TaskCenterRealPopup(
                            activity1,
                            activity.demo
                        )
                        popup.popupInfo = popupConfig
                        popup.show()
                    }
                }
            }


            // Case 27: classField is the JSON text and method is the target type.
            27 -> {
                val json = `this$0` as String
                val type = `$event` as Type

                val data = SymbolCache.pendingList
                // The parsed value is cast to a collection, so the Type must describe a
                // collection, and its items are appended to SymbolCache.pendingList without
                // clearing what is already there.
                val list = GsonProvider.gson.fromJson<Any>(json, type)
                (data as MutableCollection<Any?>).addAll(list as Collection<Any?>)
            }


            // Case 28: closes the feedback screen, first opening the home page when the push
            // channel is 2.
            28 -> {
                val it = `this$0` as FeedbackBean
                val feedbackActivity = `$event` as FeedbackActivity


                // A missing or non-numeric pushChannel is given 0 as its fallback, so it skips the
                // home-page jump.
                if (ValueFormatUtils.parseIntOrDefault(it.pushChannel, 0) == 2) {
                    // The router service may be absent; the safe call then skips the jump.
                    val iService = TheRouter.get(IInternalJumpService::class.java) as IInternalJumpService?
                    iService?.openHomePage(feedbackActivity)
                }
                // Runs on both paths, so the feedback screen always closes.
                feedbackActivity.finish()
            }


            // Dropped, each naming what the tree does not hold in that form: case 0 called
            // ChatroomListActivity.joinRoomFromDialog; 3 read FragmentAssetsOverviewBinding.totalProfitText; 11
            // (the price input clamp) read MarketSubscribeActivity.subscribeType; 12 called
            // loadShopAddress and read fields on ShopAddressActivity; 13 called TaskCenterFragment.updateTaskBean;
            // the old final branch called ListSelectBottomDialog.createAdapter.
            else -> Unit
        }
        // Reached by every branch except 4, 5 and 15, which return their helper results early.
        return Unit
    }
}
