/*
 * Binds each row of the security-interval list and compares its value with
 * CacheData.appLastStopTimeUnused.selectedValue() to set the iv view.
 */
package com.selvalor.online.ui.mine.child.security

import app.util.view.onClick
import com.selvalor.online.R
import com.selvalor.online.app.CacheData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 描述　: 安全间隔选择适配器
 */
class SimpleSecurityIntervalAdapter (data: ArrayList<Any?>) : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_security_interval, data) {

    /**
     * 选择间隔
     */
    protected fun bindSecurityItem(holder: BaseViewHolder?, item: SecurityIntervalItem?) = holder?.let {
        // A null item leaves the row unbound.
        if (item == null) return@let
        holder.setText(R.id.tv, item.label)
            .setGone(R.id.iv, item.value == CacheData.appLastStopTimeUnused.selectedValue())
            .itemView.onClick {
                // The selection goes into the cache first, so the full rebind that follows
                // re-evaluates every row against the new value.
                CacheData.appLastStopTimeUnused.select(item.value)
                notifyDataSetChanged()
            }
    }

    /**
     * Any other non-null item type throws ClassCastException.
     */
    override fun convert(holder: BaseViewHolder, item: Any?) {
        bindSecurityItem(holder, item as SecurityIntervalItem?)
    }
}
