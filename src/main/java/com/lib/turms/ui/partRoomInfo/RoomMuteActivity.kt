/*
 * Lets the user choose how long to mute a room, then sends that mute request. initView fills
 * MuteTimeAdapter with eight fixed durations from 30 seconds to 5 hours and wires the confirm
 * button. On confirm, a main-thread coroutine reads the chosen duration, shows a blocking loading
 * dialog and calls TurmsRequest.muteRoom. The activity closes on success, while the error callback
 * dismisses the dialog and shows a toast. The job field is shared between the click handler and
 * onDestroy.
 */
package com.lib.turms.ui.partRoomInfo

import com.lib.turms.R
import com.lib.turms.TurmsError
import com.lib.turms.TurmsRequest
import com.lib.turms.databinding.ChatActivityMuteBinding
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.initLinearVertical
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ui.base.BaseVbActivity
import com.lib.turms.ui.partGeneral.dialog.DefaultDialog
import com.lib.turms.ui.partGeneral.dialog.LoadingDialog
import com.lib.turms.ui.partRoomInfo.adapter.MuteTime
import com.lib.turms.ui.partRoomInfo.adapter.MuteTimeAdapter
import com.lib.turms.ui.util.ToolBarUtil
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RoomMuteActivity : BaseVbActivity<ChatActivityMuteBinding>() {
	/**
	 * Defaults to -1; a value of 0 or less shows an error cover and skips building the list.
	 */
	val roomId by lazy(LazyThreadSafetyMode.NONE) { intent.getLongExtra("roomId", -1) }
	
	private val dialog by lazy(LazyThreadSafetyMode.NONE) {
		DefaultDialog(this, R.string.chat_hint)
	}
	
	private val toolBarUtil by lazy(LazyThreadSafetyMode.NONE) { ToolBarUtil(this) }
	
	private val adapter by lazy(LazyThreadSafetyMode.NONE) { MuteTimeAdapter(this) }
	
	private val loadingDialog by lazy { LoadingDialog(this, false) }
	
	/**
	 * Nothing to fetch, because the duration list is fixed and built in initView.
	 */
	override fun initData() {
	
	}
	
	override fun initView() {
		toolBarUtil.setTitle(R.string.chat_chatMenuMuteRoom)
		
		if (roomId <= 0) {
			mViewBind.pageCover.error(false, R.string.chat_errorInfo)
			return
		}
		
		mViewBind.txtSelect.gone()
		
		mViewBind.rvList.initLinearVertical(adapter)
		(mViewBind.rvList.itemAnimator)?.changeDuration = 0
		
		adapter.refresh(
			listOf(
				MuteTime(30, TimeUnit.SECONDS, true),
				MuteTime(1, TimeUnit.MINUTES),
				MuteTime(5, TimeUnit.MINUTES),
				MuteTime(10, TimeUnit.MINUTES),
				MuteTime(30, TimeUnit.MINUTES),
				MuteTime(1, TimeUnit.HOURS),
				MuteTime(3, TimeUnit.HOURS),
				MuteTime(5, TimeUnit.HOURS),
			)
		)
		mViewBind.txtConfirm.click {
			// Cancelling the previous job leaves only the latest tap's request running after
			// repeated taps.
			job?.cancel()
			job = GlobalScope.launch(Dispatchers.Main) {
				val res = adapter.getResult()
				// When the adapter has no result, nothing happens and no dialog is shown.
				if (res != null) {
					loadingStart()
					val muted = TurmsRequest.muteRoom(roomId, true, res) { code, msg ->
						loadingEnd()
						shortToast(TurmsError.errorMsg(code, msg))
					}
					// A null result means the request failed and the error callback already ran
					if (muted != null) {
						loadingEnd()
						finish()
					}
				}
			}
		}
	}
	
	fun loadingStart() {
		loadingDialog.show()
	}
	
	fun loadingEnd() {
		loadingDialog.dismiss()
	}
	
	/**
	 * GlobalScope is not tied to the activity, so this job is cancelled in onDestroy to keep the
	 * coroutine from touching the dialog or calling finish after destruction.
	 */
	private var job: Job? = null
	
	override fun onDestroy() {
		job?.cancel()
		super.onDestroy()
	}
	
}
