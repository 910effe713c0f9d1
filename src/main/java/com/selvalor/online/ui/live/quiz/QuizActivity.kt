/*
 * Shows one timed rise-or-fall guessing round for a live event and lets a logged-in user place a
 * guess on it. initData asks the presenter for live info and, for logged-in users, starts a
 * main-thread loop that keeps asking for live counts. The presenter answers through the
 * LivePlaybackView callbacks, and only getLiveInfo, getLiveData, getLiveAdd and getScrollList do
 * any work. getLiveInfo picks the config to show and stores it in liveInfoConfig, which the
 * polling loop, click handlers and countdowns all read afterwards, so requests made before that
 * callback arrives carry a null config id and symbol. The screen moves from a waiting countdown to
 * a running countdown and then passes the same config on to QuizResultActivity.
 */
package com.selvalor.online.ui.live.quiz

import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import statusbar.StatusBarHelper as ToolbarHelper
import com.selvalor.libframework.extraFunction.value.currentTime
import com.selvalor.libframework.extraFunction.value.intExtra
import com.selvalor.libframework.extraFunction.value.toMillis
import com.selvalor.libframework.extraFunction.value.toSafeDouble
import com.lib.turms.ktUtil.toSafeFloat
import com.lib.turms.ktUtil.toSafeInt
import com.lib.turms.ktUtil.toSafeLong
import com.lib.turms.ktUtil.gone
import app.util.view.onClick
import com.selvalor.libframework.extraFunction.view.setWeight
import com.lib.turms.ktUtil.visible
import com.selvalor.online.R
import com.selvalor.online.app.MyApplication
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.bean.ErrorBean
import com.selvalor.online.bean.Add
import com.selvalor.online.bean.CheckAwardBean
import com.selvalor.online.bean.HistoryListBean
import com.selvalor.online.bean.Live
import com.selvalor.online.bean.LiveDataBean
import com.selvalor.online.bean.LiveInfoBean
import com.selvalor.online.bean.LiveInfoConfig
import com.selvalor.online.bean.ScrollListBean
import com.selvalor.online.bean.WinnerListBean
import com.selvalor.online.bean.request.LiveAddRequestBean
import com.selvalor.online.bean.request.LiveDataRequestBean
import com.selvalor.online.bean.request.LiveInfoRequestBean
import com.selvalor.online.bean.request.ScrollListRequestBean
import com.selvalor.online.ui.live.LivePlaybackView
import com.selvalor.online.bean.LiveCountBean
import com.selvalor.online.mvp.model.LiveModel
import com.selvalor.online.mvp.presenter.LivePresenter
import com.selvalor.online.utils.GlideUtils
import com.selvalor.online.utils.extra.formatString
import com.selvalor.online.utils.helper.GlobalDataHelper
import com.selvalor.online.utils.helper.JumpHelper
import com.selvalor.online.utils.helper.UserHelper
import com.selvalor.online.utils.NumberFormatUtils
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.libframework.extraFunction.value.TimeUtils
import com.selvalor.online.widget.popup.QuizPopup
import com.selvalor.online.widget.popup.QuizRulesPopup
import popup.PopupFactory

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_quiz.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuizActivity : BaseMvpActivity<LivePresenter, LiveModel>(), LivePlaybackView {

    /**
     * Both ids are read from the launching intent on first use and are sent with every presenter
     * request from this screen.
     */
    private val activityId: Int by lazy { intExtra("activityId") }
    private val liveId: Int by lazy { intExtra("liveId") }

    private var live: Live? = null

    /**
     * The round currently on screen, replaced only by getLiveInfo; getLiveAdd changes its add
     * field in place.
     */
    private var liveInfoConfig: LiveInfoConfig? = null

    /**
     * The handle of the GlobalScope polling loop; it is cancelled before a new loop starts here
     * and in onDestroy, since GlobalScope does not stop it with the activity.
     */
    private var pollingJob: Job? = null

    /**
     * Set from the config's symbol in bindLiveInfo; the deal-chart jump and every guess request
     * read it from here.
     */
    private var symbolCode: String? = null

    override fun setLayoutId(): Int = R.layout.activity_quiz

    override fun initData() {
        //直播详情
        mPresenter?.loadLiveInfo(LiveInfoRequestBean(activityId, liveId))

        //Scroll
        if(liveInfoConfig?.startTime.toSafeLong()<= currentTime() && currentTime() <= liveInfoConfig?.endTime.toSafeLong()){
            mPresenter?.requestScrollList(ScrollListRequestBean(liveId, liveInfoConfig?.id, activityId))
        }

    //LiveData
        if(!UserHelper.isLogin()){
            return
        }
        // Cancelling first stops a second call of initData from leaving two loops polling side by
        // side.
        pollingJob?.cancel()
        // Each pass reads liveInfoConfig again, so once getLiveInfo has stored a config, later
        // requests carry its id and symbol. The loop waits before its first request, and waits the
        // same delay after each one, until the job is cancelled.
        pollingJob = GlobalScope.launch(Dispatchers.Main) {
            delay(1.toMillis())
            while (true) {
            mPresenter?.loadLiveData(
                    LiveDataRequestBean(
                            activityId,
                            liveId,
                            liveInfoConfig?.id,
                            liveInfoConfig?.symbol
                    )
            )
            delay(1.toMillis())
            }
        }

    }

    override fun initView() {
        setToolbar()
        ToolbarHelper.setup(this, getToolBar())
        bindClickListeners()
    }

    private fun bindClickListeners() {
        ivBack?.onClick {
            setResult(RESULT_OK)
            finish()
        }
        stvRule?.onClick {
            val popup = QuizRulesPopup(this, liveInfoConfig?.ruleRich)
            PopupFactory.Builder(this)
                .asCustom(popup)
                .show()
        }

        ivToDeal?.onClick {
            // If the code matches no known symbol, the tap does nothing.
            val symbol = GlobalDataHelper.findSymbol(symbolCode) ?: return@onClick
            val bundle = Bundle().apply {
                putString("source", "Quiz")
                putParcelable("symbol_list", symbol)
            }
            JumpHelper.openDealChart(this, bundle)
        }

        tvMyQuiz?.onClick {
            PopupFactory.Builder(this)
                .asCustom(
                    QuizPopup(
                        this,
                        liveInfoConfig?.add?.direction.toSafeInt()
                    ){
                        // The popup's callback value goes into the same request slot where the two
                        // guess buttons send 0 for rise and 1 for fall.
                        mPresenter?.requestLiveAdd(
                            LiveAddRequestBean(
                                    symbolCode,
                                    liveId,
                                    liveInfoConfig?.id,
                                    activityId,
                                    it
                            )
                        )
                    }
                )
                .show()
        }
    }

    override fun getCheckAward(bean: CheckAwardBean?) {
    }

    override fun getClickWatch(bean: BaseResponseBean<ErrorBean>?) {
    }

    override fun getHistoryList(bean: HistoryListBean?) {
    }

    /**
     * Stores the server's answer as the user's guess, switches to the joined layout, and asks for
     * fresh counts at once rather than waiting for the next polling pass.
     */
    override fun getLiveAdd(bean: Add?) {
        liveInfoConfig?.add = bean
        updateBuySellButtons(true)
        mPresenter?.loadLiveData(
                LiveDataRequestBean(
                        activityId,
                        liveId,
                        liveInfoConfig?.id,
                        liveInfoConfig?.symbol
                )
        )
    }

    override fun getLiveCount(bean: LiveCountBean?) {
    }

    override fun getLiveData(bean: LiveDataBean?) {
        // Data that arrives outside the current config's window is dropped, so the counts freeze
        // once endTime has passed.
        if (bean != null && liveInfoConfig?.startTime.toSafeLong() <= currentTime() && currentTime() <= liveInfoConfig?.endTime.toSafeLong()) {
            updateProgress(bean.watch_count, bean.rose_count, bean.fall_count)
        }
    }

    override fun getLiveInfo(bean: LiveInfoBean?, isRefresh: Boolean?) {

        // The first config whose window holds the current time is preferred. Failing that, the
        // first config that has not yet started is used. For example, with windows 9:00–9:30 and
        // 10:00–10:30 and the time 9:45, the first search finds nothing and the second picks the
        // 10:00 round.
        live = bean?.live
        val config = bean?.configList?.find {
            it?.startTime.toSafeLong() <= currentTime() && currentTime() <= it?.endTime.toSafeLong()
        }

        if (config != null) {
            liveInfoConfig = config
            bindLiveInfo(true)
            // The scroll list is requested only for a running round; a waiting round shows no
            // marquee entries.
            mPresenter?.requestScrollList(ScrollListRequestBean(liveId, liveInfoConfig?.id, activityId))
        } else {
            val configWaiting = bean?.configList
                ?.find { it?.startTime.toSafeLong() > currentTime() }
                ?: return

            liveInfoConfig = configWaiting
            bindLiveInfo(false)
        }

    }

    /**
     * isBegin chooses between the running layout and the waiting layout, and it also chooses which
     * countdown to start.
     */
    private fun bindLiveInfo(isBegin: Boolean) {
        val config = liveInfoConfig ?: return

        tvDivide?.text = ResourceUtils.getString(R.string.divide)
        tvDivideMoney?.text = "\$${config.amount}"
        tvDivideMoneyName?.text = config.couponType
        tvQuizName?.text = live?.theme
        symbolCode = config.symbol

        tvSymbolName?.text = GlobalDataHelper.findSymbol(symbolCode)?.name

        val symbolBean = GlobalDataHelper.findSymbol(symbolCode)
        GlideUtils.loadImage(this, symbolBean?.iconUrl, ivSymbolIcon)

        // Category ids 1 to 4 each have their own background, and any other id or a missing symbol
        // falls back to the id-1 background.
        flSymbol?.background = when(symbolBean?.categoryId) {
            1 -> ResourceUtils.getDrawable(R.mipmap.live_blue)
            2 -> ResourceUtils.getDrawable(R.mipmap.live_purple)
            3 -> ResourceUtils.getDrawable(R.mipmap.live_yellow)
            4 -> ResourceUtils.getDrawable(R.mipmap.live_red)
            else -> ResourceUtils.getDrawable(R.mipmap.live_blue)
        }

        // The target span is in milliseconds and toMinutes truncates it, so 5,400,000 ms gives 90
        // and 119,999 ms gives 1.
        val timeMinutes = TimeUnit.MILLISECONDS.toMinutes(
            config.targetEnd.toSafeLong() - config.targetStart.toSafeLong()
        ).toString()

        tvTime?.text = "${formatString(R.string.jsqsc, timeMinutes)}(${
            TimeUtils.formatTime(config.targetStart.toSafeLong())
        }-${TimeUtils.formatTime(config.targetEnd.toSafeLong())})"

        updateQuizState(isBegin)
        updateCountdown(isBegin)
    }

    //倒计时结束后回调
    private fun updateCountdown(isBegin: Boolean) {
        if (isBegin) {
            countdown?.setFont(
                Typeface.createFromAsset(
                    ResourceUtils.getAssets(),
                    "fonts/DIN-Bold.ttf"
                )
            )
            // This counts down to endTime. When it runs out, the result screen opens with the
            // same config and this screen closes.
            countdown?.setTimeDiff(
                liveInfoConfig?.endTime.toSafeLong() - currentTime()
            )
            countdown?.startTimer()
            // The listener is set after startTimer, and it reads liveInfoConfig when it fires
            // rather than when it is set.
            countdown?.setTimeOverListener {
                val bundle = Bundle().apply {
                    putInt("activityId", activityId)
                    putInt("liveId", liveId)
                    putInt("configId", liveInfoConfig?.id.toSafeInt())
                    putParcelable("LiveInfoConfig", liveInfoConfig)
                }
                launchActivity(QuizResultActivity::class.java, bundle)
                finish()
            }
        } else {
            // 倒计时开始
            countdownWait?.setFont(
                Typeface.createFromAsset(
                    ResourceUtils.getAssets(),
                    "fonts/DIN-Bold.ttf"
                )
            )
            countdownWait?.setTimeDiff(
                liveInfoConfig?.startTime.toSafeLong() - currentTime()
            )
            countdownWait?.startTimer()
            // When the wait reaches startTime, the screen switches to the running state and
            // starts the second countdown toward endTime.
            countdownWait?.setTimeOverListener {
                // The config is not fetched again here; the running countdown and the shown counts
                // come from the config stored when the wait began.
                updateQuizState(true)
                updateCountdown(true)
            }
        }
    }

    private fun updateQuizState(isBegin: Boolean) {
        if (isBegin) {
            showQuizViews()
            updateProgress(
                live?.watchCount,
                liveInfoConfig?.roseCount,
                liveInfoConfig?.fallCount
            )
            updateBuySellButtons(liveInfoConfig?.add != null)
        } else {
            // The waiting layout shows the wait countdown and the quiz name, and it hides the
            // running countdown, the progress bar and both guess areas.
            countdownWait?.visible()
            stvWait?.visible()
            ivCenter?.visible()
            tvQuizName?.visible()
            countdown?.gone()
            llQuiz?.gone()
            clProgressBuySell?.gone()
            llBuySell?.gone()
            stvWait?.text = ResourceUtils.getString(R.string.wait_quiz_start)
        }
    }

    private fun showQuizViews() {
        countdownWait?.gone()
        stvWait?.gone()
        ivCenter?.gone()
        tvQuizName?.gone()
        countdown?.visible()
        llQuiz?.visible()
        clProgressBuySell?.visible()
        llBuySell?.visible()

        // Style 0 gives the buy side the fa3a54 shape and the sell side the 0fc399 shape, and any
        // other style swaps them; updateBuySellButtons follows the same rule for the joined label.
        if (MyApplication.redGreenStyle == 0) {
            flBuy?.background = ResourceUtils.getDrawableCompat(this, R.drawable.shape_fa3a54_r_1)
            flSell?.background = ResourceUtils.getDrawableCompat(this, R.drawable.shape_0fc399_r_2)
        } else {
            flBuy?.background = ResourceUtils.getDrawableCompat(this, R.drawable.shape_0fc399_r_1)
            flSell?.background = ResourceUtils.getDrawableCompat(this, R.drawable.shape_fa3a54_r_2)
        }
    }

    override fun getLiveSubscribe(bean: BaseResponseBean<ErrorBean>?) {
    }

    override fun getScrollList(bean: ScrollListBean?) {
        // Each entry becomes its own text followed by the have_buy_quiz string, and a null list
        // hands the marquee an empty list.
        val listText = mutableListOf<String>()
        bean?.list?.forEach {
            listText.add("${it} ${ResourceUtils.getString(R.string.have_buy_quiz)}")
        }

        marquee?.startWithList(listText)
    }

    override fun getWatchDuration(bean: BaseResponseBean<ErrorBean>?) {
    }

    override fun getWinnerList(bean: WinnerListBean?) {
    }


    private fun updateProgress(watchCount: Int?, roseCount: Int?, fallCount: Int?) {
        tvQuizCount?.text = watchCount.toString()

        // The two sides share the bar by layout weight. Rose 3 and fall 1 give a 3:1 split, and
        // when both are zero each side gets weight 1 so the bar shows half and half.
        if (roseCount.toSafeFloat() == 0f && fallCount.toSafeFloat() == 0f) {
            //如果均为0,显示50/50
            flBuy?.setWeight(1f)
            flSell?.setWeight(1f)
        } else {
            //否则按比例显示
            flBuy?.setWeight(roseCount.toSafeFloat())
            flSell?.setWeight(fallCount.toSafeFloat())

            // The centre marker shows only when both sides are non-zero; when both are zero, this
            // branch is skipped and its visibility stays as it was.
            ivCenter?.visibility =
                if (roseCount.toSafeFloat() == 0f || fallCount.toSafeFloat() == 0f) View.GONE else View.VISIBLE
        }

        var sum = (roseCount.toSafeDouble() + fallCount.toSafeDouble())
        // A zero sum becomes 1 so that both labels read 0 instead of dividing by zero. Rose 3 and
        // fall 1 give 75 and 25.
        if (sum == 0.0) sum = 1.0
        val buyPercentage = NumberFormatUtils.format(roseCount.toSafeDouble() / sum * 100f, 2, 4) + "%"
        val sellPercentage = NumberFormatUtils.format(fallCount.toSafeDouble() / sum * 100f, 2, 4) + "%"
        tvBuy?.text = buyPercentage
        tvSell?.text = sellPercentage
    }

    override fun initLanguageText() {
        stvRule?.text = ResourceUtils.getString(R.string.rollback)
        tvCountdownWait?.text = ResourceUtils.getString(R.string.quiz_countdown)
        tvSymbol?.text = ResourceUtils.getString(R.string.symbol)
    }

    /**
     * isJoin true means the user has already guessed. The two guess buttons are then replaced by a
     * single label showing the stored direction, where 0 means rise.
     */
    private fun updateBuySellButtons(isJoin: Boolean) {
        if (isJoin) {
            llBuySell?.gone()
            flBuySell?.visible()

            tvMyQuiz?.text = ResourceUtils.getString(R.string.my_quiz)

            stvGuess?.let {
                val isRise = liveInfoConfig?.add?.direction == 0
                stvGuess?.text =
                    "${ResourceUtils.getString(R.string.guess)}-${if (isRise) ResourceUtils.getString(R.string.green_rise) else ResourceUtils.getString(R.string.red_drop)}"

                it.setSolid(
                    if (MyApplication.redGreenStyle == 0) {
                        // The label colour follows the same red/green style swap as the bar
                        // backgrounds in showQuizViews.
                        if (isRise) ResourceUtils.getColor(this, R.color.color_fa3a54) else ResourceUtils.getColor(this, R.color.color_0fc399)
                    } else {
                        if (isRise) ResourceUtils.getColor(this, R.color.color_0fc399) else ResourceUtils.getColor(this, R.color.color_fa3a54)
                    }
                )
            }
        } else {
            llBuySell?.visible()
            flBuySell?.gone()

            tvGuessBuy?.text =
                "${ResourceUtils.getString(R.string.guess)}-${ResourceUtils.getString(R.string.green_rise)}"
            tvGuessSell?.text =
                "${ResourceUtils.getString(R.string.guess)}-${ResourceUtils.getString(R.string.red_drop)}"

            // The listeners are set again on each call. Every guess goes through requestLiveAdd,
            // and the layout switches only when getLiveAdd answers.
            tvGuessBuy?.onClick {  //看涨
                mPresenter?.requestLiveAdd(LiveAddRequestBean(symbolCode, liveId, liveInfoConfig?.id, activityId, 0))
            }

            tvGuessSell?.onClick {  //看跌
                mPresenter?.requestLiveAdd(LiveAddRequestBean(symbolCode, liveId, liveInfoConfig?.id, activityId, 1))
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        pollingJob?.cancel()
    }

    //监听系统返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key sets RESULT_OK and finishes, and the event is still passed to the
        // superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK)
            finish()
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onStart() {
        super.onStart()
        // The marquee flips only while the activity is visible; onStop stops it again.
        marquee?.startFlipping()
    }

    override fun onStop() {
        super.onStop()
        marquee?.stopFlipping()
    }
}
