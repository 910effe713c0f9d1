/*
 * Binds each view field of DealChartHorizontalActivity from the inflated layout and routes clicks
 * on the narrow icon to onViewClicked; unbind nulls those fields and detaches the click listener.
 * The source view must contain every listed id, since each lookup is a required one, and unbind
 * may run only once per binding.
 */
package com.selvalor.online.ui.home.child;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.widget.BadgeRadioButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DealChartHorizontalActivity_ViewBinding implements Unbinder {

    private DealChartHorizontalActivity target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View narrowView;

    /**
     * Each findRequiredViewAsType looks up an id and casts the view to the given class, and the
     * quoted field name is used to report a missing or mistyped view.
     */
    @UiThread
    public DealChartHorizontalActivity_ViewBinding(DealChartHorizontalActivity target, View source) {
        this.target = target;

        target.mTvChartName = Utils.findRequiredViewAsType(source, R.id.tv_chart_name, "field 'mTvChartName'", TextView.class);
        target.mTvChartPrice = Utils.findRequiredViewAsType(source, R.id.tv_chart_price, "field 'mTvChartPrice'", TextView.class);
        target.mTvChartReduce = Utils.findRequiredViewAsType(source, R.id.tv_chart_reduce, "field 'mTvChartReduce'", TextView.class);
        target.mTvChartPercent = Utils.findRequiredViewAsType(source, R.id.tv_chart_percent, "field 'mTvChartPercent'", TextView.class);
        target.mVarietiesProfit = Utils.findRequiredViewAsType(source, R.id.varieties_profit, "field 'mVarietiesProfit'", TextView.class);
        target.mVarietiesProfitLoss = Utils.findRequiredViewAsType(source, R.id.varieties_profit_loss, "field 'mVarietiesProfitLoss'", TextView.class);
        target.mMiAccount = Utils.findRequiredViewAsType(source, R.id.mi_account, "field 'mMiAccount'", MagicIndicator.class);
        target.mRbPrimaryMa = Utils.findRequiredViewAsType(source, R.id.rb_primary_ma, "field 'mRbPrimaryMa'", BadgeRadioButton.class);
        target.mRbPrimaryBoll = Utils.findRequiredViewAsType(source, R.id.rb_primary_boll, "field 'mRbPrimaryBoll'", BadgeRadioButton.class);
        target.mRgPrimary = Utils.findRequiredViewAsType(source, R.id.rg_primary, "field 'mRgPrimary'", RadioGroup.class);
        target.mRbSecondaryMacd = Utils.findRequiredViewAsType(source, R.id.rb_secondary_macd, "field 'mRbSecondaryMacd'", BadgeRadioButton.class);
        target.mRbSecondaryKdj = Utils.findRequiredViewAsType(source, R.id.rb_secondary_kdj, "field 'mRbSecondaryKdj'", BadgeRadioButton.class);
        target.mRbSecondaryRsi = Utils.findRequiredViewAsType(source, R.id.rb_secondary_rsi, "field 'mRbSecondaryRsi'", BadgeRadioButton.class);
        target.mRgSecondary = Utils.findRequiredViewAsType(source, R.id.rg_secondary, "field 'mRgSecondary'", RadioGroup.class);
        target.mRbPrimaryGone = Utils.findRequiredViewAsType(source, R.id.rb_primary_gone, "field 'mRbPrimaryGone'", BadgeRadioButton.class);
        target.mRbSecondaryGone = Utils.findRequiredViewAsType(source, R.id.rb_secondary_gone, "field 'mRbSecondaryGone'", BadgeRadioButton.class);
        // The narrow icon is looked up once as a plain View, so the same instance serves both the
        // field cast and the click listener.
        View view2 = Utils.findRequiredView(source, R.id.iv_narrow, "field 'mIvNarrow' and method 'onViewClicked'");
        target.mIvNarrow = Utils.castView(view2, R.id.iv_narrow, "field 'mIvNarrow'", ImageView.class);
        narrowView = view2;
        // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession,
        // so a rapid double tap on the icon runs onViewClicked once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
        target.mLlDealChartBg = Utils.findRequiredViewAsType(source, R.id.ll_deal_chart_bg, "field 'mLlDealChartBg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DealChartHorizontalActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of writing to
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvChartName = null;
        target.mTvChartPrice = null;
        target.mTvChartReduce = null;
        target.mTvChartPercent = null;
        target.mVarietiesProfit = null;
        target.mVarietiesProfitLoss = null;
        target.mMiAccount = null;
        target.mRbPrimaryMa = null;
        target.mRbPrimaryBoll = null;
        target.mRgPrimary = null;
        target.mRbSecondaryMacd = null;
        target.mRbSecondaryKdj = null;
        target.mRbSecondaryRsi = null;
        target.mRgSecondary = null;
        target.mRbPrimaryGone = null;
        target.mRbSecondaryGone = null;
        target.mIvNarrow = null;
        target.mLlDealChartBg = null;

        // Removing the listener drops the anonymous class, which holds the activity, from the
        // view.
        narrowView.setOnClickListener(null);
        narrowView = null;

    }
}
