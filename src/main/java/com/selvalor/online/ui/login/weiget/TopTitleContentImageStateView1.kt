/*
 * A LinearLayout that inflates its title-and-content layout at construction and exposes the
 * binding for direct access.
 */
package com.selvalor.online.ui.login.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selvalor.online.databinding.TopTitleConetntImageStyle1ViewLayoutBinding

/**
 * 顶栏标题+内容+图片样式１
 */
class TopTitleContentImageStateView1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
) {

    val binding: TopTitleConetntImageStyle1ViewLayoutBinding =
        TopTitleConetntImageStyle1ViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Parameters arrive content first, then title; the title is written to titleInfoTv and the
     * content to contentInfoTv.
     */
    fun setTitleAndContent(content: CharSequence, title: String) {
        binding.titleInfoTv.text = title
        binding.contentInfoTv.text = content
    }
}
