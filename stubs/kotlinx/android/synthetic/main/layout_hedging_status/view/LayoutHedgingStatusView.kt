// Stand-in for the Kotlin Android Extensions lookups of layout layout_hedging_status (on a View that holds it).
package kotlinx.android.synthetic.main.layout_hedging_status.view

import com.selvalor.online.R
import kotlinx.android.synthetic.findSyntheticView
import android.view.View
import android.widget.TextView

val View.tvHedgingAccountsStatus: TextView get() = findSyntheticView(R.id.tvHedgingAccountsStatus)
