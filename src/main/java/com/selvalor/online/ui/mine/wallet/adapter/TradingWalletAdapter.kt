/*
 * Adds to the base fund-row binding a gray state label, a click action chosen by the row's type
 * and a divider that is hidden on the first row. Rows of type -1 pass their link to router, rows
 * of type 1 open the profit details page, and a click on a row of any other type does nothing.
 */
package com.selvalor.online.ui.mine.wallet.adapter

import android.view.View
import app.util.view.clickNoRepeat
import common.CommonUtils
import com.selvalor.online.R
import com.selvalor.online.adapter.AccountDetailsAdapter
import com.selvalor.online.bean.AccountDetailsListBean
import com.selvalor.online.ui.mine.wallet.PathConstants
import com.chad.library.adapter.base.BaseViewHolder

class TradingWalletAdapter : AccountDetailsAdapter() {

    /** Opens the page a row names (a [PathConstants] value); the fragment that shows the list sets it. */
    var helper: ((String) -> Unit)? = null

    /**
     * The helper parameter shadows the helper property, so inside this method helper is the view
     * holder, not the page-opening callback.
     */
    override fun convert(helper: BaseViewHolder?, item: AccountDetailsListBean.FundListBean?) {
        super.convert(helper, item)
        helper?.let {
            if (null != item) {
                // Rows of type 1 keep whatever tv_state text was bound before this point; every
                // other type shows the row's remark instead.
                if (item.type != 1)
                    it.setText(R.id.tv_state, item.remark)
                it.setTextColor(R.id.tv_state, CommonUtils.getColor(mContext, R.color.colorGray))
                    .itemView.clickNoRepeat {
                        when (item.type) {
                            -1 -> router(item.link)
                            1 -> toActivity(PathConstants.ACTIVITY_PROFIT_DETAILS_ACTIVITY)
                        }
                    }
                it.getView<View?>(R.id.viewSplitLine)?.let { view ->
                    // The first item has no divider above it
                    view.visibility = if (it.layoutPosition != 0) View.VISIBLE else View.GONE
                    view.setBackgroundColor(
                        CommonUtils.getColor(mContext, R.color.colorPersonalInformationVipLine)
                    )
                }
            }
        }
    }
}
