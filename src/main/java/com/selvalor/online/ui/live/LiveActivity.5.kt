package com.selvalor.online.ui.live

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.selvalor.libframework.extraFunction.value.currentTimeSeconds
import com.selvalor.libframework.extraFunction.value.dp
import com.selvalor.libframework.extraFunction.value.minutesToSeconds
import com.lib.turms.ktUtil.toSafeFloat
import com.lib.turms.ktUtil.toSafeLong
import app.util.view.hide
import app.util.view.setMargins
import app.util.view.setOnSafeClick
import app.util.view.show
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.LiveInfoBean
import com.selvalor.online.bean.LiveInfoConfig
import com.selvalor.online.mvp.contract.LiveContract
import com.selvalor.online.mvp.model.LiveModel
import com.selvalor.online.mvp.presenter.LivePresenter
import com.selvalor.online.utils.ChatroomUtil
import com.selvalor.online.utils.GlideUtils
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.utils.extra.resString
import com.selvalor.online.utils.helper.AnalyticsHelper
import com.selvalor.online.widget.CountDownView2
import com.coorchice.library.SuperTextView
import com.cytavel.kace.AndroidExtensions
import com.lib.turms.annotation.LiveAnnotation
import com.lib.turms.ui.partChat.ChatFragment
import com.lib.turms.ui.util.IPickerAction
import com.makeramen.roundedimageview.RoundedImageView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.Job

/**
 * 直播页面
 */
@LiveAnnotation
class LiveActivity :
    BaseMvpActivity<LivePresenter, LiveModel>(),
    LiveContract.View,
    OnRefreshListener,
    IPickerAction,
    AndroidExtensions {

    private var chatFragment: ChatFragment? = null
    private var activityId: Int? = null
    private var activityUrl: String? = null
    private var chatroomView: View? = null
    private var chatroomIcon: ImageView? = null
    private var refreshIntervalMillis: Long = 0L
    private var giftJob: Job? = null
    private var youTubePlayer: YouTubePlayer? = null

    /**
     * A null or empty config list hides the activity banner without touching the stored activity
     * id or URL.
     */
    private fun setActivityInfo(configList: List<LiveInfoConfig?>?) {
        if (configList.isNullOrEmpty()) {
            findViewByIdCached(this, R.id.rivActivity, RoundedImageView::class.java)?.hide()
            return
        }

        // Picks the first config whose window contains now, with both bounds inclusive, so list
        // order decides which one wins when windows overlap.
        val config = configList.firstOrNull {
            it?.startTime.toSafeLong() <= currentTimeSeconds() &&
                    currentTimeSeconds() <= it?.endTime.toSafeLong()
        }

        // With no config in its window, activityId and activityUrl keep whatever an earlier call
        // stored, because they are never reset here.
        if (config == null) {
            findViewByIdCached(this, R.id.rivActivity, RoundedImageView::class.java)?.hide()
            return
        }

        // The id and URL are stored and recorded before the chat fragment is notified, so they are
        // already set when activityResult runs.
        activityId = config.id
        activityUrl = config.activityUrl
        ChatroomUtil.recordActivityUrl(activityUrl)
        chatFragment?.activityResult()
        val imgUrl = config.imgUrl
        // A missing image only hides the banner; the id and URL stay recorded for the chat
        // fragment.
        if (imgUrl.isNullOrEmpty()) {
            findViewByIdCached(this, R.id.rivActivity, RoundedImageView::class.java)?.hide()
        } else {
            findViewByIdCached(this, R.id.rivActivity, RoundedImageView::class.java)?.show()
            GlideUtils.load(this, imgUrl, findViewByIdCached(this, R.id.rivActivity, RoundedImageView::class.java))
            findViewByIdCached(this, R.id.rivActivity, RoundedImageView::class.java)?.setOnSafeClick {
                openWebUrl(announcementUrl)
                AnalyticsHelper.trackActivityClick()
            }
        }
    }

    /**
     * 聊天室UI控制
     */
    private fun updateChatroomView(
        isChatroom: Boolean,
        isChatroomOpen: Boolean,
        endTime: String?
    ) {
        // Branch order matters: isChatroomOpen is only consulted when isChatroom is true.
        when {
            // 聊天室未开始
            !isChatroom -> {
                // The not-started state uses a 24x21dp drawable with a 36dp top margin, while the
                // closed state uses 37x37dp with a 48dp margin.
                findViewByIdCached(this, R.id.llChatroom, LinearLayout::class.java)?.hide()
                findViewByIdCached(this, R.id.flChatroom, FrameLayout::class.java)?.hide()
                findViewByIdCached(this, R.id.stvChatroom, SuperTextView::class.java)?.show()
                findViewByIdCached(this, R.id.stvChatroom, SuperTextView::class.java)?.text =
                    resString(R.string.chatroom_not_start)
                findViewByIdCached(this, R.id.stvChatroom, SuperTextView::class.java)
                    ?.setDrawable(ResourceUtils.getDrawable(this@LiveActivity, R.drawable.ic_empty_chatroom))
                findViewByIdCached(this, R.id.stvChatroom, SuperTextView::class.java)
                    ?.setDrawableWidth(dp(24).toSafeFloat())
                findViewByIdCached(this, R.id.stvChatroom, SuperTextView::class.java)
                    ?.setDrawableHeight(dp(21).toSafeFloat())
                findViewByIdCached(this, R.id.stvChatroom, SuperTextView::class.java)
                    ?.setMargins(top = dp(36))
            }

            // 聊天室已关闭
            !isChatroomOpen -> {
                findViewByIdCached(this, R.id.llChatroom, LinearLayout::class.java)?.hide()
                findViewByIdCached(this, R.id.flChatroom, FrameLayout::class.java)?.hide()
                findViewByIdCached(this, R.id.stvChatroom, SuperTextView::class.java)?.show()
                findViewByIdCached(this, R.id.stvChatroom, SuperTextView::class.java)?.text =
                    resString(R.string.chatroom_close)
                findViewByIdCached(this, R.id.stvChatroom, SuperTextView::class.java)
                    ?.setDrawable(ResourceUtils.getDrawable(this@LiveActivity, R.drawable.ic_close_chatroom))
                findViewByIdCached(this, R.id.stvChatroom, SuperTextView::class.java)
                    ?.setDrawableWidth(dp(37).toSafeFloat())
                findViewByIdCached(this, R.id.stvChatroom, SuperTextView::class.java)
                    ?.setDrawableHeight(dp(37).toSafeFloat())
                findViewByIdCached(this, R.id.stvChatroom, SuperTextView::class.java)
                    ?.setMargins(top = dp(48))
            }

            else -> {
                // 正常聊天室
                findViewByIdCached(this, R.id.flChatroom, FrameLayout::class.java)?.show()
                findViewByIdCached(this, R.id.stvChatroom, SuperTextView::class.java)?.hide()
                // The countdown shows only in the last five minutes. Example: endTime 1000 and now
                // 800 give diff 200, which is within 300, so it shows. At now 600 the diff is 400
                // and it stays hidden. An endTime already past gives a negative diff, which also
                // shows.
                val isShow = if (endTime.isNullOrEmpty()) {
                    false            // endTime 为空或空字符串 → 不显示
                } else {
                    val endTimeSeconds = endTime.toSafeLong()          // 结束时间
                    val nowSeconds    = currentTimeSeconds()
                    val diffSeconds   = endTimeSeconds - nowSeconds
                    val fiveMinutes   = minutesToSeconds(5)

                    // diffSeconds <= fiveMinutes 则显示，否则不显示
                    diffSeconds <= fiveMinutes
                }

                if (isShow) {
                    findViewByIdCached(this, R.id.llChatroom, LinearLayout::class.java)?.show()
                    findViewByIdCached(this, R.id.tvChatroomStart, TextView::class.java)?.text =
                        resString(R.string.chatroom_start)
                    findViewByIdCached(this, R.id.tvChatroomEnd, TextView::class.java)?.text =
                        resString(R.string.chatroom_end)
                    // The remaining time is computed again from a new clock read instead of
                    // reusing diffSeconds.
                    findViewByIdCached(this, R.id.countdownChatroom, CountDownView2::class.java)
                        ?.setTimeDiff(endTime.toSafeLong() - currentTimeSeconds())
                    findViewByIdCached(this, R.id.countdownChatroom, CountDownView2::class.java)?.start()
                    // When the countdown ends, the view switches to the same closed state as the
                    // !isChatroomOpen branch. Keep the text, the 37dp drawable and the 48dp margin
                    // in step with that branch.
                    findViewByIdCached(this, R.id.countdownChatroom, CountDownView2::class.java)?.setTimeOverListener {
                        findViewByIdCached(this@LiveActivity, R.id.llChatroom, LinearLayout::class.java)?.hide()
                        findViewByIdCached(this@LiveActivity, R.id.flChatroom, FrameLayout::class.java)?.hide()
                        findViewByIdCached(this@LiveActivity, R.id.stvChatroom, SuperTextView::class.java)?.show()
                        findViewByIdCached(this@LiveActivity, R.id.stvChatroom, SuperTextView::class.java)?.text =
                            resString(R.string.chatroom_close)
                        findViewByIdCached(this@LiveActivity, R.id.stvChatroom, SuperTextView::class.java)
                            ?.setDrawable(ResourceUtils.getDrawable(this@LiveActivity, R.drawable.ic_close_chatroom))
                        findViewByIdCached(this@LiveActivity, R.id.stvChatroom, SuperTextView::class.java)
                            ?.setDrawableWidth(dp(37).toSafeFloat())
                        findViewByIdCached(this@LiveActivity, R.id.stvChatroom, SuperTextView::class.java)
                            ?.setDrawableHeight(dp(37).toSafeFloat())
                        findViewByIdCached(this@LiveActivity, R.id.stvChatroom, SuperTextView::class.java)
                            ?.setMargins(top = dp(48))
                    }
                } else {
                    // Only the countdown row is hidden here; flChatroom stays visible because the
                    // chat room itself is open.
                    findViewByIdCached(this, R.id.llChatroom, LinearLayout::class.java)?.hide()
                }
            }
        }
    }

    private fun handleLiveInfo(info: LiveInfoBean?, isRefresh: Boolean?) {
        // A null bean leaves every view and stored field as it was.
        if (info == null) return
        bindLiveInfo(info, isRefresh)
        setActivityInfo(info.configList)
    }

}
