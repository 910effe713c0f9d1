/*
 * Shows a task list on a task-center page and turns taps on its rows into presenter calls,
 * navigation or popups. The list is first drawn from the cached copy in
 * AppCacheKeys.openTaskCenterTypeList. The presenter then loads it on initData and on
 * pull-to-refresh, and showTaskList draws the result and writes it back to the cache. Tapping a
 * row's finish button records selectedTask, and showDailyBenefit later reads it to choose what
 * follows a claim. externalUrl is filled by showTaskList and used by the type-49 action, so the
 * link opens only if the list arrived first.
 */
package com.selvalor.online.ui.home.child.task

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import android.view.ViewGroup
import android.widget.TextView
import app.events.EventBus
import app.data.filter.CollectionUtils
import com.selvalor.online.R
import com.selvalor.online.adapter.TaskCenterAdapter
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.BDCAccountInfoBean
import com.selvalor.online.bean.IntegralMyBean
import com.selvalor.online.bean.IntegralSignBean
import com.selvalor.online.bean.NewTaskBean
import com.selvalor.online.bean.NewTaskListBean
import com.selvalor.online.bean.request.TaskReceiveRequestBean
import com.selvalor.online.databinding.FragmentTaskCenterBinding
import com.selvalor.online.mvp.contract.TaskCenterContract
import com.selvalor.online.mvp.model.TaskCenterModel
import com.selvalor.online.mvp.presenter.TaskCenterPresenter
import com.selvalor.online.ui.mine.wallet.helper.FinancialEventHelper
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.selvalor.online.widget.popup.MineMsgPopup
import com.selvalor.online.widget.popup.TaskCenterPopup
import com.selvalor.online.widget.popup.TaskSignSuccessPopup
import com.selvalor.online.widget.popup.praise.PraiseHelper
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.CommonUtils
import com.google.common.base.SharedHelpers
import com.lib.socket.base.SocketType
import com.lib.socket.data.SocketData
import com.lib.turms.ktUtil.jumpToExternalWeb
import com.lxj.xpopup.XPopup
import com.selvalor.online.utils.ResourceUtils
import utils.ViewUtils
import event.EventMessage
import io.reactivex.internal.observers.ValueFormatUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.view.RecyclerViewUtils
import java.math.BigDecimal

/**
 * Description:任务中心
 */
class TaskCenterFragment :
    BaseMvpVBFragment<TaskCenterPresenter, TaskCenterModel, FragmentTaskCenterBinding>(),
    TaskCenterContract.View {
    /**
     * Review link delivered by PraiseHelper's callback in showTaskList; it stays null until that
     * callback runs.
     */
    internal var externalUrl: String? = null
    private val adapter: TaskCenterAdapter by lazy { TaskCenterAdapter() }
    /**
     * Tab argument: 1 shows only category-1 tasks, while any other value, or missing arguments
     * (null), shows all other categories.
     */
    private val filterType by lazy {
        arguments?.getInt("event_tab_index")
    }
    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun setLayoutId(): Int = R.layout.fragment_task_center

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initViewToViewCreated() {
        super.initViewToViewCreated()
        // The parent of rvTask is passed so the empty view gets matching layout params without
        // being attached yet.
        val emptyView = layoutInflater.inflate(
            R.layout.view_recycler_empty_white,
            mViewBind.rvTask.parent as ViewGroup,
            false
        )
        emptyView.findViewById<TextView>(R.id.no_data)?.text =
            ResourceUtils.getString(R.string.no_data)
        RecyclerViewUtils.attachAdapter(mViewBind.rvTask, adapter)
        adapter.setEmptyView(emptyView)

        adapter.setOnItemChildClickListener { quickAdapter, view, position ->
            onTaskItemChildClick(quickAdapter, view, position)
        }
        // The cached list is drawn at once so the page is not blank until loadTaskList returns.
        updateTaskList(AppCacheKeys.openTaskCenterTypeList.get())
        mViewBind.refreshLayout.setOnRefreshListener {
            mPresenter?.loadTaskList()
        }
    }

    /**
     * Last task whose finish button was tapped; it is never cleared, so showDailyBenefit reads
     * whichever task was tapped most recently.
     */
    private var selectedTask: NewTaskBean? = null

    /**
     * A tap on a task row's finish button or its help icon.
     */
    fun onTaskItemChildClick(quickAdapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // A position outside the data or a null item ends the click with no action.
        val task = CollectionUtils.getOrNullSafe(position, quickAdapter.data) as NewTaskBean?
            ?: return
        when (view?.id) {
            R.id.stvTaskFinish -> {
                selectedTask = task
                // Status 1 claims directly through receiveTask; any other status first shows
                // TaskCenterPopup, whose confirm callback runs handleTaskAction.
                if (task.status != 1){
                    XPopup.Builder(_mActivity)
                        .asCustom(TaskCenterPopup(_mActivity, task) {
                            handleTaskAction(task)
                        }).show()

                }else {
                    //领奖励
                    mPresenter?.receiveTask(TaskReceiveRequestBean(task.id, task.type))
                }
            }

            R.id.ivTaskWhat ->
                XPopup.Builder(mContext)
                    .asCustom(
                        MineMsgPopup(
                            mContext,
                            task.name,
                            task.popSummary,
                            false
                        )
                    )
                    .show()
        }
    }

    /**
     * Pending delayed close of the activity; it is cancelled before a new one starts and in
     * onDestroy, so at most one is pending.
     */
    private var refreshJob: Job? = null
    private fun handleTaskAction(item: NewTaskBean){
        // Used only in the event name, e.g. task id 7 with status 0 logs "task_single_7_0".
        val currentStatus = ValueFormatUtils.toInt(item.status)
        AnalyticsEvents.trackEvent(
            AnalyticsEvents.buildCommonBundle(),
            "task_single_${item.id}_$currentStatus"
        )
        // Only statuses 0 and 3 lead to an action; any other status stops after the analytics
        // event.
        when(item.status){
            0->{
                when (item.type) {
                    18 -> {//签到
                        mPresenter?.loadIntegralSign()
                    }

                    29 ->{//去交易页
                        val bundle = Bundle()
                        // An empty cached chart symbol falls back to the default symbol name
                        // resource.
                        val symbolName = AppCacheKeys.lastChartSymbol.get()
                        bundle.putParcelable(
                            "symbol_list",
                            SymbolCache.getSymbol(
                                if (symbolName.isEmpty()) ResourceUtils.getString(R.string.default_symbol_name)
                                else symbolName
                            )
                        )
                        bundle.putString("source", "InternalJumpHelper")
                        // The socket is switched to REAL before the chart opens.
                        SocketData.switchSocketType(SocketType.REAL)
                        NavigationHelper.openDealChart(_mActivity, bundle)
                    }

                    49 -> {//去评价
                        // Opens the review link only if it has already arrived; the evaluation
                        // request then finishes the activity from its completion callback.
                        externalUrl?.let {
                            it.jumpToExternalWeb(_mActivity)
                        }
                        PraiseHelper(_mActivity as? BaseActivity).requestEvaluateTaskComplete {
                            _mActivity.finish()
                        }
                    }

                    else -> {
                        val originalUrl = item.clickUrl
                        // A null clickUrl does nothing: no navigation and no delayed close.
                        if (originalUrl != null) {
                            // append the source parameter, keeping the original url if it cannot be parsed
                            var newUrl: String = originalUrl
                            if (newUrl.isNotEmpty()) {
                                try {
                                    val hasQuery = Uri.parse(newUrl).queryParameterNames.size > 0
                                    var result = newUrl
                                    arrayOf("source" to "task_center").forEachIndexed { index, pair ->
                                        val separator = if (index == 0 && hasQuery) "&" else "?"
                                        result += "$separator${pair.first}=${pair.second}"
                                    }
                                    Uri.parse(result)
                                    // Reached only if nothing above threw; otherwise newUrl keeps
                                    // the original link.
                                    newUrl = result
                                } catch (e: Exception) {
                                }
                            }
                            // An empty clickUrl is passed through unchanged.
                            ViewUtils.execute(OpenUriOrWalletTransferAction(_mActivity, newUrl, ""))
                            refreshJob?.cancel()
                            // close the page shortly after the link is opened
                            refreshJob = GlobalScope.launch(Dispatchers.Main) {
                                // The activity closes 500 ms after the link action starts.
                                delay(500L)
                                _mActivity.finish()
                            }
                        }
                    }
                }
            }

            3->{
                CommonUtils.showToastIfNotNull(item.activedTip)
            }
        }
    }

    private fun updateTaskList(data: List<NewTaskBean?>?) {
        // Counts are taken on the unfiltered list: category 1 counts as daily, and anything else
        // counts as system, including entries that are null. A null list posts a null count.
        EventBus.post(EventMessage("event_daily_task_count", data?.filter { it?.category == 1 }?.size))
        EventBus.post(EventMessage("event_system_task_count", data?.filter { it?.category != 1 }?.size))
        // The tab filter uses the same category split as the counts, so each tab shows the tasks
        // counted for it.
        adapter.setNewData(data?.filter {
            if (filterType == 1)
                it != null && it.category == 1
            else
                it?.category != 1
        })
    }

    override fun showTaskList(data: NewTaskListBean?) {
        EventBus.post(EventMessage("event_task_bg", data?.backgroundImage))
        updateTaskList(data?.tasks)
        // Any type-49 task not yet at status 2 triggers a fetch of the review link for later use
        // by handleTaskAction.
        val hasInProgressTask = data?.tasks?.any { task ->
            task != null && task.type == 49 && task.status != 2
        } ?: false

        if (hasInProgressTask) {
            PraiseHelper(_mActivity as? BaseActivity).requestEvaluateReviewLink { link ->
                externalUrl = link
            }
        }
        // The received list replaces the cache that initViewToViewCreated draws from next time.
        ViewUtils.execute {
            AppCacheKeys.openTaskCenterTypeList.set(data?.tasks)
        }

    }

    override fun showIntegralSign(data: IntegralSignBean?) {
        data?.sign?.let {
            // The popup appears only when the amount is above zero; an amount that does not parse
            // counts as 0.0, so no popup appears. Both events are still posted whenever sign is
            // non-null.
            if (ValueFormatUtils.parseBigDecimalOrDefault(it.amount, 0.0) > BigDecimal.ZERO) {
                XPopup.Builder(_mActivity)
                    .asCustom(TaskSignSuccessPopup(_mActivity, it, null, null))
                    .show()
            }
            EventBus.post(EventMessage("event_refresh_sign"))
            EventBus.post(EventMessage("event_task_receive"))
        }
    }

    override fun showIntegralMy(data: IntegralMyBean?) {
    }

    override fun initData() {
        mPresenter?.loadTaskList()
    }


    override fun stopRefresh() {
        mViewBind.refreshLayout.finishRefresh()
    }

    override fun startRefresh() {
        mViewBind.refreshLayout.autoRefresh()
    }

    /**
     * Runs after a claim. The list and the user are reloaded first. Types 41 and 45 then post the
     * receive event with 41 and show financial coupons, whose finish callback jumps onward and
     * closes the activity. Every other type posts a plain receive event and shows a success toast.
     */
    override fun showDailyBenefit() {
        mPresenter?.loadTaskList()
        mPresenter?.loadUser()
        if (selectedTask?.type == 41 || selectedTask?.type == 45){
            EventBus.post(EventMessage("event_task_receive", 41))
            val helper = FinancialEventHelper(_mActivity as? BaseActivity)
            val onFinish = {
                InternalJumpHelper.jump(_mActivity)
                _mActivity.finish()
            }
            helper.loadFinancialCoupons { coupons ->
                helper.showFinancialCoupons(coupons, onFinish)
            }
        }else{
            SharedHelpers.postEvent("event_task_receive")
            CommonUtils.showToastIfNotNull(ResourceUtils.getString(R.string.claim_success))
        }
    }

    override fun onTaskReceived() {
    }

    override fun showUserInfo(user: UserParentBean?) {
        UserHelper.updateUserFromParent(user)
    }

    override fun showBDCAccountInfo(data: BDCAccountInfoBean) {
    }

    override fun showLoading() {
        // If the host activity is not a BaseActivity, the failed cast is caught and the base
        // fragment's loading is shown instead.
        try {
            (_mActivity as BaseActivity).showLoading()
        } catch (e: Exception) {
            super.showLoading()
        }
    }

    override fun dismissLoading() {
        try {
            (_mActivity as BaseActivity).dismissLoading()
        } catch (e: Exception) {
            super.dismissLoading()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending delayed close so it cannot finish the activity after this fragment is
        // destroyed.
        refreshJob?.cancel()
    }

    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
       // After the base error handling, code 2088 additionally requests the daily benefit.
       if (code == 2088) {
           mPresenter?.loadDailyBenefit()
       }
    }
}
