/*
 * Settings row on a ConstraintLayout that inflates a merge layout into itself: a left icon, a left
 * title, a right description, a right arrow, a switch and a bottom divider. Construction sets a
 * minimum height and default margins, then reads the SettingItemView XML attributes. Most of those
 * attributes go through the same public setters callers use later, so XML and code share one set
 * of visibility rules. Outside the layout editor, the switch gets a single forwarding listener
 * that calls whatever callback sits in switchChangeListener, so swapping the callback later needs
 * no re-registration.
 */
package com.lib.views.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.libres.R
import com.lib.views.R.layout
import com.lib.views.R.styleable
import com.lib.views.databinding.MergeLayoutSettingItemBinding
import com.suke.widget.SwitchButton

class SettingItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Bound to this view itself, because the merge layout adds its children directly to this
     * ConstraintLayout.
     */
    private val binding: MergeLayoutSettingItemBinding

    // 内部私有变量，用于存储外部传入的监听器
    internal var switchChangeListener: ((isChecked: Boolean) -> Unit)? = null

    init {
        // attachToRoot must be true here, since a merge layout has no root of its own and can only
        // be inflated into an existing parent.
        LayoutInflater.from(context).inflate(layout.merge_layout_setting_item, this, true)
        binding = MergeLayoutSettingItemBinding.bind(this)

        // Only a missing or wrap_content height gets the 51dp minimum. The check runs once, here,
        // and is not repeated when layout params change later.
        if (layoutParams == null || layoutParams.height == LayoutParams.WRAP_CONTENT) {
            minimumHeight = 51.dpToPx()
        }
        setBottomLinePaddingHorizontal(15.dpToPx())
        setRightPaddingEnd(15.dpToPx())

        // --- 核心属性解析（包含所有XML属性） ---
        val typedArray = context.obtainStyledAttributes(attrs, styleable.SettingItemView)
        try {
            // 1. Left Icon
            typedArray.getResourceId(styleable.SettingItemView_siv_left_icon, 0).takeIf { id -> id != 0 }?.let { setLeftIcon(it) }

            // 2. Left Title
            typedArray.getResourceId(styleable.SettingItemView_siv_left_title, 0).takeIf { it != 0 }?.let {
                // The layout preview cannot use LanguageUtils, so it falls back to plain
                // getString.
                setLeftTitle(
                    if (isInEditMode) context.getString(it)
                    else LanguageUtils.getLocalizedStringForView(it, this)
                )
            }
            // getDimension returns pixels, so the 14sp default is converted to pixels as well; at
            // a scaled density of 3.0 it becomes 42px, applied with COMPLEX_UNIT_PX.
            val defaultTitleSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
            binding.tvLeftTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(styleable.SettingItemView_siv_left_title_size, defaultTitleSize))
            binding.tvLeftTitle.setTextColor(typedArray.getColor(styleable.SettingItemView_siv_left_title_color, ContextCompat.getColor(context, R.color.content_1)))

            // 3. Right Desc
            typedArray.getResourceId(styleable.SettingItemView_siv_right_desc, 0).takeIf { it != 0 }?.let {
                // Goes through the String overload, which hides the description when the resolved
                // text is empty.
                setRightDesc(
                    if (isInEditMode) context.getString(it)
                    else LanguageUtils.getLocalizedStringForView(it, this)
                )
            }
            val defaultDescSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, resources.displayMetrics)
            binding.tvRightDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(styleable.SettingItemView_siv_right_desc_size, defaultDescSize))
            binding.tvRightDesc.setTextColor(typedArray.getColor(styleable.SettingItemView_siv_right_desc_color, ContextCompat.getColor(context, R.color.content_3)))

            // 4. Visibility and states
            setRightArrowVisible(typedArray.getBoolean(styleable.SettingItemView_siv_show_right_arrow, true))
            // Order matters: the arrow is made visible first, then a visible switch hides it.
            // Swapping these calls would let the arrow and switch show together.
            setSwitchButtonVisible(typedArray.getBoolean(styleable.SettingItemView_siv_show_switch, false))
            // Sets only the initial switch state from XML.
            setSwitchChecked(typedArray.getBoolean(styleable.SettingItemView_siv_switch_checked, false))

            // 5. Bottom Line
            setBottomLineVisible(typedArray.getBoolean(styleable.SettingItemView_siv_show_bottom_line, true))
            val lineColor = typedArray.getColor(styleable.SettingItemView_siv_bottom_line_color, ContextCompat.getColor(context, R.color.line_2))
            binding.vBottomLine.setBackgroundColor(lineColor)
            val defaultPaddingPx = 15.dpToPx()
            // getDimensionPixelSize rounds the XML dimension to whole pixels before it is applied
            // to both divider sides.
            val paddingPx = typedArray.getDimensionPixelSize(styleable.SettingItemView_siv_bottom_line_padding_horizontal, defaultPaddingPx)
            setBottomLinePaddingHorizontal(paddingPx)

        } finally {
            typedArray.recycle()
        }

        // 在IDE预览时不添加实际的监听器，避免潜在问题
        if (!isInEditMode) {
            // 在初始化时立即为Switch设置一个统一的监听器入口
            binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
                // 当Switch的实际状态改变时，调用内部存储的外部监听器
                switchChangeListener?.invoke(isChecked)
            }
        }
    }

    /**
     * Gives the arrow and the switch the same end margin, so whichever one is visible lines up
     * with the row edge. Reassigning layoutParams makes the change take effect.
     */
    private fun setRightPaddingEnd(paddingPx: Int) {
        val ivParams = binding.ivRightArrow.layoutParams as LayoutParams
        ivParams.marginEnd = paddingPx
        binding.ivRightArrow.layoutParams = ivParams

        val switchParams = binding.switchButton.layoutParams as LayoutParams
        switchParams.marginEnd = paddingPx
        binding.switchButton.layoutParams = switchParams
    }

    // 属性访问器
    fun setLeftIcon(@DrawableRes resId: Int) {
        // This resource overload always shows the icon, unlike the Drawable overload, which hides
        // it for null.
        binding.ivLeftIcon.setImageResource(resId)
        binding.ivLeftIcon.visibility = View.VISIBLE
    }

    fun setLeftIcon(icon: Drawable?) {
        binding.ivLeftIcon.setImageDrawable(icon)
        binding.ivLeftIcon.visibility = if (icon != null) View.VISIBLE else View.GONE
    }

    fun setLeftIconVisible(visible: Boolean) {
        binding.ivLeftIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setLeftTitle(title: String?) { binding.tvLeftTitle.text = title }
    fun setLeftTitle(@StringRes titleResId: Int) { binding.tvLeftTitle.setText(titleResId) }
    /**
     * Reads back whatever text the title view holds, returning an empty string if nothing was set.
     */
    fun getLeftTitle(): String { return binding.tvLeftTitle.text.toString() }
    fun setLeftTitleColor(@ColorInt color: Int) { binding.tvLeftTitle.setTextColor(color) }
    fun setLeftTitleSizeSp(sizeSp: Float) { binding.tvLeftTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp) }

    fun setRightDesc(desc: String?) {
        binding.tvRightDesc.text = desc
        // Null or "" collapses the view with GONE, so the row reflows; the resource overload below
        // always shows it.
        binding.tvRightDesc.visibility = if (desc.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
    fun setRightDesc(@StringRes descResId: Int) {
        binding.tvRightDesc.setText(descResId)
        binding.tvRightDesc.visibility = View.VISIBLE
    }
    fun getRightDesc(): String { return binding.tvRightDesc.text.toString() }

    fun setRightDescSizeSp(sizeSp: Float) { binding.tvRightDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp) }
    fun setRightDescColor(@ColorInt color: Int) { binding.tvRightDesc.setTextColor(color) }

    fun setRightDescVisible(visible: Boolean) {
        binding.tvRightDesc.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Independent of the switch; a later setSwitchButtonVisible(true) still hides the arrow.
     */
    fun setRightArrowVisible(visible: Boolean) {
        binding.ivRightArrow.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setRightArrowIcon(@DrawableRes resId: Int) { binding.ivRightArrow.setImageResource(resId) }

    // --- Switch Button 相关方法 ---

    /**
     * 设置Switch按钮的可见性。
     * 显示时隐藏右侧箭头。
     */
    fun setSwitchButtonVisible(visible: Boolean) {
        binding.switchButton.visibility = if (visible) View.VISIBLE else View.GONE
        // Hiding the switch does not bring the arrow back; callers must call setRightArrowVisible
        // themselves.
        if (visible) {
            binding.ivRightArrow.visibility = View.GONE
        }
    }

    fun setSwitchChecked(checked: Boolean) {
        binding.switchButton.isChecked = checked
    }

    fun setSwitchCheckedWithEvent(checked: Boolean) {
        // Toggles only when the requested state differs from the current one, so passing the
        // current state does nothing.
        if (checked != binding.switchButton.isChecked) {
            binding.switchButton.toggle()
        }
    }

    /**
     * 为Switch按钮设置状态变化监听器。
     */
    fun setOnSwitchChangedListener(listener: ((isChecked: Boolean) -> Unit)?) {
        // 只需要保存外部传入的监听器即可
        this.switchChangeListener = listener
    }

    //  用于获取Switch实例 ---
    fun getSwitchButton(): SwitchButton {
        // Exposes the inner switch for settings this class offers no setter for.
        return binding.switchButton
    }

    // --- 底部分隔线相关 ---
    fun setBottomLineVisible(visible: Boolean) {
        binding.vBottomLine.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setBottomLineColor(@ColorInt color: Int) { binding.vBottomLine.setBackgroundColor(color) }

    /**
     * Applies the same margin on both sides, so the divider is inset symmetrically from the row
     * edges.
     */
    fun setBottomLinePaddingHorizontal(paddingPx: Int) {
        val params = binding.vBottomLine.layoutParams as LayoutParams
        params.marginStart = paddingPx
        params.marginEnd = paddingPx
        binding.vBottomLine.layoutParams = params
    }

    /**
     * Member extension usable only inside this class. toInt truncates, so 15dp at density 1.5
     * gives 22.5, which becomes 22px.
     */
    fun Int.dpToPx(): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), resources.displayMetrics).toInt()
    }
}
