// Stand-in for the Kotlin Android Extensions lookups of layout popup_quiz_rules (on a View that holds it).
package kotlinx.android.synthetic.main.popup_quiz_rules.view

import com.selvalor.online.R
import kotlinx.android.synthetic.findSyntheticView
import android.view.View
import android.widget.TextView
import com.coorchice.library.SuperTextView

val View.tvTitle: TextView get() = findSyntheticView(R.id.tvTitle)
val View.tvContent: TextView get() = findSyntheticView(R.id.tvContent)
val View.stvConfirm: SuperTextView get() = findSyntheticView(R.id.stvConfirm)
