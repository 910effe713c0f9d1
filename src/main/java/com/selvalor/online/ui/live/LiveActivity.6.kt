package com.selvalor.online.ui.live

import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvalor.libframework.extraFunction.value.dp
import com.selvalor.libframework.extraFunction.value.forEachArray
import com.selvalor.libframework.extraFunction.value.getDrawableCompat
import com.selvalor.libframework.extraFunction.value.item
import com.selvalor.libframework.extraFunction.value.nowMillis
import com.selvalor.libframework.extraFunction.value.toLongOrDefault
import app.util.view.setGone
import app.util.view.setMargins
import app.util.view.setSingleClickListener
import app.util.view.setVisible
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.LiveInfoBean
import com.selvalor.online.mvp.contract.LiveContract
import com.selvalor.online.mvp.model.LiveModel
import com.selvalor.online.mvp.presenter.LivePresenter
import com.selvalor.online.ui.live.redPacket.helper.LiveShareRewardHelper
import com.selvalor.online.ui.live.view.SwipeDismissLayout
import com.selvalor.online.utils.ResourceUtils as DrawableUtil
import com.selvalor.online.utils.extra.getResString
import com.selvalor.online.utils.helper.UserHelper
import com.coorchice.library.SuperTextView
import com.lib.turms.annotation.LiveAnnotation
import com.lib.turms.ui.util.IPickerAction
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

@LiveAnnotation
class LiveActivity : BaseMvpActivity<LivePresenter, LiveModel>(), LiveContract.View,
    OnRefreshListener, IPickerAction {
    private val lazyDelegate: Lazy<*>? = null
    private var activityUrl: String? = null
    private var liveInfo: LiveInfoBean? = null
    private var liveId: Int = 0
    private var elapsedTime: Long = 0
    private var countDownSeconds: Int = 0
    private var chatroomIcon: ImageView? = null
    private var chatroomVisible: Boolean = false
    private var liveType2: Int = 0
    private var rewardId: Int? = null

    /**
     * Logged-in users get the chat area and the "back to live" label. Otherwise the chat area is
     * hidden, both labels ask the user to log in, and the button opens the login screen.
     */
    private fun setLoginState() {
        if (UserHelper.isLoggedIn()) {
            findViewById<ConstraintLayout>(R.id.clLogin)?.setVisible()
            findViewById<SuperTextView>(R.id.stvBackLive)?.setText(getResString(R.string.back_to_live))
        } else {
            findViewById<ConstraintLayout>(R.id.clLogin)?.setGone()
            // The inline login prompt appears only in portrait, even when this is called from the
            // horizontal layout.
            findViewById<TextView>(R.id.tvLogin)?.visibility = if (isPortrait()) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.tvLogin)?.text = getResString(R.string.live_login_chatroom)
            findViewById<SuperTextView>(R.id.stvBackLive)?.text = getResString(R.string.live_login_chatroom)
            findViewById<SuperTextView>(R.id.stvLogin)?.text = getResString(R.string.login_register_now)
            findViewById<SuperTextView>(R.id.stvLogin)?.setSingleClickListener {
                navigateToLogin()
            }
        }
    }

    private fun setYouTubeHorizontal() {
        // 操作栏
        val horizontalActions = arrayOf<View?>(
            findViewById<ImageView>(R.id.ivPicture),
            findViewById<ImageView>(R.id.ivHistory),
            findViewById<ImageView>(R.id.ivShare),
            findViewById<SuperTextView>(R.id.stvChatroomBottom)
        )
        horizontalActions.forEachArray { it?.setGone() }
        findViewById<LinearLayout>(R.id.llMenu)?.setGone()

        // 聊天室
        setActivityInfo(liveInfo?.configList)
        // The chat room is shown only when the live info has at least one chat room entry; the
        // first entry alone decides the open state and end time.
        updateChatroomView(
            isChatroom = !liveInfo?.chatRoom.isNullOrEmpty(),
            isChatroomOpen = if (liveInfo?.chatRoom.item(0)?.endTime != null) {
                // The chat room counts as open while its end time is later than now, e.g. an end
                // time of 1000 at a clock of 900 leaves 100, so it is open. A missing end time is
                // treated as open on the next branch.
                liveInfo?.chatRoom.item(0)?.endTime.toLongOrDefault() - nowMillis() > 0
            } else {
                true
            },
            endTime = liveInfo?.chatRoom.item(0)?.endTime
        )
        setLoginState()

        // 容器
        findViewById<LinearLayout>(R.id.llLiveHorizontal)?.orientation = 0
        // With zero width and a weight, the player takes the width left over after the fixed 270dp
        // chat room.
        findViewById<FrameLayout>(R.id.llYoutube)?.layoutParams =
            LinearLayout.LayoutParams(0, MATCH_PARENT, 3f)
        findViewById<FrameLayout>(R.id.flLiveChatroom)?.layoutParams =
            LinearLayout.LayoutParams(270.dp, MATCH_PARENT)

        chatroomIcon?.setImageDrawable(DrawableUtil.getDrawable(this, R.drawable.ic_quit_full_screen))
        findViewById<LinearLayout>(R.id.llChatroomBottom)?.background =
            getDrawableCompat(R.drawable.shape_white)
        // The chat panel sits at the right edge in this layout, so it is dismissed by swiping
        // right.
        findViewById<SwipeDismissLayout>(R.id.sdlLiveChatroom)?.setAllowedDirection(SwipeDismissLayout.SwipeDirection.RIGHT)

        val overlays = arrayOf(
            findViewById<FrameLayout>(R.id.flTreasureChest),
            findViewById<FrameLayout>(R.id.flLastGift),
            findViewById<FrameLayout>(R.id.flStrategyPopup)
        )
        // Each overlay gets its own start margin, matched by view id.
        overlays.forEachArray {
            when (it?.id) {
                R.id.flTreasureChest -> it?.setMargins(start = 10.dp)
                R.id.flLastGift -> it?.setMargins(start = 8.dp)
                R.id.flStrategyPopup -> it?.setMargins(start = 6.dp)
            }
        }

        arrayOf(
            findViewById<FrameLayout>(R.id.flTreasureChest),
            findViewById<FrameLayout>(R.id.flLastGift)
        ).forEachArray {
            // Views whose params are not FrameLayout.LayoutParams are skipped by the safe cast.
            // The params are edited in place rather than replaced.
            when (it?.id) {
                R.id.flTreasureChest -> (it?.layoutParams as? FrameLayout.LayoutParams)?.apply {
                    gravity = Gravity.TOP or Gravity.END
                    topMargin = 15.dp
                }
                R.id.flLastGift -> (it?.layoutParams as? FrameLayout.LayoutParams)?.apply {
                    gravity = Gravity.TOP or Gravity.END
                    topMargin = 15.dp
                }
            }
        }
        findViewById<FrameLayout>(R.id.flStrategyPopup)?.setMargins(start = 20.dp, bottom = 72.dp)

        findViewById<LinearLayout>(R.id.llLiveClose)?.background =
            getDrawableCompat(R.drawable.shape_white)
    }

    /**
     * Portrait layout: it shows again the action bar, menus and chat room that the horizontal
     * layout hides.
     */
    private fun setYouTubeVertical() {
        // 操作栏
        val verticalActions = arrayOf<View?>(
            findViewById<ImageView>(R.id.ivPicture),
            findViewById<ImageView>(R.id.ivHistory),
            findViewById<ImageView>(R.id.ivShare),
            findViewById<FrameLayout>(R.id.flLiveChatroom),
            findViewById<SuperTextView>(R.id.stvChatroomBottom)
        )
        verticalActions.forEachArray { it?.setVisible() }
        arrayOf(
            findViewById<LinearLayout>(R.id.llMenu),
            findViewById<LinearLayout>(R.id.llMenuGone)
        ).forEachArray { it?.setVisible() }

        // 聊天室
        setActivityInfo(liveInfo?.configList)
        updateChatroomView(
            isChatroom = !liveInfo?.chatRoom.isNullOrEmpty(),
            isChatroomOpen = if (liveInfo?.chatRoom.item(0)?.endTime != null) {
                liveInfo?.chatRoom.item(0)?.endTime.toLongOrDefault() - nowMillis() > 0
            } else {
                true
            },
            endTime = liveInfo?.chatRoom.item(0)?.endTime
        )
        setLoginState()

        // 容器
        findViewById<LinearLayout>(R.id.llLiveHorizontal)?.orientation = 1
        findViewById<FrameLayout>(R.id.llYoutube)?.layoutParams =
            LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        findViewById<FrameLayout>(R.id.flLiveChatroom)?.layoutParams =
            LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)

        chatroomIcon?.setImageDrawable(DrawableUtil.getDrawable(this, R.drawable.ic_enter_full_screen))
        findViewById<LinearLayout>(R.id.llChatroomBottom)?.background =
            getDrawableCompat(R.drawable.shape_white_top_radius12)
        // The chat panel sits below the player here, so it is dismissed by swiping down.
        findViewById<SwipeDismissLayout>(R.id.sdlLiveChatroom)?.setAllowedDirection(
            SwipeDismissLayout.SwipeDirection.DOWN
        )

        val overlays = arrayOf(
            findViewById<FrameLayout>(R.id.flTreasureChest),
            findViewById<FrameLayout>(R.id.flLastGift),
            findViewById<FrameLayout>(R.id.flStrategyPopup)
        )
        // In portrait the overlays only get an end margin.
        overlays.forEachArray { it?.setMargins(end = 10.dp) }

        arrayOf(
            findViewById<FrameLayout>(R.id.flTreasureChest),
            findViewById<FrameLayout>(R.id.flLastGift)
        ).forEachArray {
            when (it?.id) {
                R.id.flTreasureChest -> (it?.layoutParams as? FrameLayout.LayoutParams)?.apply {
                    gravity = Gravity.TOP or Gravity.START
                    topMargin = 10.dp
                }
                // The last-gift overlay is anchored bottom-start here, unlike the top-end
                // placement in the horizontal layout.
                R.id.flLastGift -> (it?.layoutParams as? FrameLayout.LayoutParams)?.apply {
                    gravity = Gravity.BOTTOM or Gravity.START
                    bottomMargin = 10.dp
                }
            }
        }
        findViewById<FrameLayout>(R.id.flStrategyPopup)?.setMargins(
            end = 20.dp,
            bottom = 66.dp
        )

        findViewById<LinearLayout>(R.id.llLiveClose)?.background =
            getDrawableCompat(R.drawable.shape_white_top_radius12)
    }

    private fun showLiveSharePopup(isVertical: Boolean) {
        // Sharing is only offered to logged-in users; for anyone else the call does nothing.
        if (!UserHelper.isLoggedIn()) return
        val live = liveInfo?.live
        val anchor = liveInfo?.anchor
        // The share reward is tied to this room id and the current reward id. The URL the helper
        // returns is opened through the callback.
        LiveShareRewardHelper(this).share(
            isVertical,
            shareCard = live?.shareImgUrl,
            shareUrl = live?.shareUrl,
            category = liveType2,
            shareTheme = live?.shareTheme,
            anchorAvatar = anchor?.avatar,
            anchorName = anchor?.name,
            roomId = liveId,
            rewardId = rewardId
        ) { url ->
            openUrl(url)
        }
    }
}
