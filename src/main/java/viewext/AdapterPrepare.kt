package viewext

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Readies a vertical list: a LinearLayoutManager when it has none yet, then [adapter]. */
fun RecyclerView.adapterPrepare(adapter: RecyclerView.Adapter<*>?) {
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    this.adapter = adapter
}
