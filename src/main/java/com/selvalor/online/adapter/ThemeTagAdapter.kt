/*
 * Builds each tag for a TagFlowLayout by inflating item_popular_theme against the given flow
 * layout and writing the theme's name wrapped in # marks. The three kind branches inflate the same
 * layout and set the same text, so the value of kind does not change the view returned.
 */
package com.selvalor.online.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.ui.community.bean.ThemeJson
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/** Shows popular themes as "#name#" tags. */
class ThemeTagAdapter(
    mTagDatas: List<ThemeJson>?,
    val inflater: LayoutInflater,
    val flowLayout: TagFlowLayout,
    val kind: Int = 0,
) : TagAdapter<ThemeJson>(mTagDatas) {
  public override fun getView(parent: FlowLayout, position: Int, item: ThemeJson): View {
    when (kind) {
      0 -> {
        val layoutRes: Int = R.layout.item_popular_theme
        // With attachToRoot false, flowLayout supplies only layout parameters, and the returned
        // view is left unattached for the caller to add.
        val view: View = inflater.inflate(layoutRes, flowLayout, false)
        val tvTitle: TextView? = view.findViewById<TextView>(R.id.tv_item_popular_theme)
        // If the layout has no tv_item_popular_theme view, the tag is returned without text.
        if (tvTitle != null) {
          // For a theme named Gold the tag reads #Gold#; a null name gives #null#, because string
          // concatenation turns null into the text "null".
          tvTitle.setText("#" + item.name + "#")
        }
        return view
      }
      1 -> {
        val layoutRes: Int = R.layout.item_popular_theme
        val view: View = inflater.inflate(layoutRes, flowLayout, false)
        val tvTitle: TextView? = view.findViewById<TextView>(R.id.tv_item_popular_theme)
        if (tvTitle != null) {
          tvTitle.setText("#" + item.name + "#")
        }
        return view
      }
      else -> {
        val layoutRes: Int = R.layout.item_popular_theme
        val view: View = inflater.inflate(layoutRes, flowLayout, false)
        val tvTitle: TextView? = view.findViewById<TextView>(R.id.tv_item_popular_theme)
        if (tvTitle != null) {
          tvTitle.setText("#" + item.name + "#")
        }
        return view
      }
    }
  }
}
