/*
 * Fills item_money_jump rows with a discovery entry's title and icon. The night or day image URL
 * is chosen from NightModeUtil at bind time, and images load with the application instance as
 * context.
 */
package com.selvalor.online.adapter;

import android.widget.ImageView;

import com.selvalor.libframework.BaseApplication;
import com.selvalor.online.R;
import com.meltelor.library_base.bean.CommonBean;
import com.selvalor.online.utils.NightModeUtil;
import com.selvalor.online.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MoneyJumpAdapter extends BaseQuickAdapter<CommonBean.CommonDataBean.DiscoveryListBean, BaseViewHolder> {

    public MoneyJumpAdapter() {
        super(R.layout.item_money_jump);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommonBean.CommonDataBean.DiscoveryListBean discoveryListBean) {
        baseViewHolder.setText(R.id.tv_home_jump, discoveryListBean.getDiscovery());
        // The mode is read on each bind, so rows rebound after a mode change get the matching
        // image.
        if (NightModeUtil.isNightMode()) {
            GlideUtils.loadImage(BaseApplication.instance, discoveryListBean.getImgUrlNight(), (ImageView) baseViewHolder.getView(R.id.iv_home_jump));
        } else {
            GlideUtils.loadImage(BaseApplication.instance, discoveryListBean.getImgUrl(), (ImageView) baseViewHolder.getView(R.id.iv_home_jump));
        }
    }

    /**
     * Ids equal row positions, so an id follows the slot, not the entry in it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
