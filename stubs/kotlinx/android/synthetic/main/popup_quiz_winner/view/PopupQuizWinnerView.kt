// Stand-in for the Kotlin Android Extensions lookups of layout popup_quiz_winner (on a View that holds it).
package kotlinx.android.synthetic.main.popup_quiz_winner.view

import com.selvalor.online.R
import kotlinx.android.synthetic.findSyntheticView
import android.view.View
import android.widget.TextView
import com.coorchice.library.SuperTextView

val View.tvWinnerTitle: TextView get() = findSyntheticView(R.id.tvWinnerTitle)
val View.tvWinnerStart: TextView get() = findSyntheticView(R.id.tvWinnerStart)
val View.tvWinnerMoney: TextView get() = findSyntheticView(R.id.tvWinnerMoney)
val View.tvWinnerEnd: TextView get() = findSyntheticView(R.id.tvWinnerEnd)
val View.stvConfirm: SuperTextView get() = findSyntheticView(R.id.stvConfirm)
