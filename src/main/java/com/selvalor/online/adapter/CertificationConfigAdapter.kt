package com.selvalor.online.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.selvalor.online.R
import com.selvalor.online.bean.ConfigBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The certification form: one row per server config field, titled by keyLanguage, with an input
 * hinted by inputLanguage and the inputBottomLanguage note under it. What is typed goes straight
 * into the field's value, which the screens read back from data on submit. With editable false
 * (an approved certification) the inputs only show the values.
 */
class CertificationConfigAdapter(
    private val editable: Boolean = true,
    private val rejected: Boolean = false,
    private val hasFirstRecharge: Boolean = false
) : BaseQuickAdapter<ConfigBean, BaseViewHolder>(R.layout.item_certification_config) {

    override fun convert(helper: BaseViewHolder?, item: ConfigBean?) {
        if (helper == null || item == null) return
        helper.setText(R.id.tv_title, item.keyLanguage)
        helper.setText(R.id.tv_content, item.inputBottomLanguage)
        val edit = helper.getView<EditText>(R.id.et_content)
        // A recycled row still carries the watcher of the item it showed before.
        (edit.tag as? TextWatcher)?.let { edit.removeTextChangedListener(it) }
        edit.setText(item.value)
        edit.hint = item.inputLanguage
        edit.isEnabled = editable
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                item.value = s?.toString()
            }
        }
        edit.addTextChangedListener(watcher)
        edit.tag = watcher
    }
}
