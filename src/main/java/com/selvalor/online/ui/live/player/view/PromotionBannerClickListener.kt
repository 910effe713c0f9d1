/*
 * Handles taps on the live promotion banner. It finds the slot at the tapped position, logs a
 * click event for that slot's content type, and then acts on the type. leads_sticky and bdc_sticky
 * check login: a logged-in user gets retryAction or the exit-picture-in-picture popup, and anyone
 * else is sent to login. invite_friend opens the invitation link held by the permanent view. When
 * the lookup yields null, or the type is none of these three, only the analytics bundle is built.
 */
package com.selvalor.online.ui.live.player.view

import android.content.Context
import app.data.filter.CollectionUtils
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.ui.live.helper.PipExitHelper
import com.selvalor.online.ui.live.player.bean.PromotionSlot
import com.selvalor.online.ui.live.player.helper.LiveLoginHelper
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.meltelor.library_base.helper.UserHelper
import com.youth.banner.listener.OnBannerListener
import utils.ViewUtils
/**
 * Promotion Banner 点击处理
 */
class PromotionBannerClickListener(
    private val liveId: Int?,
    private val anchorSid: String,
    private val slots: List<PromotionSlot?>,
    private val context: Context,
    private val permanentView: LiveActivityPermanentView,
    private val retryAction: () -> Unit,
    private val roomId: Int?,
    private val youtubeView: LiveYoutubeView,
    private val sourceTag: String
) :
    OnBannerListener<Any?> {
    override fun OnBannerClick(data: Any?, position: Int) {
        val liveIdInfo = io.reactivex.internal.observers.ValueFormatUtils.toInt(liveId)
        val getOrNullSafe = CollectionUtils.getOrNullSafe(position, slots)
        val contentType =
            getOrNullSafe?.contentType
        val bundleData =
            AnalyticsEvents.buildCommonBundle()
        // putInt needs a non-null Int, so the nullable liveId is first converted with
        // ValueFormatUtils.toInt.
        bundleData.putInt("liveId", liveIdInfo)
        bundleData.putString("anchorSid", anchorSid)
        bundleData.let {
            when (contentType) {
                "leads_sticky" -> {
                    AnalyticsEvents.trackEvent(it, "live_activity_click2_leads_sticky")
                }

                "bdc_sticky" -> {
                    AnalyticsEvents.trackEvent(it, "live_activity_click2_bdc_sticky")
                }

                "invite_friend" -> {
                    AnalyticsEvents.trackEvent(
                        it, "live_activity_click2_invite_friend"
                    )
                }

            }
        }
        when (CollectionUtils.getOrNullSafe(position, slots)?.contentType) {
            "leads_sticky" -> {
                // context must be a BaseActivity or this cast throws, and a null liveId becomes
                // the string "null". The helper is built on every tap but used only when the user
                // is logged out.
                val loginHelper = LiveLoginHelper(context as BaseActivity, liveId.toString())
                if (UserHelper.isLoggedIn()) {
                    retryAction()
                } else {
                    loginHelper.gotoLogin()
                }
            }

            "bdc_sticky" -> {
                val loginHelper = LiveLoginHelper(context as BaseActivity, liveId.toString())
                if (UserHelper.isLoggedIn()) {
                    PipExitHelper.showExitPipPopup(
                        context,
                        roomId,
                        LiveYoutubeViewAction(youtubeView, roomId, 2),
                        LiveViewActionHandler(3, liveId, sourceTag)
                    )
                } else {
                    loginHelper.gotoLogin()
                }
            }

            "invite_friend" -> {
                // This event is logged in addition to live_activity_click2_invite_friend above, so
                // one tap records two events.
                AnalyticsEvents.trackEvent(
                    AnalyticsEvents.buildCommonBundle(), "live_friend_invitation")
                // A null link becomes "" so the suffix is always appended. For example,
                // "page?id=5" becomes "page?id=5&hiddenBar=1", and no stored link gives just
                // "&hiddenBar=1".
                val url = (permanentView.friendInvitationUrl ?: "") + "&hiddenBar=1"
                ViewUtils.runAction(
                    OpenUriOrWalletTransferAction(
                        context,
                        url,
                        ""
                    )
                )
            }
        }
    }

}
