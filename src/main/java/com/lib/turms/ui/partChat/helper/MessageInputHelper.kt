/*
 * Drives a chat input bar bound onto clInput. It tracks typed text, the emoji and extra panels,
 * reply and mention state, and mute notices, and it turns text, preset, audio, image and video
 * input into MessageBean objects passed to messageInputListener.onMessageSent. Panels switch
 * through the optional InputPanelLayout, so with a null rootLayout the emoji and extra buttons
 * change only their icons. Callers construct it, call init once, then call setMyInfo, setRoomInfo
 * and the mute and close callbacks, each of which re-runs mute. A shared sentTime throttles
 * sending: each successful send records it, and the send button stays disabled until
 * MESSAGE_INTERNAL has passed.
 */
package com.lib.turms.ui.partChat.helper

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager

import com.lib.turms.R
import com.lib.turms.Turms
import com.lib.turms.TurmsUser
import com.lib.turms.databinding.ChatLayoutSendMsgBinding
import com.lib.turms.ktUtil.clearTint
import com.lib.turms.ktUtil.click
import com.lib.turms.ktUtil.disable
import com.lib.turms.ktUtil.doInput
import com.lib.turms.ktUtil.doOnDestroy
import com.lib.turms.ktUtil.enable
import com.lib.turms.ktUtil.getCurrentTimeNano
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ktUtil.getOrZero
import com.lib.turms.ktUtil.gone
import com.lib.turms.ktUtil.hideKeyboard
import com.lib.turms.ktUtil.isAdmin
import com.lib.turms.ktUtil.isVertical
import com.lib.turms.main.util.logE
import com.lib.turms.main.util.logWTF
import com.lib.turms.ktUtil.safeFirst
import com.lib.turms.ktUtil.safeLast
import com.lib.turms.ktUtil.safeSubstring
import com.lib.turms.ktUtil.setMaxLength
import com.lib.turms.ktUtil.shortToast
import com.lib.turms.ktUtil.tint
import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ktUtil.visible
import com.lib.turms.ui.base.ListSelectBottomDialog
import com.lib.turms.ui.i18n.TurmsI18nTextView
import com.lib.turms.ui.i18n.string
import com.lib.turms.ui.partChat.adapter.EmojiAdapter
import com.lib.turms.ui.partChat.adapter.EmojiItemBean
import com.lib.turms.ui.partChat.adapter.RecentlyEmojiAdapter
import com.lib.turms.ui.partGeneral.bean.MessageBean
import com.lib.turms.ui.partGeneral.bean.MessageContentBean
import com.lib.turms.ui.partGeneral.bean.MessagePart
import com.lib.turms.ui.partGeneral.bean.PresetMessageBean
import com.lib.turms.ui.partGeneral.bean.ReplyPart
import com.lib.turms.ui.partGeneral.bean.RoomBean
import com.lib.turms.ui.partGeneral.bean.RoomMemberBean
import com.lib.turms.ui.partGeneral.enum_.MessageType
import com.lib.turms.ui.util.IPickerAction
import com.lib.turms.ui.util.MediaPickerHelper
import com.lib.turms.ui.util.StyleSpan
import com.lib.turms.ui.util.TextSpan
import com.lib.turms.ui.util.UploadPictureUtil
import com.lib.turms.ui.util.UploadFIleUtil
import com.lib.turms.ui.view.keyboard.InputPanelLayout
import com.lib.turms.ui.view.keyboard.base.KeyboardMonitoringLayout
import com.lib.turms.ui.view.spanEditText.MentionSpan
import com.lib.turms.ui.view.spanEditText.MentionText
import com.lib.turms.ui.view.spanEditText.PlainText
import com.lib.turms.ui.view.spanEditText.SpanData

import im.turms.client.model.proto.constant.GroupMemberRole

import java.io.File

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Listens for the keyboard being shown so it can reset the emoji and extra icons. It also receives
 * recorder results so it can upload and send voice messages.
 */
class MessageInputHelper(
    val act: FragmentActivity,
    private val clInput: View,
    private val isPrivateChat: Boolean,
    private val rootLayout: InputPanelLayout? = null
) :
        KeyboardMonitoringLayout.OnKeyboardShownListener, AudioRecorderPanel.OnRecordListener {

    /**
     * Bound lazily from clInput on first access, and every view getter below goes through it, so
     * clInput must hold the ChatLayoutSendMsgBinding layout.
     */
    private val binding: ChatLayoutSendMsgBinding by lazy { bindLayout() }

    /**
     * Created with the activity lifecycle. init registers this helper as its record listener, and
     * showAudioButton attaches it to rootLayout.
     */
    private val audioRecorderPanel = AudioRecorderPanel(act, act.lifecycle)

    /**
     * 录音布局
     */
    private val clSpeak inline get() = binding.clSpeak

    /**
     * 发送音频声浪
     */
    private val wvAudio inline get() = binding.wvAudio

    /**
     *  消息输入
     */
    private val editMessage inline get() = binding.editMessage

    /**
     * 红包、图像、礼物 等
     */
    private val imgExtra inline get() = binding.imgExtra

    private val imgEmoji inline get() = binding.imgEmoji

    /**
     * 语音
     */
    private val imgVoice inline get() = binding.imgVoice

    /**
     *  多功能面板 红包、图像、礼物 等
     */
    private val additionalPenal inline get() = binding.additionalPenal

    /**
     *  引用信息展示
     */
    private val flReply inline get() = binding.clReply

    /**
     *  引用内容
     */
    private val txtReply inline get() = binding.txtReply

    /**
     *  删除回复
     */
    private val imgDeleteReply inline get() = binding.imgDeleteReply

    /**
     *  发送消息
     */
    private val imgSend inline get() = binding.imgSend

    private val llMute inline get() = binding.llMute

    /**
     * 禁言提示
     */
    private val txtMute inline get() = binding.txtMute

    /**
     *  底部功能
     */
    private val flBottom inline get() = binding.flBottom

    /**
     *  点赞
     */
    private val flLike inline get() = binding.flLike

    /**
     * 活动
     */
    private val flActivity inline get() = binding.flActivity

    private val emojiPanel inline get() = binding.emojiPanel

    private val emojiList inline get() = binding.emojiList

    /**
     * 每行表情数量，竖屏7个，横屏4个
     */
    val emojiCount: Int get() = if (act.isVertical()) 7 else 4

    private val emojiAdapter: EmojiAdapter by lazy { EmojiAdapter(act).apply { clickListener = emojiClickListener() } }

    private val recentlyEmojiAdapter: RecentlyEmojiAdapter by lazy { RecentlyEmojiAdapter(act).apply { clickListener = emojiClickListener() } }

    /**
     * emojiAdapter is the only adapter placed in this ConcatAdapter, and setEmojiView's span
     * lookup reads view types from it.
     */
    private val emojiConcatAdapter by lazy { ConcatAdapter(emojiAdapter) }

    /**
     * 在光标处插入表情，光标无效时追加到末尾
     */
    private fun emojiClickListener(): (EmojiItemBean) -> Unit = {
        val selectionStart = editMessage.selectionStart
        val editableText = editMessage.editableText
        if (selectionStart >= 0 && selectionStart <= editableText.length)
            editableText.insert(selectionStart, it.value)
        else
            editableText.append(it.value)
    }

    private val viewAddSymbol inline get() = binding.viewAddSymbol

    private val viewAddPicture inline get() = binding.viewAddPicture

    private val viewAddTradeShare inline get() = binding.viewAddTradeShare

    private val viewAddActivity inline get() = binding.viewAddActivity

    private val viewAddPackages inline get() = binding.viewAddPackages

    private val viewAddPresetMessage inline get() = binding.viewAddPresetMessage

    /**
     * Labels each preset row by its content, showing a null content as an empty row. needSelect
     * and the start/center gravity are fixed here, while the rows themselves come from
     * setPrivateMessages.
     */
    private val bottomPresetMessageDialog: ListSelectBottomDialog<PresetMessageBean> =
            ListSelectBottomDialog<PresetMessageBean>(act) { it.content ?: "" }.apply {
                needSelect = false
                textGravity = Gravity.START or Gravity.CENTER_VERTICAL
            }


    /**
     * 消息内容改变监听，描述 按钮是否可用  是否显示 发送按钮 语音按钮
     */
    private val textChangeListener = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Fires on every change, including the setText("") calls in init and onMessageSent, so
            // msgTyping is not limited to user keystrokes.
            messageInputListener?.msgTyping()
        }

        // Recomputes the send and voice buttons after each edit. onMessageSent also calls it
        // directly after MESSAGE_INTERNAL ms to re-evaluate the buttons once the throttle window
        // has passed.
        override fun afterTextChanged(s: Editable?) {
            // 两次发送消息之间的时间小于 限制时间
            if (abs(getCurrentTimeNano() - sentTime) < MESSAGE_INTERNAL) {
                // Returning here skips both the length toast and the visibility switch, so right
                // after a send the button stays disabled whatever the content.
                imgSend.disable()
                imgSend.tint(R.color.chat_btnDisabled)
                return
            }

            // The toast appears once the text reaches textLimit, for example 400 characters for a
            // member or 800 for a manager.
            if (s?.length.getOrZero() >= textLimit)
                shortToast(string(R.string.chat_chatSendMessageMaxAmount, textLimit.toString()))

            // Whitespace-only text counts as empty. In private chats the voice button swaps places
            // with the send button. In group chats the send button stays visible and is only
            // disabled and greyed.
            if (s?.trim().isNullOrEmpty()) {
                if (isPrivateChat) {
                    imgVoice.visible()
                    imgSend.gone()
                }
                imgSend.disable()
                imgSend.tint(R.color.chat_btnDisabled)
            } else {

                if (isPrivateChat) {
                    imgVoice.gone()
                    imgSend.visible()
                }
                imgSend.enable()
                imgSend.clearTint()
            }
        }

    }

    /**
     * 输入焦点变化，隐藏或显示正确的布局
     */
    private val focusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        inputState(hasFocus)
    }

    /**
     * Null until setMyInfo runs. While it is null the role falls back to MEMBER, so isManager is
     * false and the 400-character limit applies.
     */
    private var myGroupInfo: RoomMemberBean? = null
    private val myGroupRole get() = myGroupInfo?.role ?: GroupMemberRole.MEMBER
    private val isManager inline get() = myGroupRole.isAdmin()
    private val textLimit inline get() = if (isManager) MAX_MSG_LENGTH_ADMIN else MAX_MSG_LENGTH

    /**
     * Room details stored by init and copied into generated messages. roomId stays 0 until init
     * runs.
     */
    private var roomId = 0L
    private var liveId: String? = null
    private var groupIcon: String? = null
    private var groupName: String? = null
    /**
     * Mute end times compared with getCurrentTimeStamp in mute. A value not later than the current
     * time, such as 0, means not muted.
     */
    private var muteUserTime = 0L
    private var muteAllTime = 0L
    private var isImgEnabled = false
    /**
     * Starts true. mute shows the closed-room notice only when this is false, as set through
     * onCloseRoomChanged.
     */
    private var isRoomClose = true
    /**
     * Time of the last preset click let through the dialog's before-click check.
     */
    private var presetMsgSendTime = 0L

    private var canSpeak = false

    /**
     * Reply part built by reply and placed first in text, audio, image and video messages. It is
     * cleared by the delete-reply button.
     */
    private var replyMessage: MessagePart? = null

    /**
     * Only the latest audio upload is kept, because onRecordSuccess cancels the previous job
     * before launching a new one.
     */
    private var uploadJob: Job? = null

    /**
     * Parent job for every image upload coroutine, so the destroy hook cancels all of them
     * together.
     */
    private val imageUploadJobs = Job()

    var messageInputListener: MessageInputListener? = null
    /**
     * Receives the Uri of a video picked in a private chat. Videos are handed to this callback
     * instead of being uploaded by uploadImage.
     */
    var onVideoPick: ((Uri) -> Unit)? = null

    init {
        // The audio upload job and the image uploads are tracked. They are cancelled when the
        // activity is destroyed so they cannot touch views afterwards.
        act.doOnDestroy {
            uploadJob?.cancel(null)
            imageUploadJobs.cancel(null)
        }
    }

    /**
     * Shows the recording layout and attaches the recorder to rootLayout, appending each value it
     * reports to wvAudio. It then closes any open panel.
     */
    private fun showAudioButton() {
        clSpeak.visible()

        audioRecorderPanel.attach(rootLayout) {
            wvAudio.addData(it)
        }

        hidePanel()
    }

    /**
     * Hides the recording layout and clears wvAudio, so the next recording starts from an empty
     * view.
     */
    private fun hideAudioButton() {
        clSpeak.gone()
        wvAudio.clear()
    }

    /**
     * Applies the role-based length limit, the preset list for the role and the mute notices, all
     * of which depend on member. Call it after init, because init resets the max length to
     * MAX_MSG_LENGTH.
     */
    fun setMyInfo(member: RoomMemberBean?) {
        myGroupInfo = member

        editMessage.setMaxLength(textLimit)
        setPrivateMessages(member?.role)

        mute()
    }

    /**
     * Only an imgUploadEnabled above 0 turns image upload on, and mute is re-run to refresh the
     * notices.
     */
    fun setRoomInfo(info: RoomBean) {
        isImgEnabled = info.imgUploadEnabled > 0L
        mute()
    }

    /**
     * The preset entry in the extra panel shows only when the role has at least one preset
     * message.
     */
    fun setPrivateMessages(role: GroupMemberRole?) {
        val list = TurmsUser.getPresetMessages(role)
        viewAddPresetMessage.root.isVisible = list.isNotEmpty()
        bottomPresetMessageDialog.setList(list)
    }


    fun onAdminState(isAdmin: Boolean) {
        // For non-admins, trade share and activity become INVISIBLE, keeping their space in the
        // panel. Packages is GONE unless the user is an admin in a group chat.
        viewAddTradeShare.root.visibility = if (!isAdmin) View.INVISIBLE else View.VISIBLE
        viewAddActivity.root.visibility = if (isAdmin) View.VISIBLE else View.INVISIBLE
        viewAddPackages.root.visibility = if (isAdmin && !isPrivateChat) View.VISIBLE else View.GONE

    }

    /**
     * emojiCount depends on orientation, so the grid layout manager is rebuilt with the new column
     * count before the adapter is refreshed.
     */
    fun onConfigurationChanged() {
        setEmojiView()
        emojiConcatAdapter.notifyDataSetChanged()
    }

    /**
     * Wires the listeners and clears the input. Calling it again adds a second TextWatcher,
     * because addTextChangedListener appends rather than replaces.
     */
    fun init(
        roomId: Long,
        liveId: String? = null,
        groupIcon: String? = null,
        groupName: String? = null
    ) {
        this.roomId = roomId
        this.liveId = liveId
        this.groupIcon = groupIcon
        this.groupName = groupName
        txtMute.gone()
        clSpeak.gone()

        // The voice button exists only in private chats, and speakClick returns early otherwise.
        imgVoice.isVisible = isPrivateChat

        editMessage.addTextChangedListener(textChangeListener)

        editMessage.onFocusChangeListener = focusChangeListener
        editMessage.setText("")
        // Starts at the member limit. setMyInfo raises it to 800 for managers.
        editMessage.setMaxLength(MAX_MSG_LENGTH)

        // 输入框为空时按删除键，取消引用回复
        editMessage.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && editMessage.text.isNullOrEmpty())
                imgDeleteReply.callOnClick()
            // Returning false lets the edit text still handle the key, so a delete on non-empty
            // text behaves normally.
            false
        }

        imgSend.click { sendClick() }
        imgVoice.click { speakClick() }

        editMessage.hideKeyboard()
        editMessage.hint = string(R.string.chat_chatMessageHint)
        // Clears both the stored reply part and its preview. onMessageSent and the empty-input
        // delete key reuse this handler through callOnClick.
        imgDeleteReply.click {
            replyMessage = null
            txtReply.text = null
            flReply.gone()
        }

        // Each extra-panel entry is an included layout with the same two child ids, filled here
        // with its own title and icon.
        val pictureContainer = viewAddPicture.root
        pictureContainer.findViewById<TurmsI18nTextView>(R.id.txtTypeTitle)
                .setI18nRes(R.string.chat_sendPicture)
        pictureContainer.findViewById<ImageView>(R.id.imgType)
                .setImageResource(R.mipmap.chat_icon_picture)

        val symbolContainer = viewAddSymbol.root
        symbolContainer.findViewById<TurmsI18nTextView>(R.id.txtTypeTitle)
                .setI18nRes(R.string.chat_sendSymbol)
        symbolContainer.findViewById<ImageView>(R.id.imgType)
                .setImageResource(R.mipmap.chat_icon_symbol)

        val tradeShareContainer = viewAddTradeShare.root
        tradeShareContainer.findViewById<TurmsI18nTextView>(R.id.txtTypeTitle)
                .setI18nRes(R.string.chat_tradeShare)
        tradeShareContainer.findViewById<ImageView>(R.id.imgType)
                .setImageResource(R.mipmap.chat_icon_trade_share)

        val activityContainer = viewAddActivity.root
        activityContainer.findViewById<TurmsI18nTextView>(R.id.txtTypeTitle)
                .setI18nRes(R.string.chat_recharge)
        activityContainer.findViewById<ImageView>(R.id.imgType)
                .setImageResource(R.mipmap.chat_icon_recharge)

        val packagesContainer = viewAddPackages.root
        packagesContainer.findViewById<TurmsI18nTextView>(R.id.txtTypeTitle)
                .setI18nRes(R.string.chat_packages)
        packagesContainer.findViewById<ImageView>(R.id.imgType)
                .setImageResource(R.mipmap.chat_icon_packages)

        val presetMessageContainer = viewAddPresetMessage.root
        presetMessageContainer.findViewById<TurmsI18nTextView>(R.id.txtTypeTitle)
                .setI18nRes(R.string.chat_sendPresetMessage)
        presetMessageContainer.findViewById<ImageView>(R.id.imgType)
                .setImageResource(R.mipmap.chat_icon_preset_msg)

        viewAddPicture.root.click { onPickerClick() }
        viewAddSymbol.root.click { onSymbolClick() }
        viewAddTradeShare.root.click { onTradeShareClick() }
        viewAddActivity.root.click { onActivityClick() }
        viewAddPackages.root.click { onPackagesClick() }
        imgExtra.click { onAdditionalClick() }
        viewAddPresetMessage.root.apply {
            click { onPresetMessageClick() }
            // Hidden until setPrivateMessages finds presets for the role.
            visibility = View.GONE
        }

        // 两次发送预设消息之间的时间小于限制时间时拦截点击
        bottomPresetMessageDialog.setBeforeClickListener { _, _ ->
            if (getCurrentTimeNano() - presetMsgSendTime < MESSAGE_INTERNAL)
                // Returning true blocks the click. Only clicks that pass update presetMsgSendTime,
                // so taps closer together than MESSAGE_INTERNAL are dropped.
                return@setBeforeClickListener true
            presetMsgSendTime = getCurrentTimeNano()
            false
        }

        // A chosen preset goes out as a plain text message with one text part and no reply. Unlike
        // sendClick it does not call onMessageSent, so the typed text, the reply and sentTime stay
        // as they are.
        bottomPresetMessageDialog.setOnResultListener { bean, _ ->
            val message = MessageBean(
                roomId,
                null,
                TurmsUser.account,
                MessageContentBean(
                    TurmsUser.name,
                    TurmsUser.icon,
                    TurmsUser.vipLevel,
                    MessageType.Text.type,
                    listOf(MessagePart.text(bean?.content ?: ""))
                ),
                getCurrentTimeStamp(),
                !isPrivateChat
            )
            messageInputListener?.onMessageSent(message)
        }
        setEmojiView()
        imgEmoji.click { onEmojiClick() }
        binding.emojiDelete.click {
            // Sends down and up DEL events straight to the edit text, so the view deletes at the
            // cursor as it would for a backspace key.
            val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
            val event2 = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
            editMessage.onKeyDown(KeyEvent.KEYCODE_DEL, event)
            editMessage.onKeyUp(KeyEvent.KEYCODE_DEL, event2)
        }
        // With a null rootLayout no keyboard listener is registered, and onKeyboardShown is never
        // called.
        rootLayout?.addOnKeyboardShownListener(this)


        flActivity.click { onInputActivityClick() }

        // Like is offered only in group chats. In private chats inputState toggles the voice
        // button in that place instead.
        flLike.isVisible = !isPrivateChat
        flLike.click { onInputLike() }

        audioRecorderPanel.setRecordListener(this)
    }

    fun inputGone(gone: Boolean) {
        clInput.isGone = gone
    }

    /**
     * Adds a mention span for the message author, using an empty name for a null name and 0 for a
     * null id. After 200 ms it runs doInput on the edit text.
     */
    fun mention(bean: MessageBean) {
        val user = MentionText(bean.userName ?: "", bean.userIcon, bean.userId.getOrZero())
        val mention = MentionSpan(user, editMessage)
        editMessage.addSpan(mention)
        editMessage.postDelayed({ editMessage.doInput() }, 200)
    }

    @SuppressLint("SetTextI18n")
    fun reply(bean: MessageBean) {


        // Images and activity messages are summarised as [photo]. For other types, tabs and line
        // breaks become spaces so the reply text stays on one line.
        val temp = when (bean.type) {
            MessageType.Image, MessageType.Activity -> "[photo]"
            else -> bean.plainMsg?.replace(Regex("\t|\r|\n"), " ")
        }

        // Cuts to 20 code points plus an ellipsis when the UTF-16 length exceeds 20. For example,
        // a 30-character ASCII text keeps its first 20 characters and gains an ellipsis. The
        // stored part uses this short text, while the preview below shows the full temp.
        val replyMessageContent =
                if (temp?.length.getOrZero() > 20) temp.utf8Substring(0, 20) + "…" else temp

        val msgPart = MessagePart.reply(
            replyMessageContent,
            bean.userId,
            bean.userName,
            bean.messageId
        )

        replyMessage = msgPart

        flReply.visible()

        val part = ReplyPart(msgPart)

        val span = TextSpan.builder()

        // A missing sender name shows the localised unknown-user label, styled differently from a
        // real name.
        if (part.getReplyUserName().isNullOrEmpty()) {
            span.add(string(R.string.chat_unknownUser), StyleSpan(false, true))
        } else
            span.add(part.getReplyUserName() ?: "", StyleSpan(true))
        span.add("\n")

        // The preview's second line is the untruncated text, or the localised image label for
        // images and activities.
        when (bean.type) {
            MessageType.Image, MessageType.Activity -> {
                span.add(string(R.string.chat_msgImage))
            }
            else -> span.add(temp ?: "")
        }

        txtReply.text = span.build()

        editMessage.postDelayed({ editMessage.doInput() }, 200)
    }

    /**
     * This setter and the two mute setters below each store their value and re-run mute, so the
     * notice updates at once.
     */
    fun onCloseRoomChanged(isRoomClose: Boolean) {
        this.isRoomClose = isRoomClose
        mute()
    }

    fun onMuteUserChanged(muteTime: Long) {
        this.muteUserTime = muteTime
        mute()
    }

    fun onMuteAllChanged(muteTime: Long) {
        this.muteAllTime = muteTime
        mute()
    }

    /**
     * 隐藏所有输入框
     */
    fun hidePanel() {
        // Both toggle buttons return to their closed look before the panels are hidden, matching
        // onKeyboardShown.
        imgExtra.rotation = 0f
        imgEmoji.setImageResource(R.drawable.chat_icon_emoji)
        rootLayout?.hideAttachedInput(true)
        rootLayout?.hideCurrentInput(editMessage)
    }

    /**
     * Once the keyboard shows, the toggle buttons are reset to their closed look.
     */
    override fun onKeyboardShown() {
        imgEmoji.setImageResource(R.drawable.chat_icon_emoji)

        imgExtra.apply { rotation = 0f }
    }

    fun onAdditionalClick() {
        // Toggles the extra panel. If it is the current input, the keyboard returns and the icon
        // rotates back to 0. Otherwise the panel opens, the icon turns 45 degrees and the emoji
        // icon is reset.
        if (rootLayout?.currentInput == additionalPenal) {
            imgExtra.rotation = 0f
            rootLayout?.showKeyboard(editMessage)
        } else {
            imgExtra.rotation = 45f
            imgEmoji.setImageResource(R.drawable.chat_icon_emoji)
            rootLayout?.show(editMessage, additionalPenal)
        }
    }

    fun onEmojiClick() {
        // Same toggle for the emoji panel. The icon shows a keyboard while the panel is open, and
        // tapping it again returns to typing.
        if (rootLayout?.currentInput == emojiPanel) {
            imgEmoji.setImageResource(R.drawable.chat_icon_emoji)
            rootLayout?.showKeyboard(editMessage)
        } else {
            imgEmoji.setImageResource(R.drawable.chat_icon_keyboard)

            imgExtra.rotation = 0f
            rootLayout?.show(editMessage, emojiPanel)
        }
    }

    private fun setEmojiView() {
        emojiList.layoutManager =
                GridLayoutManager(act, emojiCount).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // Items of view type 1 take one column, and any other type spans the
                            // full row. In portrait that gives 7 emoji per row, while other items
                            // fill all 7 columns.
                            return if (emojiConcatAdapter.getItemViewType(position) == 1)
                                1
                            else
                                emojiCount
                        }

                    }
                }
        emojiList.adapter = emojiConcatAdapter
    }

    fun sendClick() {

        // Whitespace-only input is rejected with a toast before any message is built.
        if (editMessage.text?.toString()?.trim().isNullOrEmpty())
            shortToast(R.string.chat_messageCannotBeEmpty)
        else {
            val message = generateContent() ?: return
            messageInputListener?.onMessageSent(message)
            onMessageSent()
        }
    }

    /**
     * 消息发送成功
     */
    fun onMessageSent() {
        // Records the send time before clearing, so the afterTextChanged triggered by setText
        // falls inside the throttle window and disables the send button.
        sentTime = getCurrentTimeNano()
        editMessage.setText("")
        imgDeleteReply.callOnClick()
        // Re-runs afterTextChanged once the window has passed, restoring the buttons for whatever
        // text is there then. postDelayed takes milliseconds.
        clInput.postDelayed({ textChangeListener.afterTextChanged(editMessage.text) }, MESSAGE_INTERNAL)
    }

    private fun speakClick() {
        if (!isPrivateChat) return

        // Before Android M, permissions are granted at install, so the panel opens at once. On M
        // and later, a missing RECORD_AUDIO permission is requested with code 100, and the panel
        // is not shown on that tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val checkCallingOrSelfPermission =
                    act.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO)
            if (checkCallingOrSelfPermission != PackageManager.PERMISSION_GRANTED)
                act.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 100)
            else {
                showAudioButton()
                canSpeak = !canSpeak
            }
        } else {
            showAudioButton()
            canSpeak = !canSpeak
        }
    }

    /**
     * This handler and the other single-line click handlers below only forward to
     * messageInputListener, so they do nothing when no listener is set.
     */
    fun onTradeShareClick() {
        messageInputListener?.onTradeShare()
    }

    fun onInputActivityClick() {
        messageInputListener?.onInputActivity()
    }

    fun onPresetMessageClick() {
        messageInputListener?.onPresetMessage()
        // Besides notifying the listener, it opens the preset dialog itself under the tag
        // presetMessage.
        bottomPresetMessageDialog.show(act.supportFragmentManager, "presetMessage")
    }

    fun onInputLike() {
        messageInputListener?.onInputLike()
    }

    fun onActivityClick() {
        messageInputListener?.onActivity()
    }

    fun onPackagesClick() {
        messageInputListener?.onPackages()
    }

    fun onSymbolClick() {
        messageInputListener?.onSelectSymbol()
    }



    /**
     * Driven by the edit text's focus. While focused, the activity and like or voice buttons hide
     * and send shows. On losing focus the reverse happens.
     */
    private fun inputState(isSend: Boolean) {
        if (isSend) {
            flActivity.gone()
            if (!isPrivateChat) flLike.gone() else imgVoice.gone()
            imgSend.visible()
        } else {
            flActivity.visible()
            if (!isPrivateChat) flLike.visible() else imgVoice.visible()
            imgSend.gone()
        }
    }

    private fun mute() {
        // Branch order sets precedence: first isLogin, which is true when Turms.token is null or
        // empty, then a user mute, then mute-all except for managers, then isRoomClose being
        // false. For example, both mute times in the future show the user-mute text. Only when no
        // branch matches is llMute shown and the notice hidden.
        val isLogin: Boolean = Turms.token.isNullOrEmpty()
        val isMuteUser: Boolean = muteUserTime > getCurrentTimeStamp()
        val isMuteAll: Boolean = muteAllTime > getCurrentTimeStamp()

        when {
            isLogin -> {
                llMute.gone()
                txtMute.visible()
                txtMute.setI18nRes(R.string.chat_muteUnLogin)
            }
            isMuteUser -> {
                llMute.gone()
                txtMute.visible()
                txtMute.setI18nRes(R.string.chat_muteUser)
            }
            isMuteAll && !isManager -> {
                llMute.gone()
                txtMute.visible()
                txtMute.setI18nRes(R.string.chat_muteAll)
            }
            !isRoomClose -> {
                llMute.gone()
                txtMute.visible()
                txtMute.setI18nRes(R.string.chat_closeRoom)
            }
            else -> {
                llMute.visible()
                txtMute.gone()
            }
        }
    }

    private fun bindLayout() = ChatLayoutSendMsgBinding.bind(clInput)

    private var sentTime: Long = 0

    /**
     * Type 0 spans become text parts, and type 1 spans become mention parts carrying 1 when the
     * sender is a manager and 0 otherwise. Any other span type is dropped. The casts rely on each
     * type number matching its span class.
     */
    private fun mapToMessagePart(v: SpanData): MessagePart? =
            when (v.type) {
                0 -> MessagePart.text((v as PlainText).text)
                1 -> MessagePart.mention(
                    (v as MentionText).text,
                    v.userId,
                    if (isManager) 1 else 0
                )
                else -> null
            }

    private fun generateContent(): MessageBean? {
        // Null when the edit text returns no span data. In that case no reply is added, and the
        // message carries a null part list.
        val list = editMessage.getTextWithData()?.mapNotNull(::mapToMessagePart)?.toMutableList()
        try {
            // Leading whitespace is trimmed from the first part and trailing whitespace from the
            // last. For example, a single part "  hi " becomes "hi". Failures are logged, and the
            // untrimmed text is kept.
            list.safeFirst()?.let { it.contentString = it.contentString?.trimStart() }
        } catch (e: Exception) {
            e.logE
        }
        try {
            list.safeLast()?.let { it.contentString = it.contentString?.trimEnd() }
        } catch (e: Exception) {
            e.logE
        }

        val reply = replyMessage
        // The reply is inserted at index 0, after trimming, so it never loses whitespace itself.
        if (reply != null && list != null) list.add(0, reply)

        val bean = MessageBean(
            roomId,
            null,
            TurmsUser.account,
            null,
            getCurrentTimeStamp(),
            !isPrivateChat
        )
        // Any part of type 1 marks the whole message as TextMention, otherwise it is Text.
        val mentionPart = list?.find { it.type == 1 }
        bean.message = MessageContentBean(
            TurmsUser.name,
            TurmsUser.icon,
            TurmsUser.vipLevel,
            if (mentionPart != null) MessageType.TextMention.type else MessageType.Text.type,
            list,
            liveId,
            groupIcon,
            groupName,
            roomId.toString()
        )
        return bean
    }


    /**
     * Like the image and video builders below, it puts the reply first and then one media part.
     * Audio parts are labelled aac.
     */
    private fun generateAudioContent(url: String?, size: Long?, duration: Long?): MessageBean {
        val list = ArrayList<MessagePart>()
        replyMessage?.let { list.add(it) }
        list.add(MessagePart.audio(url, duration, size, "aac"))
        return MessageBean(
            roomId,
            null,
            TurmsUser.account,
            MessageContentBean(TurmsUser.name, TurmsUser.icon, TurmsUser.vipLevel, MessageType.Audio.type, list),
            getCurrentTimeStamp(),
            !isPrivateChat
        )
    }

    private fun generateImageContent(url: String?, width: Int?, height: Int?): MessageBean {
        val list = ArrayList<MessagePart>()
        replyMessage?.let { list.add(it) }
        list.add(MessagePart.image(url, width, height))
        return MessageBean(
            roomId,
            null,
            TurmsUser.account,
            MessageContentBean(TurmsUser.name, TurmsUser.icon, TurmsUser.vipLevel, MessageType.Image.type, list),
            getCurrentTimeStamp(),
            !isPrivateChat
        )

    }

    /**
     * Public so a video picked elsewhere can be turned into a message. The file-name field takes
     * the last path segment of videoLocalUrl.
     */
    fun generateVideoContent(videoLocalUrl: String?, thumbLocalUrl: String?, duration: Long?, size: Long?, width: Int?, height: Int?, flag: Long?): MessageBean {
        val list = ArrayList<MessagePart>()
        replyMessage?.let { list.add(it) }
        list.add(MessagePart.video(videoLocalUrl, videoLocalUrl?.let { File(it) }?.name, thumbLocalUrl, duration, size, width, height, flag))
        return MessageBean(
            roomId,
            null,
            TurmsUser.account,
            MessageContentBean(TurmsUser.name, TurmsUser.icon, TurmsUser.vipLevel, MessageType.Video.type, list),
            getCurrentTimeStamp(),
            !isPrivateChat
        )
    }

    // 发送语音结束时调用
    override fun onRecordSuccess(audioFile: String?, duration: Long) {
        "=================onRecordSuccess===================".logWTF
        "audioFile: $audioFile".logWTF
        "duration: $duration".logWTF
        "=================onRecordSuccess===================".logWTF

        // A null path only hides the recording layout. A path to a missing file returns at once
        // without uploading.
        if (audioFile != null) {
            if (!File(audioFile).exists()) return
            uploadJob?.cancel(null)
            // Runs on the main thread and waits for uploadFile inside the coroutine. A null result
            // ends with a failure toast and no message.
            uploadJob = GlobalScope.launch(Dispatchers.Main) {
                val info = UploadFIleUtil.uploadFile(audioFile)
                if (info == null) {
                    shortToast(R.string.chat_chatSendMessageFailed)
                    return@launch
                }
                val messageBean = generateAudioContent(info.path, info.size, duration)
                messageInputListener?.onMessageSent(messageBean)

                // sentTime is set here and again inside onMessageSent, which also clears the typed
                // text and the reply.
                sentTime = getCurrentTimeNano()

                onMessageSent()
            }
        }

        // Runs right after the upload is launched, so the recording layout closes before the
        // upload finishes.
        hideAudioButton()
    }

    override fun onRecordStateChanged(state: AudioRecorderPanel.RecordState?) {
        "=================onRecordStateChanged===================".logWTF
        "state: $state".logWTF
        "=================onRecordStateChanged===================".logWTF
    }

    /**
     * A failed recording only closes the recording layout, and nothing is sent.
     */
    override fun onRecordFail(reason: String?) {
        hideAudioButton()
    }


    /**
     * Cuts by code points rather than UTF-16 units, so a surrogate pair is never split. An offset
     * past the text falls back to 0 for start and to length for end. For example, end 20 on a
     * 5-code-point text returns the whole text.
     */
    fun String?.utf8Substring(start: Int, end: Int): String? {
        if (this == null)
            return null
        val startIndex = try {
            offsetByCodePoints(0, start)
        } catch (e: Exception) {
            0
        }
        val endIndex = try {
            offsetByCodePoints(0, end)
        } catch (e: Exception) {
            length
        }
        return safeSubstring(startIndex, endIndex)
    }

    private fun uploadImage(path: String?) {
        // Joins imageUploadJobs so the destroy hook cancels it. onLoading(true) is matched by
        // onLoading(false) on both the failure and the success path.
        GlobalScope.launch(Dispatchers.Main + imageUploadJobs) {
            messageInputListener?.onLoading(true)
            val info = UploadPictureUtil.uploadPicture(path)
            if (info == null) {
                messageInputListener?.onLoading(false)
                shortToast(R.string.chat_chatSendMessageFailed)
                return@launch
            }
            val messageBean = generateImageContent(info.path, info.width, info.height)
            messageInputListener?.onLoading(false)
            messageInputListener?.onMessageSent(messageBean)
            sentTime = getCurrentTimeNano()
            onMessageSent()
            // Runs only after a successful upload and send.
            Turms.liveChatroomShareImage?.invoke()
        }
    }

    /**
     * Only the first path is used. It returns true for an empty list and false once a path has
     * been handed on. Private chats go through type detection so videos reach onVideoPick, while
     * group chats upload the path as an image.
     */
    fun dealPaths(paths: List<String>): Boolean {
        val path = paths.safeFirst() ?: return true
        if (isPrivateChat) {
            try {
                val dataUri = Uri.parse(path)
                onMediaChoose(MediaPickerHelper.getFileTypeFromUrl(path), dataUri)
            } catch (e: Exception) {
                e.logE
            }
        } else {
            uploadImage(path)
        }
        return false
    }

    /**
     * 从相册或者相机返回图片或者视频
     */
    private fun onMediaChoose(type: MediaPickerHelper.MediaFileType?, dataUri: Uri?) {
        // A null Uri is ignored. Images are resolved to a file path and uploaded, videos go to
        // onVideoPick, and any other type shows the failure toast.
        when {
            dataUri == null -> {
            }
            type == MediaPickerHelper.MediaFileType.Image -> {
                //图片
                val path = MediaPickerHelper.getRealPathFromURI(act, dataUri)
                uploadImage(path)
            }
            type == MediaPickerHelper.MediaFileType.Video -> {
                //视频
                onVideoPick?.invoke(dataUri)
            }
            else -> {
                shortToast(R.string.chat_chatSendMessageFailed)
            }
        }
    }

    fun onPickerClick() {
        // The picker opens only when the hosting activity implements IPickerAction.
        if (act is IPickerAction) {
            act.clickType()
        }
    }


    /**
     * The two lengths are the input limits for members and managers. MESSAGE_INTERNAL is the send
     * throttle and also the postDelayed delay in milliseconds.
     */
    companion object {
        /**
         * 消息输入框最大容纳长度
         */
        const val MAX_MSG_LENGTH = 400

        /**
         * 管理员消息输入框最大容纳长度
         */
        const val MAX_MSG_LENGTH_ADMIN = 800

        /**
         * 发送消息时间间隔
         */
        const val MESSAGE_INTERNAL = 1000L
    }
}
