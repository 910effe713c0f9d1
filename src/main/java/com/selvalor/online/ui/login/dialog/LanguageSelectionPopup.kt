/*
 * A bottom popup that lists languages, marks the current app language and reports the one the user
 * taps. onCreate loads the beans into the adapter and reads the stored language. It puts the
 * matching entry's index, or index 0 when nothing matches, into the adapter's selection set. A tap
 * moves the mark, passes the tapped bean to the callback and dismisses.
 */
package com.selvalor.online.ui.login.dialog

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupLanguageListLayoutBinding
import com.selvalor.online.ui.login.adapter.LanguageListAdapter
import com.meltelor.library_base.bean.LanguageSelectBean
import com.meltelor.library_base.language.LanguageUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BottomPopupView
import com.meltelor.library_base.utils.DensityUtils
import kotlin.reflect.jvm.internal.PopupUtils
import prefs.getSync
import com.lib.turms.ktUtil.click
import app.util.view.setVerticalAdapter
import java.util.Locale

class LanguageSelectionPopup(var mContext: Context, var languageBeans: List<LanguageSelectBean.LanguageBean>, var callback: LCallBack) : BottomPopupView(mContext) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Its selectedPositions set only ever holds one index, because every write below clears the
     * set first.
     */
    private val languageListAdapter by lazy { LanguageListAdapter() }
    private val viewBinding: PopupLanguageListLayoutBinding by lazy {
        PopupLanguageListLayoutBinding.bind(popupImplView)
    }
    override fun getImplLayoutId() = R.layout.popup_language_list_layout

    override fun getMaxHeight() = PopupUtils.scale(DensityUtils.getScreenHeight(mContext), 0.5f)

    override fun onCreate() {
        viewBinding.apply {
            tvTitle.text = AppRes.getStringById(R.string.string_language_selection)
            ivClose.click {
                dismiss()
            }
            rv.setVerticalAdapter(languageListAdapter)
            languageListAdapter.apply {
                setNewData(languageBeans)
                // Both sides are lowercased with the default locale, so the match ignores case;
                // for example, a stored "EN" matches a bean whose language is "en".
                val selectedLanguage = (LanguageUtils.matchSupportedLanguage().getSync("language") as String).lowercase(Locale.getDefault()) ?: "en"
                languageBeans.firstOrNull { it.language.lowercase(Locale.getDefault()) == selectedLanguage }?.let {
                    val defaultIndex = languageBeans.indexOf(it)
                    // The contains check skips the refresh when that index is already marked.
                    if (!selectedPositions.contains(defaultIndex)) {
                        selectedPositions.clear()
                        selectedPositions.add(defaultIndex)
                        notifyDataSetChanged()
                    }
                } ?: run {
                    if (!selectedPositions.contains(DEFAULT_FLAG)) {
                        selectedPositions.clear()
                        selectedPositions.add(DEFAULT_FLAG)
                        notifyDataSetChanged()
                    }
                }
                setOnItemClickListener { _, _, position ->
                    if (!selectedPositions.contains(position)) {
                        selectedPositions.clear()
                        selectedPositions.add(position)
                        notifyDataSetChanged()
                    }
                    // The position indexes languageBeans directly, which lines up with the adapter
                    // rows only because setNewData received this same list. The callback and
                    // dismiss run on every tap, including a tap on the row already marked.
                    callback.onLanguageSelected(languageBeans[position])
                    dismiss()
                }
            }
        }
    }

    interface LCallBack {
        fun onLanguageSelected(languageBean: LanguageSelectBean.LanguageBean)
    }
}
