/*
 * Builds a task-center screen on an MVP base. initData asks the presenter for the sign-in, the
 * daily benefit and the task list, and each overriding get... callback draws its answer into views
 * looked up by id. The first task of type 1 fills a fixed three-step block through setNewTaskData
 * and bindNewTaskItem, and the remaining tasks go to a RecyclerView adapter. Three fields carry
 * state from callbacks to clicks and events: the coupon count, the points total and the id of the
 * current daily benefit. Claims, sign-ins and benefit receipts end by firing more presenter
 * requests so the affected parts are fetched again, and pull-to-refresh reruns initData.
 */
package com.selvalor.online.ui.home.child

import app.analytics.NamedValue

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.libframework.extraFunction.value.ListUtils
import com.selvalor.libframework.extraFunction.value.ValueUtils
import com.selvalor.libframework.extraFunction.value.TimeUtils
import app.util.view.isNullOrFalse
import app.util.view.setFunctionsClick
import app.util.view.setFunctionsGone
import app.util.view.setFunctionsVisible
import com.selvalor.online.R
import com.selvalor.online.adapter.TaskCenterAdapter
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.base.bean.ErrorBean
import com.selvalor.online.base.bean.Event
import com.selvalor.online.bean.DailyBenefitBean
import com.selvalor.online.bean.DailyBenefitReceiveBean
import com.selvalor.online.bean.GetUserBean
import com.selvalor.online.bean.IntegralMyBean
import com.selvalor.online.bean.IntegralSignBean
import com.selvalor.online.bean.IntegralSignInfoBean
import com.selvalor.online.bean.TaskCenter
import com.selvalor.online.bean.TaskCenterListBean
import com.selvalor.online.bean.request.DailyBenefitReceiveRequestBean
import com.selvalor.online.bean.request.TaskReceiveRequestBean
import com.selvalor.online.mvp.contract.TaskCenterContract
import com.selvalor.online.mvp.model.TaskCenterModel
import com.selvalor.online.utils.GlideUtils
import com.selvalor.online.utils.extra.SpannableUtils
import com.selvalor.online.utils.extra.TextColorSpan
import com.selvalor.online.utils.extra.getFormattedString
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.UserHelper
import com.selvalor.online.utils.helper.LoginHelper
import com.selvalor.online.utils.helper.TaskTrack
import com.selvalor.online.utils.ResourceUtils
import app.events.EventBusUtils
import com.selvalor.online.utils.TextFormatUtils
import com.selvalor.online.utils.ToastUtils
import com.selvalor.online.widget.CountDownView2
import com.selvalor.online.widget.popup.TaskReceiveSuccessPopup
import com.selvalor.online.widget.popup.TaskSignFailPopup
import com.selvalor.online.widget.popup.TaskSignSuccessPopup
import com.coorchice.library.SuperTextView
import com.lib.socket.base.SocketType
import com.orhanobut.logger.Logger
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import popup.Popups
import presenter.TaskCenterPresenter
import statusbar.StatusBarHelper

/**
 * Implements TaskCenterContract.View, so the get... overrides, startRefresh, stopRefresh and
 * onError are the result callbacks. presenter is nullable, so each request goes through ?. and is
 * skipped when it is null.
 */
class TaskCenterActivity : BaseMvpActivity<TaskCenterPresenter, TaskCenterModel>(), TaskCenterContract.View {

    /**
     * Coupon count behind the red dot. updateCouponCount sets it from the cached user and from
     * getUser, and receiveEvent lowers it locally by one.
     */
    private var redEnvelopeNumber: Int? = null
    /**
     * Points total from the last getIntegralMy answer. It stays null until that answer arrives and
     * is what the points-mall button passes on.
     */
    private var integral: Int? = null
    /**
     * Id of the benefit last shown by getDailyBenefit. The coupon button sends nothing while it is
     * null.
     */
    private var welfareId: Int? = null
    /**
     * Created on first use in initRecyclerView. getTaskCenterList later replaces its data.
     */
    private val adapter by lazy { TaskCenterAdapter() }

    override fun isToolbarVisible(): Boolean = true

    override fun setLayoutId(): Int = 2131493030

    /**
     * Sends three independent requests, and their callbacks may return in any order.
     * Pull-to-refresh calls this again, so each callback must cope with running on views it has
     * already filled.
     */
    override fun initData() {
        /* 签到 */
        presenter?.integralSign()
        /* 每日福利 */
        presenter?.dailyBenefit()
        /* 获取任务列表 */
        presenter?.taskCenterList()
    }

    /**
     * Wires clicks, shows the cached coupon count and sets up the list before any server answer
     * arrives.
     */
    override fun initView() {
        overridePendingTransitionFadeInOut()
        StatusBarHelper.fitToolbar(this, getToolBar())
        initClickListeners()
        /* 获取优惠券数量 */
        val user = UserHelper.user
        // Fills the coupon dot at once from the locally cached user. A later getUser overwrites
        // it.
        updateCouponCount(user?.user?.redEnvelopeNumber)
        initRecyclerView()
        // The refresh listener only reruns initData. The spinner is ended through stopRefresh.
        findViewById<SmartRefreshLayout>(R.id.refresh)?.setOnRefreshListener {
            initData()
        }
    }

    /**
     * Each handler only starts a request or opens another screen. The results come back through
     * the callbacks further down.
     */
    private fun initClickListeners() {
        /* 返回 */
        findViewById<ImageView>(R.id.ivBack)?.setFunctionsClick { finish() }
        /* 签到 */
        findViewById<ImageView>(R.id.ivSign)?.setFunctionsClick {
            /* 每日签到 */
            presenter?.integralSign()
        }
        /* 积分商城 */
        findViewById<ImageView>(R.id.ivPointsMall)?.setFunctionsClick {
            val bundle = Bundle()
            // Passes the points as an int extra under the key "integral". Before getIntegralMy has
            // arrived the field is still null, and its conversion is left to ValueUtils.toInt.
            bundle.putInt("integral", ValueUtils.toInt(getIntegral()))
            openActivity(PointsMallActivity::class.java, bundle)
        }
        /* 优惠券 */
        findViewById<ImageView>(R.id.ivCoupon)?.setFunctionsClick {
            InternalJumpHelper.helper.toCoupon(this)
        }
        /* 抢优惠券 */
        findViewById<SuperTextView>(R.id.stvWelfareCoupon)?.setFunctionsClick {
            // welfareId is set only in getDailyBenefit, so a tap before that answer sends no
            // request. The claim result arrives in getDailyBenefitReceive.
            welfareId?.let {
                presenter?.dailyBenefitReceive(DailyBenefitReceiveRequestBean(it))
            }
        }
    }

    /**
     * Stores the count even when it is null, so receiveEvent has a base to lower. The dot shows
     * only for a positive count: 3 shows "3", while null, 0 or -1 hide it.
     */
    private fun updateCouponCount(number: Int?) {
        redEnvelopeNumber = number
        if (number != null && ValueUtils.toInt(number) > 0) {
            /* 红色圆点 数量 */
            findViewById<SuperTextView>(R.id.stvCoupon)?.setFunctionsVisible()
            findViewById<SuperTextView>(R.id.stvCoupon)?.text = redEnvelopeNumber.toString()
        } else {
            /* 红色圆点 数量 */
            findViewById<SuperTextView>(R.id.stvCoupon)?.setFunctionsGone()
        }
    }

    /** 解析 新手任务 */
    @SuppressLint("SetTextI18n")
    private fun setNewTaskData(taskBean: TaskCenter?) {
        // With no type-1 task, getTaskCenterList passes null here, and the whole novice block is
        // hidden.
        if (taskBean == null) {
            /* 清除新手任务 */
            findViewById<ConstraintLayout>(R.id.clNew)?.setFunctionsGone()
            return
        }
        // Targets and progress stay as the bean's raw values. They go into the progress texts as
        // they are, and only the comparisons and percentages convert them to doubles.
        val rechargeTarget = taskBean.data?.rechargeTarget
        val recharge = taskBean.data?.recharge
        val volumeTarget = taskBean.data?.volumeTarget
        val volume = taskBean.data?.volume
        // Both flags compare the converted doubles. For example, recharge "50" against target
        // "100" gives false, which keeps the block on its first step.
        val rechargeSuccess = ValueUtils.toDouble(recharge) >= ValueUtils.toDouble(rechargeTarget)
        val volumeSuccess = ValueUtils.toDouble(volume) >= ValueUtils.toDouble(volumeTarget)
        // Only statuses 0, 1 and 2 change visibility. Any other status leaves the block as it was,
        // but the image and step texts below are still applied.
        when (taskBean.status) {
            /* 进行中 */
            0 -> {
                findViewById<ConstraintLayout>(R.id.clNew)?.setFunctionsVisible()
                // Step rows are indexed 0 recharge, 1 trade, 2 withdrawal. isFinish true gives the
                // done style and hides the row button. false gives the active style and a button
                // wired to that step's action.
                if (rechargeSuccess) {
                    if (volumeSuccess) {
                        /* 充值和交易都已完成 */
                        bindNewTaskItem(
                            customClNew = findViewById<ConstraintLayout>(R.id.clNewFirst),
                            customIvNew = findViewById<ImageView>(R.id.ivNewFirst),
                            customTvNewName = findViewById<TextView>(R.id.tvNewFirstName),
                            customTvNewContent = findViewById<TextView>(R.id.tvNewFirstContent),
                            customStvNew = findViewById<SuperTextView>(R.id.stvNewFirst),
                            isFinish = true,
                            taskBean = taskBean,
                            type = 0
                        )
                        bindNewTaskItem(
                            customClNew = findViewById<ConstraintLayout>(R.id.clNewSecond),
                            customIvNew = findViewById<ImageView>(R.id.ivNewSecond),
                            customTvNewName = findViewById<TextView>(R.id.tvNewSecondName),
                            customTvNewContent = findViewById<TextView>(R.id.tvNewSecondContent),
                            customStvNew = findViewById<SuperTextView>(R.id.stvNewSecond),
                            isFinish = true,
                            taskBean = taskBean,
                            type = 1
                        )
                        // With both targets met, only the withdrawal row keeps a button, and that
                        // button claims the task.
                        bindNewTaskItem(
                            customClNew = findViewById<ConstraintLayout>(R.id.clNewThird),
                            customIvNew = findViewById<ImageView>(R.id.ivNewThird),
                            customTvNewName = findViewById<TextView>(R.id.tvNewThirdName),
                            customTvNewContent = null,
                            customStvNew = findViewById<SuperTextView>(R.id.stvNewThird),
                            isFinish = false,
                            taskBean = taskBean,
                            type = 2
                        )
                        // The trade progress is hidden because its target is already met.
                        findViewById<TextView>(R.id.tvProgressSecond)?.setFunctionsGone()
                        findViewById<ProgressBar>(R.id.progressSecond)?.setFunctionsGone()
                    } else {
                        /* 充值完成，交易没完成 */
                        bindNewTaskItem(
                            customClNew = findViewById<ConstraintLayout>(R.id.clNewFirst),
                            customIvNew = findViewById<ImageView>(R.id.ivNewFirst),
                            customTvNewName = findViewById<TextView>(R.id.tvNewFirstName),
                            customTvNewContent = findViewById<TextView>(R.id.tvNewFirstContent),
                            customStvNew = findViewById<SuperTextView>(R.id.stvNewFirst),
                            isFinish = true,
                            taskBean = taskBean,
                            type = 0
                        )
                        bindNewTaskItem(
                            customClNew = findViewById<ConstraintLayout>(R.id.clNewSecond),
                            customIvNew = findViewById<ImageView>(R.id.ivNewSecond),
                            customTvNewName = findViewById<TextView>(R.id.tvNewSecondName),
                            customTvNewContent = findViewById<TextView>(R.id.tvNewSecondContent),
                            customStvNew = findViewById<SuperTextView>(R.id.stvNewSecond),
                            isFinish = false,
                            taskBean = taskBean,
                            type = 1
                        )
                        // The withdrawal row is bound with isFinish true only to hide its button.
                        // The next line then gives it a different icon from the done one.
                        bindNewTaskItem(
                            customClNew = findViewById<ConstraintLayout>(R.id.clNewThird),
                            customIvNew = findViewById<ImageView>(R.id.ivNewThird),
                            customTvNewName = findViewById<TextView>(R.id.tvNewThirdName),
                            customTvNewContent = null,
                            customStvNew = findViewById<SuperTextView>(R.id.stvNewThird),
                            isFinish = true,
                            taskBean = taskBean,
                            type = 2
                        )
                        // Replaces the done icon that bindNewTaskItem just set. The order matters:
                        // if this ran first, the done icon would overwrite it.
                        findViewById<ImageView>(R.id.ivNewThird)?.setImageDrawable(ResourceUtils.getDrawable(this, 2131166146))
                        try {
                            findViewById<TextView>(R.id.tvProgressSecond)?.setFunctionsVisible()
                            findViewById<ProgressBar>(R.id.progressSecond)?.setFunctionsVisible()
                            // Text reads volume, a slash, the target and a localized unit, for
                            // example "3/10" followed by the unit.
                            findViewById<TextView>(R.id.tvProgressSecond)?.text = "$volume/$volumeTarget${ResourceUtils.getString(2131821682, "lot")}"
                            // Percent of the trade target reached. For example, volume 3 of target
                            // 10 gives 0.3 * 100 = 30. The try block logs any failure here, so the
                            // rest of the binding still runs.
                            findViewById<ProgressBar>(R.id.progressSecond)?.progress = ValueUtils.doubleToInt(ValueUtils.toDouble(volume) / ValueUtils.toDouble(volumeTarget) * 100)
                        } catch (e: Exception) {
                            Logger.e("Exception:$e")
                        }
                    }
                    // Reached in both recharge-met branches, so the recharge progress is hidden
                    // whatever the trade state.
                    findViewById<TextView>(R.id.tvProgressFirst)?.setFunctionsGone()
                    findViewById<ProgressBar>(R.id.progressFirst)?.setFunctionsGone()
                } else {
                    /* 充值未完成 */
                    bindNewTaskItem(
                        customClNew = findViewById<ConstraintLayout>(R.id.clNewFirst),
                        customIvNew = findViewById<ImageView>(R.id.ivNewFirst),
                        customTvNewName = findViewById<TextView>(R.id.tvNewFirstName),
                        customTvNewContent = findViewById<TextView>(R.id.tvNewFirstContent),
                        customStvNew = findViewById<SuperTextView>(R.id.stvNewFirst),
                        isFinish = false,
                        taskBean = taskBean,
                        type = 0
                    )
                    // Before recharge is met, only the first row keeps a button, which opens
                    // deposit. The trade and withdrawal rows lose their buttons and each gets the
                    // replacement icon right after binding.
                    bindNewTaskItem(
                        customClNew = findViewById<ConstraintLayout>(R.id.clNewSecond),
                        customIvNew = findViewById<ImageView>(R.id.ivNewSecond),
                        customTvNewName = findViewById<TextView>(R.id.tvNewSecondName),
                        customTvNewContent = findViewById<TextView>(R.id.tvNewSecondContent),
                        customStvNew = findViewById<SuperTextView>(R.id.stvNewSecond),
                        isFinish = true,
                        taskBean = taskBean,
                        type = 1
                    )
                    findViewById<ImageView>(R.id.ivNewSecond)?.setImageDrawable(ResourceUtils.getDrawable(this, 2131166146))
                    bindNewTaskItem(
                        customClNew = findViewById<ConstraintLayout>(R.id.clNewThird),
                        customIvNew = findViewById<ImageView>(R.id.ivNewThird),
                        customTvNewName = findViewById<TextView>(R.id.tvNewThirdName),
                        customTvNewContent = null,
                        customStvNew = findViewById<SuperTextView>(R.id.stvNewThird),
                        isFinish = true,
                        taskBean = taskBean,
                        type = 2
                    )
                    findViewById<ImageView>(R.id.ivNewThird)?.setImageDrawable(ResourceUtils.getDrawable(this, 2131166146))
                    try {
                        findViewById<TextView>(R.id.tvProgressFirst)?.setFunctionsVisible()
                        findViewById<ProgressBar>(R.id.progressFirst)?.setFunctionsVisible()
                        // Shows a literal "$ " before recharge and target, for example "$ 50/200".
                        findViewById<TextView>(R.id.tvProgressFirst)?.text = "\$ $recharge/$rechargeTarget"
                        // Example: recharge 50 of target 200 gives 0.25 * 100 = 25.
                        findViewById<ProgressBar>(R.id.progressFirst)?.progress = ValueUtils.doubleToInt(ValueUtils.toDouble(recharge) / ValueUtils.toDouble(rechargeTarget) * 100)
                    } catch (e: Exception) {
                        Logger.e("Exception:$e")
                    }
                }
            }
            /* 待领取 */
            1 -> {
                // All steps are met but the task is not claimed yet. Both progress views are
                // hidden, and only the withdrawal row keeps its claim button.
                findViewById<ConstraintLayout>(R.id.clNew)?.setFunctionsVisible()
                findViewById<TextView>(R.id.tvProgressSecond)?.setFunctionsGone()
                findViewById<ProgressBar>(R.id.progressSecond)?.setFunctionsGone()
                findViewById<TextView>(R.id.tvProgressFirst)?.setFunctionsGone()
                findViewById<ProgressBar>(R.id.progressFirst)?.setFunctionsGone()
                bindNewTaskItem(
                    customClNew = findViewById<ConstraintLayout>(R.id.clNewFirst),
                    customIvNew = findViewById<ImageView>(R.id.ivNewFirst),
                    customTvNewName = findViewById<TextView>(R.id.tvNewFirstName),
                    customTvNewContent = findViewById<TextView>(R.id.tvNewFirstContent),
                    customStvNew = findViewById<SuperTextView>(R.id.stvNewFirst),
                    isFinish = true,
                    taskBean = taskBean,
                    type = 0
                )
                bindNewTaskItem(
                    customClNew = findViewById<ConstraintLayout>(R.id.clNewSecond),
                    customIvNew = findViewById<ImageView>(R.id.ivNewSecond),
                    customTvNewName = findViewById<TextView>(R.id.tvNewSecondName),
                    customTvNewContent = findViewById<TextView>(R.id.tvNewSecondContent),
                    customStvNew = findViewById<SuperTextView>(R.id.stvNewSecond),
                    isFinish = true,
                    taskBean = taskBean,
                    type = 1
                )
                bindNewTaskItem(
                    customClNew = findViewById<ConstraintLayout>(R.id.clNewThird),
                    customIvNew = findViewById<ImageView>(R.id.ivNewThird),
                    customTvNewName = findViewById<TextView>(R.id.tvNewThirdName),
                    customTvNewContent = null,
                    customStvNew = findViewById<SuperTextView>(R.id.stvNewThird),
                    isFinish = false,
                    taskBean = taskBean,
                    type = 2
                )
            }
            /* 已完成 */
            2 -> {
                // A completed task hides the whole block. The image load and step texts below
                // still run on the hidden views.
                findViewById<ConstraintLayout>(R.id.clNew)?.setFunctionsGone()
            }
        }
        /* 任务图片 */
        GlideUtils.load(this, taskBean.imgUrl, findViewById<ImageView>(R.id.ivNewThirdName))
        /* 任务list */
        taskBean.stepList?.let {
            // Step texts come from stepList by position. The ?.let skips a row when getSafe gives
            // null, and that row keeps its earlier text.
            ListUtils.getSafe(it, 0)?.let { bean ->
                findViewById<TextView>(R.id.tvNewFirstName)?.text = bean.name
                findViewById<TextView>(R.id.tvNewFirstContent)?.text = bean.description
            }
        }
        taskBean.stepList?.let {
            ListUtils.getSafe(it, 1)?.let { bean ->
                findViewById<TextView>(R.id.tvNewSecondName)?.text = bean.name
                findViewById<TextView>(R.id.tvNewSecondContent)?.text = bean.description
            }
        }
        taskBean.stepList?.let {
            // The third row has only a name. Its binding call passes no content view either.
            ListUtils.getSafe(it, 2)?.let { bean ->
                findViewById<TextView>(R.id.tvNewThirdName)?.text = bean.name
            }
        }
    }

    /** 内容list */
    private fun initRecyclerView() {
        // Inflated against the list's parent without attaching, so the empty view gets layout
        // params of that parent type. It then shows the "no_data" string.
        val viewEmpty = layoutInflater.inflate(2131493618, findViewById<RecyclerView>(R.id.rvTask)?.parent as ViewGroup, false)
        viewEmpty?.findViewById<TextView>(R.id.tvData)?.text = ResourceUtils.getString(2131821843, "no_data")
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvTask)?.layoutManager = layoutManager
        adapter.setHasStableIds(true)
        findViewById<RecyclerView>(R.id.rvTask)?.adapter = adapter
        adapter.setEmptyView(viewEmpty)
        // The position indexes adapter.data directly. The click is tracked before anything else,
        // with the status converted to int.
        adapter.setOnItemChildClickListener { adapter, _, position ->
            val bean = ListUtils.getSafe(adapter.data, position) as TaskCenter?
            bean?.let {
                TaskTrack.trackTaskClick(ValueUtils.toInt(it.status), it.name)
                when (it.status) {
                    /* 去完成 */
                    0 -> {
                        // Status 0 with a clickUrl opens that URL inside the app and closes this
                        // screen. Without a clickUrl the tap does nothing beyond tracking.
                        bean.clickUrl?.let { it1 ->
                            /* 跳转任务 */
                            InternalJumpHelper.helper.toUrl(this, Uri.parse(it1), "")
                            finish()
                        }
                    }
                    /* 领取 */
                    1 -> {
                        // Status 1 claims the task by its id and type. getTaskReceive then
                        // refreshes the list, the points and the token.
                        presenter?.taskReceive(TaskReceiveRequestBean(it.id, it.type))
                    }
                    /* 已完成 */
                    2 -> {
                    }
                }
            }
        }
    }

    /**
     * Styles one step row of the novice block and, for an unfinished row, wires its button. Every
     * call also rewrites the block's shared title, tag and description from taskBean, so the three
     * calls in a branch write the same header values.
     */
    @SuppressLint("SetTextI18n")
    private fun bindNewTaskItem(
        customClNew: ConstraintLayout?,
        customIvNew: ImageView?,
        customTvNewName: TextView?,
        customTvNewContent: TextView?,
        customStvNew: SuperTextView?,
        isFinish: Boolean,
        taskBean: TaskCenter,
        type: Int,//0:充值 1:交易 2:提现
    ) {
        findViewById<TextView>(R.id.tvNewTaskName)?.text = taskBean.name
        // The tag is the localized string wrapped in parentheses.
        findViewById<TextView>(R.id.tvTaskType)?.text = "(${ResourceUtils.getString(2131821829, "newcomers_only")})"
        findViewById<SuperTextView>(R.id.stvNewContent)?.text = taskBean.description
        if (isFinish) {
            // The done style uses one background, icon and pair of text colours. The else branch
            // uses another set, and its name and content share one colour.
            customClNew?.background = ResourceUtils.getDrawable(this, 2131166785)
            customIvNew?.setImageDrawable(ResourceUtils.getDrawable(this, 2131166144))
            customTvNewName?.setTextColor(ResourceUtils.getColor(this, 2131034422))
            customTvNewContent?.setTextColor(ResourceUtils.getColor(this, 2131034309))
            customStvNew?.setFunctionsGone()
        } else {
            customClNew?.background = ResourceUtils.getDrawable(this, 2131166784)
            customIvNew?.setImageDrawable(ResourceUtils.getDrawable(this, 2131166145))
            customTvNewName?.setTextColor(ResourceUtils.getColor(this, 2131034437))
            customTvNewContent?.setTextColor(ResourceUtils.getColor(this, 2131034437))
            customStvNew?.setFunctionsVisible()
            // Type 2 labels the button with the withdrawal string. Types 0 and 1 both use the
            // to-complete string.
            customStvNew?.text = if (type == 2) {
                /* 提现 */
                ResourceUtils.getString(2131822810, "withdrawal")
            } else {
                /* 去完成 */
                ResourceUtils.getString(2131822609, "to_complete")
            }
            // The handler uses the type and taskBean captured in this call. For type 2 it claims
            // the task directly rather than opening another screen.
            customStvNew?.setFunctionsClick {
                when (type) {
                    /* 提现 */
                    2 -> {
                        /* 领取 */
                        presenter?.taskReceive(TaskReceiveRequestBean(taskBean.id, taskBean.type))
                    }
                    /* 交易 */
                    1 -> {
                        // Opens trading with SocketType.REAL and a null second argument.
                        InternalJumpHelper.helper.toTrade(this, null, SocketType.REAL)
                    }
                    /* 充值 */
                    0 -> {
                        // Opens deposit for the recharge step.
                        InternalJumpHelper.helper.toDeposit(this)
                    }
                }
            }
        }
    }

    /** 设置文本 */
    @SuppressLint("SetTextI18n")
    override fun initLanguage() {
        findViewById<SuperTextView>(R.id.stvWelfare)?.text = ResourceUtils.getString(2131821141, "daily_welfare")
    }

    /**
     * Lets the presenter start the pull-to-refresh animation on the shared refresh layout.
     */
    override fun startRefresh() {
        findViewById<SmartRefreshLayout>(R.id.refresh)?.autoRefresh()
    }

    override fun stopRefresh() {
        // Ends the spinner, whether the user or startRefresh started it.
        findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefresh()
    }

    /** 设置领取福利优惠券样式 */
    @SuppressLint("SetTextI18n")
    private fun setWelfareCouponStyle(bean: DailyBenefitBean, isStart: Boolean) {
        /* 领取优惠券背景 */
        if (isStart) {
            // isStart picks one of two colour and icon sets for the coupon card. getDailyBenefit
            // passes true until ten minutes before the end and false in the last ten minutes. The
            // icon also depends on whether bean.type is 1.
            findViewById<SuperTextView>(R.id.stvWelfareCouponType)?.setSolid(ResourceUtils.getColor(this, 2131034451))
            findViewById<TextView>(R.id.tvWelfareCouponMoneyLeft)?.setTextColor(ResourceUtils.getColor(this, 2131034446))
            findViewById<TextView>(R.id.tvWelfareCouponMoney)?.setTextColor(ResourceUtils.getColor(this, 2131034446))
            findViewById<TextView>(R.id.tvWelfareCouponMoneyRight)?.setTextColor(ResourceUtils.getColor(this, 2131034446))
            findViewById<TextView>(R.id.tvWelfareCouponContent)?.setTextColor(ResourceUtils.getColor(this, 2131034447))
            findViewById<ImageView>(R.id.ivWelfareCoupon)?.setImageDrawable(ResourceUtils.getDrawable(this, if (bean.type == 1) 2131165403 else 2131165405))
        } else {
            findViewById<SuperTextView>(R.id.stvWelfareCouponType)?.setSolid(ResourceUtils.getColor(this, 2131034452))
            findViewById<TextView>(R.id.tvWelfareCouponMoneyLeft)?.setTextColor(ResourceUtils.getColor(this, 2131034449))
            findViewById<TextView>(R.id.tvWelfareCouponMoney)?.setTextColor(ResourceUtils.getColor(this, 2131034449))
            findViewById<TextView>(R.id.tvWelfareCouponMoneyRight)?.setTextColor(ResourceUtils.getColor(this, 2131034449))
            findViewById<TextView>(R.id.tvWelfareCouponContent)?.setTextColor(ResourceUtils.getColor(this, 2131034448))
            findViewById<ImageView>(R.id.ivWelfareCoupon)?.setImageDrawable(ResourceUtils.getDrawable(this, if (bean.type == 1) 2131165404 else 2131165406))
        }
        // Type 1 shows a fixed amount split into "$", a whole part and decimals. Any other type
        // hides those views and shows bean.content in the random-text view instead.
        if (bean.type == 1) {
            findViewById<SuperTextView>(R.id.stvWelfareCouponType)?.setFunctionsVisible()
            findViewById<TextView>(R.id.tvWelfareCouponMoneyLeft)?.setFunctionsVisible()
            findViewById<TextView>(R.id.tvWelfareCouponMoney)?.setFunctionsVisible()
            findViewById<TextView>(R.id.tvWelfareCouponMoneyRight)?.setFunctionsVisible()
            findViewById<TextView>(R.id.tvWelfareCouponContent)?.setFunctionsVisible()
            findViewById<TextView>(R.id.tvWelfareCouponContentRandom)?.setFunctionsGone()
            findViewById<TextView>(R.id.tvWelfareCouponContent)?.text = bean.content
            findViewById<SuperTextView>(R.id.stvWelfareCouponType)?.text = bean.title
            findViewById<TextView>(R.id.tvWelfareCouponMoneyLeft)?.text = "\$"
            // Whole part: the remark with every "$" removed, split on ".". For example, "$12.50"
            // gives "12".
            findViewById<TextView>(R.id.tvWelfareCouponMoney)?.text = ListUtils.getSafe(bean.remark?.replace("\$", "")?.split("."), 0)
            // Decimals: for "$12.50" the second piece "50" becomes ".50". "$12" has no second
            // piece, so ".00" is shown.
            findViewById<TextView>(R.id.tvWelfareCouponMoneyRight)?.text = if (ListUtils.getSafe(bean.remark?.replace("\$", "")?.split("."), 1).isNullOrEmpty()) {
                ".00"
            } else {
                ".${ListUtils.getSafe(bean.remark?.split("."), 1)}"
            }
        } else {
            // The type-1 views are hidden, so only the random-text line shows for these coupons.
            findViewById<SuperTextView>(R.id.stvWelfareCouponType)?.setFunctionsGone()
            findViewById<TextView>(R.id.tvWelfareCouponMoneyLeft)?.setFunctionsGone()
            findViewById<TextView>(R.id.tvWelfareCouponMoney)?.setFunctionsGone()
            findViewById<TextView>(R.id.tvWelfareCouponMoneyRight)?.setFunctionsGone()
            findViewById<TextView>(R.id.tvWelfareCouponContent)?.setFunctionsGone()
            findViewById<TextView>(R.id.tvWelfareCouponContentRandom)?.setFunctionsVisible()
            findViewById<TextView>(R.id.tvWelfareCouponContentRandom)?.text = bean.content
        }
    }

    /** 每日福利 */
    @SuppressLint("SetTextI18n")
    override fun getDailyBenefit(bean: DailyBenefitBean?) {
        // With no benefit, the card and its image are hidden, and welfareId keeps its last value.
        if (bean == null) {
            /* 无福利显示 */
            findViewById<ConstraintLayout>(R.id.clWelfare)?.setFunctionsGone()
            findViewById<ImageView>(R.id.ivWelfare)?.setFunctionsGone()
            return
        }
        findViewById<ConstraintLayout>(R.id.clWelfare)?.setFunctionsVisible()
        findViewById<ImageView>(R.id.ivWelfare)?.setFunctionsVisible()
        // Saved for the coupon button's claim request.
        welfareId = bean.id
        // Picks one of three windows from the start and end millis: before start; from start until
        // ten minutes before end; the last ten minutes up to end. With start 10:00 and end 12:00,
        // a time of 09:30 falls in the first, 11:00 in the second and 11:55 in the third. After
        // 12:00 no branch matches, and the card keeps what it last showed.
        when {
            (TimeUtils.now() < ValueUtils.toLong(bean.startTimeMinills)) -> {
                /* 福利待开始 */
                findViewById<TextView>(R.id.tvCountdown)?.text = ResourceUtils.getString(2131822759, "will_start")
                // Counts down to the start. When it expires, the benefit is requested again, so
                // the next answer falls into the second window.
                val endT = ValueUtils.toLong(bean.startTimeMinills) - TimeUtils.now()
                findViewById<CountDownView2>(R.id.countdown)?.setTimeDiff(endT)
                findViewById<CountDownView2>(R.id.countdown)?.start()
                findViewById<CountDownView2>(R.id.countdown)?.setTimeOverListener {
                    /* 重新初始化接口 */
                    presenter?.dailyBenefit()
                }
                setWelfareCouponStyle(bean, true)
                /* 待开始响应按钮 */
                findViewById<SuperTextView>(R.id.stvWelfareCoupon)?.text = ResourceUtils.getString(2131821395, "get_right_now")
                // Before the start the button is disabled, whatever the remaining count.
                findViewById<SuperTextView>(R.id.stvWelfareCoupon)?.isEnabled = false
                findViewById<SuperTextView>(R.id.stvWelfareCoupon)?.setSolid(ResourceUtils.getColor(this, 2131034450))
                findViewById<SuperTextView>(R.id.stvWelfareCoupon)?.setPressBgColor(ResourceUtils.getColor(this, 2131034450))
                findViewById<SuperTextView>(R.id.stvWelfareCoupon)?.setTextColor(ResourceUtils.getColor(this, 2131035099))
                /* 剩余优惠券 */
                val count = bean.redenvelopePlusCount ?: return
                // Formats the count into the remaining-coupon string and colours the occurrence of
                // that count in it.
                findViewById<TextView>(R.id.tvWelfareCoupon)?.text = SpannableUtils.highlight(getFormattedString(2131822285, "remaining_coupon", count), count, TextColorSpan(ResourceUtils.getColor(this, 2131034630)))
            }
            (ValueUtils.toLong(bean.startTimeMinills) <= TimeUtils.now()) && (TimeUtils.now() <= ValueUtils.toLong(bean.endTimeMinills) - TimeUtils.minutesToMillis(10)) -> {
                /* 福利开始 */
                findViewById<TextView>(R.id.tvCountdown)?.text = ResourceUtils.getString(2131822524, "starting")
                // The main countdown runs to the real end, while countdown2 runs to ten minutes
                // before it. Both request the benefit again on expiry, so when countdown2 ends the
                // card moves into the last window.
                val endT = ValueUtils.toLong(bean.endTimeMinills) - TimeUtils.now()
                findViewById<CountDownView2>(R.id.countdown)?.setTimeDiff(endT)
                findViewById<CountDownView2>(R.id.countdown)?.start()
                findViewById<CountDownView2>(R.id.countdown)?.setTimeOverListener {
                    /* 重新初始化接口 */
                    presenter?.dailyBenefit()
                }
                // Example: end 12:00 and now 11:00 give countdown2 50 minutes and the main
                // countdown 60 minutes.
                val endT2 = ValueUtils.toLong(bean.endTimeMinills) - TimeUtils.minutesToMillis(10) - TimeUtils.now()
                findViewById<CountDownView2>(R.id.countdown2)?.setTimeDiff(endT2)
                findViewById<CountDownView2>(R.id.countdown2)?.start()
                findViewById<CountDownView2>(R.id.countdown2)?.setTimeOverListener {
                    /* 重新初始化接口 */
                    presenter?.dailyBenefit()
                }
                setWelfareCouponStyle(bean, true)
                // A remaining count of zero disables the button with the receive-over text, and
                // the received flag is not checked then. Otherwise, isReceived 0 enables claiming,
                // and any other value shows the claimed text.
                if (ValueUtils.stringToInt(bean.redenvelopePlusCount) == 0) {
                    /* 抢完响应按钮 */
                    findViewById<SuperTextView>(R.id.stvWelfareCoupon)?.text = ResourceUtils.getString(2131822210, "receive_over")
                    findViewById<SuperTextView>(R.id.stvWelfareCoupon)?.isEnabled = false
                    findViewById<SuperTextView>(R.id.stvWelfareCoupon)?.setSolid(ResourceUtils.getColor(this, 2131034496))
                    findViewById<SuperTextView>(R.id.stvWelfareCoupon)?.setPressBgColor(ResourceUtils.getColor(this, 2131034496))
                } else {
                    if (bean.isReceived == 0) {
                        /* 抢优惠券响应按钮 */
                        findViewById<SuperTextView>(R.id.stvWelfareCoupon)?.text = ResourceUtils.getString(2131821395, "get_right_now")
                        findViewById<SuperTextView>(R.id.stvWelfareCoupon)?.isEnabled = true
                        findViewById<SuperTextView>(R.id.stvWelfareCoupon)?.setSolid(ResourceUtils.getColor(this, 2131034444))
                        // While enabled, the pressed colour is the one used for the disabled
                        // not-started button.
                        findViewById<SuperTextView>(R.id.stvWelfareCoupon)?.setPressBgColor(ResourceUtils.getColor(this, 2131034450))
                    } else {
                        /* 已抢到 */
                        findViewById<SuperTextView>(R.id.stvWelfareCoupon)?.text = ResourceUtils.getString(2131820984, "claimed")
                        findViewById<SuperTextView>(R.id.stvWelfareCoupon)?.isEnabled = false
                        findViewById<SuperTextView>(R.id.stvWelfareCoupon)?.setSolid(ResourceUtils.getColor(this, 2131034496))
                        findViewById<SuperTextView>(R.id.stvWelfareCoupon)?.setPressBgColor(ResourceUtils.getColor(this, 2131034496))
                    }
                }
                // Set after every button state, so the text colour is the same in all three.
                findViewById<SuperTextView>(R.id.stvWelfareCoupon)?.setTextColor(ResourceUtils.getColor(this, 2131034437))
                /* 剩余优惠券 */
                val count = bean.redenvelopePlusCount ?: return
                findViewById<TextView>(R.id.tvWelfareCoupon)?.text = SpannableUtils.highlight(getFormattedString(2131822285, "remaining_coupon", count), count, TextColorSpan(ResourceUtils.getColor(this, 2131034630)))
            }
            (TimeUtils.now() > ValueUtils.toLong(bean.endTimeMinills) - TimeUtils.minutesToMillis(10)) && (TimeUtils.now() <= ValueUtils.toLong(bean.endTimeMinills)) -> {
                /* 福利结束 */
                findViewById<TextView>(R.id.tvCountdown)?.text = ResourceUtils.getString(2131822524, "starting")
                // In the last ten minutes the card uses the other style, and the button is
                // disabled with the receive-over text. The remaining line shows "0" whatever the
                // bean says. The countdown still runs to the real end and then requests the
                // benefit again.
                val endT = ValueUtils.toLong(bean.endTimeMinills) - TimeUtils.now()
                findViewById<CountDownView2>(R.id.countdown)?.setTimeDiff(endT)
                findViewById<CountDownView2>(R.id.countdown)?.start()
                findViewById<CountDownView2>(R.id.countdown)?.setTimeOverListener {
                    /* 重新初始化接口 */
                    presenter?.dailyBenefit()
                }
                setWelfareCouponStyle(bean, false)
                /* 结束响应按钮 */
                findViewById<SuperTextView>(R.id.stvWelfareCoupon)?.text = ResourceUtils.getString(2131822210, "receive_over")
                findViewById<SuperTextView>(R.id.stvWelfareCoupon)?.isEnabled = false
                findViewById<SuperTextView>(R.id.stvWelfareCoupon)?.setSolid(ResourceUtils.getColor(this, 2131034496))
                findViewById<SuperTextView>(R.id.stvWelfareCoupon)?.setPressBgColor(ResourceUtils.getColor(this, 2131034496))
                findViewById<SuperTextView>(R.id.stvWelfareCoupon)?.setTextColor(ResourceUtils.getColor(this, 2131034437))
                /* 剩余优惠券 */
                findViewById<TextView>(R.id.tvWelfareCoupon)?.text = SpannableUtils.highlight(getFormattedString(2131822285, "remaining_coupon", "0"), "0", TextColorSpan(ResourceUtils.getColor(this, 2131034630)))
            }
        }
    }

    /** 每日福利 领取 */
    override fun getDailyBenefitReceive(bean: DailyBenefitReceiveBean?) {
        /* 刷新每日福利 */
        presenter?.dailyBenefit()
        /* 刷新积分 */
        presenter?.integralMy()
        // The token comes from the stored login, and a missing login passes null to updateToken.
        // The benefit and points requests above are already sent by then.
        val loginBean = LoginHelper.getLogin()
        presenter?.updateToken(loginBean?.user?.token)
        // The success popup appears only when the claim returned a body. The refreshes happen
        // either way.
        if (bean != null) {
            Popups.Builder(this).withView(TaskReceiveSuccessPopup(this, bean)).show()
        }
    }

    /** 获取积分 */
    override fun getIntegralMy(bean: IntegralMyBean?) {
        // A null bean clears the stored points total.
        integral = bean?.integral
        findViewById<SuperTextView>(R.id.stvPoints)?.text = TextFormatUtils.format(integral.toString(), false)
    }

    /**
     * Read by the points-mall click to pass the current total on.
     */
    fun getIntegral() = this.integral

    /** 每天签到 */
    override fun getIntegralSign(bean: IntegralSignBean?) {
        // Without a sign object nothing below runs: no popup, no refresh of points or sign info,
        // and no event.
        val sign = bean?.sign ?: return
        // The popup shows only for a nonzero reward of the matching kind. For example, rewardType
        // 1 with integral 5 shows it, while rewardType 2 with bonusAmount 0 does not.
        if ((sign.rewardType == 1 && sign.integral != 0) || (sign.rewardType == 2 && sign.bonusAmount != 0)) {
            Popups.Builder(this).withView(TaskSignSuccessPopup(this, sign)).show()
        }
        // Points and sign info are requested after every sign result that has a sign object, with
        // or without the popup.
        presenter?.integralMy()
        presenter?.integralSignInfo()
        // Posts "event_refresh_sign" on the event bus for other listeners.
        EventBusUtils.post(Event<Any>("event_refresh_sign"))
    }

    override fun getIntegralSignInfo(bean: IntegralSignInfoBean?) {
        // The points-mall dot is visible unless isNullOrFalse reports today_sign_new as null or
        // false. This is the same view that error code 2099 shows.
        findViewById<View>(R.id.viewPointsMall)?.visibility = if (!bean?.info?.today_sign_new.isNullOrFalse()) View.VISIBLE else View.GONE
    }

    override fun getUser(bean: GetUserBean?) {
        // Caches the user first, then redraws the dot. A null bean passes null, which hides the
        // dot.
        UserHelper.saveUser(bean)
        updateCouponCount(bean?.user?.redEnvelopeNumber)
    }

    /** 任务中心 任务列表 */
    override fun getTaskCenterList(bean: TaskCenterListBean?) {
        // An empty or missing list hides the novice block, the task list and its heading. The
        // adapter keeps its old data.
        if (bean?.list.isNullOrEmpty()) {
            findViewById<ConstraintLayout>(R.id.clNew)?.setFunctionsGone()
            findViewById<RecyclerView>(R.id.rvTask)?.setFunctionsGone()
            findViewById<TextView>(R.id.tvWelfareTask)?.setFunctionsGone()
            return
        }
        findViewById<RecyclerView>(R.id.rvTask)?.setFunctionsVisible()
        findViewById<TextView>(R.id.tvWelfareTask)?.setFunctionsVisible()
        findViewById<TextView>(R.id.tvWelfareTask)?.text = ResourceUtils.getString(2131822757, "welfare_task")
        // Only the first type-1 task feeds the novice block, and when none exists null is passed,
        // which hides it. filterNot then drops every type-1 task. So types [1, 2, 1, 3] put the
        // first task in the block, the type 2 and type 3 tasks in the list, and the second type-1
        // task nowhere.
        setNewTaskData(taskBean = bean?.list?.firstOrNull { it.type == 1 })
        adapter.setNewData(bean?.list?.filterNot { it.type == 1 })
    }

    /** 任务领取 */
    override fun getTaskReceive(bean: ErrorBean?) {
        // Runs for claims from both list items and the withdrawal row. It posts
        // "event_task_receive" and shows a toast before sending the refresh requests.
        EventBusUtils.post(Event<Any>("event_task_receive"))
        ToastUtils.show(ResourceUtils.getString(2131820982, "claim_success"))
        /* 刷新任务列表 */
        presenter?.taskCenterList()
        /* 刷新积分 */
        presenter?.integralMy()
        // Sends the stored login token to the presenter after each claim, as
        // getDailyBenefitReceive does.
        val loginBean = LoginHelper.getLogin()
        presenter?.updateToken(loginBean?.user?.token)
    }

    override fun receiveEvent(event: NamedValue) {
        // On "event_red_use_success" the local count drops by one without a server call. For
        // example, 1 becomes 0 and the dot hides.
        if (event != null && TextUtils.equals("event_red_use_success", event.name)) {
            updateCouponCount(ValueUtils.toInt(redEnvelopeNumber) - 1)
        }
    }

    override fun onError(code: Int, errorMsg: String?) {
        // Base handling runs first for every code. The three codes below add screen-specific
        // reactions, and all other codes get only the base handling.
        super.onError(code, errorMsg)
        when (code) {
            /* 刷新每日福利 */
            2088 -> {
                // Requests the daily benefit again so the card is redrawn from fresh data.
                presenter?.dailyBenefit()
            }
            /* 签到失败 */
            2077 -> {
                // The popup's callback sends the sign-in request again, so a retry leads back to
                // getIntegralSign or here.
                Popups.Builder(this).withView(TaskSignFailPopup(this) {
                    /* 每日签到 */
                    presenter?.integralSign()
                }).show()
            }
            /* 积分商城显示小红点 */
            2099 -> {
                // Shows the points-mall dot, the view that getIntegralSignInfo also toggles.
                findViewById<View>(R.id.viewPointsMall)?.setFunctionsVisible()
            }
        }
    }
}
