/*
 * Renders a vertical form of labelled text inputs, one per BankFieldConfigItem, inside a scroll
 * view, and keeps what the user types in those items. setFieldItems or setFieldItemsByGroup store
 * a snapshot plus a working copy and call renderItems, which inflates one binding per item. Each
 * binding gets a watcher that writes every edit back into its item. The same watcher checks
 * whether every field has a value and calls onAllFilledChangedListener only when that result
 * changes. Callers read the values through getFirstErrorMessage and getApiDynamicFieldMap, and
 * restoreFieldItems rebuilds the form from the snapshot.
 */
package com.meltelor.module_security.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.core.widget.addTextChangedListener
import app.callbacks.SortComparator
import app.data.filter.StringUtils
import com.meltelor.module_security.R
import com.meltelor.module_security.bean.BankFieldConfigItem
import com.meltelor.module_security.databinding.ItemRvBankCardInputBinding

/**
 * 通用银行卡信息输入表单。
 * - 内部只管理一组 BankFieldConfigItem
 * - View 只是把 value 填到 EditText，不做 API 调用
 */
class BankFieldsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * 合法性变化监听：
     * - true：必填项已全部有值；
     * - false：至少有一个必填项为空；
     */
    var onAllFilledChangedListener: ((Boolean) -> Unit)? = null

    // 内部上一次上报过的合法性，避免重复触发
    private var lastAllFilled: Boolean? = null

    /**
     * The only child of the scroll view. NestedScrollView is a FrameLayout, so it takes
     * FrameLayout params, and renderItems replaces all of its children.
     */
    private val container = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
        )
    }

    /** 保存最原始的原始 items，用于 reset */
    private var sourceFieldItems: List<BankFieldConfigItem> = emptyList()

    /**
     * 当前可编辑的字段数据。
     * - 在 setFieldItems 中重新构建；
     * - UI 输入时在 TextWatcher 中同步写回；
     * - 通过 [getApiDynamicFieldMap] 整体取出。
     */
    private var fieldItems: List<BankFieldConfigItem> = emptyList()

    /**
     * Holds the bindings in the same order as fieldItems and the container's children; renderItems
     * clears and refills it on every call.
     */
    private val itemBindings = mutableListOf<ItemRvBankCardInputBinding>()

    // 从 attrs 读取的配置值
    private var nameTextColor: Int = 0
    private var nameTextSize: Float = 0f
    private var valueTextColor: Int = 0
    private var valueTextSize: Float = 0f
    private var itemSpacing: Int = 0

    // 标记是否来自 XML，区分默认值
    private var hasNameTextColor = false
    private var hasNameTextSize = false
    private var hasValueTextColor = false
    private var hasValueTextSize = false

    init {
        addView(container)

        // 读取 xml 中的配置属性
        if (attrs != null) {
            // Read only when inflated from XML. With a code-only constructor every has* flag stays
            // false and itemSpacing stays 0, so the item layout's own styling applies.
            val ta = context.obtainStyledAttributes(attrs, R.styleable.BankFieldsView)
            try {
                if (ta.hasValue(R.styleable.BankFieldsView_bfv_nameTextColor)) {
                    // A color of 0 is a valid value, so the has* flag, not the value, records that
                    // the attribute was set.
                    nameTextColor = ta.getColor(R.styleable.BankFieldsView_bfv_nameTextColor, 0)
                    hasNameTextColor = true
                }
                if (ta.hasValue(R.styleable.BankFieldsView_bfv_nameTextSize)) {
                    // getDimension returns pixels, which is why renderItems applies the sizes with
                    // COMPLEX_UNIT_PX.
                    nameTextSize = ta.getDimension(R.styleable.BankFieldsView_bfv_nameTextSize, 0f)
                    hasNameTextSize = true
                }
                if (ta.hasValue(R.styleable.BankFieldsView_bfv_valueTextColor)) {
                    valueTextColor = ta.getColor(R.styleable.BankFieldsView_bfv_valueTextColor, 0)
                    hasValueTextColor = true
                }
                if (ta.hasValue(R.styleable.BankFieldsView_bfv_valueTextSize)) {
                    valueTextSize = ta.getDimension(R.styleable.BankFieldsView_bfv_valueTextSize, 0f)
                    hasValueTextSize = true
                }
                // Defaults to 0 when absent, and 0 turns off the top margin added in renderItems.
                itemSpacing = ta.getDimensionPixelSize(R.styleable.BankFieldsView_bfv_itemSpacing, 0)
            } finally {
                // The finally block recycles the TypedArray even when one of the reads throws.
                ta.recycle()
            }
        }
    }

    /**
     * 根据当前 fieldItems 重新渲染 UI：
     * - 支持 XML 中的自定义样式；
     * - 非第一项之间自动添加 topMargin；
     */
    fun renderItems() {
        // Clearing both the views and itemBindings keeps them lined up index by index with
        // fieldItems.
        container.removeAllViews()
        itemBindings.clear()

        fieldItems.forEachIndexed { index, item ->
            val binding = ItemRvBankCardInputBinding.inflate(
                LayoutInflater.from(context),
                container,
                false,
            )

            // 应用 item 样式
            if (hasNameTextColor) {
                binding.tvItemName.setTextColor(nameTextColor)
            }
            if (hasNameTextSize) {
                binding.tvItemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize)
            }
            if (hasValueTextColor) {
                binding.etItemValue.setTextColor(valueTextColor)
            }
            if (hasValueTextSize) {
                binding.etItemValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize)
            }

            // The watcher is attached before the setText call below, so showing the initial value
            // also runs it. During rendering this reassigns the item's value, computes the
            // all-filled state and may report it.
            binding.etItemValue.addTextChangedListener(afterTextChanged = {
                // 把输入值实时写回到 BankFieldConfigItem，保证外部拿到的总是最新 value
                item.value = it?.toString().orEmpty()
                // 字段值变化时，立即根据“全部必填字段是否有值”判断一次合法性并通知外层
                val allFilled = fieldItems.isNotEmpty() && fieldItems.all { !it.value.isNullOrEmpty() }
                if (allFilled != lastAllFilled) {
                    // Example: with two fields where the first is empty, typing into the second
                    // gives false, which fires only if false was not the last value sent. Filling
                    // the first field later flips the state to true and fires once.
                    lastAllFilled = allFilled
                    onAllFilledChangedListener?.invoke(allFilled)
                }
            })

            // A null label, hint or value is shown as empty text.
            binding.tvItemName.text = item.keyLanguage.orEmpty()
            binding.etItemValue.hint = item.inputLanguage.orEmpty()
            binding.etItemValue.setText(item.value.orEmpty())

            // 非第一项自动添加间距
            if (index > 0 && itemSpacing > 0) {
                // The binding was inflated with the container as parent and attach set to false,
                // so its root has params generated by the container. If they carry no margins, the
                // safe cast skips the spacing. Example: with 8px spacing, items 1 and 2 get an 8px
                // top margin and item 0 gets none.
                val layoutParams = binding.rootLayout.layoutParams as? ViewGroup.MarginLayoutParams
                layoutParams?.topMargin = itemSpacing
            }

            container.addView(binding.rootLayout)
            itemBindings += binding
        }
    }

    /** 恢复成初始配置（字段列表 + value 恢复到 setFieldItems 时的快照） */
    fun restoreFieldItems() {
        // 拷贝一份最原始的 items，避免后续被修改影响到 reset 数据
        val cloned = sourceFieldItems.map { it.copy() }
        fieldItems = cloned
        // Re-rendering attaches new watchers to the fresh copies and drops the old bindings.
        renderItems()
    }

    /**
     * 根据分组等级设置字段列表。
     * @param groupLevel 分组等级；只会选出 type == 1、key 不是 bankId，
     *                   且 groupId 为 null 或等于 groupLevel 的项，排序后设置。
     * @param fields 原始字段列表。
     */
    fun setFieldItemsByGroup(groupLevel: Int, fields: List<BankFieldConfigItem>?) {
        if (fields != null) {
            // When fields is null the current form is left unchanged. An empty or fully filtered
            // list still goes to setFieldItems and clears the form.
            val fieldList = fields.filter { fSource ->
                val allow = fSource.type == 1
                        && fSource.key != "bankId"
                        && (fSource.groupId == null || fSource.groupId == groupLevel)
                allow
            }.sortedWith(SortComparator(15))
            setFieldItems(fieldList)
        }
    }

    /**
     * 校验所有字段：
     * - 有值：按 regexp 校验，不通过返回 inputBottomLanguage；
     * - 无值：返回「字段名 + not_empty」；
     * 全部通过时返回 null。
     */
    fun getFirstErrorMessage(): String? {
        // Checks the fields in display order and stops at the first failure, so it returns at most
        // one message. An empty list returns null. Example: if field A is empty and field B has a
        // bad format, A's not-empty message is returned, not B's.
        fieldItems.forEach { item ->
            val value = item.value.orEmpty()
            if (value.isEmpty()) {
                return "${item.keyLanguage.orEmpty()} ${context.getString(R.string.not_empty)}"
            }

            // The pattern is applied only to values that are not empty; an item with no regexp
            // accepts any value that is not empty.
            val regexp = item.regexp.orEmpty()
            if (regexp.isNotEmpty() && !StringUtils.matchesRegex(item.value.orEmpty(), regexp)) {
                return item.inputBottomLanguage.orEmpty()
            }
        }
        return null
    }

    /**
     * 将动态字段列表转换为 key -> value 的 Map。
     */
    fun getApiDynamicFieldMap(): HashMap<String, String> {
        // LinkedHashMap keeps the display order and still fits the HashMap return type. The
        // capacity is the item count with a floor of 16: 3 items give 16, 20 items give 20.
        val map = LinkedHashMap<String, String>(fieldItems.size.coerceAtLeast(16))
        fieldItems.forEach { item ->
            val key = item.key.orEmpty()
            val value = item.value.orEmpty()
            map[key] = value
        }
        return map
    }

    /**
     * Returns the live working list, whose items hold the values the watchers write. Changes made
     * to it show up in later reads but appear on screen only after renderItems runs.
     */
    fun getFieldItems(): List<BankFieldConfigItem> = fieldItems

    /**
     * Exposes the internal list itself, and its contents change every time renderItems runs.
     */
    fun getItemBindings(): List<ItemRvBankCardInputBinding> = itemBindings

    /**
     * 外部配置字段列表。
     * 保存一份快照用于 reset，同时将「外部给的 value」当成初始值回显到 UI。
     */
    fun setFieldItems(items: List<BankFieldConfigItem>) {
        // Builds two separate sets of copies: the snapshot used by restoreFieldItems and the
        // working list that the UI edits.
        sourceFieldItems = items.map { it.copy() }
        fieldItems = items.map { it.copy() }
        renderItems()
    }
}
