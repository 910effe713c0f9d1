/*
 * Displays a room's announcement and, for owners and managers, lets them edit and publish it. The
 * room id, the caller's role and a RoomBean come from intent extras. initView reads the role and
 * bean and sets up the editor, and initData relies on those values. When both are present the page
 * renders at once; otherwise presenter.initRoom loads them and reports back through setRoomInfo
 * and setMyRole. Publishing sends the trimmed text to setAnnouncement. During the first load the
 * page cover shows loading; once it is gone, later loading shows a dialog.
 */
package com.lib.turms.ui.partRoomInfo

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lib.turms.R
import com.lib.turms.databinding.ChatActivityRoomAnnouncementBinding
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.hideKeyboard
import com.lib.turms.ktUtil.orZero
import com.lib.turms.ktUtil.setMaxLength
import com.lib.turms.ktUtil.timeString
import com.lib.turms.ktUtil.visible
import com.lib.turms.ui.base.mvp.BaseMvpVbActivity
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.dialog.DefaultDialog
import com.lib.turms.ui.partGeneral.dialog.LoadingDialog
import com.lib.turms.ui.partRoomInfo.contract.RoomAnnouncementContract
import com.lib.turms.ui.partRoomInfo.presenter.RoomAnnouncementPresenter
import com.lib.turms.ui.util.FormActivityUtil
import com.lib.turms.ui.util.ToolBarUtil
import im.turms.client.model.proto.constant.GroupMemberRole

class RoomAnnouncementActivity() : BaseMvpVbActivity<RoomAnnouncementContract.Presenter, ChatActivityRoomAnnouncementBinding>(),RoomAnnouncementContract.View {
    companion object {
        fun readRoomId(activity: RoomAnnouncementActivity): Long
        = activity.intent.getLongExtra("id", -1)
        /**@return 传入的房间角色，没有时返回null*/
        fun readRoomRole(activity: RoomAnnouncementActivity): GroupMemberRole? =
            activity.intent.getSerializableExtra("role") as? GroupMemberRole
        /**@return 传入的房间信息，没有时返回null*/
        fun readRoomInfo(activity: RoomAnnouncementActivity): RoomBean? =
            activity.intent.getSerializableExtra("bean") as? RoomBean

        fun saveAnnouncement(activity: RoomAnnouncementActivity){
            // A null text becomes an empty string and surrounding spaces are removed, so "  hi "
            // is sent as "hi" and an all-blank field is sent as "".
            val newAnnouncement = activity.mViewBind.editAnnouncement.text?.toString()?.trim() ?: ""
            activity.presenter.setAnnouncement(newAnnouncement)
            activity.mViewBind.editAnnouncement.hideKeyboard()
        }
        fun onRetryClick(activity: RoomAnnouncementActivity, view: View){
            activity.initData()
        }
        fun createToolBarUtil(activity: RoomAnnouncementActivity): ToolBarUtil
                = ToolBarUtil(activity)
        fun createLoadingDialog(activity: RoomAnnouncementActivity): LoadingDialog
                = LoadingDialog(activity, false)
        fun createDialog(activity: RoomAnnouncementActivity): DefaultDialog
                = DefaultDialog(activity, R.string.chat_hint)
    }

    /*************************************************** 接收到的数据 与 工具类 ********************************************************************************/
    override
    fun initData() {
        if (roomId <= 0) return
        // The presenter gets the id and the passed bean, which may be null, before either branch
        // runs.
        presenter.setRoomInfo(roomId, roomBean)
        if (roomRole!=null && roomBean!=null){
            /**如果传递有效的信息：直接显示页面*/
            setRoomInfo(roomBean)
            setMyRole(roomRole)
            // The cover is hidden here only because no load was started; the other branch leaves
            // it to loadingEnd.
            mViewBind.pageCover.hide()
        }else{
            /**未传递有效的信息：由 presenter 初始化房间信息*/
            presenter.initRoom()
        }
    }

    val roomId: Long by lazy(LazyThreadSafetyMode.NONE) { readRoomId(this) }
    /**
     * Set from the intent in initView, then replaced by setMyRole and setRoomInfo when the
     * presenter reports.
     */
    var roomRole: GroupMemberRole? = null
    var roomBean: RoomBean? = null
    private val dialog by lazy(LazyThreadSafetyMode.NONE) { createDialog(this) }
    private val loadingDialog by lazy { createLoadingDialog(this) }
    private val toolBarUtil by lazy(LazyThreadSafetyMode.NONE) { createToolBarUtil(this) }

    init {
        presenter = RoomAnnouncementPresenter(this, coroutineContext)
    }
    /*************************************************** 页面初始化 ********************************************************************************/
    @SuppressLint("SetTextI18n")
    override/**初始化页面*/
    fun initView() {
        FormActivityUtil.setAct(this)
        mViewBind.pageCover.loading()
        toolBarUtil
            .setTitle(R.string.chat_roomDetailAnnouncement)
            .setRightBtn(R.string.chat_publish) { saveAnnouncement(this) }
        .hideRightBtn()
        // A non-positive id, including the -1 default, stops setup before the extras are read or
        // the editor is configured.
        if (roomId <= 0) {
            mViewBind.pageCover.error(false, R.string.chat_errorInfo)
            return
        }
        roomRole = readRoomRole(this)
        roomBean = readRoomInfo(this)
        // The 1500 limit here must match the "/1500" suffix in the counter below.
        mViewBind.editAnnouncement.setMaxLength(1500)
        mViewBind.editAnnouncement.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
            override fun afterTextChanged(editable: Editable?) {
                // The counter shows the current length against the limit, for example 42
                // characters gives "42/1500". The setText in setRoomInfo also fires this watcher,
                // so the count is correct after loading.
                mViewBind.txtAmount.text=(mViewBind.editAnnouncement.text?.length.orZero).toString()+"/1500"
            }
        })
    }

    override
    fun loadingStart() {
        // The cover only reports loading while the first load is running; after it fades, any
        // later request uses the modal dialog instead.
        if(mViewBind.pageCover.isLoading){
            mViewBind.pageCover.loading()
        }else{
            loadingDialog.show()
        }
    }
    override
    fun loadingEnd(){
        // Both indicators are cleared on every end, whichever one was shown.
        mViewBind.pageCover.fade()
        loadingDialog.dismiss()
    }

    override
    fun onError(code: Int?, msg: String?) {
        mViewBind.pageCover.error(true, msg) {
            onRetryClick(this,it)
        }
    }

    override
    fun setRoomInfo(info: RoomBean?) {
        // A null info is ignored, so the current text and time stay as they are.
        if (info == null) return
        roomBean = info
        // A null or blank announcement shows as an empty field rather than whitespace.
        mViewBind.editAnnouncement.setText(if (info.announcement.isNullOrBlank()) "" else info.announcement)
        // The time is formatted with the localized chat_dateFormat pattern.
        mViewBind.txtTime.text = info.announcementTime.timeString(string(R.string.chat_dateFormat))
    }

    override
    fun setMyRole(role: GroupMemberRole?) {
        // A null role leaves the current toolbar and editor state unchanged.
        if (role == null) return
        roomRole = role
        when (role!!) {
            // Only these two roles get the publish button, an enabled editor and the length
            // counter; every other role gets a read-only view with the counter removed.
            GroupMemberRole.OWNER, GroupMemberRole.MANAGER -> {
                toolBarUtil.showRightBtn()
                mViewBind.editAnnouncement.isEnabled = true
                mViewBind.txtAmount.visible()
            }
        else -> {
                toolBarUtil.hideRightBtn()
                mViewBind.editAnnouncement.isEnabled = false
                mViewBind.txtAmount.gone()
            }
        }
    }
}
