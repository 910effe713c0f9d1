// Stand-in for the Kotlin Android Extensions lookups of layout popup_common_msg (on a View that holds it).
package kotlinx.android.synthetic.main.popup_common_msg.view

import com.selvalor.online.R
import kotlinx.android.synthetic.findSyntheticView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

val View.tvMsg: TextView get() = findSyntheticView(R.id.tvMsg)
val View.ivClose: ImageView get() = findSyntheticView(R.id.ivClose)
