/*
 * Renders each payment channel into an item_new_recharge_payment_channel row. Each row gets its
 * icon, name and first tip, a recommended badge, a maintenance overlay and a rebate label built
 * from the channel's preferential settings. Users whose area code is +91 also get a
 * minimum-deposit tip. The rebate text comes from two levels of type codes: preferentialType picks
 * discount or bonus, then discountType or addMoneyType picks the wording.
 */
package com.selvalor.online.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvalor.online.R;
import com.selvalor.online.bean.PaymentChannelBean;
import com.selvalor.online.utils.GlideUtils;
import com.selvalor.online.utils.NumberFormatUtils;
import com.selvalor.online.utils.ResourceUtils;
import com.selvalor.online.utils.extra.ResourceExtKt;
import com.selvalor.online.utils.helper.UserHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.orhanobut.logger.Logger;

import java.math.BigDecimal;

public class PaymentChannelNewAdapter extends BaseQuickAdapter<PaymentChannelBean.PayBean.PayListBean,BaseViewHolder> {

    /**
     * Ids equal row positions rather than anything in the channel data.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public PaymentChannelNewAdapter() {
        super(R.layout.item_new_recharge_payment_channel);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PaymentChannelBean.PayBean.PayListBean payListBean) {
        GlideUtils.loadImage(mContext, payListBean.getPayImgUrl(), (ImageView) baseViewHolder.getView(R.id.iv_item_recharge_icon));
        baseViewHolder.setText(R.id.tv_item_recharge_name, payListBean.getPayName());
        baseViewHolder.setText(R.id.tv_item_recharge_tip1, payListBean.getTip1());
        SuperTextView stvRechargeState = baseViewHolder.getView(R.id.stv_recharge_state);
        FrameLayout flRecharge = baseViewHolder.getView(R.id.fl_item_recharge);
        SuperTextView stvRechargeWait = baseViewHolder.getView(R.id.stv_recharge_wait);
        TextView mRechargeRebate = baseViewHolder.getView(R.id.tv_recharge_rebate);
        ImageView mRechargeRebateImg = baseViewHolder.getView(R.id.iv_recharge_rebate);

        // A recommend value of 0 hides the badge; any other value shows it with the recharge_state
        // text.
        if (payListBean.getRecommend() == 0) {
            stvRechargeState.setVisibility(View.GONE);
        } else {
            stvRechargeState.setVisibility(View.VISIBLE);
            stvRechargeState.setText(ResourceUtils.getString(R.string.recharge_state));
        }

        // Only status 3 shows the overlay and wait label, with the maintained text; every other
        // status hides both.
        if (payListBean.getStatus() == 3) {
            flRecharge.setVisibility(View.VISIBLE);
            stvRechargeWait.setVisibility(View.VISIBLE);
            stvRechargeWait.setText(ResourceUtils.getString(R.string.maintained));
        } else {
            flRecharge.setVisibility(View.GONE);
            stvRechargeWait.setVisibility(View.GONE);
        }
        // Any preferentialType other than 1 or 2 falls to default and hides both rebate views;
        // placing the default label first does not change which case matches.
        switch (payListBean.getPreferentialType()) {
            default:
                mRechargeRebateImg.setVisibility(View.GONE);
                mRechargeRebate.setVisibility(View.GONE);
                break;
            case 1:
                mRechargeRebateImg.setVisibility(View.VISIBLE);
                mRechargeRebate.setVisibility(View.VISIBLE);

                // Stays empty when discountType is not 0, 1 or 2, so the rebate views are shown
                // with blank text.
                String discount = "";
                switch (payListBean.getDiscountType()) {
                    case 0:
                        discount = ResourceUtils.getString(R.string.highest_discount) + " $" + payListBean.getDiscount();

                        break;
                    case 1:
                        discount = ResourceUtils.getString(R.string.highest_random_discount) + " $0 - $" + payListBean.getDiscountRange();
                        break;
                    case 2:
                        // Scales the fraction to a percent: a discount of 0.5 becomes 50.0,
                        // stripTrailingZeros turns it into 5E+1, and toPlainString writes it back
                        // as 50, giving 50%.
                        String aPercentage = new BigDecimal(payListBean.getDiscount()).multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString() + "%";
                        discount = ResourceUtils.getString(R.string.highest_discount) + " " + aPercentage;
                        break;
                }
                mRechargeRebate.setText(discount);
                break;
            case 2:
                mRechargeRebateImg.setVisibility(View.VISIBLE);
                mRechargeRebate.setVisibility(View.VISIBLE);
                // Mirrors the discount branch, but uses the add-money amount, range and type.
                String addMoney = "";
                /*
                 * addMoneyType 0:区间赠送固定金额 1:区间赠送随机金额 2:基于充值额赠送金额
                 * */
                switch (payListBean.getAddMoneyType()) {
                    case 0:
                        addMoney = ResourceUtils.getString(R.string.highest_add_money) + " $" + payListBean.getAddMoney();
                        break;
                    case 1:
                        addMoney = ResourceUtils.getString(R.string.highest_random_add_money) + " $0 - $" + payListBean.getAddMoneyRange();
                        break;
                    case 2:
                        // Same percent conversion as the discount case, applied to the add-money
                        // value.
                        String aPercentage = new BigDecimal(payListBean.getAddMoney()).multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString() + "%";
                        addMoney = ResourceUtils.getString(R.string.highest_add_money) + " " + aPercentage;
                        break;
                }
                mRechargeRebate.setText(addMoney);
                break;
        }


        TextView tv_item_recharge_tip2 = baseViewHolder.getView(R.id.tv_item_recharge_tip2);
        try {
            // The tip needs a logged-in user and the exact area code +91; for anyone else the view
            // keeps whatever visibility the layout or an earlier bind left.
            if (UserHelper.getUser() != null && !TextUtils.isEmpty(UserHelper.getAreaCode()) && "+91".equals(UserHelper.getAreaCode())) {
                // The string_91_min_deposit format receives the minimum twice, first raw and then
                // passed through NumberFormatUtils.format with false.
                tv_item_recharge_tip2.setText(ResourceExtKt.formatString(R.string.string_91_min_deposit,
                        payListBean.getRechargeMin(),
                        NumberFormatUtils.format(payListBean.getRechargeMin(), false)));
                tv_item_recharge_tip2.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Logger.e("Exception:"+e);
        }

    }

}
