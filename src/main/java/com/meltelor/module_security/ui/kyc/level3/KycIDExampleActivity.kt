/*
 * Shows ID example items in a two-column grid, with the items passed in as JSON through the
 * intent. handleIntent decodes the EXTRA_EXAMPLES string into exampleItems. handleSavedState sets
 * up the grid and submits whatever exampleItems holds at that moment. Taps on an item's iv_review
 * view go to a listener that gets the activity and the adapter.
 */
package com.meltelor.module_security.ui.kyc.level3

import android.content.Intent
import android.os.Bundle
import com.meltelor.library_base.base.BaseActivity
import com.meltelor.library_base.ext.bindScrollTitle
import com.meltelor.library_base.widget.divider.GridItemDecoration
import com.meltelor.module_security.R
import com.meltelor.module_security.adapter.IDExampleRvAdapter
import com.meltelor.module_security.bean.KycL3ExampleItem
import com.meltelor.module_security.databinding.ActivityKycIdExampleBinding
import com.meltelor.module_security.vm.KcyViewModel
import com.google.gson.reflect.TypeToken
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.online.utils.GsonProvider
import app.util.view.RecyclerViewUtils

class KycIDExampleActivity : BaseActivity<KcyViewModel, ActivityKycIdExampleBinding>() {
    val exampleItems = arrayListOf<KycL3ExampleItem>()

    override fun handleIntent(intent: Intent) {
        val items = intent
            .getStringExtra(EXTRA_EXAMPLES)
            ?.let {
                // The anonymous TypeToken subclass keeps the full ArrayList<KycL3ExampleItem>
                // type, which erasure would otherwise lose, so Gson can build the elements as
                // KycL3ExampleItem.
                val token = object : TypeToken<ArrayList<KycL3ExampleItem>>() {}
                try {
                    GsonProvider.getGson().fromJson<ArrayList<KycL3ExampleItem>>(it, token.type)
                } catch (e: Exception) {
                    null
                }
            }
        // A missing extra, a parse failure and an empty array all end here and leave exampleItems
        // empty.
        if (items.isNullOrEmpty()) {
            return
        }
        exampleItems.addAll(items)
    }

    override fun handleSavedState(state: Bundle?) {
        mViewBind.scrollView.bindScrollTitle(mViewBind.headerBar, mViewBind.tvTitle)

        val adapter = IDExampleRvAdapter(false)
        RecyclerViewUtils.setGridAdapter(mViewBind.recyclerView, adapter, 2)
        mViewBind.recyclerView.addItemDecoration(
            GridItemDecoration(
                ValueFormatUtils.dp2px(8),
                ValueFormatUtils.dp2px(20)
            )
        )

        adapter.addOnItemChildClickListener(R.id.iv_review, KycIDExampleItemClickListener(this, adapter))

        adapter.submitList(exampleItems)
    }


    companion object {
        /**
         * This is the intent key whose string value handleIntent parses as a JSON array of example
         * items.
         */
        const val EXTRA_EXAMPLES = "extra_example_json"
    }
}
