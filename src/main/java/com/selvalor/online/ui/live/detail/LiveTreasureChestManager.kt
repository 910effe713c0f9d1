/*
 * Runs a treasure-chest widget inside a live room: it binds the chest views from the host
 * activity, counts watch minutes toward reward thresholds, and sends taps on the chest to a URL or
 * a live room. The constructor binds the views and registers the manager as a lifecycle observer,
 * but counting only starts when the host calls refreshReward. The counting coroutine runs on the
 * Main dispatcher under a SupervisorJob. When a minute count equals a reward's condition, the
 * chest plays its frame animation with a rising caption and an event is posted. On ON_DESTROY the
 * manager unregisters, drops the activity and cancels the job, the reward loop and the float
 * animation.
 */
package com.selvalor.online.ui.live.detail

import android.animation.ObjectAnimator
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.selvalor.libframework.extraFunction.value.getDrawableById
import app.data.filter.getOrNullAt
import com.selvalor.libframework.extraFunction.value.minutesToMillis
import com.selvalor.libframework.extraFunction.value.toIntOrZero
import com.selvalor.libframework.extraFunction.value.toLongOr
import app.util.view.setSafeClickListener
import app.util.view.showView
import com.selvalor.online.MainActivity
import com.selvalor.online.R
import com.selvalor.online.app.CacheData
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.bean.Event
import com.selvalor.online.bean.LiveRewardInfoBean
import com.selvalor.online.bean.SingleList
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.utils.ActivityStack
import app.events.EventBusUtils
import com.selvalor.online.utils.GlideUtil
import com.selvalor.online.utils.extra.getResString
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.LoginHelper
import com.selvalor.online.utils.helper.UserHelper
import com.selvalor.online.widget.popup.SinglePopupListener
import com.dinuscxj.progressbar.CircleProgressBar
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class LiveTreasureChestManager(
    context: BaseActivity,
    lifecycle: Lifecycle,
    bean: LiveRewardInfoBean?,
    liveId: Int,
    uuid: String?,
    itemClick: (() -> Unit)?
) : LifecycleEventObserver, CoroutineScope {
    /**
     * Readable from outside but assignable only here; it runs on a tap only when the user is
     * logged in and the login check reports true.
     */
    var itemClick: (() -> Unit)? = itemClick
        private set
    /**
     * Parent of every coroutine this scope launches, including rewardJob, so cancelling it in
     * onDestroy also stops the reward loop.
     */
    private val job: CompletableJob = SupervisorJob()
    /** The live room; dropped on its destroy. */
    private var activity: BaseActivity? = context

    /**
     * The Main dispatcher lets the reward loop update the progress bar directly from the
     * coroutine.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    private var chestImage: ImageView? = null
    private var progressBar: CircleProgressBar? = null
    private var rewardInfo: LiveRewardInfoBean? = null
    private var chestLayout: FrameLayout? = null
    private var chestTextLayout: FrameLayout? = null
    private var chestText: TextView? = null
    private var singleList: List<SingleList?>? = null
    private var rewardJob: Job? = null
    private var floatAnimator: android.animation.AnimatorSet? = null
    private var liveId: Int? = null
    private var uuid: String? = null
    var layoutId: Int = R.layout.layout_treasure_chest
    init {
        rewardInfo = bean
        singleList = bean?.singleList
        this.liveId = liveId
        this.uuid = uuid
        // The views are bound once every field above is set; the manager then follows the room's lifecycle.
        initView()
        lifecycle.addObserver(this)
    }

    private fun getActivity() = activity

    /**
     * Returns null after onDestroy clears the activity, so later lookups find nothing.
     */
    private fun findView(id: Int): View? = activity?.findViewById(id)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Every lifecycle event other than ON_DESTROY is ignored.
        if (event == Lifecycle.Event.ON_DESTROY) onDestroy(source)
    }

//  底部上浮文字动画
    private fun playFloatAnimation(view: FrameLayout) {
        // Resetting the position and alpha makes a second reward replay the rise from the start,
        // even if the last rise was cut short.
        view.translationY = 0f
        view.alpha = 1f

        val translateY = ObjectAnimator.ofFloat(view, "translationY", 0f, -50f).setDuration(2000)
        // The fade begins at 1000 ms and lasts 1500 ms, so it ends at 2500 ms, after the 2000 ms
        // rise of 50 px has finished.
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).setDuration(1500)
        alpha.startDelay = 1000

        // The set is kept so that onDestroy can cancel whichever rise is still running.
        floatAnimator = android.animation.AnimatorSet().apply {
            playTogether(translateY, alpha)
            interpolator = android.view.animation.AccelerateDecelerateInterpolator()
            start()
        }
    }

    /**
     * 显示单个奖励
     */
    private fun showSingleReward(singleBean: SingleList?) {
        // 播放箱子动画
        chestText?.text = singleBean?.title
        val drawable = getDrawableById(R.drawable.anim_treasure_chest)
        // If the resource is not an AnimationDrawable, the cast gives null and the chest image is
        // cleared.
        val animationDrawable = drawable as? AnimationDrawable
        chestImage?.setImageDrawable(animationDrawable)
        // Posting defers the start until the drawable is attached to the view.
        chestImage?.post {
            startChestAnimation(animationDrawable,this)
        }
        // 显示底部文字并播放上浮动画
        chestTextLayout?.let {
            it.showView()
            playFloatAnimation(it)
        }
    }

    //箱子开启动画 animationDrawable逐帧数据 durationMillis 播放时长
    private fun startChestAnimation(animationDrawable: AnimationDrawable?, curThis: LiveTreasureChestManager) {
        animationDrawable?.start()
        // The play length is the frame count times the first frame's duration, which assumes equal
        // frames: for example, 10 frames of 100 ms give 1000 ms. A null drawable gives 0, so the
        // stop is posted at once.
        val durationMillis = animationDrawable?.numberOfFrames.toIntOrZero() * animationDrawable?.getDuration(0).toIntOrZero()
        curThis.chestImage?.postDelayed({
            stopChestAnimation(animationDrawable)
        }, durationMillis.toLongOr())
    }

    // 停止箱子动画，保留最后一帧
    private fun stopChestAnimation(animationDrawable: android.graphics.drawable.AnimationDrawable?) {
        animationDrawable?.stop()
    }


    /**
     * 刷新单笔任务
     */
    fun refreshReward(lastGiftIsVisible: Boolean) {
        // The chest is hidden while the last gift is visible, but the progress logic below still
        // runs.
        chestLayout?.visibility = if(lastGiftIsVisible) View.GONE else View.VISIBLE
        //奖励列表为空或未登录时
        if(singleList.isNullOrEmpty()|| !UserHelper.isLogin()){
            rewardJob?.cancel()
            // With no rewards or no login, a max and progress of 1 show a full ring, and any
            // running loop is stopped.
            progressBar?.max = 1
            progressBar?.progress = 1
        } else{
            // The last entry's condition is taken as the target. For conditions 5, 10 and 30, the
            // ring's max is 30.
            val maxItem = singleList?.getOrNullAt(singleList?.size.toIntOrZero() - 1)
            val maxCount = maxItem?.condition.toIntOrZero()
            progressBar?.max = maxCount

            // The start value comes from rewardInfo, which this code never updates, so calling
            // this again restarts from the same minute.
            var currentProgress = rewardInfo?.duration.toIntOrZero()
            progressBar?.progress = currentProgress
            // The old loop is cancelled so that only one loop advances the ring.
            rewardJob?.cancel()
            rewardJob = launch {
                // If the start is already at or past the target, the loop never runs. Starting at
                // 28 with a target of 30, it ends two minutes later, after reaching 30.
                while (currentProgress < maxCount) {
                    delay(1.minutesToMillis())
                    currentProgress++
                    progressBar?.progress = currentProgress
                    // 检查是否有奖励需要展示
                    singleList?.find { it?.condition.toIntOrZero() == currentProgress }?.let {
                        // Only an exact match fires a reward, so any threshold at or below the
                        // starting minute is never shown.
                        showSingleReward(it)
                        EventBusUtils.post(Event<Any>("event_live_reward_info"))
                    }
                    if(currentProgress >= maxCount){
                        break
                    }
                }
            rewardJob?.cancel()
            }
        }
    }

    fun initView() {
        // With no activity, nothing is bound and every view field stays null.
        val currentActivity = getActivity() ?: return
        chestImage = findView(R.id.ivTreasureChest) as ImageView?
        progressBar = findView(R.id.progressBarImage) as CircleProgressBar?
        chestLayout = findView(R.id.flTreasureChest) as FrameLayout?
        chestTextLayout = findView(R.id.flTreasureChestText) as FrameLayout?
        chestText = findView(R.id.tvTreasureChest) as TextView?
        when(rewardInfo?.type){
            // Type 0 uses the bundled chest image; any other type, including null, loads imgUrl
            // with Glide.
            0-> chestImage?.setImageResource(R.drawable.ic_treasure_chest_01)
            else-> GlideUtil.loadUrl(currentActivity,rewardInfo?.imgUrl,chestImage)
        }
        chestLayout?.let { layout ->
            layout.setSafeClickListener {
                val androidUrl = rewardInfo?.androidUrl
                LoginHelper.checkLogin(
                    currentActivity,
                    onLoggedIn = { isLive ->
                        if (isLive) {
                            // 执行点击事件回调
                            itemClick?.invoke()
                            // Jumps start from the app's main activity, found by the trade flag (0
                            // picks MainActivity, anything else ProMainActivity), instead of from
                            // the live room.
                            val activity = ActivityStack.findActivityBySimpleName(
                                when (CacheData.trade.get().toInt()) {
                                    0 -> MainActivity::class.java
                                    else -> ProMainActivity::class.java
                                }.simpleName
                            ) as? BaseActivity
                            // If that activity is not on the stack, no jump happens, although
                            // itemClick has already run.
                            if (activity == null){
                                return@checkLogin
                            }
                            // 优先按网页跳转处理
                            if (!androidUrl.isNullOrEmpty()) {
                                InternalJumpHelper.jumpToUrl(activity, androidUrl, "")
                            } else {
                                // 跳转到直播间
                                InternalJumpHelper.jumpToLiveRoom(
                                    activity,
                                    liveId.toIntOrZero(),
                                    uuid
                                )
                            }
                        }else{
                            // When the check reports false, a dialog is shown first, and the jump
                            // starts from the current room only when its callback runs.
                            currentActivity.showDialog(R.string.pip_content_not.getResString(), false, SinglePopupListener.CallBack {
                                // 优先按网页跳转处理
                                if (!androidUrl.isNullOrEmpty()) {
                                    InternalJumpHelper.jumpToUrl(currentActivity, androidUrl, "")
                                } else {
                                    // 跳转到直播间
                                    InternalJumpHelper.jumpToLiveRoom(
                                        currentActivity,
                                        liveId.toIntOrZero(),
                                        uuid
                                    )
                                }
                            })

                        }
                    },
                    onNotLoggedIn = {
                        // 未登陆也支持网页跳转
                        if (!androidUrl.isNullOrEmpty()) {
                            // A URL or live-room jump happens without asking the user to log in.
                            InternalJumpHelper.jumpToUrl(currentActivity, androidUrl, "")
                        } else {
                            // 跳转到直播间
                            InternalJumpHelper.jumpToLiveRoom(currentActivity, liveId.toIntOrZero(), uuid)
                        }
                    }
                )
            }
        }
    }

    fun onDestroy(source: LifecycleOwner) {
        // Unregistering first stops this observer from receiving further events for an owner that
        // is going away.
        source.lifecycle.removeObserver(this)
        activity = null
        // Cancelling the parent job also cancels rewardJob; the explicit cancel below covers the
        // same loop.
        job.cancel()
        rewardJob?.cancel()
        // Stops the caption rise so it no longer animates a view from the destroyed room.
        floatAnimator?.cancel()
    }
}
