// Stand-in for the Kotlin Android Extensions lookups of layout activity_message_system (on the Activity showing it).
package kotlinx.android.synthetic.main.activity_message_system

import com.selvalor.online.R
import kotlinx.android.synthetic.findSyntheticView
import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Activity.rv: RecyclerView get() = findSyntheticView(R.id.rv)
val Activity.smartRefresh: SmartRefreshLayout get() = findSyntheticView(R.id.smartRefresh)
