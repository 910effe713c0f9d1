// Stand-in for the Kotlin Android Extensions lookups of layout empty_view (on a View that holds it).
package kotlinx.android.synthetic.main.empty_view.view

import com.selvalor.online.R
import kotlinx.android.synthetic.findSyntheticView
import android.view.View
import android.widget.TextView

val View.tvTip: TextView get() = findSyntheticView(R.id.tvTip)
