/*
 * Runs the chat screen's toolbar: title, room icon, online count, an announcement bar with a
 * collapsible expanded panel, and an overflow menu whose items depend on the user's group role and
 * on whether the whole room is muted. init must run first to hide the optional views and wire the
 * listeners. setRoomInfo, setMyInfo and onMuteAllChanged then update the toolbar as data arrives.
 * Role and mute state are kept in fields, so whichever of setMyInfo or onMuteAllChanged runs later
 * rebuilds the menu from both.
 */
package com.lib.turms.ui.partChat.helper

import android.text.method.ScrollingMovementMethod
import android.view.MenuItem
import com.lib.turms.R
import com.lib.turms.databinding.ChatActivityChatBinding
import com.lib.turms.ktUtil.appear
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.fade
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ktUtil.getDp
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.isVisible
import com.lib.turms.ktUtil.margin
import com.lib.turms.ktUtil.padding
import com.lib.turms.ktUtil.size
import com.lib.turms.ktUtil.visible
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.partChat.ChatActivity
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import im.turms.client.model.proto.constant.GroupMemberRole

class RoomTitleHelper(
	private val act: ChatActivity,
	private val binding: ChatActivityChatBinding
) {
	private val toolbar = binding.toolbar
	private val txtTitle = binding.toolbarTitle
	private val imgIcon = binding.imgRoomIcon
	private val txtRoomOnline = binding.txtRoomOnline
	private val llTitle = binding.llTitle
	private val flAnno = binding.flAnnouncement
	private val txtAnno = binding.txtAnnouncement
	private val imgAnno = binding.imgAnnouncement
	private val imgAnnoArrow = binding.imgAnnouncementArrow
	private val llAnnoEx = binding.llAnnouncementExpand
	private val txtAnnoEx = binding.txtAnnouncementExpand
	private val imgAnnoEx = binding.imgAnnouncementExpand
	private val imgAnnoArrowEx = binding.imgAnnouncementArrowExpand

	/**
	 * Taken from the launching intent's extras and shown by init until setRoomInfo replaces the
	 * title and icon.
	 */
	private val roomName = act.intent.getStringExtra("name")
	private val roomIcon = act.intent.getStringExtra("icon")
	private var myGroupInfo: RoomMemberBean? = null
	/**
	 * Falls back to MEMBER while no member info is held, so the menu starts without mute entries.
	 */
	private val myGroupRole get() = myGroupInfo?.role ?: GroupMemberRole.MEMBER
	/**
	 * Last mute-until timestamp seen, in milliseconds; 0 until onMuteAllChanged gets a different
	 * value.
	 */
	private var muteTime = 0L
	private var isMuteAll = false

	var onMenuClick : OnTitleMenuClick? = null

	fun init() {
		val width = 32.getDp()
		val height = 32.getDp()
		if (roomName.isNullOrEmpty()) {
			txtTitle.gone()
		} else {
			txtTitle.visible()
			txtTitle.clearI18n()
			txtTitle.text = roomName.orEmpty()
		}
		if (roomIcon.isNullOrEmpty()) {
			imgIcon.gone()
		} else {
			imgIcon.visible()
			imgIcon.setImage(roomIcon, width, height)
		}
		toolbar.setNavigationOnClickListener { act.onBackPressed() }
		flAnno.gone()
		llAnnoEx.gone()
		txtRoomOnline.gone()
		toolbar?.setOnMenuItemClickListener { item -> handleMenuItem(item) }
		// The starting menu matches the member layout; setMyInfo adds the mute entry for owners
		// and managers.
		setMenu(R.string.chat_chatMenuInfo, R.string.chat_chatMenuClearMessage)
		flAnno.click { _ -> showAnnouncementExpand() }
		llAnnoEx.click { _ -> collapseAnnouncement() }
		txtAnnoEx.movementMethod = ScrollingMovementMethod.getInstance()
		imgAnnoArrowEx.click { _ -> collapseAnnouncement() }
	}

	fun showAnnouncementExpand() {
		// line up the expanded announcement's icon and arrow with the collapsed ones
		imgAnnoEx.margin(top = imgAnno.top)
		// The padding copies the collapsed arrow's top offset to both sides, and the height adds
		// twice that offset. For example, an offset of 6px gives a height of 12dp + 12px, which
		// keeps a 12dp arrow centred.
		imgAnnoArrowEx.padding(top = imgAnnoArrow.top, bottom = imgAnnoArrow.top)
		imgAnnoArrowEx.size(height = 12.getDp() + imgAnnoArrow.top * 2)
		llAnnoEx.appear(200L, false)
	}

	fun collapseAnnouncement() {
		llAnnoEx.fade(200L, false)
	}

	/**
	 * Item ids are the string resource ids set in setMenu. Any item returns true, so every click
	 * counts as handled even when onMenuClick is null.
	 */
	private fun handleMenuItem(item: MenuItem): Boolean {
		when (item.itemId) {
			R.string.chat_chatMenuInfo -> {
				onMenuClick?.roomInfo()
			}

			R.string.chat_chatMenuClearMessage -> {
				onMenuClick?.clearMessage()
			}

			R.string.chat_chatMenuMuteRoom -> {
				onMenuClick?.muteAll(true)
			}

			R.string.chat_chatMenuUnmuteRoom -> {
				onMenuClick?.muteAll(false)
			}
		}
		return true
	}

	/**
	 * Returning true tells the activity that closing the expanded announcement used up this back
	 * press.
	 */
	fun onBackPressed(): Boolean {
		if (llAnnoEx.isVisible()) {
			llAnnoEx.gone()
			return true
		}
		return false
	}

	fun onMuteAllChanged(mutedToMs: Long) {
		// A repeated timestamp is ignored. The mute is judged against the current time, so with
		// mutedToMs = now + 60000 an owner gets Unmute, and the expiry is only noticed when
		// another value arrives.
		if (muteTime != mutedToMs) {
			muteTime = mutedToMs
			val mutingAll = mutedToMs > getCurrentTimeStamp()
			if (mutingAll != isMuteAll) {
				isMuteAll = mutingAll
				// For other roles isMuteAll is still updated, so setMyInfo can use it later.
				if (myGroupRole == GroupMemberRole.OWNER || myGroupRole == GroupMemberRole.MANAGER) {
					if (mutingAll) {
						setMenu(
							R.string.chat_chatMenuInfo,
							R.string.chat_chatMenuUnmuteRoom,
							R.string.chat_chatMenuClearMessage
						)
					} else {
						setMenu(
							R.string.chat_chatMenuInfo,
							R.string.chat_chatMenuMuteRoom,
							R.string.chat_chatMenuClearMessage
						)
					}
				}
			}
		}
	}

	fun setAnnouncement(txt: String) {
		txtAnno.text = "$txt "
		txtAnnoEx.text = "$txt "
	}

	/**
	 * Clears the menu and re-adds the items in argument order, each titled by string(id) and
	 * always kept in the overflow.
	 */
	fun setMenu(vararg menuItems: Int) {
		toolbar?.menu?.clear()
		var order = 0
		menuItems.forEach { id ->
			toolbar?.menu?.add(0, id, order++, string(id))?.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
		}
	}

	fun setMyInfo(info: RoomMemberBean?) {
		val role = info?.role ?: GroupMemberRole.MEMBER
		// When the role is unchanged this returns before storing info, so myGroupInfo is only
		// replaced when the role changes.
		if (role == myGroupRole) return
		myGroupInfo = info
		when (role) {
			GroupMemberRole.OWNER, GroupMemberRole.MANAGER -> {
				if (isMuteAll) {
					setMenu(
						R.string.chat_chatMenuInfo,
						R.string.chat_chatMenuUnmuteRoom,
						R.string.chat_chatMenuClearMessage
					)
				} else {
					setMenu(
						R.string.chat_chatMenuInfo,
						R.string.chat_chatMenuMuteRoom,
						R.string.chat_chatMenuClearMessage
					)
				}

			}

			else -> {
				setMenu(
					R.string.chat_chatMenuInfo,
					R.string.chat_chatMenuClearMessage
				)
			}
		}
	}

	fun setRoomInfo(info: RoomBean?) {
		if (info == null) return
		val width = 32.getDp()
		val height = 32.getDp()
		imgIcon.visible()
		imgIcon.setImage(info.imgUrl, width, height)

		txtTitle.visible()
		txtTitle.clearI18n()
		txtTitle.text = info.name.orEmpty()

		// The count is shown only when online is non-null.
		if (info.online != null) {
			txtRoomOnline.visible()
			txtRoomOnline.setContent(info.online.getOrZero().toString())
		} else {
			txtRoomOnline.gone()
		}

		if (info.announcement.isNullOrBlank()) {
			flAnno.gone()
		} else {
			flAnno.visible()
			setAnnouncement(info.announcement.orEmpty())
		}
	}
}
