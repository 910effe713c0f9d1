// Stand-in for the Kotlin Android Extensions lookups of layout fragment_message_private (on the Fragment showing it).
package kotlinx.android.synthetic.main.fragment_message_private

import com.selvalor.online.R
import kotlinx.android.synthetic.findSyntheticView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Fragment.refresh: SmartRefreshLayout get() = findSyntheticView(R.id.refresh)
val Fragment.rvMessage: RecyclerView get() = findSyntheticView(R.id.rvMessage)
