/*
 * Supplies hot-theme tags to a FlowLayout on the community publish screen and keeps the post input
 * in step with the tag selection. Selecting a tag appends its #name# token to the input and
 * unselecting removes it. Both then reset the text, reattach link handling, rebuild the #…#
 * highlight and update the activity's themeSelected flag.
 */
package com.selvalor.online.ui.find.child.community

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.bean.HotTheme
import com.selvalor.online.databinding.ActivityCommunityPublishBinding
import com.selvalor.online.ui.find.child.community.utils.LinkMovementUtil
import com.fasterxml.jackson.annotation.AppRes
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import account.listeners.ActionHandler
import highlight.PatternHighlight
import app.prilevex.listeners.ActivityTask
import com.selvalor.online.utils.ResUtils
import java.util.regex.Pattern

class HotThemeTagAdapter(
    private val themes: MutableList<HotTheme>?,
    private val inflater: LayoutInflater,
    private val binding: ActivityCommunityPublishBinding,
    private val activity: CommunityPublishActivity,
) :
    TagAdapter<HotTheme>(themes) {

    /**
     * 获取当前Item中的View
     */
    override fun getView(parent: FlowLayout, position: Int, item: HotTheme): View {
        // Inflated with themeFlowLayout's layout params but not attached (attachToRoot false); the
        // returned view is handed back to the FlowLayout to add.
        val view = inflater.inflate(
            R.layout.item_popular_theme_select,
            binding.themeFlowLayout,
            false
        )
        val tvHotTheme = view.findViewById<TextView>(R.id.tv_item_popular_theme)
        // Example: a theme named Cats shows as #Cats#, the same token that onSelected writes into
        // the input.
        tvHotTheme?.text = "#${item.name}#"

        return view
    }

    override fun onSelected(position: Int, view: View) {
        super.onSelected(position, view)
        // A new ActionHandler is created on each call and becomes the highlight's listener.
        val actionHandler = ActionHandler(14)
        val listener = actionHandler
        val curTheme = themes?.get(position)

        //发帖框处理#
        val inputString = binding.etPublish.text?.toString() + "#${curTheme?.name}# "
        // setText replaces the whole text and drops earlier spans, which is why link handling and
        // the highlight are reattached below.
        binding.etPublish.setText(inputString)
        // The highlight below colors every #…# run of 1 to 20 non-# characters, so #Cats# is
        // highlighted but a tag name longer than 20 characters is not.
        LinkMovementUtil.attach(binding.etPublish)

        // 正则表达式模式，用于匹配以#作为开头和结尾的字符串
        val pattern = Pattern.compile("#([^#]{1,20})#")

        // 创建一个 PatternHighlight 对象
        val patternHighlight = PatternHighlight().apply {
            // 设置匹配的正则表达式
            setPattern(pattern)

            // 设置匹配的字符串列表
            setResults(null)

            // 设置高亮颜色
            setColor(ResUtils.getContextColor(activity, R.color.colorPrimaryBlue))

            setListener(listener)
        }

        // 为输入框应用高亮
        AppRes.applyHighlights(
            binding.etPublish,
            listOf(patternHighlight)
        )
        // Set only after the input text and highlight have been updated.
        activity.themeSelected = true
    }

    override fun unSelected(position: Int, view: View) {
        super.unSelected(position, view)

        val actionHandler = ActionHandler(14)
        val listener = actionHandler

        val curTheme = themes?.get(position)
        // String.replace removes every occurrence of "#name# "; if the user edited the token or
        // deleted its trailing space, nothing matches and the text is unchanged.
        val inputString = binding.etPublish.text?.toString()?.replace("#${curTheme?.name}# ", "")
        binding.etPublish.setText(inputString)
        LinkMovementUtil.attach(binding.etPublish)

        // 正则表达式模式，用于匹配以#作为开头和结尾的字符串
        val pattern = Pattern.compile("#([^#]{1,20})#")

        // 创建一个 PatternHighlight 对象
        val patternHighlight = PatternHighlight().apply {
            // 设置匹配的正则表达式
            setPattern(pattern)

            // 设置匹配的字符串列表
            setResults(null)

            // 设置高亮颜色
            setColor(ResUtils.getContextColor(activity, R.color.colorPrimaryBlue))

            setListener(listener)
        }

        // 为输入框应用高亮
        AppRes.applyHighlights(
            binding.etPublish,
            listOf(patternHighlight)
        )
        activity.themeSelected = false
    }
}
