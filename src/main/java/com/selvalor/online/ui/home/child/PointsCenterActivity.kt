/*
 * Drives the points-center screen: a user header, the points balance, a seven-tile daily sign-in
 * strip and two task lists. On start, initData sends the sign-in request. getIntegralSign records
 * the running-day count and handles the reward, and only then requests the balance, sign-in
 * details and task list, whose callbacks fill the counter, tiles and lists. Pull-to-refresh
 * repeats those three requests without signing in again, while a claimed task or a matching event
 * goes back through initData. Fields set by these callbacks (signCount, integralConfigs, points)
 * are read later by click handlers.
 */
package com.selvalor.online.ui.home.child

import app.analytics.NamedValue

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import c1.b_2

import com.selvalor.libframework.extraFunction.value.ValueUtils
import app.util.view.hide
import app.util.view.show
import com.selvalor.online.R
import com.selvalor.online.adapter.IntegralTaskAdapter
import com.selvalor.online.app.AppCache
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.bean.Event
import com.selvalor.online.bean.GiftListBean
import com.selvalor.online.bean.IntegralConfig
import com.selvalor.online.bean.IntegralDoneTaskBean
import com.selvalor.online.bean.IntegralMyBean
import com.selvalor.online.bean.IntegralRecordBean
import com.selvalor.online.bean.IntegralSignBean
import com.selvalor.online.bean.IntegralSignInfoBean
import com.selvalor.online.bean.IntegralTaskBean
import com.selvalor.online.bean.IntegralTaskListBean
import com.selvalor.online.bean.enums.TabEnum
import com.selvalor.online.bean.request.IntegralDoneTaskRequestBean
import com.selvalor.online.mvp.contract.PointsCenterContract
import com.selvalor.online.mvp.model.PointsCenterModel
import com.selvalor.online.ui.mine.child.AccountBindingActivity
import com.selvalor.online.ui.mine.child.CertificationActivity
import app.events.EventBusUtils
import com.selvalor.online.utils.GlideUtils
import com.selvalor.online.utils.NumberUtils
import com.selvalor.online.utils.ResUtils
import com.selvalor.online.utils.ToastUtil
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.LoginHelper
import com.selvalor.online.utils.helper.MainTabHelper
import com.selvalor.online.utils.helper.SignPopupHelper
import com.selvalor.online.utils.helper.TickerHelper
import com.selvalor.online.utils.helper.UserInfoHelper
import com.selvalor.online.widget.popup.SignSuccessPopup
import com.selvalor.online.widget.web.WebActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.coorchice.library.SuperTextView
import com.makeramen.roundedimageview.RoundedImageView
import com.robinhood.ticker.TickerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import presenter.PointsCenterPresenter

import w5.a_2

/**
 * Acts as the contract's View, so the presenter reports results through the get* callbacks below.
 * It is also the refresh listener of the SmartRefreshLayout.
 */
class PointsCenterActivity : BaseMvpActivity<PointsCenterPresenter, PointsCenterModel>(), PointsCenterContract.View, BaseQuickAdapter.OnItemClickListener, OnRefreshListener{

    /**
     * The new-task and daily-task lists use separate adapter instances, so replacing one list's
     * data never touches the other.
     */
    private val newTaskAdapter: IntegralTaskAdapter by lazy { IntegralTaskAdapter() }
    private val dailyTaskAdapter: IntegralTaskAdapter by lazy { IntegralTaskAdapter() }
    /**
     * One shared animation instance backs every "+N" popup, so a second call restarts it on the
     * same TextView instead of stacking a second one.
     */
    private val pointsAddAnimation: Animation by lazy { AnimationUtils.loadAnimation(this@PointsCenterActivity, R.anim.anim_task_add_up) }

    /**
     * Last balance from getIntegralMy, or null before that callback arrives; the points-mall click
     * passes it on as "integral".
     */
    private var points: Int? = null
    /**
     * Running sign-in days from the sign response. The tile click toasts compare against it, so it
     * stays 0 until the first sign response arrives.
     */
    private var signCount = 0
    /**
     * Per-day reward list from the sign-info response. Index i holds the reward for day i+1, and
     * the tile toasts read indices 1 to 5 from it.
     */
    private var integralConfigs: List<IntegralConfig>? = null

    /**
     * Builds the static UI and wires every click handler; no network data is read here. Later
     * callbacks fill the text and the lists.
     */
    override fun initView() {
        // Attaching first matters because every later request goes through presenter?. and is
        // silently skipped while the presenter is null.
        attachPresenter()
        b_2.e(this, ResUtils.getColor(this, R.color.color_FF23252E), 0)
        c1.a_2.a(this, true)

        val getUserBean = UserInfoHelper.getUserInfo()
        val avatar = getUserBean?.user?.avatar
        // A value that already contains "http" or "/upload/picture" is loaded as given. Any other
        // non-empty value is prefixed, so "/a.png" becomes "/upload/picture/a.png". Note that no
        // separator is inserted, so "a.png" becomes "/upload/picturea.png". An empty or null
        // avatar loads nothing.
        if ((avatar?.contains("http") == true) || (avatar?.contains("/upload/picture") == true)) {
            GlideUtils.loadUrl(this, avatar, findViewById<RoundedImageView>(R.id.rivArea))
        } else {
            if (!TextUtils.isEmpty(avatar))
                GlideUtils.loadUrl(this, "/upload/picture$avatar", findViewById<RoundedImageView>(R.id.rivArea))
        }

        val name = LoginHelper.getLoginBean()?.user?.nickname

        // The header falls back to the mobile number whenever the nickname is null or empty. The
        // email line below does the same when the email is missing.
        if (name.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvName).text = LoginHelper.getLoginBean()?.user?.mobile
        } else {
            findViewById<TextView>(R.id.tvName).text = LoginHelper.getLoginBean()?.user?.nickname
        }
        val email = LoginHelper.getLoginBean()?.user?.email
        val isEmail = email.isNullOrEmpty()
        findViewById<TextView>(R.id.tvEmail).text = if (isEmail) LoginHelper.getLoginBean()?.user?.mobile else (LoginHelper.getLoginBean()?.user?.email)

        findViewById<TextView>(R.id.tvMenu).setOnClickListener {
            openActivity(PointsDetailsActivity::class.java)
        }

        // Opens the mall with the cached balance, so a click before getIntegralMy has returned
        // sends ValueUtils.orZero(null).
        findViewById<ConstraintLayout>(R.id.clPointsRight).setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("integral", ValueUtils.orZero(points))
            openActivityWithBundle(PointsMallActivity::class.java, bundle)
        }

        findViewById<ConstraintLayout>(R.id.clPointsLeft).setOnClickListener {
            ToastUtil.show(ResUtils.getString(R.string.building, "building"))
        }

        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }

        // The icon and the label (tvPoints) open the same relative web page with the same title,
        // giving two tap targets for one destination.
        findViewById<ImageView>(R.id.ivPoints).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("web_url", "/gold/goods-rule")
            bundle.putString("web_title", ResUtils.getString(R.string.exchange_gift, "exchange_gift"))
            openActivityWithBundle(WebActivity::class.java, bundle)
        }

        findViewById<TextView>(R.id.tvPoints).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("web_url", "/gold/goods-rule")
            bundle.putString("web_title", ResUtils.getString(R.string.exchange_gift, "exchange_gift"))
            openActivityWithBundle(WebActivity::class.java, bundle)
        }

        //新手任务
        val linearNewTaskLayoutManager = LinearLayoutManager(this@PointsCenterActivity, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvNewTask).layoutManager = linearNewTaskLayoutManager
        newTaskAdapter.setHasStableIds(true)
        // Child-view clicks (not whole-row clicks) drive task actions. Status 0 navigates to where
        // the task can be done, status 1 claims the reward, and any other status does nothing.
        newTaskAdapter.setOnItemChildClickListener { adapter, _, position ->
            val integralTaskBean = adapter.data[position] as IntegralTaskBean
            // Within status 0 the task type selects the destination: some types open the task
            // page, some switch to the HOME tab, some open certification or account binding, and
            // some jump to a page. Any type not listed does nothing.
            when (integralTaskBean.status) {
                0 -> {
                    when(integralTaskBean.type){
                        1->{

                        }
                        2, 3, 15->{
                            InternalJumpHelper.jumpToTask(this)

                        }
                        4, 5, 14->{
                            MainTabHelper.switchTab(this, TabEnum.HOME)

                        }
                        6->{
                            openActivity(CertificationActivity::class.java)
                        }
                        7->{
                            val bundle = Bundle()
                            bundle.putInt("register_type", 0)
                            openActivityWithBundle(AccountBindingActivity::class.java, bundle)
                        }
                        9, 11, 12, 13->{
                            InternalJumpHelper.jumpToPage(this)

                        }
                    }
                }
                // Sends the task id and type. A null id or type goes through ValueUtils.orZero,
                // and the result comes back in getIntegralDoneTask.
                1 -> {
                    //完成任务
                    presenter?.integralDoneTask(LoginHelper.getLoginBean()?.user?.token, IntegralDoneTaskRequestBean(ValueUtils.orZero(integralTaskBean.id), ValueUtils.orZero(
                        integralTaskBean.type
                    )))
                }
            }
        }
        findViewById<RecyclerView>(R.id.rvNewTask).adapter = newTaskAdapter

        //每日任务
        val linearDailyTaskLayoutManager = LinearLayoutManager(this@PointsCenterActivity, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvDailyTask).layoutManager = linearDailyTaskLayoutManager
        dailyTaskAdapter.setHasStableIds(true)
        // Same dispatch as the new-task list, kept as a separate listener because it is bound to a
        // different adapter.
        dailyTaskAdapter.setOnItemChildClickListener { adapter, _, position ->
            val integralTaskBean = adapter.data[position] as IntegralTaskBean
            when (integralTaskBean.status) {
                0 -> {
                    when(integralTaskBean.type){
                        1->{

                        }
                        2, 3, 15->{
                            InternalJumpHelper.jumpToTask(this)
                        }
                        4, 5, 14->{
                            MainTabHelper.switchTab(this, TabEnum.HOME)
                        }
                        6->{
                            openActivity(CertificationActivity::class.java)
                        }
                        7->{
                            val bundle = Bundle()
                            bundle.putInt("register_type", 0)
                            openActivityWithBundle(AccountBindingActivity::class.java, bundle)
                        }
                        9, 11, 12, 13->{
                            InternalJumpHelper.jumpToPage(this)
                        }
                    }
                }
                1 -> {
                    //完成任务
                    presenter?.integralDoneTask(LoginHelper.getLoginBean()?.user?.token, IntegralDoneTaskRequestBean(ValueUtils.orZero(integralTaskBean.id), ValueUtils.orZero(
                        integralTaskBean.type
                    )))
                }
            }
        }
        findViewById<RecyclerView>(R.id.rvDailyTask).adapter = dailyTaskAdapter

        findViewById<ConstraintLayout>(R.id.cl_points_center1).setOnClickListener {

        }

        // Tile k (2 to 6) tells you its reward when signCount is k-1, meaning tomorrow's sign-in
        // earns it. It reads integralConfigs[k-1] for the amount. Tile 2 has no "earlier" branch,
        // and a tile whose day has already been reached shows nothing.
        findViewById<ConstraintLayout>(R.id.cl_points_center2).setOnClickListener {
            if (signCount == 1) {
                ToastUtil.show(ResUtils.getString(R.string.sign_tomorrow, "sign_tomorrow") + " " + integralConfigs?.get(1)?.integral + " " + ResUtils.getString(
                    R.string.points_reward, "points_reward"))
            }

        }

        // When signCount is below 2, the toast counts the days left as 3 - signCount. For example,
        // signCount 0 gives "sign again 3 days get <config[2]> points".
        findViewById<ConstraintLayout>(R.id.cl_points_center3).setOnClickListener {
            if (signCount == 2) {
                ToastUtil.show(ResUtils.getString(R.string.sign_tomorrow, "sign_tomorrow") + " " + integralConfigs?.get(2)?.integral + " " + ResUtils.getString(
                    R.string.points_reward, "points_reward"))
            } else if (signCount < 2) {
                // The days-left term is tile number minus signCount, so for tile 3 with signCount
                // 1 it reads 2 days. The toast then appends the reward at index 2.
                ToastUtil.show(ResUtils.getString(R.string.sign_again, "sign_again") + " " + (3 - signCount) + " " + ResUtils.getString(R.string.days_get, "days_get") + " " + integralConfigs?.get(2)?.integral + " " + ResUtils.getString(
                    R.string.points_reward, "points_reward"))
            }
        }

        findViewById<ConstraintLayout>(R.id.cl_points_center4).setOnClickListener {
            if (signCount == 3) {
                ToastUtil.show(ResUtils.getString(R.string.sign_tomorrow, "sign_tomorrow") + " " + integralConfigs?.get(3)?.integral + " " + ResUtils.getString(
                    R.string.points_reward, "points_reward"))
            } else if (signCount < 3) {
                ToastUtil.show(ResUtils.getString(R.string.sign_again, "sign_again") + " " + (4 - signCount) + " " + ResUtils.getString(R.string.days_get, "days_get") + " " + integralConfigs?.get(3)?.integral + " " + ResUtils.getString(
                    R.string.points_reward, "points_reward"))
            }
        }

        findViewById<ConstraintLayout>(R.id.cl_points_center5).setOnClickListener {
            if (signCount == 4) {
                ToastUtil.show(ResUtils.getString(R.string.sign_tomorrow, "sign_tomorrow") + " " + integralConfigs?.get(4)?.integral + " " + ResUtils.getString(
                    R.string.points_reward, "points_reward"))
            } else if (signCount < 4) {
                ToastUtil.show(ResUtils.getString(R.string.sign_again, "sign_again") + " " + (5 - signCount) + " " + ResUtils.getString(R.string.days_get, "days_get") + " " + integralConfigs?.get(4)?.integral + " " + ResUtils.getString(
                    R.string.points_reward, "points_reward"))
            }
        }

        findViewById<ConstraintLayout>(R.id.cl_points_center6).setOnClickListener {
            if (signCount == 5) {
                ToastUtil.show(ResUtils.getString(R.string.sign_tomorrow, "sign_tomorrow") + " " + integralConfigs?.get(5)?.integral + " " + ResUtils.getString(
                    R.string.points_reward, "points_reward"))
            } else if (signCount < 5) {
                ToastUtil.show(ResUtils.getString(R.string.sign_again, "sign_again") + " " + (6 - signCount) + " " + ResUtils.getString(R.string.days_get, "days_get") + " " + integralConfigs?.get(5)?.integral + " " + ResUtils.getString(
                    R.string.points_reward, "points_reward"))
            }
        }

        // The seventh tile has no per-day config entry. Its toasts use the envelopes_or_points
        // text instead of a number, with 7 - signCount as the days left.
        findViewById<ConstraintLayout>(R.id.cl_points_center_other).setOnClickListener {
            if (signCount == 6) {
                ToastUtil.show(ResUtils.getString(R.string.sign_tomorrow, "sign_tomorrow") + ResUtils.getString(
                    R.string.envelopes_or_points, "envelopes_or_points")
                )
            } else if (signCount < 6) {
                ToastUtil.show(ResUtils.getString(R.string.sign_again, "sign_again") + " " + (7 - signCount) + " " + ResUtils.getString(
                    R.string.days_get, "days_get"
                ) + ResUtils.getString(R.string.envelopes_or_points, "envelopes_or_points")
                )
            }
        }

        // Registering this activity means a pull gesture calls onRefresh, which reloads the
        // balance, sign info and tasks but does not sign in again.
        findViewById<SmartRefreshLayout>(R.id.srlPointsCenter).setOnRefreshListener(this@PointsCenterActivity)

    }

    /**
     * Entry point of the load chain. Signing in must come first because the follow-up requests are
     * sent only from getIntegralSign. This is also the path taken after a claim or an event.
     */
    override fun initData() {
        presenter?.integralSign(LoginHelper.getLoginBean()?.user?.token)
    }

    override fun initText() {
        findViewById<TextView>(R.id.tvTitle).text = ResUtils.getString(R.string.points_center, "points_center")
        findViewById<TextView>(R.id.tvMenu).text = ResUtils.getString(R.string.points_details, "points_details")
        findViewById<TextView>(R.id.tvPointsLeft).text = ResUtils.getString(R.string.points_mining, "points_mining")
        findViewById<TextView>(R.id.tvBuilding).text = ResUtils.getString(R.string.building, "building")
        findViewById<TextView>(R.id.tvPointsRight).text = ResUtils.getString(R.string.points_mall, "points_mall")
        findViewById<TextView>(R.id.tvNewTask).text = ResUtils.getString(R.string.new_task, "new_task")
        findViewById<TextView>(R.id.tvDailyTask).text = ResUtils.getString(R.string.daily_task, "daily_task")
        findViewById<TextView>(R.id.tv_points_center_day1).text = ResUtils.getString(R.string.first_day, "first_day")
        findViewById<TextView>(R.id.tv_points_center_day2).text = ResUtils.getString(R.string.second_day, "second_day")
        findViewById<TextView>(R.id.tv_points_center_day3).text = ResUtils.getString(R.string.third_day, "third_day")
        findViewById<TextView>(R.id.tv_points_center_day4).text = ResUtils.getString(R.string.fourth_day, "fourth_day")
        findViewById<TextView>(R.id.tv_points_center_day5).text = ResUtils.getString(R.string.fifth_day, "fifth_day")
        findViewById<TextView>(R.id.tv_points_center_day6).text = ResUtils.getString(R.string.sixth_day, "sixth_day")
        findViewById<TextView>(R.id.tv_points_center_other_day).text = ResUtils.getString(R.string.seventh_day, "seventh_day")
    }

    /**
     * Handles the sign-in result. A null bean or null sign stops everything here, including the
     * balance, tile and task requests and the refresh-sign event, so the screen keeps whatever it
     * showed before.
     */
    override fun getIntegralSign(bean: IntegralSignBean?) {
        val sign = bean?.sign
        if (sign != null) {
            // This is the sign response's day count. The tiles are styled from the separate
            // sign-info response, so each set of code reads its own source.
            signCount = ValueUtils.orZero(sign.running_days)
            // Reward type 1 is points and type 2 is a cash bonus. Any other value skips the reward
            // handling but still sends the follow-up requests below.
            when (sign.rewardType) {
                //积分
                1 -> {
                    // A zero amount means nothing new was granted this call. The seventh tile then
                    // shows the text cached by an earlier seventh-day reward, if any.
                    if (sign.integral == 0) {
                        findViewById<TextView>(R.id.tv_points_center_other).text = AppCache.seventhDayReward().getText()
                    } else {
                        // A SignSuccessPopup built from this sign is passed to the a_2 chain. Its
                        // dismiss callback notifies SignPopupHelper.
                        a_2.a_3(this)
                            .c(SignSuccessPopup(this, sign) {
                                SignPopupHelper.onPopupDismiss()
                            })
                            .C()
                        // Only a seventh-day sign-in writes the amount into the seventh tile,
                        // caches it for later zero-reward responses and plays the "+N" animation.
                        // For example, 50 shows "50" followed by the localized points label. Any
                        // other day clears the cache.
                        if (signCount == 7) {
                            findViewById<TextView>(R.id.tv_points_center_other).text = sign.integral.toString() + ResUtils.getString(R.string.integral, "integral")
                            AppCache.seventhDayReward().save(sign.integral.toString() + ResUtils.getString(R.string.integral, "integral"))
                            showAddedPoints(sign.integral.toString())
                        } else {
                            AppCache.seventhDayReward().clear()
                        }
                    }
                }
                //红包
                2 -> {
                    // Same handling as points, but for the bonus amount. A zero amount restores
                    // the cached seventh-day text.
                    if (sign.bonusAmount == 0) {
                        findViewById<TextView>(R.id.tv_points_center_other).text = AppCache.seventhDayReward().getText()
                    } else {
                        a_2.a_3(this)
                            .c(SignSuccessPopup(this, sign) {
                                SignPopupHelper.onPopupDismiss()
                            })
                            .C()
                        // A seventh-day bonus is shown and cached with a "$" suffix, so 5 becomes
                        // "5$". Unlike points, no "+N" animation plays here.
                        if (signCount == 7) {
                            findViewById<TextView>(R.id.tv_points_center_other).text = sign.bonusAmount.toString() + "$"
                            AppCache.seventhDayReward().save(sign.bonusAmount.toString() + "$")
                        } else {
                            AppCache.seventhDayReward().clear()
                        }
                    }
                }
                else -> {}
            }

            // These three requests are sent only after a non-null sign. Their callbacks fill the
            // counter, the tiles (getIntegralSignInfo) and the task lists.
            presenter?.integralMy(LoginHelper.getLoginBean()?.user?.token)
            presenter?.integralSignInfo(LoginHelper.getLoginBean()?.user?.token)
            presenter?.integralTaskList(LoginHelper.getLoginBean()?.user?.token)
            // Tells other subscribers that sign-in state changed. This screen does not react to
            // this event name in receiveEvent.
            EventBusUtils.post(Event<Any>("event_refresh_sign"))
        }
    }

    override fun getIntegralRecord(bean: IntegralRecordBean?) {
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }

    /**
     * Stores the balance for the mall click and shows it in the ticker, formatted by NumberUtils
     * with its second argument set to false.
     */
    override fun getIntegralMy(bean: IntegralMyBean?) {
        points = bean?.integral
        // A non-negative balance (a null one goes through ValueUtils.orZero) gets the ticker set
        // up with an 800 ms overshoot animation that may scroll either way. Changing the text
        // afterwards animates from the old value.
        if (ValueUtils.orZero(points) >= 0) {
            findViewById<TextView>(R.id.tvPoints).text = ResUtils.getString(R.string.integral, "integral")
            TickerHelper.init(findViewById<TickerView>(R.id.tickerViewPointsNum))
            findViewById<TickerView>(R.id.tickerViewPointsNum).text = NumberUtils.format(ValueUtils.orZero(points).toString(), false)
            findViewById<TickerView>(R.id.tickerViewPointsNum).setAnimationDuration(800L)
            findViewById<TickerView>(R.id.tickerViewPointsNum).setAnimationInterpolator(OvershootInterpolator())
            findViewById<TickerView>(R.id.tickerViewPointsNum).setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY)
        } else {
            findViewById<TextView>(R.id.tvPoints).text = ResUtils.getString(R.string.integral, "integral")
            findViewById<TickerView>(R.id.tickerViewPointsNum).text = "0"
        }
    }

    override fun getGiftList(bean: GiftListBean?) {
    }

    override fun getExchange(bean: BaseResponseBean<*>?) {
    }

    /**
     * After a claim, shows the returned amount as "+N" and a success dialog. It then calls
     * initData, which signs in again and so reloads the balance, tiles and task lists.
     */
    override fun getIntegralDoneTask(bean: IntegralDoneTaskBean?) {
        showAddedPoints(bean?.integral?.toString() ?: "null")
        showDialog(ResUtils.getString(R.string.claim_success, "claim_success"), true)
        // Reloading through initData (not onRefresh) means getIntegralSign runs again, so its
        // popup branches fire again whenever the response carries a non-zero amount.
        initData()
    }

    /**
     * Fills the streak label and the sign-in tiles. A null info leaves them untouched and keeps
     * the previous integralConfigs.
     */
    override fun getIntegralSignInfo(bean: IntegralSignInfoBean?) {
        val info = bean?.info
        if (info != null) {
            findViewById<TextView>(R.id.tvRemarkLeft).text = ResUtils.getString(R.string.continuous_sign, "continuous_sign")
            findViewById<SuperTextView>(R.id.stvRemark).text = info.running_days.toString()
            findViewById<TextView>(R.id.tvRemarkRight).text = ResUtils.getString(R.string.days, "days")
            // Stored here so the tile click toasts can quote amounts later. Until this callback
            // runs they read null and show "null" in the text.
            integralConfigs = info.integralConfig
            // Config index 0 to 5 maps to tiles 1 to 6. Any entry at index 6 or beyond is ignored,
            // because the seventh tile's text comes from getIntegralSign or the cache.
            info.integralConfig?.forEachIndexed { index, value ->
                when (index) {
                    0 -> {
                        findViewById<TextView>(R.id.tv_points_center1).text = value.integral.toString() + ResUtils.getString(R.string.integral, "integral")
                    }
                    1 -> {
                        findViewById<TextView>(R.id.tv_points_center2).text = value.integral.toString() + ResUtils.getString(R.string.integral, "integral")
                    }
                    2 -> {
                        findViewById<TextView>(R.id.tv_points_center3).text = value.integral.toString() + ResUtils.getString(R.string.integral, "integral")
                    }
                    3 -> {
                        findViewById<TextView>(R.id.tv_points_center4).text = value.integral.toString() + ResUtils.getString(R.string.integral, "integral")
                    }
                    4 -> {
                        findViewById<TextView>(R.id.tv_points_center5).text = value.integral.toString() + ResUtils.getString(R.string.integral, "integral")
                    }
                    5 -> {
                        findViewById<TextView>(R.id.tv_points_center6).text = value.integral.toString() + ResUtils.getString(R.string.integral, "integral")
                    }
                }
            }
            // Marks tiles 1 through running_days as signed, so 3 styles days 1, 2 and 3. This runs
            // after the amounts are written because each showSignedDay overwrites its tile's
            // amount with the already-signed text. A value of 0 or above 7 styles nothing, and
            // signed styling is never removed here.
            when (info.running_days) {
                1 -> {
                    showSignedDay1()
                }
                2 -> {
                    showSignedDay1()
                    showSignedDay2()
                }
                3 -> {
                    showSignedDay1()
                    showSignedDay2()
                    showSignedDay3()
                }
                4 -> {
                    showSignedDay1()
                    showSignedDay2()
                    showSignedDay3()
                    showSignedDay4()
                }
                5 -> {
                    showSignedDay1()
                    showSignedDay2()
                    showSignedDay3()
                    showSignedDay4()
                    showSignedDay5()
                }
                6 -> {
                    showSignedDay1()
                    showSignedDay2()
                    showSignedDay3()
                    showSignedDay4()
                    showSignedDay5()
                    showSignedDay6()
                }
                7 -> {
                    showSignedDay1()
                    showSignedDay2()
                    showSignedDay3()
                    showSignedDay4()
                    showSignedDay5()
                    showSignedDay6()
                    showSignedDay7()
                }
            }
        }
    }

    /**
     * Splits the task list in two. Tasks with repeat 1 go to the new-task list, except those with
     * status 2, which are dropped. Every other task goes to the daily list whatever its status.
     */
    override fun getIntegralTaskList(bean: IntegralTaskListBean?) {
        val list = bean?.list
        val newTaskList = ArrayList<IntegralTaskBean>()
        val dailyTaskList = ArrayList<IntegralTaskBean>()
        list?.forEach {
            // For example, items (repeat 1, status 2), (repeat 1, status 0) and (repeat 0, status
            // 2) give one new task and one daily task.
            if (it.`repeat` == 1){
                if (it.status != 2)
                    newTaskList.add(it)
            }
            else dailyTaskList.add(it)
        }

        // An empty group hides its whole section without replacing the adapter data. Showing it
        // again later always comes with new data.
        if (newTaskList.isNotEmpty()){
            findViewById<ConstraintLayout>(R.id.clNewTask)?.show()
            newTaskAdapter.setNewData(newTaskList)
        } else findViewById<ConstraintLayout>(R.id.clNewTask)?.hide()
        if (dailyTaskList.isNotEmpty()){
            findViewById<ConstraintLayout>(R.id.clDailyTask)?.show()
            dailyTaskAdapter.setNewData(dailyTaskList)
        }else findViewById<ConstraintLayout>(R.id.clDailyTask)?.hide()
    }

    /**
     * Each showSignedDayN gives its tile the signed background, checkmark icon and grey text, and
     * replaces the amount with the already-signed string.
     */
    private fun showSignedDay1(){
        findViewById<ConstraintLayout>(R.id.cl_points_center1).setBackgroundResource(R.drawable.bg_points_center_signed)
        GlideUtils.loadDrawable(this, R.drawable.ic_points_center_signed_yes, findViewById<ImageView>(R.id.iv_points_center1))
        findViewById<TextView>(R.id.tv_points_center_day1).setTextColor(ResUtils.getColor(this, R.color.color_ACACB6))
        findViewById<TextView>(R.id.tv_points_center1).setTextColor(ResUtils.getColor(this, R.color.color_ACACB6))
        findViewById<TextView>(R.id.tv_points_center1).text = ResUtils.getString(R.string.already_sign, "already_sign")
    }

    private fun showSignedDay2(){
        findViewById<ConstraintLayout>(R.id.cl_points_center2).setBackgroundResource(R.drawable.bg_points_center_signed)
        GlideUtils.loadDrawable(this, R.drawable.ic_points_center_signed_yes, findViewById<ImageView>(R.id.iv_points_center2))
        findViewById<TextView>(R.id.tv_points_center_day2).setTextColor(ResUtils.getColor(this, R.color.color_ACACB6))
        findViewById<TextView>(R.id.tv_points_center2).setTextColor(ResUtils.getColor(this, R.color.color_ACACB6))
        findViewById<TextView>(R.id.tv_points_center2).text = ResUtils.getString(R.string.already_sign, "already_sign")
    }

    private fun showSignedDay3(){
        findViewById<ConstraintLayout>(R.id.cl_points_center3).setBackgroundResource(R.drawable.bg_points_center_signed)
        GlideUtils.loadDrawable(this, R.drawable.ic_points_center_signed_yes, findViewById<ImageView>(R.id.iv_points_center3))
        findViewById<TextView>(R.id.tv_points_center_day3).setTextColor(ResUtils.getColor(this, R.color.color_ACACB6))
        findViewById<TextView>(R.id.tv_points_center3).setTextColor(ResUtils.getColor(this, R.color.color_ACACB6))
        findViewById<TextView>(R.id.tv_points_center3).text = ResUtils.getString(R.string.already_sign, "already_sign")
    }

    private fun showSignedDay4(){
        findViewById<ConstraintLayout>(R.id.cl_points_center4).setBackgroundResource(R.drawable.bg_points_center_signed)
        GlideUtils.loadDrawable(this, R.drawable.ic_points_center_signed_yes, findViewById<ImageView>(R.id.iv_points_center4))
        findViewById<TextView>(R.id.tv_points_center_day4).setTextColor(ResUtils.getColor(this, R.color.color_ACACB6))
        findViewById<TextView>(R.id.tv_points_center4).setTextColor(ResUtils.getColor(this, R.color.color_ACACB6))
        findViewById<TextView>(R.id.tv_points_center4).text = ResUtils.getString(R.string.already_sign, "already_sign")
    }

    private fun showSignedDay5(){
        findViewById<ConstraintLayout>(R.id.cl_points_center5).setBackgroundResource(R.drawable.bg_points_center_signed)
        GlideUtils.loadDrawable(this, R.drawable.ic_points_center_signed_yes, findViewById<ImageView>(R.id.iv_points_center5))
        findViewById<TextView>(R.id.tv_points_center_day5).setTextColor(ResUtils.getColor(this, R.color.color_ACACB6))
        findViewById<TextView>(R.id.tv_points_center5).setTextColor(ResUtils.getColor(this, R.color.color_ACACB6))
        findViewById<TextView>(R.id.tv_points_center5).text = ResUtils.getString(R.string.already_sign, "already_sign")
    }

    private fun showSignedDay6(){
        findViewById<ConstraintLayout>(R.id.cl_points_center6).setBackgroundResource(R.drawable.bg_points_center_signed)
        GlideUtils.loadDrawable(this, R.drawable.ic_points_center_signed_yes, findViewById<ImageView>(R.id.iv_points_center6))
        findViewById<TextView>(R.id.tv_points_center_day6).setTextColor(ResUtils.getColor(this, R.color.color_ACACB6))
        findViewById<TextView>(R.id.tv_points_center6).setTextColor(ResUtils.getColor(this, R.color.color_ACACB6))
        findViewById<TextView>(R.id.tv_points_center6).text = ResUtils.getString(R.string.already_sign, "already_sign")
    }

    /**
     * The seventh tile keeps its text (the reward written by getIntegralSign or the cache) and
     * changes only its background, icon and colours.
     */
    private fun showSignedDay7(){
        findViewById<ConstraintLayout>(R.id.cl_points_center_other).setBackgroundResource(R.drawable.bg_points_center_signed)
        GlideUtils.loadDrawable(this, R.drawable.ic_points_center_signed_yes, findViewById<ImageView>(R.id.iv_points_center_day_other))
        findViewById<TextView>(R.id.tv_points_center_other_day).setTextColor(ResUtils.getColor(this, R.color.color_ACACB6))
        findViewById<TextView>(R.id.tv_points_center_other).setTextColor(ResUtils.getColor(this, R.color.color_ACACB6))
    }

    /**
     * Shows "+" plus the given text in tvPintsAdd, plays the shared animation on it and hides it
     * again when the animation ends. A null claim amount arrives here as the text "null".
     */
    private fun showAddedPoints(points: String) {
        val textView = findViewById<TextView>(R.id.tvPintsAdd)
        textView.visibility = View.VISIBLE
        textView.text = "+" + points
        // The animation is attached to the view before it is started so that it runs on this
        // TextView.
        textView.animation = pointsAddAnimation
        pointsAddAnimation.start()
        pointsAddAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }
            // GONE (rather than INVISIBLE) removes the view from layout once the popup finishes.
            override fun onAnimationEnd(animation: Animation?) {
                findViewById<TextView>(R.id.tvPintsAdd).visibility = View.GONE
            }
            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_points_center
    }

    /**
     * Pull-to-refresh reloads the balance, sign info and tasks but skips integralSign. Because of
     * that, signCount and the seventh-tile reward keep their last values.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter?.integralMy(LoginHelper.getLoginBean()?.user?.token)
        presenter?.integralSignInfo(LoginHelper.getLoginBean()?.user?.token)
        presenter?.integralTaskList(LoginHelper.getLoginBean()?.user?.token)
    }

    /**
     * autoRefresh plays the refresh header and fires the onRefresh registered in initView, so it
     * reloads the same three requests.
     */
    override fun startRefresh() {
        findViewById<SmartRefreshLayout>(R.id.srlPointsCenter).autoRefresh()
    }

    /**
     * Ends the refresh animation. This method does nothing else, so pending requests are not
     * affected.
     */
    override fun stopRefresh() {
        findViewById<SmartRefreshLayout>(R.id.srlPointsCenter).finishRefresh()
    }

    /**
     * Either named event reloads the whole screen through initData, signing in again. Any other
     * event name is ignored.
     */
    override fun receiveEvent(event: NamedValue) {
        if (event != null) {
            if (TextUtils.equals("event_refresh_integral", event.name)
                || TextUtils.equals("event_task_success", event.name)) {
                initData()
            }
        }
    }

    /**
     * Returning true opts this screen in to the events handled in receiveEvent.
     */
    override fun regEvent(): Boolean {
        return true
    }
}
