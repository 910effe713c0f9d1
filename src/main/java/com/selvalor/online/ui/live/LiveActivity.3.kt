package com.selvalor.online.ui.live

import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import com.selvalor.libframework.extraFunction.value.currentTime
import com.selvalor.libframework.extraFunction.value.forEachOf
import com.selvalor.libframework.extraFunction.value.getCompatColor
import com.selvalor.libframework.extraFunction.value.orZero
import com.lib.turms.ktUtil.safeGet
import com.lib.turms.ktUtil.toSafeLong
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.gone
import app.util.view.isTrue
import com.lib.turms.ktUtil.visible
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.Event
import com.selvalor.online.bean.LiveInfoBean
import com.selvalor.online.mvp.contract.LiveContract
import com.selvalor.online.mvp.model.LiveModel
import com.selvalor.online.mvp.presenter.LivePresenter
import com.selvalor.online.ui.live.helper.YouTubePlayerHelper
import app.events.EventBusUtils
import com.selvalor.online.utils.GlideUtils
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.utils.extra.resString
import com.selvalor.online.utils.extra.resStringFormat
import com.selvalor.online.utils.helper.PipHelper
import com.selvalor.online.widget.popup.QuizWinnerFailPopup
import com.cytavel.kace.AndroidExtensions
import com.lib.turms.annotation.LiveAnnotation
import com.lib.turms.ui.util.IPickerAction
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.R as CustomUiR
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBar
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.f_2
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_live.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@LiveAnnotation
class LiveActivity : BaseMvpActivity<LivePresenter, LiveModel>(), LiveContract.View,
    OnRefreshListener, IPickerAction,AndroidExtensions {

    private var liveUrl: String? = null
    private var activityType: Int? = null
    private var subscribeCount: Int? = null

    private val mAdapter by lazy { LiveGiftsAdapter() }

    private var youTubePlayer: YouTubePlayer? = null


    private fun initCountdown(time: Long?) {
        if (time == null) return
        countdown?.visible()
        countdown?.setFont(Typeface.createFromAsset(ResourceUtils.getAssets(), "fonts/DIN-Bold.ttf"))
        countdown?.setTimeDiff(time)
        countdown?.start()
        countdown?.setTimeOverListener {
            stvReserveNow?.setText(resString(R.string.live_start_refresh))
            // After the countdown ends, the reserve button becomes a refresh button and its
            // reserve click is replaced.
            llReserveNow?.click {
                refreshLive()
            }
            // Cancel any earlier job so repeated time-over events do not stack refreshes.
            timerJob?.cancel()
            timerJob = GlobalScope.launch(Dispatchers.Main) {
                refreshLive()
            }
            EventBusUtils.post(Event<Any>("event_live_group_refresh"))
        }
    }

    private fun initLivePip() {
        // Only the playback types 1 and 2 offer picture-in-picture; type 0 has nothing playing.
        if (activityType == 1 || activityType == 2) {
            PipHelper.checkPipPermission(this, { granted ->
                if (granted) {
                    enterPip()
                } else {
                    showDialog(resString(R.string.pip_content_not), false)
                }
            })
        }
    }

    private fun initLiveYoutube(bean: LiveInfoBean, isRefresh: Boolean?) {
        val live = bean.live ?: return
        GlideUtils.loadImage(this, bean.anchor?.avatar, rivAvatar)
        // The chatroom counts as open unless its end time has passed.
        var isChatroomOpen = true
        when (activityType) {
            0 -> {
                // The "waiting to begin" popup shows only when a refresh finds the live still in
                // reservation state.
                if (isRefresh.isTrue()) {
                    x5.a_2.a_3(this)
                        .c(QuizWinnerFailPopup(this, resString(R.string.live_wait_begin), resString(R.string.i_know)))
                        .C()
                }
                flReserve?.visible()
                viewStubLiveYoutube?.visibility = View.GONE
                ivPicture?.gone()
                tvCountdown?.text = resString(R.string.live_count_down)
                subscribeCount = live.subscribeCount
                tvReserveCount?.text = resStringFormat(R.string.quiz_people_count_live, subscribeCount.toString())
                // Remaining time until start; it is zero or negative once the start time has
                // passed.
                initCountdown(live.startTime.toSafeLong() - currentTime())
                stvReserveNow?.text = resString(
                    if (live.subscribe.orZero() == 0) R.string.reserve_warn else R.string.reserve_cancel
                )
                tvTitle?.text = bean.anchor?.name ?: ""
                llReserveNow?.click {
                    // Reserving needs a logged-in user.
                    requireLoginAction { toggleReserve() }
                }
            }
            // Type 1 plays liveUrl and type 2 plays playUrl; a null URL leaves the player
            // untouched.
            1 -> live.liveUrl?.let { playVideo(it, bean.anchor?.name ?: "") }
            2 -> live.playUrl?.let { playVideo(it, bean.anchor?.name ?: "") }
        }
        // Only the first chatroom entry is used; one with no end time stays open.
        val isChatroom = !bean.chatRoom.isNullOrEmpty()
        // A chatroom whose end time has passed counts as closed
        if (bean.chatRoom.safeGet(0)?.endTime != null) {
            if (bean.chatRoom.safeGet(0)?.endTime.toSafeLong() - currentTime() <= 0L) {
                isChatroomOpen = false
            }
        }
        updateChatroomState(
            isChatroom,
            isChatroomOpen,
            bean.chatRoom.safeGet(0)?.roomId,
            bean.chatRoom.safeGet(0)?.endTime
        )
    }

    private fun playVideo(liveUrl: String, title: String) {
        flReserve?.gone()
        // A ViewStub can inflate only once and throws on a second call, so on refresh the already
        // inflated player is shown by setting visibility instead.
        try { viewStubLiveYoutube?.inflate() }
        catch (e: Exception) { viewStubLiveYoutube?.visibility = View.VISIBLE }
        forEachOf(
            ivPicture, ivHistory, ivShare
        ) { if (isPortrait()) it?.visible() else it?.gone() }
        // Reuse the player from an earlier call so a refresh does not build a second player or add
        // another lifecycle observer.
        if (youTubePlayer != null) {
            playYoutubeUrl(liveUrl)
            tvTitle?.text = title
        } else {
            lifecycle.addObserver(youtubeView)
            val listener = object : m6.a_2() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    // Storing the player here is what sends later calls down the reuse branch
                    // above.
                    this@LiveActivity.youTubePlayer = youTubePlayer
                    youTubeListener = f_2()
                    youTubeListener?.let { youTubePlayer.addListener(it) }

                    val customPlayerUi = g6.g_2(youtubeView, youTubePlayer)
                    customPlayerUi.showYouTubeButton(false)
                    customPlayerUi.setFullscreenButtonClickListener {
                        // The fullscreen button only flips the screen orientation; portrait and
                        // landscape layouts stand in for normal and fullscreen.
                        requestedOrientation = if (isPortrait()) {
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        } else {
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        }
                    }
                    customPlayerUi.v().findViewById<YouTubePlayerSeekBar>(CustomUiR.id.youtube_player_seekbar)?.setColor(
                        ResourceUtils.getColor(this@LiveActivity, R.color.color_share_white))
                    fullscreenIcon = customPlayerUi.v().findViewById<ImageView>(CustomUiR.id.fullscreen_button)
                    fullscreenIcon?.setImageDrawable(ResourceUtils.getDrawable(this@LiveActivity, R.drawable.ic_enter_full_screen))
                    youtubeView?.setCustomPlayerUi(customPlayerUi.v())

                    customPlayerUi.v().findViewById<View>(CustomUiR.id.drop_shadow_top)?.gone()
                    customPlayerUi.v().findViewById<View>(CustomUiR.id.drop_shadow_bottom)?.gone()

                    playerContainer = customPlayerUi.v().findViewById<View>(CustomUiR.id.controls_container)

                    // 添加布局全局监听器
                    playerContainer?.setBackgroundColor(this@LiveActivity.getCompatColor(R.color.black_50_alpha))
                    playerContainer?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)

                    playLiveUrl(liveUrl)
                    tvTitle?.text = title
                }
            }
            val options = YouTubePlayerHelper.playerOptions()
            youtubeView?.c(listener, options)
        }
    }
}
