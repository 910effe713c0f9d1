/*
 * Shows a list of mute durations for one room member and submits the chosen end time through the
 * presenter. The room id, user id and user name come from intent extras and are read lazily; an id
 * that is missing (default -1) or not positive puts the page into an error state instead of
 * building the list. Confirming takes the adapter's selected Date, asks for confirmation in a
 * dialog, then calls setMuteUser. The presenter reports back through loadingStart, loadingEnd,
 * onError and setMuteSuccess, and success closes the screen. Companion functions take the activity
 * explicitly and hold the factories and click handlers.
 */
package com.lib.turms.ui.partRoomInfo

import android.view.View
import com.lib.turms.R
import com.lib.turms.databinding.ChatActivityMuteBinding
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.initLinearVertical
import com.lib.turms.ui.base.mvp.BaseMvpVbActivity
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.partGeneral.dialog.DefaultDialog
import com.lib.turms.ui.partGeneral.dialog.LoadingDialog
import com.lib.turms.ui.partRoomInfo.adapter.MuteTime
import com.lib.turms.ui.partRoomInfo.adapter.MuteTimeAdapter
import com.lib.turms.ui.partRoomInfo.contract.MemberMuteContract
import com.lib.turms.ui.partRoomInfo.presenter.MemberMutePresenter
import com.lib.turms.ui.util.ToolBarUtil
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

class MemberMuteActivity() : BaseMvpVbActivity<MemberMuteContract.Presenter, ChatActivityMuteBinding>(),MemberMuteContract.View {
    companion object {
        fun createMemberMute(activity: MemberMuteActivity):DefaultDialog
        = DefaultDialog(activity, R.string.chat_hint)
        /**转换房间id数据，返回要初始化的页面数据*/
        fun readRoomId(activity: MemberMuteActivity):Long
        = activity.intent.getLongExtra("roomId", -1L)
        /**转换用户id数据，返回要初始化的页面数据*/
        fun readUserId(activity: MemberMuteActivity):Long
        = activity.intent.getLongExtra("userId", -1L)
        fun readUserName(activity: MemberMuteActivity):String?
        = activity.intent.getStringExtra("userName")

        fun confirmMuteClick(activity: MemberMuteActivity,view: View) {
            // A null result from the adapter ends the click with no dialog and no request.
            val selected = activity.adapter.getResult() ?: return
            activity.dialog.showWithMessage(R.string.chat_roomMemberMuteDialog) {
                // The request is sent only from the dialog's confirm callback, so cancelling the
                // dialog leaves the member unmuted.
                applyMuteUser(activity, selected)
            }
        }
        fun applyMuteUser(activity: MemberMuteActivity, selected: Date){
            activity.presenter.setMuteUser(activity.roomId, activity.userId, selected)
        }
        fun onRetryClick(activity: MemberMuteActivity, view: View){
            // Retry re-runs initData, which only re-checks the two ids.
            activity.initData()
        }
        fun createLoadingDialog(activity: MemberMuteActivity): LoadingDialog
        = LoadingDialog(activity, false)
        fun createToolBarUtil(activity: MemberMuteActivity): ToolBarUtil
        = ToolBarUtil(activity)
        fun createAdapter(activity: MemberMuteActivity):MuteTimeAdapter
        = MuteTimeAdapter(activity)
    }

    override
    /*************************************************** 接收到的数据 与 工具类 ********************************************************************************/
    fun initData() {
        if (roomId <= 0 || userId <= 0) return
    }

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so these values should be read from a single
     * thread; each extra is read once and then cached.
     */
    val roomId: Long by lazy(LazyThreadSafetyMode.NONE) { readRoomId(this) }
    val userId: Long by lazy(LazyThreadSafetyMode.NONE) { readUserId(this) }
    val userName: String? by lazy(LazyThreadSafetyMode.NONE) { readUserName(this) }
    private val dialog by lazy(LazyThreadSafetyMode.NONE) { createMemberMute(this) }
    private val loadingDialog by lazy { createLoadingDialog(this) }
    private val toolBarUtil by lazy(LazyThreadSafetyMode.NONE) { createToolBarUtil(this) }
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { createAdapter(this) }

    init {
        // The presenter is built with this view and the activity's coroutineContext.
        presenter = MemberMutePresenter(this, coroutineContext)
    }
    /*************************************************** 页面初始化 ********************************************************************************/
    override
    /**初始化页面*/
    fun initView() {
        toolBarUtil
            .setTitle(R.string.chat_roomDetailMute)
        // The same id check as initData; with a bad id the list and confirm button are never set
        // up.
        if (roomId <= 0 || userId <= 0) {
            mViewBind.pageCover.error(false, R.string.chat_errorInfo)
            return
        }
        mViewBind.rvList.initLinearVertical(adapter)
        // A zero change duration makes item change updates, such as a new selection, apply without
        // a fade.
        mViewBind.rvList.itemAnimator?.changeDuration = 0
        adapter.refresh(listOf(
            MuteTime(30, TimeUnit.SECONDS, true),
            MuteTime(1, TimeUnit.MINUTES),
            MuteTime(5, TimeUnit.MINUTES),
            MuteTime(10, TimeUnit.MINUTES),
            MuteTime(30, TimeUnit.MINUTES),
            MuteTime(1, TimeUnit.HOURS),
            MuteTime(3, TimeUnit.HOURS),
            MuteTime(5, TimeUnit.HOURS)
        ))
        // Falls back to the localized unknown-user text when no name extra was passed.
        mViewBind.txtSelect.setContent(userName ?: string(R.string.chat_unknownUser))
        mViewBind.txtConfirm.click { confirmMuteClick(this,it) }
    }

    override
    fun loadingStart() = loadingDialog.show()
    override
    fun loadingEnd() = loadingDialog.dismiss()

    override
    /**
     * The error cover is shown with a retry action that goes through onRetryClick.
     */
    fun onError(code: Int?, msg: String?) = mViewBind.pageCover.error(true, msg) {
        onRetryClick(this,it)
    }
    override
    fun setMuteSuccess() = finish()
}
