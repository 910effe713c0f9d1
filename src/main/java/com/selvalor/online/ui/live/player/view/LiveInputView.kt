/*
 * A LinearLayout input bar for live-room chat. Its constructor inflates the binding, and setup
 * wires the text watcher, the focus listener, the click actions for send, menu, activity, like and
 * emoji, the like helper and the keyboard listener. Each edit runs afterTextChanged, which trims
 * text that is too long, swaps the side icons for the send button, and posts updateHeight to size
 * the field from its line count. setMuted, setRoomClosed and startCooldown switch whether the
 * field can be edited. setup must run before anything reads likeHelper, because that lateinit
 * field is assigned only there.
 */
package com.selvalor.online.ui.live.player.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.lib.turms.ui.partChat.adapter.EmojiAdapter
import app.ui.actions.ActionHandler
import com.selvalor.online.utils.ToastUtils
import app.util.view.isTrue
import app.util.view.setClick
import app.util.view.setGone
import app.util.view.ViewExtensions
import app.util.view.show
import app.util2.AppUtils
import com.selvalor.libframework.extraFunction.value.getColor3
import com.selvalor.libframework.extraFunction.value.getDrawable
import app.chatroom.ui.SwitchFunction0
import com.selvalor.online.R
import com.selvalor.online.databinding.ViewLiveInputBinding
import com.selvalor.online.ui.live.helper.LiveClickAction
import com.selvalor.online.ui.live.player.activity.LivePlayerActivity
import com.selvalor.online.utils.extra.getStringById
import com.fasterxml.jackson.annotation.getFormattedString
import com.lib.turms.ui.partChat.helper.ChatroomLikeHelper
import com.lib.turms.ui.view.DivergeView
import com.lib.turms.ui.view.keyboard.InputPanelLayout
import com.lib.turms.ui.view.keyboard.base.KeyboardMonitoringLayout
import io.reactivex.internal.observers.size
import io.reactivex.internal.observers.intValue
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), KeyboardMonitoringLayout.OnKeyboardShownListener {

    /**
     * attachToParent is true, so the layout's children become children of this LinearLayout during
     * construction.
     */
    @JvmField
    internal val binding = ViewLiveInputBinding.inflate(LayoutInflater.from(context), this, true)

    // 输入事件监听器
    var liveInputListener: LiveInputListener? = null
    /**
     * Stays null until setup copies maxMsgLength into it; afterTextChanged reads it through
     * intValue().
     */
    private var maxMessageLength: Int? = null
    /**
     * Int.MAX_VALUE acts as "no cap": updateHeight then keeps the desired height unchanged.
     */
    internal var maxInputHeight: Int = Int.MAX_VALUE
    /**
     * Assigned only in setup, so reading it before setup throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var likeHelper: ChatroomLikeHelper
    /**
     * Reset to false by resetInputPanel and onKeyboardShown, and each of them also restores the
     * emoji icon.
     */
    var emojiPanelShown: Boolean = false
    internal var inputPanel: InputPanelLayout? = null
    /**
     * Runs on the main thread, so startCooldown can touch views directly; onDetachedFromWindow
     * cancels it, and launches made after that never run.
     */
    private val scope = MainScope()
    /**
     * lazy builds a single adapter on first access in setup; emoji taps go to LiveInputClickAction
     * with code 0.
     */
    private val emojiConcatAdapter by lazy {
        ConcatAdapter(
            EmojiAdapter(context, true).apply { clickListener = LiveInputClickAction(this@LiveInputView, 0) }
        )
    }

    // 输入框样式与文字变化监听器
    private val textChangeListener = object : TextWatcher {

        //输入框文字变化前
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        //输入框文字变化中
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        //输入框文字变化后
        override fun afterTextChanged(s: Editable?) {
            val editText = binding.editMessage
            val length = s?.length ?: 0
            val maxLength = maxMessageLength.intValue()

            // Example with a maximum of 50: a paste that makes the length 60 deletes characters 50
            // to 59 and puts the cursor at 50. The delete fires this watcher again with length 50,
            // and that nested pass updates the icons and height, which is why this pass returns
            // early.
            if (length > maxLength) {
                // 超过最大长度，直接给提示并裁剪输入
                ToastUtils.showToast(
                    getFormattedString(
                        R.string.live_max_msg_length,
                        maxLength.toString()
                    )
                )
                s?.delete(maxLength, length)
                editText.setSelection(maxLength)
                return
            }
            // Text made only of whitespace counts as empty, so spaces alone keep the send button
            // hidden and disabled.
            val hasContent = !s?.trim().isNullOrEmpty()

            if (hasContent) {
                binding.ivActivity.setGone()
                binding.ivLike.setGone()
                binding.ivMenu.setGone()
                binding.flSend.show()
            } else {
                binding.ivActivity.show()
                binding.ivLike.show()
                binding.ivMenu.show()
                binding.flSend.setGone()
            }
            setSendButtonEnabled(hasContent)

            // Posted so that lineCount reflects the new text after layout; reading it right away
            // can return the old count.
            editText.post { updateHeight() }
        }
    }

    // 重置输入
    fun resetInputPanel() {
        // Clears the emoji state, hides the soft keyboard, then asks the panel to hide both the
        // attached input and the current input for the edit text.
        emojiPanelShown = false
        AppUtils.hideKeyboard(binding.editMessage)
        binding.imgEmoji.setImageResource(R.drawable.ic_live_emoji)
        inputPanel?.hideAttachedInput(true)
        inputPanel?.hideCurrentInput(binding.editMessage)
    }

    // 根据禁言状态更新输入框 UI（是否可编辑、背景和提示文本）
    fun setMuted(isMuted: Boolean) {
        // All four flags change together, so a muted field can get neither touch focus nor key
        // focus and stays disabled.
        binding.editMessage.apply {
            isFocusableInTouchMode = !isMuted
            isClickable = !isMuted
            isFocusable = !isMuted
            isEnabled = !isMuted
            background = getDrawable(if (isMuted) R.drawable.shape_white30_radius50 else R.drawable.shape_white10_radius50, this)
            hint = getStringById(if (isMuted) R.string.live_muted_hint else R.string.live_input_hint)
        }
    }

    // 房间已结束：禁用输入并显示关播提示
    fun setRoomClosed() {
        // Applies the same flags and background as setMuted(true), but with the room-closed hint.
        binding.editMessage.apply {
            isFocusableInTouchMode = false
            isClickable = false
            isFocusable = false
            isEnabled = false
            background = getDrawable(R.drawable.shape_white30_radius50, this)
            hint = getStringById(R.string.live_room_close_hint)
        }
    }

    fun setup(
        ctx: LivePlayerActivity,
        roomId: Int?,
        divergeViewLike: DivergeView,
        rootLayout: InputPanelLayout,
        isMuted: Boolean?,
        status: Int?,
        styleId: Int?,
        maxMsgLength: Int?,
        openMenu: SwitchFunction0?,
    ) {
        // Kept for resetInputPanel, which hides panel inputs through it.
        this.inputPanel = rootLayout
        //设置禁言
        setMuted(isMuted.isTrue())
        //设置断开连接
        if (status.intValue() == 2) setRoomClosed()

        val emojiList = binding.emojiList

        //文字变化监听
        binding.editMessage.addTextChangedListener(textChangeListener)
        //文字焦点变化监听
        binding.editMessage.onFocusChangeListener = LiveInputFocusListener(binding, ctx, roomId, this)

        // 输入框
        binding.editMessage.setText("")
        maxMessageLength = maxMsgLength
        AppUtils.hideKeyboard(binding.editMessage)

        // 发送按钮
        binding.stvSend.text = getStringById(R.string.send)
        // Send starts disabled to match the empty field.
        setSendButtonEnabled(false)
        ViewExtensions.setClick(
            binding.flSend,
            LiveClickAction(ctx, roomId, this, binding, styleId, 1)
        ) // 发送消息

        // 更多菜单
        binding.ivMenu.setClick(ActionHandler(openMenu, 15))

        // 活动
        binding.ivActivity.setClick(LiveViewActionHandler(5, ctx, roomId))

        // 点赞
        binding.ivLike.setClick(LiveInputClickAction(this, 1))

        //表情
        emojiList.layoutManager = GridLayoutManager(ctx, 7)
        emojiList.adapter = emojiConcatAdapter
        emojiList.show()

        //表情显示
        ViewExtensions.setClick(
            binding.imgEmoji,
            LiveInputClickAction(this, 2)
        )

        //表情删除
        binding.emojiDelete.setClick(ActionHandler(binding, 14))

        // Created after the click actions are set, from the activity and the DivergeView passed
        // in.
        likeHelper = ChatroomLikeHelper(ctx, divergeViewLike)
        likeHelper.init()
        // Makes onKeyboardShown run whenever the root layout reports the keyboard.
        rootLayout.addOnKeyboardShownListener(this)
    }

    /**
     * 输入框高度调节
     */
    fun updateHeight() {
        val editText = binding.editMessage
        // Example: 3 lines give 3*20+14 = 74 before .size. Zero lines are treated as 1, which
        // gives 34. A set maxInputHeight caps the result at maxInputHeight minus 24.size, but
        // never below 34.size.
        val singleLineHeight = 20  // 单行高度
        val padding = 14          // 内边距

        // From two lines up, the field uses the shape with the smaller radius instead of the pill
        // shape.
        editText.background =
            if (editText.lineCount >= 2) getDrawable(R.drawable.shape_white10_radius12, editText) else getDrawable(
                R.drawable.shape_white10_radius50, editText
            )

        val lineCount = editText.lineCount

        // 高度 = 文本行数 × 单行高度 + 上下padding
        val desiredHeight = ((lineCount.coerceAtLeast(1) * singleLineHeight) + padding).size

        // 限制最大高度为 maxHeight
        val finalHeight = desiredHeight.coerceAtMost(
            if (maxInputHeight == Int.MAX_VALUE) desiredHeight else (maxInputHeight - 24.size).coerceAtLeast(
                34.size
            )
        )

        // 设置高度
        ViewExtensions.setHeight(finalHeight, editText)
    }

    //发送按钮状态
    fun setSendButtonEnabled(enabled: Boolean) {
        // Besides the colours, flSend's clickable flag follows the state, so a disabled send
        // button does not fire its action.
        val tv = binding.stvSend
        if (enabled) {
            tv.setSolid(getColor3(R.color.colorBrand))
            tv.setTextColor(getColor3(R.color.colorTextWhite))
            binding.flSend.isClickable = true
        } else {
            tv.setSolid(getColor3(R.color.colorBrandUn))
            tv.setTextColor(getColor3(R.color.colorTextWhiteUn))
            binding.flSend.isClickable = false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels any pending cooldown, so a field disabled for cooldown is not re-enabled after
        // detach.
        scope.cancel()
    }

    /**
     * The keyboard and the emoji panel exclude each other, so the emoji state and icon are reset
     * before the listener is notified.
     */
    override fun onKeyboardShown() {
        emojiPanelShown = false
        binding.imgEmoji.setImageResource(R.drawable.ic_live_emoji)
        liveInputListener?.onKeyboardShown()
    }

    /** Back to the idle bar: the edit text loses focus, and its focus listener shows the icons again. */
    fun showDefaultInputPanel() {
        binding.editMessage.clearFocus()
    }

    fun setMaxInputHeight(maxHeight: Int) {
        maxInputHeight = maxHeight
        // Posted so the height is recomputed after the pending layout pass.
        binding.editMessage.post { updateHeight() }
    }

    companion object {
        const val zero = 0
    }

    /**
     * Set back to false by startCooldown when its delay ends.
     */
    @JvmField
    var cooldownActive: Boolean = false

    // 冷却结束后恢复输入框
    fun startCooldown(userPermitsPerSecond: Int?) {
        // Example: 3 waits 3000 ms, then clears cooldownActive, re-enables the field and restores
        // the normal hint. The focusable flags are not changed here.
        scope.launch {
            // The .intValue() result is multiplied by 1000L, so it is taken as seconds.
            delay(userPermitsPerSecond.intValue() * 1000L)
            cooldownActive = false
            binding.editMessage.apply {
                isEnabled = true
                hint = getStringById(R.string.live_input_hint)
            }
        }
    }

}
