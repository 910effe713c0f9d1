// Stand-in for the Kotlin Android Extensions lookups of layout activity_economic_trade_news_content (on the Activity showing it).
package kotlinx.android.synthetic.main.activity_economic_trade_news_content

import com.selvalor.online.R
import kotlinx.android.synthetic.findSyntheticView
import android.app.Activity
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.coorchice.library.SuperTextView

val Activity.toolbar: Toolbar get() = findSyntheticView(R.id.toolbar)
val Activity.tvTitle: TextView get() = findSyntheticView(R.id.tvTitle)
val Activity.stvTime: SuperTextView get() = findSyntheticView(R.id.stvTime)
val Activity.stvWarn: SuperTextView get() = findSyntheticView(R.id.stvWarn)
val Activity.wvTradeNews: WebView get() = findSyntheticView(R.id.wvTradeNews)
