// Stand-in for the Kotlin Android Extensions lookups of layout popup_pre_wallet_open (on a View that holds it).
package kotlinx.android.synthetic.main.popup_pre_wallet_open.view

import com.selvalor.online.R
import kotlinx.android.synthetic.findSyntheticView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

val View.tvUnOpenContent: TextView get() = findSyntheticView(R.id.tvUnOpenContent)
val View.tvBottomContent: TextView get() = findSyntheticView(R.id.tvBottomContent)
val View.llContent: LinearLayout get() = findSyntheticView(R.id.llContent)
