// Stand-in for the Kotlin Android Extensions lookups of layout fragment_forgot (on the Fragment showing it).
package kotlinx.android.synthetic.main.fragment_forgot

import com.selvalor.online.R
import kotlinx.android.synthetic.findSyntheticView
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.coorchice.library.SuperTextView

val Fragment.et_phone: EditText get() = findSyntheticView(R.id.et_phone)
val Fragment.rl_forgot_email_account: RelativeLayout get() = findSyntheticView(R.id.rl_forgot_email_account)
val Fragment.rl_forgot_phone_account: RelativeLayout get() = findSyntheticView(R.id.rl_forgot_phone_account)
val Fragment.tv_forgot_other: TextView get() = findSyntheticView(R.id.tv_forgot_other)
val Fragment.et_username: EditText get() = findSyntheticView(R.id.et_username)
val Fragment.et_code: EditText get() = findSyntheticView(R.id.et_code)
val Fragment.tv_get_code: SuperTextView get() = findSyntheticView(R.id.tv_get_code)
val Fragment.tv_next: TextView get() = findSyntheticView(R.id.tv_next)
val Fragment.iv_drop_country: ImageView get() = findSyntheticView(R.id.iv_drop_country)
val Fragment.tv_mobile_country: TextView get() = findSyntheticView(R.id.tv_mobile_country)
val Fragment.roundiv_code: ImageView get() = findSyntheticView(R.id.roundiv_code)
