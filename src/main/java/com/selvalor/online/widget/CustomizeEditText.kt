/*
 * Wraps an inflated input layout (field, eye icon, clear icon and framed section) and sets its
 * look from focus and validation. Gaining focus gives the success frame and losing it gives the
 * default one. showError and updateBackground choose the error or success frame only when the
 * trimmed text is non-empty. Text and focus events from the inner field are passed on to several
 * optional callbacks. The eye icon appears only when the editInputType attribute is
 * "textPassword", and clicking it flips open and reports the new value through onEyeChange.
 */
package com.selvalor.online.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import io.reactivex.internal.observers.ValueFormatUtils
import common.CommonUtils
import app.util.view.ViewExtensions
import app.util.view.WidgetExtensions
import com.selvalor.online.R
import com.selvalor.online.databinding.CustomizeEditTextLayoutBinding

/**
 * 自定义编辑框
 */
class CustomizeEditText @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), TextWatcher,
    View.OnFocusChangeListener {


    /**
     * These drawables are loaded once at construction and swapped onto the framed section as the
     * state changes.
     */
    private val defaultBackground = CommonUtils.getDrawable3(R.drawable.shape_edit_text_default, this)
    private val successBackground = CommonUtils.getDrawable3(R.drawable.shape_edit_text_success, this)
    private val errorBackground = CommonUtils.getDrawable3(R.drawable.shape_edit_text_error, this)
    /**
     * Inflated into this layout as its children. It is declared before the init block so that it
     * exists when init runs, since Kotlin runs property initializers and init blocks in source
     * order.
     */
    internal val binding = CustomizeEditTextLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Plain-text state for a password field. init applies it to the field once; neither the eye
     * click nor setOpen applies it again.
     */
    internal var open = false
    var textChangedCallBack: TextChangedCallBack? = null
    var focusChangeCallBack: FocusChangeCallBack? = null
    var onFocusChange: ((View?, Boolean) -> Any?)? = null
    var onTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    var onEyeChange: ((Boolean) -> Any?)? = null

    /**
     * Hears each change of the text, with the new text.
     */
    var onTextChangedListener: ((CharSequence?) -> Unit)? = null

    /**
     * Whether the input field itself has the focus.
     */
    val pwdFocus: Boolean
        get() = binding.editText.hasFocus()

    val inputFocused: Boolean
        get() = pwdFocus

    /**
     * Stores a callback for focus changes of the inner field, not of this layout. Both overloads
     * write the same property, so the latest call wins.
     */
    fun setOnFocusChangeListener(onFocusChange: ((View?, Boolean) -> Any?)?) {
        this.onFocusChange = onFocusChange
    }

    /**
     * The same focus callback for callers that only need the new focus state.
     */
    fun setOnFocusChangeListener(onFocusChange: (Boolean) -> Unit) {
        this.onFocusChange = { _, hasFocus -> onFocusChange(hasFocus) }
    }

    /**
     * Runs action when the keyboard's enter/done key is pressed in the field.
     */
    fun setEnterClick(action: () -> Unit) {
        // Returning true consumes every editor action, whatever its id, so the keyboard's default
        // handling does not run.
        binding.editText.setOnEditorActionListener { _, _, _ ->
            action()
            true
        }
    }

    /**
     * Shows the field in its error state, or, with false, in the state updateBackground gives
     * valid input.
     */
    fun showError(error: Boolean) {
        updateBackground(error)
    }

    /**
     * Back to the default look, as before any input was checked.
     */
    fun resetStatus() {
        resetBackground()
    }

    fun setOnEyeChangeListener(onEyeChange: ((Boolean) -> Any?)?) {
        this.onEyeChange = onEyeChange
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomizeEditTextView)
        val edit = binding.editText
        val eye = binding.ivEye
        // 设置 hint 属性值
        edit.hint = typedArray.getString(R.styleable.CustomizeEditTextView_editHint)
        val inputType = typedArray.getString(R.styleable.CustomizeEditTextView_editInputType)
        com.meltelor.library_base.utils.CommonUtils.setInputTypeByName(binding.editText, inputType)
        // Only an exact match counts. A missing attribute gives null, so no eye icon is shown.
        val isPassword = inputType == "textPassword"
        if (isPassword) {
            WidgetExtensions.setPasswordVisible(binding.editText, open, null)
        }
        eye.visibility = if (isPassword) VISIBLE else GONE
        ViewExtensions.setClick(eye) {
            open = !open
            onEyeChange?.invoke(open)
        }
        edit.addTextChangedListener(this)
        edit.onFocusChangeListener = this
        binding.innerLayout.background = defaultBackground
        // Clearing the field triggers onTextChanged, which hides the clear icon again.
        ViewExtensions.setClick(binding.ivClose) { edit.setText("") }
        typedArray.recycle()
    }

    fun resetBackground() {
        binding.innerLayout.background = defaultBackground
        binding.editText.setTextColor(CommonUtils.getColor3(this, R.color.colorBlack))
    }

    fun updateBackground(error: Boolean) {
        // True when text is null or empty after trimming, so input of only spaces resets the look
        // instead of showing success or error.
        if (text?.isEmpty() != false) {
            resetBackground()
        } else {
            binding.innerLayout.background = if (error) {
                errorBackground
            } else {
                successBackground
            }
            binding.editText.setTextColor(CommonUtils.getColor3(this, R.color.colorBlack))
        }
    }

    /**
     * 设置Hint字符串
     */
    fun setHintText(hint: String) {
        binding.editText.hint = hint
    }

    /**
     * 设置Text字符串
     */
    fun setText(str: String) {
        binding.editText.setText(str)
    }

    /**
     * 获取Text字符串
     */
    val text: String?
        get() = binding.editText.text?.toString()?.trim()

    /**
     * 设置 密码是否为明文显示
     */
    fun setOpen(c: Boolean) {
        this.open = c
    }

    fun interface TextChangedCallBack {
        fun onTextChange(charSequence: CharSequence?)
    }

    fun interface FocusChangeCallBack {
        fun onFocusChanged(focused: Boolean)
    }

    /**
     * TextWatcher
     */
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Uses the raw length, so spaces alone show the clear icon, while onFocusChange tests the
        // trimmed text.
        binding.ivClose.visibility = if (ValueFormatUtils.toInt(s?.length) > 0) VISIBLE else GONE
        // On every change the callbacks run in this order: the interface callback, then the
        // full-argument lambda, then the text-only listener.
        textChangedCallBack?.onTextChange(s)
        onTextChanged?.invoke(s, start, before, count)
        onTextChangedListener?.invoke(s)
    }

    /**
     * onFocusChangeListener
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Focus replaces any error shown: gaining it gives the success frame, and losing it gives
        // the default frame.
        binding.innerLayout.background = if (hasFocus) {
            successBackground
        } else {
            defaultBackground
        }
        if (hasFocus) {
            binding.editText.setTextColor(CommonUtils.getColor3(this, R.color.colorBlack))
        }
        // The clear icon is toggled only when the trimmed text is non-empty; otherwise it keeps
        // its current visibility.
        if ((text?.length ?: DEFAULT_FLAG) > DEFAULT_FLAG) {
            binding.ivClose.visibility = if (hasFocus) VISIBLE else GONE
        }
        focusChangeCallBack?.onFocusChanged(hasFocus)
        onFocusChange?.invoke(v, hasFocus)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

/** The framed box around the input, under the name this view uses. */
private val CustomizeEditTextLayoutBinding.innerLayout get() = section
