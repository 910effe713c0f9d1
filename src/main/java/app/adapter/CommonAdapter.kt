package app.adapter

import com.selvalor.online.R
import com.selvalor.online.adapter.CommonTextAdapter

/**
 * The app's plain text-row list adapter ([CommonTextAdapter]) under the no-argument form these
 * callers construct: rows of strings, each in one common text item, starting empty.
 */
class CommonAdapter : CommonTextAdapter(R.layout.item_certification_text, null)
