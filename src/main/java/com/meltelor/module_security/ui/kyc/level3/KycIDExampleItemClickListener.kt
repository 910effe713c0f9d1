/*
 * Opens a preview popup for an ID example when a child view of a list item is tapped.
 */
package com.meltelor.module_security.ui.kyc.level3

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.meltelor.module_security.adapter.IDExampleRvAdapter
import com.meltelor.module_security.bean.KycL3ExampleItem
import com.meltelor.module_security.popup.PreviewIDExamplePopup
import com.lxj.xpopup.XPopup

class KycIDExampleItemClickListener(private val activity: KycIDExampleActivity, private val adapter: IDExampleRvAdapter): BaseQuickAdapter.OnItemChildClickListener<KycL3ExampleItem> {

    override fun onItemClick(
        adapter: BaseQuickAdapter<KycL3ExampleItem, *>,
        view: View,
        position: Int
    ) {
        // The item is read from the adapter given at construction, not from the callback's adapter
        // argument, and position must lie within its items.
        val data = this.adapter.items[position]
        XPopup.Builder(activity)
            .asCustom(PreviewIDExamplePopup(activity, data))
            .show()
    }
}
