/*
 * Shows each bank entry's long picture by loading it from assets into the row's frame view through
 * CommonHelper.
 */
package com.selvalor.online.adapter;

import com.selvalor.online.R;
import com.selvalor.online.bean.BankCardBean;
import com.selvalor.online.utils.helper.CommonHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BankCardAdapter extends BaseQuickAdapter<BankCardBean.BankListBean, BaseViewHolder> {
    public BankCardAdapter(int layoutResId, List<BankCardBean.BankListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, BankCardBean.BankListBean item) {
        String longPic = item.getLongPic();
        // A null path skips the load and leaves whatever the reused view last showed.
        if (longPic != null) {
            CommonHelper.INSTANCE.loadAssetImage(mContext,longPic ,baseViewHolder.getView(R.id.fl_item_bank_card));
        }
    }
}
