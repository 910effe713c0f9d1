// Stand-in for the Kotlin Android Extensions lookups of layout activity_account_verify_apply (on the Activity showing it).
package kotlinx.android.synthetic.main.activity_account_verify_apply

import com.selvalor.online.R
import kotlinx.android.synthetic.findSyntheticView
import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView

val Activity.rlAccount: RelativeLayout get() = findSyntheticView(R.id.rlAccount)
val Activity.rlEmail: RelativeLayout get() = findSyntheticView(R.id.rlEmail)
val Activity.llContainer: LinearLayout get() = findSyntheticView(R.id.llContainer)
val Activity.etEmail: EditText get() = findSyntheticView(R.id.etEmail)
val Activity.etLeft: EditText get() = findSyntheticView(R.id.etLeft)
val Activity.etRight: EditText get() = findSyntheticView(R.id.etRight)
val Activity.tvApplyPrompt: TextView get() = findSyntheticView(R.id.tvApplyPrompt)
val Activity.tvBankName: TextView get() = findSyntheticView(R.id.tvBankName)
val Activity.rvPictures: RecyclerView get() = findSyntheticView(R.id.rvPictures)
val Activity.btRight: SuperTextView get() = findSyntheticView(R.id.btRight)
val Activity.btApply: TextView get() = findSyntheticView(R.id.btApply)
