/*
 * Implements the adapter's child-click callback for string lists; the authentication center
 * registers it for the review icon in its address-file list.
 */
package com.meltelor.module_security.ui.kyc

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter

class KcyAddressItemClickListener: BaseQuickAdapter.OnItemChildClickListener<String> {
    override fun onItemClick(adapter: BaseQuickAdapter<String, *>, view: View, position: Int) {
    }
}
