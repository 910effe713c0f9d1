/*
 * Lists ID document types in a bottom sheet, showing each config's title as one row.
 */
package com.selvalor.online.adapter

import com.selvalor.online.R
import com.selvalor.online.bean.IdTypeConfigConfig
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/** 证件类型列表适配器 */
class CertificateTypeListAdapter : BaseQuickAdapter<IdTypeConfigConfig, BaseViewHolder>(R.layout.item_bottom_list) {

    override fun convert(helper: BaseViewHolder?, item: IdTypeConfigConfig?) {
        // A null item passes null as the row text.
        helper?.setText(R.id.tvBottomList, item?.title)
    }
}
