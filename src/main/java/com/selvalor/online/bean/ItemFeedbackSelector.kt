/*
 * Adapts a dict_key/dict_value pair from JSON into SimpleListPopupData so it can be shown as a
 * popup list row. The key serves as the id and the value as the shown text. A mutable selection
 * flag, false by default, decides which of two icons the row reports.
 */
package com.selvalor.online.bean

import com.selvalor.online.R
import com.selvalor.online.widget.popup.SimpleListPopupData
import com.google.gson.annotations.SerializedName

class ItemFeedbackSelector(
    // 参数名
    @SerializedName("dict_key")
    var dictKey: String,
    // 参数属性
    @SerializedName("dict_value")
    var dictValue: String,
    var selection: Boolean = false
) : SimpleListPopupData {

    override fun getId(): String = dictKey
    override fun getContent(): String = dictValue
    /**
     * getNormalIconRes gives the unselected drawable and getSelectedIconRes the selected one.
     * getSelected reports the selection flag.
     */
    override fun getNormalIconRes(): Int = R.drawable.ic_logout_type_un
    override fun getSelectedIconRes(): Int = R.drawable.ic_logout_type
    override fun getSelected(): Boolean = selection

    override fun setSelectedState(selected: Boolean) {
        selection = selected
    }
}
