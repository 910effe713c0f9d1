/*
 * Click handler for a hot theme card. Selector 0 opens CommunityPublishActivity prefilled with the
 * theme name. Any other selector looks up the theme's symbol and opens a rules page in
 * WebActivity.
 */
package com.selvalor.online.ui.find.child.community

import android.os.Bundle
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.bean.HotTheme
import com.selvalor.online.widget.web.WebActivity
import com.meltelor.library_base.helper.SymbolCache
import com.fasterxml.jackson.annotation.AppRes

class ThemeActionFunction(private val theme: HotTheme?, private val fragment: CommunityThemeFragment, private val selector: Int) : Function1<View, Unit> {
    override fun invoke(v: View) {
        when (selector) {
            0 -> {
                val bundle = Bundle()
                bundle.putString("is_from_publish", "true")
                // A null theme puts a null symbol_name into the bundle.
                bundle.putString("symbol_name", theme?.name)
                fragment.startActivity(CommunityPublishActivity::class.java, bundle)
            }

            else -> {
                val bundle = Bundle()
                val bean = SymbolCache.getSymbol(theme?.symbolsName)
                // Kotlin string concatenation turns a missing symbol id into the literal "null",
                // so the url ends with symbolId=null.
                bundle.putString("web_url", "/symbol/new-play-method-v2?&symbolId=" + bean?.id)
                bundle.putString("web_title", AppRes.getStringById(R.string.rules))
                fragment.startActivity(WebActivity::class.java, bundle)
            }
        }
    }
}
