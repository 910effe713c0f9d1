/*
 * Shows language choices, one LanguageSelectBean.LanguageBean per row, as a name plus a marker.
 * Holders wrap ItemRvLanguageSettingBinding, which the constructor that takes the parent inflates,
 * and binding reads only name and isSelected.
 */
package com.meltelor.module_settings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.view.setVisible
import com.chad.library.adapter4.BaseQuickAdapter
import com.meltelor.library_base.bean.LanguageSelectBean
import com.meltelor.module_settings.databinding.ItemRvLanguageSettingBinding

/**
 * 语言切换
 */
internal class LanguageSettingRvAdapter : BaseQuickAdapter<LanguageSelectBean.LanguageBean, LanguageSettingRvAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: LanguageSelectBean.LanguageBean?) {
        item?.let {
            holder.binding.tvItemLanguage.text = it.name
            // Visibility follows isSelected on each bind, so only rows with the flag set show the
            // marker; if several beans are flagged, several markers show.
            holder.binding.ivItemLanguage.setVisible(it.isSelected)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    internal class VH(val binding: ItemRvLanguageSettingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemRvLanguageSettingBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
