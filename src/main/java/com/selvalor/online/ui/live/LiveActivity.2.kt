package com.selvalor.online.ui.live

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.selvalor.libframework.extraFunction.value.launchAsync
import app.util.view.hideView
import app.util.view.setOnClick
import app.util.view.setOnClickAll
import app.util.view.showView
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.mvp.contract.LiveContract
import com.selvalor.online.mvp.model.LiveModel
import com.selvalor.online.mvp.presenter.LivePresenter
import com.selvalor.online.ui.live.helper.ChatroomStrategyHelper
import com.selvalor.online.ui.live.view.SwipeDismissLayout
import com.selvalor.online.utils.helper.UserHelper
import com.selvalor.online.widget.popup.LiveHistoryHorizontalPopup
import com.selvalor.online.widget.popup.LiveHistoryPopup
import com.coorchice.library.SuperTextView
import com.lib.turms.annotation.LiveAnnotation
import com.lib.turms.ui.util.IPickerAction
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import popup.PopupBuilderHolder

@LiveAnnotation
class LiveActivity : BaseMvpActivity<LivePresenter, LiveModel>(), LiveContract.View,
	OnRefreshListener, IPickerAction {

    private var subscribeCount: Int? = 0

    private var activityImage: String? = null

    private var rewardId: Int? = null

    private val chatroomStrategyHelper by lazy { ChatroomStrategyHelper() }

    private var refreshTime: Long = 0

    private fun initChatroomStrategyPopup() = requireLogin {
        chatroomStrategyHelper.showPopup(this, strategyId, rewardId, isPortrait())
        // The strategy popup trigger is hidden once the popup has been shown, before the live
        // detail is reloaded.
        findViewById<FrameLayout?>(R.id.flStrategyPopup)?.hideView()
        reloadLiveDetail()
    }

    private fun initClick() {
        findViewById<ImageView?>(R.id.ivBack)?.setOnClick {
            // In landscape, back only rotates to portrait and returns early; the live state is
            // refreshed only when back is pressed in portrait.
            if (isPortrait().not()) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                return@setOnClick
            }
            refreshLiveState()
        }
        findViewById<ImageView?>(R.id.ivShare)?.setOnClick {
            isVerticalLayout = true
        }
        // The visible icon and its "Gone" twin share one handler, so sharing works whichever menu
        // is showing.
        setOnClickAll(
            findViewById<ImageView>(R.id.ivShareHorizontal),
            findViewById<ImageView>(R.id.ivShareHorizontalGone)
        ) {
            isVerticalLayout = false
        }
        findViewById<ImageView?>(R.id.ivPicture)?.setOnClick {
            restartDataLoad()
        }
        findViewById<ImageView?>(R.id.ivHistory)?.setOnClick {
            PopupBuilderHolder.PopupBuilder(this)
                .setPopup(LiveHistoryPopup(this, liveStatus, { type ->
                    onEvent(
                        when (type) {
                            // QUIZ sends a null event, while every other history type is wrapped
                            // in a LiveHistoryEvent.
                            QUIZ -> null
                            else -> LiveHistoryEvent(type)
                        }
                    )
                }))
                .show()
        }
        setOnClickAll(
            findViewById<ImageView>(R.id.ivHistoryHorizontal),
            findViewById<ImageView>(R.id.ivHistoryHorizontalGone)
        ) {
            PopupBuilderHolder.PopupBuilder(this)
                .setPopup(LiveHistoryHorizontalPopup(this, liveStatus, { type ->
                    onEvent(
                        when (type) {
                            // Same mapping as the portrait history popup; keep the two in step so
                            // both orientations behave alike.
                            QUIZ -> null
                            else -> LiveHistoryEvent(type)
                        }
                    )
                }))
                .show()
        }
        // This handler and the next are opposite states: isExitFlag is true exactly while the
        // chatroom and llMenu are hidden and llMenuGone is shown.
        findViewById<ImageView?>(R.id.ivChatroomHorizontal)?.setOnClick {
            isExitFlag = true
            findViewById<LinearLayout?>(R.id.llMenuGone)?.showView()
            findViewById<FrameLayout?>(R.id.flLiveChatroom)?.hideView()
            findViewById<LinearLayout?>(R.id.llMenu)?.hideView()
        }
        // Unlike the other lookups here, this one is not null-safe, so the layout must contain
        // this view.
        findViewById<ImageView>(R.id.ivChatroomHorizontalGone).setOnClick {
            isExitFlag = false
            findViewById<LinearLayout?>(R.id.llMenuGone)?.hideView()
            findViewById<FrameLayout?>(R.id.flLiveChatroom)?.showView()
            findViewById<LinearLayout?>(R.id.llMenu)?.showView()
        }
        findViewById<FrameLayout?>(R.id.flStrategyPopup)?.setOnClick {
            reloadLive()
        }
        findViewById<RoundedImageView?>(R.id.rivAvatar)?.setOnClick {
            requireLoginAction {
            }
        }
        findViewById<ImageView?>(R.id.ivChatroomClose)?.setOnClick {
            findViewById<SwipeDismissLayout?>(R.id.sdlLiveChatroom)?.dismiss()
        }
        findViewById<FrameLayout?>(R.id.flLiveClose)?.setOnClick {
            findViewById<SwipeDismissLayout?>(R.id.sdlLiveChatroom)?.show()
        }
        // Without a login, this opens the login screen instead of showing the chatroom.
        findViewById<SuperTextView?>(R.id.stvBackLive)?.setOnClick {
            if (UserHelper.isLogin()) {
                findViewById<SwipeDismissLayout?>(R.id.sdlLiveChatroom)?.show()
            } else {
                openLogin()
            }
        }
        // viewLiveClose is visible only while the chatroom panel is shown.
        findViewById<SwipeDismissLayout?>(R.id.sdlLiveChatroom)?.setOnSnowListener {
            findViewById<View?>(R.id.viewLiveClose)?.showView()
        }
        findViewById<SwipeDismissLayout?>(R.id.sdlLiveChatroom)?.setOnDismissListener {
            findViewById<View?>(R.id.viewLiveClose)?.hideView()
        }
        findViewById<SwipeDismissLayout?>(R.id.sdlLiveChatroom)?.setOnSwipeListener { progress ->
            launchAsync {
                swipeProgress(progress)
            }
        }
    }
}
