// Stand-in for the Kotlin Android Extensions lookups of layout popup_quiz (on a View that holds it).
package kotlinx.android.synthetic.main.popup_quiz.view

import com.selvalor.online.R
import kotlinx.android.synthetic.findSyntheticView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView

val View.tvBuy: TextView get() = findSyntheticView(R.id.tvBuy)
val View.tvSell: TextView get() = findSyntheticView(R.id.tvSell)
val View.ivBuy: ImageView get() = findSyntheticView(R.id.ivBuy)
val View.ivSell: ImageView get() = findSyntheticView(R.id.ivSell)
val View.stvConfirm: SuperTextView get() = findSyntheticView(R.id.stvConfirm)
val View.ivBack: ImageView get() = findSyntheticView(R.id.ivBack)
val View.flBuy: FrameLayout get() = findSyntheticView(R.id.flBuy)
val View.flSell: FrameLayout get() = findSyntheticView(R.id.flSell)
