// Stand-in for the Kotlin Android Extensions lookups of layout popup_feedback_type (on a View that holds it).
package kotlinx.android.synthetic.main.popup_feedback_type.view

import com.selvalor.online.R
import kotlinx.android.synthetic.findSyntheticView
import android.view.View
import androidx.recyclerview.widget.RecyclerView

val View.rv: RecyclerView get() = findSyntheticView(R.id.rv)
