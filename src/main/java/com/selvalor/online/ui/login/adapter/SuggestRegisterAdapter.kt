package com.selvalor.online.ui.login.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvalor.online.R
import com.selvalor.online.utils.helper.GlobalDataHelper

/**
 * Whole email addresses offered while the user types the part before "@": the typed text with
 * each email suffix the server sent at start-up.
 */
class SuggestRegisterAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.suggest_adapter_text_new_my) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_text, item)
    }

    fun setSuggestions(text: String) {
        setNewData(GlobalDataHelper.loadEmailSuffixList().map { suffix ->
            if (suffix.startsWith("@")) text + suffix else "$text@$suffix"
        })
    }
}
