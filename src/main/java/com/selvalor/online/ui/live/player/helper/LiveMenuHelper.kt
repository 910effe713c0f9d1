/*
 * Builds the popups for the live player's menu: a menu anchored to the input view, and from it the
 * history list, the picture-in-picture request and the share sheet. showLiveMenuPopup passes three
 * callbacks into LiveMenuPopup, and each one calls one of the private helpers here. The share
 * callback goes through LiveLoginHelper, so guests are sent to login before any share sheet
 * appears. The share flow then hands its result to LivePipJumpHelper, together with the player
 * view and an internal URL jump. Every entry point returns without doing anything when the
 * activity is null.
 */
package com.selvalor.online.ui.live.player.helper

import com.selvalor.libframework.extraFunction.value.dp2px
import com.selvalor.libframework.extraFunction.value.orZero
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.HistoryRecord
import com.selvalor.online.bean.LiveInfoBean
import com.selvalor.online.databinding.ActivityLivePlayerBinding
import com.selvalor.online.ui.live.helper.LivePipJumpHelper
import com.selvalor.online.ui.live.player.popup.LiveMenuPopup
import com.selvalor.online.ui.live.redPacket.helper.LiveShareRewardHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.widget.popup.LiveHistoryPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition

object LiveMenuHelper {

    /**
     * 显示菜单弹窗
     */
    fun showLiveMenuPopup(
        activity: BaseActivity? = null,
        binding: ActivityLivePlayerBinding,
        liveEnabled: Int?,
        liveInfoBean: LiveInfoBean,
        liveId: Int?,
        studioId: Int?,
        activityId: Int?,
        listener: ((data: HistoryRecord) -> Unit)? = null,
    ) {
        // Without an activity no popup builder can be created, so the menu is skipped.
        if (activity == null) return

        // The menu sits 12 dp below the input view, centred horizontally, with no dim background
        // and no animation, and it is destroyed when dismissed.
        XPopup.Builder(activity)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .atView(binding.liveInputView)
            .isCenterHorizontal(true)
            .popupAnimation(PopupAnimation.NoAnimation)
            .popupPosition(PopupPosition.Bottom)
            .offsetY(12.dp2px())
            .asCustom(
                LiveMenuPopup(
                    activity,
                    liveEnabled,
                    {
                        //历史记录
                        showLiveHistoryPopup(
                            activity,
                            activityId,
                            listener
                        )
                    },
                    {
                        // Second callback: asks the player view for picture-in-picture with the
                        // current liveEnabled value.
                        applyLiveEnabled(binding, liveEnabled)
                    },
                    {
                        //分享
                        LiveLoginHelper(activity, liveId.toString())
                            .requireLogin {
                                // Runs only for users with a token. The LiveLoginHelper built just
                                // above serves only for this check, and a guest is sent to login
                                // instead; liveId.toString() passes a null id as "null".
                                showLiveSharePopup(
                                    binding,
                                    activity,
                                    liveInfoBean,
                                    liveEnabled,
                                    liveId,
                                    studioId
                                )
                            }
                    }
                )
            )
            .show()
    }

    private fun applyLiveEnabled(binding: ActivityLivePlayerBinding, liveEnabled: Int?) {
        binding.liveYoutubeView.requestPipPermission(liveEnabled)
    }

    /**
     * 显示直播历史记录弹窗
     */
    private fun showLiveHistoryPopup(
        activity: BaseActivity? = null,
        activityId: Int?,
        listener: ((data: HistoryRecord) -> Unit)? = null,
    ) {
        if (activity == null) return

        // The history popup reports the chosen record back through listener, which may be null, in
        // which case the choice is ignored.
        XPopup.Builder(activity)
            .asCustom(
                LiveHistoryPopup(
                    activity,
                    activityId
                ) { listener?.invoke(it) }
            ).show()
    }

    /**
     * 显示分享的弹窗
     */
    private fun showLiveSharePopup(
        binding: ActivityLivePlayerBinding,
        activity: BaseActivity? = null,
        liveInfo: LiveInfoBean,
        liveEnabled: Int?,
        liveId: Int?,
        studioId: Int?
    ) {
        if (activity == null) return

        // Both the live and anchor parts are required; if either is null, no share popup is shown.
        val live = liveInfo.live ?: return
        val anchor = liveInfo.anchor ?: return
        val shareImgUrl = live.shareImgUrl
        val shareUrl = live.shareUrl
        val shareTheme = live.shareTheme
        val anchorIcon = anchor.avatar
        val anchorName = anchor.name
        // A missing watch count is passed on as zero.
        val watchCount = live.watchCount.orZero()

        // The share popup's callback value s is forwarded to pipJump, whose second lambda jumps to
        // s as an internal URL using the context it is given.
        LiveShareRewardHelper(activity).showLiveSharePopup(
            true,
            shareImgUrl,
            shareUrl,
            watchCount,
            shareTheme,
            anchorIcon,
            anchorName,
            liveId,
            studioId
        ) { s ->
            LivePipJumpHelper.pipJump(
                activity,
                liveEnabled,
                {
                    // First lambda given to pipJump: lets the player view handle the
                    // picture-in-picture request for this liveEnabled value.
                    binding.liveYoutubeView.onPipRequested(liveEnabled)
                },
                { mainContext ->
                    InternalJumpHelper.jumpByUrl(mainContext, s as String?)
                }
            )
        }
    }

}
