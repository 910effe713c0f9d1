// Stand-in for the Kotlin Android Extensions lookups of layout item_pre_wallet_popup (on a View that holds it).
package kotlinx.android.synthetic.main.item_pre_wallet_popup.view

import com.selvalor.online.R
import kotlinx.android.synthetic.findSyntheticView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView

val View.ivIcon: ImageView get() = findSyntheticView(R.id.ivIcon)
val View.tvTitle: TextView get() = findSyntheticView(R.id.tvTitle)
val View.stvConfirm: SuperTextView get() = findSyntheticView(R.id.stvConfirm)
val View.tvState: TextView get() = findSyntheticView(R.id.tvState)
