// Stand-in for the Kotlin Android Extensions lookups of layout popup_activation_email (on a View that holds it).
package kotlinx.android.synthetic.main.popup_activation_email.view

import com.selvalor.online.R
import kotlinx.android.synthetic.findSyntheticView
import android.view.View
import android.widget.TextView
import com.coorchice.library.SuperTextView

val View.tv_email_content: TextView get() = findSyntheticView(R.id.tv_email_content)
val View.tv_risk_title: TextView get() = findSyntheticView(R.id.tv_risk_title)
val View.tv_risk_email: TextView get() = findSyntheticView(R.id.tv_risk_email)
val View.stv_go_activation: SuperTextView get() = findSyntheticView(R.id.stv_go_activation)
val View.tv_email_limit: TextView get() = findSyntheticView(R.id.tv_email_limit)
val View.tv_close: TextView get() = findSyntheticView(R.id.tv_close)
val View.tvSend: SuperTextView get() = findSyntheticView(R.id.tvSend)
