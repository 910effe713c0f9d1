// Stand-in for the Kotlin Android Extensions lookups of layout popup_perfect_information (on a View that holds it).
package kotlinx.android.synthetic.main.popup_perfect_information.view

import com.selvalor.online.R
import kotlinx.android.synthetic.findSyntheticView
import android.view.View
import android.widget.TextView
import com.coorchice.library.SuperTextView

val View.stvTitle: SuperTextView get() = findSyntheticView(R.id.stvTitle)
val View.tvContent: TextView get() = findSyntheticView(R.id.tvContent)
val View.stvConfirm: SuperTextView get() = findSyntheticView(R.id.stvConfirm)
val View.tvCancel: TextView get() = findSyntheticView(R.id.tvCancel)
